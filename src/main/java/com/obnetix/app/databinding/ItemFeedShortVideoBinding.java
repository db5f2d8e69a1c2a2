/*
 * Wraps the short-video feed item layout, whose root is itself a FeedVideoView, so rootView and
 * videoView are one object; inflate creates the view and bind casts it.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnetix.app.R;
import com.obnetix.app.ui.feed.view.FeedVideoView;

/**
 * Generated feed module ViewBinding/DataBinding helper.
 */
public final class ItemFeedShortVideoBinding implements ViewBinding {
    @NonNull
    public final FeedVideoView rootView;

    @NonNull
    public final FeedVideoView videoView;

    public ItemFeedShortVideoBinding(@NonNull FeedVideoView rootView, @NonNull FeedVideoView videoView) {
        this.rootView = rootView;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public FeedVideoView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFeedShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFeedShortVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent only supplies layout params; addView runs only when
        // attachToParent is true, and then the parent must be non-null.
        View root = inflater.inflate(R.layout.item_feed_short_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFeedShortVideoBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at runtime, so a null root is rejected here with a named
        // exception.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any other root type fails with ClassCastException; both fields then reference this one
        // instance.
        FeedVideoView view = (FeedVideoView) rootView;
        return new ItemFeedShortVideoBinding((FeedVideoView) rootView, view);
    }
}
