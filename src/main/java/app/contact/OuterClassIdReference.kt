package app.contact

import l.a.a.a.v0.g.a

/**
 * Returns whatever g() yields on the argument, without changing it.
 */
object OuterClassIdReference : Function1<a, Any?> {
    override fun invoke(p1: a): Any? = p1.g()
}
