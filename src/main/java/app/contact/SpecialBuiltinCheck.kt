package app.contact

import l.a.a.a.v0.c.b
import l.a.a.a.v0.c.o0

object SpecialBuiltinCheck : Function1<b, Boolean> {
    override fun invoke(p1: b): Boolean {
        // The cast throws for arguments that are not o0, and both checks must pass.
        val function = p1 as o0
        return l.a.a.a.v0.b.g.A(function) &&
            l.a.a.a.v0.j.w.a.c(function, false, l.a.a.a.v0.e.a.f(function), 1) != null
    }
}
