/*
 * Gives typed access to the views of the item_main_nearby_title_header layout, so callers avoid
 * repeated ID lookups. The inflate methods build the view tree and hand its root to bind. bind
 * finds each required child by ID and builds the holder. The root LinearLayout is stored twice, as
 * rootView and as parent. A child missing from the layout ends binding with an exception that
 * names its ID.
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

public final class ItemMainNearbyTitleHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView: bind passes the cast root for both arguments.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final View topMargin;

  @NonNull
  public final TextView tvLiveGroupCheckAll;

  @NonNull
  public final TextView title;

  public ItemMainNearbyTitleHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llParent, @NonNull View topMargin,
      @NonNull TextView tvLiveGroupCheckAll, @NonNull TextView title) {
    this.rootView = rootView;
    this.parent = llParent;
    this.topMargin = topMargin;
    this.tvLiveGroupCheckAll = tvLiveGroupCheckAll;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainNearbyTitleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainNearbyTitleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets a non-null parent supply layout params, and
    // it returns the layout's own root rather than the parent, which is what bind needs. Attaching
    // happens by hand below.
    View root = inflater.inflate(R.layout.item_main_nearby_title_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainNearbyTitleHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the ID that failed, so the code after
    // the block can name it. Only a full match returns from inside.
    missingId: {
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.top_margin;
      View topMargin = ViewBindings.findChildViewById(rootView, id);
      if (topMargin == null) {
        break missingId;
      }

      id = R.id.tv_live_group_check_all;
      TextView tvLiveGroupCheckAll = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLiveGroupCheckAll == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemMainNearbyTitleHeaderBinding((LinearLayout) rootView, llParent, topMargin,
          tvLiveGroupCheckAll, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
