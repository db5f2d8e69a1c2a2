/*
 * Binds each view of a JointAnchorFriendsViewBinder.ViewHolder to its child in the item layout and
 * later releases those references. The constructor looks up all seven views in source at once and
 * stores them in the holder's lateinit properties. unbind then drops the holder reference and
 * nulls those same properties by reflection. Each binding supports exactly one unbind after
 * construction.
 */
package com.obnetix.app.ui.liveshow.joint.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.UiThread

import butterknife.Unbinder
import butterknife.internal.Utils

import com.obnetix.app.R

// ButterKnife finds this class by the name "<target class>_ViewBinding"
class `JointAnchorFriendsViewBinder$ViewHolder_ViewBinding` @UiThread constructor(
    target: JointAnchorFriendsViewBinder.ViewHolder,
    source: View
) : Unbinder {

    private var target: JointAnchorFriendsViewBinder.ViewHolder? = null

    init {
        this.target = target
        // Each lookup throws an exception naming the field when the id is missing or the view has
        // another type, so a layout lacking any of these ids fails as soon as a holder is built.
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView::class.java)
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView::class.java)
        target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView::class.java)
        target.ivLevel = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'ivLevel'", ImageView::class.java)
        target.tvJoint = Utils.findRequiredViewAsType(source, R.id.tv_joint, "field 'tvJoint'", TextView::class.java)
        target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView::class.java)
        // liveIndicator is declared as a plain View, so no type check is needed and the untyped
        // lookup is used.
        target.liveIndicator = Utils.findRequiredView(source, R.id.iv_live_indicator, "field 'liveIndicator'")
    }

    override fun unbind() {
        // A second call finds target already null and throws, which stops unbind from running
        // twice.
        val target = target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null
        // lateinit properties can't be set to null from Kotlin, so their public backing fields are cleared directly
        val holderClass = JointAnchorFriendsViewBinder.ViewHolder::class.java
        holderClass.getField("ivAvatar").set(target, null)
        holderClass.getField("tvName").set(target, null)
        holderClass.getField("ivSex").set(target, null)
        holderClass.getField("ivLevel").set(target, null)
        holderClass.getField("tvJoint").set(target, null)
        holderClass.getField("tvTag").set(target, null)
        holderClass.getField("liveIndicator").set(target, null)
    }
}
