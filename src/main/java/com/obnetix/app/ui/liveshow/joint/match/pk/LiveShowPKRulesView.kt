/*
 * Shows the PK rules page from a layout and returns to the PK dialog, found by tag, when back is
 * tapped.
 */
package com.obnetix.app.ui.liveshow.joint.match.pk

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.obnetix.app.R
import com.obnetix.app.ui.liveshow.LivePublishActivity
import com.pelmebex.bidding.CommonUtils

class LiveShowPKRulesView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    private val publishActivity = CommonUtils.getActivity(context) as LivePublishActivity

    private val pkDialog = publishActivity.supportFragmentManager.findFragmentByTag("LiveShowPKDialog") as LiveShowPKDialog

    init {
        LayoutInflater.from(context).inflate(R.layout.dialog_live_show_pk_rules, this, true).apply {
            // The dialog decides which page the back button leads to.
            findViewById<View>(R.id.iv_back)!!.setOnClickListener { pkDialog.showNextPage() }
        }
    }
}
