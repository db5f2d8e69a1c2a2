/*
 * Binds a bottom-bar layout made of a LinearLayout root containing a SeekBar and a TextView. bind
 * checks bottomProgress and tvWxRegistrationNumber by id. layoutBottom is simply the root itself,
 * so getRoot and layoutBottom return the same view. A missing child ends binding with a
 * NullPointerException naming the first absent id.
 */
package com.ex.videosdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ex.videosdk.R;

public final class EvsLayoutVideoBaseBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBar bottomProgress;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final TextView tvWxRegistrationNumber;

  private EvsLayoutVideoBaseBottomBinding(@NonNull LinearLayout rootView,
      @NonNull SeekBar bottomProgress, @NonNull LinearLayout layoutBottom,
      @NonNull TextView tvWxRegistrationNumber) {
    this.rootView = rootView;
    this.bottomProgress = bottomProgress;
    this.layoutBottom = layoutBottom;
    this.tvWxRegistrationNumber = tvWxRegistrationNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvsLayoutVideoBaseBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvsLayoutVideoBaseBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps its layout parameters; attachment
    // happens below, and only on request.
    View root = inflater.inflate(R.layout.evs_layout_video_base_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvsLayoutVideoBaseBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomProgress;
      SeekBar bottomProgress = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgress == null) {
        break missingId;
      }

      // No lookup or null check here: the field is the root cast to LinearLayout, so it can never
      // be the missing view.
      LinearLayout layoutBottom = (LinearLayout) rootView;

      id = R.id.tvWxRegistrationNumber;
      TextView tvWxRegistrationNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvWxRegistrationNumber == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, the cast for layoutBottom above already throws
      // ClassCastException before this point.
      return new EvsLayoutVideoBaseBottomBinding((LinearLayout) rootView, bottomProgress,
          layoutBottom, tvWxRegistrationNumber);
    }
    // Only bottomProgress or tvWxRegistrationNumber can reach here, since layoutBottom needs no
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
