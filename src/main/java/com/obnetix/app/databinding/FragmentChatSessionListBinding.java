/*
 * Wraps the chat session list layout: a FrameLayout root with an EmptyRecyclerView for sessions
 * and an empty-state LinearLayout with its button. Inflation goes through bind, which resolves the
 * three children in the order btn_empty, ll_empty, rv_list. It throws naming the first one that is
 * missing, so a returned binding has every field set.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.common.EmptyRecyclerView;

public final class FragmentChatSessionListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button emptyButton;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final EmptyRecyclerView sessionList;

  public FragmentChatSessionListBinding(@NonNull FrameLayout rootView,
      @NonNull Button emptyButton, @NonNull LinearLayout emptyLayout,
      @NonNull EmptyRecyclerView sessionList) {
    this.rootView = rootView;
    this.emptyButton = emptyButton;
    this.emptyLayout = emptyLayout;
    this.sessionList = sessionList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatSessionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatSessionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching afterwards lets the inflater build layout params from it;
    // parent must be non-null when attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_chat_session_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatSessionListBinding bind(@NonNull View rootView) {
    int id;
    // Each break skips the constructor and leaves id at the failed lookup. If only rv_list is
    // missing, both earlier lookups succeed and the message names rv_list.
    missingId: {
      id = R.id.btn_empty;
      Button emptyButton = ViewBindings.findChildViewById(rootView, id);
      if (emptyButton == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      EmptyRecyclerView sessionList = ViewBindings.findChildViewById(rootView, id);
      if (sessionList == null) {
        break missingId;
      }

      return new FragmentChatSessionListBinding((FrameLayout) rootView, emptyButton, emptyLayout,
          sessionList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
