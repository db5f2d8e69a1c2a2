/*
 * Gives typed access to the views of the item_my_recording layout under a FrameLayout root.
 * inflate builds the view tree and passes its root to bind. bind finds four children by ID, throws
 * naming the first one absent, and otherwise builds the holder.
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

public final class ItemMyRecordingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Filled from a lookup of R.id.fl_parent, not from the root itself as the parent-style fields in
   * the other bindings here are.
   */
  @NonNull
  public final FrameLayout parent;

  @NonNull
  public final TextView tvAudiencesCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  public ItemMyRecordingBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout parent,
      @NonNull TextView tvAudiencesCount, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.parent = parent;
    this.tvAudiencesCount = tvAudiencesCount;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyRecordingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_recording, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyRecordingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // fl_parent is looked up first, so a layout missing it reports fl_parent even if the text
      // views are missing too.
      id = R.id.fl_parent;
      FrameLayout parent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.tv_audiences_count;
      TextView tvAudiencesCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAudiencesCount == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only here is the root cast to FrameLayout, after all four lookups; a root of another type
      // throws ClassCastException instead of the missing-view error.
      return new ItemMyRecordingBinding((FrameLayout) rootView, parent, tvAudiencesCount, tvTime,
          tvTitle);
    }
    // id still holds the failed lookup. For example, it holds R.id.tv_time when fl_parent and
    // tv_audiences_count were found, and getResourceName maps it to a name like
    // package:id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
