/*
 * Shows a user's profile, which may be the signed-in user's own. The screen has a collapsing
 * header and a five-tab pager with detail, live, short video, live group and music video pages.
 * The static launchers put the user id into the intent, and may add a preloaded profile, a flag
 * for coming from that same user's live stream, and a starting tab. onCreate reads these in init,
 * shows any preloaded data at once, then replaces it with the profile fetched from the square
 * service. Follow, block and report actions call that service, and follow state stays in sync
 * through FollowEvent on the event bus. isSelf decides whether the follow button and the
 * report/block menu appear.
 */
package com.obnetix.app.ui.profile;

import org.greenrobot.eventbus.EventBus;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.obnetix.app.AlertDialogBuilder;
import androidx.annotation.Nullable;
import com.obnetix.app.R;
import com.obnetix.app.base.BaseActivity;
import com.pelmebex.bidding.AppComponentHolder;
import com.obnetix.app.ResponseCallback;
import com.pelmebex.bidding.ApiResponse;
import com.obnetix.app.TitleNavigatorAdapter;
import com.obnetix.app.ProfilePagerAdapter;
import com.obnetix.app.AbsUserShortVideosPage;
import com.obnetix.app.UserShortVideoPageFactory;
import com.pelmebex.bidding.ApiUtils;
import com.obnetix.app.ViewUtils;
import com.pelmebex.bidding.ToastUtils;
import com.obnetix.app.UserSession;
import com.obnetix.app.events.live.FollowEvent;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import com.obnetix.app.DeleteResult;
import org.greenrobot.eventbus.Subscribe;
import com.obnetix.app.model.data.complaint.Complaint;
import com.obnetix.app.model.data.complaint.ComplaintResult;
import com.obnetix.app.model.data.liveshow.LiveShow;
import com.obnetix.app.model.data.liveshow.LiveUser;
import com.obnetix.app.model.data.user.UserProfileResult;
import com.obnetix.app.model.db.User;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.custom.UserProfile;
import com.obnetix.app.ui.livegroup.fragment.UserLiveGroupPage;
import com.obnetix.app.ui.liveshow.LivePullActivity;
import com.obnetix.app.ui.mv.MusicVideoPlayActivity;
import com.obnetix.app.ui.profile.adapter.UserDataAdapter;
import com.obnetix.app.ui.shortvideo.view.ShortVideoActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.ThreadMode;

public class UserProfileActivity extends BaseActivity {
    public static final String EXTRA_KEY_USER_ID = "com.obnetix.app.EXTRA_KEY_USER_ID";
    public static final String EXTRA_KEY_USER_PROFILE_ENTITY = "com.obnetix.app.EXTRA_KEY_USER_PROFILE_ENTITY";
    public static final String EXTRA_KEY_IS_FROM_ANCHOR_LIVE_PULL_ACTIVITY = "com.obnetix.app.EXTRA_KEY_IS_FROM_ANCHOR_LIVE_PULL_ACTIVITY";
    public static final String EXTRA_KEY_DEFAULT_PROFILE_PAGER_POSITION = "com.obnetix.app.EXTRA_KEY_DEFAULT_PROFILE_PAGER_POSITION";

    /**
     * Scroll distance in pixels that scales the collapse fade; with the 1.5 factor in initViews
     * the header reaches zero alpha after two thirds of it.
     */
    private static final int MAX_SCROLL_OFFSET = ViewUtils.dp(334.0F);

    /**
     * Receives the error message whenever a follow or unfollow call comes back with code 403.
     */
    @Inject public ApiUtils authErrorHandler;
    @Inject public SquareService mSquareService;
    @BindView(R.id.user_profile) UserProfile mProfileView;
    @BindView(R.id.magic_indicator) MagicIndicator mIndicator;
    @BindView(R.id.vp_profile) ViewPager mProfileViewPager;
    @BindView(R.id.toolbar) Toolbar mToolbar;
    @BindView(R.id.toolbar_title) TextView mToolbarTitle;
    @BindView(R.id.app_bar) AppBarLayout mAppBarLayout;
    @BindView(R.id.border) View mBorder;

