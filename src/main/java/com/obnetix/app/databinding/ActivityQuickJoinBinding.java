/*
 * Binds the activity_quick_join layout to a typed holder for its FrameLayout root, three
 * FrameLayout containers and a plain View named mask. The inflate overloads inflate the layout
 * unattached, optionally add it to a parent, then call bind. bind resolves each child by id in a
 * fixed order and throws on the first one that is missing. All four children must be present
 * before a binding instance is created.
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

public final class ActivityQuickJoinBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final FrameLayout flFtlLiveGroup;

  @NonNull
  public final FrameLayout flMultiLiveGroup;

  @NonNull
  public final FrameLayout flSingleLiveGroup;

  @NonNull
  public final View mask;

  public ActivityQuickJoinBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flFtlLiveGroup, @NonNull FrameLayout flMultiLiveGroup,
      @NonNull FrameLayout flSingleLiveGroup, @NonNull View mask) {
    this.root = rootView;
    this.flFtlLiveGroup = flFtlLiveGroup;
    this.flMultiLiveGroup = flMultiLiveGroup;
    this.flSingleLiveGroup = flSingleLiveGroup;
    this.mask = mask;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityQuickJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuickJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned view the layout root rather than the
    // parent, so bind can treat it as this layout's FrameLayout.
    View root = inflater.inflate(R.layout.activity_quick_join, parent, false);
    if (attachToParent) {
      // The parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuickJoinBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with `id` still set to the view that was not
    // found.
    missingId: {
      id = R.id.fl_ftl_live_group;
      FrameLayout flFtlLiveGroup = ViewBindings.findChildViewById(rootView, id);
      if (flFtlLiveGroup == null) {
        break missingId;
      }

      id = R.id.fl_multi_live_group;
      FrameLayout flMultiLiveGroup = ViewBindings.findChildViewById(rootView, id);
      if (flMultiLiveGroup == null) {
        break missingId;
      }

      id = R.id.fl_single_live_group;
      FrameLayout flSingleLiveGroup = ViewBindings.findChildViewById(rootView, id);
      if (flSingleLiveGroup == null) {
        break missingId;
      }

      // mask is looked up as a plain View, so any view type under that id is accepted.
      id = R.id.mask;
      View mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a FrameLayout.
      return new ActivityQuickJoinBinding((FrameLayout) rootView, flFtlLiveGroup, flMultiLiveGroup,
          flSingleLiveGroup, mask);
    }
    // Only the first missing id is reported; for example, if fl_multi_live_group is absent, the
    // later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
