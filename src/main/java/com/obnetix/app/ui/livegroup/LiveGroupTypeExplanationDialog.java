/*
 * Shows a full-screen dialog that explains live group types, filled with numbers from a
 * LiveGroupConfig. The static show method puts the config into the fragment arguments and adds the
 * fragment under a fixed tag. onCreateView inflates the layout, binds the views, reads the config
 * back and formats it into the content text. Tapping the mask or the close icon dismisses the
 * dialog.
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
import com.obnetix.app.model.data.livegroup.LiveGroupConfig;

public class LiveGroupTypeExplanationDialog extends FullScreenDialogFragment {

  /**
   * Key shared by show, which writes the config, and onCreateView, which reads it back.
   */
  public static final String ARG_CONFIG_KEY = "args_live_group_config";

  @BindView(R.id.tv_content)
  TextView mTvContent;

  @OnClick({R.id.mask, R.id.iv_close})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.mask:
      case R.id.iv_close:
        // Dismissing with state loss allowed avoids an exception when the host has already saved
        // its state.
        dismissAllowingStateLoss();
        break;
    }
  }

  public static void show(FragmentManager fragmentManager,
                          LiveGroupConfig liveGroupConfig) {
    Bundle arguments = new Bundle();
    arguments.putParcelable(ARG_CONFIG_KEY, liveGroupConfig);
    LiveGroupTypeExplanationDialog dialogFragment = new LiveGroupTypeExplanationDialog();
    dialogFragment.setArguments(arguments);
    FragmentTransaction transaction = fragmentManager.beginTransaction();
    transaction.add(dialogFragment, "LiveGroupTypeExplanationDialog");
    // Committing with state loss allowed lets show run even after the host has saved its state,
    // though then the dialog may not come back after a restore.
    transaction.commitAllowingStateLoss();
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater,
                           @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.dialog_live_group_type_explanation, container, false);
    ButterKnife.bind(this, view);
    // Depends on show having set the arguments: if the arguments or the config are null, the field
    // reads below throw.
    LiveGroupConfig liveGroupConfig = getArguments().getParcelable(ARG_CONFIG_KEY);
    // The three values fill the string's placeholders in this order: minimum level, member count,
    // bonus percent.
    String content = getString(R.string.live_group_type_explanation,
        liveGroupConfig.minLevelToCreateVipKaraokeRoom,
        liveGroupConfig.membersCountToOpenVipKaraokeRoom,
        liveGroupConfig.vipKaraokeRoomBonusPercent);
    mTvContent.setText(content);
    return view;
  }
}
