/*
 * Binds ShortVideo items into grid cells on a user's video page. Each cell shows either a normal
 * state (a count, income, an optional avatar and the cover) or an error state for a video whose
 * URL is missing or whose status is 2. A full bind loads images, while a payload bind uses the
 * first payload as the new ShortVideo and refreshes only text and visibility. The ViewHolder keeps
 * the last bound ShortVideo, and its click listeners read it. Tapping the cell fills
 * ShortVideoCache from the shared LoadMoreList and opens ShortVideoActivity. Tapping delete
 * removes the row through the host and sends a delete request through SquareService.
 */
package com.obnetix.app.ui.shortvideo.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.obnetix.app.AbsUserShortVideosPage
import com.pelmebex.bidding.Analytics
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.ImageLoader4
import com.obnetix.app.LoadMoreList
import com.obnetix.app.R
import com.pelmebex.bidding.RxTransformers
import com.obnetix.app.ShortVideoCache
import com.obnetix.app.ViewUtils
import com.obnetix.app.model.data.shortvideo.ShortVideo
import com.obnetix.app.request.http.SquareService
import com.obnetix.app.ui.shortvideo.view.ShortVideoActivity
import me.drakeet.multitype.ItemViewBinder
import javax.inject.Inject

class ShortVideoViewBinder(
    val host: AbsUserShortVideosPage,
    private val loadMostList: LoadMoreList<ShortVideo>,
    private val showLikesUI: Boolean
) : ItemViewBinder<ShortVideo, ShortVideoViewBinder.ViewHolder>() {

    /**
     * Read on every bind, so a change takes effect at the next bind of each row.
     */
    var showAvatar: Boolean = false
    /**
     * Copied into each ViewHolder when it is created, so changing it later does not affect holders
     * that already exist.
     */
    var hideRightTopButtonsInActivity = false

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val itemView = inflater.inflate(R.layout.item_short_video, parent, false)
        return ViewHolder(itemView, host, loadMostList, hideRightTopButtonsInActivity)
    }

    /**
     * Only payloads[0] is used, and it is cast to ShortVideo, so a payload of any other type
     * throws ClassCastException. Passing false skips the cover and avatar loads, so a partial
     * update does not reload or flicker the images.
     */
    override fun onBindViewHolder(holder: ViewHolder, item: ShortVideo, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, item, payloads)
        } else {
            bindShortVideo(holder, payloads[0] as ShortVideo, false)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, shortVideo: ShortVideo) = bindShortVideo(holder, shortVideo, true)

    /**
     * The state is chosen from two flags. For example, an existing URL with status 2 gives the
     * not-permitted overlay over the cover. A missing URL with any status other than 2 gives the
     * not-existed overlay and no cover load. Whether the creator is the current user controls both
     * the income label and the delete button.
     */
    private fun bindShortVideo(holder: ViewHolder, shortVideo: ShortVideo, bindImage: Boolean) {
        val isVideoMissing = !shortVideo.isVideoUrlExisted
        val isVideoForbidden = shortVideo.status == 2
        val creator = shortVideo.creator
        val visible = creator.isMyself
        // Each branch sets every overlay's visibility explicitly, because recycled holders may
        // still show the previous item's state.
        if (!isVideoMissing && !isVideoForbidden) {
            // 正常显示
            holder.llPlayTimesParent?.visibility = View.VISIBLE
            holder.ivDelete?.visibility = View.GONE
            holder.flErrorCover?.visibility = View.GONE
            holder.flNotExisted?.visibility = View.GONE

            // 自己的视频有收益时显示收益
            if (shortVideo.income > 0 && visible) {
                holder.tvIncome?.visibility = View.VISIBLE
                holder.tvIncome?.text = ViewUtils.getString(R.string.income_num2, shortVideo.income)
            } else {
                holder.tvIncome?.visibility = View.GONE
            }

            if (showLikesUI) {
                holder.tvRightBottomCount?.text = shortVideo.likesCount.toString()
                holder.ivPlay?.visibility = View.GONE
                holder.ivHeart?.visibility = View.VISIBLE
            } else {
                // 播放量小于50时显示"<50"
                if (shortVideo.playCount < 50) {
                    holder.tvRightBottomCount?.text = "<50"
                } else {
                    // 显示播放量
                    holder.tvRightBottomCount?.text = shortVideo.playCount.toString()
                }
                holder.ivPlay?.visibility = View.VISIBLE
                holder.ivHeart?.visibility = View.GONE
            }

            holder.ivAvatar?.visibility = if (showAvatar) View.VISIBLE else View.GONE

            if (bindImage) {
                // 显示封面
                loadCover(holder, shortVideo.coverUrl)
                // 显示头像
                if (showAvatar && host.isAdded) {
                    ImageLoader4.with(host).load(shortVideo.creator.photoUrl)
                        .roundedCorners(ViewUtils.dpToPx(19f))
                        .placeholder(R.drawable.avatar_holder)
                        .into(holder.ivAvatar!!)
                }
            }
        } else {
            holder.llPlayTimesParent?.visibility = View.GONE
            holder.tvIncome?.visibility = View.GONE
            holder.ivDelete?.visibility = if (visible) View.VISIBLE else View.GONE
            if (isVideoForbidden) {
                holder.flErrorCover?.visibility = View.VISIBLE
                holder.tvError?.setText(R.string.short_video_not_permitted)
                holder.flNotExisted?.visibility = View.GONE
                if (bindImage) {
                    loadCover(holder, shortVideo.coverUrl)
                }
            } else {
                holder.flErrorCover?.visibility = View.GONE
                holder.flNotExisted?.visibility = View.VISIBLE
            }
        }
        // Stored last so the click listeners act on the item from the most recent bind. After a
        // payload bind, this is the payload object.
        holder.shortVideo = shortVideo
    }

    private fun loadCover(holder: ViewHolder, url: String?) {
        // ImageLoader4.with(host) needs an attached host. An empty URL skips the load entirely.
        if (host.isAdded && !TextUtils.isEmpty(url)) {
            ImageLoader4.with(host).load(url)
                .placeholder(R.drawable.live_holder)
                .into(holder.ivCover!!)
        }
    }

    /**
     * Holds the host and the list itself, so the click handlers can read the current list contents
     * and call back into the page without the binder.
     */
    class ViewHolder(
        itemView: View,
        val host: AbsUserShortVideosPage,
        val loadMostList: LoadMoreList<ShortVideo>,
        val hideRightTopButtonsInActivity: Boolean
    ) : RecyclerView.ViewHolder(itemView) {

        @BindView(R.id.fl_short_video_parent)
        lateinit var shortVideoParent: FrameLayout

        @BindView(R.id.iv_cover)
        lateinit var ivCover: ImageView

        @BindView(R.id.fl_not_existed)
        lateinit var flNotExisted: FrameLayout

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

        @BindView(R.id.iv_avatar)
        lateinit var ivAvatar: ImageView

        @Inject
        lateinit var squareService: SquareService

        var shortVideo: ShortVideo? = null

        init {
            // Must run before the listeners are attached, because it fills the lateinit view
            // fields. The inject call fills squareService, which deleteShortVideo uses.
            ButterKnife.bind(this, itemView)
            AppComponentHolder.getAppComponent().inject(this)
            shortVideoParent.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    shortVideo?.let { shortVideo ->
                        if (!shortVideo.isVideoUrlExisted || shortVideo.status == 2) {
                            return
                        }
                        // Builds a snapshot that skips non-ShortVideo entries and status-2 videos.
                        // ShortVideoCache receives this snapshot before the activity starts,
                        // presumably so the player can page through it.
                        val shortVideos = mutableListOf<ShortVideo>()
                        val datas = loadMostList.loadMoreList
                        datas.forEach {
                            if (it is ShortVideo && it.status != 2) {
                                shortVideos.add(it)
                            }
                        }
                        ShortVideoCache.instance().setVideos(shortVideos)
                        Analytics.instance().logEvent("EnterShortVideo", "entry", "userPage", "shortVideoId", shortVideo.id)
                        ShortVideoActivity
                            .Builder(view.context, shortVideo)
                            .withDataSource(3)
                            .withHideRightTopButtons(hideRightTopButtonsInActivity)
                            .start()
                    }
                }
            })
            // The delete icon is made visible only in the error states, and only for the creator's
            // own videos, so this is reachable only from those cells.
            ivDelete.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    shortVideo?.let { shortVideo ->
                        deleteShortVideo(shortVideo)
                    }
                }
            })
        }

        /**
         * The row is removed through the host first, using the holder's current adapterPosition.
         * The server request is sent afterwards and its result is not observed here.
         */
        private fun deleteShortVideo(shortVideo: ShortVideo) {
            host.removeShortVideo(shortVideo, adapterPosition)
            squareService.deleteShortVideo(shortVideo.id)
                    .compose(RxTransformers.transformer())
                    .subscribe()
        }
    }
}
