/*
 * Binds the input container layout: an input bar, two RecyclerViews and a send-message tab bar
 * under a LinearLayout root. Both inflate overloads create a detached view, optionally add it to
 * the parent, and pass that new view to bind. Here the root is the inflated LinearLayout, not a
 * caller's container. bind checks four child ids in order and throws for the first one that is
 * missing.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.live.view.LiveInputBarView;
import com.obnetix.app.ui.custom.live.view.SendMessageTabBar;

public final class LayoutInputContainerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LiveInputBarView inputBar;

  /**
   * Holds the same object as rootView. It is the root itself, not a child looked up by id.
   */
  @NonNull
  public final LinearLayout inputContainer;

  /**
   * The two lists come from rv_danmaku_themes and rv_fast_replies, respectively.
   */
  @NonNull
  public final RecyclerView danmakuThemeList;

  @NonNull
  public final RecyclerView fastReplyList;

  @NonNull
  public final SendMessageTabBar sendMessageTabBar;

  public LayoutInputContainerBinding(@NonNull LinearLayout rootView,
      @NonNull LiveInputBarView inputBar, @NonNull LinearLayout inputContainer,
      @NonNull RecyclerView danmakuThemeList, @NonNull RecyclerView fastReplyList,
      @NonNull SendMessageTabBar sendMessageTabBar) {
    this.rootView = rootView;
    this.inputBar = inputBar;
    this.inputContainer = inputContainer;
    this.danmakuThemeList = danmakuThemeList;
    this.fastReplyList = fastReplyList;
    this.sendMessageTabBar = sendMessageTabBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInputContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInputContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root, and attachment happens
    // separately so that bind still gets that root. A true attachToParent requires a non-null
    // parent, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_input_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInputContainerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Checked first; if it is missing, none of the later ids are examined.
      id = R.id.input_bar;
      LiveInputBarView inputBar = ViewBindings.findChildViewById(rootView, id);
      if (inputBar == null) {
        break missingId;
      }

      // The container is the root view itself, so it has no lookup or null check. If the root is
      // not a LinearLayout, the cast throws ClassCastException here, after input_bar is found but
      // before the lists are checked.
      LinearLayout inputContainer = (LinearLayout) rootView;

      id = R.id.rv_danmaku_themes;
      RecyclerView danmakuThemeList = ViewBindings.findChildViewById(rootView, id);
      if (danmakuThemeList == null) {
        break missingId;
      }

      id = R.id.rv_fast_replies;
      RecyclerView fastReplyList = ViewBindings.findChildViewById(rootView, id);
      if (fastReplyList == null) {
        break missingId;
      }

      id = R.id.send_message_tab_bar;
      SendMessageTabBar sendMessageTabBar = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageTabBar == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so the root field and inputContainer refer to
      // the same LinearLayout.
      return new LayoutInputContainerBinding((LinearLayout) rootView, inputBar, inputContainer,
          danmakuThemeList, fastReplyList, sendMessageTabBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
