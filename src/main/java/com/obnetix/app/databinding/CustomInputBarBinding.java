/*
 * Binds the input bar layout, which brings no root view of its own. Inflate merges the layout's
 * children straight into the given parent and then binds that parent, so getRoot returns the
 * caller's ViewGroup. The binding exposes the edit field, the danmaku switch image and the send
 * text, found by id in that order.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class CustomInputBarBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final ImageView danmakuSwitch;

  @NonNull
  public final TextView sendText;

  public CustomInputBarBinding(@NonNull View rootView, @NonNull EditText etInputBar,
      @NonNull ImageView ivDanmakuSwitch, @NonNull TextView tvSendText) {
    this.rootView = rootView;
    this.inputEdit = etInputBar;
    this.danmakuSwitch = ivDanmakuSwitch;
    this.sendText = tvSendText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomInputBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout can only be inflated into an existing container, so a null parent fails here with
    // the message "parent" and not deeper inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the children to parent. Its return value is not kept
    // because bind searches parent itself.
    inflater.inflate(R.layout.custom_input_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomInputBarBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource id.
    int id;
    missingId: {
      // Lookups run in the order et_input_bar, iv_danmaku_switch, tv_send_text, and the first one
      // missing decides the error message.
      id = R.id.et_input_bar;
      EditText etInputBar = ViewBindings.findChildViewById(rootView, id);
      if (etInputBar == null) {
        break missingId;
      }

      id = R.id.iv_danmaku_switch;
      ImageView ivDanmakuSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivDanmakuSwitch == null) {
        break missingId;
      }

      id = R.id.tv_send_text;
      TextView tvSendText = ViewBindings.findChildViewById(rootView, id);
      if (tvSendText == null) {
        break missingId;
      }

      return new CustomInputBarBinding(rootView, etInputBar, ivDanmakuSwitch, tvSendText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
