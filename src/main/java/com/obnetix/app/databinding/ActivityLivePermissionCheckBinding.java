/*
 * Holds typed references to the views of the activity_live_permission_check layout. Either inflate
 * overload builds the view tree and hands its root to bind, which looks up each required child and
 * then builds the instance. bind can also be called alone on a view that is already inflated. A
 * missing child stops construction with a NullPointerException naming that view's resource, so
 * every field is non-null once an instance exists.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class ActivityLivePermissionCheckBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  /**
   * Same object as root, because bind casts the root view once and passes it in both positions.
   */
  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final TextView cameraPermission;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView microphonePermission;

  @NonNull
  public final TextView sdcardPermission;

  public ActivityLivePermissionCheckBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flParent, @NonNull TextView tvCameraPermission,
      @NonNull ImageView tvClose, @NonNull TextView tvMicrophonePermission,
      @NonNull TextView tvSdcardPermission) {
    this.root = rootView;
    this.flParent = flParent;
    this.cameraPermission = tvCameraPermission;
    this.close = tvClose;
    this.microphonePermission = tvMicrophonePermission;
    this.sdcardPermission = tvSdcardPermission;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityLivePermissionCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLivePermissionCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the tree while parent can still supply
    // layout params. Attachment then happens by hand below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_live_permission_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLivePermissionCheckBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the failure message names the missing view.
    int id;
    missingId: {
      // The root itself becomes flParent. A root that is not a FrameLayout throws
      // ClassCastException here, before any child lookup.
      FrameLayout flParent = (FrameLayout) rootView;

      id = R.id.tv_camera_permission;
      TextView tvCameraPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraPermission == null) {
        break missingId;
      }

      id = R.id.tv_close;
      ImageView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_microphone_permission;
      TextView tvMicrophonePermission = ViewBindings.findChildViewById(rootView, id);
      if (tvMicrophonePermission == null) {
        break missingId;
      }

      id = R.id.tv_sdcard_permission;
      TextView tvSdcardPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvSdcardPermission == null) {
        break missingId;
      }

      return new ActivityLivePermissionCheckBinding((FrameLayout) rootView, flParent,
          tvCameraPermission, tvClose, tvMicrophonePermission, tvSdcardPermission);
    }
    // id still holds the last lookup tried. For example, if tv_camera_permission was found but
    // tv_close was not, id is R.id.tv_close and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
