package app.contact

import l.a.a.a.v0.c.j
import l.a.a.a.v0.c.k

/**
 * Keeps every argument that is not an instance of j.
 */
object NonPackageFilter : Function1<k, Boolean> {
    override fun invoke(p1: k): Boolean = p1 !is j
}
