package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.obnetix.app.R;

public final class ActivityMedalBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView activedMedals;

  @NonNull
  public final TextView inactiveMedals;

  @NonNull
  public final TextView medalsCounts;

  @NonNull
  public final ViewPager medalsPager;

  @NonNull
  public final LayoutMedalsTitleBarBinding titleBar;

  @NonNull
  public final ImageView user;

  public ActivityMedalBinding(@NonNull FrameLayout rootView, @NonNull TextView activedMedals, @NonNull TextView inactiveMedals, @NonNull TextView medalsCounts, @NonNull ViewPager medalsPager, @NonNull LayoutMedalsTitleBarBinding titleBar, @NonNull ImageView user) {
    this.rootView = rootView;
    this.activedMedals = activedMedals;
    this.inactiveMedals = inactiveMedals;
    this.medalsCounts = medalsCounts;
    this.medalsPager = medalsPager;
    this.titleBar = titleBar;
    this.user = user;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_medal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_actived_medals;
      TextView activedMedals = ViewBindings.findChildViewById(rootView, id);
      if (activedMedals == null) {
        break missingId;
      }

      id = R.id.tv_inactive_medals;
      TextView inactiveMedals = ViewBindings.findChildViewById(rootView, id);
      if (inactiveMedals == null) {
        break missingId;
      }

      id = R.id.tv_medals_counts;
      TextView medalsCounts = ViewBindings.findChildViewById(rootView, id);
      if (medalsCounts == null) {
        break missingId;
      }

      id = R.id.vp_medals;
      ViewPager medalsPager = ViewBindings.findChildViewById(rootView, id);
      if (medalsPager == null) {
        break missingId;
      }

      id = R.id.medals_title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutMedalsTitleBarBinding binding_titleBar = LayoutMedalsTitleBarBinding.bind(titleBar);

      id = R.id.iv_avatar;
      ImageView user = ViewBindings.findChildViewById(rootView, id);
      if (user == null) {
        break missingId;
      }

      return new ActivityMedalBinding((FrameLayout) rootView, activedMedals, inactiveMedals, medalsCounts, medalsPager, binding_titleBar, user);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
