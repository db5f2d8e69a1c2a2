package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.ui.medal.MedalDetailsView;

import com.obnetix.app.R;

public final class ActivityMedalDetailsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MedalDetailsView medalDetails;

  public ActivityMedalDetailsBinding(@NonNull FrameLayout rootView, @NonNull MedalDetailsView medalDetails) {
    this.rootView = rootView;
    this.medalDetails = medalDetails;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_medal_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedalDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.medal_details_view;
      MedalDetailsView medalDetails = ViewBindings.findChildViewById(rootView, id);
      if (medalDetails == null) {
        break missingId;
      }

      return new ActivityMedalDetailsBinding((FrameLayout) rootView, medalDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
