package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.obnetix.app.ui.feed.view.FeedPublishTitleLayout;
import net.lucode.hackware.magicindicator.MagicIndicator;

import com.obnetix.app.R;

public final class ActivityMomentGetCoterieBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FeedPublishTitleLayout coterieTitleLayout;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ViewPager2 vpCoterie;

  public ActivityMomentGetCoterieBinding(@NonNull LinearLayout rootView, @NonNull FeedPublishTitleLayout coterieTitleLayout, @NonNull MagicIndicator indicator, @NonNull ViewPager2 vpCoterie) {
    this.rootView = rootView;
    this.coterieTitleLayout = coterieTitleLayout;
    this.indicator = indicator;
    this.vpCoterie = vpCoterie;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMomentGetCoterieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMomentGetCoterieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_moment_get_coterie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMomentGetCoterieBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.coterie_title_layout;
      FeedPublishTitleLayout coterieTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (coterieTitleLayout == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.vp_coterie;
      ViewPager2 vpCoterie = ViewBindings.findChildViewById(rootView, id);
      if (vpCoterie == null) {
        break missingId;
      }

      return new ActivityMomentGetCoterieBinding((LinearLayout) rootView, coterieTitleLayout, indicator, vpCoterie);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
