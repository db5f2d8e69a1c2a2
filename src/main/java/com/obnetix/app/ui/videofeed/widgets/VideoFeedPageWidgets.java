/*
 * Builds the overlay drawn over a short-video page. The constructors inflate the widget layout,
 * size and fill the side menu to fit the screen, bind the child views, then offset the banner and
 * pad the bottom. Taps on the name, comment, share, report and full-screen views reach
 * onViewClicked, which forwards them to the VideoFeedPage given to setVideoFeedPage, so that page
 * must be set before the user can tap anything. release stops the banner, avatar and gift
 * animations when the page is finished with these widgets.
 */
package com.obnetix.app.ui.videofeed.widgets;

import org.greenrobot.eventbus.EventBus;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnetix.app.R;
import com.obnetix.app.model.data.feed.FeedGiftAnimContainer;
import com.obnetix.app.ui.custom.LikeAnimImageView;
import com.obnetix.app.ui.custom.LivingAvatar;
import com.obnetix.app.ui.custom.VideoIconWithNum;
import com.obnetix.app.ui.feed.view.FeedTagLayout;
import com.obnetix.app.ui.feed.view.SquareFolderTextView;
import com.obnetix.app.ui.main.activity.BaseMainActivity;
import com.obnetix.app.ui.videofeed.view.page.VideoFeedPage;
import com.obnetix.app.ui.voicechat.shortvideo.VideoFeedAudioCommentsView;
import com.pelmebex.bidding.Analytics;
import com.pelmebex.bidding.CommonUtils;
import com.pelmebex.bidding.VideoFeedFullScreenEvent;
import com.pelmebex.bidding.ImageLoader4;
import com.youth.banner.Banner;

public class VideoFeedPageWidgets extends FrameLayout {

    /**
     * Public so the owning page can reach it directly; like every bound field it is null until
     * ButterKnife.bind runs inside initView.
     */
    @BindView(R.id.ll_video_feed_container)
    public LinearLayout mLlVideoFeedContainer;

    @BindView(R.id.tv_name)
    TextView mTvName;

