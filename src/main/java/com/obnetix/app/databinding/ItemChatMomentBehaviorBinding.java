/*
 * Binds the item_chat_moment_behavior layout, whose root is a LinearLayout, to typed references
 * for its image, play and gift containers and four text views. inflate creates the tree and hands
 * it to bind. bind checks each child id in order, uses the root itself as llParent, and throws a
 * NullPointerException naming the first id it cannot find.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemChatMomentBehaviorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final FrameLayout flGiftInfo;

  @NonNull
  public final FrameLayout flPlay;

  @NonNull
  public final RoundedImageView ivImage;

  /**
   * Same object as root: bind assigns the root view here rather than looking up a child.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGiftIncome;

  @NonNull
  public final TextView tvRawContent;

  @NonNull
  public final TextView tvSubContent;

  public ItemChatMomentBehaviorBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flGiftInfo, @NonNull FrameLayout flPlay,
      @NonNull RoundedImageView ivImage, @NonNull LinearLayout llParent,
      @NonNull TextView tvContent, @NonNull TextView tvGiftIncome, @NonNull TextView tvRawContent,
      @NonNull TextView tvSubContent) {
    this.root = rootView;
    this.flGiftInfo = flGiftInfo;
    this.flPlay = flPlay;
    this.ivImage = ivImage;
    this.llParent = llParent;
    this.tvContent = tvContent;
    this.tvGiftIncome = tvGiftIncome;
    this.tvRawContent = tvRawContent;
    this.tvSubContent = tvSubContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemChatMomentBehaviorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMomentBehaviorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params; whether the view is added to parent depends on
    // attachToParent below, which requires a non-null parent when true.
    View root = inflater.inflate(R.layout.item_chat_moment_behavior, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run top to bottom inside the labeled block, and the first null breaks out with id
   * unchanged, so later views are never checked. For example, if fl_play is absent, fl_gift_info
   * has already passed and the message names fl_play.
   */
  @NonNull
  public static ItemChatMomentBehaviorBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.fl_gift_info;
      FrameLayout flGiftInfo = ViewBindings.findChildViewById(rootView, id);
      if (flGiftInfo == null) {
        break missingId;
      }

      id = R.id.fl_play;
      FrameLayout flPlay = ViewBindings.findChildViewById(rootView, id);
      if (flPlay == null) {
        break missingId;
      }

      id = R.id.iv_image;
      RoundedImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // A cast rather than a lookup, so no id is set and this step cannot break out; it throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_gift_income;
      TextView tvGiftIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftIncome == null) {
        break missingId;
      }

      id = R.id.tv_raw_content;
      TextView tvRawContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRawContent == null) {
        break missingId;
      }

      id = R.id.tv_sub_content;
      TextView tvSubContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSubContent == null) {
        break missingId;
      }

      // tvContent, tvGiftIncome, tvRawContent and tvSubContent are all TextViews, so their order
      // here must match the constructor's, or the binding would compile with its texts swapped.
      return new ItemChatMomentBehaviorBinding((LinearLayout) rootView, flGiftInfo, flPlay, ivImage,
          llParent, tvContent, tvGiftIncome, tvRawContent, tvSubContent);
    }
    // Resolves the id left by the failed step into its full resource name, which becomes the tail
    // of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