    /**
     * Kept so bindUser can hand the loaded user to this page; setupPager creates it during
     * onCreate, before any profile response can arrive.
     */
    private UserProfileDetailPage detailPage;
    /**
     * Read from the intent and must be non-null, because init and handleFollowEvent call equals on
     * it.
     */
    private String mUserId;
    /**
     * Filled asynchronously by loadComplaints; it stays empty until that call succeeds, and while
     * empty the report menu does nothing.
     */
    private List<Complaint> complaints = new ArrayList<>();
    /**
     * Optional preloaded profile from launchWithProfile; null when the screen is started by id
     * only.
     */
    private UserDataAdapter userData;
    /**
     * Null until loadUserProfile succeeds, and avatar taps are ignored until then.
     */
    private User user;
    private boolean isSelf;
    /**
     * Drives the black menu item's title in onPrepareOptionsMenu.
     */
    private boolean isBlacked;


    public static void startByUserId(Context context, String userId) {
        // A null or empty id opens nothing.
        if (TextUtils.isEmpty(userId)) return;

        Intent intent = new Intent(context, UserProfileActivity.class);
        intent.putExtra(EXTRA_KEY_USER_ID, userId);
        putAnchorLiveFlag(context, intent, userId);
        putPagerPosition(context, intent);

        context.startActivity(intent);
    }

    /**
     * The adapter travels as a parcelable extra so the header can show the name before the network
     * profile arrives; its id must be non-null for init.
     */
    public static void launchWithProfile(Context context, UserDataAdapter userDataAdapter) {
        Intent intent = new Intent(context, UserProfileActivity.class);
        intent.putExtra(EXTRA_KEY_USER_ID, userDataAdapter.id);
        intent.putExtra(EXTRA_KEY_USER_PROFILE_ENTITY, userDataAdapter);
        putAnchorLiveFlag(context, intent, userDataAdapter.id);
        putPagerPosition(context, intent);
        context.startActivity(intent);
    }

    /**
     * Sets the flag only when the caller resolves to a LivePullActivity whose current streamer has
     * this same id; setLiveShow then skips binding that live show.
     */
    public static void putAnchorLiveFlag(Context context, Intent intent, String userId) {
        if (ViewUtils.getActivity(context) instanceof LivePullActivity) {
            LiveUser currentUser = ((LivePullActivity) ViewUtils.getActivity(context)).getCurrentUser();
            if (currentUser != null && userId != null && currentUser.id.equals(userId)) {
                intent.putExtra(EXTRA_KEY_IS_FROM_ANCHOR_LIVE_PULL_ACTIVITY, true);
            }
        }
    }

