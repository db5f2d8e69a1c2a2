/*
 * Shows a full-screen dialog with a single text block, filled from four values of a
 * LiveGroupGlobalConfig. showExplanationDialog stores the config in the fragment arguments and
 * adds the fragment. onCreateView inflates the layout, binds it through ButterKnife, then reads
 * the config and sets the text in the same call. Tapping the mask or the close icon dismisses the
 * dialog.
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
import com.obnetix.app.model.data.livegroup.LiveGroupGlobalConfig;

public class LiveGroupTypeExplanationDialog extends FullScreenDialogFragment {

    /**
     * Bundle key shared by showExplanationDialog and onCreateView.
     */
    public static final String ARGS_CONFIG_KEY = "args_live_group_config";

    /**
     * Uses commitAllowingStateLoss, so the add does not throw after state is saved, but the dialog
     * may be lost on restore; repeated calls add more dialogs.
     */
    public static void showExplanationDialog(FragmentManager fm, LiveGroupGlobalConfig config) {
        Bundle args = new Bundle();
        args.putParcelable(ARGS_CONFIG_KEY, config);
        Fragment fragment = new LiveGroupTypeExplanationDialog();
        fragment.setArguments(args);
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(fragment, "LiveGroupTypeExplanationDialog");
        transaction.commitAllowingStateLoss();
    }

    /**
     * Null until ButterKnife.bind runs in onCreateView.
     */
    @BindView(R.id.tv_content) TextView mTvContent;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_live_group_type_explanation, container, false);
        ButterKnife.bind(this, rootView);
        // This is safe only after the bind call above, because mTvContent is assigned there.
        LiveGroupGlobalConfig config = getArguments().getParcelable(ARGS_CONFIG_KEY);
        // The four values fill the resource's format arguments in this order, so reordering them
        // here or in live_group_type_explanation changes which number shows where.
        String content = getString(R.string.live_group_type_explanation,
                config.minLevelToCreateKaraokeRoom,
                config.minLevelToCreateVipKaraokeRoom,
                config.membersCountToOpenVipKaraokeRoom,
                config.vipKaraokeRoomBonusPercent);
        mTvContent.setText(content);
        return rootView;
    }

    @OnClick({R.id.mask, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mask:
            case R.id.iv_close:
                // Mask and close icon both dismiss; state loss is allowed so a late click does not
                // throw.
                dismissAllowingStateLoss();
                break;
            default:
                break;
        }
    }
}
