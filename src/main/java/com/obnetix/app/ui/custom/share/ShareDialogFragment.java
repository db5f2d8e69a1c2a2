/*
 * Shows a bottom sheet of five share targets in one grid row and passes the chosen target,
 * together with the share data from the arguments, to ShareUtils. The static show helpers build
 * the fragment through newInstance, which puts the ShareResult and an optional LiveCreator into
 * the argument bundle; setupDialog reads them back, binds the RecyclerView and wires the row
 * click. A click stores the row index in selectedIndex, then either calls share directly or goes
 * through the PermissionsDispatcher class, which reaches share once write-storage access is held.
 * share reads selectedIndex, so the index must be set before any permission round trip starts.
 */
package com.obnetix.app.ui.custom.share;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnetix.app.R;
import com.obnetix.app.common.OnItemClickListener;
import com.obnetix.app.model.data.live.LiveCreator;
import com.obnetix.app.model.data.share.ShareResult;
import com.obnetix.app.utils.DialogUtils;
import com.obnetix.app.utils.ShareUtils;
import com.pelmebex.bidding.ToastUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class ShareDialogFragment extends BottomSheetDialogFragment {
  /**
   * Argument keys used by both newInstance and setupDialog; if the two sides used different
   * strings, the values would read back as null.
   */
  public static final String BUNDLE_KEY_SHARE_RESULT = "com.obnetix.app.BUNDLE_ARGS_KEY_SHARE_RESULT";
  public static final String BUNDLE_KEY_LIVE_CREATOR = "com.obnetix.app.BUNDLE_ARGS_KEY_LIVE_CREATOR";

  private ShareAdapter shareAdapter;
  /**
   * Order is fixed by initShareItems; click positions and the index checks in the click handler
   * refer to this order.
   */
  private ShareItem[] shareItems;
  private ShareResult shareResult;
  private LiveCreator liveCreator;
  /**
   * Position of the tapped item, kept in a field because share may run later from the permission
   * callback, which passes no arguments.
   */
  private int selectedIndex = 0;

  @BindView(R.id.rv_share) RecyclerView mRvShare;

  /**
   * The framework recreates fragments through this empty constructor, so the data travels in the
   * arguments bundle rather than in constructor parameters.
   */
  public ShareDialogFragment() {
  }

  /**
   * Passes a null LiveCreator, which makes share call the three-argument ShareUtils overload; the
   * fragment tag is the class's simple name.
   */
  public static void show(android.support.v4.app.FragmentManager fm, ShareResult shareResult) {
    ShareDialogFragment fragment = newInstance(shareResult, null);
    fragment.show(fm, fragment.getClass().getSimpleName());
  }

  /**
   * Same as show, but keeps the creator so share calls the four-argument overload.
   */
  public static void showWithCreator(android.support.v4.app.FragmentManager fm, ShareResult shareResult, LiveCreator liveCreator) {
    ShareDialogFragment fragment = newInstance(shareResult, liveCreator);
    fragment.show(fm, fragment.getClass().getSimpleName());
  }

  /**
   * Both values go into the bundle even when null; setupDialog then reads null back, and share
   * treats that as having no creator.
   */
  public static ShareDialogFragment newInstance(ShareResult shareResult, LiveCreator liveCreator) {
    ShareDialogFragment fragment = new ShareDialogFragment();
    Bundle args = new Bundle();
    args.putParcelable(BUNDLE_KEY_SHARE_RESULT, shareResult);
    args.putParcelable(BUNDLE_KEY_LIVE_CREATOR, liveCreator);
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * ButterKnife.bind must run before mRvShare is used further down, and the arguments must be read
   * before share can work.
   */
  @Override public void setupDialog(Dialog dialog, int style) {
    super.setupDialog(dialog, style);

    View contentView = LayoutInflater.from(getContext())
        .inflate(R.layout.dialog_fragment_share, null);

    dialog.setContentView(contentView);
    ButterKnife.bind(this, contentView);

    // Assumes the bundle exists, which is true for instances built through newInstance.
    Bundle bundle = getArguments();
    shareResult = bundle.getParcelable(BUNDLE_KEY_SHARE_RESULT);
    liveCreator = bundle.getParcelable(BUNDLE_KEY_LIVE_CREATOR);

    // Must run before the adapter is built, since the adapter receives the shareItems array.
    initShareItems();
    shareAdapter = new ShareAdapter(shareItems);
    shareAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override public void onItemClick(View itemView, int position, int viewId) {
        switch (viewId) {
          // Only container clicks act; any other view id falls through the switch. Example:
          // tapping QQ gives position 2, which requests permission first, while tapping WeChat
          // gives 0 and shares at once.
          case R.id.ll_container:
            selectedIndex = position;

            // QQ and QZone need storage access before sharing
            if (selectedIndex == 2 || selectedIndex == 3) {
              requestStoragePermission();
            } else {
              share();
            }
            break;
        }
      }
    });

    // Five columns match the five items, so they sit in a single row.
    mRvShare.setLayoutManager(new GridLayoutManager(getContext(), 5));
    mRvShare.setHasFixedSize(true);
    mRvShare.setAdapter(shareAdapter);
  }

  private void initShareItems() {
    shareItems = new ShareItem[]{
        new ShareItem(R.drawable.btn_share_wechat, R.string.share_type_wechat, SHARE_MEDIA.WEIXIN),
        new ShareItem(R.drawable.btn_share_moment, R.string.share_type_moment, SHARE_MEDIA.WEIXIN_CIRCLE),
        new ShareItem(R.drawable.btn_share_qq, R.string.share_type_qq, SHARE_MEDIA.QQ),
        new ShareItem(R.drawable.btn_share_zone, R.string.share_type_zone, SHARE_MEDIA.QZONE),
        new ShareItem(R.drawable.btn_share_weibo, R.string.share_type_weibo, SHARE_MEDIA.SINA)
    };
  }

  private void requestStoragePermission() {
    // The dispatcher calls share right away if storage permission is already granted; otherwise it
    // asks for it and may show the rationale first.
    ShareDialogFragmentPermissionsDispatcher.shareWithCheck(this);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                         @NonNull int[] grantResults) {
    // The result has to be forwarded here so the dispatcher can run share or
    // onStoragePermissionDenied after the system prompt.
    ShareDialogFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
  }

  @NeedsPermission({Manifest.permission.WRITE_EXTERNAL_STORAGE})
  void share() {
    // The selected item's media sets the target platform, and the presence of a creator chooses
    // the overload; dismiss runs after the call returns.
    if (liveCreator == null) {
      ShareUtils.share(getActivity(), shareItems[selectedIndex].media, shareResult);
    } else {
      ShareUtils.share(getActivity(), shareItems[selectedIndex].media, shareResult, liveCreator);
    }
    dismiss();
  }

  @OnPermissionDenied({Manifest.permission.WRITE_EXTERNAL_STORAGE})
  void onStoragePermissionDenied() {
    // The sheet stays open after a denial, so the user can still pick another target.
    ToastUtils.showToast(R.string.permission_write_storage_denied);
  }

  @OnShowRationale({Manifest.permission.WRITE_EXTERNAL_STORAGE})
  void showStorageRationale(final PermissionRequest request) {
    DialogUtils.showRationaleDialog(getContext(), new DialogInterface.OnClickListener() {
      @Override public void onClick(DialogInterface dialog, int which) {
        // Goes on to the system prompt; checking again would only show this rationale again.
        request.proceed();
      }
    });
  }
}
