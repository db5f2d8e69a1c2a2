/*
 * Binds the custom_live_show_match_friends layout. inflate builds the view tree, bind finds six
 * required children by id, and the constructor stores them with the LinearLayout root in public
 * final fields. Lookups run in a fixed order and stop at the first missing id, which is reported
 * by resource name in a NullPointerException. A returned binding therefore always holds non-null
 * views.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.common.EmptyRecyclerView;

public final class CustomLiveShowMatchFriendsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button emptyButton;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LinearLayout emptyLayout;

  /**
   * Bound to R.id.recycler_view and typed as EmptyRecyclerView, so the layout must use that class
   * at this id or bind fails with a cast error.
   */
  @NonNull
  public final EmptyRecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  public CustomLiveShowMatchFriendsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnEmpty, @NonNull ImageView ivBack, @NonNull ImageView ivClose,
      @NonNull LinearLayout llEmpty, @NonNull EmptyRecyclerView recyclerView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.emptyButton = btnEmpty;
    this.backIcon = ivBack;
    this.closeIcon = ivClose;
    this.emptyLayout = llEmpty;
    this.recyclerView = recyclerView;
    this.titleText = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLiveShowMatchFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLiveShowMatchFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; the next step does it by hand, and with
    // attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.custom_live_show_match_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLiveShowMatchFriendsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for every failed lookup. Breaking skips the return and
    // lands on the exception code, with id left at the last value tried.
    missingId: {
      id = R.id.btn_empty;
      Button btnEmpty = ViewBindings.findChildViewById(rootView, id);
      if (btnEmpty == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      EmptyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All six children were found; casting rootView requires the layout's root element to be a
      // LinearLayout.
      return new CustomLiveShowMatchFriendsBinding((LinearLayout) rootView, btnEmpty, ivBack,
          ivClose, llEmpty, recyclerView, tvTitle);
    }
    // For example, a layout without btn_empty fails here before any other id is checked, since
    // btn_empty is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
