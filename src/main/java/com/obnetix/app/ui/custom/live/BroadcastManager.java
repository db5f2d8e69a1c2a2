/*
 * Keeps the live-room broadcast list and the hint bar above it in step. Each incoming broadcast is
 * stamped with its arrival time, then merged into the last row, held in one of two gift queues, or
 * appended to the list that backs the RecyclerView adapter. A repeating timer empties the gift
 * queues into the list. The scroll state, removedCount and tags stored on the hint views decide
 * whether new rows pull the view down, which of three hints shows, and where a hint click jumps.
 * Item clicks are routed by child view id to profile, lucky-money, share, music-video and
 * live-guide actions.
 */
package com.obnetix.app.ui.custom.live;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmebex.bidding.Analytics;
import com.obnetix.app.AnchorJointFindingDialog;
import com.pelmebex.bidding.ApiResponse;
import com.obnetix.app.BroadcastQueue;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.obnetix.app.LuckyMoneyDialog;
import com.obnetix.app.OnItemClickListener;
import com.obnetix.app.R;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.obnetix.app.RxDisposable;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import com.pelmebex.bidding.ShareCallback;
import io.reactivex.schedulers.Schedulers;
import com.obnetix.app.ShareHelper;
import com.pelmebex.bidding.ToastUtils;
import com.obnetix.app.UserProfileDialog;
import com.obnetix.app.UserSession;
import com.obnetix.app.ViewUtils;
import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.model.data.liveshow.LiveRemindUser;
import com.obnetix.app.model.data.liveshow.ShowAudience;
import com.obnetix.app.model.data.liveshow.broadcast.AccompanyBroadcast;
import com.obnetix.app.model.data.liveshow.broadcast.Broadcast;
import com.obnetix.app.model.data.liveshow.broadcast.BroadcastWithUser;
import com.obnetix.app.model.data.liveshow.broadcast.GiftBroadcast;
import com.obnetix.app.model.data.liveshow.broadcast.GiftSendingBroadcast;
import com.obnetix.app.model.data.liveshow.broadcast.LiveBookAccompanyGuideBroadcast;
import com.obnetix.app.model.data.liveshow.broadcast.LiveFollowGuideBroadcast;
import com.obnetix.app.model.data.liveshow.broadcast.LiveJointGuideBroadcast;
import com.obnetix.app.model.data.liveshow.broadcast.LuckyMoneyBroadcast;
import com.obnetix.app.model.data.liveshow.broadcast.MusicVideoShareGuideBroadcast;
import com.obnetix.app.model.data.liveshow.broadcast.ShareGuideBroadcast;
import com.obnetix.app.ui.ktv.KtvInvitationAlertDialog;
import com.obnetix.app.ui.ktv.LiveShowKtvMainActivity;
import com.obnetix.app.ui.livegroup.activity.LiveGroupActivity;
import com.obnetix.app.ui.liveshow.LiveBaseActivity;
import com.obnetix.app.ui.liveshow.LivePublishActivity;
import com.obnetix.app.ui.liveshow.LivePullActivity;
import com.obnetix.app.ui.liveshow.adapter.BroadcastAdapter;
import com.obnetix.app.ui.mv.MusicVideoPreviewDialog;
import com.obnetix.app.ui.profile.adapter.UserDataAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class BroadcastManager {
    private final String TAG = getClass().getSimpleName();
    private BaseActivity activity;
    @BindView(R.id.rv_broadcasts) RecyclerView mRvBroadcasts;
    @BindView(R.id.ll_broadcast_hint) LinearLayout mLlBroadcastHint;
    @BindView(R.id.iv_broadcast_hint_arrow) ImageView mIvBroadcastHintArrow;
    @BindView(R.id.tv_broadcast_hint) TextView mTvBroadcastHint;
    @BindView(R.id.iv_broadcast_hint_lucky_money) ImageView mIvBroadcastHintLuckyMoney;
    /**
     * Shared with the adapter by reference, so every change here must be followed by an adapter
     * notification.
     */
    private List<Broadcast> broadcasts = new ArrayList<>();
    private BroadcastAdapter adapter;
    private BroadcastQueue giftQueue;
    private BroadcastQueue giftSendingQueue;
    private RxDisposable timerDisposable;
    /**
     * A single repeating flush timer; flushPending recreates it when it is null or already
     * disposed.
     */
    private Disposable flushTimerDisposable;
    private LinearLayoutManager layoutManager;
    /**
     * True when the user has dragged the list or jumped to a hint row, which stops new rows from
     * pulling the view down. It is cleared by scrollToBottom, by a hint click with no saved row,
     * and on reaching the bottom while the new-message hint shows.
     */
    private boolean autoScrollEnabled = false;
    /**
     * Total rows trimmed from the front of the list, used to translate saved hint positions after
     * a trim.
     */
    private int removedCount = 0;

    public BroadcastManager(FrameLayout broadcastBox) {
        // The box's context must be a BaseActivity, otherwise this cast throws.
        activity = ((BaseActivity) broadcastBox.getContext());
        ButterKnife.bind(this, broadcastBox);
        adapter = new BroadcastAdapter(broadcasts);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int viewId) {
                // Ignores clicks on an empty list or with the NO_ID position (-1) before indexing
                // into broadcasts.
                if (broadcasts.isEmpty() || position == View.NO_ID) return;

                Broadcast broadcast = broadcasts.get(position);
                if (viewId == R.id.tv_broadcast) {
                    handleBroadcastItemClick(view, broadcast);
                } else if (viewId == R.id.fl_lucky_money) {
                    handleLuckyMoneyClick(broadcast);
                } else if (viewId == R.id.fl_share_guide) {
                    handleShareGuideClick(broadcast);
                } else if (viewId == R.id.fl_mv_share_guide) {
                    handleMusicVideoShareClick(broadcast);
                } else if (viewId == R.id.ll_guide_parent) {
                    handleLiveGuideClick(broadcast);
                }
            }
        });
        layoutManager = new LinearLayoutManager(activity);
        layoutManager.OO0(true);
        mRvBroadcasts.setLayoutManager(layoutManager);
        mRvBroadcasts.setAdapter(adapter);
        mRvBroadcasts.setItemAnimator(null); // 禁用默认的item变动动画
        // Dragging hands control to the user; coming to rest at the bottom with the new-message
        // hint showing dismisses that hint and lets new rows follow again.
        mRvBroadcasts.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        autoScrollEnabled = true;
                        break;
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // Only the generic new-message hint is dismissed by scrolling; lucky-money
                        // and mention hints stay until clicked or hidden.
                        if (isAtBottom() && isBroadcastHintShowing()) {
                            mLlBroadcastHint.setVisibility(View.GONE);
                            autoScrollEnabled = false;
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        break;
                    default:
                        break;
                }
            }
        });

        mLlBroadcastHint.setOnClickListener(this::onHintClick);

        giftQueue = new BroadcastQueue();
        giftSendingQueue = new BroadcastQueue();
    }

    private void onHintClick(View v) {
        handleHintClick();
    }

    public void addBroadcast(Broadcast broadcast) {
        // This time is what the six-second window in tryMergeComingBroadcast compares.
        broadcast.setAddingTimestamp(System.currentTimeMillis());
        // Flushing first places earlier queued gifts ahead of this broadcast and starts the timer
        // if none is running.
        flushPending();
        final boolean merged = tryMergeComingBroadcast(broadcast);
        // Short-circuiting means tryAdd runs only for the matching type; if a queue refuses, the
        // broadcast falls through to insertion.
        final boolean queuedGift = (broadcast instanceof GiftBroadcast) && giftQueue.tryAdd(broadcast);
        final boolean queuedGiftSending = (broadcast instanceof GiftSendingBroadcast) && giftSendingQueue.tryAdd(broadcast);
        // 要么合并到最后一条中，要么保存进队列等待延时显示，都不需要添加到列表了
        if (merged || queuedGift || queuedGiftSending) {
            return;
        }
        insertBroadcast(broadcast);
    }

    private void flushPending() {
        if (flushTimerDisposable == null || flushTimerDisposable.isDisposed()) {
            // The zero initial delay fires the first tick at once, then every 3 seconds. Binding
            // until activity STOP ends the timer, and the next addBroadcast starts a new one.
            flushTimerDisposable = Observable.interval(0, 3, TimeUnit.SECONDS)
                    .compose(activity.<Long>bindUntilEvent(ActivityEvent.STOP))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onFlushTick);
        }
        for (Broadcast broadcast : giftQueue.getPending()) {
            insertBroadcast(broadcast);
        }
        for (Broadcast broadcast : giftSendingQueue.getPending()) {
            insertBroadcast(broadcast);
        }
    }

    /**
     * Timer callback; the tick count is not used.
     */
    private void onFlushTick(Long ignored) throws Exception {
        flushPending();
    }

    /**
     * 用户是否已手动滚动离开底部（此时不自动滚动到底部）
     *
     * @return 是否已离开底部
     */
    private boolean shouldAutoScroll() {
        return !isAtBottom() && isAutoScrollEnabled();
    }

    private void insertBroadcast(Broadcast broadcast) {
        if (broadcast instanceof BroadcastWithUser) {
            ShowAudience from = ((BroadcastWithUser) broadcast).from;
            if (from != null && UserSession.isSelf(from.id)) {
                // 自己发送的，需要滚动到底部并隐藏提醒提示框
                scrollToBottom();
                if (isRemindHintShowing()) {
                    hideHint();
                }
            }
            // 红包提示显示超过30秒则隐藏
            if (isLuckyMoneyHintText() && (System.currentTimeMillis() - getLuckyMoneyHintTimestamp()) > 30 * 1000) {
                hideHint();
            }
        }
        // True means the user is reading older rows. A self-sent broadcast always gets false,
        // because scrollToBottom above cleared autoScrollEnabled.
        boolean autoScroll = shouldAutoScroll();

        // The row is added only when mRvBroadcasts.qq() is false; the scroll and hint steps below
        // run either way.
        if (!mRvBroadcasts.qq()) {
            broadcasts.add(broadcast);
            // Trimming happens only while following the bottom, so a user reading older rows is
            // not disturbed. For example, at 2001 rows indexes 0 to 999 go, 1001 remain and
            // removedCount grows by 1000; a full refresh follows because every position shifted.
            if (broadcasts.size() > 2000 && !autoScroll) {
                // 移除最早的1000条，并记录移除的条目数
                List<Broadcast> removeList = broadcasts.subList(0, 1000);
                removedCount += removeList.size();
                removeList.clear();
                adapter.notifyDataSetChanged();
            } else {
                adapter.cf(broadcasts.size() - 1);
            }
        }
        // Follows new rows only when the user has not scrolled away.
        if (!autoScroll) {
            scrollToBottom();
        }
        // Runs after insertion, so setHintPositionToLast points at this broadcast's row.
        showHint(broadcast, autoScroll);
    }

    private boolean tryMergeComingBroadcast(Broadcast broadcast) {
        final String msgType = broadcast.msgType;
        // Only "coming" and "star" messages are merged; all others return false and go on to the
        // queues or the list.
        if (!"coming".equals(msgType) && !"star".equals(msgType)) return false;
        // No merging while the user reads older rows, so every such message gets its own row.
        if(shouldAutoScroll()) return false;

        final int firstVisiblePosition = layoutManager.pv();
        final int lastVisiblePosition = layoutManager.px();
        final int lastPosition = broadcasts.size() - 1;
        // At least 7 rows are required, so index lastPosition - 6 below is always valid.
        boolean visibleEnough = (broadcasts.size() >= 7)
                && (lastVisiblePosition > firstVisiblePosition)
                && (firstVisiblePosition >= 0)
                && (lastVisiblePosition >= 6)
                && (lastVisiblePosition <= lastPosition);
        if (!visibleEnough) return false;

        Broadcast lastBroadcast = broadcasts.get(lastPosition);
        // The last row must be of the same one of these two types as the new one.
        if (!("coming".equals(lastBroadcast.msgType) || "star".equals(lastBroadcast.msgType))) return false;
        if (!msgType.equals(lastBroadcast.msgType)) return false;

        // 最近7条消息需在6秒内添加，才用新消息替换最后一条
        if ((lastBroadcast.getAddingTimestamp() - broadcasts.get(lastPosition - 6).getAddingTimestamp()) > 6000) {
            return false;
        }

        // Replacing keeps the list size unchanged, so a burst of join messages occupies one row.
        broadcasts.remove(lastPosition);
        broadcasts.add(broadcast);
        adapter.ce(lastPosition);
        return true;
    }

    public void clear() {
        broadcasts.clear();
        adapter.notifyDataSetChanged();
        giftQueue.clear();
        giftSendingQueue.clear();
    }

    public void handleHintClick() {
        // When both checks could hold, the lucky-money event is logged, not the mention event.
        if (isLuckyMoneyHintShowing() || isRemindHintShowing()) {
            if (isLuckyMoneyHintShowing()) {
                Analytics.onEvent(activity, "LuckMoneyHintClick");
            } else if (isRemindHintShowing()) {
                Analytics.onEvent(activity, "RemindHintClick");
            }

            int hintPosition = getHintPosition();
            // jump to hint position
            if (hintPosition != -1) {
                mRvBroadcasts.bN(hintPosition);
                mLlBroadcastHint.setTag(R.id.live_broadcast_hint_saved_position, null);
                autoScrollEnabled = true;
            } else {
                autoScrollEnabled = false;
            }
            // open lucky money dialog
            Broadcast broadcast = (Broadcast) mLlBroadcastHint.getTag(R.id.live_broadcast_saved_lucky_money_broadcast);
            if (broadcast instanceof LuckyMoneyBroadcast) {
                openLuckyMoneyDialog((LuckyMoneyBroadcast) broadcast);
            }
            mLlBroadcastHint.setTag(R.id.live_broadcast_saved_lucky_money_broadcast, null);
        } else if (isBroadcastHintShowing()) {
            scrollToBottom();
            Analytics.onEvent(activity, "NewMessageHintClick");
        }
        // Runs on every path, including when no hint was showing.
        mLlBroadcastHint.setVisibility(View.GONE);
    }

    private void handleBroadcastItemClick(View view, Broadcast content) {
        if (content instanceof BroadcastWithUser) {
            BroadcastWithUser broadcastWithUser = (BroadcastWithUser) content;
            ShowAudience from = broadcastWithUser.from;
            boolean canShowProfile = broadcastWithUser.canShowProfile();
            // 针对k歌消息区域做的点击细分
            if (content instanceof AccompanyBroadcast && view.getTag() != null) {
                String tag = (String) view.getTag();
                // The message area opens the invitation even when canShowProfile is false.
                if (tag.equals("ITEM_CLICK_TAG_NAME") && canShowProfile) {
                    // 点击名字显示用户资料
                    showUserProfile(from);
                } else if (tag.equals("ITEM_CLICK_TAG_MESSAGE")) {
                    // 点击消息弹出邀请对话框
                    KtvInvitationAlertDialog.show(activity.getSupportFragmentManager(),
                            ((AccompanyBroadcast) content).accompany,
                            broadcastWithUser.getUIFromName());
                }
            } else if (content instanceof GiftSendingBroadcast && view.getTag() != null && canShowProfile) {
                // 礼物消息区域点击处理
                String tag = (String) view.getTag();
                if (tag.equals("ITEM_CLICK_TAG_MESSAGE")) {
                    showUserProfile(((GiftSendingBroadcast) content).targetUser);
                } else if (tag.equals("ITEM_CLICK_TAG_NAME")) {
                    showUserProfile(from);
                }
            } else {
                if (canShowProfile) {
                    showUserProfile(from);
                }
            }
        }
    }

    private void showUserProfile(ShowAudience audience) {
        if (audience != null) {
            UserProfileDialog.show(activity, new UserDataAdapter(audience));
        }
    }

    private void handleLuckyMoneyClick(Broadcast broadcast) {
        if (broadcast instanceof LuckyMoneyBroadcast) {
            LuckyMoneyBroadcast luckyMoneyBroadcast = (LuckyMoneyBroadcast) broadcast;
            // 没有红包id则不处理
            if (TextUtils.isEmpty(luckyMoneyBroadcast.luckyMoneyId)) {
                return;
            }
            openLuckyMoneyDialog(luckyMoneyBroadcast);
        }
    }

    private void handleShareGuideClick(Broadcast broadcast) {
        if (!(broadcast instanceof ShareGuideBroadcast)) {
            return;
        }
        if (!(activity instanceof ShareCallback)) {
            return;
        }
        ShareCallback shareCallback = (ShareCallback) activity;
        String channel = ((ShareGuideBroadcast) broadcast).channel;
        // Stays empty when the activity is neither a LiveBaseActivity nor a LiveGroupActivity.
        String from = "";
        if (activity instanceof LiveBaseActivity) {
            from = "LiveShareGuide";
        } else if (activity instanceof LiveGroupActivity) {
            from = "KaraokeRoomShareGuide";
        }
        // An empty channel passes null share content.
        if (TextUtils.isEmpty(channel)) {
            shareCallback.share(null, from);
        } else {
            shareCallback.share(ShareHelper.getShareContent(channel), from);
        }
    }

    private void handleMusicVideoShareClick(Broadcast broadcast) {
        if (!(broadcast instanceof MusicVideoShareGuideBroadcast)) {
            return;
        }

        String mvId = ((MusicVideoShareGuideBroadcast) broadcast).mvId;
        MusicVideoPreviewDialog.show(activity.getSupportFragmentManager(), mvId);
    }

    private void showHint(Broadcast broadcast, boolean autoScroll) {
        // Order sets priority: another user's lucky money always wins; a mention needs no
        // lucky-money hint showing; the generic hint needs neither special hint and the user
        // scrolled away. Otherwise the bar is hidden only when no saved row exists, so a pending
        // special hint survives ordinary messages.
        if (isOtherLuckyMoney(broadcast)) {
            saveLuckyMoneyHint(broadcast);
            showLuckyMoneyHint();
        } else if (shouldShowRemindHint(broadcast)) {
            setHintPositionToLast();
            showRemindHint();
        } else if (canShowGenericHint() && autoScroll) {
            showBroadcastHint();
        } else if (getHintPosition() == -1) {
            hideHint();
        }
    }

    private boolean isOtherLuckyMoney(Broadcast broadcast) {
        if (broadcast instanceof LuckyMoneyBroadcast) {
            LuckyMoneyBroadcast luckyMoney = (LuckyMoneyBroadcast) broadcast;
            // The user's own lucky money, or one with no sender, shows no hint.
            return luckyMoney.from != null && !UserSession.getInstance().getUserId().equals(luckyMoney.from.id);
        }
        return false;
    }

    private boolean isRemindForMe(Broadcast broadcast) {
        if (broadcast instanceof BroadcastWithUser) {
            LiveRemindUser remind = (((BroadcastWithUser) broadcast).liveRemindUser);
            // A mention counts only with a non-empty id and name and an id equal to the current
            // user's.
            return remind != null &&
                    !TextUtils.isEmpty(remind.id) &&
                    !TextUtils.isEmpty(remind.name) &&
                    remind.id.equals(UserSession.getInstance().getUserId());
        }
        return false;
    }

    private boolean shouldShowRemindHint(Broadcast broadcast) {
        return !isLuckyMoneyHintShowing() && isRemindForMe(broadcast);
    }

    private boolean canShowGenericHint() {
        return !isLuckyMoneyHintShowing() && !isRemindHintShowing();
    }

    private void saveLuckyMoneyHint(Broadcast broadcast) {
        setHintPositionToLast();
        mLlBroadcastHint.setTag(R.id.live_broadcast_saved_lucky_money_broadcast, broadcast);
    }

    private void setHintPositionToLast() {
        setHintPosition(broadcasts.size() - 1);
    }

    /**
     * For example, saving row 1500 with removedCount 0 stores 1500; after one trim removedCount is
     * 1000 and getHintPosition returns 500, the same row.
     */
    private void setHintPosition(int position) {
        // 列表超过2000条时会移除最早的1000条，所以这里存入时加上已移除的条目数
        mLlBroadcastHint.setTag(R.id.live_broadcast_hint_saved_position, position + removedCount);
    }

    private int getHintPosition() {
        Object position = mLlBroadcastHint.getTag(R.id.live_broadcast_hint_saved_position);
        if (position == null) return -1;
        // 减去已移除的条目数，得到当前列表中的位置
        int offset =  ((int) position) - removedCount;
        // A saved row that was trimmed gives a negative offset, e.g. 800 - 1000 = -200, reported
        // as -1.
        return offset < 0 ? -1 : offset;
    }

    public void hideHint() {
        // Clearing the saved position and lucky-money broadcast keeps a later click from jumping
        // to an old row or reopening an old dialog.
        mLlBroadcastHint.setVisibility(View.GONE);
        mLlBroadcastHint.setTag(R.id.live_broadcast_hint_saved_position, null);
        mLlBroadcastHint.setTag(R.id.live_broadcast_saved_lucky_money_broadcast, null);
        mLlBroadcastHint.setTag(R.id.live_broadcast_lucky_money_hint_show_timestamp, null);
    }

    private boolean isLuckyMoneyHintText() {
        // The hint's kind is known only from its displayed text. Unlike isLuckyMoneyHintShowing,
        // this checks the text view's visibility rather than the container's.
        return ((mTvBroadcastHint.getText().toString().equals(ViewUtils.getString(R.string.have_new_lucky_money))) &&
                (mTvBroadcastHint.getVisibility() == View.VISIBLE));
    }

    private long getLuckyMoneyHintTimestamp() {
        Object obj = mTvBroadcastHint.getTag(R.id.live_broadcast_lucky_money_hint_show_timestamp);
        // Falls back to the current time when no timestamp is stored.
        return obj != null ? (long) obj : System.currentTimeMillis();
    }

    private void showLuckyMoneyHint() {
        mLlBroadcastHint.setVisibility(View.VISIBLE);
        mTvBroadcastHint.setText(R.string.have_new_lucky_money);
        mIvBroadcastHintLuckyMoney.setVisibility(View.VISIBLE);
        mIvBroadcastHintArrow.setVisibility(View.GONE);
        // Read by the 30-second check in insertBroadcast.
        mTvBroadcastHint.setTag(R.id.live_broadcast_lucky_money_hint_show_timestamp, System.currentTimeMillis());
    }

    private void showRemindHint() {
        mLlBroadcastHint.setVisibility(View.VISIBLE);
        mTvBroadcastHint.setText(R.string.have_new_remind);
        mIvBroadcastHintLuckyMoney.setVisibility(View.GONE);
        mIvBroadcastHintArrow.setVisibility(View.VISIBLE);
        // The mention hint shows the arrow rotated 270 degrees; the new-message hint uses rotation
        // 0.
        mIvBroadcastHintArrow.setRotation(270);
    }

    private void showBroadcastHint() {
        mLlBroadcastHint.setVisibility(View.VISIBLE);
        mTvBroadcastHint.setText(R.string.have_new_broadcast);
        mIvBroadcastHintLuckyMoney.setVisibility(View.GONE);
        mIvBroadcastHintArrow.setVisibility(View.VISIBLE);
        mIvBroadcastHintArrow.setRotation(0);
    }

    private void handleLiveGuideClick(Broadcast broadcast) {
        if (!(activity instanceof LiveBaseActivity)) {
            return;
        }
        final LiveBaseActivity act = (LiveBaseActivity) activity;
        if (broadcast instanceof LiveBookAccompanyGuideBroadcast) {
            // The last argument tells the started activity whether the current one is a
            // LivePublishActivity.
            LiveShowKtvMainActivity.start(activity, act.getRoomId(), act instanceof LivePublishActivity);
        } else if (broadcast instanceof LiveFollowGuideBroadcast) {
            Analytics.onEvent(activity, "LiveFollowGuideBroadcastClick");
            ((LiveBaseActivity) activity).followUser(act.getUserId(), BroadcastManager::showFollowResult);
        } else if (broadcast instanceof LiveJointGuideBroadcast) {
            // Stays empty for other LiveBaseActivity types; the analytics event is still sent.
            String from = "";
            if (activity instanceof LivePublishActivity) {
                AnchorJointFindingDialog.instance.show(activity.getSupportFragmentManager());
                from = "anchor";
            } else if (activity instanceof LivePullActivity) {
                ((LivePullActivity) activity).showAudienceJointGuide();
                from = "audience";
            }
            Analytics.onEvent(activity, "BroadcastInteractionGuideButtonClick", "from", from);
        }
    }

    private static void showFollowResult(ApiResponse response) {
        // A failed follow shows nothing.
        if (response.isSuccess()) {
            ToastUtils.showToast(R.string.hint_follow_success);
        }
    }

    private boolean isAutoScrollEnabled() {
        return autoScrollEnabled;
    }

    private boolean isRemindHintShowing() {
        // These three checks decide the hint's kind from the container's visibility and the
        // displayed text.
        return mLlBroadcastHint.getVisibility() == View.VISIBLE &&
                mTvBroadcastHint.getText().equals(ViewUtils.getString(R.string.have_new_remind));
    }

    private boolean isBroadcastHintShowing() {
        return mLlBroadcastHint.getVisibility() == View.VISIBLE &&
                mTvBroadcastHint.getText().equals(ViewUtils.getString(R.string.have_new_broadcast));
    }

    private boolean isLuckyMoneyHintShowing() {
        return mLlBroadcastHint.getVisibility() == View.VISIBLE &&
                mTvBroadcastHint.getText().equals(ViewUtils.getString(R.string.have_new_lucky_money));
    }

    private boolean isAtBottom() {
        // NO_POSITION counts as not at the bottom; otherwise the returned position is compared
        // with the last adapter index.
        final int position = layoutManager.pw();
        if (position == RecyclerView.NO_POSITION) return false;
        return position == adapter.getItemCount() - 1;
    }

    private void scrollToBottom() {
        // Clearing the flag first lets later rows follow; with an empty adapter the target index
        // is -1.
        autoScrollEnabled = false;
        mRvBroadcasts.bN(adapter.getItemCount() - 1);
    }

    private void openLuckyMoneyDialog(LuckyMoneyBroadcast broadcast) {
        // Hiding first clears the saved position and lucky-money tags before the dialog opens.
        hideHint();
        LuckyMoneyDialog.show(
                activity.getSupportFragmentManager(),
                broadcast.luckyMoneyId,
                broadcast.luckyMoneyRemark,
                broadcast.from,
                false
        );
    }
}
