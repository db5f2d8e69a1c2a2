/*
 * Binds the live menu dialog layout. The inflate overloads create the view tree, and bind collects
 * fifteen children into final fields: the bottom flexbox, eleven LiveMenuItem entries, two row
 * containers and the mask. Every one of those children is required. bind checks them one at a time
 * in field order and throws a NullPointerException naming the first ID it cannot find. The root
 * FrameLayout is kept only in root and has no second field.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.obnetix.app.R;
import com.obnetix.app.ui.custom.live.LiveMenuItem;

public final class DialogLiveMenuBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final FlexboxLayout flMenuBottom;

  @NonNull
  public final LiveMenuItem itemBeauty;

  @NonNull
  public final LiveMenuItem itemGiftStat;

  @NonNull
  public final LiveMenuItem itemKtv;

  @NonNull
  public final LiveMenuItem itemLiveTitle;

  @NonNull
  public final LiveMenuItem itemLuckyMoney;

  @NonNull
  public final LiveMenuItem itemMirror;

  @NonNull
  public final LiveMenuItem itemNetSpeedSwitch;

  @NonNull
  public final LiveMenuItem itemPk;

  @NonNull
  public final LiveMenuItem itemShare;

  @NonNull
  public final LiveMenuItem itemSwitchCamera;

  @NonNull
  public final LiveMenuItem itemVoiceChat;

  @NonNull
  public final LinearLayout llMenuRow1;

  @NonNull
  public final LinearLayout llMenuRow2;

  /**
   * Typed as a plain View, so bind accepts any kind of view under this ID.
   */
  @NonNull
  public final View mask;

  /**
   * Stores the references as given, with no checks; only bind guarantees that every argument was
   * found, so code calling this constructor directly must ensure non-null views itself.
   */
  public DialogLiveMenuBinding(@NonNull FrameLayout rootView,
      @NonNull FlexboxLayout flMenuBottom, @NonNull LiveMenuItem itemBeauty,
      @NonNull LiveMenuItem itemGiftStat, @NonNull LiveMenuItem itemKtv,
      @NonNull LiveMenuItem itemLiveTitle, @NonNull LiveMenuItem itemLuckyMoney,
      @NonNull LiveMenuItem itemMirror, @NonNull LiveMenuItem itemNetSpeedSwitch,
      @NonNull LiveMenuItem itemPk, @NonNull LiveMenuItem itemShare,
      @NonNull LiveMenuItem itemSwitchCamera, @NonNull LiveMenuItem itemVoiceChat,
      @NonNull LinearLayout llMenuRow1, @NonNull LinearLayout llMenuRow2, @NonNull View mask) {
    this.root = rootView;
    this.flMenuBottom = flMenuBottom;
    this.itemBeauty = itemBeauty;
    this.itemGiftStat = itemGiftStat;
    this.itemKtv = itemKtv;
    this.itemLiveTitle = itemLiveTitle;
    this.itemLuckyMoney = itemLuckyMoney;
    this.itemMirror = itemMirror;
    this.itemNetSpeedSwitch = itemNetSpeedSwitch;
    this.itemPk = itemPk;
    this.itemShare = itemShare;
    this.itemSwitchCamera = itemSwitchCamera;
    this.itemVoiceChat = itemVoiceChat;
    this.llMenuRow1 = llMenuRow1;
    this.llMenuRow2 = llMenuRow2;
    this.mask = mask;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogLiveMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attachment is deferred to the next
    // step.
    View root = inflater.inflate(R.layout.dialog_live_menu, parent, false);
    if (attachToParent) {
      // Appends the root as the last child of parent; parent must be non-null when attachToParent
      // is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveMenuBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it names the view that was missing.
    int id;
    missingId: {
      // Each lookup searches below rootView for the ID; a null result leaves the labelled block
      // and jumps to the error path after it.
      id = R.id.fl_menu_bottom;
      FlexboxLayout flMenuBottom = ViewBindings.findChildViewById(rootView, id);
      if (flMenuBottom == null) {
        break missingId;
      }

      id = R.id.item_beauty;
      LiveMenuItem itemBeauty = ViewBindings.findChildViewById(rootView, id);
      if (itemBeauty == null) {
        break missingId;
      }

      id = R.id.item_gift_stat;
      LiveMenuItem itemGiftStat = ViewBindings.findChildViewById(rootView, id);
      if (itemGiftStat == null) {
        break missingId;
      }

      id = R.id.item_ktv;
      LiveMenuItem itemKtv = ViewBindings.findChildViewById(rootView, id);
      if (itemKtv == null) {
        break missingId;
      }

      id = R.id.item_live_title;
      LiveMenuItem itemLiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemLiveTitle == null) {
        break missingId;
      }

      id = R.id.item_lucky_money;
      LiveMenuItem itemLuckyMoney = ViewBindings.findChildViewById(rootView, id);
      if (itemLuckyMoney == null) {
        break missingId;
      }

      id = R.id.item_mirror;
      LiveMenuItem itemMirror = ViewBindings.findChildViewById(rootView, id);
      if (itemMirror == null) {
        break missingId;
      }

      id = R.id.item_net_speed_switch;
      LiveMenuItem itemNetSpeedSwitch = ViewBindings.findChildViewById(rootView, id);
      if (itemNetSpeedSwitch == null) {
        break missingId;
      }

      id = R.id.item_pk;
      LiveMenuItem itemPk = ViewBindings.findChildViewById(rootView, id);
      if (itemPk == null) {
        break missingId;
      }

      id = R.id.item_share;
      LiveMenuItem itemShare = ViewBindings.findChildViewById(rootView, id);
      if (itemShare == null) {
        break missingId;
      }

      id = R.id.item_switch_camera;
      LiveMenuItem itemSwitchCamera = ViewBindings.findChildViewById(rootView, id);
      if (itemSwitchCamera == null) {
        break missingId;
      }

      id = R.id.item_voice_chat;
      LiveMenuItem itemVoiceChat = ViewBindings.findChildViewById(rootView, id);
      if (itemVoiceChat == null) {
        break missingId;
      }

      id = R.id.ll_menu_row1;
      LinearLayout llMenuRow1 = ViewBindings.findChildViewById(rootView, id);
      if (llMenuRow1 == null) {
        break missingId;
      }

      id = R.id.ll_menu_row2;
      LinearLayout llMenuRow2 = ViewBindings.findChildViewById(rootView, id);
      if (llMenuRow2 == null) {
        break missingId;
      }

      // Last lookup; the mask ID name also appears in other dialog layouts, but the search here is
      // limited to this root's tree.
      id = R.id.mask;
      View mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the FrameLayout cast runs after them, so a
      // missing child is reported before a wrongly typed root would raise ClassCastException.
      return new DialogLiveMenuBinding((FrameLayout) rootView, flMenuBottom, itemBeauty,
          itemGiftStat, itemKtv, itemLiveTitle, itemLuckyMoney, itemMirror, itemNetSpeedSwitch,
          itemPk, itemShare, itemSwitchCamera, itemVoiceChat, llMenuRow1, llMenuRow2, mask);
    }
    // Converts the failing numeric ID into its resource name, for example one ending in
    // id/item_pk, so the message identifies the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
