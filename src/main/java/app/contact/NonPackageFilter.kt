/*
 * Predicate that is true for every descriptor except a ConstructorDescriptor.
 */
package app.contact

import kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor as j
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor as k

object NonPackageFilter : Function1<k, Boolean> {
    override fun invoke(p1: k): Boolean = p1 !is j
}
