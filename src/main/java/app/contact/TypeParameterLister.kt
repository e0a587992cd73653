package app.contact

import l.a.a.a.v0.c.a
import l.a.a.a.v0.c.k
import l.u.h

object TypeParameterLister : Function1<k, Any?> {
    /**
     * The cast throws ClassCastException for arguments that are not an a.
     */
    override fun invoke(p1: k): Any? = h.e((p1 as a).C())
}
