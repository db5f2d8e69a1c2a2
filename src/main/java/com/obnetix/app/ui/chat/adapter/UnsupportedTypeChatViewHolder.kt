/*
 * Row holder for UnsupportedTypeChatMessage items whose only behaviour is set up once, at
 * construction.
 */
package com.obnetix.app.ui.chat.adapter

import android.view.View
import android.widget.TextView
import com.obnetix.app.R
import com.obnetix.app.model.data.chat.UnsupportedTypeChatMessage
import com.obnetix.app.model.data.chat.UnsupportedTypeChatPayload
import com.pelmebex.bidding.bindView
import com.tencent.bugly.beta.Beta

/**
 * Holder for UnsupportedTypeChatMessage rows; tapping flContent asks Bugly to check for an app
 * upgrade.
 */
class UnsupportedTypeChatViewHolder(itemView: View) :
    BaseChatViewHolder<UnsupportedTypeChatPayload, UnsupportedTypeChatMessage>(itemView) {

    val tvContent: TextView by bindView(R.id.tv_content)

    /**
     * The flContent listener is attached before setupItemListeners runs, and neither depends on
     * the bound item.
     */
    init {
        flContent.setOnClickListener(::onUpgradeClick)
        setupItemListeners()
    }

    private fun onUpgradeClick(view: View) {
        // The clicked view is ignored because the upgrade check needs no message data.
        Beta.checkUpgrade()
    }
}
