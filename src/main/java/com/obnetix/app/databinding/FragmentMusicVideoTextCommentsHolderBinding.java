/*
 * Wraps the fragment_music_video_text_comments_holder layout, whose FrameLayout root contains one
 * MusicVideoTextCommentsView. bind finds that child by id or throws a NullPointerException naming
 * it, and it reuses the root itself for flParent.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.mv.MusicVideoTextCommentsView;

public final class FragmentMusicVideoTextCommentsHolderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MusicVideoTextCommentsView commentsView;

  /**
   * Same object as rootView, because bind casts the root into this field rather than searching for
   * a child.
   */
  @NonNull
  public final FrameLayout flParent;

  public FragmentMusicVideoTextCommentsHolderBinding(@NonNull FrameLayout rootView,
      @NonNull MusicVideoTextCommentsView commentsView, @NonNull FrameLayout flParent) {
    this.rootView = rootView;
    this.commentsView = commentsView;
    this.flParent = flParent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMusicVideoTextCommentsHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMusicVideoTextCommentsHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sizes the root against parent but never attaches it. The addView below attaches
    // it only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_music_video_text_comments_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMusicVideoTextCommentsHolderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With one required child there is a single way out of this block. If comments_view is
    // missing, id is still R.id.comments_view when control reaches the throw.
    missingId: {
      id = R.id.comments_view;
      MusicVideoTextCommentsView commentsView = ViewBindings.findChildViewById(rootView, id);
      if (commentsView == null) {
        break missingId;
      }

      FrameLayout parent = (FrameLayout) rootView;

      return new FragmentMusicVideoTextCommentsHolderBinding((FrameLayout) rootView, commentsView,
          parent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
