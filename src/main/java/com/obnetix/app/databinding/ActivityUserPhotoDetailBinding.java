/*
 * Binds the activity_user_photo_detail layout, a FrameLayout root that holds an indicator text
 * view and a ViewPager. inflate builds the tree detached and passes it to bind, which resolves
 * both children by ID and then constructs the instance.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.obnetix.app.R;

public final class ActivityUserPhotoDetailBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvIndicator;

  /**
   * Filled from the view with ID vp_user_photo_detail. The field name differs from that ID, so
   * search by the ID when tracing the field back to the layout.
   */
  @NonNull
  public final ViewPager photoPager;

  public ActivityUserPhotoDetailBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvIndicator, @NonNull ViewPager vpUserPhotoDetail) {
    this.rootView = rootView;
    this.tvIndicator = tvIndicator;
    this.photoPager = vpUserPhotoDetail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserPhotoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserPhotoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent only shapes the layout params. Attachment happens in the next step and needs a
    // non-null root.
    View root_ = inflater.inflate(R.layout.activity_user_photo_detail, root, false);
    if (attachToRoot) {
      root.addView(root_);
    }
    return bind(root_);
  }

  @NonNull
  public static ActivityUserPhotoDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.tv_indicator;
      TextView tvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicator == null) {
        break missingId;
      }

      id = R.id.vp_user_photo_detail;
      ViewPager vpUserPhotoDetail = ViewBindings.findChildViewById(rootView, id);
      if (vpUserPhotoDetail == null) {
        break missingId;
      }

      return new ActivityUserPhotoDetailBinding((FrameLayout) rootView, tvIndicator,
          vpUserPhotoDetail);
    }
    // Reached only through a break, when id holds the ID of the lookup that failed. For example,
    // it holds R.id.vp_user_photo_detail when the pager is absent but the indicator was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
