/*
 * Gives callers typed, final fields for the enter-room bar layout: its FrameLayout root and ten
 * child views. Both inflate overloads build the view tree and pass its root to bind. bind searches
 * for each required child by ID in a fixed order. It either returns a binding with every field
 * set, or throws for the first ID it cannot find. The fields are never reassigned after
 * construction, and bind casts the root, so the layout's top view must be a FrameLayout.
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
import com.obnetix.app.ui.custom.RectMedalGroup;
import com.obnetix.app.ui.custom.live.vipmessage.EnterRoomBarBg;

public final class CustomLiveUserEnterRoomBarBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final EnterRoomBarBg enterRoomBar;

  @NonNull
  public final FrameLayout barParent;

  @NonNull
  public final FrameLayout fansClubsEnterAnim;

  @NonNull
  public final ImageView fansClubsEnterIcon1;

  @NonNull
  public final ImageView fansClubsEnterIcon2;

  @NonNull
  public final ImageView vipIcon;

  @NonNull
  public final LinearLayout contentParent;

  @NonNull
  public final RectMedalGroup medalGroup;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView nameText;

  /**
   * Stores the arguments as given, with no checks; bind passes only views it has already found to
   * be non-null, all from the same tree.
   */
  public CustomLiveUserEnterRoomBarBinding(@NonNull FrameLayout rootView,
      @NonNull EnterRoomBarBg enterRoomBar, @NonNull FrameLayout barParent,
      @NonNull FrameLayout fansClubsEnterAnim, @NonNull ImageView fansClubsEnterIcon1,
      @NonNull ImageView fansClubsEnterIcon2, @NonNull ImageView vipIcon,
      @NonNull LinearLayout contentParent, @NonNull RectMedalGroup medalGroup,
      @NonNull TextView messageText, @NonNull TextView nameText) {
    this.root = rootView;
    this.enterRoomBar = enterRoomBar;
    this.barParent = barParent;
    this.fansClubsEnterAnim = fansClubsEnterAnim;
    this.fansClubsEnterIcon1 = fansClubsEnterIcon1;
    this.fansClubsEnterIcon2 = fansClubsEnterIcon2;
    this.vipIcon = vipIcon;
    this.contentParent = contentParent;
    this.medalGroup = medalGroup;
    this.messageText = messageText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  /**
   * Uses a null parent, so no layout params are generated for the root from a container and the
   * view is returned detached; the caller must add getRoot to a container itself.
   */
  @NonNull
  public static CustomLiveUserEnterRoomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLiveUserEnterRoomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params
    // that suit parent's type without adding the view. Attaching is then done by hand, so the same
    // bind call runs either way. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.custom_live_user_enter_room_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds the freshly inflated root, which is the layout's own top-level view, not the parent.
    return bind(root);
  }

  /**
   * The lookups run in the order written, and the first null stops the search, so later IDs are
   * never looked up. For example, if fl_bar_parent is absent, the already found enter_room_bar_bg
   * is dropped, and the error names fl_bar_parent even if tv_name is missing as well.
   */
  @NonNull
  public static CustomLiveUserEnterRoomBarBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.enter_room_bar_bg;
      // The found view is cast to the declared type at this assignment, so a view that has this ID
      // but a different class throws ClassCastException instead of being reported as missing.
      EnterRoomBarBg enterRoomBar = ViewBindings.findChildViewById(rootView, id);
      if (enterRoomBar == null) {
        break missingId;
      }

      id = R.id.fl_bar_parent;
      FrameLayout barParent = ViewBindings.findChildViewById(rootView, id);
      if (barParent == null) {
        break missingId;
      }

      id = R.id.fl_fans_clubs_enter_anim;
      FrameLayout fansClubsEnterAnim = ViewBindings.findChildViewById(rootView, id);
      if (fansClubsEnterAnim == null) {
        break missingId;
      }

      id = R.id.iv_fans_clubs_enter1;
      ImageView fansClubsEnterIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (fansClubsEnterIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_fans_clubs_enter2;
      ImageView fansClubsEnterIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (fansClubsEnterIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView vipIcon = ViewBindings.findChildViewById(rootView, id);
      if (vipIcon == null) {
        break missingId;
      }

      id = R.id.ll_content_parent;
      LinearLayout contentParent = ViewBindings.findChildViewById(rootView, id);
      if (contentParent == null) {
        break missingId;
      }

      id = R.id.rect_medal_group;
      RectMedalGroup medalGroup = ViewBindings.findChildViewById(rootView, id);
      if (medalGroup == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views. The cast throws
      // ClassCastException if rootView is not a FrameLayout.
      return new CustomLiveUserEnterRoomBarBinding((FrameLayout) rootView, enterRoomBar, barParent,
          fansClubsEnterAnim, fansClubsEnterIcon1, fansClubsEnterIcon2, vipIcon, contentParent,
          medalGroup, messageText, nameText);
    }
    // The name has the form package:id/entry, e.g. "Missing required view with ID:
    // com.obnetix.app:id/tv_name".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
