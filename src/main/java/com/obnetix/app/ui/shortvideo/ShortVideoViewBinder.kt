/*
 * Binds ShortVideo items into grid cells of a multitype RecyclerView list. Each cell shows a
 * cover, then either a play or like counter with optional income, or an error state with a delete
 * button. A full bind loads the cover through ImageLoader4 with rounded corners, while a payload
 * bind updates everything else and leaves the loaded image alone. Each ViewHolder keeps the last
 * bound ShortVideo, so the click listeners it sets once at construction always act on the current
 * item. A tap on a playable cell fills ShortVideoCache and opens ShortVideoActivity, and a tap on
 * delete removes the row through the host and then sends a delete request.
 */
package com.obnetix.app.ui.shortvideo

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.pelmebex.bidding.Analytics
import com.pelmebex.bidding.ImageLoader4
import com.obnetix.app.ApplicationComponent
import com.obnetix.app.CornerTransform
import com.obnetix.app.LoadMoreList
import com.obnetix.app.R
import com.pelmebex.bidding.RxTransformers
import com.obnetix.app.ShortVideoCache
import com.obnetix.app.ViewUtils
import com.obnetix.app.UserShortVideosPage
import com.obnetix.app.model.data.shortvideo.ShortVideo
import com.obnetix.app.request.http.SquareService

import me.drakeet.multitype.ItemViewBinder

import javax.inject.Inject

/**
 * 展示短视频item的封面信息
 */
