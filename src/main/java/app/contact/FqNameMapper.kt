/*
 * Maps an accessor to its property, then returns as Any? whether ClassicBuiltinSpecialProperties
 * has a built-in special FqName for it.
 */
package app.contact

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor as b
import kotlin.reflect.jvm.internal.impl.load.java.ClassicBuiltinSpecialProperties as k
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt as a

object FqNameMapper : Function1<b, Any?> {
    override fun invoke(p1: b): Any? = k.INSTANCE.hasBuiltinSpecialPropertyFqName(a.getPropertyIfAccessor(p1))
}
