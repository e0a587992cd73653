/*
 * Ignores its ClassId argument and returns the boxed Int 0 for every input.
 */
package app.contact

import kotlin.reflect.jvm.internal.impl.name.ClassId as a

object ZeroProvider : Function1<a, Any?> {
    override fun invoke(p1: a): Any? = 0
}
