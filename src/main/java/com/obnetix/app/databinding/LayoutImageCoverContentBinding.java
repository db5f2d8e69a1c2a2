/*
 * Binds the image cover content layout to fifteen typed fields: a CardView, a FeedTagLayout, three
 * ImageViews, four LinearLayouts, a SquareFolderTextView and five TextViews. inflate adds the
 * layout's views into the required parent and passes that parent to bind, so getRoot returns the
 * caller's ViewGroup. bind resolves every child in a fixed order. It either returns a binding with
 * all fields set or throws for the first id it cannot find, so a partly filled binding is never
 * built.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.feed.view.FeedTagLayout;
import com.obnetix.app.ui.feed.view.SquareFolderTextView;

public final class LayoutImageCoverContentBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final CardView cardContent;

  /**
   * Resolved from R.id.feed_tag_layout.
   */
  @NonNull
  public final FeedTagLayout feedTags;

  /**
   * The three image fields come from iv_cover, iv_from and iv_play_btn, in that order.
   */
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView fromImage;

  @NonNull
  public final ImageView playButton;

  /**
   * The four LinearLayout fields come from ll_from, ll_parent, ll_play_count and ll_solo_info.
   */
  @NonNull
  public final LinearLayout fromLayout;

  /**
   * parentLayout is a child found under R.id.ll_parent, not the root; the root is held in
   * rootView.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final LinearLayout playCountLayout;

  @NonNull
  public final LinearLayout soloInfoLayout;

  /**
   * Resolved from R.id.tv_content. The generic result is cast on assignment in bind, so a view of
   * another class under that id throws ClassCastException there instead of taking the missing-view
   * path.
   */
  @NonNull
  public final SquareFolderTextView contentText;

  @NonNull
  public final TextView coverTitleText;

  @NonNull
  public final TextView fromText;

  @NonNull
  public final TextView linkSubtitleText;

  @NonNull
  public final TextView playCountText;

  @NonNull
  public final TextView playScoreText;

  /**
   * Arguments come in the same order bind finds them. The constructor does no null checks itself;
   * it is bind that guarantees every argument was found.
   */
  public LayoutImageCoverContentBinding(@NonNull View rootView, @NonNull CardView cardContent,
      @NonNull FeedTagLayout feedTags, @NonNull ImageView coverImage, @NonNull ImageView fromImage,
      @NonNull ImageView playButton, @NonNull LinearLayout fromLayout,
      @NonNull LinearLayout parentLayout, @NonNull LinearLayout playCountLayout,
      @NonNull LinearLayout soloInfoLayout, @NonNull SquareFolderTextView contentText,
      @NonNull TextView coverTitleText, @NonNull TextView fromText,
      @NonNull TextView linkSubtitleText, @NonNull TextView playCountText,
      @NonNull TextView playScoreText) {
    this.rootView = rootView;
    this.cardContent = cardContent;
    this.feedTags = feedTags;
    this.coverImage = coverImage;
    this.fromImage = fromImage;
    this.playButton = playButton;
    this.fromLayout = fromLayout;
    this.parentLayout = parentLayout;
    this.playCountLayout = playCountLayout;
    this.soloInfoLayout = soloInfoLayout;
    this.contentText = contentText;
    this.coverTitleText = coverTitleText;
    this.fromText = fromText;
    this.linkSubtitleText = linkSubtitleText;
    this.playCountText = playCountText;
    this.playScoreText = playScoreText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImageCoverContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at runtime, so a null parent is rejected here before the
    // inflater could return a detached view that bind never receives.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, which is why parent, not the
    // returned view, is bound.
    inflater.inflate(R.layout.layout_image_cover_content, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutImageCoverContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null. For example, if card_content and
      // feed_tag_layout are found but iv_cover is not, id holds R.id.iv_cover when the block is
      // left, and the message names iv_cover. The remaining twelve ids are never checked.
      id = R.id.card_content;
      CardView cardContent = ViewBindings.findChildViewById(rootView, id);
      if (cardContent == null) {
        break missingId;
      }

      id = R.id.feed_tag_layout;
      FeedTagLayout feedTags = ViewBindings.findChildViewById(rootView, id);
      if (feedTags == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.iv_from;
      ImageView fromImage = ViewBindings.findChildViewById(rootView, id);
      if (fromImage == null) {
        break missingId;
      }

      id = R.id.iv_play_btn;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.ll_from;
      LinearLayout fromLayout = ViewBindings.findChildViewById(rootView, id);
      if (fromLayout == null) {
        break missingId;
      }

      id = R.id.ll_parent;
      LinearLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.ll_play_count;
      LinearLayout playCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (playCountLayout == null) {
        break missingId;
      }

      id = R.id.ll_solo_info;
      LinearLayout soloInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (soloInfoLayout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      SquareFolderTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_cover_title;
      TextView coverTitleText = ViewBindings.findChildViewById(rootView, id);
      if (coverTitleText == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView fromText = ViewBindings.findChildViewById(rootView, id);
      if (fromText == null) {
        break missingId;
      }

      id = R.id.tv_link_subtitle;
      TextView linkSubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (linkSubtitleText == null) {
        break missingId;
      }

      id = R.id.tv_play_count;
      TextView playCountText = ViewBindings.findChildViewById(rootView, id);
      if (playCountText == null) {
        break missingId;
      }

      id = R.id.tv_play_score;
      TextView playScoreText = ViewBindings.findChildViewById(rootView, id);
      if (playScoreText == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups have succeeded.
      return new LayoutImageCoverContentBinding(rootView, cardContent, feedTags, coverImage,
          fromImage, playButton, fromLayout, parentLayout, playCountLayout, soloInfoLayout,
          contentText, coverTitleText, fromText, linkSubtitleText, playCountText, playScoreText);
    }
    // id is always assigned here, because each break comes right after an assignment to it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
