/*
 * Holds the views of one inflated danmaku row rooted in a RelativeLayout: an avatar frame, a
 * gradient border container, three images, a medal group and two text views. inflate builds the
 * tree and bind resolves each child by id in a fixed order, stopping at the first absent one with
 * a NullPointerException naming it. The result exposes these views as final fields for the caller
 * to fill.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.RectMedalGroup;
import com.obnetix.app.ui.liveshow.LiveGradientBorderLayout;

public final class LayoutDanmakuBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout avatarFrame;

  @NonNull
  public final LiveGradientBorderLayout borderContent;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView border;

  @NonNull
  public final ImageView decoration;

  @NonNull
  public final RectMedalGroup medalGroup;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView text;

  public LayoutDanmakuBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout avatarFrame,
      @NonNull LiveGradientBorderLayout borderContent, @NonNull ImageView avatar,
      @NonNull ImageView border, @NonNull ImageView decoration, @NonNull RectMedalGroup medalGroup,
      @NonNull TextView name, @NonNull TextView text) {
    this.rootView = rootView;
    this.avatarFrame = avatarFrame;
    this.borderContent = borderContent;
    this.avatar = avatar;
    this.border = border;
    this.decoration = decoration;
    this.medalGroup = medalGroup;
    this.name = name;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDanmakuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDanmakuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root here; attaching is done below, and
    // attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.layout_danmaku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDanmakuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in declaration order, and id is updated before each one, so the error names
      // the first missing view; with both tv_name and tv_text absent, the message names tv_name.
      id = R.id.fl_avatar;
      FrameLayout avatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (avatarFrame == null) {
        break missingId;
      }

      id = R.id.fl_border_content;
      // The view type comes from the declared variable, so a view with this id that is not a
      // LiveGradientBorderLayout throws ClassCastException at this assignment rather than reaching
      // the missing-id path.
      LiveGradientBorderLayout borderContent = ViewBindings.findChildViewById(rootView, id);
      if (borderContent == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_border;
      ImageView border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.iv_decoration;
      ImageView decoration = ViewBindings.findChildViewById(rootView, id);
      if (decoration == null) {
        break missingId;
      }

      id = R.id.rect_medal_group;
      // RectMedalGroup is looked up the same way as the platform widgets; the same type rule
      // applies, so a view of another class under rect_medal_group fails here.
      RectMedalGroup medalGroup = ViewBindings.findChildViewById(rootView, id);
      if (medalGroup == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout after all eight lookups succeed, so missing children
      // are reported before a wrong root type.
      return new LayoutDanmakuBinding((RelativeLayout) rootView, avatarFrame, borderContent, avatar,
          border, decoration, medalGroup, name, text);
    }
    // If a lookup fails, getResourceName turns the stored id into its package:id/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
