/*
 * Binds the item_chat_live_chat_event layout, whose root is a ConstraintLayout, to typed
 * references for consChatParent, ivStreamType, redPoint and tvContent. inflate builds the tree and
 * calls bind. bind looks each child up by id in declaration order and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class ItemChatLiveChatEventBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout consChatParent;

  @NonNull
  public final ImageView ivStreamType;

  @NonNull
  public final View redPoint;

  @NonNull
  public final TextView tvContent;

  public ItemChatLiveChatEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consChatParent, @NonNull ImageView ivStreamType,
      @NonNull View redPoint, @NonNull TextView tvContent) {
    this.root = rootView;
    this.consChatParent = consChatParent;
    this.ivStreamType = ivStreamType;
    this.redPoint = redPoint;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemChatLiveChatEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatLiveChatEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params suited to it; attaching is
    // done separately on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_live_chat_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatLiveChatEventBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The root here is not exposed under a second field, so every one of the four lookups can fail
    // and break to the error path.
    missingId: {
      id = R.id.cons_chat_parent;
      ConstraintLayout consChatParent = ViewBindings.findChildViewById(rootView, id);
      if (consChatParent == null) {
        break missingId;
      }

      id = R.id.iv_stream_type;
      ImageView ivStreamType = ViewBindings.findChildViewById(rootView, id);
      if (ivStreamType == null) {
        break missingId;
      }

      id = R.id.red_point;
      View redPoint = ViewBindings.findChildViewById(rootView, id);
      if (redPoint == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout and throws ClassCastException
      // otherwise, even though all lookups have already passed.
      return new ItemChatLiveChatEventBinding((ConstraintLayout) rootView, consChatParent,
          ivStreamType, redPoint, tvContent);
    }
    // id still holds the failed lookup's id here, so the message names exactly that view, for
    // example one ending in id/red_point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
