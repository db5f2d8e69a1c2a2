/*
 * Binds the voice-chat menu dialog layout, exposing its mask view and a SwitchCompat. inflate
 * builds the tree, and bind looks up both children. It checks mask before switcher and throws a
 * NullPointerException that names the first missing ID.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class DialogLiveMenuVoiceChatBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final View mask;

  @NonNull
  public final SwitchCompat switcher;

  public DialogLiveMenuVoiceChatBinding(@NonNull FrameLayout rootView, @NonNull View mask,
      @NonNull SwitchCompat switcher) {
    this.root = rootView;
    this.mask = mask;
    this.switcher = switcher;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogLiveMenuVoiceChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveMenuVoiceChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below, so attachToParent set to
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_live_menu_voice_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveMenuVoiceChatBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names the view that was
    // absent.
    int id;
    missingId: {
      id = R.id.mask;
      View mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.switcher;
      SwitchCompat switcher = ViewBindings.findChildViewById(rootView, id);
      if (switcher == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after both lookups succeed, and throws ClassCastException
      // if the inflated root is another type.
      return new DialogLiveMenuVoiceChatBinding((FrameLayout) rootView, mask, switcher);
    }
    // Resolves the failing ID to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
