/*
 * Binds the fragment_main_follow_video_feeds layout: a FrameLayout root with a FrameLayout child
 * and an included layout that is wrapped in its own LayoutVideoFeedEmptyBinding. The inflate
 * overloads end in bind, which finds both children by id, binds the included one, and throws
 * naming the first missing id.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class FragmentMainFollowVideoFeedsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * A nested binding rather than a raw view, so the included layout's children are reached through
   * that object.
   */
  @NonNull
  public final LayoutVideoFeedEmptyBinding emptyLayout;

  public FragmentMainFollowVideoFeedsBinding(@NonNull FrameLayout root,
      @NonNull FrameLayout contentFrame, @NonNull LayoutVideoFeedEmptyBinding layoutEmpty) {
    this.root = root;
    this.contentFrame = contentFrame;
    this.emptyLayout = layoutEmpty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentMainFollowVideoFeedsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainFollowVideoFeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main_follow_video_feeds, parent, false);
    // The parent was used above only for layout parameters, so attachToParent true needs a
    // non-null parent here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainFollowVideoFeedsBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      // Looked up as a plain View, leaving any type the included root needs to
      // LayoutVideoFeedEmptyBinding.bind.
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // Called only after layoutEmpty was found, so the nested bind never receives null here;
      // anything it throws propagates unchanged, as this method catches nothing.
      LayoutVideoFeedEmptyBinding binding_layoutEmpty = LayoutVideoFeedEmptyBinding.bind(layoutEmpty);

      // The root is cast to FrameLayout rather than looked up, so a root of another type throws
      // ClassCastException.
      return new FragmentMainFollowVideoFeedsBinding((FrameLayout) rootView, contentFrame,
          binding_layoutEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
