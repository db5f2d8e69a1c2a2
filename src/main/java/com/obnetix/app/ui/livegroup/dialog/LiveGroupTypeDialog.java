/*
 * Shows a full-screen dialog with two lines of text, built from the minMembersCount and
 * minActivityLevel values of a LiveGroupUpgradeToVipRule. showUpgradeRuleDialog stores the rule in
 * the fragment arguments and adds the fragment. onCreateView then inflates the layout and binds
 * the views through ButterKnife. onActivityCreated, which runs after the views exist, reads the
 * rule back and formats both lines. Tapping the mask or the close icon dismisses the dialog.
 */
package com.obnetix.app.ui.livegroup.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnetix.app.R;
import com.obnetix.app.base.FullScreenDialogFragment;
import com.obnetix.app.model.data.livegroup.LiveGroupUpgradeToVipRule;

public class LiveGroupTypeDialog extends FullScreenDialogFragment {
    /**
     * Bundle key for the rule; onActivityCreated reads it back with the same key, so both uses
     * must change together.
     */
    public static final String ARGS_RULE_KEY = "args_live_group_upgrade_to_vip_rule";

    /**
     * There is no check for an existing tag, so calling this twice adds two dialogs.
     * commitAllowingStateLoss lets the add go through after the manager has saved state, but then
     * the dialog may not come back on restore.
     */
    public static void showUpgradeRuleDialog(FragmentManager fm, LiveGroupUpgradeToVipRule rule) {
        Fragment fragment = new LiveGroupTypeDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARGS_RULE_KEY, rule);
        fragment.setArguments(bundle);
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(fragment, "LiveGroupTypeDialog");
        transaction.commitAllowingStateLoss();
    }

    /**
     * Both fields stay null until ButterKnife.bind runs in onCreateView.
     */
    @BindView(R.id.tv_rule) TextView mTvRule;
    @BindView(R.id.tv_rule2) TextView mTvRule2;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This expects arguments supplied by showUpgradeRuleDialog; the views read here were bound
        // earlier in onCreateView.
        LiveGroupUpgradeToVipRule rule = getArguments().getParcelable(ARGS_RULE_KEY);
        // Each value is passed as a format argument to its string resource, so the resource text
        // decides where the number appears.
        mTvRule.setText(getString(R.string.live_group_vip_rules1, rule.minMembersCount));
        mTvRule2.setText(getString(R.string.live_group_vip_rules2, rule.minActivityLevel));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment attaches the returned view itself.
        View rootView = inflater.inflate(R.layout.dialog_live_group_type, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @OnClick({R.id.mask, R.id.iv_close})
    public void onViewClicked(View view) {
        // The mask and the close icon share one branch, so either one closes the dialog.
        switch (view.getId()) {
            case R.id.mask:
            case R.id.iv_close:
                // Dismissing this way does not throw if the click arrives after the state has been
                // saved.
                dismissAllowingStateLoss();
                break;
            default:
                break;
        }
    }
}
