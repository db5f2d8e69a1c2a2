/*
 * Binds the main holder layout of the live group screen. It exposes seven child views: a doodle
 * gift view, a lyric view, a drag layout, a widgets view and three FrameLayout containers. inflate
 * parses the layout and may attach it to a parent, then hands the root to bind. bind finds the
 * seven children by ID in field order and builds the binding only when all are present. On the
 * first missing ID it throws NullPointerException naming that ID, so a caller never receives a
 * binding with a null field.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.LyricDragLayout;
import com.obnetix.app.ui.custom.gift.doodle.DoodleGiftShowView;
import com.obnetix.app.ui.ktv.lyricview.SquareLyricView;
import com.obnetix.app.ui.livegroup.view.LiveGroupWidgetsView;

public final class CustomLiveGroupMainHolderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final DoodleGiftShowView doodleGiftShowView;

  @NonNull
  public final SquareLyricView flLyricContainer;

  @NonNull
  public final FrameLayout flScBusiness;

  @NonNull
  public final FrameLayout gradeViewContainer;

  @NonNull
  public final FrameLayout holderFragmentContainer;

  @NonNull
  public final LyricDragLayout parentLayout;

  @NonNull
  public final LiveGroupWidgetsView widgetsView;

  public CustomLiveGroupMainHolderBinding(@NonNull FrameLayout rootView,
      @NonNull DoodleGiftShowView doodleGiftShowView, @NonNull SquareLyricView flLyricContainer,
      @NonNull FrameLayout flScBusiness, @NonNull FrameLayout gradeViewContainer,
      @NonNull FrameLayout holderFragmentContainer, @NonNull LyricDragLayout parentLayout,
      @NonNull LiveGroupWidgetsView widgetsView) {
    this.rootView = rootView;
    this.doodleGiftShowView = doodleGiftShowView;
    this.flLyricContainer = flLyricContainer;
    this.flScBusiness = flScBusiness;
    this.gradeViewContainer = gradeViewContainer;
    this.holderFragmentContainer = holderFragmentContainer;
    this.parentLayout = parentLayout;
    this.widgetsView = widgetsView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLiveGroupMainHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLiveGroupMainHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the inflated root itself. When attachToParent is
    // true, parent must be non-null because the view is added to it by hand.
    View root = inflater.inflate(R.layout.custom_live_group_main_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLiveGroupMainHolderBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, after a break, it names the view that was not
    // found. For example, a layout lacking fl_sc_business breaks out on the third lookup and is
    // never checked for the remaining four IDs.
    missingId: {
      id = R.id.doodle_gift_show_view;
      // Each lookup searches the root's descendants for the ID. A view that is found but has a
      // different class fails on its cast with ClassCastException instead of taking the
      // missing-view path.
      DoodleGiftShowView doodleGiftShowView = (DoodleGiftShowView) ViewBindings.findChildViewById(rootView, id);
      if (doodleGiftShowView == null) {
        break missingId;
      }

      id = R.id.fl_lyric_container;
      SquareLyricView flLyricContainer = (SquareLyricView) ViewBindings.findChildViewById(rootView, id);
      if (flLyricContainer == null) {
        break missingId;
      }

      id = R.id.fl_sc_business;
      FrameLayout flScBusiness = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flScBusiness == null) {
        break missingId;
      }

      id = R.id.grade_view_container;
      FrameLayout gradeViewContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (gradeViewContainer == null) {
        break missingId;
      }

      id = R.id.holder_fragment_container;
      FrameLayout holderFragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (holderFragmentContainer == null) {
        break missingId;
      }

      id = R.id.parent_layout;
      // parent_layout is a descendant found by ID, not the root, so parentLayout and rootView are
      // separate views unless the layout says otherwise.
      LyricDragLayout parentLayout = (LyricDragLayout) ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.widgets_view;
      LiveGroupWidgetsView widgetsView = (LiveGroupWidgetsView) ViewBindings.findChildViewById(rootView, id);
      if (widgetsView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after every child lookup has succeeded.
      return new CustomLiveGroupMainHolderBinding((FrameLayout) rootView, doodleGiftShowView,
          flLyricContainer, flScBusiness, gradeViewContainer, holderFragmentContainer, parentLayout,
          widgetsView);
    }
    // The resource name gives a readable ID in the message instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
