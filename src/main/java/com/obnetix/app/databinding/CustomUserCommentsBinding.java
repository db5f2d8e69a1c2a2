/*
 * Holds typed references to the views of the custom_user_comments layout so callers can reach them
 * without repeated ID lookups. Both inflate overloads end in bind, and a tree that is already
 * inflated can be passed to bind directly. bind resolves each required child by ID in a fixed
 * order. It then builds an instance whose final fields are set once in the constructor, or it
 * throws as soon as one child is absent.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.common.EmptyRecyclerView;
import com.obnetix.app.ui.custom.usercomment.TextCommentReplyBar;

/**
 * Defines bindings for custom_user_comments.xml.
 * @see #inflate(LayoutInflater)
 * @see #bind(View)
 */
public final class CustomUserCommentsBinding implements ViewBinding {
  /**
   * Outermost view of the bound tree; when built through bind, the same object is also stored as
   * flCommentsParent, so the two fields refer to one view.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View commentsSendBarBg;

  @NonNull
  public final FrameLayout flCommentsParent;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final View highlightBg;

  @NonNull
  public final ImageView ivCommentClose;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final View mask;

  @NonNull
  public final TextCommentReplyBar replayBar;

  @NonNull
  public final EmptyRecyclerView rvComments;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvCommentsCount;

  @NonNull
  public final TextView tvCommentsPlayTimes;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views as given without checking them; bind is the path that ensures each one was
   * actually found in the layout.
   */
  public CustomUserCommentsBinding(@NonNull FrameLayout rootView, @NonNull View commentsSendBarBg,
      @NonNull FrameLayout flCommentsParent, @NonNull FrameLayout flTitle,
      @NonNull View highlightBg, @NonNull ImageView ivCommentClose, @NonNull LinearLayout llContent,
      @NonNull View mask, @NonNull TextCommentReplyBar replayBar,
      @NonNull EmptyRecyclerView rvComments, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvCommentsCount, @NonNull TextView tvCommentsPlayTimes,
      @NonNull TextView tvEmpty, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.commentsSendBarBg = commentsSendBarBg;
    this.flCommentsParent = flCommentsParent;
    this.flTitle = flTitle;
    this.highlightBg = highlightBg;
    this.ivCommentClose = ivCommentClose;
    this.llContent = llContent;
    this.mask = mask;
    this.replayBar = replayBar;
    this.rvComments = rvComments;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvCommentsCount = tvCommentsCount;
    this.tvCommentsPlayTimes = tvCommentsPlayTimes;
    this.tvEmpty = tvEmpty;
    this.tvTitle = tvTitle;
  }

  /**
   * Satisfies ViewBinding by returning the outermost view, the one to attach somewhere when
   * inflate was called without attaching.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false, so parent only supplies layout parameters, then adds the
   * root by hand; when attachToParent is true, parent must be non-null because addView is called
   * on it.
   */
  @NonNull
  public static CustomUserCommentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_user_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No parent is given, so the root gets no layout parameters from a container and is left
   * unattached.
   */
  @NonNull
  public static CustomUserCommentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomUserCommentsBinding bind(
      @NonNull View rootView) {
    // Holds the ID being looked up at each step, so after a break it names the view that was
    // missing.
    int id;
    // Labelled block: every break skips the return and falls through to the error path below it.
    missingId: {
      id = R.id.comments_send_bar_bg;
      View commentsSendBarBg = ViewBindings.findChildViewById(rootView, id);
      if (commentsSendBarBg == null) {
        break missingId;
      }

      // The root itself serves as the parent frame; it is cast rather than looked up, which throws
      // ClassCastException if the root is not a FrameLayout.
      FrameLayout flCommentsParent = (FrameLayout) rootView;

      id = R.id.fl_title;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.highlight_bg;
      View highlightBg = ViewBindings.findChildViewById(rootView, id);
      if (highlightBg == null) {
        break missingId;
      }

      id = R.id.iv_comment_close;
      ImageView ivCommentClose = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentClose == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.mask;
      View mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.replay_bar;
      TextCommentReplyBar replayBar = ViewBindings.findChildViewById(rootView, id);
      if (replayBar == null) {
        break missingId;
      }

      id = R.id.rv_comments;
      EmptyRecyclerView rvComments = ViewBindings.findChildViewById(rootView, id);
      if (rvComments == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_comments_count;
      TextView tvCommentsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentsCount == null) {
        break missingId;
      }

      id = R.id.tv_comments_play_times;
      TextView tvCommentsPlayTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentsPlayTimes == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the root is cast again to fill the
      // rootView field.
      return new CustomUserCommentsBinding((FrameLayout) rootView, commentsSendBarBg, flCommentsParent,
          flTitle, highlightBg, ivCommentClose, llContent, mask, replayBar, rvComments,
          swipeRefreshLayout, tvCommentsCount, tvCommentsPlayTimes, tvEmpty, tvTitle);
    }
    // Turns the numeric ID into its full resource name in package:id/entry form, so the message
    // shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here at bind time instead of leaving a null in a field marked @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
