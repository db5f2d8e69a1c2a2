/*
 * Binds the include_live_chat_float layout into a given parent, giving typed access to two
 * FrameLayouts with their icons and texts, a foreground View and two TXCloudVideoView surfaces.
 * inflate first adds the layout's views to the parent, then bind resolves the nine views by id
 * under that parent, so the parent becomes the binding's root. The lookup is all-or-nothing: any
 * absent id aborts with a NullPointerException naming it, and no partly filled binding is created.
 * Fields are final, so a binding stays tied to the views found at bind time.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class IncludeLiveChatFloatBinding implements ViewBinding {
  /**
   * This is the parent passed to inflate, or whatever view bind was called with, not a view from
   * the layout itself.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final FrameLayout audioFrame;

  @NonNull
  public final FrameLayout videoFrame;

  @NonNull
  public final ImageView audioIcon;

  @NonNull
  public final ImageView videoIcon;

  @NonNull
  public final TextView audioText;

  @NonNull
  public final TextView videoText;

  @NonNull
  public final View videoForeground;

  @NonNull
  public final TXCloudVideoView publishView;

  @NonNull
  public final TXCloudVideoView pullView;

  /**
   * Parameter order matches the lookups in bind; each parameter is stored under a different field
   * name, e.g. flAudio as audioFrame and videoViewPublish as publishView.
   */
  public IncludeLiveChatFloatBinding(@NonNull View rootView, @NonNull FrameLayout flAudio,
      @NonNull FrameLayout flVideo, @NonNull ImageView ivAudioIcon, @NonNull ImageView ivVideoIcon,
      @NonNull TextView tvAudioContent, @NonNull TextView tvVideoContent,
      @NonNull View videoForeground, @NonNull TXCloudVideoView videoViewPublish,
      @NonNull TXCloudVideoView videoViewPull) {
    this.rootView = rootView;
    this.audioFrame = flAudio;
    this.videoFrame = flVideo;
    this.audioIcon = ivAudioIcon;
    this.videoIcon = ivVideoIcon;
    this.audioText = tvAudioContent;
    this.videoText = tvVideoContent;
    this.videoForeground = videoForeground;
    this.publishView = videoViewPublish;
    this.pullView = videoViewPull;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLiveChatFloatBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout must be added to a container, so a null parent is refused before inflation, with
    // the argument name as the message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing the parent as root attaches the inflated views to it, which is why bind then runs on
    // the parent rather than on a returned view.
    inflater.inflate(R.layout.include_live_chat_float, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeLiveChatFloatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in field order; e.g. if both fl_video and video_view_pull were absent, fl_video
    // is reported because the block exits at the first miss.
    missingId: {
      id = R.id.fl_audio;
      FrameLayout flAudio = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flAudio == null) {
        break missingId;
      }

      id = R.id.fl_video;
      FrameLayout flVideo = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.iv_audio_icon;
      ImageView ivAudioIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAudioIcon == null) {
        break missingId;
      }

      id = R.id.iv_video_icon;
      ImageView ivVideoIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVideoIcon == null) {
        break missingId;
      }

      id = R.id.tv_audio_content;
      TextView tvAudioContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAudioContent == null) {
        break missingId;
      }

      id = R.id.tv_video_content;
      TextView tvVideoContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVideoContent == null) {
        break missingId;
      }

      id = R.id.video_foreground;
      // No cast here: the foreground is kept as a plain View, so any view type under this id is
      // accepted.
      View videoForeground = ViewBindings.findChildViewById(rootView, id);
      if (videoForeground == null) {
        break missingId;
      }

      id = R.id.video_view_publish;
      // The cast assumes the view under this id is a TXCloudVideoView; a view of another class
      // fails with ClassCastException instead of the missing-view error.
      TXCloudVideoView videoViewPublish = (TXCloudVideoView) ViewBindings.findChildViewById(rootView, id);
      if (videoViewPublish == null) {
        break missingId;
      }

      id = R.id.video_view_pull;
      TXCloudVideoView videoViewPull = (TXCloudVideoView) ViewBindings.findChildViewById(rootView, id);
      if (videoViewPull == null) {
        break missingId;
      }

      return new IncludeLiveChatFloatBinding(rootView, flAudio, flVideo, ivAudioIcon, ivVideoIcon,
          tvAudioContent, tvVideoContent, videoForeground, videoViewPublish, videoViewPull);
    }
    // Reached only through a break, with id still holding the last id tried, which is the missing
    // one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
