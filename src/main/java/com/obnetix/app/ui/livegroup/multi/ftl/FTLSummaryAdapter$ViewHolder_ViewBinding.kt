/*
 * Connects a FTLSummaryAdapter.ViewHolder to its item view and later releases it. The constructor
 * looks up nine views by id in the source view and stores each one in the matching holder
 * property. It has to run once per holder before any of those properties is read. unbind then
 * drops the reference to the holder and sets every one of those properties back to null. A second
 * unbind call finds target already null and throws IllegalStateException.
 */
package com.obnetix.app.ui.livegroup.multi.ftl

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.UiThread
import butterknife.Unbinder
import com.obnetix.app.R
import butterknife.internal.Utils

class `FTLSummaryAdapter$ViewHolder_ViewBinding` @UiThread constructor(target: FTLSummaryAdapter.ViewHolder, source: View) : Unbinder {
    @JvmField
    var target: FTLSummaryAdapter.ViewHolder? = target

    init {

        // Each lookup throws an exception naming the quoted field when the id is absent from
        // source or the view is not of the requested class.
        target.flParent = Utils.findRequiredViewAsType<FrameLayout>(source, R.id.fl_parent, "field 'flParent'", FrameLayout::class.java)
        target.flItemParent = Utils.findRequiredViewAsType<FrameLayout>(source, R.id.fl_item_parent, "field 'flItemParent'", FrameLayout::class.java)
        target.ivMedal = Utils.findRequiredViewAsType<ImageView>(source, R.id.iv_medal, "field 'ivMedal'", ImageView::class.java)
        target.tvOrder = Utils.findRequiredViewAsType<TextView>(source, R.id.tv_order, "field 'tvOrder'", TextView::class.java)
        target.ivAvatar = Utils.findRequiredViewAsType<ImageView>(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView::class.java)
        target.tvName = Utils.findRequiredViewAsType<TextView>(source, R.id.tv_name, "field 'tvName'", TextView::class.java)
        target.tvGrabbedCount = Utils.findRequiredViewAsType<TextView>(source, R.id.tv_grabbed_count, "field 'tvGrabbedCount'", TextView::class.java)
        target.tvSuccess = Utils.findRequiredViewAsType<TextView>(source, R.id.tv_success, "field 'tvSuccess'", TextView::class.java)
        // bottomBorder is typed as a plain View, so no class is passed for a cast.
        target.bottomBorder = Utils.findRequiredView(source, R.id.bottom_border, "field 'bottomBorder'")
    }

    override fun unbind() {
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null

        // The lateinit properties reject null through their setters, so the backing fields are cleared directly.
        val holderClass = FTLSummaryAdapter.ViewHolder::class.java
        // getField only finds public fields; it works here because a lateinit property's backing
        // field has the same public visibility as the property.
        holderClass.getField("flParent").set(target, null)
        holderClass.getField("flItemParent").set(target, null)
        holderClass.getField("ivMedal").set(target, null)
        holderClass.getField("tvOrder").set(target, null)
        holderClass.getField("ivAvatar").set(target, null)
        holderClass.getField("tvName").set(target, null)
        holderClass.getField("tvGrabbedCount").set(target, null)
        holderClass.getField("tvSuccess").set(target, null)
        holderClass.getField("bottomBorder").set(target, null)
    }
}
