/*
 * Shows a feed message about received QuCoins, giving the base holder the message's fromUser as
 * its user and then filling the content view with a fixed string.
 */
package com.obnetix.app.ui.feed.messages.qucoins

import android.view.View
import com.obnetix.app.R
import com.obnetix.app.model.data.feed.messages.ReceivedQuCoinsMessages
import com.obnetix.app.model.data.user.BaseUser
import com.obnetix.app.ui.feed.messages.base.BaseQuCoinsMessageViewHolder
import com.trello.rxlifecycle3.components.support.RxFragment

class ReceivedQuCoinsMessageViewHolder(itemView: View, host: RxFragment) :
    BaseQuCoinsMessageViewHolder<ReceivedQuCoinsMessages>(itemView, host) {

    override fun getUser(message: ReceivedQuCoinsMessages): BaseUser {
        return message.fromUser
    }

    /**
     * Runs the base binding first, then sets visibility and text, so these two settings are the
     * ones that stand.
     */
    override fun bindMessage(message: ReceivedQuCoinsMessages) {
        super.bindMessage(message)
        tvContent.visibility = View.VISIBLE
        tvContent.setText(R.string.received_qu_coins_message)
    }
}
