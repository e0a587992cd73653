package app.contact

import l.a.a.a.v0.c.a
import l.a.a.a.v0.c.k

/**
 * True only when the argument is also an instance of a.
 */
object CallableCheck : Function1<k, Boolean> {
    override fun invoke(p1: k): Boolean = p1 is a
}
