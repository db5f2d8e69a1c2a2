/*
 * Turns an inflated custom_count_unread view tree into a holder with typed references to its
 * FrameLayout root, a marker view and a count label. The inflate overloads funnel into bind, which
 * looks up both children by id and throws, naming the missing id, if either is absent.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

public final class CustomCountUnreadBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * Typed as plain View, so the widget under this id may be any View subclass.
     */
    @NonNull
    public final View ivRedPoint;

    @NonNull
    public final TextView tvUnreadCount;

    public CustomCountUnreadBinding(@NonNull FrameLayout rootView, @NonNull View ivRedPoint,
            @NonNull TextView tvUnreadCount) {
        this.rootView = rootView;
        this.ivRedPoint = ivRedPoint;
        this.tvUnreadCount = tvUnreadCount;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomCountUnreadBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomCountUnreadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that parent only contributes layout params; attaching, if
        // requested, happens next and needs a non-null parent.
        View root = inflater.inflate(R.layout.custom_count_unread, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomCountUnreadBinding bind(@NonNull View rootView) {
        // Holds the id of the required child that is missing when the block is left early.
        int id;
        // id is assigned before each lookup, so breaking out leaves it naming the view that was
        // not found; iv_red_point is checked first, so it is the one reported when both views are
        // missing.
        missingId: {
            id = R.id.iv_red_point;
            View ivRedPoint = ViewBindings.findChildViewById(rootView, id);
            if (ivRedPoint == null) {
                break missingId;
            }

            id = R.id.tv_unread_count;
            TextView tvUnreadCount = ViewBindings.findChildViewById(rootView, id);
            if (tvUnreadCount == null) {
                break missingId;
            }

            // Casting the root to FrameLayout throws ClassCastException for any other root type.
            return new CustomCountUnreadBinding((FrameLayout) rootView, ivRedPoint, tvUnreadCount);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
