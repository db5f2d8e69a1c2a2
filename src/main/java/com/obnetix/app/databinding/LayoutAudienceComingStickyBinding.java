/*
 * Holds the views of the audience-coming sticky layout, whose root is a LiveGradientBorderLayout.
 * inflate builds the layout detached and adds it to the parent only on request, so the root is the
 * inflated view itself rather than the parent. bind casts the root and then looks up the medal
 * group and the message text among its children. It fails with the resource name of the first one
 * missing.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.RectMedalGroup;
import com.obnetix.app.ui.liveshow.LiveGradientBorderLayout;

public final class LayoutAudienceComingStickyBinding implements ViewBinding {
  @NonNull
  public final LiveGradientBorderLayout rootView;

  /**
   * This refers to the same object as rootView, because bind assigns both from one cast of the
   * root.
   */
  @NonNull
  public final LiveGradientBorderLayout borderContent;

  @NonNull
  public final RectMedalGroup medalGroup;

  @NonNull
  public final TextView messageText;

  public LayoutAudienceComingStickyBinding(@NonNull LiveGradientBorderLayout rootView,
      @NonNull LiveGradientBorderLayout flBorderContent, @NonNull RectMedalGroup rectMedalGroup,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.borderContent = flBorderContent;
    this.medalGroup = rectMedalGroup;
    this.messageText = tvMessage;
  }

  @Override
  @NonNull
  public LiveGradientBorderLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAudienceComingStickyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still supplies
    // layout parameters; attaching happens at most once, below.
    View root = inflater.inflate(R.layout.layout_audience_coming_sticky, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAudienceComingStickyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAudienceComingStickyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast throws ClassCastException before any child lookup if the root is not a
      // LiveGradientBorderLayout.
      LiveGradientBorderLayout flBorderContent = (LiveGradientBorderLayout) rootView;

      // A view with this ID that is not a RectMedalGroup fails with ClassCastException here
      // instead of producing null.
      RectMedalGroup rectMedalGroup = ViewBindings.findChildViewById(rootView, R.id.rect_medal_group);
      if (rectMedalGroup == null) {
        id = R.id.rect_medal_group;
        break missingId;
      }
      TextView tvMessage = ViewBindings.findChildViewById(rootView, R.id.tv_message);
      if (tvMessage == null) {
        id = R.id.tv_message;
        break missingId;
      }
      return new LayoutAudienceComingStickyBinding((LiveGradientBorderLayout) rootView,
          flBorderContent, rectMedalGroup, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
