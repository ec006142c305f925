/*
 * Reflectively inflates a view binding for the base activity, fragment and dialog classes, each of
 * which passes its own runtime class.
 */
package com.cytarix.memoryprotector.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * Calls the static inflate(LayoutInflater, ViewGroup, boolean) of the first ViewBinding type
 * argument found on the way up from cls, so a generated Hilt_ superclass in between is passed over.
 */
@Suppress("UNCHECKED_CAST")
internal fun <VB : ViewBinding> inflateBinding(
    cls: Class<*>, inflater: LayoutInflater, parent: ViewGroup? = null
): VB {
    var type: Class<*>? = cls
    while (type != null) {
        // Example: for Foo : Hilt_Foo() with Hilt_Foo : BaseActivity<FooBinding>, Foo's supertype
        // Hilt_Foo has no type arguments and yields null, so the loop climbs one level and finds
        // FooBinding.
        val binding = (type.genericSuperclass as? ParameterizedType)?.actualTypeArguments
            ?.filterIsInstance<Class<*>>()
            ?.firstOrNull { ViewBinding::class.java.isAssignableFrom(it) }
        if (binding != null) {
            // javaPrimitiveType gives boolean.class, matching the Java signature. The null
            // receiver works because inflate is static, and attach is always false.
            return binding.getMethod(
                "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
            ).invoke(null, inflater, parent, false) as VB
        }
        type = type.superclass
    }
    throw IllegalStateException("No ViewBinding type argument on ${cls.name}")
}
