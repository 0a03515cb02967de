package com.galtalin.base.arch

import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/** The first ViewBinding type argument found up this object's class hierarchy (whose static inflate methods build it). */
internal fun Any.bindingClass(): Class<*> {
    var type: Class<*> = javaClass
    while (true) {
        (type.genericSuperclass as? ParameterizedType)?.actualTypeArguments
            ?.firstOrNull { it is Class<*> && ViewBinding::class.java.isAssignableFrom(it) }
            ?.let { return it as Class<*> }
        // Only plain class arguments count; a type variable is skipped. With no match, Object's
        // null superclass ends the walk with an exception.
        type = type.superclass
    }
}
