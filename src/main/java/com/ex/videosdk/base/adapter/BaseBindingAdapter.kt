package com.ex.videosdk.base.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter4.BaseQuickAdapter
import java.lang.reflect.ParameterizedType

/**
 * A list adapter whose rows are inflated from the binding class named by the first type argument
 * (its static inflate(LayoutInflater, ViewGroup, boolean)).
 */
abstract class BaseBindingAdapter<VB : ViewBinding, T : Any>(data: List<T> = emptyList()) :
    BaseQuickAdapter<T, VBViewHolder<VB>>(data) {

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VBViewHolder<VB> {
        var type: Class<*>? = javaClass
        while (type != null) {
            val generic = type.genericSuperclass
            if (generic is ParameterizedType) {
                val vb = generic.actualTypeArguments[0]
                if (vb is Class<*> && ViewBinding::class.java.isAssignableFrom(vb)) {
                    val inflate = vb.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                    return VBViewHolder(inflate.invoke(null, LayoutInflater.from(context), parent, false) as VB)
                }
            }
            type = type.superclass
        }
        throw IllegalStateException("no binding type argument on " + javaClass.name)
    }
}
