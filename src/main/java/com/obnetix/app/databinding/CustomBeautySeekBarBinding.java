/*
 * Turns an inflated custom_beauty_seek_bar view tree into a holder with typed references to its
 * LinearLayout root, a seek bar and a text label. Both inflate overloads end in bind, which looks
 * up each required child by id in turn. It then either builds the holder or throws, naming the
 * first id it could not find.
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnetix.app.R;

/**
 * Each of the three references is set once by the constructor and never reassigned.
 */
public final class CustomBeautySeekBarBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatSeekBar seekBar;

    @NonNull
    public final TextView tvName;

    public CustomBeautySeekBarBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatSeekBar seekBar, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.seekBar = seekBar;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached to anything.
     */
    @NonNull
    public static CustomBeautySeekBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomBeautySeekBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent only supplies layout params; attaching happens
        // separately below, and parent must be non-null whenever attachToParent is true, or
        // addView throws.
        View root = inflater.inflate(R.layout.custom_beauty_seek_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomBeautySeekBarBinding bind(@NonNull View rootView) {
        // Holds the id of the required child that is missing when the block is left early.
        int id;
        // id is assigned before each lookup, so breaking out of this labeled block leaves it
        // naming the view that was not found; when both views are found, the method returns from
        // inside the block.
        missingId: {
            id = R.id.seek_bar;
            AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so binding a view of any other type throws
            // ClassCastException.
            return new CustomBeautySeekBarBinding((LinearLayout) rootView, seekBar, tvName);
        }
        // For example, if seek_bar is absent, getResourceName returns the package:type/entry form
        // and the message ends with com.obnetix.app:id/seek_bar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
