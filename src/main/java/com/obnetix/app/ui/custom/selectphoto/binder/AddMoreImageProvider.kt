/*
 * Binds the add-more tile, whose only behaviour is to run the supplied callback when tapped.
 */
package com.obnetix.app.ui.custom.selectphoto.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obnetix.app.R
import com.obnetix.app.model.data.selectphoto.AddMoreImage
import com.drakeet.multitype.ItemViewBinder
import kotlin.jvm.functions.Function0

class AddMoreImageProvider(
    private val onClick: Function0<Unit>
) : ItemViewBinder<AddMoreImage, AddMoreImageProvider.ViewHolder>() {

    class ViewHolder(
        itemView: View,
        onClick: Function0<Unit>
    ) : RecyclerView.ViewHolder(itemView) {
        init {
            // The listener is set once when the holder is created, so recycling and rebinding
            // never add extra listeners.
            itemView.setOnClickListener { onClick.invoke() }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.item_add_image, parent, false), onClick)
    }

    /**
     * The item carries nothing to display, so binding does nothing.
     */
    override fun onBindViewHolder(holder: ViewHolder, item: AddMoreImage) {}
}
