/*
 * Binds feed items in a multitype RecyclerView list. The binder fills a shared item layout with
 * the user, counts, gift, follow and coterie controls, while its nested ViewHolder wires its click
 * handlers once, when it is built, and runs the network actions. A full bind goes through
 * bindItem, which stores the wrapper on the holder so that later clicks read the current item. A
 * partial bind uses payloads to refresh only the counts, the user or the follow state. Actions
 * change the wrapper either before the request (likes) or after success (coterie), then post it on
 * the default EventBus.
 */
package com.obnetix.app.ui.feed.viewbinder

import com.pelmebex.bidding.ToastUtils
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.ExtensionsKt
import org.greenrobot.eventbus.EventBus
import android.animation.AnimatorSet
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.obnetix.app.R
import com.obnetix.app.base.BaseActivity
import com.obnetix.app.model.data.error.FeedSendGiftErrorHandler
import com.obnetix.app.model.data.feed.BaseFeedWrapper
import com.obnetix.app.model.data.feed.Feed
import com.obnetix.app.model.data.feed.FeedCoterieItemConfig
import com.obnetix.app.model.data.feed.FeedGiftAnimContainer
import com.obnetix.app.model.data.feed.FeedSendGiftRequest
import com.obnetix.app.model.db.SavedUser
import com.obnetix.app.model.db.SendGiftAvailableConfigs
import com.obnetix.app.model.db.SendGiftConfigs
import com.obnetix.app.request.http.SquareService
import com.obnetix.app.ui.custom.LivingAvatar
import com.obnetix.app.ui.custom.SquareAlertDialogBuilder
import com.obnetix.app.ui.custom.share.CommunityShareDialog
import com.obnetix.app.ui.feed.FeedGiftReceivedView
import com.obnetix.app.ui.feed.FeedGiftSendStateView
import com.obnetix.app.ui.feed.info.FeedInfoActivity
import com.obnetix.app.ui.feed.view.FeedControlButton
import com.obnetix.app.ui.profile.UserProfileNavigator
import com.obnetix.app.ui.profile.adapter.UserDataAdapter
import com.pelmebex.bidding.AppPreferences
import com.pelmebex.bidding.Analytics
import com.drakeet.multitype.ItemViewBinder
import com.pelmebex.bidding.ChatLauncher
import com.pelmebex.bidding.ControlButtonClickListener
import com.pelmebex.bidding.ErrorReporter
import com.pelmebex.bidding.FeedItemSnapshot
import com.pelmebex.bidding.FeedMenu
import com.pelmebex.bidding.FeedWrapperHolder
import com.pelmebex.bidding.FollowUtils
import com.pelmebex.bidding.FeedSendGiftEvent
import com.pelmebex.bidding.MyProfileStore
import com.pelmebex.bidding.RxTransformers
import com.pelmebex.bidding.TimeUtils
import com.pelmebex.bidding.bindView
import javax.inject.Inject

/**
 * T is the feed wrapper type and VH the self-referencing holder type, so holder and binder methods
 * share the same concrete types. eventEntry is passed as the entry in share-dialog and like
 * analytics. Subclasses supply initViewType and the event names, and can build their item view
 * with createItemView.
 */
