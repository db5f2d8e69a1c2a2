/*
 * Binds the dialog_live_publish_launcher layout to sixteen typed final fields: fourteen are found
 * by id and two are the root itself. The inflate overloads inflate the layout and pass its root to
 * bind, and bind may also be called on a root inflated elsewhere. bind runs the fourteen lookups
 * in a fixed order and stops at the first gap, throwing a NullPointerException with that id's
 * name, so a partly filled binding is never returned. Both rootView and flParent receive the root
 * cast to FrameLayout.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.CheckImageView;
import com.obnetix.app.ui.liveshow.publishtitle.LivePublishTitleSelectLayout;

public final class DialogLivePublishLauncherBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button btnGoLive;

  @NonNull
  public final CheckImageView civTimeline;

  @NonNull
  public final CheckImageView civWx;

  @NonNull
  public final LinearLayout controlPanel;

  @NonNull
  public final FrameLayout flHintContainer;

  /**
   * Refers to the same object as rootView; bind assigns it from the root rather than from an id
   * lookup.
   */
  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final LinearLayout foldTitleSwitch;

  @NonNull
  public final ImageView ivFoldTitleSwitch;

  @NonNull
  public final View keyboardCloseMask;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LivePublishTitleSelectLayout titleSelectLayout;

  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final TextView tvFoldTitleSwitch;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final View viewUnfoldTitle;

  /**
   * Stores the views exactly as passed. bind supplies them, and nothing here checks that a direct
   * caller passes matching views.
   */
  public DialogLivePublishLauncherBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnGoLive, @NonNull CheckImageView civTimeline,
      @NonNull CheckImageView civWx, @NonNull LinearLayout controlPanel,
      @NonNull FrameLayout flHintContainer, @NonNull FrameLayout flParent,
      @NonNull LinearLayout foldTitleSwitch, @NonNull ImageView ivFoldTitleSwitch,
      @NonNull View keyboardCloseMask, @NonNull ProgressBar progressBar,
      @NonNull LivePublishTitleSelectLayout titleSelectLayout, @NonNull ImageView tvClose,
      @NonNull TextView tvFoldTitleSwitch, @NonNull TextView tvLocation,
      @NonNull View viewUnfoldTitle) {
    this.rootView = rootView;
    this.btnGoLive = btnGoLive;
    this.civTimeline = civTimeline;
    this.civWx = civWx;
    this.controlPanel = controlPanel;
    this.flHintContainer = flHintContainer;
    this.flParent = flParent;
    this.foldTitleSwitch = foldTitleSwitch;
    this.ivFoldTitleSwitch = ivFoldTitleSwitch;
    this.keyboardCloseMask = keyboardCloseMask;
    this.progressBar = progressBar;
    this.titleSelectLayout = titleSelectLayout;
    this.tvClose = tvClose;
    this.tvFoldTitleSwitch = tvFoldTitleSwitch;
    this.tvLocation = tvLocation;
    this.viewUnfoldTitle = viewUnfoldTitle;
  }

  /**
   * Covariant override that returns the root as the FrameLayout bind cast it to.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLivePublishLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root gets no layout params from a
    // container, and the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLivePublishLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies the root's layout params here; attaching is done by hand
    // afterwards, so bind runs on the root in both cases.
    View root = inflater.inflate(R.layout.dialog_live_publish_launcher, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it. The view is
    // attached before bind runs, so it stays in the parent even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLivePublishLauncherBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.btn_go_live;
      // The lookup is generic, so its result is cast to the declared type on assignment; a view
      // with the right id but an incompatible class throws ClassCastException here instead of
      // yielding null.
      Button btnGoLive = ViewBindings.findChildViewById(rootView, id);
      if (btnGoLive == null) {
        break missingId;
      }

      id = R.id.civ_timeline;
      CheckImageView civTimeline = ViewBindings.findChildViewById(rootView, id);
      if (civTimeline == null) {
        break missingId;
      }

      id = R.id.civ_wx;
      CheckImageView civWx = ViewBindings.findChildViewById(rootView, id);
      if (civWx == null) {
        break missingId;
      }

      id = R.id.control_panel;
      LinearLayout controlPanel = ViewBindings.findChildViewById(rootView, id);
      if (controlPanel == null) {
        break missingId;
      }

      id = R.id.fl_hint_container;
      FrameLayout flHintContainer = ViewBindings.findChildViewById(rootView, id);
      if (flHintContainer == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, so the root is cast instead of
      // looked up. This cast comes after the first five lookups, so a missing earlier id is
      // reported before a wrongly typed root can fail.
      FrameLayout flParent = (FrameLayout) rootView;

      id = R.id.fold_title_switch;
      LinearLayout foldTitleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (foldTitleSwitch == null) {
        break missingId;
      }

      id = R.id.iv_fold_title_switch;
      ImageView ivFoldTitleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivFoldTitleSwitch == null) {
        break missingId;
      }

      id = R.id.keyboard_close_mask;
      View keyboardCloseMask = ViewBindings.findChildViewById(rootView, id);
      if (keyboardCloseMask == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title_select_layout;
      LivePublishTitleSelectLayout titleSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleSelectLayout == null) {
        break missingId;
      }

      id = R.id.tv_close;
      ImageView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_fold_title_switch;
      TextView tvFoldTitleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvFoldTitleSwitch == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.view_unfold_title;
      View viewUnfoldTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewUnfoldTitle == null) {
        break missingId;
      }

      return new DialogLivePublishLauncherBinding((FrameLayout) rootView, btnGoLive, civTimeline,
          civWx, controlPanel, flHintContainer, flParent, foldTitleSwitch, ivFoldTitleSwitch,
          keyboardCloseMask, progressBar, titleSelectLayout, tvClose, tvFoldTitleSwitch,
          tvLocation, viewUnfoldTitle);
    }
    // id still holds the value of the failed lookup. If tv_location is absent, the twelve lookups
    // before it succeeded, view_unfold_title is never checked, and the message names tv_location.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
