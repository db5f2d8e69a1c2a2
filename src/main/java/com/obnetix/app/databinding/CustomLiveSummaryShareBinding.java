/*
 * Holds typed references to the views of the custom_live_summary_share layout, whose root is cast
 * to a FrameLayout. Both inflate overloads create the layout unattached, add it to a parent only
 * on request, and bind the new root. bind finds the five required children in a fixed order or
 * throws, naming the first missing id.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class CustomLiveSummaryShareBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView squareIdText;

  public CustomLiveSummaryShareBinding(@NonNull FrameLayout rootView, @NonNull ImageView avatar,
      @NonNull ImageView cover, @NonNull TextView shareText, @NonNull TextView nameText,
      @NonNull TextView squareIdText) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.cover = cover;
    this.shareText = shareText;
    this.nameText = nameText;
    this.squareIdText = squareIdText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLiveSummaryShareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLiveSummaryShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachToRoot is false, and attaching is done
    // explicitly below.
    View root = inflater.inflate(R.layout.custom_live_summary_share, parent, false);
    // Requesting attachment needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search below rootView, never rootView itself, in the listed order; if iv_avatar is
   * missing, the message names it even when other views are also absent.
   */
  @NonNull
  public static CustomLiveSummaryShareBinding bind(@NonNull View rootView) {
    // On an early exit from the block, id holds the view that was not found.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.iv_share;
      TextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_square_id;
      TextView squareIdText = ViewBindings.findChildViewById(rootView, id);
      if (squareIdText == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after all five children were found, so a root of another
      // class fails with ClassCastException instead.
      return new CustomLiveSummaryShareBinding((FrameLayout) rootView, avatar, cover, shareText,
          nameText, squareIdText);
    }
    // id is the lookup that returned null, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
