/*
 * Gives typed access to the views of the qu_coins_messages layout: a FrameLayout root holding a
 * TXCloudVideoView, an EmptyRecyclerView, a SwipeRefreshLayout and a text view. inflate creates
 * the tree and passes it to bind, which finds each of the four children by id before building the
 * instance. The SwipeRefreshLayout here is a child found by its own id, not the root, so a missing
 * one is reported like any other view.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.common.EmptyRecyclerView;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class QuCoinsMessagesBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TXCloudVideoView cloudVideoView;

  @NonNull
  public final EmptyRecyclerView commentsRecycler;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView emptyText;

  public QuCoinsMessagesBinding(@NonNull FrameLayout rootView,
      @NonNull TXCloudVideoView cloudVideoView, @NonNull EmptyRecyclerView rvComments,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvEmpty) {
    this.rootLayout = rootView;
    this.cloudVideoView = cloudVideoView;
    this.commentsRecycler = rvComments;
    this.swipeRefresh = swipeRefreshLayout;
    this.emptyText = tvEmpty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static QuCoinsMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuCoinsMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, with parent used only for layout params. It is added to
    // parent only when attachToParent is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.qu_coins_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuCoinsMessagesBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error names the one that is missing
    int id;
    // Any null lookup breaks to the throw. For example, with cloud_video_view present but
    // rv_comments absent, id is R.id.rv_comments and the message names that resource.
    missingId: {
      id = R.id.cloud_video_view;
      TXCloudVideoView cloudVideoView = ViewBindings.findChildViewById(rootView,
          R.id.cloud_video_view);
      if (cloudVideoView == null) {
        break missingId;
      }

      id = R.id.rv_comments;
      EmptyRecyclerView rvComments = ViewBindings.findChildViewById(rootView, R.id.rv_comments);
      if (rvComments == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView,
          R.id.swipe_refresh_layout);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, R.id.tv_empty);
      if (tvEmpty == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new QuCoinsMessagesBinding((FrameLayout) rootView, cloudVideoView, rvComments,
          swipeRefreshLayout, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
