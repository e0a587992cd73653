/*
 * Decides whether a callable member is a Kotlin built-in whose JVM signature is in
 * SpecialGenericSignatures' erased-value-parameter set. The method returns false early when the
 * member is not built-in, when its name is not among the erased short names, when no overridden
 * function has a matching signature, or when no signature can be computed; passing every check
 * yields true.
 */
package app.contact

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.SpecialGenericSignatures as b0_2
import kotlin.reflect.jvm.internal.impl.load.kotlin.MethodSignatureMappingKt
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt

object BuiltinSignatureCheck : Function1<CallableMemberDescriptor, Boolean> {
    override fun invoke(p1: CallableMemberDescriptor): Boolean {
        if (!KotlinBuiltIns.isBuiltIn(p1)) {
            return false
        }

        val isBuiltinWithOverloads = p1.name in (b0_2.Companion).getERASED_VALUE_PARAMETERS_SHORT_NAMES()
        if (!isBuiltinWithOverloads) {
            return false
        }

        // Searches p1 and the descriptors it overrides for the first FunctionDescriptor whose
        // computed JVM signature is in the erased signatures set.
        val builtinMethod = DescriptorUtilsKt.firstOverridden(p1, false) { it is FunctionDescriptor && MethodSignatureMappingKt.computeJvmSignature(it) in (b0_2.Companion).getERASED_VALUE_PARAMETERS_SIGNATURES() } ?: return false
        val signature = MethodSignatureMappingKt.computeJvmSignature(builtinMethod) ?: return false
        // Any resolved parameter kind marks the member as matching
        val parameterKind = when {
            // Every branch yields a non-null constant, so reaching here gives true; getValue
            // throws if a non-collection signature is absent from the defaults map.
            signature in (b0_2.Companion).getERASED_COLLECTION_PARAMETER_SIGNATURES() -> b0_2.SpecialSignatureInfo.ONE_COLLECTION_PARAMETER
            (b0_2.Companion).getSIGNATURE_TO_DEFAULT_VALUES_MAP().getValue(signature) == b0_2.TypeSafeBarrierDescription.NULL -> b0_2.SpecialSignatureInfo.OBJECT_PARAMETER_GENERIC
            else -> b0_2.SpecialSignatureInfo.OBJECT_PARAMETER_NON_GENERIC
        }
        return parameterKind != null
    }
}
