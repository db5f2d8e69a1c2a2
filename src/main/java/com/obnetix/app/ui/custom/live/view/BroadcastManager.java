/*
 * Drives the message list of a live room. addBroadcast either merges an entry or star message into
 * the last row, leaves a gift broadcast with one of two GiftBroadcastQueue instances, or appends
 * it to the shared broadcasts list that backs BroadcastAdapter. A single hint bar can show a
 * new-message, lucky-money or @-mention prompt, chosen by whether the user has scrolled away from
 * the bottom. The bar's state is held only in its visibility, its text and view tags. Row clicks
 * are dispatched by child view id to handlers that cast the host activity to decide what to open.
 * A 3-second Rx interval, started lazily and bound to the activity's STOP event, keeps appending
 * what the gift queues hold until cancelTimer or destroy disposes it.
 */
package com.obnetix.app.ui.custom.live.view;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.obnetix.app.R;
import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.model.data.broadcast.AccompanyBroadcast;
import com.obnetix.app.model.data.broadcast.Broadcast;
import com.obnetix.app.model.data.broadcast.BroadcastWithUser;
import com.obnetix.app.model.data.broadcast.GiftBroadcast;
import com.obnetix.app.model.data.broadcast.GiftLuckyMoneyBroadcast;
import com.obnetix.app.model.data.broadcast.GiftSendingBroadcast;
import com.obnetix.app.model.data.broadcast.LiveBookAccompanyGuideBroadcast;
import com.obnetix.app.model.data.broadcast.LiveFollowGuideBroadcast;
import com.obnetix.app.model.data.broadcast.LiveGroupShowInvitationHintBroadcast;
import com.obnetix.app.model.data.broadcast.LiveGroupShowReceivedInvitationBroadcast;
import com.obnetix.app.model.data.broadcast.LiveJointGuideBroadcast;
import com.obnetix.app.model.data.broadcast.LiveJointGuideSystemBroadcast;
import com.obnetix.app.model.data.broadcast.LuckyMoneyBroadcast;
import com.obnetix.app.model.data.broadcast.MusicVideoShareGuideBroadcast;
import com.obnetix.app.model.data.broadcast.ShareGuideBroadcast;
import com.obnetix.app.model.data.broadcast.VoiceChatBroadcast;
import com.obnetix.app.model.data.livegroup.SingleLiveGroupShowInvitationStatusSync;
import com.obnetix.app.model.data.liveshow.BroadcastAtUser;
import com.obnetix.app.model.data.user.BaseUser;
import com.obnetix.app.model.data.user.LiveRoomUser;
import com.obnetix.app.model.data.voicechat.VoiceChatStatus;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.ktv.KtvInvitationAlertDialog;
import com.obnetix.app.ui.ktv.book.LiveShowKtvBookDialog;
import com.obnetix.app.ui.livegroup.activity.LiveGroupActivity;
import com.obnetix.app.ui.liveshow.LiveBaseActivity;
import com.obnetix.app.ui.liveshow.LivePublishActivity;
import com.obnetix.app.ui.liveshow.LivePullActivity;
import com.obnetix.app.ui.liveshow.adapter.BroadcastAdapter;
import com.obnetix.app.ui.luckymoney.LuckyMoneyDialog;
import com.obnetix.app.ui.mv.MusicVideoPreviewDialog;
import com.obnetix.app.ui.profile.adapter.UserDataAdapter;
import com.pelmebex.bidding.Analytics;
import com.pelmebex.bidding.AppComponentHolder;
import kotlin.Unit;
import com.pelmebex.bidding.CommonUtils;
import com.pelmebex.bidding.GiftBroadcastQueue;
import com.pelmebex.bidding.MyProfileStore;
import com.pelmebex.bidding.FollowUtils;
import com.pelmebex.bidding.ShareManager;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.pelmebex.bidding.ToastUtils;
import com.pelmebex.bidding.UserProfileOpener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class BroadcastManager {

    /**
     * Filled in the constructor by the app component; used only to follow the room's user from a
     * follow-guide row.
     */
    @Inject
    SquareService squareService;

    /**
     * Owns voice-message playback for this list; it is built with a reference back to this
     * manager.
     */
    public VoiceChatPlayer controller;

    @BindView(R.id.ll_broadcast_parent)
    LinearLayout mLlBroadcastParent;
    @BindView(R.id.ll_broadcast_hint)
    LinearLayout mLlBroadcastHint;
    @BindView(R.id.tv_broadcast_hint)
    TextView mTvBroadcastHint;
    @BindView(R.id.rv_broadcasts)
    RecyclerView mRvBroadcasts;
    @BindView(R.id.iv_broadcast_hint_arrow)
    ImageView mIvBroadcastHintArrow;
    @BindView(R.id.iv_broadcast_hint_lucky_money)
    ImageView mIvBroadcastHintLuckyMoney;

    public Disposable timerDisposable;

    /**
     * The same list instance is handed to the adapter, so every change below must be followed by
     * the matching notify call or the view and data fall out of step.
     */
    public List<Broadcast> broadcasts = new ArrayList<>();
    public GiftBroadcastQueue giftQueue;
    public GiftBroadcastQueue giftSendingQueue;

    /**
     * Set true when the user drags the list or jumps to a saved hint, and false by scrollToBottom.
     * Together with isAtBottom it decides whether new rows pull the list down.
     */
    public boolean autoScroll = false;
    /**
     * Count of rows dropped from the head by trimming. Saved hint positions are stored as position
     * plus this offset, so they still point at the same row after a trim.
     */
    public int positionOffset = 0;

    public LinearLayoutManager layoutManager;
    public BroadcastAdapter adapter;
    public BaseActivity activity;
    public Unbinder unbinder;

    /**
     * Default row width: screen width minus the left margin and the normal right margin.
     * updateRightMargin recomputes it when the right margin changes.
     */
    public int broadcastWidth = CommonUtils.getScreenWidth() - CommonUtils.getDimenPixelOffset(R.dimen.broadcastLeftMargin)
            - CommonUtils.getDimenPixelOffset(R.dimen.normalBroadcastRightMargin);

    /**
     * The parent view's context must be a BaseActivity, because of the cast, and the parent must
     * contain every bound view. Injection and binding run before anything touches squareService or
     * mRvBroadcasts.
     */
    public BroadcastManager(ViewGroup parentView) {
        activity = (BaseActivity) parentView.getContext();
        AppComponentHolder.getAppComponent().inject(this);
        unbinder = ButterKnife.bind(this, parentView);

        controller = new VoiceChatPlayer(activity, this);

        adapter = new BroadcastAdapter(broadcasts, this);
        adapter.setClickListener((view, position, childId) -> BroadcastManager.this.onItemChildClick(view, position, childId));

        layoutManager = new LinearLayoutManager(activity);
        // Rows fill from the bottom, so a short list sits against the lower edge the way a chat
        // does.
        layoutManager.setStackFromEnd(true);
        mRvBroadcasts.setLayoutManager(layoutManager);
        mRvBroadcasts.setAdapter(adapter);
        // Inserts and in-place changes, merges included, are applied without item animation.
        mRvBroadcasts.setItemAnimator(null);
        mRvBroadcasts.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Stopping at the bottom while the new-message hint is up dismisses it and resets
                // autoScroll. Any drag marks the user as reading history.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        if (isAtBottom() && hasNewBroadcastHint()) {
                            mLlBroadcastHint.setVisibility(View.GONE);
                            autoScroll = false;
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        autoScroll = true;
                        break;
                }
            }
        });
        mLlBroadcastHint.setOnClickListener(v -> onHintLayoutClick(v));

        giftQueue = new GiftBroadcastQueue();
        giftSendingQueue = new GiftBroadcastQueue();
    }

    public void onVoiceChatStatusChanged(VoiceChatStatus status) {
        controller.onVoiceChatStatusChanged(status);
    }

    /**
     * Status 0 removes the button from every invitation-hint row for the synced invited user.
     * Status 1 removes it from the received-invitation row with the synced id and also clears the
     * hint bar. Any other status changes nothing.
     */
    public void onInvitationStatusSync(SingleLiveGroupShowInvitationStatusSync sync) {
        Broadcast broadcast;
        if (sync.status == 0) {
            for (int i = 0; i < broadcasts.size(); i++) {
                broadcast = broadcasts.get(i);
                if (broadcast instanceof LiveGroupShowInvitationHintBroadcast) {
                    LiveGroupShowInvitationHintBroadcast hint = (LiveGroupShowInvitationHintBroadcast) broadcast;
                    if (hint.invitedUserId.equals(sync.invitedUserId)) {
                        hint.showButton = false;
                        adapter.notifyItemChanged(i);
                    }
                }
            }
        } else if (sync.status == 1) {
            for (int i = 0; i < broadcasts.size(); i++) {
                broadcast = broadcasts.get(i);
                if (broadcast instanceof LiveGroupShowReceivedInvitationBroadcast) {
                    LiveGroupShowReceivedInvitationBroadcast received = (LiveGroupShowReceivedInvitationBroadcast) broadcast;
                    if (received.showInvitationId.equals(sync.id)) {
                        received.showButton = false;
                        adapter.notifyItemChanged(i);
                        hideHint();
                    }
                }
            }
        }
    }

    public void setVoiceChatController(VoiceChatPlayer.VoiceChatController controller) {
        this.controller.setController(controller);
    }

    public final void onHintLayoutClick(View v) {
        handleHintClick();
    }

    /**
     * For a lucky-money or remind hint, it jumps to the saved row if trimming has not removed it.
     * It then sets autoScroll so later rows do not pull the list back down, and opens the saved
     * lucky-money dialog if one was stored. A new-message hint just scrolls to the bottom. The bar
     * is hidden in every case.
     */
    public void handleHintClick() {
        if (hasLuckyMoneyHint() || hasRemindHint()) {
            if (hasLuckyMoneyHint()) {
                Analytics.trackEvent("LuckMoneyHintClick");
            } else if (hasRemindHint()) {
                Analytics.trackEvent("RemindHintClick");
            }

            int position = getSavedHintPosition();
            if (position != -1) {
                mRvBroadcasts.scrollToPosition(position);
                // Clearing the saved position lets showHintFor hide the bar again on later
                // broadcasts.
                mLlBroadcastHint.setTag(R.id.live_broadcast_hint_saved_position, null);
                autoScroll = true;
            } else {
                autoScroll = false;
            }

            Broadcast broadcast = (Broadcast) mLlBroadcastHint.getTag(R.id.live_broadcast_saved_lucky_money_broadcast);
            if (broadcast instanceof LuckyMoneyBroadcast) {
                showLuckyMoneyDialog((LuckyMoneyBroadcast) broadcast);
            }
            // The saved lucky-money broadcast is cleared even when it was not a
            // LuckyMoneyBroadcast, so a second click cannot reopen it.
            mLlBroadcastHint.setTag(R.id.live_broadcast_saved_lucky_money_broadcast, null);
        } else if (hasNewBroadcastHint()) {
            scrollToBottom();
            Analytics.trackEvent("NewMessageHintClick");
        }

        mLlBroadcastHint.setVisibility(View.GONE);
    }

    public final void onItemChildClick(View v, int itemPosition, int itemId) {
        // NO_POSITION is given for a row that is being removed or is not yet laid out.
        if (broadcasts.isEmpty() || itemPosition == RecyclerView.NO_POSITION) {
            return;
        }
        // The adapter's position indexes this list directly, so the broadcast is looked up from
        // the current data.
        Broadcast broadcast = broadcasts.get(itemPosition);
        switch (itemId) {
            case R.id.tv_broadcast:
                onBroadcastClick(v, broadcast);
                break;
            case R.id.audio_comment_view:
                controller.onBroadcastClicked(broadcast, itemPosition);
                break;
            case R.id.fl_share_guide:
                openShareGuide(broadcast);
                break;
            case R.id.fl_lucky_money:
                openLuckyMoney(broadcast);
                break;
            case R.id.fl_mv_share_guide:
                openMusicVideoPreview(broadcast);
                break;
            case R.id.ll_guide_parent:
                onGuideClick(broadcast);
                break;
            case R.id.ll_live_group_show_invitation_hint:
                onInvitationHintClick(broadcast);
                Analytics.trackEvent("KaraokeShowMessageInvitationButtonClick");
                break;
            case R.id.ll_live_group_show_received_invitation:
                onReceivedInvitationClick(broadcast);
                break;
        }
    }

    /**
     * The clicked view's String tag tells the name part of a row from the message part. On an
     * accompany row the message part opens the karaoke invitation even when canShowProfile is
     * false. On a gift-sending row the message part opens the receiver's profile and the name part
     * the sender's. Other user rows open the sender's profile when allowed.
     */
    public final void onBroadcastClick(View v, Broadcast broadcast) {
        if (broadcast instanceof BroadcastWithUser) {
            BroadcastWithUser broadcastWithUser = (BroadcastWithUser) broadcast;
            LiveRoomUser fromUser = broadcastWithUser.from;

            boolean hasProfile = broadcastWithUser.canShowProfile();
            // ktv
            if (broadcast instanceof AccompanyBroadcast && v.getTag() != null) {
                String tag = (String) v.getTag();
                if (tag.equals("ITEM_CLICK_TAG_NAME") && hasProfile) {
                    showUserProfile(fromUser);
                } else if (tag.equals("ITEM_CLICK_TAG_MESSAGE")) {
                    KtvInvitationAlertDialog.showInvitation(activity.getSupportFragmentManager(), ((AccompanyBroadcast) broadcast).accompany, broadcastWithUser.getUIFromName());
                }
            } else if (broadcast instanceof GiftSendingBroadcast && v.getTag() != null && hasProfile) {
                String tag = (String) v.getTag();
                if (tag.equals("ITEM_CLICK_TAG_MESSAGE")) {
                    showUserProfile(((GiftSendingBroadcast) broadcast).targetUser);
                } else if (tag.equals("ITEM_CLICK_TAG_NAME")) {
                    showUserProfile(fromUser);
                }
            } else if (hasProfile) {
                showUserProfile(fromUser);
            }
        }
    }

    /**
     * The channel string is mapped to a share platform. The two host types pass different tracking
     * labels, and any other host ignores the click.
     */
    public final void openShareGuide(Broadcast broadcast) {
        if (!(broadcast instanceof ShareGuideBroadcast)) {
            return;
        }

        ShareGuideBroadcast shareGuide = (ShareGuideBroadcast) broadcast;
        String channel = shareGuide.channel;

        if (activity instanceof LiveBaseActivity) {
            LiveBaseActivity room = (LiveBaseActivity) activity;
            room.shareToPlatform(ShareManager.platformOf(channel), "LiveShareGuide");
        } else if (activity instanceof LiveGroupActivity) {
            LiveGroupActivity liveGroup = (LiveGroupActivity) activity;
            liveGroup.share(ShareManager.platformOf(channel), "KaraokeRoomShareGuide");
        }
    }

    public final void openMusicVideoPreview(Broadcast broadcast) {
        if (broadcast instanceof MusicVideoShareGuideBroadcast) {
            MusicVideoShareGuideBroadcast mvGuide = (MusicVideoShareGuideBroadcast) broadcast;
            MusicVideoPreviewDialog.showDialog(activity.getSupportFragmentManager(), mvGuide.mvId);
        }
    }

    /**
     * A lucky-money row with an empty id opens nothing. Gift lucky-money rows open without that
     * check.
     */
    public final void openLuckyMoney(Broadcast broadcast) {
        if (broadcast instanceof LuckyMoneyBroadcast) {
            LuckyMoneyBroadcast luckyMoneyBroadcast = (LuckyMoneyBroadcast) broadcast;
            if (!TextUtils.isEmpty(luckyMoneyBroadcast.luckyMoneyId)) {
                showLuckyMoneyDialog(luckyMoneyBroadcast);
            }
        } else if (broadcast instanceof GiftLuckyMoneyBroadcast) {
            showGiftLuckyMoneyDialog((GiftLuckyMoneyBroadcast) broadcast);
        }
    }

    /**
     * Acts only in a LiveBaseActivity host. The booking dialog is told whether the host is the
     * publishing side. The follow guide follows the room's current user and shows a toast on
     * success. Both joint guides pass a user id on to onInteractionGuideClick.
     */
    public final void onGuideClick(Broadcast broadcast) {
        if (!(activity instanceof LiveBaseActivity)) {
            return;
        }
        LiveBaseActivity liveActivity = (LiveBaseActivity) activity;
        if (broadcast instanceof LiveBookAccompanyGuideBroadcast) {
            LiveShowKtvBookDialog.show(liveActivity.getSupportFragmentManager(), liveActivity.getLiveShowId(),
                    liveActivity instanceof LivePublishActivity);
        } else if (broadcast instanceof LiveFollowGuideBroadcast) {
            Analytics.trackEvent("LiveFollowGuideBroadcastClick");
            BaseUser user = liveActivity.getCurrentUser();
            if (user != null) {
                FollowUtils.follow(squareService, user, followedUser -> showFollowSuccessHint(followedUser),
                        null, null);
            }
        } else if (broadcast instanceof LiveJointGuideBroadcast) {
            onInteractionGuideClick(((LiveJointGuideBroadcast) broadcast).from.id);
        } else if (broadcast instanceof LiveJointGuideSystemBroadcast) {
            onInteractionGuideClick(((LiveJointGuideSystemBroadcast) broadcast).getAudience().id);
        }
    }

    /**
     * The anchor side opens that user's detail, while the audience side stops its pending joint
     * request. The tracked "from" value stays empty for any other host.
     */
    public final void onInteractionGuideClick(String from) {
        String traceFrom = "";
        if (activity instanceof LivePublishActivity) {
            LivePublishActivity livePublishActivity = (LivePublishActivity) activity;
            livePublishActivity.showBroadcastDetail(from);
            traceFrom = "anchor";
        } else if (activity instanceof LivePullActivity) {
            LivePullActivity livePullActivity = (LivePullActivity) activity;
            livePullActivity.stopJointRequest();
            traceFrom = "audience";
        }
        Analytics.trackEventWithParam("BroadcastInteractionGuideButtonClick", "from", traceFrom);
    }

    /**
     * A reading (the group room's new-user guide, LiveGroupManager.showLiveGuide; no other name in
     * the tree covers it): the newest guide broadcast of the list (book-accompany, follow, joint,
     * share guides, all server-fed) is scrolled into view, its guide button at hand for
     * onGuideClick/onInteractionGuideClick, which act on the given host.
     */
    public void showGuide(BaseActivity activity) {
        // This replaces the activity that every later click and dialog uses. Scanning from the end
        // finds the newest guide row.
        this.activity = activity;
        for (int i = broadcasts.size() - 1; i >= 0; i--) {
            Broadcast broadcast = broadcasts.get(i);
            if (broadcast instanceof LiveBookAccompanyGuideBroadcast || broadcast instanceof LiveFollowGuideBroadcast
                    || broadcast instanceof LiveJointGuideBroadcast || broadcast instanceof LiveJointGuideSystemBroadcast
                    || broadcast instanceof ShareGuideBroadcast) {
                mRvBroadcasts.scrollToPosition(i);
                return;
            }
        }
    }

    /**
     * Static, and returns Unit so it can be passed as the success callback of FollowUtils.follow.
     */
    public static Unit showFollowSuccessHint(BaseUser user) {
        ToastUtils.showToast(R.string.hint_follow_success);
        return null;
    }

    public final void showUserProfile(BaseUser user) {
        if (user != null) {
            UserProfileOpener.showUserProfile(activity, new UserDataAdapter(user));
        }
    }

    public final void showLuckyMoneyDialog(LuckyMoneyBroadcast broadcast) {
        hideHint();
        LuckyMoneyDialog.showRedEnvelope(activity.getSupportFragmentManager(), broadcast.luckyMoneyId);
    }

    public final void showGiftLuckyMoneyDialog(GiftLuckyMoneyBroadcast broadcast) {
        hideHint();
        LuckyMoneyDialog.showRedEnvelope(activity.getSupportFragmentManager(), broadcast.getLuckyMoneyId());
    }

    /**
     * The three show methods share one bar and tell themselves apart only by its text. The arrow
     * is unrotated for new messages and turned 270 degrees for a mention.
     */
    public final void showNewBroadcastHint() {
        mLlBroadcastHint.setVisibility(View.VISIBLE);
        mTvBroadcastHint.setText(R.string.have_new_broadcast);
        mIvBroadcastHintLuckyMoney.setVisibility(View.GONE);
        mIvBroadcastHintArrow.setVisibility(View.VISIBLE);
        mIvBroadcastHintArrow.setRotation(0);
    }

    public final void showLuckyMoneyHint() {
        mLlBroadcastHint.setVisibility(View.VISIBLE);
        mTvBroadcastHint.setText(R.string.have_new_lucky_money);
        mIvBroadcastHintLuckyMoney.setVisibility(View.VISIBLE);
        mIvBroadcastHintArrow.setVisibility(View.GONE);
        // The show time is kept on the text view's tag; appendBroadcast reads it to expire this
        // hint after 30 seconds.
        mTvBroadcastHint.setTag(R.id.live_broadcast_lucky_money_hint_show_timestamp, System.currentTimeMillis());
    }

    public final void showRemindHint() {
        mLlBroadcastHint.setVisibility(View.VISIBLE);
        mTvBroadcastHint.setText(R.string.have_new_remind);
        mIvBroadcastHintLuckyMoney.setVisibility(View.GONE);
        mIvBroadcastHintArrow.setVisibility(View.VISIBLE);
        mIvBroadcastHintArrow.setRotation(270);
    }

    /**
     * An @-mention counts only when the target has both a non-empty id and name and that id is the
     * signed-in user.
     */
    public final boolean isAtCurrentUser(Broadcast broadcast) {
        if (broadcast instanceof BroadcastWithUser) {
            BroadcastAtUser atUser = ((BroadcastWithUser) broadcast).atUser;
            return atUser != null && !TextUtils.isEmpty(atUser.id) && !TextUtils.isEmpty(atUser.name)
                    && MyProfileStore.isCurrentUser(atUser.id);
        }
        return false;
    }

    /**
     * A mention does not replace a lucky-money hint that is already showing.
     */
    public final boolean shouldShowAtHint(Broadcast broadcast) {
        return !hasLuckyMoneyHint() && isAtCurrentUser(broadcast);
    }

    public final boolean canShowNewBroadcastHint() {
        return !hasLuckyMoneyHint() && !hasRemindHint();
    }

    /**
     * The hint kind is found by comparing the shown text with the string resource, so the bar must
     * be visible and hold exactly that text.
     */
    public final boolean hasRemindHint() {
        return (mLlBroadcastHint.getVisibility() == View.VISIBLE)
                && mTvBroadcastHint.getText().equals(CommonUtils.getString(R.string.have_new_remind));
    }

    public final boolean hasNewBroadcastHint() {
        return (mLlBroadcastHint.getVisibility() == View.VISIBLE)
                && mTvBroadcastHint.getText().equals(CommonUtils.getString(R.string.have_new_broadcast));
    }

    public final boolean hasLuckyMoneyHint() {
        return (mLlBroadcastHint.getVisibility() == View.VISIBLE)
                && mTvBroadcastHint.getText().equals(CommonUtils.getString(R.string.have_new_lucky_money));
    }

    public final boolean isLuckyMoneyFromOthers(Broadcast broadcast) {
        if (broadcast instanceof LuckyMoneyBroadcast) {
            BaseUser fromUser = ((LuckyMoneyBroadcast) broadcast).from;
            return fromUser != null && !MyProfileStore.isCurrentUser(fromUser.id);
        }
        return false;
    }

    public final boolean isAutoScroll() {
        return autoScroll;
    }

    /**
     * True when the user has dragged or jumped away and the last row is not on screen. New rows
     * then leave the scroll alone, and entry or star messages are not merged.
     */
    public final boolean shouldAutoScroll() {
        return !isAtBottom() && isAutoScroll();
    }

    /**
     * An empty or not-yet-laid-out list reports NO_POSITION, which counts as not at the bottom.
     */
    public final boolean isAtBottom() {
        int position = layoutManager.findLastVisibleItemPosition();
        return position != RecyclerView.NO_POSITION && position == (adapter.getItemCount() - 1);
    }

    /**
     * The user's own message forces a scroll to the bottom and drops a mention hint. Any user
     * broadcast also expires a lucky-money hint older than 30000 ms; for example, a hint shown at
     * t=0 goes away on a broadcast at t=31000.
     */
    public final void appendBroadcast(Broadcast broadcast) {
        if (broadcast instanceof BroadcastWithUser) {
            BaseUser fromUser = ((BroadcastWithUser) broadcast).from;
            if (fromUser != null && MyProfileStore.isCurrentUser(fromUser.id)) {
                scrollToBottom();
                if (hasRemindHint()) {
                    hideHint();
                }
            }

            if (hasLuckyMoneyHint() && (System.currentTimeMillis() - getLuckyMoneyHintTimestamp() > 30000L)) {
                hideHint();
            }
        }

        boolean shouldAutoScroll;
        // Voice messages always take the not-reading-history path, so they pull the list to the
        // bottom.
        if (broadcast instanceof VoiceChatBroadcast) {
            shouldAutoScroll = false;
        } else {
            shouldAutoScroll = shouldAutoScroll();
        }

        // While the RecyclerView is computing a layout the row is not added at all, but the scroll
        // and hint steps below still run.
        if (!mRvBroadcasts.isComputingLayout()) {
            broadcasts.add(broadcast);
            // 超过 2000 条时移除最早的 1000 条，并记录偏移量以校正已保存的位置
            if (broadcasts.size() > 2000 && !shouldAutoScroll) {
                List<Broadcast> cache = broadcasts.subList(0, 1000);
                positionOffset += cache.size();
                cache.clear();
                adapter.notifyDataSetChanged();
            } else {
                adapter.notifyItemInserted(broadcasts.size() - 1);
            }
        }

        if (!shouldAutoScroll) {
            scrollToBottom();
        }

        // The hint runs after the insert, so saveLastPosition records the index of the row just
        // added.
        showHintFor(broadcast, shouldAutoScroll);

        // Auto-play is attempted only when the host implements the voice-chat controller
        // interface.
        if (broadcast instanceof VoiceChatBroadcast && activity instanceof VoiceChatPlayer.VoiceChatController) {
            controller.tryAutoPlay((VoiceChatBroadcast) broadcast, (VoiceChatPlayer.VoiceChatController) activity);
        }
    }

    /**
     * With no stored time it returns now, giving zero elapsed time, so the 30-second expiry cannot
     * fire.
     */
    public final long getLuckyMoneyHintTimestamp() {
        Object tag = mTvBroadcastHint.getTag(R.id.live_broadcast_lucky_money_hint_show_timestamp);
        return tag != null ? (Long) tag : System.currentTimeMillis();
    }

    /**
     * Converts the stored absolute position back to a list index. For example, 1500 saved at
     * offset 0 is index 500 after a 1000-row trim, while 400 saved the same way gives -600 and so
     * returns -1.
     */
    public final int getSavedHintPosition() {
        Object tag = mLlBroadcastHint.getTag(R.id.live_broadcast_hint_saved_position);
        if (tag == null) {
            return -1;
        }
        int position = (Integer) tag - positionOffset;
        return position >= 0 ? position : -1;
    }

    /**
     * Priority: a lucky-money row from someone else, then a mention, then the new-message hint
     * while reading history. Otherwise the bar is hidden only when no jump target is saved, so a
     * pending lucky-money or mention jump survives ordinary rows.
     */
    public final void showHintFor(Broadcast broadcast, boolean shouldAutoScroll) {
        if (isLuckyMoneyFromOthers(broadcast)) {
            saveLuckyMoneyBroadcast(broadcast);
            showLuckyMoneyHint();
        } else if (shouldShowAtHint(broadcast)) {
            saveLastPosition();
            showRemindHint();
        } else if (canShowNewBroadcastHint() && shouldAutoScroll) {
            showNewBroadcastHint();
        } else if (getSavedHintPosition() == -1){
            hideHint();
        }
    }

    public final void saveLuckyMoneyBroadcast(Broadcast broadcast) {
        saveLastPosition();
        mLlBroadcastHint.setTag(R.id.live_broadcast_saved_lucky_money_broadcast, broadcast);
    }

    /**
     * The index is the current last row; when the append was skipped during layout, that is the
     * previous row.
     */
    public final void saveLastPosition() {
        int position = broadcasts.size() - 1;
        savePosition(position);
    }

    public final void savePosition(int position) {
        mLlBroadcastHint.setTag(R.id.live_broadcast_hint_saved_position, position + positionOffset);
    }

    /**
     * Resetting autoScroll first makes shouldAutoScroll false for the next broadcasts.
     */
    public final void scrollToBottom() {
        autoScroll = false;
        mRvBroadcasts.scrollToPosition(adapter.getItemCount() - 1);
    }

    /**
     * The timer is already live here, so startTimer only repeats its queue-append step.
     */
    public final void onTimerTick(Long aLong) throws Exception {
        startTimer();
    }

    /**
     * The adding time stamped here is what tryMergeBroadcast compares. startTimer runs first, so
     * queued gifts are appended before this broadcast. A gift that its queue accepts is not
     * appended now; one the queue rejects, or any other merged-or-not row, falls through to
     * appendBroadcast.
     */
    public void addBroadcast(Broadcast broadcast) {
        broadcast.setAddingTimestamp(System.currentTimeMillis());
        startTimer();
        boolean merged = tryMergeBroadcast(broadcast);
        boolean addBroadcast = (broadcast instanceof GiftBroadcast) && giftQueue.addGiftBroadcast(broadcast);
        boolean addSendingBroadcast = (broadcast instanceof GiftSendingBroadcast) && giftSendingQueue.addGiftBroadcast(broadcast);
        if (!merged && !addBroadcast && !addSendingBroadcast) {
            appendBroadcast(broadcast);
        }
    }

    /**
     * Merges a burst of "coming" or "star" messages into the last row. It needs at least 7 rows,
     * more than one completely visible row with the last visible index between 6 and the final
     * index, and a last row of the same type. If that row's add time is within 6000 ms of the row
     * six before it, the new broadcast replaces it.
     */
    public final boolean tryMergeBroadcast(Broadcast broadcast) {
        String msgType = broadcast.msgType;
        if (!"coming".equals(msgType) && !"star".equals(msgType)) {
            return false;
        }
        if (shouldAutoScroll()) {
            return false;
        }
        int firstVisibleIndex = layoutManager.findFirstCompletelyVisibleItemPosition();
        int i = layoutManager.findLastCompletelyVisibleItemPosition();
        int size = broadcasts.size();
        if (size < 7 || i <= firstVisibleIndex) {
            return false;
        }
        if (firstVisibleIndex < 0 || i < 6 || i > size - 1) {
            return false;
        }
        Broadcast prevBroadcast = broadcasts.get(size - 1);
        if (!"coming".equals(prevBroadcast.msgType) && !"star".equals(prevBroadcast.msgType)) {
            return false;
        }
        if (!msgType.equals(prevBroadcast.msgType)) {
            return false;
        }
        long addingTimestamp = prevBroadcast.getAddingTimestamp();
        // For example, with 10 rows, row 3 added at t=0 and row 9 at t=5000, the gap is 5000 and
        // row 9 is replaced. At t=7000 the new message is appended instead.
        long timeStampBeforeSix = broadcasts.get(size - 7).getAddingTimestamp();
        if (addingTimestamp - timeStampBeforeSix <= 6000) {// 6000ms 合并阈值
            // Replacing keeps the size unchanged, so a single change notification at the same
            // index is enough.
            broadcasts.remove(size - 1);
            broadcasts.add(broadcast);
            adapter.notifyItemChanged(size - 1);
            return true;
        }
        return false;
    }

    public final void startTimer() {
        if (timerDisposable == null || timerDisposable.isDisposed()) {
            // It ticks at once and then every 3 seconds. Emissions are moved to the main thread,
            // so the appends touch views there, and the subscription ends on the activity's STOP
            // event.
            timerDisposable =  Observable.interval(0L, 3L, TimeUnit.SECONDS)
                    .compose(activity.bindUntilEvent(ActivityEvent.STOP))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> BroadcastManager.this.onTimerTick(aLong));
        }

        // 把队列中缓存的礼物广播加到界面
        for (Broadcast broadcast : giftQueue.broadcasts) {
            appendBroadcast(broadcast);
        }

        for (Broadcast broadcast : giftSendingQueue.broadcasts) {
            appendBroadcast(broadcast);
        }
    }

    /**
     * The list, its view and both gift queues are emptied together, so no queued gift reappears
     * after a clear.
     */
    public void clearBroadcasts() {
        broadcasts.clear();
        adapter.notifyDataSetChanged();
        giftQueue.clear();
        giftSendingQueue.clear();
    }

    /**
     * Dropping both saved tags means handleHintClick cannot jump to, or reopen, a stale target.
     */
    public void hideHint() {
        mLlBroadcastHint.setVisibility(View.GONE);
        mLlBroadcastHint.setTag(R.id.live_broadcast_hint_saved_position, null);
        mLlBroadcastHint.setTag(R.id.live_broadcast_saved_lucky_money_broadcast, null);
        mLlBroadcastHint.setTag(R.id.live_broadcast_lucky_money_hint_show_timestamp, null);
    }

    /**
     * The row is found with indexOf, so equal broadcasts match. The range refresh rebinds every
     * row below the removed one, because their positions moved up by one.
     */
    public void removeBroadcast(Broadcast broadcast) {
        int indexToRemove = broadcasts.indexOf(broadcast);
        if (indexToRemove != -1) {
            broadcasts.remove(indexToRemove);
            adapter.notifyItemRemoved(indexToRemove);
            adapter.notifyItemRangeChanged(indexToRemove, adapter.getItemCount() - indexToRemove);
        }
    }

    /**
     * Nulling the reference lets the next startTimer create a fresh interval.
     */
    public final void cancelTimer() {
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
            timerDisposable = null;
        }
    }

    /**
     * The scroll listener and timer are stopped before unbinding, so neither callback reaches
     * views that are being released.
     */
    public void destroy() {
        mRvBroadcasts.clearOnScrollListeners();
        cancelTimer();
        unbinder.unbind();
    }

    /**
     * A count of 0 uses the normal right margin and any other count uses the joint-audience
     * margin. The row width becomes screen width minus the parent's left and right margins. The
     * null check covers a call made after destroy has unbound the views.
     */
    public void updateRightMargin(int count) {
        if (mLlBroadcastParent == null) {
            return;
        }

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mLlBroadcastParent.getLayoutParams();
        layoutParams.rightMargin = count == 0 ? CommonUtils.getDimenPixelOffset(R.dimen.normalBroadcastRightMargin)
                : CommonUtils.getDimenPixelOffset(R.dimen.jointAudienceBroadcastRightMargin);
        setBroadcastWidth(CommonUtils.getScreenWidth() - layoutParams.rightMargin - layoutParams.leftMargin);
        mLlBroadcastParent.setLayoutParams(layoutParams);
    }

    /**
     * Only voice rows are rebound, with a payload for a partial update, and only when the width
     * actually changed.
     */
    public void setBroadcastWidth(int width) {
        if (broadcastWidth != width) {
            broadcastWidth = width;
            for (int i = 0; i < broadcasts.size(); i++) {
                if (broadcasts.get(i) instanceof VoiceChatBroadcast) {
                    adapter.notifyItemChanged(i, "payloads_update_voice_ui");
                }
            }
        }
    }

    /**
     * The cast relies on the click id that only invitation-hint rows carry. The button is hidden
     * in the data before the row is refreshed. In a group room, the click applies for the show
     * with the hint sender's id.
     */
    public final void onInvitationHintClick(Broadcast broadcast) {
        LiveGroupShowInvitationHintBroadcast hint = (LiveGroupShowInvitationHintBroadcast) broadcast;
        hint.showButton = false;
        int position = broadcasts.indexOf(broadcast);
        if (position != -1) {
            adapter.notifyItemChanged(position);
            hideHint();
        }
        if (activity instanceof LiveGroupActivity) {
            ((LiveGroupActivity) activity).applyForShow(hint.from.id, true);
        }
    }

    /**
     * Mirrors onInvitationHintClick for a received invitation, passing its invitation id to the
     * group room.
     */
    public final void onReceivedInvitationClick(Broadcast broadcast) {
        LiveGroupShowReceivedInvitationBroadcast received = (LiveGroupShowReceivedInvitationBroadcast) broadcast;
        received.showButton = false;
        int position = broadcasts.indexOf(broadcast);
        if (position != -1) {
            adapter.notifyItemChanged(position);
            hideHint();
        }
        if (activity instanceof LiveGroupActivity) {
            ((LiveGroupActivity) activity).onSingleInvitation(received.showInvitationId);
        }
    }
}
