/*
 * Binds the short-play list layout. inflate builds the tree from R.layout.activity_short_play_list
 * and passes its root to bind. bind looks up the indicator, back icon and pager by id and keeps
 * them, with the root, in final fields. Both entry points end in bind, so a layout lacking any of
 * those ids fails the same way, with a NullPointerException that names the first missing id.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.obnetix.app.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityShortPlayListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivBack;

  /**
   * Same object as rootView: bind fills it from the root itself, not from a child lookup.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final ViewPager2 vpShortPlay;

  public ActivityShortPlayListBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator indicator, @NonNull ImageView ivBack, @NonNull LinearLayout llParent,
      @NonNull ViewPager2 vpShortPlay) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.ivBack = ivBack;
    this.llParent = llParent;
    this.vpShortPlay = vpShortPlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShortPlayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShortPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout's own root rather than the
    // parent, which bind needs. The parent still supplies layout params, and the root is attached
    // by hand below. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_short_play_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShortPlayListBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's resource id.
    int id;
    // Lookups run in field order, and the first null stops the block, so the exception names only
    // the first missing id even when several are absent.
    missingId: {
      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.vp_short_play;
      ViewPager2 vpShortPlay = ViewBindings.findChildViewById(rootView, id);
      if (vpShortPlay == null) {
        break missingId;
      }

      return new ActivityShortPlayListBinding((LinearLayout) rootView, indicator, ivBack, llParent,
          vpShortPlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
