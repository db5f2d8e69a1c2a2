/*
 * Collects typed references to the views of the dialog_single_live_group_invitation layout: a
 * ViewPager, a MagicIndicator, a close icon, a mask view and a bottom share container. inflate
 * builds the tree and passes it to bind, which finds each of these five by id. bind uses the root
 * itself as flParent and hands all seven references to the constructor. The binding only stores
 * them and does not connect the indicator to the pager.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.obnetix.app.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class DialogSingleLiveGroupInvitationBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flBottomShare;

  /**
   * Same object as rootView; bind casts the root instead of looking it up.
   */
  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View mask;

  @NonNull
  public final ViewPager viewPager;

  public DialogSingleLiveGroupInvitationBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flBottomShare, @NonNull FrameLayout flParent,
      @NonNull MagicIndicator indicator, @NonNull ImageView ivClose, @NonNull View mask,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.flBottomShare = flBottomShare;
    this.flParent = flParent;
    this.indicator = indicator;
    this.ivClose = ivClose;
    this.mask = mask;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSingleLiveGroupInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSingleLiveGroupInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so root is the layout's own root; a true attachToParent then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_single_live_group_invitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSingleLiveGroupInvitationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A break skips the return and lands on the exception, whose message names the view id just
    // searched for. fl_bottom_share is checked first, so a layout missing both it and view_pager
    // reports fl_bottom_share.
    missingId: {
      id = R.id.fl_bottom_share;
      FrameLayout flBottomShare = ViewBindings.findChildViewById(rootView, id);
      if (flBottomShare == null) {
        break missingId;
      }

      // Sits between lookups without changing id, and runs only after fl_bottom_share was found.
      // If the root is not a FrameLayout, this throws a ClassCastException rather than the
      // missing-view exception.
      FrameLayout flParent = (FrameLayout) rootView;

      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.mask;
      View mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after every lookup found its view.
      return new DialogSingleLiveGroupInvitationBinding((FrameLayout) rootView, flBottomShare,
          flParent, indicator, ivClose, mask, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
