/*
 * Shows a full-screen panel where the broadcaster of a live show picks joint partners from three
 * horizontal lists: audience applicants for this show, friends' live shows and recommended live
 * shows. Two flags, friend requests and recommendations, decide which lists are visible and
 * loaded. The flags start from shared preferences and are then replaced by the server's values.
 * Each user change writes the flags back to both preferences and the server. Tapping a row opens a
 * JointConfirmDialog only while the hosting LivePublishActivity has fewer than two joints.
 * EventBus events close the panel or reload the applicant list.
 */
package com.obnetix.app.ui.live.joint;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnetix.app.AlertDialogBuilder;
import com.pelmebex.bidding.ApiResponse;
import com.pelmebex.bidding.Analytics;
import com.obnetix.app.ErrorHandler2;
import org.greenrobot.eventbus.EventBus;
import com.obnetix.app.EmptyResult;
import com.obnetix.app.events.common.LiveEndEvent;
import com.pelmebex.bidding.AppComponentHolder;
import com.obnetix.app.events.common.LiveEndEvent;
import com.obnetix.app.R;
import com.obnetix.app.ResponseCallback;
import com.obnetix.app.SharedPrefs;
import com.pelmebex.bidding.ToastUtils;
import org.greenrobot.eventbus.Subscribe;
import com.obnetix.app.ViewUtils;
import com.obnetix.app.base.FullScreenDialogFragment;
import com.obnetix.app.common.EmptyRecyclerView;
import com.obnetix.app.events.live.JointConfirmPositiveBtnClickEvent;
import com.obnetix.app.events.live.RefreshJointApplicantsListEvent;
import com.obnetix.app.model.data.joint.JointApplicant;
import com.obnetix.app.model.data.joint.JointApplicantResult;
import com.obnetix.app.model.data.joint.JointPrivilege;
import com.obnetix.app.model.data.joint.liveshow.JointLiveShow;
import com.obnetix.app.model.data.joint.liveshow.JointLiveShowResult;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.live.LivePublishActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.ThreadMode;

public class AnchorJointListDialog extends FullScreenDialogFragment {
    /**
     * Bundle key for the live show id; showForLiveShow stores the id under it, and init reads it
     * back with an empty-string default.
     */
    public static final String ARGS_LIVE_SHOW_ID_KEY = "args_live_show_id";

    @BindView(R.id.tv_invitation_turn_off)
    TextView mTvInvitationTurnOff;

    @BindView(R.id.tv_joint_with_friends)
    TextView mTvJointWithFriends;

    @BindView(R.id.tv_recommend_turn_off)
    TextView mTvRecommendTurnOff;

    @BindView(R.id.tv_switch)
    TextView mTvSwitch;

    @BindView(R.id.tv_find_recommend)
    TextView mTvFindRecommend;

    @BindView(R.id.rv_audiences)
    EmptyRecyclerView mRvAudiences;

    @BindView(R.id.rv_friends)
    EmptyRecyclerView mRvFriends;

    @BindView(R.id.rv_recommend)
    EmptyRecyclerView mRvRecommend;

    @BindView(R.id.fl_friends_parent)
    FrameLayout mFlFriendsParent;

    @BindView(R.id.fl_recommend_parent)
    FrameLayout mFlRecommendParent;

    @BindView(R.id.progress_bar_audiences)
    ProgressBar mAudienceProgressBar;

    @BindView(R.id.progress_bar_friends)
    ProgressBar mFriendsProgressBar;

    @BindView(R.id.progress_bar_recommend)
    ProgressBar mRecommendProgressBar;

    @BindView(R.id.tv_audiences_empty_view)
    TextView mTvAudiencesApplyEmptyView;

    @BindView(R.id.tv_friends_empty_view)
    TextView mTvFriendsEmptyView;

    @BindView(R.id.tv_recommend_empty_view)
    TextView mTvRecommendEmptyView;

    @BindView(R.id.mask)
    View mMask;

    @BindView(R.id.iv_close)
    ImageView mIvClose;

