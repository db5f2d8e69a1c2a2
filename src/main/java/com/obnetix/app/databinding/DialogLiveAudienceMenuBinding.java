/*
 * Binds the dialog_live_audience_menu layout: the FrameLayout root, a nested LayoutMenuChatBinding
 * built over the cl_chat child, and a LinearLayout found by ll_boot_ktv. bind checks for cl_chat,
 * then ll_boot_ktv, and throws naming the first one absent. flRoot is the root itself.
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

public final class DialogLiveAudienceMenuBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LayoutMenuChatBinding chatMenu;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final LinearLayout llBootKtv;

  public DialogLiveAudienceMenuBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutMenuChatBinding chatMenu, @NonNull FrameLayout flRoot,
      @NonNull LinearLayout llBootKtv) {
    this.rootView = rootView;
    this.chatMenu = chatMenu;
    this.flRoot = flRoot;
    this.llBootKtv = llBootKtv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveAudienceMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveAudienceMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attachment to the attachToParent flag. With the flag true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_live_audience_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveAudienceMenuBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.cl_chat;
      View clChat = ViewBindings.findChildViewById(rootView, id);
      if (clChat == null) {
        break missingId;
      }
      // Only the presence of cl_chat is checked here; its inner views are resolved by
      // LayoutMenuChatBinding.bind. The field holds that binding, not the cl_chat view itself.
      LayoutMenuChatBinding chatMenu = LayoutMenuChatBinding.bind(clChat);

      // Taken straight from the root, so flRoot and rootView are one object and need no lookup.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.ll_boot_ktv;
      LinearLayout llBootKtv = ViewBindings.findChildViewById(rootView, id);
      if (llBootKtv == null) {
        break missingId;
      }

      return new DialogLiveAudienceMenuBinding((FrameLayout) rootView, chatMenu, flRoot, llBootKtv);
    }
    // If cl_chat is absent, id still holds R.id.cl_chat, so that name is reported even when
    // ll_boot_ktv is absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