abstract class BaseFeedViewBinder<T : BaseFeedWrapper, VH : BaseFeedViewBinder.ViewHolder<T, VH>>(
    val eventEntry: String,
    val liveShowEventEntry: String,
    val hitOnEventName: String = ""
) : ItemViewBinder<T, VH>() {

    /**
     * Payload values read by the partial onBindViewHolder. PAYLOAD_NONE matches no branch there,
     * so it has no effect, and PAYLOAD_RESERVED is matched and ignored. A BaseFeedWrapper payload
     * is handled separately.
     */
    companion object {
        const val PAYLOAD_NONE = 0
        const val PAYLOAD_USER = 1
        const val PAYLOAD_RESERVED = 2
        const val PAYLOAD_FOLLOW = 3
    }

    /**
     * Must be injected before followFeedUser runs, since reading a lateinit property earlier
     * throws.
     */
    @Inject
    lateinit var mSquareService: SquareService

    /**
     * Switches bindCounts between the detail layout (share button shown, 75-unit button widths)
     * and the list layout (share hidden, 90-unit widths). It also sets the isFromListItem
     * analytics value.
     */
    var isDetailPage: Boolean = false
    var showCoterieHeader: Boolean = false
    var enableCoterieDetail: Boolean = false

    var controlButtonClickListener: ControlButtonClickListener? = null
    /**
     * Non-null means the list is shown in a coterie context. It then hides flFollow in favour of
     * tvCoterieFollow and lets updateCoterieControls show the coterie control row.
     */
    var coterieConfig: FeedCoterieItemConfig? = null
    var requestFromFeedRecommendApi: Boolean = false
    /**
     * When null or not available, bindGift hides both gift views. Its gift is the one offered in
     * the send dialog and animated after a send.
     */
    var sendGiftAvailableConfigs: SendGiftAvailableConfigs? = null

    /**
     * Runs during base-class construction, before subclass property initialisers, so an
     * initViewType override cannot rely on subclass fields already being set.
     */
    init {
        initViewType()
    }

    // 为 false 时点击不进入动态详情页
    var detailEnabled = true

    abstract fun initViewType()

    /**
     * Stops the gift and received-view animations and ends and detaches the optional animator, so
     * a recycled holder does not keep animating while bound to another item.
     */
    override fun onViewRecycled(holder: VH) {
        super.onViewRecycled(holder)
        holder.feedGiftAnimContainer.recycle()
        holder.feedGiftReceivedView.cancelAnimation()
        holder.animatorSet?.end()
        holder.animatorSet?.removeAllListeners()
    }

    /**
     * An empty payload list falls back to a full bind. Otherwise each payload refreshes only its
     * own part. For example, notifyItemChanged(pos, PAYLOAD_FOLLOW) recomputes the follow and
     * coterie controls without reloading the avatar. Payload values that match no branch are
     * ignored.
     */
    override fun onBindViewHolder(holder: VH, item: T, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, item, payloads)
        } else {
            payloads.forEach { payload ->
                if (payload is BaseFeedWrapper) {
                    // Counts come from the payload wrapper, not the bound item, and feedWrapper is
                    // not reassigned.
                    holder.bindCounts(payload)
                } else if (payload == PAYLOAD_USER) {
                    bindUser(holder, item.feed)
                } else if (payload == PAYLOAD_RESERVED) {
                    // 无需处理
                } else if (payload == PAYLOAD_FOLLOW) {
                    updateFollowVisibility(holder, item.feed.isFollowing, item.feed)
                    updateCoterieControls(holder, item)
                }
            }
        }
    }

    /**
     * A full bind with no payloads delegates everything to bindItem.
     */
    override fun onBindViewHolder(holder: VH, item: T) {
        bindItem(holder, item)
    }

    /**
     * Inflates the shared item_feed shell and attaches the given content layout inside
     * fl_content_parent. Because attachToRoot is true, the content views end up inside the
     * returned itemView.
     */
    fun createItemView(inflater: LayoutInflater, parent: ViewGroup, contentLayoutRes: Int): View {
        val view = inflater.inflate(R.layout.item_feed, parent, false)
        inflater.inflate(contentLayoutRes, view.findViewById<ViewGroup>(R.id.fl_content_parent), true)
        return view
    }

    /**
     * Holds the views of the shared shell and wires their clicks. The type parameters mirror the
     * binder's, so viewBinder exposes the binder's flags and configs.
     */
    abstract class ViewHolder<T : BaseFeedWrapper, VH: ViewHolder<T, VH>> (
        itemView: View,
        val viewBinder: BaseFeedViewBinder<T, VH>
    ): RecyclerView.ViewHolder(itemView) {

        /**
         * Assigned by bindItem. The click listeners set in init read it at click time, so they
         * always act on the item currently bound. A click before the first bind would throw.
         */
        lateinit var feedWrapper: T

        @Inject
        lateinit var mGson: Gson

        /**
         * The holder's own injected service, used by the avatar, like, gift and coterie actions.
         * It must be injected before any of them run.
         */
        @Inject
        lateinit var mSquareService: SquareService

        val flFeedParent: FrameLayout by bindView(R.id.fl_feed_parent)
        val llClickParent: LinearLayout by bindView(R.id.ll_click_parent)

        val tvLocation: TextView by bindView(R.id.tv_location)
        val controlButtonSharesForwards: FeedControlButton by bindView(R.id.control_button_shares_forwards)
        val controlButtonComments: FeedControlButton by bindView(R.id.control_button_comments)
        val controlButtonLike: FeedControlButton by bindView(R.id.control_button_like)
        val livingAvatar: LivingAvatar by bindView(R.id.living_avatar)
        val tvUserName: TextView by bindView(R.id.tv_user_name)
        val tvCreatedAt: TextView by bindView(R.id.tv_created_at)
        val flFollow: FrameLayout by bindView(R.id.fl_follow)
        val llCoterieControl: LinearLayout by bindView(R.id.ll_coterie_control)
        val tvCoterieSetHandpick: TextView by bindView(R.id.tv_coterie_set_handpick)
        val tvCoterieFollow: TextView by bindView(R.id.tv_coterie_follow)
        val tvCoterieRemove: TextView by bindView(R.id.tv_coterie_remove)
        val llControlButton: LinearLayout by bindView(R.id.ll_control_button)
        val flBottomButton: FrameLayout by bindView(R.id.fl_bottom_button)
        val flCoterieHeader: FrameLayout by bindView(R.id.fl_coterie_header)
        val tvCoterieHeaderName: TextView by bindView(R.id.tv_coterie_header_name)
        val flContentParent: FrameLayout by bindView(R.id.fl_content_parent)
        /**
         * Built on first access. That first access comes on the first bindItem, because both
         * addDeleteButton and removeDeleteButton read it.
         */
        val llIllegal: View by lazy(DeleteButtonViewFactory(itemView, this))
        val llHeader: LinearLayout by bindView(R.id.ll_header)
        val giftSendStateView: FeedGiftSendStateView by bindView(R.id.gift_send_state_view)
        val feedGiftReceivedView: FeedGiftReceivedView by bindView(R.id.gift_received_view)
        val feedGiftAnimContainer: FeedGiftAnimContainer by bindView(R.id.feed_gift_anim_container)
        val flLocation: FrameLayout by bindView(R.id.fl_location)

        /**
         * Not assigned in this class. When set, onViewRecycled ends it and removes its listeners.
         */
        var animatorSet: AnimatorSet? = null

        /**
         * Runs once per holder. The listeners read feedWrapper when clicked rather than capturing
         * an item, so they stay correct after the holder is rebound.
         */
        init {
            // 对于所有的这些 itemView 在初始化的时候都加了底部控制器
            LayoutInflater.from(itemView.context).inflate(
                R.layout.include_laoyou_feed_control_button,
                llControlButton,
                true
            )
            // For a user who is live, the live show is fetched first and its result goes to
            // LiveShowEnterHandler, tied to the view's lifecycle. A live feed with no user does
            // nothing. Otherwise the user's profile opens.
            livingAvatar.setOnClickListener {
                if (feedWrapper.feed.isShowing) {
                    // 直播中，先获取该用户的直播信息
                    feedWrapper.feed.user?.let { user ->
                        mSquareService.getLiveShowByUserId(user.id).compose(RxTransformers.bindToLifecycle(it.context))
                            .subscribe(LiveShowEnterHandler(it, this))
                    }
                } else {
                    UserProfileNavigator.openUserProfile(itemView.context, UserDataAdapter(feedWrapper.feed.user))
                }
            }
            controlButtonSharesForwards.setOnClickListener {
                // Hard cast: it throws if the host activity is not a BaseActivity.
                val activity = CommonUtils.getActivity(it.context) as BaseActivity
                CommunityShareDialog.show(
                    activity.supportFragmentManager,
                    5,
                    feedWrapper.feed.id,
                    itemEventName(),
                    viewBinder.eventEntry
                )
            }
            // The like is shown before the server answers. Local state flips and is broadcast,
            // then the button is redrawn, then the request that matches the new state is sent.
            // likeFeed and dislikeFeed undo the flip if the request fails. Toggling has to come
            // first so that isLiked already holds the new state.
            controlButtonLike.setOnClickListener {
                toggleLikeState()
                updateLikeButton(feedWrapper.isLiked, feedWrapper.likesCount)
                if (feedWrapper.isLiked) {
                    Analytics.trackEvent("CommunityMomentLikeClick", "entry", viewBinder.eventEntry)
                    likeFeed()
                } else {
                    dislikeFeed()
                }
            }
            controlButtonComments.setOnClickListener {
                // apply returns the listener itself, so the result is null only when no listener
                // is set. In that case the detail page opens with the keyboard shown.
                if (viewBinder.controlButtonClickListener?.apply {
                        onClick(it)
                    } == null) {
                    openFeedInfo(true)
                }
            }
            flFeedParent.setOnClickListener {
                openFeedInfo()
            }

            // Each direction (set and cancel) shows its confirmation dialog only once, tracked by
            // its own preference flag. Later taps act at once. The flag is saved before the dialog
            // opens, so cancelling the dialog still counts as shown.
            tvCoterieSetHandpick.setOnClickListener {
                if (feedWrapper.isCoterieHandpick) {
                    // SP, 只需要触发一次
                    if (AppPreferences.getInstance()
                            .getBoolean(R.string.saved_has_shown_cancel_coterie_handpick_dialog, false)
                    ) {
                        cancelCoterieHandpick(it.context)
                    } else {
                        AppPreferences.getInstance()
                            .putBoolean(R.string.saved_has_shown_cancel_coterie_handpick_dialog, true)
                        showConfirmDialog(R.string.coterie_delete_handpick_message) {
                            cancelCoterieHandpick(it.context)
                        }
                    }
                } else {
                    // SP, 只需要触发一次
                    if (AppPreferences.getInstance()
                            .getBoolean(R.string.saved_has_shown_set_coterie_handpick_dialog, false)
                    ) {
                        setCoterieHandpick(it.context)
                    } else {
                        AppPreferences.getInstance().putBoolean(R.string.saved_has_shown_set_coterie_handpick_dialog, true)
                        showConfirmDialog(R.string.coterie_set_handpick_message) {
                            setCoterieHandpick(it.context)
                        }
                    }
                    // Logged on every set tap, whether or not the first-time dialog is confirmed.
                    Analytics.trackEvent("StationCoterieFeedsListAddHandpick")
                }
            }

            tvCoterieRemove.setOnClickListener {
                showConfirmDialog(R.string.coterie_delete_feed_message) {
                    deleteCoterieFeed(it.context)
                }
                // Logged when the dialog opens, before the user confirms or cancels.
                Analytics.trackEvent("StationCoterieFeedsListRemoveFeed")
            }
        }

        abstract fun itemEventName(): String

        abstract fun itemClickEventName(): String

        /**
         * Shared confirmation dialog. onPositive runs only on confirm, and cancel just dismisses.
         */
        fun showConfirmDialog(
            messageRes: Int,
            onPositive: () -> Unit
        ) {
            SquareAlertDialogBuilder(flFeedParent.context)
                .setContentText(CommonUtils.getString(messageRes))
                .setContentTextSize(18f)
                .setContentColor(0xFF333333.toInt())
                .setPositiveButtonRes(R.string.confirm) {
                    onPositive()
                }
                .setNegativeButton(R.string.cancel, null)
                .show()
        }

        /**
         * Reassigning layoutParams makes the view relayout. layoutParams must not be null, which
         * holds for views inflated inside a parent.
         */
        fun setViewWidth(view: View, width: Int) {
            val lps = view.layoutParams
            lps.width = width
            view.layoutParams = lps
        }

        /**
         * Refreshes the like, comment and share numbers, the button widths and the gift views. It
         * runs on a full bind and for wrapper payloads.
         */
        fun bindCounts(wrapper: BaseFeedWrapper) {
            updateLikeButton(wrapper.isLiked, wrapper.likesCount)
            controlButtonComments.setNum(wrapper.commentsCount)
            if (viewBinder.isDetailPage) {
                controlButtonSharesForwards.visibility = View.VISIBLE
                // The shown total adds forwards and shares, so 3 forwards and 2 shares show 5.
                controlButtonSharesForwards.setNum(wrapper.forwardsCount + wrapper.sharesCount)
                // 调整点赞和评论按钮宽度
                setViewWidth(controlButtonLike, ExtensionsKt.scaleToInt(75f))
                setViewWidth(controlButtonComments, ExtensionsKt.scaleToInt(75f))
            } else {
                controlButtonSharesForwards.visibility = View.GONE
                setViewWidth(controlButtonLike, ExtensionsKt.scaleToInt(90f))
                setViewWidth(controlButtonComments, ExtensionsKt.scaleToInt(90f))
            }
            bindGift(wrapper)
        }

        /**
         * Sets the count and the checked state together, with a separate text colour for liked and
         * unliked.
         */
        fun updateLikeButton(isLiked: Boolean, likesCount: Int) {
            controlButtonLike.setNum(likesCount)
            if (isLiked) {
                controlButtonLike.checked = true
                controlButtonLike.setTextColor(0xFFF92D4A.toInt())
            } else {
                controlButtonLike.checked = false
                controlButtonLike.setTextColor(0xFF666666.toInt())
            }
        }

        /**
         * The gift views appear only when the config is available. giftBtnType 1 shows the
         * send-gift action with the configured gift image. Type 2 shows the message action with
         * the image reset. Any other value hides the state view. The secondary listener captures
         * this wrapper's user, not feedWrapper.
         */
        fun bindGift(wrapper: BaseFeedWrapper) {
            val config = viewBinder.sendGiftAvailableConfigs
            if (config?.available == true) {
                feedGiftReceivedView.isVisible = true
                feedGiftReceivedView.showRecentSenders(
                    wrapper.feed.recentGiftSenderPhotoUrls,
                    wrapper.feed.giftsCount
                )
                // Gives the animation container the configured gift image, which animToTargetView
                // moves after a successful send.
                feedGiftAnimContainer.bindGiftUrl(config.gift.imageUrl)
                when (wrapper.feed.giftBtnType) {
                    1 -> {
                        giftSendStateView.isVisible = true
                        giftSendStateView.setGiftImage(config.gift.imageUrl)
                        giftSendStateView.setOnPrimaryClickListener {
                            Analytics.trackEvent("MomentSendGiftClick")
                            showSendGiftDialog(config.gift)
                        }
                    }
                    2 -> {
                        giftSendStateView.isVisible = true
                        giftSendStateView.resetGiftImage()
                        giftSendStateView.setOnSecondaryClickListener {
                            Analytics.trackEvent("MomentSendMessageClick")
                            // Hard cast of the host activity, as in the share click.
                            ChatLauncher.startChat(
                                CommonUtils.getActivity(itemView.context) as BaseActivity,
                                SavedUser(wrapper.feed.user)
                            )
                        }
                    }
                    else -> {
                        giftSendStateView.isVisible = false
                    }
                }
            } else {
                feedGiftReceivedView.isVisible = false
                giftSendStateView.isVisible = false
            }
        }

        /**
         * Shows the gift's name and cost. Only the OK button starts sendGift.
         */
        fun showSendGiftDialog(gift: SendGiftConfigs) {
            SquareAlertDialogBuilder(itemView.context)
                .setContentText(CommonUtils.getFormattedString(R.string.feed_send_gift_alert, gift.name, gift.cost))
                .setPositiveButtonRes(R.string.ok) {
                    sendGift(gift.id)
                }
                .setNegativeButton(R.string.cancel, null)
                .show()
        }

        /**
         * Disables the send button during the request. doFinally turns it back on after both
         * success and error.
         */
        fun sendGift(giftId: String) {
            giftSendStateView.setViewEnabled(false)
            mSquareService.postFeedSendGift(feedWrapper.feed.id, FeedSendGiftRequest(giftId))
                .compose(RxTransformers.bindToLifecycle(itemView.context))
                .doFinally {
                    giftSendStateView.setViewEnabled(true)
                }
                .subscribe(
                    {
                        // Read before postInsideIdEvent. If the feed had no gifts, the received
                        // view is shown and the animation target is offset by half of
                        // feed_gift_received_height. Otherwise the offset is 0.
                        val displayAnim = feedWrapper.feed.giftsCount == 0
                        postInsideIdEvent()
                        if (displayAnim) {
                            feedGiftReceivedView.show()
                        }
                        feedGiftAnimContainer.animToTargetView(
                            livingAvatar,
                            if (displayAnim) {
                                CommonUtils.getDimenPixelOffset(R.dimen.feed_gift_received_height) / 2f
                            } else {
                                0f
                            }
                        )
                    },
                    {
                        // Errors are passed on with the host activity, which is hard-cast to
                        // BaseActivity.
                        FeedSendGiftErrorHandler.handleFeedSendGiftError(
                            CommonUtils.getActivity(flFeedParent.context) as BaseActivity,
                            it
                        )
                    }
                )
        }

        /**
         * Flips the like state on the wrapper and posts a snapshot of it.
         */
        fun toggleLikeState() {
            feedWrapper.oppositeLikeState()
            EventBus.getDefault().post(FeedItemSnapshot(feedWrapper))
        }

        /**
         * Does nothing when detailEnabled is false. The comment button passes showKeyboard true,
         * and whole-item clicks use false.
         */
        fun openFeedInfo(showKeyboard: Boolean = false) {
            if (viewBinder.detailEnabled) {
                FeedInfoActivity.startWithWrapper(
                    flFeedParent.context,
                    feedWrapper,
                    showKeyboard,
                    viewBinder.requestFromFeedRecommendApi
                )
            }
        }

        /**
         * Captures the wrapper so that a failure undoes the like on the item that was liked, even
         * if the holder has since been rebound. Success needs no work because the state was
         * already updated.
         */
        fun likeFeed() {
            val wrapper = feedWrapper
            mSquareService.postLikeFeed(wrapper.feed.id).compose(RxTransformers.applySchedulers()).subscribe(
                {

                },
                {
                    // Undoes the optimistic flip and broadcasts it again so the item shows the
                    // real state.
                    wrapper.oppositeLikeState()
                    EventBus.getDefault().post(FeedItemSnapshot(wrapper))
                    ErrorReporter.handle(it, CommonUtils.getString(R.string.like_failed), 403)
                }
            )
        }

        /**
         * Mirror of likeFeed. On failure the optimistic unlike is undone and broadcast.
         */
        fun dislikeFeed() {
            val wrapper = feedWrapper
            mSquareService.postDislikeFeed(wrapper.feed.id).compose(RxTransformers.applySchedulers()).subscribe(
                {

                },
                {
                    wrapper.oppositeLikeState()
                    EventBus.getDefault().post(FeedItemSnapshot(wrapper))
                    ErrorReporter.handle(it, CommonUtils.getString(R.string.cancel_like_failed), 403)
                }
            )
        }

        /**
         * Sends no request when the feed has no coterie. On success the coterie is cleared locally
         * and the wrapper is broadcast. Errors are only printed.
         */
        fun deleteCoterieFeed(context: Context) {
            val wrapper = feedWrapper
            wrapper.feed.coterie?.let {
                mSquareService.deleteCoteriesFeeds(it.id, wrapper.feed.id)
                    .compose(RxTransformers.bindToLifecycle(context))
                    .subscribe(
                        {
                            ToastUtils.show(R.string.coterie_delete_feed_success)
                            wrapper.feed.coterie = null
                            EventBus.getDefault().post(FeedWrapperHolder(wrapper))
                        },
                        {
                            it.printStackTrace()
                        }
                    )
            }
        }

        /**
         * On success the wrapper is marked as handpicked and broadcast. Without a coterie no
         * request is made, and errors are only printed.
         */
        fun setCoterieHandpick(context: Context) {
            val wrapper = feedWrapper
            wrapper.feed.coterie?.let {
                mSquareService.putCoteriesHandpick(it.id, wrapper.feed.id)
                    .compose(RxTransformers.bindToLifecycle(context))
                    .subscribe(
                        {
                            ToastUtils.show(R.string.coterie_set_handpick_success)
                            wrapper.isCoterieHandpick = true
                            EventBus.getDefault().post(FeedWrapperHolder(wrapper))
                        },
                        {
                            it.printStackTrace()
                        }
                    )
            }
        }

        /**
         * On success the handpick flag is cleared and the wrapper broadcast. Without a coterie no
         * request is made, and errors are only printed.
         */
        fun cancelCoterieHandpick(context: Context) {
            val wrapper = feedWrapper
            wrapper.feed.coterie?.let {
                mSquareService.deleteCoteriesHandpick(it.id, wrapper.feed.id)
                    .compose(RxTransformers.bindToLifecycle(context))
                    .subscribe(
                        {
                            ToastUtils.show(R.string.coterie_delete_handpick_success)
                            wrapper.isCoterieHandpick = false
                            EventBus.getDefault().post(FeedWrapperHolder(wrapper))
                        },
                        {
                            it.printStackTrace()
                        }
                    )
            }
        }

        /**
         * The index check keeps the view from being added twice. Adding a view that already has a
         * parent throws.
         */
        fun addDeleteButton() {
            if (llClickParent.indexOfChild(llIllegal) == -1) {
                llClickParent.addView(llIllegal)
            }
        }

        /**
         * Removes the view only if it is present, so repeated normal binds are harmless.
         */
        fun removeDeleteButton() {
            if (llClickParent.indexOfChild(llIllegal) != -1) {
                llClickParent.removeView(llIllegal)
            }
        }

        /**
         * Posts nothing when insideId is null.
         */
        fun postInsideIdEvent() {
            feedWrapper.insideId?.let {
                EventBus.getDefault().post(FeedSendGiftEvent(it))
            }
        }
    }

    /**
     * Returns quietly when the feed has no user. On success only the follow visibility changes,
     * with isFollowing true. feed.isFollowing is not set in this method.
     */
    fun followFeedUser(feed: Feed, holder: VH) {
        val user = feed.user ?: return
        FollowUtils.follow(mSquareService, user, {
            ToastUtils.show(R.string.follow_success)
            updateFollowVisibility(holder, true, feed)
        }, null, null)
    }

    /**
     * A null user or the viewer's own post hides both follow buttons. In a coterie context
     * flFollow is always hidden, and tvCoterieFollow shows for an unfollowed user only when the
     * handpick action is not offered for this creation time. Outside a coterie, only flFollow can
     * show. Example: a coterie, a stranger and isShowSetHandpick false make tvCoterieFollow
     * visible.
     */
    fun updateFollowVisibility(holder: VH, isFollowing: Boolean, feed: Feed) {
        val isInCoterie = coterieConfig != null
        val notFollowingUser = feed.user?.let {
            !it.isMyself() && !isFollowing
        } ?: false

        if (isInCoterie) {
            val isAccordWiDelayedHandpick = coterieConfig?.isShowSetHandpick(feed.createdAt) ?: false

            if (notFollowingUser && !isAccordWiDelayedHandpick) {
                holder.tvCoterieFollow.isVisible = true
            } else {
                holder.tvCoterieFollow.isVisible = false
            }
            holder.flFollow.isVisible = false
        } else {
            if (notFollowingUser) {
                holder.flFollow.isVisible = true
            } else {
                holder.flFollow.isVisible = false
            }

            holder.tvCoterieFollow.isVisible = false
        }
    }

    /**
     * feedWrapper is assigned first because the holder's click handlers and sendGift read it.
     */
    fun bindItem(holder: VH, wrapper: T) {
        holder.feedWrapper = wrapper
        val feed = wrapper.feed

        bindUser(holder, feed)
        holder.bindCounts(wrapper)
        holder.tvCreatedAt.text = TimeUtils.formatRelativeTimeFromString(feed.createdAt)
        holder.livingAvatar.updateLivingState(feed.isShowing)
        // A status of null or 3 hides the content and bottom buttons and shows the illegal view.
        // Any other status shows the normal item and removes that view.
        if (wrapper.feed.status != 3 && wrapper.feed.status != null) {
            holder.flBottomButton.isVisible = true
            holder.flContentParent.isVisible = true
            holder.removeDeleteButton()
        } else {
            holder.flBottomButton.isVisible = false
            holder.flContentParent.isVisible = false
            holder.addDeleteButton()
        }
        // An empty or null location hides the location row.
        if (!TextUtils.isEmpty(wrapper.feed.location)) {
            holder.flLocation.isVisible = true
            holder.tvLocation.text = wrapper.feed.location
        } else {
            holder.flLocation.isVisible = false
        }

        // Set again on every bind, so the click uses this bind's feed and holder.
        holder.flFollow.setOnClickListener {
            followFeedUser(feed, holder)
            Analytics.trackEvent(
                "FeedsItemFollowButtonClick",
                mapOf(
                    "isFromListItem" to isDetailPage.not().toString()
                )
            )
        }
        holder.tvCoterieFollow.setOnClickListener {
            followFeedUser(feed, holder)
        }

        // The header shows only when the feed has a coterie and showCoterieHeader is on. Its click
        // only logs analytics.
        if (feed.coterie != null && showCoterieHeader) {
            holder.flCoterieHeader.isVisible = true
            holder.tvCoterieHeaderName.text = feed.coterie?.name
            holder.flCoterieHeader.setOnClickListener {
                if (feed.coterie != null) {
                    Analytics.trackEvent("StationCoterieDetailShow")
                }
            }
        } else {
            holder.flCoterieHeader.isVisible = false
        }

        // Follow and coterie controls run last, after the user and counts are bound, the same pair
        // a PAYLOAD_FOLLOW refresh runs.
        updateFollowVisibility(holder, feed.isFollowing, feed)

        updateCoterieControls(holder, wrapper)
    }

    /**
     * The control row shows only when coterieConfig is set and the feed belongs to a coterie. The
     * handpick button depends on isShowSetHandpick for the creation time, and its text and colours
     * follow the current handpick flag. The remove button depends on canManage.
     */
    fun updateCoterieControls(holder: VH, wrapper: T) {
        val feed = wrapper.feed
        val hasAcceptableCoteriePermission = coterieConfig != null
        val isFeedInCoterie = feed.coterie != null

        if (hasAcceptableCoteriePermission && isFeedInCoterie) {
            holder.llCoterieControl.isVisible = true
            coterieConfig?.let {

                if (it.isShowSetHandpick(wrapper.feed.createdAt)) {
                    holder.tvCoterieSetHandpick.isVisible = true

                    if (wrapper.isCoterieHandpick) {
                        holder.tvCoterieSetHandpick.text = CommonUtils.getString(R.string.cancel_handpick)
                        holder.tvCoterieSetHandpick.setTextColor(0xff666666.toInt())
                        holder.tvCoterieSetHandpick.setBackgroundResource(R.drawable.shape_rc_f5)
                    } else {
                        holder.tvCoterieSetHandpick.text = CommonUtils.getString(R.string.set_handpick)
                        holder.tvCoterieSetHandpick.setTextColor(0xff3E55E7.toInt())
                        holder.tvCoterieSetHandpick.setBackgroundResource(R.drawable.shape_rc_ebf1ff_corner100)
                    }
                } else {
                    holder.tvCoterieSetHandpick.isVisible = false
                }

                if (it.canManage()) {
                    holder.tvCoterieRemove.isVisible = true
                } else {
                    holder.tvCoterieRemove.isVisible = false
                }
            }
        } else {
            holder.llCoterieControl.isVisible = false
        }
    }

    /**
     * The viewer's own posts take the avatar and name from MyProfileStore instead of the feed's
     * user. When the user is null nothing is set.
     */
    fun bindUser(holder: VH, feed: Feed) {
        val user = feed.user
        if (user?.isMyself == true) {
            bindMyProfile(holder)
        } else if (user != null) {
            holder.livingAvatar.loadAvatar(user.photoUrl)
            holder.tvUserName.text = user.name
        }
    }

    fun bindMyProfile(holder: VH) {
        val myProfile = MyProfileStore.requireProfile()
        holder.livingAvatar.loadAvatar(myProfile.photoUrl)
        holder.tvUserName.text = myProfile.name
    }
}
