/*
 * Declares the data-binding type for activity_login_complete_profile, with sixteen typed view
 * fields. It extends ViewDataBinding and is abstract, so each instance is a concrete subclass
 * returned by ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast here. Overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent() and delegate to
 * deprecated overloads that take one. Unlike the view-binding types, it does no child lookups or
 * null checks of its own in the code shown.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnetix.app.R;

public abstract class ActivityLoginCompleteProfileBinding extends ViewDataBinding {
  @NonNull
  public final EditText name;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView femaleIcon;

  @NonNull
  public final ImageView maleIcon;

  @NonNull
  public final ImageView selectPhoto;

  @NonNull
  public final ImageView selectPhotoCamera;

  /**
   * A field of this binding, separate from the ViewGroup parent argument that inflate takes.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final LinearLayout sexFemale;

  @NonNull
  public final LinearLayout sexMale;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView avatarHint;

  @NonNull
  public final TextView birthday;

  @NonNull
  public final TextView female;

  @NonNull
  public final TextView finish;

  @NonNull
  public final TextView male;

  @NonNull
  public final TextView sexHint;

  public ActivityLoginCompleteProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etName, ImageView ivBg, ImageView ivFemale, ImageView ivMale,
      ImageView ivSelectPhoto, ImageView ivSelectPhotoCamera, LinearLayout llParent,
      LinearLayout llSexFemale, LinearLayout llSexMale, ScrollView scrollView,
      TextView tvAvatarHint, TextView tvBirthday, TextView tvFemale, TextView tvFinish,
      TextView tvMale, TextView tvSexHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = etName;
    this.background = ivBg;
    this.femaleIcon = ivFemale;
    this.maleIcon = ivMale;
    this.selectPhoto = ivSelectPhoto;
    this.selectPhotoCamera = ivSelectPhotoCamera;
    this.parent = llParent;
    this.sexFemale = llSexFemale;
    this.sexMale = llSexMale;
    this.scrollView = scrollView;
    this.avatarHint = tvAvatarHint;
    this.birthday = tvBirthday;
    this.female = tvFemale;
    this.finish = tvFinish;
    this.male = tvMale;
    this.sexHint = tvSexHint;
  }

  @NonNull
  public static ActivityLoginCompleteProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component, so callers that never set one still get a binding.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginCompleteProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the tree is always inflated detached, whatever the
    // component.
    return (ActivityLoginCompleteProfileBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_login_complete_profile, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityLoginCompleteProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps the caller's parent and attach flag and only adds the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginCompleteProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // Attachment is left to inflateInternal through attachToParent rather than done with addView
    // here.
    return (ActivityLoginCompleteProfileBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_login_complete_profile, parent, attachToParent, bindingComponent);
  }

  public static ActivityLoginCompleteProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginCompleteProfileBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Passes the layout id with the view so ViewDataBinding.bind can select the binding for this
    // layout; the result is then cast to this type.
    return (ActivityLoginCompleteProfileBinding) ViewDataBinding.bind(bindingComponent, view,
        R.layout.activity_login_complete_profile);
  }
}
