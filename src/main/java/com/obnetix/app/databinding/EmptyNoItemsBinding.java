/*
 * Binds the empty_no_items layout: a LinearLayout root, also exposed as llEmptyView, and the
 * tv_empty text view inside it. inflate creates the layout and passes it to bind. bind requires
 * tv_empty and throws a NullPointerException with its resource name when it is absent.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class EmptyNoItemsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final TextView tvEmpty;

  public EmptyNoItemsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llEmptyView,
      @NonNull TextView tvEmpty) {
    this.root = rootView;
    this.llEmptyView = llEmptyView;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static EmptyNoItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyNoItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the view is added to parent before bind runs, so an absent
    // tv_empty throws after the view is already in parent.
    View root = inflater.inflate(R.layout.empty_no_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyNoItemsBinding bind(@NonNull View rootView) {
    // This cast comes before the labeled block, so a root that is not a LinearLayout throws
    // ClassCastException before tv_empty is searched for.
    LinearLayout llEmptyView = (LinearLayout) rootView;

    // Leaves the block with the id of the missing view.
    int id;
    missingId: {
      // With a single lookup the block can break only here, so the exception message always names
      // tv_empty.
      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new EmptyNoItemsBinding((LinearLayout) rootView, llEmptyView, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
