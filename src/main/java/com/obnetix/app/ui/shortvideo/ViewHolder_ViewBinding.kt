/*
 * Fills the view fields of ShortVideoViewBinder.ViewHolder by id and clears them again on unbind.
 * The constructor looks up each required view in the given root and assigns it to the matching
 * lateinit property, and Utils.findRequiredView throws when an id is not found. A Kotlin lateinit
 * property cannot be set to null directly, so unbind nulls each backing field by name through
 * reflection. An instance can be unbound only once.
 */
package com.obnetix.app.ui.shortvideo

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.Unbinder

import com.obnetix.app.R
import androidx.annotation.UiThread
import butterknife.internal.Utils

/** @see com.obnetix.app.ui.shortvideo.ShortVideoViewBinder.ViewHolder  */
class `ShortVideoViewBinder$ViewHolder_ViewBinding` @UiThread constructor(
    target: ShortVideoViewBinder.ViewHolder,
    view: View
) : Unbinder {
    /**
     * This is nullable so unbind can mark the bindings as cleared.
     */
    private var target: ShortVideoViewBinder.ViewHolder? = target

    init {
        target.llShortVideoParent = Utils.findRequiredView(
            view, R.id.ll_short_video_parent, "field 'llShortVideoParent'",
            LinearLayout::class.java
        )
        target.ivCover =
            Utils.findRequiredView(view, R.id.iv_cover, "field 'ivCover'", ImageView::class.java)
        target.ivNotExisted = Utils.findRequiredView(
            view, R.id.iv_not_existed, "field 'ivNotExisted'",
            ImageView::class.java
        )
        target.tvIncome =
            Utils.findRequiredView(view, R.id.tv_income, "field 'tvIncome'", TextView::class.java)
        target.llPlayTimesParent = Utils.findRequiredView(
            view, R.id.ll_play_times_parent,
            "field 'llPlayTimesParent'", LinearLayout::class.java
        )
        target.tvRightBottomCount = Utils.findRequiredView(
            view, R.id.tv_right_bottom_count,
            "field 'tvRightBottomCount'", TextView::class.java
        )
        target.ivPlay =
            Utils.findRequiredView(view, R.id.iv_play, "field 'ivPlay'", ImageView::class.java)
        target.ivHeart =
            Utils.findRequiredView(view, R.id.iv_heart, "field 'ivHeart'", ImageView::class.java)
        target.flErrorCover = Utils.findRequiredView(
            view, R.id.fl_error_cover, "field 'flErrorCover'",
            FrameLayout::class.java
        )
        target.tvError =
            Utils.findRequiredView(view, R.id.tv_error, "field 'tvError'", TextView::class.java)
        target.ivDelete =
            Utils.findRequiredView(view, R.id.iv_delete, "field 'ivDelete'", ImageView::class.java)
    }

    override fun unbind() {
        val target = this.target
            ?: throw IllegalStateException("Bindings already cleared.")

        // The holder reference is dropped before the fields are cleared, so a second unbind throws
        // even if clearing failed partway.
        this.target = null

        // Each name must match a public field of ViewHolder exactly. Renaming a property without
        // updating its string makes getField throw NoSuchFieldException.
        clearField(target, "llShortVideoParent")
        clearField(target, "ivCover")
        clearField(target, "ivNotExisted")
        clearField(target, "tvIncome")
        clearField(target, "llPlayTimesParent")
        clearField(target, "tvRightBottomCount")
        clearField(target, "ivPlay")
        clearField(target, "ivHeart")
        clearField(target, "flErrorCover")
        clearField(target, "tvError")
        clearField(target, "ivDelete")
    }

    // lateinit 字段无法直接赋 null，只能通过反射置空
    private fun clearField(target: ShortVideoViewBinder.ViewHolder, name: String) {
        // getField finds only public fields, and a lateinit property's backing field takes the
        // visibility of its setter.
        target.javaClass.getField(name).set(target, null)
    }
}
