/*
 * Binds a show holder layout whose content is added straight into a container the caller supplies:
 * a FrameLayout holder and four plain views for its bottom, left, right and top bounds. inflate
 * adds the layout's content to that parent and then binds the parent itself, so root is the
 * caller's container rather than a newly created view. bind checks the five ids in a fixed order
 * and throws on the first absent one.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class LayoutLiveGroupMultiShowHolderBinding implements ViewBinding {
  @NonNull
  public final View root;

  @NonNull
  public final View bottomBound;

  @NonNull
  public final FrameLayout holder;

  @NonNull
  public final View leftBound;

  @NonNull
  public final View rightBound;

  @NonNull
  public final View topBound;

  public LayoutLiveGroupMultiShowHolderBinding(@NonNull View rootView,
      @NonNull View bottomBound, @NonNull FrameLayout flHolder, @NonNull View leftBound,
      @NonNull View rightBound, @NonNull View topBound) {
    this.root = rootView;
    this.bottomBound = bottomBound;
    this.holder = flHolder;
    this.leftBound = leftBound;
    this.rightBound = rightBound;
    this.topBound = topBound;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static LayoutLiveGroupMultiShowHolderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so this check fails early with the argument's name
    // instead of failing later inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // With a non-null root, the two-argument inflate attaches the inflated content to parent.
    // parent must therefore end up holding all five ids.
    inflater.inflate(R.layout.layout_live_group_multi_show_holder, parent);
    // Binding parent rather than a fresh view makes getRoot return the caller's container.
    return bind(parent);
  }

  @NonNull
  public static LayoutLiveGroupMultiShowHolderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottom_bound;
      View bottomBound = ViewBindings.findChildViewById(rootView, id);
      if (bottomBound == null) {
        break missingId;
      }

      id = R.id.fl_holder;
      FrameLayout holder = ViewBindings.findChildViewById(rootView, id);
      if (holder == null) {
        break missingId;
      }

      id = R.id.left_bound;
      View leftBound = ViewBindings.findChildViewById(rootView, id);
      if (leftBound == null) {
        break missingId;
      }

      id = R.id.right_bound;
      View rightBound = ViewBindings.findChildViewById(rootView, id);
      if (rightBound == null) {
        break missingId;
      }

      id = R.id.top_bound;
      View topBound = ViewBindings.findChildViewById(rootView, id);
      if (topBound == null) {
        break missingId;
      }

      return new LayoutLiveGroupMultiShowHolderBinding(rootView, bottomBound, holder, leftBound,
          rightBound, topBound);
    }
    // Reached only through a break, with id left at the first lookup that returned null. The
    // resources of rootView turn that id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
