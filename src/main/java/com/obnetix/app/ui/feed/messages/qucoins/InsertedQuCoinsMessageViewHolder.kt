/*
 * Shows a feed message about inserted QuCoins, giving the base holder the message's toUser as its
 * user and then filling the content view with a fixed string.
 */
package com.obnetix.app.ui.feed.messages.qucoins

import android.view.View
import com.obnetix.app.R
import com.obnetix.app.model.data.feed.messages.InsertedQuCoinsMessages
import com.obnetix.app.model.data.user.BaseUser
import com.obnetix.app.ui.feed.messages.base.BaseQuCoinsMessageViewHolder
import com.trello.rxlifecycle3.components.support.RxFragment

class InsertedQuCoinsMessageViewHolder(itemView: View, host: RxFragment) :
    BaseQuCoinsMessageViewHolder<InsertedQuCoinsMessages>(itemView, host) {

    override fun getUser(message: InsertedQuCoinsMessages): BaseUser {
        return message.toUser
    }


    /**
     * Runs the base binding first, then sets visibility and text, so these two settings are the
     * ones that stand.
     */
    override fun bindMessage(message: InsertedQuCoinsMessages) {
        super.bindMessage(message)
        tvContent.visibility = View.VISIBLE
        tvContent.setText(R.string.inserted_qu_coins_message)
    }
}
