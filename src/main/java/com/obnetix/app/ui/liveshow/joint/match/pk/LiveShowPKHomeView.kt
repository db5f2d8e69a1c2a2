/*
 * Fills the PK start page inside the PK dialog: a tag and title, a big banner entry, and a rules
 * link. The constructor sets texts and visibility and loads the banner. onViewReady sizes the
 * banner from its measured width, so it must run after layout. The rules link sends control back
 * to the dialog.
 */
package com.obnetix.app.ui.liveshow.joint.match.pk

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

import com.obnetix.app.R
import com.obnetix.app.ui.liveshow.joint.match.base.BaseAnchorJointHomeView
import com.obnetix.app.ui.liveshow.joint.match.base.BaseJointDialog
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.ImageLoader4

class LiveShowPKHomeView(context: Context, attributes: AttributeSet) : BaseAnchorJointHomeView(context, attributes) {

    private val pkDialog = publishActivity.supportFragmentManager.findFragmentByTag("LiveShowPKDialog") as LiveShowPKDialog

    override fun onViewReady() {
        // Banner keeps a 2.5:1 ratio, capped at 140dp high
        val params = binding.bigEntryImage.layoutParams
        // For example, a width of 1000px gives 400px, which is then capped at 140dp (280px at
        // density 2).
        val bannerHeight = (binding.bigEntryImage.width / 2.5F).toInt()
        params.height = if (bannerHeight > CommonUtils.dpToPxInt(140F)) {
            CommonUtils.dpToPxInt(140F)
        } else {
            bannerHeight
        }
        binding.bigEntryImage.layoutParams = params
    }

    override val hostDialog: BaseJointDialog
        get() = pkDialog

    init {
        binding.buttonsLayout.visibility = View.VISIBLE

        binding.bigEntry.visibility = View.VISIBLE
        // These params are changed in place and are not set back on the view.
        val lp = binding.buttonsLayout.layoutParams as FrameLayout.LayoutParams
        lp.gravity = Gravity.CENTER_VERTICAL
        binding.tagText.setText(R.string.pk)

        binding.titleText.setText(R.string.pk_with_friends)

        ImageLoader4.with(hostDialog).load(R.drawable.pk_banner).centerCrop().into(binding.bigEntryImage)

        binding.rulesText.visibility = View.VISIBLE
        // The dialog itself switches to the rules page.
        binding.rulesText.setOnClickListener { pkDialog.showRules() }
    }
}
