/*
 * Wraps the inflated profile-editing layout: a LinearLayout root holding a title bar, a scrolling
 * container of profile setting rows, a photo list and signature fields, each exposed as a typed
 * field. Both inflate overloads inflate the layout and hand its root to bind, which can also be
 * called on its own. bind resolves all twenty-three children by id, in the order of the fields,
 * and only then runs the constructor, so a returned instance has every field set. The first id it
 * cannot find ends binding with a NullPointerException carrying that id's resource name.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.SettingItem;

public final class ActivityMyProfileEditBinding implements ViewBinding {
  /**
   * Outermost view, returned by getRoot as LinearLayout; unlike the children, it is taken by
   * casting rather than by lookup.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * SettingItem is an app view class; five fields use it, each resolved by its own id.
   */
  @NonNull
  public final SettingItem ageSettingItem;

  @NonNull
  public final SettingItem emotionalStateItem;

  @NonNull
  public final FrameLayout flBaseProfile;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final FrameLayout flWarnContainer;

  @NonNull
  public final SettingItem hometownItem;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBaseProfile;

  @NonNull
  public final LinearLayout llEditSignature;

  @NonNull
  public final LinearLayout llProfileContainer;

  @NonNull
  public final LinearLayout llSignature;

  @NonNull
  public final LinearLayout llUserPhotos;

  @NonNull
  public final SettingItem nameSettingItem;

  /**
   * profileContainer and llProfileContainer are separate views with separate ids, one a ScrollView
   * and one a LinearLayout.
   */
  @NonNull
  public final ScrollView profileContainer;

  /**
   * bind gives this RecyclerView no adapter or layout manager, so it shows no items until a caller
   * sets both.
   */
  @NonNull
  public final RecyclerView rvUserPhoto;

  @NonNull
  public final SettingItem sexSettingItem;

  @NonNull
  public final TextView tvBaseProfileEnrichRewards;

  @NonNull
  public final TextView tvEditSignature;

  @NonNull
  public final TextView tvMainPhotoWithFaceEnrichRewards;

  @NonNull
  public final TextView tvPhotoDragHint;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final TextView tvSignatureEnrichRewards;

  @NonNull
  public final TextView tvSignatureHint;

  /**
   * Assigns the arguments to fields without checking them; the argument order must match the call
   * in bind, where many adjacent parameters share a type and a swap would still compile.
   */
  public ActivityMyProfileEditBinding(@NonNull LinearLayout rootView,
      @NonNull SettingItem ageSettingItem, @NonNull SettingItem emotionalStateItem,
      @NonNull FrameLayout flBaseProfile, @NonNull FrameLayout flTitle,
      @NonNull FrameLayout flWarnContainer, @NonNull SettingItem hometownItem,
      @NonNull ImageView ivBack, @NonNull LinearLayout llBaseProfile,
      @NonNull LinearLayout llEditSignature, @NonNull LinearLayout llProfileContainer,
      @NonNull LinearLayout llSignature, @NonNull LinearLayout llUserPhotos,
      @NonNull SettingItem nameSettingItem, @NonNull ScrollView profileContainer,
      @NonNull RecyclerView rvUserPhoto, @NonNull SettingItem sexSettingItem,
      @NonNull TextView tvBaseProfileEnrichRewards, @NonNull TextView tvEditSignature,
      @NonNull TextView tvMainPhotoWithFaceEnrichRewards, @NonNull TextView tvPhotoDragHint,
      @NonNull TextView tvSignature, @NonNull TextView tvSignatureEnrichRewards,
      @NonNull TextView tvSignatureHint) {
    this.root = rootView;
    this.ageSettingItem = ageSettingItem;
    this.emotionalStateItem = emotionalStateItem;
    this.flBaseProfile = flBaseProfile;
    this.flTitle = flTitle;
    this.flWarnContainer = flWarnContainer;
    this.hometownItem = hometownItem;
    this.ivBack = ivBack;
    this.llBaseProfile = llBaseProfile;
    this.llEditSignature = llEditSignature;
    this.llProfileContainer = llProfileContainer;
    this.llSignature = llSignature;
    this.llUserPhotos = llUserPhotos;
    this.nameSettingItem = nameSettingItem;
    this.profileContainer = profileContainer;
    this.rvUserPhoto = rvUserPhoto;
    this.sexSettingItem = sexSettingItem;
    this.tvBaseProfileEnrichRewards = tvBaseProfileEnrichRewards;
    this.tvEditSignature = tvEditSignature;
    this.tvMainPhotoWithFaceEnrichRewards = tvMainPhotoWithFaceEnrichRewards;
    this.tvPhotoDragHint = tvPhotoDragHint;
    this.tvSignature = tvSignature;
    this.tvSignatureEnrichRewards = tvSignatureEnrichRewards;
    this.tvSignatureHint = tvSignatureHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMyProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to create layout parameters from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root, not parent; when
    // attachToParent is true, the root is added to parent separately, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_my_profile_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyProfileEditBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives the break and reaches the
    // error path.
    int id;
    // Labeled block: each failed lookup breaks out with id naming the view it tried, and the
    // constructor call at the end is reached only if none broke out.
    missingId: {
      id = R.id.age_setting_item;
      // The type comes from this variable through the generic lookup; a view with this id but
      // another class throws ClassCastException instead of returning null.
      SettingItem ageSettingItem = ViewBindings.findChildViewById(rootView, id);
      if (ageSettingItem == null) {
        break missingId;
      }

      id = R.id.emotional_state_item;
      SettingItem emotionalStateItem = ViewBindings.findChildViewById(rootView, id);
      if (emotionalStateItem == null) {
        break missingId;
      }

      id = R.id.fl_base_profile;
      FrameLayout flBaseProfile = ViewBindings.findChildViewById(rootView, id);
      if (flBaseProfile == null) {
        break missingId;
      }

      id = R.id.fl_title;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.fl_warn_container;
      FrameLayout flWarnContainer = ViewBindings.findChildViewById(rootView, id);
      if (flWarnContainer == null) {
        break missingId;
      }

      id = R.id.hometown_item;
      SettingItem hometownItem = ViewBindings.findChildViewById(rootView, id);
      if (hometownItem == null) {
        break missingId;
      }

      // The same R.id.iv_back constant is used by the feed binding; lookup is confined to this
      // root's descendants, so only this layout's view matches.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_base_profile;
      LinearLayout llBaseProfile = ViewBindings.findChildViewById(rootView, id);
      if (llBaseProfile == null) {
        break missingId;
      }

      id = R.id.ll_edit_signature;
      LinearLayout llEditSignature = ViewBindings.findChildViewById(rootView, id);
      if (llEditSignature == null) {
        break missingId;
      }

      id = R.id.ll_profile_container;
      LinearLayout llProfileContainer = ViewBindings.findChildViewById(rootView, id);
      if (llProfileContainer == null) {
        break missingId;
      }

      id = R.id.ll_signature;
      LinearLayout llSignature = ViewBindings.findChildViewById(rootView, id);
      if (llSignature == null) {
        break missingId;
      }

      id = R.id.ll_user_photos;
      LinearLayout llUserPhotos = ViewBindings.findChildViewById(rootView, id);
      if (llUserPhotos == null) {
        break missingId;
      }

      id = R.id.name_setting_item;
      SettingItem nameSettingItem = ViewBindings.findChildViewById(rootView, id);
      if (nameSettingItem == null) {
        break missingId;
      }

      id = R.id.profile_container;
      ScrollView profileContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileContainer == null) {
        break missingId;
      }

      id = R.id.rv_user_photo;
      RecyclerView rvUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvUserPhoto == null) {
        break missingId;
      }

      id = R.id.sex_setting_item;
      SettingItem sexSettingItem = ViewBindings.findChildViewById(rootView, id);
      if (sexSettingItem == null) {
        break missingId;
      }

      // The three rewards text views are checked separately; a layout lacking any one of them
      // fails binding even if the others exist.
      id = R.id.tv_base_profile_enrich_rewards;
      TextView tvBaseProfileEnrichRewards = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseProfileEnrichRewards == null) {
        break missingId;
      }

      id = R.id.tv_edit_signature;
      TextView tvEditSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvEditSignature == null) {
        break missingId;
      }

      id = R.id.tv_main_photo_with_face_enrich_rewards;
      TextView tvMainPhotoWithFaceEnrichRewards = ViewBindings.findChildViewById(rootView, id);
      if (tvMainPhotoWithFaceEnrichRewards == null) {
        break missingId;
      }

      id = R.id.tv_photo_drag_hint;
      TextView tvPhotoDragHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoDragHint == null) {
        break missingId;
      }

      id = R.id.tv_signature;
      TextView tvSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvSignature == null) {
        break missingId;
      }

      id = R.id.tv_signature_enrich_rewards;
      TextView tvSignatureEnrichRewards = ViewBindings.findChildViewById(rootView, id);
      if (tvSignatureEnrichRewards == null) {
        break missingId;
      }

      // Last lookup, so tv_signature_hint is reported only when all twenty-two earlier ids were
      // found; with tv_photo_drag_hint and tv_signature_hint both absent, the message names
      // tv_photo_drag_hint.
      id = R.id.tv_signature_hint;
      TextView tvSignatureHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSignatureHint == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the layout's root is not a LinearLayout;
      // past that, every argument here is non-null.
      return new ActivityMyProfileEditBinding((LinearLayout) rootView, ageSettingItem,
          emotionalStateItem, flBaseProfile, flTitle, flWarnContainer, hometownItem, ivBack,
          llBaseProfile, llEditSignature, llProfileContainer, llSignature, llUserPhotos,
          nameSettingItem, profileContainer, rvUserPhoto, sexSettingItem, tvBaseProfileEnrichRewards,
          tvEditSignature, tvMainPhotoWithFaceEnrichRewards, tvPhotoDragHint, tvSignature,
          tvSignatureEnrichRewards, tvSignatureHint);
    }
    // getResourceName maps the numeric id to its package:type/name form, so the message names the
    // absent view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
