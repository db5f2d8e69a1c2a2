package com.obnetix.app.ui.custom.share;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.pelmebex.bidding.ShareManager;
import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.model.data.share.ShareResult;
import com.obnetix.app.model.data.share.ShareWrapper;
import com.obnetix.app.request.http.SquareService;
import com.pelmebex.bidding.AppComponentHolder;
import com.umeng.socialize.bean.SHARE_MEDIA;

import javax.inject.Inject;

/**
 * Share dialog whose content comes from its host: the parent fragment or the activity must be a
 * ShareRequestListener, and is asked for the ShareResult when the dialog opens (and again if a
 * channel is picked before it arrived).
 */
public class ShareRequestDialog extends BaseShareDialog {

  public static final String ARG_SHARE_TYPE = "args_key_share_type";

  public interface ShareResultCallback {
    void onShareResultReturn(ShareResult shareResult);
  }

  public interface ShareRequestListener {
    void onShareRequest(SquareService squareService, ShareResultCallback callback);
  }

  @Inject
  public SquareService squareService;

  @Nullable
  public ShareResult shareResult;

  public static void showDialog(FragmentManager fm, String shareType) {
    Bundle args = new Bundle();
    args.putString(ARG_SHARE_TYPE, shareType);
    Fragment dialogFragment = new ShareRequestDialog();
    dialogFragment.setArguments(args);
    FragmentTransaction fragmentTransaction = fm.beginTransaction();
    fragmentTransaction.add(dialogFragment, "ShareRequestDialog");
    fragmentTransaction.commitAllowingStateLoss();
  }

  @Override
  public String getShareType() {
    return requireArguments().getString(ARG_SHARE_TYPE);
  }

  @Nullable
  private ShareRequestListener getShareRequestListener() {
    Fragment parent = getParentFragment();
    if (parent instanceof ShareRequestListener) {
      return (ShareRequestListener) parent;
    }
    if (getActivity() instanceof ShareRequestListener) {
      return (ShareRequestListener) getActivity();
    }
    return null;
  }

  private void requestShareResult(ShareResultCallback callback) {
    ShareRequestListener listener = getShareRequestListener();
    if (listener != null) {
      listener.onShareRequest(squareService, result -> {
        shareResult = result;
        callback.onShareResultReturn(result);
      });
    }
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    AppComponentHolder.getAppComponent().inject(this);
    requestShareResult(result -> { });
  }

  @Override
  public void onShare(SHARE_MEDIA shareMedia, String shareType) {
    super.onShare(shareMedia, shareType);
    if (shareResult != null) {
      share(shareResult, shareMedia, shareType);
    } else {
      requestShareResult(result -> {
        if (result != null) {
          share(result, shareMedia, shareType);
        }
      });
    }
  }

  private void share(ShareResult result, SHARE_MEDIA shareMedia, String shareType) {
    if (!(getActivity() instanceof BaseActivity)) {
      return;
    }
    BaseActivity activity = (BaseActivity) getActivity();
    withShareListener(listener ->
        ShareManager.share(activity, new ShareWrapper(result, shareMedia, shareType), listener));
    dismissAllowingStateLoss();
  }
}
