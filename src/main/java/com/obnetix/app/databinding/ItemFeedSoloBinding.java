/*
 * Wraps the solo feed item layout, whose root is itself a SoloFeedView, so rootView and soloView
 * are one object; inflate builds the view and bind casts it.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnetix.app.R;
import com.obnetix.app.ui.feed.view.SoloFeedView;

/**
 * Generated feed module ViewBinding/DataBinding helper.
 */
public final class ItemFeedSoloBinding implements ViewBinding {
    @NonNull
    public final SoloFeedView rootView;

    @NonNull
    public final SoloFeedView soloView;

    public ItemFeedSoloBinding(@NonNull SoloFeedView rootView, @NonNull SoloFeedView soloView) {
        this.rootView = rootView;
        this.soloView = soloView;
    }

    @Override
    @NonNull
    public SoloFeedView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFeedSoloBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFeedSoloBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, then added by addView when asked, which needs a non-null parent in
        // that case.
        View root = inflater.inflate(R.layout.item_feed_solo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFeedSoloBinding bind(@NonNull View rootView) {
        // @NonNull is not checked at runtime, so a null root is rejected here with a named
        // exception.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a SoloFeedView fails with ClassCastException; both fields share this
        // instance.
        SoloFeedView view = (SoloFeedView) rootView;
        return new ItemFeedSoloBinding((SoloFeedView) rootView, view);
    }
}
