package app.contact

import l.a.a.a.v0.c.b
import l.a.a.a.v0.e.a.k
import l.a.a.a.v0.j.w.a

object FqNameMapper : Function1<b, Any?> {
    /**
     * Passes the result of a.m on the argument to k.a_4.b.
     */
    override fun invoke(p1: b): Any? = k.a_4.b(a.m(p1))
}
