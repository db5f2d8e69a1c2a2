/*
 * Wraps the feed moment item layout, whose root is itself a FeedImagesView, so the root and the
 * images view are one object; inflate builds the view and hands it to bind, which casts it.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnetix.app.R;
import com.obnetix.app.ui.feed.view.FeedImagesView;

/**
 * Generated feed module ViewBinding/DataBinding helper.
 */
public final class ItemFeedMomentBinding implements ViewBinding {
    @NonNull
    public final FeedImagesView rootView;

    @NonNull
    public final FeedImagesView imagesView;

    public ItemFeedMomentBinding(@NonNull FeedImagesView rootView, @NonNull FeedImagesView imagesView) {
        this.rootView = rootView;
        this.imagesView = imagesView;
    }

    @Override
    @NonNull
    public FeedImagesView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFeedMomentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFeedMomentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false, so the parent only supplies layout params; attaching
        // happens afterwards through addView, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_feed_moment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFeedMomentBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at runtime, so a null root is rejected here with a named
        // exception.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type fails with ClassCastException; both fields receive this same
        // instance.
        FeedImagesView view = (FeedImagesView) rootView;
        return new ItemFeedMomentBinding((FeedImagesView) rootView, view);
    }
}
