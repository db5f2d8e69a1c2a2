/*
 * Binds the all-rank switch layout, which is inflated straight into a required parent so that
 * parent becomes the root. The binding holds an image and a text view found under that parent. If
 * both are absent, bind reports the image's id, because it is looked up first.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class LayoutContributorAllRankSwitchBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView switchImage;

  @NonNull
  public final TextView switchState;

  public LayoutContributorAllRankSwitchBinding(@NonNull View rootView,
      @NonNull ImageView switchImage, @NonNull TextView switchState) {
    this.rootView = rootView;
    this.switchImage = switchImage;
    this.switchState = switchState;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContributorAllRankSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached to parent here, and the returned view is ignored because bind
    // searches parent, not a new root.
    inflater.inflate(R.layout.layout_contributor_all_rank_switch, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutContributorAllRankSwitchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_switch;
      ImageView switchImage = ViewBindings.findChildViewById(rootView, id);
      if (switchImage == null) {
        break missingId;
      }

      id = R.id.tv_switch_state;
      TextView switchState = ViewBindings.findChildViewById(rootView, id);
      if (switchState == null) {
        break missingId;
      }

      // Kept as a plain View root because the parent passed to inflate may be any ViewGroup type.
      return new LayoutContributorAllRankSwitchBinding(rootView, switchImage, switchState);
    }
    // getResourceName resolves the id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
