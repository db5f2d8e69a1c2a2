package com.lanmelor.videosdk

import java.lang.reflect.ParameterizedType

/** Finds the view model class a screen names as the second type argument of its base class. */
object ViewModelClassUtil {
    @Suppress("UNCHECKED_CAST")
    fun <VM> getVmClass(screen: Any): Class<VM> {
        var type: Class<*>? = screen.javaClass
        while (type != null) {
            val generic = type.genericSuperclass
            if (generic is ParameterizedType && generic.actualTypeArguments.size > 1) {
                val vm = generic.actualTypeArguments[1]
                if (vm is Class<*>) return vm as Class<VM>
            }
            type = type.superclass
        }
        throw IllegalStateException("no view model type argument on " + screen.javaClass.name)
    }
}
