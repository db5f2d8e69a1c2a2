/*
 * Shows a VIP notice with a message supplied by the caller, reusing the level-up layout.
 * showWithMessage stores the message in the arguments and adds the fragment under a fixed tag.
 * onCreateView inflates and binds the views. onViewCreated then restyles them: it sets the VIP
 * label, moves and enlarges it, hides the title and link, and shows the message. Tapping the
 * background or the close icon dismisses the dialog.
 */
package com.obnetix.app.ui.livegroup;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnetix.app.R;
import com.obnetix.app.ViewUtils;
import com.obnetix.app.base.FullScreenDialogFragment;

public class LiveGroupVipDialog extends FullScreenDialogFragment {
  public static final String ARG_MESSAGE_KEY = "args_message";

  @BindView(R.id.tv_level_content)
  TextView mTvContent;

  @BindView(R.id.tv_level)
  TextView mTvLevel;

  @BindView(R.id.tv_link_to_my_level)
  TextView mTvMyLevel;

  @BindView(R.id.tv_level_title)
  TextView mTvTitle;

  /**
   * The link view is wired to this handler but has no case in the switch, so clicking it does
   * nothing.
   */
  @OnClick({R.id.iv_close, R.id.fl_parent, R.id.tv_link_to_my_level})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.fl_parent:
      case R.id.iv_close:
        dismissAllowingStateLoss();
        break;
    }
  }

  public static void showWithMessage(FragmentManager fragmentManager, String message) {
    Bundle arguments = new Bundle();
    arguments.putString(ARG_MESSAGE_KEY, message);
    LiveGroupVipDialog dialogFragment = new LiveGroupVipDialog();
    dialogFragment.setArguments(arguments);
    FragmentTransaction transaction = fragmentManager.beginTransaction();
    transaction.add(dialogFragment, "LiveGroupVipDialog");
    transaction.commitAllowingStateLoss();
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater,
                           @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.dialog_user_level_up, container, false);
    ButterKnife.bind(this, view);
    return view;
  }

  /**
   * init runs only after onCreateView has bound every field it touches.
   */
  @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    init();
  }

  private void init() {
    mTvLevel.setText("VIP");
    // The cast requires tv_level's parent to be a FrameLayout, or a ClassCastException is thrown.
    // The margin is changed on the view's existing params object.
    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mTvLevel.getLayoutParams();
    layoutParams.topMargin = ViewUtils.dpToPx(78.0F);
    mTvLevel.setTextSize(28.0F);
    mTvLevel.setTypeface(null, Typeface.BOLD);
    mTvTitle.setVisibility(View.GONE);
    // INVISIBLE hides the link but keeps its space in the layout, unlike the GONE title.
    mTvMyLevel.setVisibility(View.INVISIBLE);
    // A missing message string makes setText show empty content.
    mTvContent.setText(getArguments().getString(ARG_MESSAGE_KEY));
  }
}
