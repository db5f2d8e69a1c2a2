/*
 * Binds the publish-location item, a LinearLayout root that must contain a tv_location TextView;
 * locationLayout and the root are the same object.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

/**
 * Generated feed module ViewBinding/DataBinding helper.
 */
public final class ItemFeedPublishLoactionBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout locationLayout;

    @NonNull
    public final TextView locationText;

    public ItemFeedPublishLoactionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout locationLayout, @NonNull TextView locationText) {
        this.rootView = rootView;
        this.locationLayout = locationLayout;
        this.locationText = locationText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFeedPublishLoactionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFeedPublishLoactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent only supplies layout params, then added by addView
        // when asked, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_feed_publish_loaction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFeedPublishLoactionBinding bind(@NonNull View rootView) {
        int id;
        LinearLayout view = (LinearLayout) rootView;
        // The labeled block guards a single lookup: on a miss, id still holds R.id.tv_location for
        // the message.
        MISSING_ID: {
        id = R.id.tv_location;
        TextView locationText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (locationText == null) {
            break MISSING_ID;
        }

        // Both root and locationLayout receive rootView cast to LinearLayout.
        return new ItemFeedPublishLoactionBinding((LinearLayout) rootView, view, locationText);
        }
        // The message names the resource, for example ending in id/tv_location.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
