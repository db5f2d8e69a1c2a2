/*
 * Binds the publish-coterie item, a FrameLayout holding a check image, a rounded icon, name and
 * detail texts and a divider. bind looks up each child by id inside a labeled block and leaves the
 * block on the first miss, then turns the id recorded at that point into the exception message.
 * The rootView and parentLayout fields are the same FrameLayout.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Generated feed module ViewBinding/DataBinding helper.
 */
public final class ItemFeedPublishCoterieBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout parentLayout;

    @NonNull
    public final ImageView checkImage;

    @NonNull
    public final RoundedImageView iconImage;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final View divider;

    public ItemFeedPublishCoterieBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout parentLayout, @NonNull ImageView checkImage, @NonNull RoundedImageView iconImage, @NonNull TextView detailText, @NonNull TextView nameText, @NonNull View divider) {
        this.rootView = rootView;
        this.parentLayout = parentLayout;
        this.checkImage = checkImage;
        this.iconImage = iconImage;
        this.detailText = detailText;
        this.nameText = nameText;
        this.divider = divider;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFeedPublishCoterieBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFeedPublishCoterieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added by addView only when attachToParent is true, which then
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.item_feed_publish_coterie, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFeedPublishCoterieBinding bind(@NonNull View rootView) {
        int id;
        FrameLayout view = (FrameLayout) rootView;
        // Each step stores its id before the lookup, so after a break id still names the view that
        // was not found; the return inside the block is reached only when all five views exist.
        MISSING_ID: {
        id = R.id.iv_check;
        // findChildViewById searches the root's children and their descendants, not the root
        // itself.
        ImageView checkImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (checkImage == null) {
            break MISSING_ID;
        }

        id = R.id.iv_icon;
        RoundedImageView iconImage = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
        if (iconImage == null) {
            break MISSING_ID;
        }

        id = R.id.tv_detail;
        TextView detailText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (detailText == null) {
            break MISSING_ID;
        }

        id = R.id.tv_name;
        TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (nameText == null) {
            break MISSING_ID;
        }

        id = R.id.view_divider;
        // No cast is applied, so the divider may be any View type.
        View divider = ViewBindings.findChildViewById(rootView, id);
        if (divider == null) {
            break MISSING_ID;
        }

        return new ItemFeedPublishCoterieBinding((FrameLayout) rootView, view, checkImage, iconImage,
                detailText, nameText, divider);
        }
        // getResourceName gives package:type/entry; for example, a missing tv_name yields a
        // message ending in com.obnetix.app:id/tv_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
