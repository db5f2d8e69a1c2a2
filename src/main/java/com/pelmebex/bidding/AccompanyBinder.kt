package com.pelmebex.bidding

import android.view.View
import androidx.fragment.app.Fragment
import com.obnetix.app.R
import com.obnetix.app.ui.ktv.KtvBookAlertDialog
import com.obnetix.app.ui.ktv.book.viewbinder.AccompanyViewHolder
import org.greenrobot.eventbus.EventBus

/**
 * Accompany rows of the live show's KTV lists (booked, recommended, sung, search): in play mode
 * the row's button plays the accompany (ApplyEvent: the room plays it, the lists close), otherwise
 * it opens the book dialog.
 * source names the list in the click analytics.
 */
class AccompanyBinder(
    host: Fragment,
    dataList: List<AccompanyItem>,
    deletable: Boolean,
    private val playMode: Boolean,
    private val source: String
) : AccompanyListAdapter(host, dataList, deletable) {

    override fun onBindViewHolder(holder: AccompanyViewHolder, item: AccompanyItem) {
        super.onBindViewHolder(holder, item)
        holder.binding.play.setText(if (playMode) R.string.ktv_play else R.string.ktv_book)
        // A booked row tells how many users want to hear it; other rows show the length.
        holder.binding.describe.text = if (item.booked) {
            CommonUtils.getFormattedString(R.string.ktv_wanna_listen, item.bookedUsersCount)
        } else {
            item.accompany.audio.getLength()
        }
        if (playMode || "booked" == source) {
            holder.binding.haveSung.visibility = if (item.isSung) View.VISIBLE else View.GONE
        }
        holder.binding.play.setOnClickListener {
            if (playMode) {
                Analytics.trackClick(fragment.context, "KtvPlay", "from", source)
                EventBus.getDefault().post(ApplyEvent(item.accompany))
            } else {
                Analytics.trackClick(fragment.context, "KtvBooked", "from", source)
                KtvBookAlertDialog.show(fragment.parentFragmentManager, item.accompany)
            }
        }
    }
}
