/*
 * Renders a section title row in the nearby list. The holder binds its title and spacer views and
 * hides the spacer once at creation, so each bind only copies the item's title into the text view.
 * ViewHolder_ViewBinding performs the same two lookups by hand and can be unbound once.
 */
package com.obnetix.app.ui.main.viewbinder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.UiThread
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.obnetix.app.R
import com.obnetix.app.model.data.show.nearby.NearbyTitleHeader
import com.drakeet.multitype.ItemViewBinder
import butterknife.internal.Utils

class NearbyTitleHeaderViewBinder : ItemViewBinder<NearbyTitleHeader, NearbyTitleHeaderViewBinder.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, item: NearbyTitleHeader) {
        holder.tvTitle.setText(item.title)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(
            inflater.inflate(
                R.layout.item_main_nearby_title_header,
                parent,
                false
            )
        )
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        @BindView(R.id.tv_title)
        lateinit var tvTitle: TextView

        @BindView(R.id.top_margin)
        lateinit var topMargin: View

        init {
            ButterKnife.bind(this, itemView)
            // Done here rather than in onBindViewHolder, and nothing shows it again, so every row
            // from this binder, new or recycled, keeps the spacer gone.
            topMargin.setVisibility(View.GONE)
        }
    }

    class ViewHolder_ViewBinding @UiThread
    constructor(target: ViewHolder, source: View) : Unbinder {
        @JvmField
        var viewHolder: ViewHolder? = target

        init {
            target.tvTitle = Utils.findRequiredViewAsType(
                source, R.id.tv_title, "field 'tvTitle'", TextView::class.java
            )
            target.topMargin = Utils.findRequiredView(
                source, R.id.top_margin, "field 'topMargin'"
            )
        }

        // A second call throws IllegalStateException because the first call sets viewHolder to
        // null.
        override fun unbind() {
            val target = viewHolder
                ?: throw IllegalStateException("Bindings already cleared.")
            viewHolder = null
        }
    }
}
