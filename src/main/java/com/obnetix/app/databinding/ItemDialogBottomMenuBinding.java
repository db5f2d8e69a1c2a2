/*
 * Binds a one-child item layout: a LinearLayout root and a single TextView, tvMenu. inflate
 * creates the tree and calls bind, which fails at once if the TextView is absent.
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

public final class ItemDialogBottomMenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvMenu;

  public ItemDialogBottomMenuBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMenu) {
    this.rootView = rootView;
    this.tvMenu = tvMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params only; with attachToParent true it must be non-null for the
   * later addView.
   */
  @NonNull
  public static ItemDialogBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dialog_bottom_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogBottomMenuBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only id the exception can name is tv_menu.
    missingId: {
      id = R.id.tv_menu;
      TextView tvMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new ItemDialogBottomMenuBinding((LinearLayout) rootView, tvMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
