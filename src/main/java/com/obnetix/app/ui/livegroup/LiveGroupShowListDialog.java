/*
 * Full-screen dialog that lists the shows of one live group, fetched from SquareService with the
 * group id passed in its arguments. The bottom text view works as a three-way button: init sets
 * its label from the host activity, updateBottomButton sets it again from the loaded list, and a
 * click acts on whichever label it shows. Item taps open a profile or cancel a show. Long presses
 * let operators stick a show or force-close it, and the local list changes before the request is
 * sent. The host must be a LiveGroupActivity, whose apply id and show flag the dialog reads and
 * writes. An EventBus publish-ready event closes the dialog.
 */
package com.obnetix.app.ui.livegroup;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnetix.app.R;
import com.pelmebex.bidding.AppComponentHolder;
import org.greenrobot.eventbus.EventBus;
import com.obnetix.app.EmptyResult;
import com.obnetix.app.ApiErrorHandler;
import com.obnetix.app.LiveGroupJoinHelper;
import com.obnetix.app.LiveGroupPublishReadyEvent;
import com.obnetix.app.ResponseCallback;
import com.pelmebex.bidding.ApiResponse;
import com.pelmebex.bidding.ToastUtils;
import com.obnetix.app.UserSession;
import org.greenrobot.eventbus.Subscribe;
import com.obnetix.app.base.FullScreenDialogFragment;
import com.obnetix.app.common.EmptyRecyclerView;
import com.obnetix.app.model.data.livegroup.LiveGroupShow;
import com.obnetix.app.model.data.livegroup.LiveGroupShowResult;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.ktv.livegroup.LiveGroupKtvMainActivity;
import com.obnetix.app.ui.livegroup.adapter.LiveGroupShowAdapter;
import com.obnetix.app.ui.profile.adapter.UserDataAdapter;
import com.obnetix.app.ui.profile.dialog.LiveGroupProfileDialog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.ThreadMode;

public class LiveGroupShowListDialog extends FullScreenDialogFragment {

    /**
     * Argument key for the group id; init reads it with an empty-string default.
     */
    public static final String ARG_LIVE_GROUP_ID = "args_live_group_id";

    @BindView(R.id.rv_shows)
    EmptyRecyclerView mRvShows;
    @BindView(R.id.tv_bottom)
    TextView mTvBottom;
    @BindView(R.id.tv_empty)
    TextView mTvEmpty;

    /**
     * Filled by the app component injection in onCreateView, so both are set before
     * onActivityCreated sends the first request.
     */
    @Inject
    public SquareService mSquareService;
    @Inject
    public ApiErrorHandler errorToaster;

    /**
     * List handed to the adapter; the code changes it in place and then calls a notify method on
     * the adapter so the RecyclerView matches it.
     */
    private List<LiveGroupShow> shows = new ArrayList<>();
    private LiveGroupShowAdapter showAdapter;
    /**
     * Set in init by casting getActivity(); a host of any other type throws ClassCastException
     * there.
     */
    private LiveGroupActivity liveGroupActivity;
    private String liveGroupId;
    /**
     * Built in init with a callback that opens the KTV screen when the group mode is 300 and
     * otherwise starts publishing; the bottom button calls goToApply on it.
     */
    private LiveGroupJoinHelper joinHelper;

    /**
     * Adds the dialog with commitAllowingStateLoss, so it can be shown after the host has saved
     * its state, at the cost of losing the add if that state is restored. No existing instance is
     * looked up, so repeated calls each add a new dialog.
     */
    public static void showForLiveGroup(FragmentManager fragmentManager, String liveGroupId) {
        LiveGroupShowListDialog dialog = new LiveGroupShowListDialog();
        Bundle args = new Bundle();
        args.putString(ARG_LIVE_GROUP_ID, liveGroupId);
        dialog.setArguments(args);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(dialog, "LiveGroupShowListDialog");
        transaction.commitAllowingStateLoss();
    }

    @OnClick({R.id.tv_bottom, R.id.mask, R.id.iv_close})
    public void onViewClicked(View view) {
        // Mask and close only dismiss. The bottom button acts on its current label text, so the
        // label last set by init or updateBottomButton decides the action, and a label matching
        // none of the three strings does nothing.
        switch (view.getId()) {
            case R.id.mask:
            case R.id.iv_close:
                dismissAllowingStateLoss();
                break;
            case R.id.tv_bottom:
                String text = mTvBottom.getText().toString();
                if (text.equals(getString(R.string.live_group_show_go_to_apply))) {
                    joinHelper.goToApply();
                } else if (text.equals(getString(R.string.live_group_show_cancel_apply))) {
                    // Uses the apply id held by the activity; cancelShowApply shows a toast and
                    // stops if that id is empty.
                    cancelShowApply(liveGroupActivity.getApplyId());
                } else if (text.equals(getString(R.string.live_group_show_leave))) {
                    showLeaveConfirm();
                }
                break;
        }
    }