    @BindView(R.id.iv_solo_title_prefix)
    ImageView mIvSoloTitlePrefix;

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.living_avatar)
    public LivingAvatar mLivingAvatar;

    @BindView(R.id.icon_like)
    VideoIconWithNum mIconLike;

    @BindView(R.id.icon_comment)
    VideoIconWithNum mIconComment;

    @BindView(R.id.icon_qu_coin)
    VideoIconWithNum mIconQuCoin;

    @BindView(R.id.icon_share)
    VideoIconWithNum mIconShare;

    @BindView(R.id.like_anim_view)
    LikeAnimImageView mLikeAnimView;

    @BindView(R.id.iv_qu_coin_center)
    ImageView mIvQuCoinCenter;

    @BindView(R.id.iv_report)
    ImageView mIvReport;

    @BindView(R.id.banner_pager)
    Banner mBannerPager;

    @BindView(R.id.fl_audio_comment_container)
    public FrameLayout mFlAudioCommentContainer;

    @BindView(R.id.send_gift)
    public VideoFeedSendGiftView mSendGiftView;

    @BindView(R.id.feed_gift_anim_container)
    public FeedGiftAnimContainer mFeedGiftAnimContainer;

    @BindView(R.id.feed_tag_layout)
    public FeedTagLayout mFeedTagLayout;

    @BindView(R.id.tv_description)
    public SquareFolderTextView mTvDescription;
    @BindView(R.id.fl_topic)
    public FrameLayout mFlTopic;
    @BindView(R.id.tv_topic_name)
    public TextView mTvTopicName;

    @BindView(R.id.fl_coterie)
    public FrameLayout mFlCoterie;
    @BindView(R.id.tv_coterie_name)
    public TextView mTvCoterieName;

    @BindView(R.id.iv_full_screen)
    public ImageView mIvFullScreen;

    /**
     * All three constructors end in initView, so every way of creating the view builds the same
     * child tree.
     */
    public VideoFeedPageWidgets(@NonNull Context context) {
        super(context);
        initView();
    }

    public VideoFeedPageWidgets(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public VideoFeedPageWidgets(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * The flag is handed unchanged to the shared helper, which decides the report icon's
     * visibility from it.
     */
    public void setReportVisible(boolean isMySelf) {
        CommonUtils.setViewInvisible(mIvReport, isMySelf);
    }

    /**
     * Stops the banner's auto-play, resets the avatar, recycles the gift animation container and
     * stops the send-gift animation. Every view it touches is bound in initView, so it must not
     * run after the bindings are cleared.
     */
    public void release() {
        mBannerPager.stopAutoPlay();
        mLivingAvatar.reset();
        mFeedGiftAnimContainer.recycle();
        mSendGiftView.stopAnimation();
    }

    /**
     * Order matters: the layout is inflated and attached to this view, then the menu is inflated
     * into its container before bind, so views inside the menu already exist when bind looks them
     * up by id; bind throws if a required view is absent. The banner setup needs mBannerPager, so
     * it runs after bind. The coin icon and the full-screen button start hidden.
     */
    public final void initView() {
        View root = LayoutInflater.from(getContext()).inflate(R.layout.custom_video_feed_widgets, this, true);
        adjustMenuLayout(root);
        ButterKnife.bind(this, root);
        CommonUtils.setupProfileBanner(ImageLoader4.with(getContext()), mBannerPager);
        applyStatusBarMargin();
        applyBottomPadding();
        mIconQuCoin.setVisibility(GONE);
        mIvFullScreen.setVisibility(GONE);
    }

    /**
     * The top margin clears the top bar plus the status bar. The bottom margin leaves room for two
     * audio-comment rows and one spacing between them. What is left of the visible height, less
     * another 60dp, is the space the menu may use.
     */
    public final void adjustMenuLayout(View root) {
        Activity activity = CommonUtils.getActivity(getContext());
        int topMargin = CommonUtils.getDimenPixelOffset(R.dimen.main_community_top_bar_height) + CommonUtils.getStatusBarHeight();
        int bottomMargin = (int) (2 * VideoFeedAudioCommentsView.Companion.getITEM_HEIGHT() + VideoFeedAudioCommentsView.Companion.getITEM_SPACING());
        int menuHeight = CommonUtils.getVisibleHeight(activity) - topMargin - bottomMargin - CommonUtils.dpToPxInt(60);

        FrameLayout menuContainer = root.findViewById(R.id.fl_video_feed_menu_container);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) menuContainer.getLayoutParams();
        params.topMargin = topMargin;
        params.bottomMargin = bottomMargin;
        menuContainer.setLayoutParams(params);

        // Both comparisons are strict, so a menu exactly as tall as the free space falls through
        // to the next branch. The full menu is used when it fits, the small one when only that
        // fits, and otherwise the small one with its images shrunk.
        if (CommonUtils.getDimenPixelOffset(R.dimen.video_feed_menu_height) < menuHeight) {
            LayoutInflater.from(getContext()).inflate(R.layout.include_video_feed_menu, menuContainer, true);
        } else if (CommonUtils.getDimenPixelOffset(R.dimen.video_feed_menu_height_small) < menuHeight){
            LayoutInflater.from(getContext()).inflate(R.layout.include_video_feed_menu_small, menuContainer, true);
        } else {
            LayoutInflater.from(getContext()).inflate(R.layout.include_video_feed_menu_small, menuContainer, true);
            // 小菜单也放不下时, 按差值缩小菜单中的图片
            int decrease = (int) ((CommonUtils.getDimenPixelOffset(R.dimen.video_feed_menu_height_small) - menuHeight) / 5.0f);
            shrinkImages(menuContainer, decrease);
        }
    }

    /**
     * Walks the tree depth first. Groups are only descended into and never resized themselves. A
     * leaf view with one of the listed ids loses decrease from its height, and from its width only
     * when that width is a positive pixel size, so MATCH_PARENT (-1) and WRAP_CONTENT (-2) widths
     * are kept.
     */
    public final void shrinkImages(ViewGroup container, int decrease) {
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            if (child instanceof ViewGroup) {
                shrinkImages((ViewGroup)child ,decrease);
            } else {
                final int id = child.getId();
                switch (id) {
                    case R.id.iv_avatar:
                    case R.id.fl_living_avatar_root:
                    case R.id.living_spread_circle:
                    case R.id.iv_chat_user:
                    case R.id.fl_send_gift:
                    case R.id.iv_icon:
                        ViewGroup.LayoutParams params = child.getLayoutParams();
                        params.height -= decrease;
                        if (params.width > 0) {
                            params.width -= decrease;
                        }
                        child.setLayoutParams(params);
                    default:
                }
            }
        }
    }

    public void setQuCoinSupported(boolean isSupported) {
        mIconQuCoin.setVisibility(GONE);
    }

    /**
     * Receives every forwarded click; set by the owner through setVideoFeedPage, and onViewClicked
     * dereferences it without a null check.
     */
    public VideoFeedPage videoFeedPage;

    public void setVideoFeedPage(VideoFeedPage videoFeedPage) {
        this.videoFeedPage = videoFeedPage;
    }

    // 为了避免和状态栏重叠
    public final void applyStatusBarMargin() {
        // Looks only at direct children of this view. For the banner, the status-bar height is
        // added to its existing top margin so the banner starts below the status bar.
        int statusBarHeight = CommonUtils.getStatusBarHeight();
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            if (v.getId() == R.id.banner_pager) {
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) v.getLayoutParams();
                params.topMargin += statusBarHeight;
            }
        }
    }

    /**
     * The bottom padding is 61dp when the hosting activity is a BaseMainActivity and 12dp
     * elsewhere, converted to pixels before it is applied.
     */
    public final void applyBottomPadding() {
        int bottom = 12;
        if (CommonUtils.getActivity(getContext()) instanceof BaseMainActivity) {
            bottom = 61;
        }
        setPadding(0, 0, 0, CommonUtils.dpToPxInt(bottom));
    }

    @OnClick({
            R.id.tv_name,
            R.id.icon_comment,
            R.id.icon_share,
            R.id.iv_report,
            R.id.iv_full_screen,
    })
    public void onViewClicked(View view) {
        // Dispatches on the id of the clicked view; each id here matches one listed in the
        // @OnClick annotation above, and the default branch does nothing.
        switch (view.getId()) {
            case R.id.tv_name:
                videoFeedPage.onNameClicked();
                break;
            case R.id.icon_comment:
                videoFeedPage.videoFeedFragment.showTextCommentsDialog();
                Analytics.trackEvent("VideoFeedCommentButtonClick");
                break;
            case R.id.icon_share:
                videoFeedPage.shareFromFragment(null, "VideoFeedShare");
                Analytics.trackEvent("VideoFeedShareButtonClick");
                break;
            case R.id.iv_report:
                videoFeedPage.showComplaintDialog();
                break;
            case R.id.iv_full_screen:
                // Posts the request on the default EventBus instead of calling the page, so any
                // subscriber can react by switching to full screen.
                EventBus.getDefault().post(new VideoFeedFullScreenEvent(true));
                Analytics.trackEvent("ShortVideoPlayEnterFullScreen");
                break;
            default:
        }
    }
}
