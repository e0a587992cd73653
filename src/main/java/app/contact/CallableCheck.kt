/*
 * Predicate that is true exactly when the descriptor is a CallableDescriptor.
 */
package app.contact

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor as a
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor as k

object CallableCheck : Function1<k, Boolean> {
    override fun invoke(p1: k): Boolean = p1 is a
}
