/*
 * Full-screen dialog base that shows a user's profile card. It inflates one layout, binds views
 * with ButterKnife, injects ApiUtils and SquareService, and on view creation lets the subclass
 * fill in data through initData before starting separate lifecycle-bound requests for medals, the
 * card border, a forest entry and the fans club. Results land in shared public fields
 * (medalProfile, fansClubJoined, followed) that later click handlers read, so the medal list and
 * fans-club dialog open only after their request has succeeded. Subclasses supply initData and
 * getFromPage and may override setupProfileContainer. The dialog registers with the default
 * EventBus in onCreate, unregisters in onDestroy, and closes itself when a live-room popup event
 * is posted.
 */
package com.obnetix.app.ui.profile.dialog;

import org.greenrobot.eventbus.EventBus;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.obnetix.app.R;
import com.obnetix.app.ViewUtils;
import com.obnetix.app.base.FullScreenDialogFragment;
import com.obnetix.app.forest.ForestUserEntryController;
import com.obnetix.app.model.data.fansclubs.FansClub;
import com.obnetix.app.model.data.forest.ForestUserEntry;
import com.obnetix.app.model.data.medals.MedalInfo;
import com.obnetix.app.model.data.medals.MedalProfile;
import com.obnetix.app.model.data.user.BaseUser;
import com.obnetix.app.model.data.user.Contributor;
import com.obnetix.app.model.data.user.LaoyouUser;
import com.obnetix.app.model.data.user.User;
import com.obnetix.app.model.data.user.UserPhotoBorder;
import com.obnetix.app.model.data.user.UserProfileResult;
import com.obnetix.app.model.data.user.anonymous.ContributorUserPhoto;
import com.obnetix.app.model.db.SavedUser;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.custom.ProfileData;
import com.obnetix.app.ui.custom.RectMedalGroup;
import com.obnetix.app.ui.fansclubs.dialog.FansClubsAnchorDialog;
import com.obnetix.app.ui.fansclubs.dialog.FansClubsAudienceDialog;
import com.obnetix.app.ui.medal.fragment.MedalListDialog;
import com.obnetix.app.ui.profile.SquareBorderIconView;
import com.obnetix.app.ui.profile.adapter.UserDataAdapter;
import com.obnetix.app.ui.profile.view.ProfileForestEntryView;
import com.pelmebex.bidding.Analytics;
import com.pelmebex.bidding.LiveRoomNotifyPopupPushEvent;
import com.pelmebex.bidding.ImageLoader4;
import com.pelmebex.bidding.RxTransformers;
import com.pelmebex.bidding.AppComponentHolder;
import com.pelmebex.bidding.CommonUtils;
import kotlin.Unit;
import com.pelmebex.bidding.ChatLauncher;
import com.pelmebex.bidding.FollowUtils;
import com.pelmebex.bidding.ApiUtils;
import com.pelmebex.bidding.MyProfileStore;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * ProfileBaseDialog 个人主页相关
 */

public abstract class ProfileBaseDialog extends FullScreenDialogFragment {

    public static final String userDataArgsKey = "ARGS_KEY_USER_DATA";
    /**
     * Follow state drawn by refreshFollowButton; in this class it changes only in the follow and
     * unfollow success callbacks.
     */
    public boolean followed = false;
    public String extraText = "";
    /**
     * Read by every request started in onViewCreated and by isSelf, so it has to hold the target
     * id before those run.
     */
    public String userId;
    /**
     * Chooses the anchor or audience fans-club dialog and hides the follow button when true.
     */
    public boolean isAnchor = false;
    /**
     * Becomes true only after getFansClub succeeds; until then openFansClubDialog does nothing.
     */
    public boolean fansClubJoined = false;
    /**
     * Stays null until both medal requests succeed, and openMedalList does nothing while it is
     * null.
     */
    @Nullable
    public MedalProfile medalProfile = null;
    /**
     * The views bound below are null until ButterKnife.bind runs in onCreateView.
     */
    @BindView(R.id.fl_top_contributor)
    FrameLayout mFlTopContributor;
    @BindView(R.id.contributor_user_photo)
    ContributorUserPhoto mContributorUserPhoto;
    @BindView(R.id.square_border_icon_view)
    SquareBorderIconView mSquareBorderIconView;
    @BindView(R.id.profile_dialog_bg)
    View mProfileDialogBg;
    @BindView(R.id.ll_parent)
    LinearLayout mLlParent;
    @BindView(R.id.fl_fans_clubs)
    FrameLayout mFlFansClubs;
    @BindView(R.id.tv_fans_clubs_members_count)
    TextView mTvFansClubsMembersCount;
    @BindView(R.id.fl_medals)
    FrameLayout mFlMedals;
    @BindView(R.id.iv_first_medal)
    ImageView mIvFirstMedal;
    @BindView(R.id.iv_second_medal)
    ImageView mIvSecondMedal;
    @BindView(R.id.iv_third_medal)
    ImageView mIvThirdMedal;

