/*
 * Keeps typed references to a FrameLayout panel with a state label and a countdown label. Either
 * inflate overload creates a root that is passed to bind. bind finds both labels by id and casts
 * the root to FrameLayout. A binding is returned only when both labels are present.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class LayoutNewbieGuidesLuckyMoneyBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView timeCount;

  public LayoutNewbieGuidesLuckyMoneyBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvNewbieGuidesLuckyMoneyState,
      @NonNull TextView tvNewbieGuidesLuckyMoneyTimeCount) {
    this.rootView = rootView;
    this.state = tvNewbieGuidesLuckyMoneyState;
    this.timeCount = tvNewbieGuidesLuckyMoneyTimeCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewbieGuidesLuckyMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root, so the caller must add getRoot() to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewbieGuidesLuckyMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is decided by the flag that follows.
    View root = inflater.inflate(R.layout.layout_newbie_guides_lucky_money, parent, false);
    // A true flag needs a non-null parent, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewbieGuidesLuckyMoneyBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_newbie_guides_lucky_money_state;
      TextView tvNewbieGuidesLuckyMoneyState =
          (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNewbieGuidesLuckyMoneyState == null) {
        break missingId;
      }

      id = R.id.tv_newbie_guides_lucky_money_time_count;
      TextView tvNewbieGuidesLuckyMoneyTimeCount =
          (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNewbieGuidesLuckyMoneyTimeCount == null) {
        break missingId;
      }

      // bind accepts any View, but this cast throws ClassCastException unless the root is a
      // FrameLayout.
      return new LayoutNewbieGuidesLuckyMoneyBinding((FrameLayout) rootView,
          tvNewbieGuidesLuckyMoneyState, tvNewbieGuidesLuckyMoneyTimeCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
