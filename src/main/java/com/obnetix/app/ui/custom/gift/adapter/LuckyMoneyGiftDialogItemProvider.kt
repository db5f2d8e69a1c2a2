/*
 * Inflates the lucky-money gift row and makes a tap on its root container report the row's
 * position to the host gift page fragment, which the binder hands to every holder it creates;
 * binding sets no view data.
 */
package com.obnetix.app.ui.custom.gift.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.obnetix.app.R
import com.obnetix.app.ui.custom.gift.giftpage.BaseGiftPageFragment
import com.pelmebex.bidding.LuckyMoneyGiftItem
import com.drakeet.multitype.ItemViewBinder
import com.pelmebex.bidding.bindView

class LuckyMoneyGiftDialogItemProvider(private val host: BaseGiftPageFragment) : ItemViewBinder<LuckyMoneyGiftItem, LuckyMoneyGiftDialogItemProvider.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.item_lucky_money_gift_item, parent, false)
        return ViewHolder(view, host)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: LuckyMoneyGiftItem) {

    }

    class ViewHolder(itemView: View, private val fragment: BaseGiftPageFragment) : RecyclerView.ViewHolder(itemView) {

        val llParent: LinearLayout by bindView(R.id.ll_parent)

        init {
            // adapterPosition is read at click time, so it follows the holder's current place in
            // the list; RecyclerView reports NO_POSITION (-1) while the holder is being removed.
            llParent.setOnClickListener { _ -> fragment.onItemSelected(this@ViewHolder.adapterPosition) }
        }
    }

}