    @Inject
    public ErrorHandler2 jointPresenter;

    @Inject
    public SquareService mSquareService;

    /**
     * Mirrors the server's friend-request privilege; true shows the friends section and its
     * turn-off label. updateSwitchViews reads it, and saveJointPrivilege sends it.
     */
    private boolean acceptFriendRequest;
    /**
     * Mirrors the recommendation privilege; true shows the recommended section, its turn-off label
     * and the switch button.
     */
    private boolean acceptRecommendation;
    private JointAudienceApplicantAdapter audienceAdapter;
    /**
     * Backing list shared with audienceAdapter by reference, so loaders change it in place and
     * then notify the adapter; assigning a new list would cut it off from the adapter.
     */
    private List<JointApplicant> audienceApplicants;
    private JointLiveShowApplicantAdapter friendAdapter;
    private List<JointLiveShow> friendLiveShows;
    private String liveShowId;
    private JointLiveShowApplicantAdapter recommendAdapter;
    private List<JointLiveShow> recommendLiveShows;

    /**
     * Builds the dialog with the live show id in its arguments and adds it under a fixed tag.
     * commitAllowingStateLoss lets the transaction go through even after the activity has saved
     * its state.
     */
    public static void showForLiveShow(final FragmentManager fragmentManager, final String liveShowId) {
        final AnchorJointListDialog dialog = new AnchorJointListDialog();
        final FragmentTransaction transaction = fragmentManager.beginTransaction();
        final Bundle args = new Bundle();
        args.putString(ARGS_LIVE_SHOW_ID_KEY, liveShowId);
        dialog.setArguments(args);
        transaction.add(dialog, "AnchorJointListDialog");
        transaction.commitAllowingStateLoss();
    }

    @OnClick({
            R.id.mask,
            R.id.iv_close,
            R.id.tv_invitation_turn_off,
            R.id.tv_joint_with_friends,
            R.id.tv_recommend_turn_off,
            R.id.tv_switch,
            R.id.tv_find_recommend
    })
    public void onViewClicked(final View view) {
        // Turning friends on takes effect at once. Turning either flag off, or turning
        // recommendations on, goes through a confirmation dialog first.
        switch (view.getId()) {
            case R.id.mask:
            case R.id.iv_close:
                dismissAllowingStateLoss();
                break;

            case R.id.tv_invitation_turn_off:
                showTurnOffInvitationDialog();
                break;

            case R.id.tv_joint_with_friends:
                // The order matters: set the flag, redraw the sections, persist both flags, then
                // fill the friends list that has just become visible.
                acceptFriendRequest = true;
                updateSwitchViews();
                saveJointPrivilege();
                loadFriendLiveShows();
                break;

            case R.id.tv_recommend_turn_off:
                showTurnOffRecommendDialog();
                break;

            case R.id.tv_switch:
                // Reloads the recommended list in place; the list is cleared first, so the user
                // sees the spinner and then a fresh set.
                loadRecommendLiveShows();
                Analytics.onEvent(getContext(), "LiveShowInteractionSwitchButtonClick");
                break;

            case R.id.tv_find_recommend:
                showTurnOnRecommendDialog();
                break;

            default:
                break;
        }
    }

