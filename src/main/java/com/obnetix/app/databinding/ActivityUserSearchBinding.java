/*
 * Binds the activity_user_search layout, whose FrameLayout root holds a CustomSearchBar, a
 * RecyclerView of users and an empty-state LinearLayout with a TextView. inflate delegates to
 * bind, which resolves the children by id in a fixed order and throws NullPointerException naming
 * the first id it cannot find. flParent is never looked up: bind assigns it the root view itself,
 * so flParent and rootView are the same FrameLayout.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.CustomSearchBar;

public final class ActivityUserSearchBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CustomSearchBar customSearchBar;

  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rvUsers;

  @NonNull
  public final TextView tvEmpty;

  public ActivityUserSearchBinding(@NonNull FrameLayout rootView,
      @NonNull CustomSearchBar customSearchBar, @NonNull FrameLayout flParent,
      @NonNull LinearLayout llEmpty, @NonNull RecyclerView rvUsers, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.customSearchBar = customSearchBar;
    this.flParent = flParent;
    this.llEmpty = llEmpty;
    this.rvUsers = rvUsers;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching; the root must be added to a
    // hierarchy by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so an attach happens at most once, through
    // the explicit addView.
    View root = inflater.inflate(R.layout.activity_user_search, parent, false);
    if (attachToParent) {
      // Dereferences parent, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.customSearchBar;
      CustomSearchBar customSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (customSearchBar == null) {
        break missingId;
      }

      // The root is reused rather than searched for, so this step has no missing-id branch; a root
      // that is not a FrameLayout fails here with ClassCastException.
      FrameLayout flParent = (FrameLayout) rootView;

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.rv_users;
      RecyclerView rvUsers = ViewBindings.findChildViewById(rootView, id);
      if (rvUsers == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, giving two fields that point to one object.
      return new ActivityUserSearchBinding((FrameLayout) rootView, customSearchBar, flParent,
          llEmpty, rvUsers, tvEmpty);
    }
    // The id left from the failed lookup is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
