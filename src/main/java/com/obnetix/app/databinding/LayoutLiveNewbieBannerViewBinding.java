/*
 * The caller's parent serves as the root instead of a view of its own: inflate adds the layout's
 * children straight into parent and then binds parent itself. bind expects an ImageView, a
 * LinearLayout and a TextView under the given view. It checks them in that order and throws naming
 * the first id not found. Because rootView is the parent, getRoot returns the container the caller
 * supplied, not a newly created view.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class LayoutLiveNewbieBannerViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView ivNewbieBanner;

  @NonNull
  public final LinearLayout llNewbieBannerHint;

  @NonNull
  public final TextView tvNewbieBannerHint;

  public LayoutLiveNewbieBannerViewBinding(@NonNull View rootView,
      @NonNull ImageView ivNewbieBanner, @NonNull LinearLayout llNewbieBannerHint,
      @NonNull TextView tvNewbieBannerHint) {
    this.rootView = rootView;
    this.ivNewbieBanner = ivNewbieBanner;
    this.llNewbieBannerHint = llNewbieBannerHint;
    this.tvNewbieBannerHint = tvNewbieBannerHint;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveNewbieBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so this check gives a null parent a
    // NullPointerException labelled "parent" before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the inflated children become part of parent
    // and bind must search parent to find them.
    inflater.inflate(R.layout.layout_live_newbie_banner_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutLiveNewbieBannerViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_newbie_banner;
      ImageView ivNewbieBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivNewbieBanner == null) {
        break missingId;
      }

      id = R.id.ll_newbie_banner_hint;
      LinearLayout llNewbieBannerHint = ViewBindings.findChildViewById(rootView, id);
      if (llNewbieBannerHint == null) {
        break missingId;
      }

      id = R.id.tv_newbie_banner_hint;
      TextView tvNewbieBannerHint = ViewBindings.findChildViewById(rootView, id);
      if (tvNewbieBannerHint == null) {
        break missingId;
      }

      // No cast is needed because rootView is typed as a plain View, so any container the caller
      // passes can act as the root.
      return new LayoutLiveNewbieBannerViewBinding(rootView, ivNewbieBanner, llNewbieBannerHint,
          tvNewbieBannerHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