    /**
     * Cancel has no listener, so it leaves acceptRecommendation unchanged. Only OK turns
     * recommendations on, saves the flag and loads the list.
     */
    private void showTurnOnRecommendDialog() {
        new AlertDialogBuilder(getContext())
                .setTitle(R.string.joint_recommend_anchor_turned_on_title)
                .setMessage(R.string.joint_recommend_anchor_turned_on_content)
                .setPositiveButton(R.string.ok, new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        acceptRecommendation = true;
                        updateSwitchViews();
                        saveJointPrivilege();
                        loadRecommendLiveShows();
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    private void showTurnOffRecommendDialog() {
        new AlertDialogBuilder(getContext())
                .setTitle(R.string.joint_recommend_anchor_turned_off_title)
                .setMessage(R.string.joint_recommend_anchor_turned_off_content)
                .setPositiveButton(R.string.ok, new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        // The recommended list is not cleared here; updateSwitchViews hides its
                        // parent frame, and the next turn-on reloads it.
                        acceptRecommendation = false;
                        updateSwitchViews();
                        saveJointPrivilege();
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    private void showTurnOffInvitationDialog() {
        new AlertDialogBuilder(getContext())
                .setTitle(R.string.joint_invitation_turned_off_title)
                .setMessage(R.string.joint_invitation_turned_off_content)
                .setPositiveButton(R.string.ok, new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        // Same pattern as the recommendation turn-off: the flag goes false, the
                        // friends frame is hidden, and both flags are saved together.
                        acceptFriendRequest = false;
                        updateSwitchViews();
                        saveJointPrivilege();
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so the subscribers below receive
        // events for the fragment's whole life, not just while its view exists.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater,
                             @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.dialog_joint_anchor, container, false);
        // Views must be bound and the service injected before init runs, because init configures
        // the bound views and calls mSquareService straight away.
        ButterKnife.bind(this, view);
        AppComponentHolder.getAppComponent().inject(this);
        init();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleLiveEndEvent(final LiveEndEvent event) {
        // Closes the panel when the live show ends, so it cannot act on a finished show.
        dismissAllowingStateLoss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleJointConfirmPositiveBtnClickEvent(final JointConfirmPositiveBtnClickEvent event) {
        // The confirm dialog's positive button posts this event; closing here means the panel does
        // not stay open once a joint has been confirmed.
        dismissAllowingStateLoss();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void handleRefreshJointApplicantsListEvent(final RefreshJointApplicantsListEvent event) {
        // Posted elsewhere when the applicant set changes; the reload clears the list and fetches
        // it again for the same liveShowId.
        loadAudienceApplicants();
    }

    private void init() {
        // getArguments is expected to be the Bundle from showForLiveShow. A missing id becomes an
        // empty string rather than null.
        liveShowId = getArguments().getString(ARGS_LIVE_SHOW_ID_KEY, "");
        // Cached values let the panel draw a section layout at once, before loadJointPrivilege
        // answers. The defaults are friends on and recommendations off, used when nothing has been
        // saved yet.
        acceptFriendRequest = SharedPrefs.getDefault().getBoolean(R.string.saved_joint_privilege_accept_friend_request, true);
        acceptRecommendation = SharedPrefs.getDefault().getBoolean(R.string.saved_joint_privilege_accept_recommendation, false);

        audienceApplicants = new ArrayList<>();
        audienceAdapter = new JointAudienceApplicantAdapter(audienceApplicants);
        audienceAdapter.setOnItemChildClickListener((view, position, childId) -> {
            // Only taps on the row's fl_parent child open a confirmation, and only if
            // checkJointCountAvailable allows another joint; otherwise that check shows a toast.
            if (childId == R.id.fl_parent && checkJointCountAvailable()) {
                JointConfirmDialog.showAudienceApplyDialog(getActivity().getSupportFragmentManager(), audienceApplicants.get(position));
            }
        });
        mRvAudiences.setAdapter(audienceAdapter);
        mRvAudiences.setEmptyView(mTvAudiencesApplyEmptyView);
        // This lambda reports true only while the progress bar is GONE, that is, after a load has
        // answered. It ties the empty text to finished loads instead of the loading phase.
        mRvAudiences.setEmptyViewInterface(() -> mAudienceProgressBar.getVisibility() == View.GONE);
        mRvAudiences.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        friendLiveShows = new ArrayList<>();
        friendAdapter = new JointLiveShowApplicantAdapter(friendLiveShows);
        friendAdapter.setOnItemChildClickListener((view, position, childId) -> {
            if (childId == R.id.fl_parent && checkJointCountAvailable()) {
                // The friend and recommended lists both open the invite dialog with the tapped
                // row's liveShow. They differ only in the integer passed, 10002 here and 10003 for
                // recommendations.
                JointConfirmDialog.showInviteDialog(getActivity().getSupportFragmentManager(), friendLiveShows.get(position).liveShow, 10002);
            }
        });
        mRvFriends.setAdapter(friendAdapter);
        mRvFriends.setEmptyView(mTvFriendsEmptyView);
        mRvFriends.setEmptyViewInterface(() -> mFriendsProgressBar.getVisibility() == View.GONE);
        mRvFriends.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        recommendLiveShows = new ArrayList<>();
        recommendAdapter = new JointLiveShowApplicantAdapter(recommendLiveShows);
        recommendAdapter.setOnItemChildClickListener((view, position, childId) -> {
            if (childId == R.id.fl_parent && checkJointCountAvailable()) {
                JointConfirmDialog.showInviteDialog(getActivity().getSupportFragmentManager(), recommendLiveShows.get(position).liveShow, 10003);
            }
        });
        mRvRecommend.setAdapter(recommendAdapter);
        mRvRecommend.setEmptyView(mTvRecommendEmptyView);
        mRvRecommend.setEmptyViewInterface(() -> mRecommendProgressBar.getVisibility() == View.GONE);
        mRvRecommend.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        // Applies the cached flags first. loadJointPrivilege then overrides them with server
        // values and loads the friend and recommended lists. Audience applicants do not depend on
        // either flag, so they load every time.
        updateSwitchViews();
        loadJointPrivilege();
        loadAudienceApplicants();

        // Requests fine location only if it has not been granted. The result goes to the hosting
        // activity, not to this dialog.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 110);
        }
    }

    /**
     * Keeps each pair consistent: a turn-off label and its content frame are visible exactly when
     * their flag is true, and the matching turn-on label exactly when it is false. For example,
     * acceptRecommendation false shows only tv_find_recommend in that area.
     */
    private void updateSwitchViews() {
        ViewUtils.setVisible(mTvInvitationTurnOff, acceptFriendRequest);
        ViewUtils.setVisible(mTvJointWithFriends, !acceptFriendRequest);
        ViewUtils.setVisible(mFlFriendsParent, acceptFriendRequest);
        ViewUtils.setVisible(mTvRecommendTurnOff, acceptRecommendation);
        ViewUtils.setVisible(mTvSwitch, acceptRecommendation);
        ViewUtils.setVisible(mTvFindRecommend, !acceptRecommendation);
        ViewUtils.setVisible(mFlRecommendParent, acceptRecommendation);
    }

    private boolean checkJointCountAvailable() {
        // A detached fragment has no LivePublishActivity to ask, so the check fails quietly
        // without a toast.
        if (!isAdded()) {
            return false;
        }
        // Allows a new joint only below two existing ones: a count of 0 or 1 passes, while 2 shows
        // the over-count hint and returns false. getActivity is assumed to be a
        // LivePublishActivity.
        final boolean available = ((LivePublishActivity) getActivity()).getJointCount() < 2;

        if (!available) {
            ToastUtils.showToast(R.string.joint_over_count_hint);
        }
        return available;
    }

    private void loadJointPrivilege() {
        mSquareService.getJointPrivilege().enqueue(new ResponseCallback<JointPrivilege>() {
            @Override
            public void onResponse(final ApiResponse<JointPrivilege> response) {
                // On success the server flags replace the cached ones and are stored back. On
                // failure the flags keep their cached values, and the steps below still run with
                // them.
                if (response.isSuccess()) {
                    acceptFriendRequest = response.getResult().acceptFriendRequest;
                    acceptRecommendation = response.getResult().acceptRecommendation;
                    SharedPrefs.getDefault().putBoolean(R.string.saved_joint_privilege_accept_friend_request, acceptFriendRequest);
                    SharedPrefs.getDefault().putBoolean(R.string.saved_joint_privilege_accept_recommendation, acceptRecommendation);
                }
                updateSwitchViews();
                // Lists load only for enabled sections, so a hidden section makes no request.
                if (acceptFriendRequest) {
                    loadFriendLiveShows();
                }
                if (acceptRecommendation) {
                    loadRecommendLiveShows();
                }
            }
        });
    }

    private void saveJointPrivilege() {
        // Preferences are written before the request, so the next open reflects the user's choice
        // even if the server call does not complete.
        SharedPrefs.getDefault().putBoolean(R.string.saved_joint_privilege_accept_friend_request, acceptFriendRequest);
        SharedPrefs.getDefault().putBoolean(R.string.saved_joint_privilege_accept_recommendation, acceptRecommendation);
        // Both flags are always sent together, built from the current field values, so the server
        // always gets the full pair rather than a partial update.
        mSquareService.updateJointPrivilege(new JointPrivilege(acceptFriendRequest, acceptRecommendation)).enqueue(new ResponseCallback<EmptyResult>() {
            @Override
            public void onResponse(final ApiResponse<EmptyResult> response) {
                // The server's answer is not used.
            }
        });
    }

    private void loadAudienceApplicants() {
        // Shows the spinner and hides the list. The list is cleared and the adapter notified, so
        // old applicants never remain visible during a reload.
        mAudienceProgressBar.setVisibility(View.VISIBLE);
        mRvAudiences.setVisibility(View.GONE);
        audienceApplicants.clear();
        audienceAdapter.notifyDataSetChanged();
        mSquareService.getJointApplyList(liveShowId).enqueue(new ResponseCallback<JointApplicantResult>() {
            @Override
            public void onResponse(final ApiResponse<JointApplicantResult> response) {
                // The spinner is hidden on any delivered response. On failure the list stays
                // empty, and the empty view may appear because the progress bar is now GONE.
                mAudienceProgressBar.setVisibility(View.GONE);
                mRvAudiences.setVisibility(View.VISIBLE);

                if (response.isSuccess()) {
                    // Clearing again before addAll means the response that arrives last replaces
                    // the list. Two overlapping reloads therefore show one set instead of both
                    // appended.
                    audienceApplicants.clear();
                    audienceApplicants.addAll(response.getResult().jointApplicantList);
                    audienceAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void loadFriendLiveShows() {
        // Same clear-and-spinner sequence as the audience loader, applied to the friends section.
        mFriendsProgressBar.setVisibility(View.VISIBLE);
        mRvFriends.setVisibility(View.GONE);
        friendLiveShows.clear();
        friendAdapter.notifyDataSetChanged();
        mSquareService.getFriendJointLiveShowList().enqueue(new ResponseCallback<JointLiveShowResult>() {
            @Override
            public void onResponse(final ApiResponse<JointLiveShowResult> response) {
                mFriendsProgressBar.setVisibility(View.GONE);
                mRvFriends.setVisibility(View.VISIBLE);

                if (response.isSuccess()) {
                    // Replaces rather than appends, so repeated taps on tv_joint_with_friends
                    // never duplicate rows.
                    friendLiveShows.clear();
                    friendLiveShows.addAll(response.getResult().liveShows);
                    friendAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void loadRecommendLiveShows() {
        mRecommendProgressBar.setVisibility(View.VISIBLE);
        // Used when recommendations are enabled and whenever tv_switch is tapped.
        mRvRecommend.setVisibility(View.GONE);
        recommendLiveShows.clear();
        recommendAdapter.notifyDataSetChanged();
        mSquareService.getRecommendJointLiveShowList().enqueue(new ResponseCallback<JointLiveShowResult>() {
            @Override
            public void onResponse(final ApiResponse<JointLiveShowResult> response) {
                mRecommendProgressBar.setVisibility(View.GONE);
                mRvRecommend.setVisibility(View.VISIBLE);

                if (response.isSuccess()) {
                    // As in the other loaders, the last response to arrive wins. Tapping tv_switch
                    // twice quickly shows a single recommended set, not two merged together.
                    recommendLiveShows.clear();
                    recommendLiveShows.addAll(response.getResult().liveShows);
                    recommendAdapter.notifyDataSetChanged();
                }
            }
        });
    }

}
