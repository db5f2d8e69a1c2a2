/*
 * Binds the empty_no_items_white layout, a LinearLayout root holding a tv_empty text view, to
 * typed fields. inflate creates the layout and hands it to bind, which looks up tv_empty and
 * throws a NullPointerException naming it if it is absent. The container is exposed only as root,
 * with no second field for it.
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

public final class EmptyNoItemsWhiteBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvEmpty;

  public EmptyNoItemsWhiteBinding(@NonNull LinearLayout rootView, @NonNull TextView tvEmpty) {
    this.root = rootView;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static EmptyNoItemsWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyNoItemsWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, is used for LayoutParams; attaching is done separately and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.empty_no_items_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyNoItemsWhiteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The root is cast only after tv_empty is found, so an absent tv_empty is reported before a
      // wrong root type.
      return new EmptyNoItemsWhiteBinding((LinearLayout) rootView, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
