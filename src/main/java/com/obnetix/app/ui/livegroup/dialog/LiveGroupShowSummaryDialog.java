/*
 * Shows a summary dialog with the user's avatar, name and an integer income given at creation.
 * show adds at most one instance per fragment manager, using the class simple name as the tag.
 * onActivityCreated then fills the views from the stored profile and the arguments. Tapping the
 * mask or the confirm button closes it.
 */
package com.obnetix.app.ui.livegroup.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.obnetix.app.model.db.MyProfile;
import com.pelmebex.bidding.MyProfileStore;
import com.pelmebex.bidding.ImageLoader4;
import com.pelmebex.bidding.CommonUtils;

public class LiveGroupShowSummaryDialog extends FullScreenDialogFragment {
    public static final String ARG_INCOME = "arg_income";

    @BindView(R.id.iv_avatar)
    ImageView mIvAvatar;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_income)
    TextView mTvIncome;

    /**
     * If a fragment with this tag already exists, a second call returns without adding another
     * dialog.
     */
    public static void show(FragmentManager fragmentManager, int income) {
        String countdownTag = LiveGroupShowSummaryDialog.class.getSimpleName();
        if (fragmentManager.findFragmentByTag(countdownTag) != null) {
            return;
        }
        Fragment dialogFragment = new LiveGroupShowSummaryDialog();
        Bundle arguments = new Bundle();
        arguments.putInt(ARG_INCOME, income);
        dialogFragment.setArguments(arguments);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(dialogFragment, countdownTag);
        // Allowing state loss lets this run after the activity's state is saved, though the
        // transaction may then be lost on restore.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so the bound views exist when they are filled.
        populateProfile();
    }

    private void populateProfile() {
        MyProfile profile = MyProfileStore.getProfile();
        // Reads the income stored by show; getInt returns 0 if the key is missing.
        int income = getArguments().getInt(ARG_INCOME);
        ImageLoader4.with(this)
                .load(profile.getPhotoUrl())
                .roundedCorners(CommonUtils.dpToPxInt(70.0F))
                .into(mIvAvatar);
        mTvName.setText(profile.realmGet$name());
        mTvIncome.setText(String.valueOf(income));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_live_group_show_summay, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick({R.id.mask, R.id.btn_confirm})
    public void onViewClicked(View view) {
        // Both ids close the dialog; any other id does nothing.
        switch (view.getId()) {
            case R.id.mask:
                dismissAllowingStateLoss();
                break;
            case R.id.btn_confirm:
                dismissAllowingStateLoss();
                break;
        }
    }
}
