/*
 * Exposes the feed item layout as typed fields, including the app's custom gift, avatar and
 * gift-animation views. inflate creates the view tree and calls bind. bind resolves twenty-two
 * children by id, in the order their fields appear, and also takes the root as feedParent. It
 * passes all twenty-three views plus the root to the constructor. The first failed lookup ends
 * binding with an exception naming that id, so every field of a returned binding is non-null.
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
import com.obnetix.app.model.data.feed.FeedGiftAnimContainer;
import com.obnetix.app.ui.custom.LivingAvatar;
import com.obnetix.app.ui.feed.FeedGiftReceivedView;
import com.obnetix.app.ui.feed.FeedGiftSendStateView;

public final class ItemFeedBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Filled from R.id.feed_gift_anim_container. The lookup's generic return type is checked against
   * this field's class at the assignment in bind.
   */
  @NonNull
  public final FeedGiftAnimContainer giftAnimContainer;

  @NonNull
  public final FrameLayout bottomButton;

  @NonNull
  public final FrameLayout contentParent;

  @NonNull
  public final FrameLayout coterieHeader;

  /**
   * This is the same FrameLayout as rootView, taken by casting the root. The child lookup cannot
   * return the root itself.
   */
  @NonNull
  public final FrameLayout feedParent;

  @NonNull
  public final FrameLayout follow;

  /**
   * Filled from R.id.fl_location. Do not confuse it with locationText, which comes from
   * R.id.tv_location.
   */
  @NonNull
  public final FrameLayout location;

  @NonNull
  public final FeedGiftReceivedView receivedView;

  @NonNull
  public final FeedGiftSendStateView sendStateView;

  @NonNull
  public final ImageView quCoin;

  @NonNull
  public final LivingAvatar livingAvatar;

  @NonNull
  public final LinearLayout clickParent;

  @NonNull
  public final LinearLayout controlButton;

  @NonNull
  public final LinearLayout coterieControl;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView coterieFollow;

  @NonNull
  public final TextView coterieHeaderName;

  @NonNull
  public final TextView coterieRemove;

  @NonNull
  public final TextView coterieSetHandpick;

  @NonNull
  public final TextView createdAt;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView userName;

  /**
   * Filled from R.id.user_right_buttons, the last id that bind checks.
   */
  @NonNull
  public final FrameLayout userRightButtons;

  /**
   * The argument order must match the call at the end of bind. Many parameters share the
   * FrameLayout, LinearLayout or TextView type, so swapping two of them still compiles but wires
   * the wrong view into a field.
   */
  public ItemFeedBinding(@NonNull FrameLayout rootView,
      @NonNull FeedGiftAnimContainer feedGiftAnimContainer, @NonNull FrameLayout flBottomButton,
      @NonNull FrameLayout flContentParent, @NonNull FrameLayout flCoterieHeader,
      @NonNull FrameLayout flFeedParent, @NonNull FrameLayout flFollow,
      @NonNull FrameLayout flLocation, @NonNull FeedGiftReceivedView giftReceivedView,
      @NonNull FeedGiftSendStateView giftSendStateView, @NonNull ImageView ivQuCoin,
      @NonNull LivingAvatar livingAvatar, @NonNull LinearLayout llClickParent,
      @NonNull LinearLayout llControlButton, @NonNull LinearLayout llCoterieControl,
      @NonNull LinearLayout llHeader, @NonNull TextView tvCoterieFollow,
      @NonNull TextView tvCoterieHeaderName, @NonNull TextView tvCoterieRemove,
      @NonNull TextView tvCoterieSetHandpick, @NonNull TextView tvCreatedAt,
      @NonNull TextView tvLocation, @NonNull TextView tvUserName,
      @NonNull FrameLayout userRightButtons) {
    this.rootView = rootView;
    this.giftAnimContainer = feedGiftAnimContainer;
    this.bottomButton = flBottomButton;
    this.contentParent = flContentParent;
    this.coterieHeader = flCoterieHeader;
    this.feedParent = flFeedParent;
    this.follow = flFollow;
    this.location = flLocation;
    this.receivedView = giftReceivedView;
    this.sendStateView = giftSendStateView;
    this.quCoin = ivQuCoin;
    this.livingAvatar = livingAvatar;
    this.clickParent = llClickParent;
    this.controlButton = llControlButton;
    this.coterieControl = llCoterieControl;
    this.header = llHeader;
    this.coterieFollow = tvCoterieFollow;
    this.coterieHeaderName = tvCoterieHeaderName;
    this.coterieRemove = tvCoterieRemove;
    this.coterieSetHandpick = tvCoterieSetHandpick;
    this.createdAt = tvCreatedAt;
    this.locationText = tvLocation;
    this.userName = tvUserName;
    this.userRightButtons = userRightButtons;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself. Attaching happens only through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // findChildViewById tries findViewById on each direct child of the root, so it finds
    // descendants at any depth but never the root. A view that has the expected id but a different
    // class throws ClassCastException at its assignment instead of taking the break path.
    missingId: {
      id = R.id.feed_gift_anim_container;
      FeedGiftAnimContainer giftAnimContainer = ViewBindings.findChildViewById(rootView, id);
      if (giftAnimContainer == null) {
        break missingId;
      }

      id = R.id.fl_bottom_button;
      FrameLayout bottomButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.fl_content_parent;
      FrameLayout contentParent = ViewBindings.findChildViewById(rootView, id);
      if (contentParent == null) {
        break missingId;
      }

      id = R.id.fl_coterie_header;
      FrameLayout coterieHeader = ViewBindings.findChildViewById(rootView, id);
      if (coterieHeader == null) {
        break missingId;
      }

      // This cast runs after the first four lookups. A root that is not a FrameLayout therefore
      // throws ClassCastException only when feed_gift_anim_container, fl_bottom_button,
      // fl_content_parent and fl_coterie_header were all found. If one of those is missing, the
      // missing-view exception comes first.
      FrameLayout feedParent = (FrameLayout) rootView;

      id = R.id.fl_follow;
      FrameLayout follow = ViewBindings.findChildViewById(rootView, id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.fl_location;
      FrameLayout location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      // This lookup and the next two return the app's own view classes FeedGiftReceivedView and
      // FeedGiftSendStateView, so the layout must declare those exact types under these ids.
      id = R.id.gift_received_view;
      FeedGiftReceivedView receivedView = ViewBindings.findChildViewById(rootView, id);
      if (receivedView == null) {
        break missingId;
      }

      id = R.id.gift_send_state_view;
      FeedGiftSendStateView sendStateView = ViewBindings.findChildViewById(rootView, id);
      if (sendStateView == null) {
        break missingId;
      }

      id = R.id.iv_qu_coin;
      ImageView quCoin = ViewBindings.findChildViewById(rootView, id);
      if (quCoin == null) {
        break missingId;
      }

      // Like the gift views, this requires the custom LivingAvatar class under R.id.living_avatar.
      id = R.id.living_avatar;
      LivingAvatar livingAvatar = ViewBindings.findChildViewById(rootView, id);
      if (livingAvatar == null) {
        break missingId;
      }

      id = R.id.ll_click_parent;
      LinearLayout clickParent = ViewBindings.findChildViewById(rootView, id);
      if (clickParent == null) {
        break missingId;
      }

      id = R.id.ll_control_button;
      LinearLayout controlButton = ViewBindings.findChildViewById(rootView, id);
      if (controlButton == null) {
        break missingId;
      }

      id = R.id.ll_coterie_control;
      LinearLayout coterieControl = ViewBindings.findChildViewById(rootView, id);
      if (coterieControl == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The four coterie text views are checked one after another. If several are missing, only
      // the first, tv_coterie_follow, is reported.
      id = R.id.tv_coterie_follow;
      TextView coterieFollow = ViewBindings.findChildViewById(rootView, id);
      if (coterieFollow == null) {
        break missingId;
      }

      id = R.id.tv_coterie_header_name;
      TextView coterieHeaderName = ViewBindings.findChildViewById(rootView, id);
      if (coterieHeaderName == null) {
        break missingId;
      }

      id = R.id.tv_coterie_remove;
      TextView coterieRemove = ViewBindings.findChildViewById(rootView, id);
      if (coterieRemove == null) {
        break missingId;
      }

      id = R.id.tv_coterie_set_handpick;
      TextView coterieSetHandpick = ViewBindings.findChildViewById(rootView, id);
      if (coterieSetHandpick == null) {
        break missingId;
      }

      id = R.id.tv_created_at;
      TextView createdAt = ViewBindings.findChildViewById(rootView, id);
      if (createdAt == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_right_buttons;
      FrameLayout userRightButtons = ViewBindings.findChildViewById(rootView, id);
      if (userRightButtons == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups have succeeded. The root is cast to FrameLayout a
      // second time for the rootView parameter.
      return new ItemFeedBinding((FrameLayout) rootView, giftAnimContainer, bottomButton,
          contentParent, coterieHeader, feedParent, follow, location, receivedView, sendStateView,
          quCoin, livingAvatar, clickParent, controlButton, coterieControl, header, coterieFollow,
          coterieHeaderName, coterieRemove, coterieSetHandpick, createdAt, locationText, userName,
          userRightButtons);
    }
    // Example: if fl_follow is the first view absent from the layout, id still holds
    // R.id.fl_follow, and the message ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
