/*
 * Casts the descriptor to CallableDescriptor, which throws for other descriptors, and returns the
 * result of h.e on its typeParameters.
 */
package app.contact

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor as a
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor as k
import l.u.h

object TypeParameterLister : Function1<k, Any?> {
    override fun invoke(p1: k): Any? = h.e((p1 as a).typeParameters)
}
