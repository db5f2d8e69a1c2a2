/*
 * Binds one video feed item's data to a page's widgets and turns taps on those widgets into
 * view-model, page and navigation calls. The constructor stores the activity, page, widgets, view
 * model and app configs, then wires click listeners, so every widget it touches must already
 * exist. bindFeed fills the counters, topic, coterie, description, tags, like and coin state, then
 * the creator fields chosen by feedable type; resetViews clears them back to zero and empty. Like
 * state is kept in the like icon's tag, and one coin animator is created lazily and reused for
 * every later play. bindGift reads gift availability from the app configs to show a gift button, a
 * chat button or neither.
 */
package com.obnetix.app.ui.videofeed.widgets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.text.TextUtils;
import android.view.View;

import com.obnetix.app.R;
import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.model.data.banner.Banner;
import com.obnetix.app.model.data.liveshow.LiveShow;
import com.obnetix.app.model.data.shortvideo.ShortVideo;
import com.obnetix.app.model.data.solo.Solo;
import com.obnetix.app.model.data.videofeed.VideoFeed;
import com.obnetix.app.model.db.AppConfigs;
import com.obnetix.app.model.db.SavedUser;
import com.obnetix.app.model.db.SendGiftAvailableConfigs;
import com.obnetix.app.model.db.SendGiftConfigs;
import com.obnetix.app.ui.custom.SquareAlertDialogBuilder;
import com.obnetix.app.ui.feed.FeedTopicDetailsActivity;
import com.obnetix.app.ui.feed.qucoin.QuCoinActions;
import com.obnetix.app.ui.profile.UserProfileNavigator;
import com.obnetix.app.ui.profile.adapter.UserDataAdapter;
import com.obnetix.app.ui.videofeed.view.page.VideoFeedPage;
import com.obnetix.app.ui.videofeed.view.page.VideoFeedPageViewModel;
import com.pelmebex.bidding.Analytics;
import com.pelmebex.bidding.AppPreferences;
import com.pelmebex.bidding.ChatLauncher;
import com.pelmebex.bidding.CommonUtils;
import kotlin.Unit;
import com.pelmebex.bidding.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public class VideoFeedItemBinder {

    /**
     * Null until the first animated coin update builds it, then kept and replayed.
     */
    @Nullable public AnimatorSet quCoinAnimator;

    public AppConfigs appConfigs;

    /**
     * Set through setLiveShow; while non-null, an avatar tap enters this live show instead of
     * opening the creator's profile.
     */
    public LiveShow liveShow;
    public BaseActivity activity;
    public VideoFeedPage feedPage;
    public VideoFeedPageViewModel viewModel;
    public VideoFeedPageWidgets widgets;

    public VideoFeedItemBinder(BaseActivity activity,
                               VideoFeedPage feedPage,
                               VideoFeedPageWidgets widgets,
                                      VideoFeedPageViewModel viewModel,
                               AppConfigs appConfigs) {
        this.activity = activity;
        this.feedPage = feedPage;
        this.widgets = widgets;
        this.viewModel = viewModel;
        this.appConfigs = appConfigs;
        bindListeners();
    }

    /**
     * A null or empty list removes the pager view from the widgets container; otherwise the pager
     * gets the banners and starts auto-play.
     */
    public void updateBanners(List<Banner> banners) {
        if(banners == null || banners.isEmpty()) {
            widgets.removeView(widgets.mBannerPager);
        } else {
            widgets.mBannerPager.update(banners);
            widgets.mBannerPager.startAutoPlay();
        }
    }

    /**
     * Callback passed to the tag layout in bindTags: the margin it reports becomes the
     * description's first-line left margin. Returns null as its Unit result.
     */
    public final Unit onFirstLineMarginChanged(Integer margin) {
        widgets.mTvDescription.setFirstLineLeftMargin(margin);
        return null;
    }

    /**
     * Reads the current state from the icon tag, flips the icon with animation, tells the view
     * model, and adjusts the shown count by one. Example: liked with 5 shown becomes unliked with
     * 4; liked with 0 shown would give -1, which the clamp below turns into 0.
     */
    public final void toggleLike() {
        boolean wasLiked = isLiked();
        updateLikeStateAnimated(!wasLiked);
        int num = widgets.mIconLike.getTvNum();
        if(wasLiked) {
            viewModel.dislikeVideo();
            num -= 1;
        } else {
            viewModel.likeVideo();
            num += 1;
        }
        widgets.mIconLike.setTvNum(Math.max(num, 0));
    }

    /**
     * OK forwards the same feed and gift to sendGift; Cancel has no listener, so it only closes
     * the dialog.
     */
    public final void showSendGiftDialog(VideoFeed videoFeed, SendGiftConfigs gift) {
        new SquareAlertDialogBuilder(activity)
                .setContentText(CommonUtils.getFormattedString(R.string.feed_send_gift_alert, gift.getName(), gift.getCost()))
                .setPositiveButtonRes(R.string.ok, v -> sendGift(videoFeed, gift, v))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /**
     * Only the feed and the gift id reach the page; the clicked view is not used.
     */
    public final void sendGift(VideoFeed videoFeedModal, SendGiftConfigs gift, View v) {
        feedPage.sendGift(videoFeedModal, gift.getId());
    }

    /**
     * An icon with no tag yet, before any updateLikeState call, counts as not liked.
     */
    public final boolean isLiked() {
        Object likeTag = widgets.mIconLike.getTag();
        return likeTag != null ? (boolean) likeTag : false;
    }

    /**
     * The icon always changes; the center coin animation runs only when withAnimation is true, so
     * binding and resetting stay silent.
     */
    public final void updateQuCoinState(boolean qucoin, boolean withAnimation) {
        widgets.mIconQuCoin.setIconResource(qucoin ? R.drawable.short_video_qu_coin_inserted : R.drawable.short_video_qu_coin);
        if(withAnimation){
            if (quCoinAnimator == null) {
                quCoinAnimator = QuCoinActions.Companion.playCoinAnimation(
                        widgets.mIvQuCoinCenter,
                        CommonUtils.dpToPx(-100.0f),
                        2.0f);
            }
            // Clearing first leaves exactly one end listener on the shared animator, however many
            // times the coin is played; that listener hides the center coin when the play ends.
            quCoinAnimator.removeAllListeners();
            quCoinAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    if (quCoinAnimator != null) {
                        quCoinAnimator.removeAllListeners();
                        widgets.mIvQuCoinCenter.setVisibility(View.GONE);
                    }
                }
            });
            // The center coin is reset before being made visible and started, so each play begins
            // from the reset state rather than where the last one ended.
            QuCoinActions.Companion.resetCoinView(widgets.mIvQuCoinCenter);
            widgets.mIvQuCoinCenter.setVisibility(View.VISIBLE);
            quCoinAnimator.start();
        }
    }

    /**
     * The tag is written after the icon, and isLiked reads it back, so the tag, not the feed
     * object, decides what the next like tap does.
     */
    public final void updateLikeState(boolean liked, boolean withAnimation) {
        widgets.mIconLike.setIconResource(liked ? R.drawable.heart_red : R.drawable.video_heart);
        if(withAnimation) {
            widgets.mIconLike.startIconAnimation();
        }
        widgets.mIconLike.setTag(liked);
    }

    public final void updateLikeStateAnimated(boolean liked) {
        updateLikeState(liked, true);
    }

    public void setShareCount(int shareCount) {
        widgets.mIconShare.setTvNum(shareCount);
    }

    /**
     * The comment icon is null-checked here, while resetViews and bindFeed set it directly.
     */
    public void setCommentCount(int commentCount) {
        if(widgets.mIconComment != null) {
            widgets.mIconComment.setTvNum(commentCount);
        }
    }

    public void setLiveShow(LiveShow liveShow) {
        this.liveShow = liveShow;
        widgets.mLivingAvatar.bindLiveShow(liveShow);
    }

    public void setFollowing(boolean following) {
        widgets.mLivingAvatar.setFollowState(following);
    }

    /**
     * Does nothing when the current feed already has a coin inserted; otherwise the animated
     * update runs through runIfLoggedIn, which decides whether it runs.
     */
    public void insertQuCoin() {
        if (viewModel.getCurrentVideoFeed().getInsertedQuCoin()) {
            return;
        }
        viewModel.runIfLoggedIn(activity, () -> showQuCoinAnimated());
    }

    /**
     * Plays the animated coin state, rebinds the whole current feed, then sets the coin count
     * again from the same feed.
     */
    public final Unit showQuCoinAnimated() {
        updateQuCoinState(true, true);
        bindFeed(viewModel.getCurrentVideoFeed());
        widgets.mIconQuCoin.setTvNum(viewModel.getCurrentVideoFeed().getQuCoinsCount());
        return null;
    }

    /**
     * Clears every bound field first, then calls release on the widgets.
     */
    public void onPageShown() {
        resetViews();
        widgets.release();
    }

    /**
     * Makes sure the video is liked: if not, it likes it locally, with a view-model call and a
     * count of one more; the animations and the tutorial flag follow either way, then the fragment
     * refreshes its tutorials.
     */
    public void onDetailLoadedPlaceholder() {
        if(!isLiked()) {
            applyLikeLocally();
        }
        widgets.mIconLike.startIconAnimation();
        widgets.mLikeAnimView.playAnimation();
        AppPreferences.getInstance().putBoolean(R.string.saved_has_shown_video_feed_like_tutorial, true);
        feedPage.videoFeedFragment.updateTutorials();
    }

    /**
     * Runs from the constructor; the page is handed to the widgets before the listeners are set. A
     * coin tap only shows a notice, while inserting a coin goes through insertQuCoin.
     */
    public final void bindListeners() {
        widgets.setVideoFeedPage(feedPage);
        widgets.mIconLike.setOnClickListener(this::onLikeClick);
        widgets.mIconQuCoin.setOnClickListener(this::onQuCoinClick);
        widgets.mLivingAvatar.setOnClickListener(this::onAvatarClick);
    }

    /**
     * Unlike toggleLike this only ever likes and does not clamp: 7 shown becomes 8.
     */
    public final void applyLikeLocally() {
        viewModel.likeVideo();
        updateLikeStateAnimated(true);
        int tvNum = widgets.mIconLike.getTvNum();
        widgets.mIconLike.setTvNum(tvNum + 1);
    }

    /**
     * Counters go to 0, the title is hidden, like and coin drop to their off icons without
     * animation, and the avatar is loaded with null.
     */
    public final void resetViews() {
        widgets.mTvName.setText("");
        widgets.mTvTitle.setText("");
        widgets.mTvTitle.setVisibility(View.GONE);
        widgets.mIconLike.setTvNum(0);
        widgets.mIconQuCoin.setTvNum(0);
        widgets.mIconComment.setTvNum(0);
        widgets.mIconShare.setTvNum(0);
        updateLikeState(false, false);
        updateQuCoinState(false, false);
        widgets.mLivingAvatar.loadAvatar(null);
    }

    /**
     * The creator check comes first, so on one's own video the myself notice shows even when a
     * coin is already inserted; if neither holds, nothing is shown.
     */
    public final void showQuCoinLimitNotice() {
        if (viewModel.getCurrentVideoFeed().getCreator().isMyself()) {
            ToastUtils.showToast(R.string.qu_coin_limit_notice_myself);
        } else if (viewModel.getCurrentVideoFeed().getInsertedQuCoin()) {
            ToastUtils.showToast(R.string.qu_coin_limit_notice_has_inserted);
        }
    }

    public final void onLikeClick(View v) {
        toggleLike();
    }

    public final void onQuCoinClick(View v) {
        showQuCoinLimitNotice();
    }

    /**
     * The share counter shows shares plus forwards, e.g. 3 shares and 2 forwards display 5. Like
     * and coin states are set without animation, and a feedable type other than 0 or 1 leaves
     * name, title and avatar as they were.
     */
    public void bindFeed(VideoFeed videoFeed) {
        widgets.mIconLike.setTvNum(videoFeed.getLikesCount());
        widgets.mIconQuCoin.setTvNum(videoFeed.getQuCoinsCount());
        widgets.mIconComment.setTvNum(videoFeed.getCommentsCount());
        widgets.mIconShare.setTvNum(videoFeed.getSharesCount() + videoFeed.getForwardsCount());
        bindTopicAndCoterie(videoFeed);
        bindDescription(videoFeed);
        bindTags(videoFeed);
        updateLikeState(videoFeed.getLiked(), false);
        updateQuCoinState(videoFeed.getInsertedQuCoin(), false);
        // feedable type 0 is a short video, 1 is a solo
        if (videoFeed.getFeedableType() == 0) {
            bindShortVideo(videoFeed.getShortVideo());
        } else if (videoFeed.getFeedableType() == 1) {
            bindSolo(videoFeed.getSolo());
        }

        // Coin support is applied last, after all other fields are bound.
        widgets.setQuCoinSupported(videoFeed.getSupportQuCoin());
    }

    /**
     * The topic listener captures this feed, so a tap opens the topic of the feed bound last. The
     * coterie row gets only its name and visibility, no listener.
     */
    public final void bindTopicAndCoterie(VideoFeed feed) {
        if(feed.getTopic() != null) {
            widgets.mFlTopic.setVisibility(View.VISIBLE);
            widgets.mTvTopicName.setText(feed.getTopic().getContent());
            widgets.mFlTopic.setOnClickListener(v -> onTopicClick(feed, v));
        } else {
            widgets.mFlTopic.setVisibility(View.GONE);
        }
        if(feed.getCoterie() != null) {
            widgets.mFlCoterie.setVisibility(View.VISIBLE);
            widgets.mTvCoterieName.setText(feed.getCoterie().getName());
        } else {
            widgets.mFlCoterie.setVisibility(View.GONE);
        }
    }

    /**
     * Tags show only for a non-null, non-empty list, and the tag layout reports its first-line
     * margin back through onFirstLineMarginChanged.
     */
    public final void bindTags(VideoFeed videoFeed) {
        ArrayList<String> tags = videoFeed.getTagUrls();
        if(tags == null || tags.isEmpty()) {
            widgets.mFeedTagLayout.setVisibility(View.GONE);
        } else {
            widgets.mFeedTagLayout.setVisibility(View.VISIBLE);
            widgets.mFeedTagLayout.setTags(tags, false, this::onFirstLineMarginChanged);
        }
    }

    /**
     * Reads the topic without a null check; the listener is only set when the bound feed has a
     * topic.
     */
    public final void onTopicClick(VideoFeed feed, View view) {
        FeedTopicDetailsActivity.Companion.startByTopicId(activity, feed.getTopic().getId());
        Analytics.logEvent("MomentTopicTextClick", "entry", "shortVideo");
    }

    /**
     * Solo: the name gets an "@" prefix, the title comes from the accompany's name with its prefix
     * icon shown, and report visibility follows whether the creator is the current user.
     */
    public final void bindSolo(Solo solo) {
        widgets.mTvName.setText("@" + solo.getCreator().name);
        widgets.mIvSoloTitlePrefix.setVisibility(View.VISIBLE);
        widgets.mTvTitle.setText(solo.getAccompany().realmGet$name());
        widgets.mTvTitle.setVisibility(View.VISIBLE);
        widgets.mLivingAvatar.loadAvatar(solo.getCreator().photoUrl);
        widgets.setReportVisible(solo.getCreator().isMyself());
    }

    /**
     * Short video: the solo prefix icon is hidden, and an empty or null title is cleared and
     * hidden.
     */
    public final void bindShortVideo(ShortVideo shortVideo) {
        widgets.mTvName.setText("@" + shortVideo.creator.name);
        widgets.mIvSoloTitlePrefix.setVisibility(View.GONE);
        if (TextUtils.isEmpty(shortVideo.title)) {
            widgets.mTvTitle.setText("");
            widgets.mTvTitle.setVisibility(View.GONE);
        } else {
            widgets.mTvTitle.setText(shortVideo.title);
            widgets.mTvTitle.setVisibility(View.VISIBLE);
        }
        widgets.mLivingAvatar.loadAvatar(shortVideo.creator.photoUrl);
        widgets.setReportVisible(shortVideo.creator.isMyself());
    }

    /**
     * Any missing link in the config chain, an invalid configs object or availability set to false
     * hides the gift view and returns before the button type is read.
     */
    public void bindGift(VideoFeed videoFeed) {
        if (appConfigs == null
                || appConfigs.realmGet$moment() == null
                || appConfigs.realmGet$moment().realmGet$sendGiftAvailableConfigs() == null
                || !appConfigs.realmGet$moment().realmGet$sendGiftAvailableConfigs().isValid()
                || !appConfigs.realmGet$moment().realmGet$sendGiftAvailableConfigs().getAvailable()) {
            widgets.mSendGiftView.setVisibility(View.GONE);
            return;
        }
        SendGiftAvailableConfigs configs = appConfigs.realmGet$moment().realmGet$sendGiftAvailableConfigs();
        // gift button type 1 sends a gift, 2 opens a chat with the creator
        switch (videoFeed.getGiftBtnType()) {
            case 1:
                widgets.mSendGiftView.setVisibility(View.VISIBLE);
                // The same configured gift image is shown on the button and bound to the gift
                // animation container.
                widgets.mSendGiftView.showGift(configs.getGift().getImageUrl(), videoFeed.getGiftsCount());
                widgets.mFeedGiftAnimContainer.bindGiftUrl(configs.getGift().getImageUrl());
                widgets.mSendGiftView.setOnClickListener(v -> onSendGiftClick(videoFeed, configs, v));
                break;
            case 2:
                widgets.mSendGiftView.setVisibility(View.VISIBLE);
                widgets.mSendGiftView.showChatUser(videoFeed.getCreator().photoUrl);
                widgets.mSendGiftView.setOnClickListener(v -> onSendMessageClick(videoFeed, v));
                break;
            // Any other button type hides the view.
            default:
                widgets.mSendGiftView.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Logs the click, then opens the confirmation dialog for the configured gift; nothing is sent
     * until OK is pressed.
     */
    public final void onSendGiftClick(VideoFeed videoFeed, SendGiftAvailableConfigs giftAvailableConfigs, View v) {
        Analytics.logEvent("ShortVideoSendGiftClick");
        showSendGiftDialog(videoFeed, giftAvailableConfigs.getGift());
    }

    /**
     * Stops the gift view's animation before the chat opens with the creator, wrapped as a
     * SavedUser.
     */
    public final void onSendMessageClick(VideoFeed videoFeed, View v) {
        Analytics.logEvent("ShortVideoSendMessageClick");
        widgets.mSendGiftView.stopAnimation();
        ChatLauncher.startChat(activity, new SavedUser(videoFeed.getCreator()));
    }

    /**
     * A null or empty description hides the view; otherwise the full text is set and shown.
     */
    public final void bindDescription(VideoFeed videoFeed) {
        String description = videoFeed.getDescription();
        if(TextUtils.isEmpty(description)) {
            widgets.mTvDescription.setVisibility(View.GONE);
        } else {
            widgets.mTvDescription.setVisibility(View.VISIBLE);
            widgets.mTvDescription.setFullText(description);
        }
    }

    /**
     * The profile opened comes from the page's current feed, not from the feed last bound here;
     * with a live show set, it is entered with source "videoFeedPage" and 0.
     */
    public final void onAvatarClick(View v) {
        if(liveShow == null) {
            UserProfileNavigator.openUserProfile(
                    activity,
                    new UserDataAdapter(feedPage.currentVideoFeed().getCreator()));
        } else {
            liveShow.enterLiveShow(v.getContext(), "videoFeedPage", 0);
        }
    }
}
