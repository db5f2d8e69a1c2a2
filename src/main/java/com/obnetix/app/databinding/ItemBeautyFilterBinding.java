/*
 * Holds the views of the item_beauty_filter layout: a LinearLayout root, a rounded filter preview
 * image, a selection image and a name text. The inflate overloads create the tree and pass its
 * root to bind. bind resolves the children by id and throws a NullPointerException naming the
 * first one absent. llParent is taken from the root instead of being searched.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemBeautyFilterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as the RoundedImageView library class. If the view carrying iv_filter is of another
   * type, the assignment in bind throws ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final RoundedImageView ivFilter;

  @NonNull
  public final ImageView ivSelected;

  /**
   * The same object as rootView, kept under a second name.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvName;

  public ItemBeautyFilterBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivFilter, @NonNull ImageView ivSelected,
      @NonNull LinearLayout llParent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivFilter = ivFilter;
    this.ivSelected = ivSelected;
    this.llParent = llParent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBeautyFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBeautyFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root and not parent. Attaching is
    // done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_beauty_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBeautyFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is assigned before each search, so after a break it identifies the first absent child
    // among iv_filter, iv_selected and tv_name.
    missingId: {
      id = R.id.iv_filter;
      RoundedImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout. This can only happen after
      // both image lookups have passed.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemBeautyFilterBinding((LinearLayout) rootView, ivFilter, ivSelected, llParent,
          tvName);
    }
    // Turns the numeric id into its resource name, for example one ending in id/tv_name when only
    // the text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
