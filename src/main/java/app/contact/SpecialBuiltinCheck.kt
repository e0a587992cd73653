/*
 * True when a built-in function, or any function it overrides, has a JVM signature that is a key
 * in SpecialGenericSignatures' signature-to-JVM-name map.
 */
package app.contact

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor as b
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor as o0
import kotlin.reflect.jvm.internal.impl.load.java.SpecialGenericSignatures
import kotlin.reflect.jvm.internal.impl.load.kotlin.MethodSignatureMappingKt
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt

object SpecialBuiltinCheck : Function1<b, Boolean> {
    override fun invoke(p1: b): Boolean {
        // The cast throws ClassCastException for any member that is not a
        // SimpleFunctionDescriptor, such as a property.
        val function = p1 as o0
        return KotlinBuiltIns.isBuiltIn(function) &&
            DescriptorUtilsKt.firstOverridden(function, false) { (SpecialGenericSignatures.Companion).getSIGNATURE_TO_JVM_REPRESENTATION_NAME().containsKey(MethodSignatureMappingKt.computeJvmSignature(it)) } != null
    }
}
