/*
 * A full-screen confirm dialog hosted by LivePublishActivity. Two buttons call the activity's
 * closeLive and then dismiss; cancel or a tap on the mask only dismisses. The static helpers show
 * and find the dialog through one shared fragment tag.
 */
package com.obnetix.app.ui.liveshow;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnetix.app.R;
import com.obnetix.app.base.FullScreenDialogFragment;

public class LivePublishKtvCloseConfirmDialog extends FullScreenDialogFragment {
  private static final String TAG = "KtvCloseConfirmDialog";

  /**
   * Commits with state loss allowed so the call works even after the host has saved its state, at
   * the risk of the dialog not being restored.
   */
  public static void showConfirmDialog(FragmentManager fm) {
    LivePublishKtvCloseConfirmDialog dialog = new LivePublishKtvCloseConfirmDialog();
    FragmentTransaction ft = fm.beginTransaction();
    ft.add(dialog, TAG);
    ft.commitAllowingStateLoss();
  }

  public static void dismissConfirmDialog(FragmentManager fm) {
    // Assumes any fragment under TAG is this dialog; if none is found the result is null and
    // nothing happens.
    DialogFragment fragment = (LivePublishKtvCloseConfirmDialog) fm.findFragmentByTag(TAG);
    if (fragment != null) {
      fragment.dismissAllowingStateLoss();
    }
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.dialog_ktv_close_confirm, container, false);
    // Binding here attaches the click handlers that route the mask and the three buttons to
    // onViewClicked.
    ButterKnife.bind(this, view);
    return view;
  }

  @OnClick({R.id.mask, R.id.tv_close_and_save, R.id.tv_close_and_delete, R.id.tv_cancel})
  public void onViewClicked(View view) {
    // This cast runs before the switch, so every click, cancel included, throws ClassCastException
    // unless the host is a LivePublishActivity.
    LivePublishActivity activity = (LivePublishActivity) getLifecycleActivity();
    switch (view.getId()) {
      case R.id.tv_close_and_save:
        // The two close options differ only in closeLive's second argument, which is true here and
        // false for tv_close_and_delete.
        activity.closeLive(true, true);
        dismissAllowingStateLoss();
        break;
      case R.id.tv_close_and_delete:
        activity.closeLive(true, false);
        dismissAllowingStateLoss();
        break;
      case R.id.tv_cancel:
      case R.id.mask:
        dismissAllowingStateLoss();
        break;
    }
  }
}