    /**
     * On OK it leaves with the activity's apply id and then closes this dialog; Cancel only closes
     * the alert.
     */
    private void showLeaveConfirm() {
        new AlertDialog.Builder(getContext())
                .setMessage(R.string.live_group_publish_leave_confirm)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    leaveLiveGroup(liveGroupActivity.getApplyId());
                    dismissAllowingStateLoss();
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the subscription lasts for the whole
        // fragment, not just its view.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_live_group_show_list, container, false);
        AppComponentHolder.getAppComponent().inject(this);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // init must run first: the request uses liveGroupId, and its callback uses showAdapter,
        // both set in init.
        init();
        loadShowList();
    }

    /**
     * Delivered on the main thread, so the dismissal runs on the UI thread whatever thread posted
     * the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleLiveGroupPublishReadyEvent(LiveGroupPublishReadyEvent event) {
        dismissAllowingStateLoss();
    }

    private void init() {
        liveGroupActivity = (LiveGroupActivity) getActivity();
        // A missing argument gives an empty id, which is still used for every request below.
        liveGroupId = getArguments().getString(ARG_LIVE_GROUP_ID, "");

        showAdapter = new LiveGroupShowAdapter(this, shows);
        // position indexes shows directly, so it has to match the list the adapter is displaying.
        showAdapter.setOnItemChildClickListener((view, position, id) -> {
            LiveGroupShow show = shows.get(position);
            switch (id) {
                case R.id.iv_avatar:
                    LiveGroupProfileDialog.showProfile(
                            liveGroupActivity.getSupportFragmentManager(),
                            new UserDataAdapter(show.actor));
                    break;
                case R.id.tv_control_cancel:
                    // Cancels by the show's own id. When the show belongs to the current user, the
                    // activity is told it has no show before the server replies.
                    cancelShowApply(show.id);
                    if (UserSession.isCurrentUser(show.actor.id)) {
                        liveGroupActivity.setHasShow(false);
                    }
                    break;
            }
        });

        showAdapter.setOnItemLongClickListener((view, position, id) -> {

            // Only users the activity lets operate shows get a menu. Both return paths give false,
            // so the long click is never consumed.
            if (!liveGroupActivity.canOperateShows()) {
                return false;
            }

            LiveGroupShow show = shows.get(position);
            // Menus open only for shows with status 0; any other status ends with no action.
            if (show.status == 0) {
                // 已置顶或 scene 为 10 的秀只显示删除
                if (show.sticked || show.scene == 10) {
                    new AlertDialog.Builder(getContext())
                            .setItems(new String[]{getString(R.string.delete)}, (dialog, which) -> {
                                if (which == 0) {
                                    forceCloseShow(position);
                                }
                            })
                            .show();
                } else {
                    new AlertDialog.Builder(getContext())
                            .setItems(R.array.live_show_long_click_menu, (dialog, which) -> {
                                // Indexes follow the order of the live_show_long_click_menu array:
                                // 0 sticks the show, 1 force-closes it.
                                switch (which) {
                                    case 0:
                                        stickShowToTop(position);
                                        break;
                                    case 1:
                                        forceCloseShow(position);
                                        break;
                                }
                            })
                            .show();
                }
            }
            return false;
        });

        mRvShows.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvShows.setHasFixedSize(true);

        mRvShows.setAdapter(showAdapter);
        mRvShows.setEmptyView(mTvEmpty);

        // Label shown before the list loads: group type 100002 gets leave; otherwise a non-empty
        // apply id gets cancel and an empty one gets apply. updateBottomButton replaces it once
        // the list arrives.
        if (liveGroupActivity.getGroupType() == 100002) {
            mTvBottom.setText(R.string.live_group_show_leave);
        } else {
            if (!TextUtils.isEmpty(liveGroupActivity.getApplyId())) {
                mTvBottom.setText(R.string.live_group_show_cancel_apply);
            } else {
                mTvBottom.setText(R.string.live_group_show_go_to_apply);
            }
        }

        joinHelper = new LiveGroupJoinHelper(liveGroupActivity, () -> {
            // The mode is read when the callback runs, not when the helper is built.
            if (liveGroupActivity.getLiveGroupMode() == 300) {
                LiveGroupKtvMainActivity.start(
                        getActivity(),
                        liveGroupId,
                        false);
            } else {
                liveGroupActivity.startPublish(null);
            }
        });
    }

    private void leaveLiveGroup(String applyId) {
        // TextUtils.isEmpty treats null and "" alike, so neither reaches leaveGroup.
        if (TextUtils.isEmpty(applyId)) {
            return;
        }
        liveGroupActivity.leaveGroup(applyId);
    }

    /**
     * On success it replaces the whole list, redraws all rows and recomputes the bottom label; a
     * failed response changes nothing here.
     */
    public void loadShowList() {
        mSquareService.getLiveGroupShowList(liveGroupId).enqueue(new ResponseCallback<LiveGroupShowResult>() {
            @Override
            public void onResponse(ApiResponse<LiveGroupShowResult> response) {
                if (response.isSuccess()) {
                    shows.clear();
                    shows.addAll(response.getResult().shows);
                    showAdapter.notifyDataSetChanged();
                    updateBottomButton();
                }
            }
        });
    }

