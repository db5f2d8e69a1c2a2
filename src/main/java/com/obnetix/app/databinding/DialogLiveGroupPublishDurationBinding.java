/*
 * Binds the dialog_live_group_publish_duration layout, a root FrameLayout holding a WheelPicker
 * and two TextViews, to typed fields. inflate builds the tree and passes its root to bind, which
 * checks the three ids in order and throws on the first one absent.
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
import com.obnetix.app.ui.custom.wheelpicker.WheelPicker;

public final class DialogLiveGroupPublishDurationBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final WheelPicker durationWheel;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  /**
   * Stores the references without checks; bind is the path that makes sure each is non-null.
   */
  public DialogLiveGroupPublishDurationBinding(@NonNull FrameLayout rootView,
      @NonNull WheelPicker durationWheel, @NonNull TextView tvCancel, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.durationWheel = durationWheel;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveGroupPublishDurationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveGroupPublishDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the value returned is the new root; attaching, if asked for,
    // happens next.
    View root = inflater.inflate(R.layout.dialog_live_group_publish_duration, parent, false);
    // true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveGroupPublishDurationBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.duration_wheel;
      WheelPicker durationWheel = ViewBindings.findChildViewById(rootView, id);
      if (durationWheel == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new DialogLiveGroupPublishDurationBinding((FrameLayout) rootView, durationWheel,
          tvCancel, tvOk);
    }
    // id holds the first failed id. For example, if duration_wheel is missing, the message ends in
    // id/duration_wheel and tv_cancel and tv_ok are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
