/*
 * Shows an invitation dialog saying that a named user invited the viewer to sing a given
 * accompaniment, anchored near the bottom of the screen. showInvitation packs the accompaniment
 * and inviter name into the fragment arguments and adds the dialog through a transaction.
 * onCreateView inflates and binds the views, and onActivityCreated then fills them from those
 * arguments. Tapping the positive button logs an analytics event and posts an ApplyEvent carrying
 * the accompaniment on the default EventBus. Tapping the negative button or the mask only
 * dismisses the dialog.
 */
package com.obnetix.app.ui.ktv;

import org.greenrobot.eventbus.EventBus;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnetix.app.R;
import com.obnetix.app.base.FullScreenDialogFragment;
import com.obnetix.app.model.db.Accompany;
import com.pelmebex.bidding.Analytics;
import com.pelmebex.bidding.ApplyEvent;
import com.pelmebex.bidding.CommonUtils;

public class KtvInvitationAlertDialog extends FullScreenDialogFragment {

    public static final String ARGS_NAME_KEY = "ARGS_NAME";
    public static final String ARGS_ACCOMPANY_KEY = "ARGS_ACCOMPANY";

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.tv_content2)
    TextView mTvContent2;
    @BindView(R.id.tv_negative)
    TextView mTvNegative;
    @BindView(R.id.tv_positive)
    TextView mTvPositive;
    @BindView(R.id.ll_dialog)
    LinearLayout mLlDialog;
    @BindView(R.id.mask)
    View mMask;
    // name of the user who sent the invitation
    public String name;
    public Accompany accompany;

    /**
     * Arguments go in a Bundle rather than the public fields, so they survive recreation of the
     * fragment. commitAllowingStateLoss lets the dialog be shown even after the host has saved its
     * state.
     */
    public static void showInvitation(FragmentManager fm, Accompany accompany, String name) {
        Fragment fragment = new KtvInvitationAlertDialog();
        Bundle args = new Bundle();
        args.putParcelable(ARGS_ACCOMPANY_KEY, accompany);
        args.putString(ARGS_NAME_KEY, name);
        fragment.setArguments(args);
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(fragment, "KtvBookAlertDialog");
        ft.commitAllowingStateLoss();
    }

    /**
     * Must run after onCreateView has bound the views. The arguments must hold a non-null
     * accompaniment, because its name is read with no check.
     */
    private void populateViews() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            accompany = bundle.getParcelable(ARGS_ACCOMPANY_KEY);
            name = bundle.getString(ARGS_NAME_KEY);
        }

        mTvTitle.setText(R.string.accept_invitation);
        // The string resource takes the inviter name as its first format argument and the
        // accompaniment's name as its second.
        mTvContent.setText(getContext().getString(R.string.ktv_invite_message, name, accompany.realmGet$name()));
        mTvContent2.setVisibility(View.GONE);
        mTvPositive.setText(R.string.ktv_invite_start_singing);
        mTvNegative.setText(R.string.ktv_invite_ignore);
        // The mask does not dim the screen but still catches taps outside the dialog.
        mMask.setBackgroundColor(Color.TRANSPARENT);
        // The cast requires ll_dialog to sit directly inside a FrameLayout. Its params are edited
        // in place to pin it to the bottom with a 20dp gap.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mLlDialog.getLayoutParams();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.bottomMargin = CommonUtils.dpToPxInt(20.0F);
    }

    /**
     * Views are already bound at this point, so populateViews can safely touch them.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        populateViews();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_ktv_alert, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * One handler serves all three bound views and branches on the id of the clicked view.
     */
    @OnClick({R.id.tv_negative, R.id.tv_positive, R.id.mask})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_negative:
            case R.id.mask:
                dismissAllowingStateLoss();
                break;
            case R.id.tv_positive:
                Analytics.onEvent("KtvPlay", "from", "chat");
                // The event is posted before dismissing, so EventBus subscribers receive the
                // accompaniment while the dialog is still attached.
                EventBus.getDefault().post(new ApplyEvent(accompany));
                dismissAllowingStateLoss();
                break;
        }
    }
}
