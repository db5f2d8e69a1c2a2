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

public final class LayoutFeedGiftSendStateBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView giftImage;

  @NonNull
  public final TextView primaryButton;

  @NonNull
  public final TextView secondaryButton;

  public LayoutFeedGiftSendStateBinding(@NonNull View rootView, @NonNull ImageView giftImage, @NonNull TextView primaryButton, @NonNull TextView secondaryButton) {
    this.rootView = rootView;
    this.giftImage = giftImage;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeedGiftSendStateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_feed_gift_send_state, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutFeedGiftSendStateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_gift;
      ImageView giftImage = ViewBindings.findChildViewById(rootView, id);
      if (giftImage == null) {
        break missingId;
      }

      id = R.id.tv_primary_button;
      TextView primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.tv_secondary_button;
      TextView secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      return new LayoutFeedGiftSendStateBinding(rootView, giftImage, primaryButton, secondaryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
