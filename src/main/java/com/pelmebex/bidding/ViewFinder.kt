package com.pelmebex.bidding

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * View properties of a list row found by id on first read and kept:
 * `val title: TextView by ViewFinder.bindView(this, R.id.title)`.
 */
object ViewFinder {

    @JvmStatic
    fun <V : View> bindView(holder: RecyclerView.ViewHolder, id: Int): ReadOnlyProperty<RecyclerView.ViewHolder, V> =
        FoundView(id)

    private class FoundView<V : View>(private val id: Int) : ReadOnlyProperty<RecyclerView.ViewHolder, V> {
        private var view: V? = null

        override fun getValue(thisRef: RecyclerView.ViewHolder, property: KProperty<*>): V {
            view?.let { return it }
            @Suppress("UNCHECKED_CAST")
            val found = thisRef.itemView.findViewById<View>(id) as V?
                ?: throw IllegalStateException("View ID $id for '${property.name}' not found.")
            view = found
            return found
        }
    }
}
