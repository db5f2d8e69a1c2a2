/*
 * Binds the views of the custom_enter_room_svga layout, a FrameLayout root holding two SVGA
 * players, a profile row, a medal group and a name text, into one object of typed fields. Callers
 * either go through an inflate overload, which always ends in bind, or call bind on a view that
 * was already inflated. bind looks up each required child by id in a fixed order and throws on the
 * first one it cannot find. The resulting object only holds references to the views, which stay
 * owned by the hierarchy they came from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.RectMedalGroup;
import com.opensource.svgaplayer.SVGAImageView;

public final class CustomEnterRoomSvgaBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final SVGAImageView bgSvga;

  /**
   * Holds the same FrameLayout object as root, because bind fills it by casting the root view
   * instead of searching for a child.
   */
  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final SVGAImageView lightSvga;

  @NonNull
  public final LinearLayout llProfile;

  @NonNull
  public final RectMedalGroup rectMedalGroup;

  @NonNull
  public final TextView tvName;

  public CustomEnterRoomSvgaBinding(@NonNull FrameLayout rootView, @NonNull SVGAImageView bgSvga,
      @NonNull FrameLayout flParent, @NonNull SVGAImageView lightSvga,
      @NonNull LinearLayout llProfile, @NonNull RectMedalGroup rectMedalGroup,
      @NonNull TextView tvName) {
    // The annotations are not checked at runtime, so this constructor stores whatever it receives;
    // bind is the path that guarantees every argument is non-null.
    this.root = rootView;
    this.bgSvga = bgSvga;
    this.flParent = flParent;
    this.lightSvga = lightSvga;
    this.llProfile = llProfile;
    this.rectMedalGroup = rectMedalGroup;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static CustomEnterRoomSvgaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root from a container, so
    // layout attributes on the root are not applied until the view is added somewhere with its own
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomEnterRoomSvgaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create fitting layout params, and attachToRoot
    // stays false. A true attachToParent therefore requires a non-null parent, because addView is
    // then called on it.
    View root = inflater.inflate(R.layout.custom_enter_room_svga, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomEnterRoomSvgaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bg_svga;
      SVGAImageView bgSvga = ViewBindings.findChildViewById(rootView, id);
      if (bgSvga == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root is taken by cast. A root that
      // is not a FrameLayout fails here with ClassCastException rather than the missing-view
      // error.
      FrameLayout flParent = (FrameLayout) rootView;

      id = R.id.light_svga;
      SVGAImageView lightSvga = ViewBindings.findChildViewById(rootView, id);
      if (lightSvga == null) {
        break missingId;
      }

      id = R.id.ll_profile;
      LinearLayout llProfile = ViewBindings.findChildViewById(rootView, id);
      if (llProfile == null) {
        break missingId;
      }

      id = R.id.rect_medal_group;
      RectMedalGroup rectMedalGroup = ViewBindings.findChildViewById(rootView, id);
      if (rectMedalGroup == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new CustomEnterRoomSvgaBinding((FrameLayout) rootView, bgSvga, flParent, lightSvga,
          llProfile, rectMedalGroup, tvName);
    }
    // Reached only through a break, so id still holds the id that failed. getResourceName gives
    // its full form, for example package:id/tv_name, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
