/*
 * Holds an AudioRecordIndicator, two background views and a state ImageView, all inflated directly
 * into a caller-supplied parent. inflate merges the views into parent and binds parent, so getRoot
 * returns that same parent. bind checks the four ids in turn. It either returns a binding with
 * every field set or throws naming the first missing id.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.voicechat.base.AudioRecordIndicator;

public final class LayoutLiveRoomRecordStateViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AudioRecordIndicator indicator;

  @NonNull
  public final View innerCircleBg;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final View outerCircleBg;

  public LayoutLiveRoomRecordStateViewBinding(@NonNull View rootView,
      @NonNull AudioRecordIndicator indicator, @NonNull View innerCircleBg,
      @NonNull ImageView ivState, @NonNull View outerCircleBg) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.innerCircleBg = innerCircleBg;
    this.ivState = ivState;
    this.outerCircleBg = outerCircleBg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveRoomRecordStateViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit null check, since @NonNull gives no run-time guarantee; a null parent fails with
    // the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated views join parent, so parent is what bind searches and what the binding keeps
    // as its root.
    inflater.inflate(R.layout.layout_live_room_record_state_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutLiveRoomRecordStateViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // If only outer_circle_bg is missing, the first three lookups pass, id ends as
    // R.id.outer_circle_bg, and the message names that resource.
    missingId: {
      id = R.id.indicator;
      // Assigning the generic result casts it to AudioRecordIndicator, so a view with this id of
      // another type throws ClassCastException at this point.
      AudioRecordIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.inner_circle_bg;
      View innerCircleBg = ViewBindings.findChildViewById(rootView, id);
      if (innerCircleBg == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.outer_circle_bg;
      View outerCircleBg = ViewBindings.findChildViewById(rootView, id);
      if (outerCircleBg == null) {
        break missingId;
      }

      return new LayoutLiveRoomRecordStateViewBinding(rootView, indicator, innerCircleBg, ivState,
          outerCircleBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
