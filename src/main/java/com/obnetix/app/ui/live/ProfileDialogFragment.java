/*
 * Shows one user's profile in a centred dialog, fills it from a network profile request, and lets
 * the viewer follow, report, ban from chat or open the full profile page. showDialog or
 * newInstance puts the user id and show type in the arguments. onViewCreated then runs init, which
 * reads them, chooses the mode of the top-left button, builds the popup menu and ban confirmation,
 * and starts loadUserProfile. The click handler, the menu listener and the network callbacks share
 * the follow, ban and mode fields. The fragment stays on the default EventBus from onCreate to
 * onDestroy, so a LiveEndEvent closes it.
 */
package com.obnetix.app.ui.live;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.PopupMenu;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnetix.app.R;
import com.obnetix.app.base.BaseDialogFragment;
import com.obnetix.app.di.AppComponent;
import com.obnetix.app.events.common.LiveEndEvent;
import com.obnetix.app.events.live.BanUserChatEvent;
import com.obnetix.app.events.live.FollowEvent;
import com.obnetix.app.events.live.UnBanUserCharEvent;
import com.obnetix.app.model.data.user.UserProfileResult;
import com.obnetix.app.model.db.Contributor;
import com.obnetix.app.model.db.User;
import com.pelmebex.bidding.ApiResponse;
import com.obnetix.app.ResponseCallback;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.custom.ProfileData;
import com.obnetix.app.ui.profile.UserProfileActivity;
import com.obnetix.app.utils.ApiErrorHandler;
import com.obnetix.app.utils.ImageLoader;
import com.pelmebex.bidding.ToastUtils;
import com.obnetix.app.UserSession;
import com.obnetix.app.ViewUtils;

