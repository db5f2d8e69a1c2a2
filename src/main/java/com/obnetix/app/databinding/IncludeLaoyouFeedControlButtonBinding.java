/*
 * Binds the include_laoyou_feed_control_button layout, which is inflated straight into a
 * caller-supplied parent so that the parent itself becomes the binding's root. inflate adds the
 * layout's views to the parent, then passes the parent to bind. bind looks up the comments, like
 * and shares/forwards FeedControlButtons by id. It returns a binding only when all three are found
 * and otherwise throws, naming the first absent id.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.feed.view.FeedControlButton;

public final class IncludeLaoyouFeedControlButtonBinding implements ViewBinding {
  /**
   * Holds the parent container rather than a view from the layout, since the layout's views are
   * added into that parent.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final FeedControlButton commentsButton;

  @NonNull
  public final FeedControlButton likeButton;

  @NonNull
  public final FeedControlButton sharesForwardsButton;

  public IncludeLaoyouFeedControlButtonBinding(@NonNull View rootView,
      @NonNull FeedControlButton controlButtonComments, @NonNull FeedControlButton controlButtonLike,
      @NonNull FeedControlButton controlButtonSharesForwards) {
    this.rootView = rootView;
    this.commentsButton = controlButtonComments;
    this.likeButton = controlButtonLike;
    this.sharesForwardsButton = controlButtonSharesForwards;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLaoyouFeedControlButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front, because the layout has to be added to a parent; the message
    // names the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to the parent and returns it, so the return value is not
    // needed here.
    inflater.inflate(R.layout.include_laoyou_feed_control_button, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeLaoyouFeedControlButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The order of the lookups decides which id the error names: comments first, then like, then
    // shares/forwards.
    missingId: {
      id = R.id.control_button_comments;
      FeedControlButton controlButtonComments = (FeedControlButton) ViewBindings.findChildViewById(rootView, id);
      if (controlButtonComments == null) {
        break missingId;
      }

      id = R.id.control_button_like;
      FeedControlButton controlButtonLike = (FeedControlButton) ViewBindings.findChildViewById(rootView, id);
      if (controlButtonLike == null) {
        break missingId;
      }

      id = R.id.control_button_shares_forwards;
      FeedControlButton controlButtonSharesForwards = (FeedControlButton) ViewBindings.findChildViewById(rootView, id);
      if (controlButtonSharesForwards == null) {
        break missingId;
      }

      return new IncludeLaoyouFeedControlButtonBinding(rootView, controlButtonComments,
          controlButtonLike, controlButtonSharesForwards);
    }
    // Resolves the failed id to its resource name so the exception message shows a name rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
