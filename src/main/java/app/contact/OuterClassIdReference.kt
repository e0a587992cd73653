/*
 * Returns the ClassId's outerClassId, passing null through unchanged.
 */
package app.contact

import kotlin.reflect.jvm.internal.impl.name.ClassId as a

object OuterClassIdReference : Function1<a, Any?> {
    override fun invoke(p1: a): Any? = p1.outerClassId
}
