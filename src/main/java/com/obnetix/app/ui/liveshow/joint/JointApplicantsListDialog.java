/*
 * Full-screen dialog on the anchor's live show page that lists users who applied to join the show
 * and lets the anchor connect one of them. showDialog stores the live show id in the arguments.
 * onCreateView binds the views and injects mSquareService, then onActivityCreated runs init before
 * loadApplicants. loadApplicants fetches applicants into a list that the adapter shares. A row's
 * button hands the chosen applicant to the host LivePublishActivity, which must be the hosting
 * activity. The empty-state button opens the finding dialog instead.
 */
package com.obnetix.app.ui.liveshow.joint;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnetix.app.AnchorJointFindingDialog;
import com.pelmebex.bidding.AppComponentHolder;
import com.obnetix.app.ResponseCallback;
import com.pelmebex.bidding.ApiResponse;
import com.obnetix.app.base.FullScreenDialogFragment;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.obnetix.app.R;
import com.pelmebex.bidding.ToastUtils;
import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.common.EmptyRecyclerView;
import com.obnetix.app.model.data.joint.JointApplicant;
import com.obnetix.app.model.data.joint.JointApplicantResult;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.liveshow.LivePublishActivity;
import com.obnetix.app.ui.liveshow.joint.adapter.JointAudienceAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 直播间中主播在选择连麦观众
 */
public class JointApplicantsListDialog extends FullScreenDialogFragment {

    /**
     * Bundle key under which showDialog stores the live show id and init reads it back.
     */
    public static final String ARGS_LIVE_SHOW_ID = "args_live_show_id";
    @Inject
    public SquareService mSquareService;
    @BindView(R.id.recycler_view)
    EmptyRecyclerView mRecyclerView;
    @BindView(R.id.ll_empty)
    LinearLayout mLlEmpty;
    @BindView(R.id.btn_empty)
    Button mBtnEmpty;

    /**
     * One list instance is shared with the adapter, so loadApplicants edits it in place and
     * onApplicantButtonClick indexes it by adapter position.
     */
    private List<JointApplicant> applicants = new ArrayList<>();
    private LivePublishActivity publishActivity;
    private String liveShowId;
    private JointAudienceAdapter audienceAdapter;

    /**
     * The tag must match the one dismissIfShown looks up; commitAllowingStateLoss lets the add go
     * through even after the activity has saved its state.
     */
    public static void showDialog(BaseActivity activity, String liveShowId) {
        JointApplicantsListDialog dialog = new JointApplicantsListDialog();
        Bundle bundle = new Bundle();
        bundle.putString(ARGS_LIVE_SHOW_ID, liveShowId);
        dialog.setArguments(bundle);
        activity.beginTransaction()
            .add(dialog, "JointApplicantsListDialog")
            .commitAllowingStateLoss();
    }

    /**
     * The cast assumes any fragment under this tag is this dialog, as showDialog is what adds it.
     */
    public static void dismissIfShown(BaseActivity activity) {
        Fragment f = activity.findFragmentByTag("JointApplicantsListDialog");
        if (f != null) {
            JointApplicantsListDialog dialog = (JointApplicantsListDialog) f;
            dialog.dismissAllowingStateLoss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState
    ) {
        View root = inflater.inflate(R.layout.fragment_joint_audiences_apply, container, false);
        ButterKnife.bind(this, root);
        // Injection here fills mSquareService before onActivityCreated reaches loadApplicants.
        AppComponentHolder.getAppComponent().inject(this);
        return root;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // init must come first, since the load callback uses audienceAdapter, which init creates.
        init();
        loadApplicants();
    }

    @OnClick({ R.id.btn_empty, R.id.tv_title, R.id.tv_cancel })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Closes this dialog, then shows the shared finding dialog on the host's fragment
            // manager.
            case R.id.btn_empty:
                dismissAllowingStateLoss();
                AnchorJointFindingDialog.instance.show(publishActivity.getSupportFragmentManager());
                break;
            case R.id.tv_title:
            case R.id.tv_cancel:
                this.dismissAllowingStateLoss();
                break;
        }
    }

    private void init() {
        // Throws ClassCastException unless hosted by LivePublishActivity; the click handlers and
        // refreshEmptyButton rely on this reference.
        publishActivity = (LivePublishActivity) getActivity();
        // Arguments are set only by showDialog, so creating the dialog any other way leaves them
        // null here.
        liveShowId = getArguments().getString(ARGS_LIVE_SHOW_ID);
        audienceAdapter = new JointAudienceAdapter((BaseActivity) getActivity(), applicants);
        audienceAdapter.setOnButtonClickListener((view, position, viewType) -> onApplicantButtonClick(view, position, viewType));
        mRecyclerView.setAdapter(audienceAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setEmptyView(mLlEmpty);
        // Runs once per view creation, so the button does not follow later changes on the host.
        refreshEmptyButton();
    }

    private void onApplicantButtonClick(View view, int position, int viewType) {
        // Only tv_button clicks act; position and viewType of other views are ignored.
        if (view.getId() == R.id.tv_button) {
            // Without a free slot a toast is shown and the dialog stays open for another choice.
            if (publishActivity.hasJointSlot()) {
                // The position is used directly as an index, so it must match the adapter's rows
                // in applicants.
                JointApplicant applicant = applicants.get(position);
                publishActivity.connectJoint(applicant.id, applicant.user);
                dismissAllowingStateLoss();
            } else {
                ToastUtils.showToast(R.string.joint_over_count_hint);
            }
        }
    }

    private void refreshEmptyButton() {
        // Copies the host empty view's visibility value as is, e.g. GONE on the host hides this
        // button.
        mBtnEmpty.setVisibility(publishActivity.getEmptyView().getVisibility());
    }

    private void loadApplicants() {
        mSquareService.getJointApplyList(liveShowId).enqueue(new ResponseCallback<JointApplicantResult>() {
            @Override
            public void onResponse(ApiResponse<JointApplicantResult> resp) {
                // On failure the list stays as it was, empty on first load, and no message is
                // shown.
                if (resp.isSuccess()) {
                    // Clearing and refilling the same list keeps the adapter's reference valid
                    // before it is notified.
                    applicants.clear();
                    applicants.addAll(resp.getResult().jointApplicantList);
                    audienceAdapter.notifyDataSetChanged();
                }
            }
        });
    }
}
