package app.contact

import l.a.a.a.v0.e.a.b0_2

object BuiltinSignatureCheck : Function1<l.a.a.a.v0.c.b, Boolean> {
    override fun invoke(p1: l.a.a.a.v0.c.b): Boolean {
        if (!l.a.a.a.v0.b.g.A(p1)) {
            return false
        }

        // A cheap name lookup rejects most members before the heavier lookups below.
        val isBuiltinWithOverloads = p1.name in b0_2.f_3
        if (!isBuiltinWithOverloads) {
            return false
        }

        // A null at either lookup returns false instead of throwing.
        val builtinMethod = l.a.a.a.v0.j.w.a.c(p1, false, l.a.a.a.v0.e.a.i(l.a.a.a.v0.e.a.h.m), 1) ?: return false
        val signature = l.a.a.a.v0.e.b.p_2.c(builtinMethod) ?: return false
        // Any resolved parameter kind marks the member as matching
        val parameterKind = when {
            signature in b0_2.c_3 -> b0_2.b.ONE_COLLECTION_PARAMETER
            l.u.h.x(b0_2.e, signature) == b0_2.c.NULL -> b0_2.b.OBJECT_PARAMETER_GENERIC
            else -> b0_2.b.OBJECT_PARAMETER_NON_GENERIC
        }
        // Every branch yields a value, so reaching this line always returns true.
        return parameterKind != null
    }
}
