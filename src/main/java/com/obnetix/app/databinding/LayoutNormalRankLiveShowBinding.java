/*
 * Keeps typed references to a FrameLayout container for an animated live-show view and an inner
 * stroke view. inflate builds the root and passes it to bind. livingParent is the root itself, so
 * it and rootView are the same object. Only the animation view and the stroke view are looked up
 * by id.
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
import com.obnetix.app.ui.incomerank.liveshow.RankLiveShowAnimView;

public final class LayoutNormalRankLiveShowBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout livingParent;

  @NonNull
  public final RankLiveShowAnimView liveShowAnim;

  @NonNull
  public final View innerStroke;

  public LayoutNormalRankLiveShowBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flLivingParent, @NonNull RankLiveShowAnimView liveShowAnimView,
      @NonNull View livingInnerStroke) {
    this.rootView = rootView;
    this.livingParent = flLivingParent;
    this.liveShowAnim = liveShowAnimView;
    this.innerStroke = livingInnerStroke;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNormalRankLiveShowBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent, so it must be added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNormalRankLiveShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_normal_rank_live_show, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when the flag is set, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNormalRankLiveShowBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException before any missing-view check.
      FrameLayout flLivingParent = (FrameLayout) rootView;

      id = R.id.live_show_anim_view;
      RankLiveShowAnimView liveShowAnimView =
          (RankLiveShowAnimView) ViewBindings.findChildViewById(rootView, id);
      if (liveShowAnimView == null) {
        break missingId;
      }

      id = R.id.living_inner_stroke;
      // No cast is applied here, so a view of any type under this id is accepted for innerStroke.
      View livingInnerStroke = ViewBindings.findChildViewById(rootView, id);
      if (livingInnerStroke == null) {
        break missingId;
      }

      return new LayoutNormalRankLiveShowBinding((FrameLayout) rootView, flLivingParent,
          liveShowAnimView, livingInnerStroke);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
