/*
 * Binds the audio comment record layout, which is inflated straight into a required parent instead
 * of having a root of its own. inflate adds the layout's children to the parent and then binds the
 * parent, so rootView and getRoot return that parent. bind looks up seven required children in a
 * fixed order and throws a NullPointerException naming the first id it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.voicechat.AudioSendStateView;

public final class CustomAudioCommentRecordBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AudioSendStateView audioSendStateView;

  @NonNull
  public final FrameLayout flRecord;

  @NonNull
  public final ImageView ivRecordMicrophone;

  @NonNull
  public final ImageView ivRepliedAvatar;

  @NonNull
  public final LinearLayout llReplied;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvRepliedUserName;

  public CustomAudioCommentRecordBinding(@NonNull View rootView,
      @NonNull AudioSendStateView audioSendStateView, @NonNull FrameLayout flRecord,
      @NonNull ImageView ivRecordMicrophone, @NonNull ImageView ivRepliedAvatar,
      @NonNull LinearLayout llReplied, @NonNull TextView tvRecord,
      @NonNull TextView tvRepliedUserName) {
    this.rootView = rootView;
    this.audioSendStateView = audioSendStateView;
    this.flRecord = flRecord;
    this.ivRecordMicrophone = ivRecordMicrophone;
    this.ivRepliedAvatar = ivRepliedAvatar;
    this.llReplied = llReplied;
    this.tvRecord = tvRecord;
    this.tvRepliedUserName = tvRepliedUserName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAudioCommentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check turns a null parent into an exception named parent before inflation,
    // because the layout has nowhere else to go.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument inflate attaches the views to it, which is why the
    // parent itself is passed to bind.
    inflater.inflate(R.layout.custom_audio_comment_record, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomAudioCommentRecordBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so after a break the code below the labelled block reports
    // exactly which view was absent.
    int id;
    missingId: {
      id = R.id.audio_send_state_view;
      AudioSendStateView audioSendStateView = ViewBindings.findChildViewById(rootView, id);
      if (audioSendStateView == null) {
        break missingId;
      }

      id = R.id.fl_record;
      FrameLayout flRecord = ViewBindings.findChildViewById(rootView, id);
      if (flRecord == null) {
        break missingId;
      }

      id = R.id.iv_record_microphone;
      ImageView ivRecordMicrophone = ViewBindings.findChildViewById(rootView, id);
      if (ivRecordMicrophone == null) {
        break missingId;
      }

      id = R.id.iv_replied_avatar;
      ImageView ivRepliedAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivRepliedAvatar == null) {
        break missingId;
      }

      id = R.id.ll_replied;
      LinearLayout llReplied = ViewBindings.findChildViewById(rootView, id);
      if (llReplied == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_replied_user_name;
      TextView tvRepliedUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvRepliedUserName == null) {
        break missingId;
      }

      // Several arguments share a type, so their order here must follow the constructor's
      // parameter order.
      return new CustomAudioCommentRecordBinding(rootView, audioSendStateView, flRecord,
          ivRecordMicrophone, ivRepliedAvatar, llReplied, tvRecord, tvRepliedUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
