/*
 * Binds the cover-selection layout: a FrameLayout root holding a cursor container, a touch parent,
 * a rounded cursor image and a RecyclerView of covers. inflate creates the tree from the layout
 * resource and passes its root to bind. bind looks up each required child by id and builds the
 * binding only when all four are found. The resulting object only holds these references and keeps
 * no other state.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class LayoutVideoFeedCoverSelectBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout coverCursorContainer;

  @NonNull
  public final FrameLayout coverTouchParent;

  @NonNull
  public final RoundedImageView coverCursorImage;

  @NonNull
  public final RecyclerView coverList;

  public LayoutVideoFeedCoverSelectBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flCoverCursor, @NonNull FrameLayout flCoverTouchParent,
      @NonNull RoundedImageView ivCoverCursor, @NonNull RecyclerView rvCover) {
    this.rootView = rootView;
    this.coverCursorContainer = flCoverCursor;
    this.coverTouchParent = flCoverTouchParent;
    this.coverCursorImage = ivCoverCursor;
    this.coverList = rvCover;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoFeedCoverSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoFeedCoverSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_video_feed_cover_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoFeedCoverSelectBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup being tried, so after a break it names the first child
    // that was missing.
    int id;
    missingId: {
      // Lookups run in this fixed order; if both fl_cover_cursor and rv_cover are absent, the
      // error names fl_cover_cursor only.
      id = R.id.fl_cover_cursor;
      FrameLayout flCoverCursor = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flCoverCursor == null) {
        break missingId;
      }

      id = R.id.fl_cover_touch_parent;
      FrameLayout flCoverTouchParent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flCoverTouchParent == null) {
        break missingId;
      }

      id = R.id.iv_cover_cursor;
      RoundedImageView ivCoverCursor = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCoverCursor == null) {
        break missingId;
      }

      id = R.id.rv_cover;
      RecyclerView rvCover = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvCover == null) {
        break missingId;
      }

      // The root cast requires a FrameLayout; any other root type throws ClassCastException
      // instead of the missing-view error.
      return new LayoutVideoFeedCoverSelectBinding((FrameLayout) rootView, flCoverCursor,
          flCoverTouchParent, ivCoverCursor, rvCover);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
