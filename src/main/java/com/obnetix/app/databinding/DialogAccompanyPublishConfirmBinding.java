/*
 * Holds typed references to the nine views of the dialog_accompany_publish_confirm layout and
 * offers static factories that create or attach that layout through the data binding library. The
 * inflate overloads without a component argument pass DataBindingUtil's default component on to
 * the deprecated overloads, which call inflateInternal with this layout's id. The bind overloads
 * do the same for a view that is already inflated. DialogAccompanyPublishConfirmBindingImpl builds
 * the instances by passing the located views into the constructor, and the public fields do not
 * change after that.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.CheckImageView;
import com.obnetix.app.ui.livegroup.soloupload.AccompanyGradeView;

public abstract class DialogAccompanyPublishConfirmBinding extends ViewDataBinding {
  @NonNull
  public final AccompanyGradeView accompanyGradeView;

  @NonNull
  public final Button btnPublish;

  @NonNull
  public final CheckImageView civTimeline;

  @NonNull
  public final CheckImageView civWx;

  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final FrameLayout flPublishPreview;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvPublishSuccess;

  @NonNull
  public final TextView tvUploading;

  /**
   * _localFieldCount sizes the set of observed fields the base class tracks; the subclass passes
   * 0, so no field is watched for changes.
   */
  public DialogAccompanyPublishConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AccompanyGradeView accompanyGradeView, Button btnPublish,
      CheckImageView civTimeline, CheckImageView civWx, FrameLayout flParent,
      FrameLayout flPublishPreview, ImageView ivClose, TextView tvPublishSuccess,
      TextView tvUploading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accompanyGradeView = accompanyGradeView;
    this.btnPublish = btnPublish;
    this.civTimeline = civTimeline;
    this.civWx = civWx;
    this.flParent = flParent;
    this.flPublishPreview = flPublishPreview;
    this.ivClose = ivClose;
    this.tvPublishSuccess = tvPublishSuccess;
    this.tvUploading = tvUploading;
  }

  @NonNull
  public static DialogAccompanyPublishConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAccompanyPublishConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attaching mean the returned root has no parent and gets no
    // layout params generated from a container.
    return ViewDataBinding.<DialogAccompanyPublishConfirmBinding>inflateInternal(inflater, R.layout.dialog_accompany_publish_confirm, null, false, component);
  }

  @NonNull
  public static DialogAccompanyPublishConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAccompanyPublishConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root lets the inflater build layout params for the top view, and attachToRoot decides
    // whether that view is also added to root.
    return ViewDataBinding.<DialogAccompanyPublishConfirmBinding>inflateInternal(inflater, R.layout.dialog_accompany_publish_confirm, root, attachToRoot, component);
  }

  public static DialogAccompanyPublishConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAccompanyPublishConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the library returns a binding for this layout id, so the view should
    // come from dialog_accompany_publish_confirm.
    return (DialogAccompanyPublishConfirmBinding)bind(component, view, R.layout.dialog_accompany_publish_confirm);
  }
}
