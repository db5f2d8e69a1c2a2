/*
 * Looks up each view of a filter row by id and assigns it to the holder's fields;
 * findRequiredViewAsType fails with an exception naming the field when the id is missing or the
 * view has another type.
 */
package com.obnetix.app.ui.custom.live.beauty.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.UiThread

import butterknife.Unbinder

import com.obnetix.app.R
import butterknife.internal.Utils

// ButterKnife finds this binding by the name "<holder class>_ViewBinding".
class `FilterItemViewBinder$ViewHolder_ViewBinding` @UiThread constructor(target: FilterItemViewBinder.ViewHolder, source: View) : Unbinder {
    @JvmField
    var target: FilterItemViewBinder.ViewHolder? = target

    init {
        target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout::class.java)
        target.ivSelected = Utils.findRequiredViewAsType(source, R.id.iv_selected, "field 'ivSelected'", ImageView::class.java)
        target.ivFilter = Utils.findRequiredViewAsType(source, R.id.iv_filter, "field 'ivFilter'", ImageView::class.java)
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView::class.java)
    }

    override fun unbind() {
        // A second unbind throws; only this binding's reference is dropped, and the holder keeps
        // its view fields.
        this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null
    }
}