    /**
     * Picks the starting tab from the caller: 2 is the short video page and 4 the music video page
     * in setupPager's fragment order. Any other caller leaves the extra unset, so the pager opens
     * at 0.
     */
    public static void putPagerPosition(Context context, Intent intent) {
        Activity activity = ViewUtils.getActivity(context);
        if (activity instanceof ShortVideoActivity) {
            intent.putExtra(EXTRA_KEY_DEFAULT_PROFILE_PAGER_POSITION, 2);
        } else if (activity instanceof MusicVideoPlayActivity) {
            intent.putExtra(EXTRA_KEY_DEFAULT_PROFILE_PAGER_POSITION, 4);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_profile);
        // Views must be bound and services injected before init, which uses the toolbar views and
        // mSquareService.
        ButterKnife.bind(this);
        AppComponentHolder.getAppComponent().inject(this);
        // Registered before any click can post a FollowEvent, so this activity also receives its
        // own events.
        EventBus.getDefault().register(this);
        init();
        loadUserProfile();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so the bus stops holding this activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleFollowEvent(FollowEvent followEvent){
        // Ignores follows of other users. This also receives the event posted by onFollowClicked,
        // which is what flips the button.
        if (!mUserId.equals(followEvent.userId)) return;
        mProfileView.setFollowedState(followEvent.hasFollowed);
    }

    public void setLiveShow(LiveShow liveShow) {
        // Set by putAnchorLiveFlag when the profile was opened from this user's own live stream.
        boolean isFromLivePullActivity = getIntent().getBooleanExtra(EXTRA_KEY_IS_FROM_ANCHOR_LIVE_PULL_ACTIVITY, false);
        if (!isFromLivePullActivity) {
            mProfileView.bindLiveShow(liveShow);
        }
    }

    private void init() {
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mUserId = getIntent().getStringExtra(EXTRA_KEY_USER_ID);
        userData = getIntent().getParcelableExtra(EXTRA_KEY_USER_PROFILE_ENTITY);
        // Throws if the intent has no user id, so every launcher must set EXTRA_KEY_USER_ID.
        isSelf = mUserId.equals(UserSession.getInstance().getUserId());
        initViews();
        // Started early so the report reasons are likely loaded before the menu is used.
        loadComplaints();
    }

    private void initViews() {
        setTitle("");
        // Fade the profile header out and the toolbar title in as the app bar collapses
        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Example: scrolled 100dp of 334dp gives 100/334*1.5 ≈ 0.45, so the header is at
                // 0.55 alpha and the title at 0.45.
                float alpha = (float) Math.abs(verticalOffset) / MAX_SCROLL_OFFSET * 1.5f;
                mProfileView.setAlpha(1f - alpha);
                // Header items take clicks only while alpha stays below 0.7, that is while the
                // offset is under about 156dp.
                mProfileView.setItemViewsClickable(1f - alpha > 0.3f);
                mBorder.setAlpha(1f - alpha);
                mToolbarTitle.setAlpha(alpha);
            }
        });
        bindProfileHeader();
        setupPager();
    }

    private void bindProfileHeader() {
        // The user cannot follow their own profile.
        mProfileView.setFollowVisible(!isSelf);
        // Shows the preloaded profile at once; bindUser overwrites the title and header once the
        // network profile arrives.
        if (userData != null) {
            mToolbarTitle.setText(userData.name);
            mProfileView.bindUserData(userData);
        }

        mProfileView.setBtnFollowClickListener(this::onFollowClicked);
        mProfileView.setAvatarOnClickListener(this::onAvatarClicked);
    }

    private void onFollowClicked(View v) {
        // The new state is posted before the request is sent, so the button flips at once via
        // handleFollowEvent. The request's outcome does not change it back.
        boolean currentFollowedState = mProfileView.isFollowed();
        EventBus.getDefault().post(new FollowEvent(!currentFollowedState, mUserId));
        if (currentFollowedState) {
            unfollowUser();
        } else {
            followUser();
        }
    }

    private void onAvatarClicked(View v) {
        // No-op until the profile has loaded and has a photo URL.
        if (user == null || TextUtils.isEmpty(user.realmGet$photoUrl())) return;

        AvatarDetailActivity.start(this, user.realmGet$photoUrl());
    }

    private void setupPager() {
        detailPage = UserProfileDetailPage.newInstance(mUserId);

        UserProfileLivePage livePage = UserProfileLivePage.newInstance(mUserId);
        UserProfileMusicVideoPage musicVideoPage = UserProfileMusicVideoPage.newInstance(mUserId);
        UserLiveGroupPage liveGroupPage = UserLiveGroupPage.newInstance(mUserId, false, "userPage");
        AbsUserShortVideosPage shortVideosPage = UserShortVideoPageFactory.INSTANCE.create(mUserId, false);

        // This order must match titleIds below and the indexes written by putPagerPosition.
        Fragment[] fragments = {detailPage, livePage, shortVideosPage, liveGroupPage, musicVideoPage};
        ProfilePagerAdapter profilePagerAdapter = new ProfilePagerAdapter(getSupportFragmentManager(), fragments);
        mProfileViewPager.setAdapter(profilePagerAdapter);
        // A limit of 4 keeps all five pages alive, so switching tabs does not recreate them.
        mProfileViewPager.setOffscreenPageLimit(4);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        final int[] titleIds = {
                R.string.home_page,
                R.string.live,
                R.string.short_video,
                R.string.live_group,
                R.string.mv
        };
        commonNavigator.setAdapter(new TitleNavigatorAdapter(mProfileViewPager, titleIds, ViewUtils.dp(15.0F)));
        mIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mIndicator, mProfileViewPager);

        // Defaults to 0, the detail page, when the launcher set no position.
        int defaultPosition = getIntent().getIntExtra(EXTRA_KEY_DEFAULT_PROFILE_PAGER_POSITION, 0);
        mProfileViewPager.setCurrentItem(defaultPosition);
    }

    /**
     * Called only from a successful profile response, after setupPager has created detailPage.
     */
    private void bindUser(User user) {
        this.user = user;
        mProfileView.bindUser(user);
        detailPage.bindUser(user);
        mToolbarTitle.setText(user.realmGet$name());
    }

    private void loadUserProfile() {
        mSquareService.getUserProfile(mUserId).enqueue(new ResponseCallback<UserProfileResult>() {
            @Override
            public void onResponse(ApiResponse<UserProfileResult> response) {
                // On failure the header keeps whatever userData showed.
                if (!response.isSuccess()) return;

                UserProfileResult userResult = response.getResult();
                bindUser(userResult.user);
                // Block and follow state apply only to other users' profiles.
                if (!isSelf) {
                    setBlacked(userResult.isBlacked);
                    mProfileView.setFollowedState(userResult.isFollowing);
                }
            }
        });
    }

    private void followUser() {
        mSquareService.postFollow(mUserId).enqueue(new ResponseCallback<DeleteResult>() {
            @Override
            public void onResponse(ApiResponse<DeleteResult> response) {
                // Only 403 is acted on; other failures are silently dropped.
                if (response.getCode() == 403) {
                    authErrorHandler.handleAuthError(response.getErrorMessage());
                }
            }
        });
    }

    private void unfollowUser() {
        mSquareService.unFollow(mUserId).enqueue(new ResponseCallback<DeleteResult>() {
            @Override
            public void onResponse(ApiResponse<DeleteResult> response) {
                if (response.getCode() == 403) {
                    authErrorHandler.handleAuthError(response.getErrorMessage());
                }
            }
        });
    }

    private void showBlackDialog() {
        new AlertDialogBuilder.Builder(this)
                .setMessage(R.string.black_notice_profile)
                .setPositiveButton(R.string.black_confirm, this::blockUser)
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /**
     * The menu switches to the unblock title before the request is sent, and the response is not
     * inspected.
     */
    private void blockUser(DialogInterface dialog, int which) {
        setBlacked(true);
        mSquareService.postUserBlack(mUserId).enqueue(new ResponseCallback<DeleteResult>() {
            @Override
            public void onResponse(ApiResponse<DeleteResult> response) {
            }
        });
    }

    /**
     * Mirrors blockUser without a confirmation dialog; the local flag changes first.
     */
    private void unblockUser() {
        setBlacked(false);
        mSquareService.undoUserBlack(mUserId).enqueue(new ResponseCallback<DeleteResult>() {
            @Override
            public void onResponse(ApiResponse<DeleteResult> response) {
            }
        });
    }

    /**
     * Stores the flag and asks for the menu again; onPrepareOptionsMenu turns it into the menu title.
     */
    private void setBlacked(boolean isBlacked) {
        this.isBlacked = isBlacked;
        invalidateOptionsMenu();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // When nothing was inflated, as on the user's own profile, the item is null and the else
        // branch runs.
        MenuItem menuItem = mToolbar.getMenu().findItem(R.id.black);
        if (menuItem != null) {
            menuItem.setTitle(isBlacked ? R.string.remove_from_black_list : R.string.put_in_black_list);
        } else {
            ToastUtils.show("User Profile menuItem is null !");
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The user's own profile gets no report or black menu.
        if (isSelf) return super.onCreateOptionsMenu(menu);

        getMenuInflater().inflate(R.menu.user_profile, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.report:
                showComplaintDialog();
                return true;
            case R.id.black:
                toggleBlack();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void toggleBlack() {
        // Blocking asks for confirmation first; unblocking happens straight away.
        if (isBlacked) {
            unblockUser();
        } else {
            showBlackDialog();
        }
    }

    private void loadComplaints() {
        mSquareService.getComplaintList("user_profile").enqueue(new ResponseCallback<ComplaintResult>() {
            @Override
            public void onResponse(ApiResponse<ComplaintResult> response) {
                if (response.isSuccess()) {
                    // Cleared first so a repeated load replaces the list instead of duplicating
                    // it.
                    complaints.clear();
                    ComplaintResult result = response.getResult();
                    complaints.addAll(result.complaints);
                }
            }
        });
    }

    private void showComplaintDialog() {
        if (complaints.isEmpty()) return;
        // The snapshot keeps the dialog's item indexes tied to the list that built the texts, even
        // if complaints is reloaded meanwhile.
        final List<Complaint> tempComplaints = new ArrayList<>(complaints);
        String[] complaintTexts = new String[complaints.size()];
        for (int i = 0; i < complaints.size(); i++) {
            complaintTexts[i] = complaints.get(i).text;
        }
        new AlertDialogBuilder.Builder(this)
                .setTitle(R.string.complaint_reason)
                .setItems(complaintTexts,
                        (dialog, which) -> submitComplaint(tempComplaints, dialog, which))
                .show();
    }

    private void submitComplaint(List<Complaint> tempComplaints, DialogInterface dialog, int which) {
        // which is the tapped row index into the snapshot. "user_profile" is the same scene string
        // used when the reasons were loaded.
        mSquareService.postComplaints(mUserId, tempComplaints.get(which).type,
                "user_profile").enqueue(new ResponseCallback<DeleteResult>() {
            @Override
            public void onResponse(ApiResponse<DeleteResult> response) {
                if (response.isSuccess()) {
                    // Only success is reported to the user; failures show nothing.
                    ToastUtils.show(R.string.has_reported);
                }
            }
        });
    }
}
