/*
 * Full-screen dialog that shows the two conditions held in a LiveGroupUpgradeToVipRule. The caller
 * passes the rule as a parcelable argument, and once the activity exists its minimum member count
 * and minimum activity level are formatted into two text views. The mask and the close icon both
 * dismiss it.
 */
package com.obnetix.app.ui.livegroup;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnetix.app.R;
import com.obnetix.app.base.FullScreenDialogFragment;
import com.obnetix.app.model.data.livegroup.LiveGroupUpgradeToVipRule;

public class LiveGroupTypeDialog extends FullScreenDialogFragment {

    public static final String ARG_VIP_UPGRADE_RULE = "args_live_group_upgrade_to_vip_rule";

    @BindView(R.id.tv_rule)
    TextView mTvRule;
    @BindView(R.id.tv_rule2)
    TextView mTvRule2;

    /**
     * No existing instance is looked up, and the state-loss commit lets it be shown after the host
     * has saved its state.
     */
    public static void showVipUpgradeRule(FragmentManager fragmentManager, LiveGroupUpgradeToVipRule rule) {
        LiveGroupTypeDialog groupTypeDialog = new LiveGroupTypeDialog();
        Bundle args = new Bundle();
        args.putParcelable(ARG_VIP_UPGRADE_RULE, rule);
        groupTypeDialog.setArguments(args);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(groupTypeDialog, "LiveGroupTypeDialog");
        transaction.commitAllowingStateLoss();
    }

    @OnClick({R.id.mask, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mask:
            case R.id.iv_close:
                dismissAllowingStateLoss();
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_live_group_type, container, false);
        // Binding straight after inflation means both text views are set before onActivityCreated
        // fills them.
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The rule is read back from the arguments; each number fills the format placeholder of
        // its string, so a minMembersCount of 50 is formatted into live_group_vip_rules1.
        LiveGroupUpgradeToVipRule rule = getArguments().getParcelable(ARG_VIP_UPGRADE_RULE);
        mTvRule.setText(getString(R.string.live_group_vip_rules1, rule.minMembersCount));
        mTvRule2.setText(getString(R.string.live_group_vip_rules2, rule.minActivityLevel));
    }
}