import okhttp3.ResponseBody;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProfileDialogFragment extends BaseDialogFragment {

    /**
     * Argument keys that showDialog and newInstance write and init reads back.
     */
    public static final String BUNDLE_KEY_USER_ID = "com.obnetix.app.ui.live.BUNDLE_KEY_USER_ID";
    public static final String BUNDLE_KEY_SHOW_TYPE = "com.obnetix.app.ui.live.BUNDLE_KEY_SHOW_TYPE";

    /**
     * Modes for the top-left button, chosen in initView and acted on in onClick. MODE_SELF does
     * nothing, MODE_REPORT sends a complaint at once, and MODE_MENU opens the report/ban popup.
     */
    private static final int MODE_SELF = 1000001;
    private static final int MODE_REPORT = 1000002;
    private static final int MODE_MENU = 1000003;

    /**
     * Filled by AppComponent in onCreateView right after view binding, so both services exist
     * before init starts the first request.
     */
    @Inject SquareService squareService;
    @Inject ApiErrorHandler authErrorHandler;
    @BindView(R.id.btn_left_top) Button mBtnLeftTop;
    @BindView(R.id.iv_close) ImageView mIvClose;
    @BindView(R.id.tv_name) TextView mTvName;
    @BindView(R.id.iv_sex) ImageView mIvSex;
    @BindView(R.id.tv_square_id) TextView mTvSquareId;
    @BindView(R.id.tv_city) TextView mTvCity;
    @BindView(R.id.tv_signature) TextView mTvSignature;
    @BindView(R.id.pd_following_num) ProfileData mFollowingNum;
    @BindView(R.id.pd_followers_num) ProfileData mFollowersNum;
    @BindView(R.id.pd_income) ProfileData mIncome;
    @BindView(R.id.pd_consumption) ProfileData mConsumption;
    @BindView(R.id.btn_follow) Button mBtnFollow;
    @BindView(R.id.btn_goto_profile) Button mBtnGotoProfile;
    @BindView(R.id.iv_avatar) ImageView mIvAvatar;
    @BindView(R.id.iv_top_contributor) ImageView mIvTopContributor;
    @BindView(R.id.fl_top_contributor) FrameLayout mFlTopContributor;

    /**
     * Read from the arguments in init, where isSelf is set by comparing userId with the session's
     * user id.
     */
    private String userId;
    private int showType;
    private AlertDialog banDialog;
    private PopupMenu moreMenu;
    /**
     * Set only when bindUser finds at least one top contributor. While it is null or empty, a
     * click on the contributor frame does nothing.
     */
    private String topContributorId;
    private boolean isSelf = false;
    /**
     * Starts false in each dialog and is flipped only by updateBanMenuItem, so it tracks the ban
     * and unban events this dialog has posted.
     */
    private boolean isBanned = false;
    /**
     * Seeded from the profile response, then flipped locally on each follow click without waiting
     * for the request's result.
     */
    private boolean isFollowing = false;
    /**
     * Stays MODE_SELF when no branch in initView matches, for example another user with a show
     * type other than 110001, 110002 or 110003.
     */
    private int mode = MODE_SELF;

    /**
     * Shows the dialog at once under the tag "profile". newInstance builds the same arguments but
     * leaves showing to the caller.
     */
    public static void showDialog(FragmentManager fragmentManager, String userId, int showType) {
        ProfileDialogFragment dialog = new ProfileDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_KEY_USER_ID, userId);
        bundle.putInt(BUNDLE_KEY_SHOW_TYPE, showType);
        dialog.setArguments(bundle);
        dialog.show(fragmentManager, "profile");
    }

    public static ProfileDialogFragment newInstance(String userId, int showType) {
        ProfileDialogFragment dialog = new ProfileDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_KEY_USER_ID, userId);
        bundle.putInt(BUNDLE_KEY_SHOW_TYPE, showType);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * A single handler for every bound click, dispatched on the view id.
     */
    @OnClick({
            R.id.btn_left_top, R.id.iv_close, R.id.btn_follow, R.id.btn_goto_profile, R.id.fl_dismiss,
            R.id.iv_avatar, R.id.fl_top_contributor
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_left_top:
                // In MODE_SELF neither branch runs; initView also disables the button in that
                // mode.
                if (mode == MODE_REPORT) {
                    reportUser();
                } else if (mode == MODE_MENU) {
                    moreMenu.show();
                }
                break;
            case R.id.fl_top_contributor:
                // avatar and contributor clicks open no profile for show type 110001
                if (showType != 110001 && !TextUtils.isEmpty(topContributorId)) {
                    UserProfileActivity.start(getContext(), topContributorId);
                    dismiss();
                }
                break;
            case R.id.iv_avatar:
                if (showType != 110001) {
                    UserProfileActivity.start(getContext(), userId);
                    dismiss();
                }
                break;
            case R.id.iv_close:
            case R.id.fl_dismiss:
                dismiss();
                break;
            case R.id.btn_follow:
                // Following posts FollowEvent(true) before the request starts, while unfollowing
                // posts no event. Either way the flag and the button change immediately.
                if (isFollowing) {
                    unfollow();
                } else {
                    EventBus.getDefault().post(new FollowEvent(true, userId));
                    follow();
                }
                isFollowing = !isFollowing;
                updateFollowButton();
                break;
            case R.id.btn_goto_profile:
                UserProfileActivity.start(getContext(), userId);
                dismiss();
                break;
        }
    }

    @Override
    public void onResume() {
        // Sizes the window on each resume to 90% of the screen width, for example 972 px on a 1080
        // px screen, with the height wrapping the content.
        Window window = getDialog().getWindow();
        window.setLayout((int) (ViewUtils.getScreenWidth() * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        super.onResume();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Binding runs before injection and both finish before onViewCreated, so init can use the
        // views and squareService.
        View view = inflater.inflate(R.layout.fragment_profile, container, false);
        ButterKnife.bind(this, view);
        AppComponent.getComponent().inject(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy limits event delivery to the fragment's
        // created lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleLiveEndEvent(LiveEndEvent event) {
        dismiss();
    }

    private void init() {
        setHasOptionsMenu(true);
        // The no-title feature is requested here, in onViewCreated, before the dialog receives its
        // content view.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(R.drawable.bg_dialog);
        userId = getArguments().getString(BUNDLE_KEY_USER_ID);
        showType = getArguments().getInt(BUNDLE_KEY_SHOW_TYPE);
        // Uses the session id as the receiver of equals, so a null userId argument simply yields
        // false.
        isSelf = UserSession.getInstance().getUserId().equals(userId);
        initView();
        setupMoreMenu();
        loadUserProfile(userId);
    }

    /**
     * For show type 110001 the top-left button is visible and enabled unless the user is self;
     * every other show type hides it. For self with 110001, follow and goto-profile are both
     * enabled. Otherwise goto-profile is enabled only for 110001 and follow only for other users.
     */
    private void initView() {
        if (isSelf) {
            mode = MODE_SELF;
        } else if (110001 == showType) {
            mode = MODE_MENU;
            mBtnLeftTop.setText(R.string.text_report);
        } else if (showType == 110002 || showType == 110003) {
            mode = MODE_REPORT;
            mBtnLeftTop.setText(R.string.text_report_user);
        }

        boolean fromProduction = 110001 == showType;
        ViewUtils.setVisible(mBtnLeftTop, fromProduction);
        ViewUtils.setEnabled(mBtnLeftTop, mode != MODE_SELF);

        if (fromProduction && isSelf) {
            ViewUtils.setEnabled(mBtnFollow, true);
            ViewUtils.setEnabled(mBtnGotoProfile, true);
        } else {
            ViewUtils.setEnabled(mBtnGotoProfile, fromProduction);
            ViewUtils.setEnabled(mBtnFollow, !isSelf);
        }

        // For self outside show type 110001, restyles goto-profile with the light background,
        // primary-colour text and no left margin. The cast assumes the button's parent is a
        // LinearLayout.
        if (!fromProduction && isSelf) {
            mBtnGotoProfile.setBackgroundResource(R.drawable.btn_corner_button_light);
            mBtnGotoProfile.setTextColor(getResources().getColor(R.color.colorPrimary));
            ((LinearLayout.LayoutParams) mBtnGotoProfile.getLayoutParams()).leftMargin = 0;
        }
    }

    private void setupMoreMenu() {
        // The popup is anchored to the top-left button. Its listener returns true for report and
        // ban and false for any other item, so unknown items are left unhandled.
        moreMenu = new PopupMenu(getContext(), mBtnLeftTop, Gravity.TOP);
        moreMenu.getMenuInflater().inflate(R.menu.profile_popup_menu, moreMenu.getMenu());
        moreMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.report:
                        reportUser();
                        break;
                    case R.id.ban:
                        toggleBan();
                        break;
                    default:
                        return false;
                }
                return true;
            }
        });

        // Built once per dialog. Yes posts BanUserChatEvent, shows a toast and flips the ban state
        // through updateBanMenuItem; No only closes.
        banDialog = new AlertDialog.Builder(getContext())
                .setMessage(R.string.text_confirm_ban_dialog)
                .setPositiveButton(R.string.text_yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        EventBus.getDefault().post(new BanUserChatEvent(userId));
                        ToastUtils.showToast(R.string.toast_text_ban_user_success);
                        updateBanMenuItem();
                    }
                })
                .setNegativeButton(R.string.text_no, null)
                .create();
    }

    private void loadUserProfile(String userId) {
        // The callback ignores unsuccessful responses and returns if the fragment has left its
        // activity, so views are never touched after detaching. In that case the views keep their
        // layout contents.
        squareService.getUserProfile(userId).enqueue(new ResponseCallback<UserProfileResult>() {
            @Override
            public void onResponse(ApiResponse<UserProfileResult> resp) {
                if (!resp.isSuccessful() || getActivity() == null || !isAdded()) {
                    return;
                }
                UserProfileResult result = resp.getResult();
                bindUser(result.user);
                isFollowing = result.isFollowing;
                updateFollowButton();
            }
        });
    }

    /**
     * Empty signature or city falls back to hint strings, and the four counters go to ProfileData
     * views.
     */
    private void bindUser(User user) {
        if (getActivity() == null || !isAdded()) {
            return;
        }
        ImageLoader.load(user.realmGet$photoUrl(), mIvAvatar);
        mTvSquareId.setText(String.format(ViewUtils.getString(R.string.text_square_id), user.realmGet$squareId()));
        mTvSignature.setText(TextUtils.isEmpty(user.realmGet$signature()) ? ViewUtils.getString(R.string.text_hint_no_signature) : user.realmGet$signature());
        mTvName.setText(user.realmGet$name());
        mTvCity.setText(TextUtils.isEmpty(user.realmGet$city()) ? ViewUtils.getString(R.string.text_hint_no_city) : user.realmGet$city());
        mIvSex.setImageResource(ViewUtils.getSexIconRes(user.realmGet$sex()));
        mFollowingNum.setData(user.realmGet$followingCount());
        mFollowersNum.setData(user.realmGet$followersCount());
        mIncome.setData(user.realmGet$income());
        mConsumption.setData(user.realmGet$consumption());
        // The frame is shown only for a non-empty contributor list, and only the first entry is
        // displayed and made clickable.
        ViewUtils.setVisible(mFlTopContributor, !user.realmGet$topContributors().isEmpty());
        if (!user.realmGet$topContributors().isEmpty()) {
            Contributor contributor = user.realmGet$topContributors().get(0);
            ImageLoader.loadWithPlaceholder(contributor.realmGet$photoUrl(), mIvTopContributor, R.drawable.default_contributor_icon);
            topContributorId = contributor.realmGet$id();
        }
    }

    private void updateFollowButton() {
        // Following shows the unfollow label with dark text on the grey background; not following
        // shows the follow label with white text on the light background.
        mBtnFollow.setText(isFollowing ? R.string.text_unfollow : R.string.text_follow);
        mBtnFollow.setTextColor(isFollowing ? 0xff333333 : 0xffffffff);
        mBtnFollow.setBackgroundResource(isFollowing ? R.drawable.btn_corner_grey_c5 : R.drawable.btn_corner_button_light);
    }

    private void follow() {
        squareService.postFollow(userId).enqueue(new ResponseCallback<ResponseBody>() {
            @Override
            public void onResponse(ApiResponse<ResponseBody> resp) {
                // Only a 403 is handled, by passing the error message to authErrorHandler. Other
                // failures are ignored and the locally flipped follow state remains.
                if (resp.getCode() == 403) {
                    authErrorHandler.handle(resp.getErrorMessage());
                }
            }
        });
    }

    private void unfollow() {
        squareService.unFollow(userId).enqueue(new ResponseCallback<ResponseBody>() {
            @Override
            public void onResponse(ApiResponse<ResponseBody> resp) {
                if (resp.getCode() == 403) {
                    authErrorHandler.handle(resp.getErrorMessage());
                }
            }
        });
    }

    private void toggleBan() {
        // Unbanning happens immediately, while banning first goes through the confirmation dialog.
        if (isBanned) {
            EventBus.getDefault().post(new UnBanUserCharEvent(userId));
            ToastUtils.showToast(R.string.toast_text_undo_ban_user_success);
            updateBanMenuItem();
        } else {
            banDialog.show();
        }
    }

    private void updateBanMenuItem() {
        // Called after the event is posted, so the flipped flag makes the menu title offer the
        // opposite action next time.
        isBanned = !isBanned;
        moreMenu.getMenu().findItem(R.id.ban).setTitle(isBanned ? R.string.text_undo_ban : R.string.text_ban);
    }

    private void reportUser() {
        // A success toast appears only for a successful response; failures show nothing.
        squareService.postComplaints(userId).enqueue(new ResponseCallback<ResponseBody>() {
            @Override
            public void onResponse(ApiResponse<ResponseBody> resp) {
                if (resp.isSuccessful()) {
                    ToastUtils.showToast(R.string.toast_text_report_success);
                }
            }
        });
    }
}
