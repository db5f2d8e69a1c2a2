package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class LayoutFeedPostscriptBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView firstLine;

  @NonNull
  public final FrameLayout firstLineContainer;

  @NonNull
  public final TextView lastLine;

  @NonNull
  public final FrameLayout lastLineContainer;

  public LayoutFeedPostscriptBinding(@NonNull View rootView, @NonNull TextView firstLine, @NonNull FrameLayout firstLineContainer, @NonNull TextView lastLine, @NonNull FrameLayout lastLineContainer) {
    this.rootView = rootView;
    this.firstLine = firstLine;
    this.firstLineContainer = firstLineContainer;
    this.lastLine = lastLine;
    this.lastLineContainer = lastLineContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeedPostscriptBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_feed_postscript, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutFeedPostscriptBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_first_line;
      TextView firstLine = ViewBindings.findChildViewById(rootView, id);
      if (firstLine == null) {
        break missingId;
      }

      id = R.id.fl_first_line;
      FrameLayout firstLineContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstLineContainer == null) {
        break missingId;
      }

      id = R.id.tv_last_line;
      TextView lastLine = ViewBindings.findChildViewById(rootView, id);
      if (lastLine == null) {
        break missingId;
      }

      id = R.id.fl_last_line;
      FrameLayout lastLineContainer = ViewBindings.findChildViewById(rootView, id);
      if (lastLineContainer == null) {
        break missingId;
      }

      return new LayoutFeedPostscriptBinding(rootView, firstLine, firstLineContainer, lastLine, lastLineContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