    /**
     * Finds the first show by the current user with scene 0. Status 5 or 3 gives leave, status 0
     * gives cancel, and any other status keeps the current label; in each case that show's id
     * becomes the activity's apply id. With no match the label becomes apply and the apply id is
     * left alone. Example: [another user's show, my scene-0 show with status 3] gives leave, and
     * the apply id becomes my show's id.
     */
    private void updateBottomButton() {
        for (LiveGroupShow show : shows) {
            if (UserSession.isCurrentUser(show.actor.id)
                    && show.scene == 0) {
                if (show.status == 5
                        || show.status == 3) {
                    mTvBottom.setText(R.string.live_group_show_leave);
                } else if (show.status == 0) {
                    mTvBottom.setText(R.string.live_group_show_cancel_apply);
                }
                updateApplyId(show.id);
                return;
            }
        }
        mTvBottom.setText(R.string.live_group_show_go_to_apply);
    }

    /**
     * An empty id shows a toast and sends nothing. Otherwise the button is disabled until the
     * reply. The list and the activity's apply state are then reloaded whether or not the call
     * succeeded, and only success clears the apply id. The reload is asynchronous, so its
     * updateBottomButton runs after this clear and sets the id again if the user's show is still
     * listed.
     */
    private void cancelShowApply(String showId) {
        if (TextUtils.isEmpty(showId)) {
            ToastUtils.showToast("showId is empty !");
            return;
        }
        setBottomButtonActive(false);
        mSquareService.cancelLiveGroupShowApply(liveGroupId, showId).enqueue(new ResponseCallback<EmptyResult>() {
            @Override
            public void onResponse(ApiResponse<EmptyResult> response) {
                setBottomButtonActive(true);
                loadShowList();
                liveGroupActivity.refreshApplyState();
                if (response.isSuccess()) {
                    updateApplyId("");
                }
            }
        });
    }

    private void updateApplyId(String applyId) {
        liveGroupActivity.updateApplyId(applyId);
    }

    /**
     * The inactive state also turns off clicks on the bottom button, so it cannot start a second
     * action while a cancel is pending.
     */
    private void setBottomButtonActive(boolean active) {
        if (active) {
            mTvBottom.setTextColor(0xFFFF3B57);
            mTvBottom.setClickable(true);
        } else {
            mTvBottom.setTextColor(0xFF999999);
            mTvBottom.setClickable(false);
        }
    }

    /**
     * Removes the row locally and notifies the adapter before the server is asked to close the
     * show. Later rows shift up one index; for example, removing position 1 from three rows moves
     * the old position 2 to 1. The callback only reacts to code 403, which goes to errorToaster,
     * and never puts the row back.
     */
    private void forceCloseShow(int position) {
        LiveGroupShow show = shows.get(position);
        shows.remove(position);
        showAdapter.notifyItemRemoved(position);

        mSquareService.liveGroupForceClose(liveGroupId, show.id).enqueue(new ResponseCallback<EmptyResult>() {
            @Override
            public void onResponse(ApiResponse<EmptyResult> response) {
                if (response.getCode() == 403) {
                    errorToaster.handleError(response.getError());
                }
            }
        });
    }

    /**
     * Nothing happens with fewer than two shows. The chosen show is marked sticked and, unless it
     * is already first, moved to index 1, just below the row at index 0. Example: [A, B, C] with
     * position 2 becomes [A, C, B]. Rows move, so the whole adapter is refreshed before the server
     * is told; as in forceCloseShow, only code 403 is reported.
     */
    private void stickShowToTop(int position) {
        if (shows.size() <= 1) {
            return;
        }
        LiveGroupShow show = shows.get(position);
        show.sticked = true;
        if (position != 0) {
            shows.remove(position);
            shows.add(1, show);
        }
        showAdapter.notifyDataSetChanged();

        mSquareService.liveGroupStickTop(liveGroupId, show.id).enqueue(new ResponseCallback<EmptyResult>() {
            @Override
            public void onResponse(ApiResponse<EmptyResult> response) {
                if (response.getCode() == 403) {
                    errorToaster.handleError(response.getError());
                }
            }
        });
    }
}
