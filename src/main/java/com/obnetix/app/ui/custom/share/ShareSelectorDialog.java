/*
 * Shows a dialog for picking one share medium. When a medium is chosen, it is passed to the
 * hosting activity if that activity implements OnShareMediaListener, and the dialog then closes.
 */
package com.obnetix.app.ui.custom.share;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 选择某一种分享方式的选择窗
 */

public class ShareSelectorDialog extends BaseShareDialog {

  public static void tooYoung(FragmentManager fragmentManager) {
    ShareSelectorDialog shareDialog = new ShareSelectorDialog();
    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

    fragmentTransaction.add(shareDialog, "ShareSelectorDialog");
    // commitAllowingStateLoss lets the dialog be shown even after the activity has saved its
    // state; in that case the dialog is not restored.
    fragmentTransaction.commitAllowingStateLoss();
  }

  @Override
  public void onShare(SHARE_MEDIA shareMedia, String type) {
    super.onShare(shareMedia, type);

    FragmentActivity activity = getActivity();

    // An activity without the listener gets no callback, but the dialog still closes.
    if (activity instanceof OnShareMediaListener) {
      ((OnShareMediaListener) activity).onShareMediaSelected(shareMedia);
    }

    dismissAllowingStateLoss();
  }

  @Override
  public String getShareType() {
    // Returns no share type, since this dialog only picks the medium.
    return null;
  }

  public interface OnShareMediaListener {
    void onShareMediaSelected(SHARE_MEDIA shareMedia);
  }
}
