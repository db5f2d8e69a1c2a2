/*
 * Binds the activity_image_detail_activity layout: a FrameLayout root with four required children,
 * a plain View, a MediaDetailFrameLayout, a TextView and a MediaDetailViewPager. inflate creates
 * the tree and calls bind. bind looks the children up in a fixed order and throws
 * NullPointerException naming the first one missing. Otherwise it passes all four, with the cast
 * root, to the constructor.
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

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.mediapreview.MediaDetailFrameLayout;
import com.obnetix.app.ui.custom.mediapreview.MediaDetailViewPager;

public final class ActivityImageDetailActivityBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  /**
   * Held as a plain View, so any view class in the layout satisfies this id.
   */
  @NonNull
  public final View bgMask;

  @NonNull
  public final MediaDetailFrameLayout flDetail;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final MediaDetailViewPager vpDetail;

  /**
   * Arguments must follow the order bind passes them; the fields keep exactly these references.
   */
  public ActivityImageDetailActivityBinding(@NonNull FrameLayout rootView, @NonNull View bgMask,
      @NonNull MediaDetailFrameLayout flDetail, @NonNull TextView tvProgress,
      @NonNull MediaDetailViewPager vpDetail) {
    this.root = rootView;
    this.bgMask = bgMask;
    this.flDetail = flDetail;
    this.tvProgress = tvProgress;
    this.vpDetail = vpDetail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityImageDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root that bind expects;
    // attaching, if requested, happens by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_image_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageDetailActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides the error: if both bg_mask and vp_detail are absent, the message
      // names bg_mask because its break comes first.
      id = R.id.bg_mask;
      View bgMask = ViewBindings.findChildViewById(rootView, id);
      if (bgMask == null) {
        break missingId;
      }

      id = R.id.fl_detail;
      // This and vp_detail are typed as the app's own classes, so a layout with another view class
      // under either id fails with ClassCastException at the assignment.
      MediaDetailFrameLayout flDetail = ViewBindings.findChildViewById(rootView, id);
      if (flDetail == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.vp_detail;
      MediaDetailViewPager vpDetail = ViewBindings.findChildViewById(rootView, id);
      if (vpDetail == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a FrameLayout.
      return new ActivityImageDetailActivityBinding((FrameLayout) rootView, bgMask, flDetail,
          tvProgress, vpDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
