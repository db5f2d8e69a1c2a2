/*
 * Binds the item_live_broadcast layout, whose root is the app's LiveGradientBorderLayout, to typed
 * fields. inflate builds the tree unattached, optionally adds it to the parent, and calls bind.
 * bind takes flBorderContent straight from the root, then looks up five children in order and
 * throws on the first missing one. rootView and flBorderContent end up as the same object.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.RectMedalGroup;
import com.obnetix.app.ui.liveshow.LiveGradientBorderLayout;

public final class ItemLiveBroadcastBinding implements ViewBinding {
  @NonNull
  public final LiveGradientBorderLayout rootView;

  @NonNull
  public final LiveGradientBorderLayout flBorderContent;

  @NonNull
  public final FrameLayout flContentParent;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RectMedalGroup rectMedalGroup;

  @NonNull
  public final TextView tvBroadcast;

  public ItemLiveBroadcastBinding(@NonNull LiveGradientBorderLayout rootView,
      @NonNull LiveGradientBorderLayout flBorderContent, @NonNull FrameLayout flContentParent,
      @NonNull ImageView ivMedal, @NonNull LinearLayout llContent,
      @NonNull RectMedalGroup rectMedalGroup, @NonNull TextView tvBroadcast) {
    // The constructor does no checking of its own, so callers other than bind must supply matching
    // non-null views themselves.
    this.rootView = rootView;
    this.flBorderContent = flBorderContent;
    this.flContentParent = flContentParent;
    this.ivMedal = ivMedal;
    this.llContent = llContent;
    this.rectMedalGroup = rectMedalGroup;
    this.tvBroadcast = tvBroadcast;
  }

  @Override
  @NonNull
  public LiveGradientBorderLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is put off until the next step, so a null parent works only while attachToParent
    // is false.
    View root = inflater.inflate(R.layout.item_live_broadcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveBroadcastBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of the wrong class fails with
      // ClassCastException even when children are also missing; the cast in the constructor call
      // repeats it on the same object.
      LiveGradientBorderLayout flBorderContent = (LiveGradientBorderLayout) rootView;

      FrameLayout flContentParent = ViewBindings.findChildViewById(rootView, R.id.fl_content_parent);
      if (flContentParent == null) {
        id = R.id.fl_content_parent;
        break missingId;
      }

      ImageView ivMedal = ViewBindings.findChildViewById(rootView, R.id.iv_medal);
      if (ivMedal == null) {
        id = R.id.iv_medal;
        break missingId;
      }

      // The lookup searches all views below the root, so ll_content may sit inside
      // fl_content_parent or anywhere else in the tree.
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, R.id.ll_content);
      if (llContent == null) {
        id = R.id.ll_content;
        break missingId;
      }

      RectMedalGroup rectMedalGroup = ViewBindings.findChildViewById(rootView, R.id.rect_medal_group);
      if (rectMedalGroup == null) {
        id = R.id.rect_medal_group;
        break missingId;
      }

      TextView tvBroadcast = ViewBindings.findChildViewById(rootView, R.id.tv_broadcast);
      if (tvBroadcast == null) {
        id = R.id.tv_broadcast;
        break missingId;
      }

      // Only reached after all five lookups return non-null views, so every field of the binding
      // is set.
      return new ItemLiveBroadcastBinding((LiveGradientBorderLayout) rootView, flBorderContent,
          flContentParent, ivMedal, llContent, rectMedalGroup, tvBroadcast);
    }
    // For example, a missing fl_content_parent gives "Missing required view with ID:
    // com.obnetix.app:id/fl_content_parent".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
