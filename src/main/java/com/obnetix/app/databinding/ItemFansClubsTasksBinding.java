/*
 * Turns the fans-club task item layout into an object with one field per child view. inflate
 * creates the view tree and forwards its root to bind. bind resolves five children by id in a
 * fixed order and passes them, together with the root, to the constructor. If the first lookup
 * that returns null is reached, bind throws an exception naming that id instead of returning.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class ItemFansClubsTasksBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Filled from R.id.iv_task_icon. button comes from R.id.tv_btn, current from R.id.tv_current,
   * description from R.id.tv_description and title from R.id.tv_title.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView button;

  @NonNull
  public final TextView current;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  public ItemFansClubsTasksBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTaskIcon,
      @NonNull TextView tvBtn, @NonNull TextView tvCurrent, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.icon = ivTaskIcon;
    this.button = tvBtn;
    this.current = tvCurrent;
    this.description = tvDescription;
    this.title = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFansClubsTasksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFansClubsTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the view, so parent is used only for layout params.
    // The manual addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_fans_clubs_tasks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFansClubsTasksBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The lookups run in the order iv_task_icon, tv_btn, tv_current, tv_description, tv_title.
    // Example: if only tv_current is absent, id still equals R.id.tv_current when the block is
    // left.
    missingId: {
      id = R.id.iv_task_icon;
      ImageView ivTaskIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskIcon == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_current;
      TextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all five lookups succeed. A root that is not a
      // LinearLayout therefore fails with ClassCastException rather than the missing-view
      // exception.
      return new ItemFansClubsTasksBinding((LinearLayout) rootView, ivTaskIcon, tvBtn, tvCurrent,
          tvDescription, tvTitle);
    }
    // Reached only through a break, so id always holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
