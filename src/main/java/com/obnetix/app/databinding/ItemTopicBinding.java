/*
 * Binds the item_topic layout: a FrameLayout root holding a rounded image, a LinearLayout and two
 * text views. Both inflate overloads build the view tree and then call bind. bind looks up each
 * child by id in a fixed order. It either returns a binding that holds all four references or
 * throws, naming the first id it could not find. The fields are final, so each binding is a fixed
 * set of references into one inflated item.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.obnetix.app.ui.custom.RoundImageView;

public final class ItemTopicBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RoundImageView topicImageView;

  @NonNull
  public final LinearLayout topicLayout;

  @NonNull
  public final TextView topicContentView;

  @NonNull
  public final TextView topicFeedsCountView;

  public ItemTopicBinding(@NonNull FrameLayout rootView, @NonNull RoundImageView ivTopic,
      @NonNull LinearLayout llTopic, @NonNull TextView tvTopicContent,
      @NonNull TextView tvTopicFeedsCount) {
    this.rootView = rootView;
    this.topicImageView = ivTopic;
    this.topicLayout = llTopic;
    this.topicContentView = tvTopicContent;
    this.topicFeedsCountView = tvTopicFeedsCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here while still giving the parent lets the inflater derive layout params from
    // that parent without attaching; the attachToParent branch then adds the view once.
    View root = inflater.inflate(R.layout.item_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still set to the missing view, so
    // reaching the return means all four views were found.
    missingId: {
      id = R.id.iv_topic;
      RoundImageView ivTopic = ViewBindings.findChildViewById(rootView, id);
      if (ivTopic == null) {
        break missingId;
      }

      id = R.id.ll_topic;
      LinearLayout llTopic = ViewBindings.findChildViewById(rootView, id);
      if (llTopic == null) {
        break missingId;
      }

      id = R.id.tv_topic_content;
      TextView tvTopicContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicContent == null) {
        break missingId;
      }

      id = R.id.tv_topic_feeds_count;
      TextView tvTopicFeedsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicFeedsCount == null) {
        break missingId;
      }

      return new ItemTopicBinding((FrameLayout) rootView, ivTopic, llTopic, tvTopicContent,
          tvTopicFeedsCount);
    }
    // getResourceName turns the numeric id into a readable "package:type/name" string; for
    // example, a missing ll_topic yields "com.obnetix.app:id/ll_topic" in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
