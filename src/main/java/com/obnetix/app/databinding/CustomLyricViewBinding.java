/*
 * Binds the custom_lyric_view layout, whose LinearLayout root holds a FrameLayout for lyric lines
 * and a LyricPlayTip. The inflate overloads build the view tree and pass its root to bind, which
 * finds each required child by ID. bind fails fast when a child is absent, so a returned binding
 * always has all three references set.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.ktv.lyricview.LyricPlayTip;

public final class CustomLyricViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flLyricLinesContainer;

  @NonNull
  public final LyricPlayTip playTip;

  public CustomLyricViewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flLyricLinesContainer, @NonNull LyricPlayTip playTip) {
    this.rootView = rootView;
    this.flLyricLinesContainer = flLyricLinesContainer;
    this.playTip = playTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLyricViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLyricViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so parent only supplies layout parameters; attaching is
    // done separately, and passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.custom_lyric_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLyricViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID before searching, so breaking out of this block leaves id naming
    // the first missing view for the error message below.
    missingId: {
      id = R.id.fl_lyric_lines_container;
      FrameLayout flLyricLinesContainer = ViewBindings.findChildViewById(rootView, id);
      if (flLyricLinesContainer == null) {
        break missingId;
      }

      id = R.id.play_tip;
      LyricPlayTip playTip = ViewBindings.findChildViewById(rootView, id);
      if (playTip == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of another type throws
      // ClassCastException.
      return new CustomLyricViewBinding((LinearLayout) rootView, flLyricLinesContainer, playTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
