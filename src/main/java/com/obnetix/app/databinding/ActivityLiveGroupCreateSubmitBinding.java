/*
 * Gives typed access to the views of the activity_live_group_create_submit layout, which has a
 * ScrollView root. Either inflate overload builds the tree and hands its root to bind. bind checks
 * sixteen required children by id in a fixed order and then calls the constructor, which stores
 * them in final fields. The first missing id stops the process with a NullPointerException that
 * names it, so no partly bound instance ever leaves bind.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.InputView;

public final class ActivityLiveGroupCreateSubmitBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind is what guarantees it is a ScrollView.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final FrameLayout flAvatar;

  @NonNull
  public final FrameLayout flLiveGroupMode;

  @NonNull
  public final FrameLayout flLiveGroupType;

  @NonNull
  public final FrameLayout flPhotoPickHolder;

  @NonNull
  public final FrameLayout flPhotoPickPreview;

  /**
   * Both input fields use the app's InputView class. bind assigns whatever it finds under
   * input_introduce and input_name to that type, so a different class in the layout ends in a
   * ClassCastException.
   */
  @NonNull
  public final InputView inputIntroduce;

  @NonNull
  public final InputView inputName;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivRetry;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llTypeQuestion;

  @NonNull
  public final LinearLayout llTypeSelector;

  @NonNull
  public final TextView tvLiveGroupMode;

  @NonNull
  public final TextView tvLiveGroupType;

  @NonNull
  public final TextView tvLocation;

  /**
   * The parameters follow field order, and bind passes its locals in that same order. Swapping two
   * arguments of the same type, such as two of the four FrameLayouts, would still compile but
   * would store each view in the other's field.
   */
  public ActivityLiveGroupCreateSubmitBinding(@NonNull ScrollView rootView,
      @NonNull Button btnSubmit, @NonNull FrameLayout flAvatar,
      @NonNull FrameLayout flLiveGroupMode, @NonNull FrameLayout flLiveGroupType,
      @NonNull FrameLayout flPhotoPickHolder, @NonNull FrameLayout flPhotoPickPreview,
      @NonNull InputView inputIntroduce, @NonNull InputView inputName, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivRetry, @NonNull LinearLayout llLocation,
      @NonNull LinearLayout llTypeQuestion, @NonNull LinearLayout llTypeSelector,
      @NonNull TextView tvLiveGroupMode, @NonNull TextView tvLiveGroupType,
      @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.flAvatar = flAvatar;
    this.flLiveGroupMode = flLiveGroupMode;
    this.flLiveGroupType = flLiveGroupType;
    this.flPhotoPickHolder = flPhotoPickHolder;
    this.flPhotoPickPreview = flPhotoPickPreview;
    this.inputIntroduce = inputIntroduce;
    this.inputName = inputName;
    this.ivAvatar = ivAvatar;
    this.ivRetry = ivRetry;
    this.llLocation = llLocation;
    this.llTypeQuestion = llTypeQuestion;
    this.llTypeSelector = llTypeSelector;
    this.tvLiveGroupMode = tvLiveGroupMode;
    this.tvLiveGroupType = tvLiveGroupType;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveGroupCreateSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated with no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveGroupCreateSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the layout root, which bind needs. Attaching is
    // done by hand below instead, since inflating with true would return the parent.
    View root = inflater.inflate(R.layout.activity_live_group_create_submit, parent, false);
    // Attaching requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveGroupCreateSubmitBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out and report its id.
    int id;
    // Every break leaves this block and skips the constructor call, landing on the exception with
    // id set to the lookup that just returned null.
    missingId: {
      // id is reassigned before each lookup, so it always records the most recent attempt. For
      // example, if btn_submit and fl_avatar exist but fl_live_group_mode does not, the error
      // names fl_live_group_mode.
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.fl_avatar;
      FrameLayout flAvatar = ViewBindings.findChildViewById(rootView, id);
      if (flAvatar == null) {
        break missingId;
      }

      id = R.id.fl_live_group_mode;
      FrameLayout flLiveGroupMode = ViewBindings.findChildViewById(rootView, id);
      if (flLiveGroupMode == null) {
        break missingId;
      }

      id = R.id.fl_live_group_type;
      FrameLayout flLiveGroupType = ViewBindings.findChildViewById(rootView, id);
      if (flLiveGroupType == null) {
        break missingId;
      }

      id = R.id.fl_photo_pick_holder;
      FrameLayout flPhotoPickHolder = ViewBindings.findChildViewById(rootView, id);
      if (flPhotoPickHolder == null) {
        break missingId;
      }

      id = R.id.fl_photo_pick_preview;
      FrameLayout flPhotoPickPreview = ViewBindings.findChildViewById(rootView, id);
      if (flPhotoPickPreview == null) {
        break missingId;
      }

      id = R.id.input_introduce;
      InputView inputIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (inputIntroduce == null) {
        break missingId;
      }

      id = R.id.input_name;
      InputView inputName = ViewBindings.findChildViewById(rootView, id);
      if (inputName == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_retry;
      ImageView ivRetry = ViewBindings.findChildViewById(rootView, id);
      if (ivRetry == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.ll_type_question;
      LinearLayout llTypeQuestion = ViewBindings.findChildViewById(rootView, id);
      if (llTypeQuestion == null) {
        break missingId;
      }

      id = R.id.ll_type_selector;
      LinearLayout llTypeSelector = ViewBindings.findChildViewById(rootView, id);
      if (llTypeSelector == null) {
        break missingId;
      }

      id = R.id.tv_live_group_mode;
      TextView tvLiveGroupMode = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveGroupMode == null) {
        break missingId;
      }

      id = R.id.tv_live_group_type;
      TextView tvLiveGroupType = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveGroupType == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      // This is reached only when all sixteen lookups returned views; the root must also be a
      // ScrollView, or the cast throws.
      return new ActivityLiveGroupCreateSubmitBinding((ScrollView) rootView, btnSubmit, flAvatar,
          flLiveGroupMode, flLiveGroupType, flPhotoPickHolder, flPhotoPickPreview, inputIntroduce,
          inputName, ivAvatar, ivRetry, llLocation, llTypeQuestion, llTypeSelector,
          tvLiveGroupMode, tvLiveGroupType, tvLocation);
    }
    // The resource name turns the failing integer id into a readable package:type/entry string for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