    @BindView(R.id.tv_medals_counts)
    TextView mTvMedalsCounts;
    @BindView(R.id.tv_square_id)
    TextView mTvSquareId;
    @BindView(R.id.tv_signature)
    TextView mTvSignature;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.rect_medal_group)
    RectMedalGroup mRectMedalGroup;
    @BindView(R.id.iv_assistant)
    ImageView mIvAssistant;
    @BindView(R.id.tv_admin)
    TextView mTvAdmin;
    @BindView(R.id.following_num)
    ProfileData mFollowingNum;
    @BindView(R.id.followers_num)
    ProfileData mFollowersNum;
    @BindView(R.id.tv_city)
    TextView mTvCity;
    @BindView(R.id.fl_chat)
    FrameLayout mFlChat;
    @BindView(R.id.fl_sub_btn_middle)
    FrameLayout mFlSubBtnMiddle;
    @BindView(R.id.tv_home)
    TextView mTvHome;
    @BindView(R.id.fl_follow)
    FrameLayout mFlFollow;
    @BindView(R.id.iv_follow_state)
    ImageView mIvFollowState;
    @BindView(R.id.tv_follow)
    TextView mTvFollow;
    @BindView(R.id.fl_remind)
    FrameLayout mFlRemind;
    @BindView(R.id.rl_root)
    RelativeLayout mRlRoot;
    @BindView(R.id.tv_manage)
    TextView mTvManage;
    @BindView(R.id.tv_report)
    TextView mTvReport;
    @BindView(R.id.fl_invite_joint)
    FrameLayout mFlInviteJoint;

    /**
     * Resized in showCardBorder once the border image has loaded.
     */
    @BindView(R.id.iv_user_profile_card_border)
    ImageView mIvUserProfileCardBorder;
    @BindView(R.id.ll_profile_data)
    LinearLayout mLlProfileData;
    /**
     * Made visible in onViewCreated and used as the parent for the forest entry view.
     */
    @BindView(R.id.ll_user_profile_entry_container)
    LinearLayout mLlUserProfileEntryContainer;

    /**
     * The three medal slots in display order; filled before loadMedals so showActivedMedals can
     * index them.
     */
    public List<ImageView> medalViews;
    /**
     * Built in onViewCreated before addForestEntryView, which calls fetchForestUserEntry on it.
     */
    public ForestUserEntryController forestEntryController;
    /**
     * Created in addForestEntryView, after the controller and its listener exist, so the listener
     * callbacks check it for null.
     */
    @Nullable
    public ProfileForestEntryView forestEntryView;
    /**
     * Needed by chat, the medal list and follow or unfollow; each of these skips its main action
     * while it is null.
     */
    public User user;

    /**
     * Filled in onCreateView after binding, which is before onViewCreated starts the requests that
     * use squareService.
     */
    @Inject
    ApiUtils apiUtils;
    @Inject
    SquareService squareService;

    private void setBackgroundBySex(int sex) {
        mProfileDialogBg.setBackgroundResource(R.drawable.shape_rc_white_corner6_top);
    }

    /**
     * Both bindUserProfile and setUserData send names through here, so every displayed name passes
     * through ViewUtils.ellipsize with a limit of 8.
     */
    public void setName(String name) {
        mTvName.setText(ViewUtils.ellipsize(name, 8));
    }

    /**
     * Runs on the main thread; the state-loss variant lets the dismiss go through even after the
     * host has saved its state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleLiveRoomNotifyPopupPushEvent(LiveRoomNotifyPopupPushEvent event) {
        dismissAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy; without it the default bus would keep a
        // reference to this fragment and keep delivering events after it is destroyed.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view.
        View view = inflater.inflate(R.layout.fragment_dialog_live_profile, container, false);
        // The hook runs before ButterKnife.bind, so overrides cannot use bound fields, but views
        // they add to the container are already in the tree when bind looks up ids.
        setupProfileContainer((ViewGroup) view.findViewById(R.id.ll_profile_container));
        ButterKnife.bind(this, view);
        AppComponentHolder.getAppComponent().inject(this);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * A click on the root layout dismisses the dialog; the other ids open the fans club, the medal
     * list or a chat.
     */
    @OnClick({R.id.rl_root, R.id.fl_medals, R.id.fl_fans_clubs, R.id.fl_chat})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.fl_fans_clubs:
                Analytics.track("FansClubsEntrenceClick", "from", "personalInfoDialog");
                openFansClubDialog();
                break;
            case R.id.rl_root:
                dismissAllowingStateLoss();
                break;
            case R.id.fl_chat:
                // Chat opens only when user is set, but the analytics event and the dismiss happen
                // either way.
                if (user != null) {
                    ChatLauncher.startChatWithOptions(getLifecycleActivity(), new SavedUser(user), true, false, true, null);
                }
                Analytics.track("MessageSessionEntryClick", "from", getFromPage());
                dismissAllowingStateLoss();
                break;
            case R.id.fl_medals:
                Analytics.track("MedalsEntrenceClick", "from", "personalInfoDialog");
                openMedalList();
                break;
        }
    }

    /**
     * Order matters here: initData first so userId is set before any request, the medal slots
     * before loadMedals, and the forest controller before addForestEntryView fetches through it.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
        medalViews = new ArrayList<>();
        medalViews.add(mIvFirstMedal);
        medalViews.add(mIvSecondMedal);
        medalViews.add(mIvThirdMedal);
        loadMedals();
        loadProfileCardBorder();
        // The listener hides the entry view when nothing is available and shows and binds it when
        // an entry arrives.
        forestEntryController = new ForestUserEntryController("user_dialog", userId, new ForestUserEntryController.ForestEntryListener() {
            @Override
            public void onUnavailable() {
                if (forestEntryView != null) {
                    forestEntryView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onLoaded(@NotNull ForestUserEntry forestUserEntry) {
                if (forestEntryView != null) {
                    forestEntryView.setVisibility(View.VISIBLE);
                    forestEntryView.bindEntry(forestUserEntry, ImageLoader4.with(ProfileBaseDialog.this));
                }
            }
        });

        mLlUserProfileEntryContainer.setVisibility(View.VISIBLE);
        addForestEntryView();

        loadFansClub();
        // The chat button is hidden when the profile belongs to the current user.
        CommonUtils.setViewGone(mFlChat, isSelf());
        refreshHomeButton();
    }

    /**
     * Returns early when detached, because getString and image loading need a host. It expects
     * result.user and its name to be non-null, since name is trimmed directly.
     */
    public void bindUserProfile(UserProfileResult result) {
        if (getLifecycleActivity() == null || !isAdded()) {
            return;
        }
        LaoyouUser user = result.user;
        // The group medal is preferred: with a non-empty liveGroupMedalUrl it is shown, and
        // otherwise the user's own medalUrl is shown.
        mSquareBorderIconView.loadImages(ImageLoader4.with(this), user.photoUrl, user.photoBorderUrl, TextUtils.isEmpty(result.liveGroupMedalUrl)? user.medalUrl: result.liveGroupMedalUrl);
        mTvSquareId.setText(getString(R.string.square_id_holder, user.squareId));
        mTvSignature.setText(TextUtils.isEmpty(user.signature) ? getString(R.string.signature_default) : user.signature);
        setName(user.name.trim());
        setBackgroundBySex(user.sex);
        mTvCity.setText(user.city);
        mFollowingNum.setData(user.followingCount);
        mFollowersNum.setData(user.followersCount);
        mRectMedalGroup.bindMedals(ImageLoader4.with(this), user, null, null);
    }

    /**
     * A lighter bind from an adapter. It skips the attachment check, the square id, the city and
     * the follow counts, and it does not trim the name.
     */
    public void setUserData(UserDataAdapter userAdapter) {
        mSquareBorderIconView.loadImages(ImageLoader4.with(this), userAdapter.photoUrl, userAdapter.photoBorderUrl, TextUtils.isEmpty(userAdapter.liveGroupMedalUrl)? userAdapter.medalUrl: userAdapter.liveGroupMedalUrl);
        mTvSignature.setText(TextUtils.isEmpty(userAdapter.signature) ? getString(R.string.signature_default) : userAdapter.signature);
        setName(userAdapter.userName);
        setBackgroundBySex(userAdapter.sex);
        mRectMedalGroup.bindMedals(ImageLoader4.with(this), new BaseUser(userAdapter), null, null);
    }

    /**
     * Passed to the audience fans-club dialog; subclasses can override it.
     */
    public boolean isFansClubEnabled() {
        return false;
    }

    /**
     * zip waits for both the summary and the active-medal list and builds one MedalProfile from
     * them. An error on either side ends the zip, the empty handler drops it, and medalProfile
     * stays null.
     */
    public final void loadMedals() {
        Observable.zip(
                squareService.getMedalsSummary(userId).compose(RxTransformers.bindToLifecycle(this)),
                squareService.getMedalsActived(userId).compose(RxTransformers.bindToLifecycle(this)),
                MedalProfile::new
        ).compose(RxTransformers.bindToLifecycle(this)).subscribe(h -> onMedalProfileLoaded(h), e -> { });

    }

    /**
     * Errors are dropped, so the border view keeps whatever its layout gives it.
     */
    public final void loadProfileCardBorder() {
        squareService.getUserProfileCardBorder(userId)
                .compose(RxTransformers.bindToLifecycle(this))
                .subscribe(this::showCardBorder, e -> { });
    }

    /**
     * Loops over the slots, not the medals. With five medals only the first three are drawn; with
     * one medal, slot 0 is shown and slots 1 and 2 are left untouched.
     */
    public final void showActivedMedals(@NotNull List<MedalInfo> activedMedals) {
        for (int i = 0; i < medalViews.size(); i++) {
            ImageView view = medalViews.get(i);
            if (i < activedMedals.size()) {
                view.setVisibility(View.VISIBLE);
                ImageLoader4.with(this)
                        .load(activedMedals.get(i).getMedal().getImageUrl())
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(view);
            }
        }
    }

    /**
     * Uses a DrawableImageViewTarget subclass so the view can be resized after the drawable is
     * set, when its intrinsic size is known.
     */
    public final void showCardBorder(UserPhotoBorder userPhotoBorder) {
        ImageLoader4.with(this).load(userPhotoBorder.getHalfPopoverBorderUrl())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(new DrawableImageViewTarget(mIvUserProfileCardBorder) {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        super.onResourceReady(resource, transition);
                        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mIvUserProfileCardBorder.getLayoutParams();
                        // scale the border to the screen width, keeping its aspect ratio
                        float height = resource.getIntrinsicHeight() * 1.0f * CommonUtils.getScreenWidth() / resource.getIntrinsicWidth();
                        // Example: a 750×300 drawable on a 1080 px wide screen gives 300 × 1080 /
                        // 750 = 432 px, and a bottom margin of -216, so the border reaches half
                        // its height past its normal bottom edge.
                        layoutParams.height = (int) height;
                        layoutParams.bottomMargin = (int) (0 - height / 2.0f);
                        mIvUserProfileCardBorder.setLayoutParams(layoutParams);
                    }
                });
    }

    /**
     * Adds a 107×45 dp entry with a 10 dp left margin and then starts the fetch. requireContext
     * throws when the fragment is detached, and forestEntryController has to exist already.
     */
    public final void addForestEntryView() {
        forestEntryView = new ProfileForestEntryView(requireContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                CommonUtils.dpToPxInt(107),
                CommonUtils.dpToPxInt(45)
        );
        layoutParams.leftMargin = CommonUtils.dpToPxInt(10);
        mLlUserProfileEntryContainer.addView(forestEntryView, layoutParams);
        forestEntryController.fetchForestUserEntry(RxTransformers.bindToLifecycle(this));
    }

    /**
     * Success goes to onFansClubLoaded and any error goes to onFansClubLoadFailed, so the label
     * always ends up in one of those two states.
     */
    public final void loadFansClub() {
        squareService.getFansClub(userId).compose(RxTransformers.bindToLifecycle(this)).subscribe(
                fansClub -> onFansClubLoaded(fansClub),
                e -> onFansClubLoadFailed(e)
        );
    }

    /**
     * Formats the member count into R.string.number_count and styles every character except the
     * last in bold italic. For a five-character string, characters 0 to 3 are styled.
     */
    public final void onFansClubLoaded(FansClub club) throws Exception {
        fansClubJoined = true;
        String count = CommonUtils.formatCount(club.getMembersCount());
        SpannableStringBuilder content = new SpannableStringBuilder(CommonUtils.getFormattedString(R.string.number_count, count));
        content.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), 0, content.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvFansClubsMembersCount.setText(content);
    }

    /**
     * Clearing the flag makes a tap on the fans-club entry do nothing, and the default typeface
     * replaces any earlier styling.
     */
    public final void onFansClubLoadFailed(Throwable e) throws Exception {
        fansClubJoined = false;
        mTvFansClubsMembersCount.setText(CommonUtils.getString(R.string.inactived));
        mTvFansClubsMembersCount.setTypeface(Typeface.DEFAULT);
    }

    /**
     * With zero active medals, the counter widens to fit a "no medals" text. Otherwise the slots
     * are filled, and the counter is shown only when medals exist beyond the visible slots: a
     * count of 5 with 3 listed shows it, and a count of 2 with 2 listed hides it.
     */
    public final void onMedalProfileLoaded(MedalProfile h) throws Exception {
        medalProfile = h;
        int activedCount = h.getMedalsSummary().getActivedMedalsCount();
        if (activedCount == 0) {
            ViewGroup.LayoutParams layoutParams = mTvMedalsCounts.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            mTvMedalsCounts.setLayoutParams(layoutParams);
            mTvMedalsCounts.setText(R.string.no_medals);
            mTvMedalsCounts.setTypeface(Typeface.DEFAULT);
        } else {
            showActivedMedals(h.getActivedMedalResult().getActivedMedals());
            if (h.getActivedMedalResult().getActivedMedals().size() > 3
                    || activedCount > h.getActivedMedalResult().getActivedMedals().size()) {
                mTvMedalsCounts.setBackgroundResource(R.drawable.shape_rc_ffebca_corner100);
                // Counts from 100 to 999 get a fixed 26 dp width; other counts keep the layout's
                // width.
                if (activedCount >= 100 && activedCount < 1000) {
                    ViewGroup.LayoutParams layoutParams = mTvMedalsCounts.getLayoutParams();
                    layoutParams.width = CommonUtils.dpToPxInt(26);
                    mTvMedalsCounts.setLayoutParams(layoutParams);
                }
                mTvMedalsCounts.setText(h.getActivedMedalsCountDecimal1Bit());
            } else {
                mTvMedalsCounts.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns early when detached. The view is hidden for an empty url, and the load is issued in
     * both cases.
     */
    public void loadPhoto(String url, ImageView view) {
        if (getLifecycleActivity() == null || !isAdded()) {
            return;
        }
        CommonUtils.setViewGone(view, TextUtils.isEmpty(url));
        ImageLoader4.with(this).load(url).diskCacheStrategy(DiskCacheStrategy.RESOURCE).fitCenter().into(view);
    }

    /**
     * An empty list makes the frame invisible, so it keeps its space. Otherwise only the first
     * contributor is shown, either as the anonymous UI or as a circle-cropped avatar with a
     * placeholder. The list itself must not be null.
     */
    public void showTopContributor(List<Contributor> contributors) {
        CommonUtils.setViewInvisible(mFlTopContributor, contributors.isEmpty());
        if (!contributors.isEmpty()) {
            Contributor contributor = contributors.get(0);
            if (contributor.realmGet$isAnonymous()) {
                mContributorUserPhoto.showAnonymousUI();
            } else {
                ImageLoader4.with(this).load(contributor.realmGet$user().realmGet$photoUrl())
                        .centerCrop()
                        .circleCrop()
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .placeholder(R.drawable.avatar_holder)
                        .into(mContributorUserPhoto.getIvContributorUser());
                mContributorUserPhoto.showNormalUI();
            }
        }
    }

    /**
     * Does nothing until loadFansClub has succeeded; after that isAnchor picks the anchor or
     * audience variant.
     */
    public final void openFansClubDialog() {
        if (fansClubJoined) {
            if (isAnchor) {
                FansClubsAnchorDialog.Companion.show(getChildFragmentManager(), userId, true);
            } else {
                FansClubsAudienceDialog.Companion.show(getChildFragmentManager(), userId, false, isFansClubEnabled(), true);
            }
        }
    }

    /**
     * Needs both user and the loaded medalProfile; the active count passed comes from the medal
     * summary.
     */
    public final void openMedalList() {
        if (user != null && medalProfile != null) {
            MedalListDialog.Companion.show(getChildFragmentManager(), user, medalProfile.getMedalsSummary().getActivedMedalsCount());
        }
    }

    /**
     * Returns early without a user; the lambda hands success to onFollowSuccess, which updates the
     * button.
     */
    public final void followUser() {
        if (user == null) {
            return;
        }
        FollowUtils.follow(squareService, user, user -> onFollowSuccess(user), null, null);
    }

    public final void unfollowUser() {
        if (user == null) {
            return;
        }
        FollowUtils.unfollow(squareService, user, user -> onUnfollowSuccess(user));
    }

    /**
     * Delegates to MyProfileStore with userId, so it only gives a meaningful answer after userId
     * has been set.
     */
    public final boolean isSelf() {
        return MyProfileStore.isCurrentUser(userId);
    }

    /**
     * The Unit return type lets the method serve as a Kotlin function callback for FollowUtils.
     */
    public final Unit onFollowSuccess(BaseUser user) {
        followed = true;
        refreshFollowButton();
        return null;
    }

    public final Unit onUnfollowSuccess(BaseUser user) {
        followed = false;
        refreshFollowButton();
        return null;
    }

    /**
     * Followed shows grey text and hides the state icon; not followed shows pink-red text with the
     * icon. For an anchor the whole button is gone either way. The colors are ARGB ints with full
     * alpha.
     */
    public void refreshFollowButton() {
        if (followed) {
            mTvFollow.setText(R.string.followed);
            mTvFollow.setTextColor(0xFF999999);
            mIvFollowState.setVisibility(View.GONE);
        } else {
            mTvFollow.setText(R.string.follow);
            mTvFollow.setTextColor(0xFFFF3B57);
            mIvFollowState.setVisibility(View.VISIBLE);
        }
        CommonUtils.setViewGone(mFlFollow, isAnchor);
    }

    /**
     * Empty default hook; onCreateView calls it before ButterKnife.bind, with the profile
     * container from the inflated layout.
     */
    public void setupProfileContainer(ViewGroup mLlProfileContainer) {
    }

    /**
     * Only the label changes here; the assistant action itself is handled elsewhere.
     */
    public void setAssistantButton(boolean isAssistant) {
        if (isAssistant) {
            mTvAdmin.setText(R.string.cancel_assistant);
        } else {
            mTvAdmin.setText(R.string.set_assistant);
        }
    }

    /**
     * Called at the end of onViewCreated, so it relies on userId being set by then.
     */
    public final void refreshHomeButton() {
        if (isSelf()) {
            mTvHome.setText(R.string.my_home_page);
        } else {
            mTvHome.setText(R.string.home_page);
        }
    }

    /**
     * Called first in onViewCreated, so anything it assigns, such as userId, is seen by every
     * request started after it.
     */
    public abstract void initData();

    /**
     * Supplies the "from" value for the chat-entry analytics event.
     */
    public abstract String getFromPage();
}
