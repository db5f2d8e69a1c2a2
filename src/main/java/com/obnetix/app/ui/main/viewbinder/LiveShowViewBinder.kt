/*
 * Binds live-show cards in a two-column grid: a title or creator name, city, audience count, an
 * optional timing red-envelope badge and a rounded cover image. A full bind sets the text and
 * loads the cover. A bind with a payload refreshes only the text and badge from the payload object
 * and leaves the image in place. Tapping a card posts a sticky switch payload built from the
 * launcher's switch list. It then enters the show, passing the card's index in the data list
 * shared with every holder.
 */
package com.obnetix.app.ui.main.viewbinder

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.obnetix.app.R
import com.obnetix.app.model.data.liveshow.LiveShowWithTimingLuckyMoneyInfo
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.AppRequestManager
import com.pelmebex.bidding.ImageLoader4
import com.drakeet.multitype.ItemViewBinder
import com.pelmebex.bidding.LiveShowListLauncher
import com.pelmebex.bidding.LiveShowSwitchPayload
import com.pelmebex.bidding.RoundingType

class LiveShowViewBinder(
        private val launcher: LiveShowListLauncher<*>,
        private val data: List<LiveShowWithTimingLuckyMoneyInfo>,
        private val statEntry: String
) : ItemViewBinder<LiveShowWithTimingLuckyMoneyInfo, LiveShowViewBinder.ViewHolder>() {

    // 屏幕宽度减去三处4dp间距后两列平分
    private var itemWidth = (CommonUtils.getScreenWidth() - 3 * CommonUtils.dpToPxInt(4f)) / 2

    /**
     * Shared by every cover load from this binder, rounding all four corners by 10dp.
     */
    private val cornerTransform = RoundingType(
            CommonUtils.dpToPx(10f),
            0,
            RoundingType.CornerType.ALL
    )

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) : ViewHolder
            = ViewHolder(inflater.inflate(R.layout.item_live_show, parent, false), launcher, data, statEntry)


    /**
     * Only the first payload is read, and it must be a LiveShowWithTimingLuckyMoneyInfo or the
     * cast throws. It replaces item, and the cover is not reloaded. An empty payload list falls
     * back to the full bind below.
     */
    override fun onBindViewHolder(holder: ViewHolder, item: LiveShowWithTimingLuckyMoneyInfo, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, item, payloads)
        } else {
            bindShowInfo(holder, payloads[0] as LiveShowWithTimingLuckyMoneyInfo)
        }
    }

    /**
     * The text is bound before the image request, so holder.show already points at this item. The
     * cover is fetched as an itemWidth square, centre-cropped, with the source data cached on
     * disk.
     */
    override fun onBindViewHolder(holder: ViewHolder, item: LiveShowWithTimingLuckyMoneyInfo) {
        bindShowInfo(holder, item)
        ImageLoader4.with(holder.ivCover.context)
                .load(item.liveShow.creator.photoUrl)
                .override(itemWidth, itemWidth)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .centerCrop()
                .placeholder(R.drawable.live_holder)
                .transform(cornerTransform)
                .into(holder.ivCover)
    }

    private fun bindShowInfo(holder: ViewHolder, info: LiveShowWithTimingLuckyMoneyInfo) {
        holder.show = info
        // isEmpty is true for both null and "", so a missing title shows the creator's name.
        if (TextUtils.isEmpty(info.liveShow.title)) {
            holder.tvName.text = info.liveShow.creator.name
        } else {
            holder.tvName.text = info.liveShow.title
        }
        holder.tvCity.text = info.liveShow.city
        holder.tvLiveUsersCount.text = info.liveShow.audiencesCount.toString()
        // The tag is hidden on every bind, so a recycled holder never shows an old tag.
        holder.tvTag.visibility = View.GONE

        if (info.withTimingRedEnvelope) {
            holder.ivTimingRedEnvelope.visibility = View.VISIBLE
        } else {
            holder.ivTimingRedEnvelope.visibility = View.GONE
        }
    }

    class ViewHolder(
            itemView: View,
            private val launcher: LiveShowListLauncher<*>,
            private val dataList: List<LiveShowWithTimingLuckyMoneyInfo>,
            private val statEntry: String
    ): RecyclerView.ViewHolder(itemView) {
        @BindView(R.id.iv_cover)
        lateinit var ivCover: ImageView

        @BindView(R.id.tv_name)
        lateinit var tvName: TextView

        @BindView(R.id.tv_tag)
        lateinit var tvTag: TextView

        @BindView(R.id.ll_live_show_parent)
        lateinit var llParent: LinearLayout

        @BindView(R.id.tv_city)
        lateinit var tvCity: TextView

        @BindView(R.id.tv_users_count)
        lateinit var tvLiveUsersCount: TextView

        @BindView(R.id.iv_timing_red_envelope)
        lateinit var ivTimingRedEnvelope: ImageView

        init {
            //这行必须在llParent 的click事件设置之前,否则访问llParent会崩溃
            ButterKnife.bind(this, itemView)
            llParent.setOnClickListener { openLiveShow(it.context) }
        }

        /**
         * Set only by bindShowInfo. A tap before the first bind would throw on access.
         */
        lateinit var show: LiveShowWithTimingLuckyMoneyInfo

        /**
         * indexOf compares by equals and gives -1 if the bound item is no longer in dataList.
         */
        private fun openLiveShow(context: Context) {
            LiveShowSwitchPayload<Any>(show.liveShow, launcher.getSwitchList(), 0, null, null).postSticky()
            show.liveShow.enterLiveShow(context, statEntry, dataList.indexOf(show))
        }
    }
}
