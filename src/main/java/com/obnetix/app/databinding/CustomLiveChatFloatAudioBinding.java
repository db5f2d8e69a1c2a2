/*
 * View binding for the floating audio layout. It inflates the layout, then bind looks up the video
 * view and the card view by ID. The root FrameLayout is returned both as rootView and as flParent.
 * A missing required view stops binding with a NullPointerException naming its resource.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class CustomLiveChatFloatAudioBinding implements ViewBinding{

  @NonNull
  public final TXCloudVideoView audioViewPull;
  @NonNull
  public final CardView cardView;
  @NonNull
  public final FrameLayout flParent;
  @NonNull
  public final FrameLayout rootView;

  /**
   * rootView and flParent refer to the same FrameLayout when built through bind.
   */
  public CustomLiveChatFloatAudioBinding(@NonNull FrameLayout rootView,
      @NonNull TXCloudVideoView audioViewPull, @NonNull CardView cardView,
      @NonNull FrameLayout flParent) {
    this.rootView = rootView;
    this.audioViewPull = audioViewPull;
    this.cardView = cardView;
    this.flParent = flParent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLiveChatFloatAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLiveChatFloatAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind always receives the layout's own root. When attachToParent
    // is true the parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.custom_live_chat_float_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLiveChatFloatAudioBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves this block with id holding the missing view's ID, which the
    // message after it turns into a resource name.
    missingId: {
      id = R.id.audio_view_pull;
      TXCloudVideoView audioViewPull = ViewBindings.findChildViewById(rootView, id);
      if (audioViewPull == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // the root view itself is the parent layout
      FrameLayout flParent = (FrameLayout) rootView;

      // The cast throws ClassCastException if the root view is not a FrameLayout.
      return new CustomLiveChatFloatAudioBinding((FrameLayout) rootView, audioViewPull, cardView,
          flParent);
    }
    // Resolves the ID to its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
