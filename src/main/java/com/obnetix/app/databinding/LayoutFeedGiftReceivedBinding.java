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

public final class LayoutFeedGiftReceivedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView giftCountText;

  @NonNull
  public final FrameLayout sender1Container;

  @NonNull
  public final ImageView sender1Photo;

  @NonNull
  public final FrameLayout sender2Container;

  @NonNull
  public final ImageView sender2Photo;

  @NonNull
  public final FrameLayout sender3Container;

  @NonNull
  public final ImageView sender3Photo;

  public LayoutFeedGiftReceivedBinding(@NonNull LinearLayout rootView, @NonNull TextView giftCountText, @NonNull FrameLayout sender1Container, @NonNull ImageView sender1Photo, @NonNull FrameLayout sender2Container, @NonNull ImageView sender2Photo, @NonNull FrameLayout sender3Container, @NonNull ImageView sender3Photo) {
    this.rootView = rootView;
    this.giftCountText = giftCountText;
    this.sender1Container = sender1Container;
    this.sender1Photo = sender1Photo;
    this.sender2Container = sender2Container;
    this.sender2Photo = sender2Photo;
    this.sender3Container = sender3Container;
    this.sender3Photo = sender3Photo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeedGiftReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeedGiftReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_feed_gift_received, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeedGiftReceivedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_gift_count;
      TextView giftCountText = ViewBindings.findChildViewById(rootView, id);
      if (giftCountText == null) {
        break missingId;
      }

      id = R.id.fl_sender_1;
      FrameLayout sender1Container = ViewBindings.findChildViewById(rootView, id);
      if (sender1Container == null) {
        break missingId;
      }

      id = R.id.iv_sender_1;
      ImageView sender1Photo = ViewBindings.findChildViewById(rootView, id);
      if (sender1Photo == null) {
        break missingId;
      }

      id = R.id.fl_sender_2;
      FrameLayout sender2Container = ViewBindings.findChildViewById(rootView, id);
      if (sender2Container == null) {
        break missingId;
      }

      id = R.id.iv_sender_2;
      ImageView sender2Photo = ViewBindings.findChildViewById(rootView, id);
      if (sender2Photo == null) {
        break missingId;
      }

      id = R.id.fl_sender_3;
      FrameLayout sender3Container = ViewBindings.findChildViewById(rootView, id);
      if (sender3Container == null) {
        break missingId;
      }

      id = R.id.iv_sender_3;
      ImageView sender3Photo = ViewBindings.findChildViewById(rootView, id);
      if (sender3Photo == null) {
        break missingId;
      }

      return new LayoutFeedGiftReceivedBinding((LinearLayout) rootView, giftCountText, sender1Container, sender1Photo, sender2Container, sender2Photo, sender3Container, sender3Photo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
