/*
 * Binds the custom_music_note layout: a root FrameLayout and three ImageViews looked up by the ids
 * iv_note_1 to iv_note_3. Both inflate overloads build the tree without attaching it through the
 * inflater and pass it to bind. bind either returns a binding holding all four views or throws if
 * any note view is absent.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class CustomMusicNoteBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView note1;

  @NonNull
  public final ImageView note2;

  @NonNull
  public final ImageView note3;

  public CustomMusicNoteBinding(@NonNull FrameLayout rootView, @NonNull ImageView note1,
      @NonNull ImageView note2, @NonNull ImageView note3) {
    this.rootView = rootView;
    this.note1 = note1;
    this.note2 = note2;
    this.note3 = note3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMusicNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMusicNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so the same bind path runs
    // after a manual addView; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_music_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMusicNoteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run note 1, 2, 3; the first null breaks out with id naming that view, so only one
    // absent id is reported per failure.
    missingId: {
      id = R.id.iv_note_1;
      ImageView note1 = ViewBindings.findChildViewById(rootView, id);
      if (note1 == null) {
        break missingId;
      }

      id = R.id.iv_note_2;
      ImageView note2 = ViewBindings.findChildViewById(rootView, id);
      if (note2 == null) {
        break missingId;
      }

      id = R.id.iv_note_3;
      ImageView note3 = ViewBindings.findChildViewById(rootView, id);
      if (note3 == null) {
        break missingId;
      }

      return new CustomMusicNoteBinding((FrameLayout) rootView, note1, note2, note3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
