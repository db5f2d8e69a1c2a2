package com.pelmebex.bidding

import android.view.LayoutInflater
import android.view.ViewGroup
import com.drakeet.multitype.ItemViewBinder
import com.obnetix.app.R
import com.obnetix.app.model.data.feed.messages.InsertedQuCoinsMessages
import com.obnetix.app.ui.feed.messages.qucoins.InsertedQuCoinsMessageViewHolder
import com.trello.rxlifecycle3.components.support.RxFragment

/** Binds InsertedQuCoinsMessages rows of the inserted-coins message page; every holder shares the host. */
class InsertedQuCoinsBinder(val host: RxFragment) :
    ItemViewBinder<InsertedQuCoinsMessages, InsertedQuCoinsMessageViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): InsertedQuCoinsMessageViewHolder =
        InsertedQuCoinsMessageViewHolder(inflater.inflate(R.layout.item_feed_message, parent, false), host)

    override fun onBindViewHolder(holder: InsertedQuCoinsMessageViewHolder, item: InsertedQuCoinsMessages) {
        holder.bindMessage(item)
    }
}
