/*
 * Binds the view_media_chat layout into an existing parent. inflate adds the layout's views to
 * parent and binds parent itself, so root is the container the caller passed. bind then looks up
 * six required children in a fixed order and throws on the first one that is absent, naming it in
 * the message.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.common.RoundFrameLayout;
import com.obnetix.app.ui.custom.UploadProgressView;

public final class ViewMediaChatBinding implements ViewBinding {
  /**
   * When built through inflate, this is the caller's parent container rather than a view inflated
   * from the layout.
   */
  @NonNull
  public final View root;

  @NonNull
  public final UploadProgressView customProgress;

  @NonNull
  public final ImageView ivChatFail;

  @NonNull
  public final ImageView ivChatImage;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final RoundFrameLayout roundParent;

  @NonNull
  public final TextView tvError;

  public ViewMediaChatBinding(@NonNull View root,
      @NonNull UploadProgressView customProgress, @NonNull ImageView ivChatFail,
      @NonNull ImageView ivChatImage, @NonNull LinearLayout llError,
      @NonNull RoundFrameLayout roundParent, @NonNull TextView tvError) {
    this.root = root;
    this.customProgress = customProgress;
    this.ivChatFail = ivChatFail;
    this.ivChatImage = ivChatImage;
    this.llError = llError;
    this.roundParent = roundParent;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ViewMediaChatBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // bind is called on parent, not on the inflated result, so a null parent could not be bound.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_media_chat, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMediaChatBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    // Lookups run in the order custom_progress, iv_chat_fail, iv_chat_image, ll_error,
    // round_parent, tv_error, and id is reassigned before each one. When several views are
    // missing, the message names the earliest in that order. For example, if ll_error and tv_error
    // are both absent, ll_error is reported.
    missingId: {
      id = R.id.custom_progress;
      // The result is cast to the variable's type, so a view with this id but of another class
      // fails with a ClassCastException rather than the missing-view error.
      UploadProgressView customProgress = ViewBindings.findChildViewById(rootView, id);
      if (customProgress == null) {
        break missingId;
      }

      id = R.id.iv_chat_fail;
      ImageView ivChatFail = ViewBindings.findChildViewById(rootView, id);
      if (ivChatFail == null) {
        break missingId;
      }

      id = R.id.iv_chat_image;
      ImageView ivChatImage = ViewBindings.findChildViewById(rootView, id);
      if (ivChatImage == null) {
        break missingId;
      }

      id = R.id.ll_error;
      LinearLayout llError = ViewBindings.findChildViewById(rootView, id);
      if (llError == null) {
        break missingId;
      }

      id = R.id.round_parent;
      RoundFrameLayout roundParent = ViewBindings.findChildViewById(rootView, id);
      if (roundParent == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      return new ViewMediaChatBinding(rootView, customProgress, ivChatFail, ivChatImage, llError,
          roundParent, tvError);
    }
    // getResourceName turns the numeric id back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
