package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class CustomFtlLyircViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final LinearLayout hintLayout;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final LinearLayout lyricContainer;

  @NonNull
  public final TextView pageText;

  @NonNull
  public final TextView tvLyric1;

  @NonNull
  public final TextView tvLyric2;

  @NonNull
  public final TextView tvLyric3;

  @NonNull
  public final TextView tvLyric4;

  public CustomFtlLyircViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView backgroundImage, @NonNull LinearLayout hintLayout, @NonNull TextView hintText, @NonNull LinearLayout lyricContainer, @NonNull TextView pageText, @NonNull TextView tvLyric1, @NonNull TextView tvLyric2, @NonNull TextView tvLyric3, @NonNull TextView tvLyric4) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.hintLayout = hintLayout;
    this.hintText = hintText;
    this.lyricContainer = lyricContainer;
    this.pageText = pageText;
    this.tvLyric1 = tvLyric1;
    this.tvLyric2 = tvLyric2;
    this.tvLyric3 = tvLyric3;
    this.tvLyric4 = tvLyric4;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFtlLyircViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFtlLyircViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_ftl_lyirc_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFtlLyircViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_background;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.ll_hint;
      LinearLayout hintLayout = ViewBindings.findChildViewById(rootView, id);
      if (hintLayout == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.lyric_container;
      LinearLayout lyricContainer = ViewBindings.findChildViewById(rootView, id);
      if (lyricContainer == null) {
        break missingId;
      }

      id = R.id.tv_page;
      TextView pageText = ViewBindings.findChildViewById(rootView, id);
      if (pageText == null) {
        break missingId;
      }

      id = R.id.tv_lyric_1;
      TextView tvLyric1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLyric1 == null) {
        break missingId;
      }

      id = R.id.tv_lyric_2;
      TextView tvLyric2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLyric2 == null) {
        break missingId;
      }

      id = R.id.tv_lyric_3;
      TextView tvLyric3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLyric3 == null) {
        break missingId;
      }

      id = R.id.tv_lyric_4;
      TextView tvLyric4 = ViewBindings.findChildViewById(rootView, id);
      if (tvLyric4 == null) {
        break missingId;
      }

      return new CustomFtlLyircViewBinding((FrameLayout) rootView, backgroundImage, hintLayout, hintText, lyricContainer, pageText, tvLyric1, tvLyric2, tvLyric3, tvLyric4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
