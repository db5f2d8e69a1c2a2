/*
 * Full-screen dialog that shows the current user's avatar and name together with an income number
 * passed in by the caller. showIncomeSummary skips the add when a fragment with the same tag is
 * already found. init then fills the views from UserSession and the argument once the activity
 * exists. Tapping the mask or the confirm button closes it.
 */
package com.obnetix.app.ui.livegroup;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnetix.app.R;
import com.pelmebex.bidding.ImageLoader4;
import com.obnetix.app.base.FullScreenDialogFragment;
import com.obnetix.app.ViewUtils;
import com.obnetix.app.UserSession;
import com.obnetix.app.model.db.User;

public class LiveGroupShowSummaryDialog extends FullScreenDialogFragment {

    public static final String ARG_INCOME = "arg_income";

    @BindView(R.id.iv_avatar)
    ImageView mIvAvatar;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_income)
    TextView mTvIncome;

    public static void showIncomeSummary(FragmentManager fragmentManager, int income) {
        // The lookup only finds fragments whose add has already been carried out; a commit that is
        // still pending is not seen.
        Fragment existed = fragmentManager.findFragmentByTag("LiveGroupShowSummaryDialog");
        if (existed != null) {
            return;
        }
        LiveGroupShowSummaryDialog dialog = new LiveGroupShowSummaryDialog();
        Bundle args = new Bundle();
        args.putInt(ARG_INCOME, income);
        dialog.setArguments(args);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(dialog, "LiveGroupShowSummaryDialog");
        transaction.commitAllowingStateLoss();
    }

    @OnClick({R.id.mask, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mask:
            case R.id.btn_confirm:
                dismissAllowingStateLoss();
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_live_group_show_summay, container, false);
        // Views are bound right after inflation, so init can write to them in onActivityCreated.
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    private void init() {
        // Name and photo are read through the realm accessors of the stored User.
        User user = UserSession.getInstance().getCurrentUser();
        // getInt returns 0 when the key is absent.
        int income = getArguments().getInt(ARG_INCOME);

        // The image request is tied to this fragment's lifecycle and sized to 70dp converted to
        // pixels.
        ImageLoader4.with(this)
                .load(user.realmGet$photoUrl())
                .override(ViewUtils.dpToPx(70.0F))
                .into(mIvAvatar);
        mTvName.setText(user.realmGet$name());
        // String.valueOf shows the plain integer with no grouping, so 1200 appears as "1200".
        mTvIncome.setText(String.valueOf(income));
    }
}