class ShortVideoViewBinder(
    val host: UserShortVideosPage,
    val loadMostList: LoadMoreList<ShortVideo>
) : ItemViewBinder<ShortVideo, ShortVideoViewBinder.ViewHolder>() {

    /**
     * Screen width minus four 3dp gaps, split into three columns. For example, a 1080px screen at
     * 3x density gives (1080 - 9 * 4) / 3 = 348px, which is passed to roundCorners as the cover
     * width.
     */
    private val coverWidth = (ViewUtils.getScreenWidth() - ViewUtils.dp2px(3f) * 4) / 3

    /**
     * Corner radius passed to roundCorners for every cover.
     */
    private val dp5 = ViewUtils.dp2px(5f)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val itemView = inflater.inflate(R.layout.item_short_video, parent, false)
        // The holder gets the host and the list so its own click handlers can reach them.
        return ViewHolder(itemView, host, loadMostList)
    }

    /**
     * With payloads, the first payload is bound as the new ShortVideo and the item argument is
     * ignored. The cover is not reloaded, so the image does not flicker on partial updates. A
     * payload of any other type fails the cast.
     */
    override fun onBindViewHolder(holder: ViewHolder, item: ShortVideo, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            // In multitype, the base method forwards to the two-argument onBindViewHolder, so an
            // empty payload list means a full bind that includes the cover.
            super.onBindViewHolder(holder, item, payloads)
        } else {
            bindShortVideo(holder, payloads[0] as ShortVideo, false)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, item: ShortVideo) {
        bindShortVideo(holder, item, true)
    }

    /**
     * Holders are recycled and keep whatever the previous item set, so each branch sets the
     * visibility of the views it depends on explicitly.
     */
    private fun bindShortVideo(
        holder: ViewHolder,
        shortVideo: ShortVideo,
        refreshCover: Boolean
    ) {
        val isNotExistMedia = !shortVideo.isVideoUrlExisted()
        val status = shortVideo.status
        val isNotPermitted = status == 2
        // A ShortVideo without a creator throws here.
        val creator = shortVideo.creator!!
        val isCurrentUser = creator.isMyself()
        if (isNotExistMedia || isNotPermitted) { // 媒体文件不存在或不合规
            holder.llPlayTimesParent.visibility = View.GONE
            holder.tvIncome.visibility = View.GONE
            if (isCurrentUser) {
                holder.ivDelete.visibility = View.VISIBLE
            } else {
                holder.ivDelete.visibility = View.GONE
            }
            // When both conditions hold, the not-permitted state wins: it shows the error overlay
            // over the cover. Missing media alone shows only the not-existed icon and loads no
            // cover.
            if (isNotPermitted) {
                holder.flErrorCover.visibility = View.VISIBLE
                holder.tvError.setText(R.string.short_video_not_permitted)
                holder.ivNotExisted.visibility = View.GONE
                if (refreshCover) {
                    loadCover(holder, shortVideo.coverUrl)
                }
            } else {
                holder.flErrorCover.visibility = View.GONE
                holder.ivNotExisted.visibility = View.VISIBLE
            }
        } else {
            holder.llPlayTimesParent.visibility = View.VISIBLE
            holder.ivDelete.visibility = View.GONE
            holder.flErrorCover.visibility = View.GONE
            holder.ivNotExisted.visibility = View.GONE
            // Income is shown only on the viewer's own videos, and only when it is positive.
            if (shortVideo.income > 0 && isCurrentUser) {
                holder.tvIncome.visibility = View.VISIBLE
                holder.tvIncome.text = ViewUtils.getString(
                    R.string.income_num2,
                    shortVideo.income
                )
            } else {
                holder.tvIncome.visibility = View.GONE
            }
            if (isCurrentUser) {
                // Own videos show the play count, with anything below 50 shown as "<50". For
                // example, 49 gives "<50" and 50 gives "50". Other users' videos show the likes
                // count next to a heart instead.
                if (shortVideo.playCount < 50) {
                    holder.tvRightBottomCount.text = "<50"
                } else {
                    holder.tvRightBottomCount.text = shortVideo.playCount.toString()
                }
                holder.ivPlay.visibility = View.VISIBLE
                holder.ivHeart.visibility = View.GONE
            } else {
                holder.tvRightBottomCount.text = shortVideo.likesCount.toString()
                holder.ivPlay.visibility = View.GONE
                holder.ivHeart.visibility = View.VISIBLE
            }
            if (refreshCover) {
                loadCover(holder, shortVideo.coverUrl)
            }
        }
        // This is stored on every bind path, because both click listeners read it to decide what
        // to open or delete.
        holder.shortVideo = shortVideo
    }

    private fun loadCover(holder: ViewHolder, coverUrl: String?) {
        // A null or empty URL shows the placeholder. Loading is skipped when the fragment is
        // detached.
        if (TextUtils.isEmpty(coverUrl)) {
            holder.ivCover.setImageResource(R.drawable.live_holder)
        } else if (host.isAdded) {
            // The host must be a Fragment at runtime, or this cast throws.
            ImageLoader4.with(host as Fragment)
                .load(coverUrl)
                .roundCorners(coverWidth, dp5, CornerTransform.CornerMode.ALL)
                .placeholder(R.drawable.live_holder)
                .into(holder.ivCover)
        }
    }

    /**
     * Click listeners are attached once here and work on whatever shortVideo was bound last.
     */
    class ViewHolder(
        itemView: View,
        val host: UserShortVideosPage,
        val loadMostList: LoadMoreList<ShortVideo>
    ) : RecyclerView.ViewHolder(itemView) {

        /**
         * This is filled by the inject call in init, which must run before any delete.
         */
        @Inject
        lateinit var squareService: SquareService

        /**
         * This is null until the first bind, and both listeners do nothing while it is null.
         */
        var shortVideo: ShortVideo? = null

        @BindView(R.id.ll_short_video_parent)
        lateinit var llShortVideoParent: LinearLayout

        @BindView(R.id.iv_cover)
        lateinit var ivCover: ImageView

        @BindView(R.id.iv_not_existed)
        lateinit var ivNotExisted: ImageView

        @BindView(R.id.tv_income)
        lateinit var tvIncome: TextView

        @BindView(R.id.ll_play_times_parent)
        lateinit var llPlayTimesParent: LinearLayout

        @BindView(R.id.tv_right_bottom_count)
        lateinit var tvRightBottomCount: TextView

        @BindView(R.id.iv_play)
        lateinit var ivPlay: ImageView

        @BindView(R.id.iv_heart)
        lateinit var ivHeart: ImageView

        @BindView(R.id.fl_error_cover)
        lateinit var flErrorCover: FrameLayout

        @BindView(R.id.tv_error)
        lateinit var tvError: TextView

        @BindView(R.id.iv_delete)
        lateinit var ivDelete: ImageView

        init {
            // Views are bound first so the lateinit view fields exist before listeners are
            // attached to them below.
            ButterKnife.bind(this, itemView)
            ApplicationComponent.get().inject(this)
            llShortVideoParent.setOnClickListener { v ->
                shortVideo?.let { shortVideo ->
                    if (shortVideo.isVideoUrlExisted() &&
                        shortVideo.status != 2
                    ) {
                        // 只把列表中未判定为不合规的短视频交给播放页
                        val list = mutableListOf<ShortVideo>()
                        // The list may hold items that are not ShortVideo, and the type check
                        // drops them.
                        loadMostList.loadMoreList.forEach {
                            if (it is ShortVideo &&
                                it.status != 2
                            ) {
                                list.add(it)
                            }
                        }
                        // The cache is filled before the activity starts, and it replaces any list
                        // set earlier.
                        ShortVideoCache.getInstance().setShortVideos(list)
                        Analytics.getInstance().logEvent(
                            "EnterShortVideo",
                            "entry",
                            "userPage",
                            "shortVideoId",
                            shortVideo.id
                        )
                        ShortVideoActivity.start(
                            ViewUtils.getActivity(v.context),
                            shortVideo
                        )
                    }
                }
            }
            ivDelete.setOnClickListener {
                shortVideo?.let { shortVideo ->
                    deleteShortVideo(shortVideo)
                }
            }
        }

        private fun deleteShortVideo(shortVideo: ShortVideo) {
            // The row is removed locally before the request starts. Request errors are ignored,
            // so nothing here reacts to its result.
            host.removeShortVideo(shortVideo, adapterPosition)
            squareService.deleteShortVideo(shortVideo.id)
                .compose(RxTransformers.ioToMain())
                .subscribe({}, {})
        }
    }
}
