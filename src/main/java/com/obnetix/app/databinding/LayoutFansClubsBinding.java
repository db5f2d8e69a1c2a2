/*
 * Holds the views of a fans-club layout rooted in a LinearLayout: two frames, two images and three
 * text views, apparently a check element beside an icon, text and title. inflate builds the tree
 * and passes it to bind, which resolves the seven children by id in a fixed order. The first
 * absent one stops binding with a NullPointerException naming its resource, and the root cast
 * happens after every lookup succeeds.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class LayoutFansClubsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout checkFrame;

  @NonNull
  public final FrameLayout iconFrame;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView checkText;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  public LayoutFansClubsBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout checkFrame,
      @NonNull FrameLayout iconFrame, @NonNull ImageView checkIcon, @NonNull ImageView icon,
      @NonNull TextView checkText, @NonNull TextView text, @NonNull TextView title) {
    this.rootView = rootView;
    this.checkFrame = checkFrame;
    this.iconFrame = iconFrame;
    this.checkIcon = checkIcon;
    this.icon = icon;
    this.checkText = checkText;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFansClubsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFansClubsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attaching is a separate step, so attachToParent
    // true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.layout_fans_clubs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFansClubsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so after a break it still holds the failing id; for example,
    // if iv_check and tv_title are both absent, the message names iv_check because it comes
    // earlier.
    missingId: {
      id = R.id.fl_check;
      FrameLayout checkFrame = ViewBindings.findChildViewById(rootView, id);
      if (checkFrame == null) {
        break missingId;
      }

      id = R.id.fl_icon;
      FrameLayout iconFrame = ViewBindings.findChildViewById(rootView, id);
      if (iconFrame == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView checkText = ViewBindings.findChildViewById(rootView, id);
      if (checkText == null) {
        break missingId;
      }

      // The same tv_text id is used by the danmaku bindings, but the lookup searches only beneath
      // this rootView, so that other layout does not affect this result.
      id = R.id.tv_text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The LinearLayout cast runs once all seven children are found, so a missing child is
      // reported ahead of a wrong root type.
      return new LayoutFansClubsBinding((LinearLayout) rootView, checkFrame, iconFrame, checkIcon,
          icon, checkText, text, title);
    }
    // getResourceName converts the stored numeric id into its package:id/name form, so the
    // exception names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
