/*
 * Binds the voice chat layout's animation image and duration text into one holder. inflate places
 * the layout's contents into the required parent and binds against that parent, so the parent
 * becomes the root. bind on its own can be used on an already built view.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class LayoutVoiceChatViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * Found under the id iv_chat_voice_anim; the field name drops the iv_ prefix.
   */
  @NonNull
  public final ImageView chatVoiceAnim;

  @NonNull
  public final TextView tvDuration;

  public LayoutVoiceChatViewBinding(@NonNull View rootView, @NonNull ImageView chatVoiceAnim,
      @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.chatVoiceAnim = chatVoiceAnim;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVoiceChatViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected with a NullPointerException whose message is "parent", before
    // inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_voice_chat_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutVoiceChatViewBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break leaves it on the missing view: if the image is
    // found but tv_duration is not, the error names tv_duration.
    missingId: {
      id = R.id.iv_chat_voice_anim;
      ImageView chatVoiceAnim = ViewBindings.findChildViewById(rootView, id);
      if (chatVoiceAnim == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      return new LayoutVoiceChatViewBinding(rootView, chatVoiceAnim, tvDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
