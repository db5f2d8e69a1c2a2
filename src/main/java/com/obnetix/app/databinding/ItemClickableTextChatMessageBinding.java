/*
 * Binds the item_clickable_text_chat_message layout: a LinearLayout root with two FrameLayout
 * containers and the content text view. Both inflate overloads create the tree and end in bind,
 * and bind can be used on its own with a view already inflated from this layout. A binding is
 * returned only when all three children are found.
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

public final class ItemClickableTextChatMessageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final FrameLayout flDetail;

  @NonNull
  public final FrameLayout flTextContent;

  @NonNull
  public final TextView tvContent;

  public ItemClickableTextChatMessageBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flDetail, @NonNull FrameLayout flTextContent,
      @NonNull TextView tvContent) {
    this.root = rootView;
    this.flDetail = flDetail;
    this.flTextContent = flTextContent;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemClickableTextChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params come back unresolved, so the caller must set or
    // supply them when it adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClickableTextChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_clickable_text_chat_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClickableTextChatMessageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path, and a successful
    // pass returns from inside the block without reaching the throw. If a new child is added, its
    // id must be assigned before its lookup, or the error will name the wrong view.
    missingId: {
      id = R.id.fl_detail;
      FrameLayout flDetail = ViewBindings.findChildViewById(rootView, id);
      if (flDetail == null) {
        break missingId;
      }

      id = R.id.fl_text_content;
      FrameLayout flTextContent = ViewBindings.findChildViewById(rootView, id);
      if (flTextContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout root, matching the type that getRoot returns.
      return new ItemClickableTextChatMessageBinding((LinearLayout) rootView, flDetail,
          flTextContent, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
