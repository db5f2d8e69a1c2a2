/*
 * Binds the empty-state item of the online-users list, a LinearLayout root with a button and a
 * title. inflate builds the view tree and defers to bind, which finds both children by id and
 * throws a NullPointerException naming the first one absent.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class ItemLiveGroupOnlineUsersEmptyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as Button, so the tv_button view in the layout must be a Button or a subclass, otherwise
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Button tvButton;

  @NonNull
  public final TextView tvTitle;

  public ItemLiveGroupOnlineUsersEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull Button tvButton, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvButton = tvButton;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveGroupOnlineUsersEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveGroupOnlineUsersEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using the parent gives the root its layout params without attaching it; attaching with a
    // null parent would throw at addView.
    View root = inflater.inflate(R.layout.item_live_group_online_users_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveGroupOnlineUsersEmptyBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.tv_button;
      Button tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after both lookups, so a root of the wrong
      // type is reported as ClassCastException only when every child exists.
      return new ItemLiveGroupOnlineUsersEmptyBinding((LinearLayout) rootView, tvButton, tvTitle);
    }
    // id keeps the value of the step that broke out, either tv_button or tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
