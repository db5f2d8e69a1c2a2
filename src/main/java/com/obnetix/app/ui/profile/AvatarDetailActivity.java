/*
 * Shows one photo, given as a URL in the launching intent, as a full-width square and lets the
 * user save it as a JPEG or close the screen. onCreate reads the URL first, then sizes the image
 * view and starts the bitmap load. The load callback stores the bitmap in avatarBitmap, and the
 * save path later reads it from there. Saving runs through a notice, a WRITE_EXTERNAL_STORAGE
 * request and onPermissionResult, in that order, and a denied result can loop back to a new
 * request.
 */
package com.obnetix.app.ui.profile;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.obnetix.app.R;
import com.obnetix.app.base.BaseActivity;
import com.pelmebex.bidding.FileUtils2;
import com.pelmebex.bidding.ImageLoader4;
import com.pelmebex.bidding.Permission;
import com.pelmebex.bidding.PermissionRequester;
import com.pelmebex.bidding.PermissionUtils2;
import com.pelmebex.bidding.CommonUtils;
import com.pelmebex.bidding.ToastUtils;

import java.io.File;

public class AvatarDetailActivity extends BaseActivity {

  public static final String EXTRA_PHOTO_URL = "com.obnetix.app.EXTRA_KEY_PHOTO_URL";

  public String photoUrl;
  /**
   * Stays null until the image load delivers a bitmap; a save before then shows the save_fail
   * toast instead of writing a file.
   */
  public Bitmap avatarBitmap = null;

  @BindView(R.id.iv_avatar)
  ImageView mIvAvatar;

  @BindView(R.id.btn_save)
  Button mBtnSave;

  @BindView(R.id.btn_cancel)
  Button mBtnCancel;

  public static void start(Context context, String photoUrl) {
    Intent intent = new Intent(context, AvatarDetailActivity.class);
    intent.putExtra(EXTRA_PHOTO_URL, photoUrl);

    context.startActivity(intent);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_avatar_detail);
    ButterKnife.bind(this);

    // Must run before init, because loadAvatar reads photoUrl.
    readPhotoUrl();
    init();
  }

  private void init() {
    initAvatarView();
    loadAvatar();
  }

  public final void initAvatarView() {
    // Once laid out, make the avatar a square as wide as the screen.
    CommonUtils.addLayoutCallback(mIvAvatar, this::adjustAvatarSize);
  }

  /**
   * Sets both sides to the screen width, so a 1080-pixel-wide screen gives a 1080 by 1080 view;
   * the cast assumes the view's parent is a FrameLayout.
   */
  public final boolean adjustAvatarSize() {
    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mIvAvatar.getLayoutParams();
    layoutParams.width = CommonUtils.getScreenWidth();
    layoutParams.height = CommonUtils.getScreenWidth();

    return true;
  }

  public final void loadAvatar() {
    ImageLoader4.with(this)
        .asBitmap()
        .load(photoUrl)
        .centerCrop()
        .diskCacheStrategy(DiskCacheStrategy.DATA)
        .placeholder(R.drawable.cover_holder)
        .into(new SimpleTarget<Bitmap>() {
          @Override
          public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
            avatarBitmap = resource;
            mIvAvatar.setImageBitmap(resource);
          }
        });
  }

  /**
   * Tapping the image and tapping cancel both close the screen; only save starts the permission
   * flow.
   */
  @OnClick({R.id.iv_avatar, R.id.btn_save, R.id.btn_cancel})
  public void onClick(View view) {
    int id = view.getId();
    if (id == R.id.btn_save) {
      requestStoragePermission();
    } else if (id == R.id.btn_cancel) {
      finish();
    } else if (id == R.id.iv_avatar) {
      finish();
    }
  }

  /**
   * When permission is granted, writes the loaded bitmap into a new file under the fixed sub-path
   * and toasts the file's parent directory. When it is denied and a rationale may still be shown,
   * a dialog appears whose confirm asks again; otherwise a dialog for a permanent refusal is
   * shown.
   */
  public final void onPermissionResult(Permission permission) {
    if (permission.granted) {
      if (avatarBitmap == null) {
        ToastUtils.showToast(R.string.save_fail);
        return;
      }
      File file = FileUtils2.newImageFile(this, "/exampleapp/示例保存图片/");
      CommonUtils.saveBitmapAsJpeg(
          AvatarDetailActivity.this, avatarBitmap, file
      );

      ToastUtils.showToast(
          getString(
              R.string.avatar_save_hint,
              file.getParent()
          ));
    } else {
      if (permission.shouldShowRequestPermissionRationale) {
        PermissionUtils2.showPermissionDeniedDialogWithConfirm(this, this::onRationaleConfirmed);
      } else {
        PermissionUtils2.showNeverAskDialogSimple(this);
      }
    }
  }

  public final void onRationaleConfirmed(DialogInterface dialog, int which) {
    requestStoragePermission();
  }

  /**
   * Shows the storage pre-notice first, and only when it is accepted requests
   * WRITE_EXTERNAL_STORAGE; requestEach emits one Permission per requested permission, here one,
   * which is handed to onPermissionResult.
   */
  public final void requestStoragePermission() {
    PermissionUtils2.requestPermissionWithNotice(
        this,
        R.string.permission_pre_notice_storage,
        new PermissionUtils2.AllowCallback() {
          @Override
          public void onAllowed() {
            PermissionRequester permissionRequester = new PermissionRequester(AvatarDetailActivity.this);
            permissionRequester.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(this::onPermission);
          }

          private void onPermission(Permission permission) {
            onPermissionResult(permission);
          }
        }, null);
  }

  public final void readPhotoUrl() {
    photoUrl = getIntent().getStringExtra(EXTRA_PHOTO_URL);
  }
}
