package app.contact

import l.a.a.a.v0.g.a

/**
 * Ignores its argument and always returns 0.
 */
object ZeroProvider : Function1<a, Any?> {
    override fun invoke(p1: a): Any? = 0
}
