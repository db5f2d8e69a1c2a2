/*
 * Holds five descendants of dialog_community_publish_home and its FrameLayout root. One of them is
 * the custom MainButton used as main_close. The two inflate overloads build the tree and hand it
 * to bind. bind requires all five ids to be present and otherwise throws with the first one it
 * missed, so callers can use every field without null checks.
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

import com.obnetix.app.R;
import com.obnetix.app.ui.main.customui.MainButton;

public final class DialogCommunityPublishHomeBinding implements ViewBinding {

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout llCreateMomentFeed;

  @NonNull
  public final LinearLayout llCreateVideoFeed;

  @NonNull
  public final MainButton mainClose;

  @NonNull
  public final View mask;

  @NonNull
  public final FrameLayout menuBg;

  public DialogCommunityPublishHomeBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llCreateMomentFeed, @NonNull LinearLayout llCreateVideoFeed,
      @NonNull MainButton mainClose, @NonNull View mask, @NonNull FrameLayout menuBg) {
    this.rootView = rootView;
    this.llCreateMomentFeed = llCreateMomentFeed;
    this.llCreateVideoFeed = llCreateVideoFeed;
    this.mainClose = mainClose;
    this.mask = mask;
    this.menuBg = menuBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommunityPublishHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the root has no container layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommunityPublishHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching needs attachToParent true and a non-null
    // parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.dialog_community_publish_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommunityPublishHomeBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name
    int id;
    missingId: {
      id = R.id.ll_create_moment_feed;
      LinearLayout llCreateMomentFeed = ViewBindings.findChildViewById(rootView, id);
      if (llCreateMomentFeed == null) {
        break missingId;
      }

      id = R.id.ll_create_video_feed;
      LinearLayout llCreateVideoFeed = ViewBindings.findChildViewById(rootView, id);
      if (llCreateVideoFeed == null) {
        break missingId;
      }

      id = R.id.main_close;
      // The generic result is cast to MainButton, so a view with this id that is not a MainButton
      // fails with ClassCastException rather than the missing-view error.
      MainButton mainClose = ViewBindings.findChildViewById(rootView, id);
      if (mainClose == null) {
        break missingId;
      }

      id = R.id.mask;
      View mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.menu_bg;
      FrameLayout menuBg = ViewBindings.findChildViewById(rootView, id);
      if (menuBg == null) {
        break missingId;
      }

      // The root is passed through a cast, so a layout whose root is not a FrameLayout throws here
      // even when all five children were found.
      return new DialogCommunityPublishHomeBinding((FrameLayout) rootView, llCreateMomentFeed,
          llCreateVideoFeed, mainClose, mask, menuBg);
    }
    // Entered only through a break; id keeps the failed lookup, and its resource name goes into
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
