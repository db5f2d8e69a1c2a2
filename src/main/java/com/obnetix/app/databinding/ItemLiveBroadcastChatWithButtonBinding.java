/*
 * Binds the item_live_broadcast_chat_with_button layout, a FrameLayout root holding a guide
 * container and a guide text, to typed fields. inflate creates the tree unattached, optionally
 * adds it to the parent, and passes it to bind. bind finds both children or throws a
 * NullPointerException naming the first missing ID.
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

public final class ItemLiveBroadcastChatWithButtonBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout llGuideParent;

  @NonNull
  public final TextView tvGuide;

  public ItemLiveBroadcastChatWithButtonBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llGuideParent, @NonNull TextView tvGuide) {
    this.rootView = rootView;
    this.llGuideParent = llGuideParent;
    this.tvGuide = tvGuide;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveBroadcastChatWithButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveBroadcastChatWithButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the view is inflated with false and added afterwards, attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_live_broadcast_chat_with_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveBroadcastChatWithButtonBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      LinearLayout llGuideParent = ViewBindings.findChildViewById(rootView, R.id.ll_guide_parent);
      if (llGuideParent == null) {
        id = R.id.ll_guide_parent;
        break missingId;
      }

      // tv_guide is looked up from the root, not from llGuideParent, so it is found wherever it
      // sits below the root.
      TextView tvGuide = ViewBindings.findChildViewById(rootView, R.id.tv_guide);
      if (tvGuide == null) {
        id = R.id.tv_guide;
        break missingId;
      }

      // The root cast comes after both lookups, so a missing child is reported before a wrong root
      // type raises ClassCastException.
      return new ItemLiveBroadcastChatWithButtonBinding((FrameLayout) rootView, llGuideParent,
          tvGuide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
