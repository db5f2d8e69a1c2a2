/*
 * Declares the data-binding type for the custom_score_challenge_start layout. It holds the close
 * image view and a bindable description string whose setter a subclass supplies. Every inflate and
 * bind overload ends in a call with R.layout.custom_score_challenge_start, and the overloads
 * without a component fill in DataBindingUtil.getDefaultComponent().
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnetix.app.R;

public abstract class CustomScoreChallengeStartBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;

    @Bindable
    public String mDescription;

    public CustomScoreChallengeStartBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
    }
    /**
     * getDescription just returns mDescription, so it reflects whatever the implementation of this
     * setter last stored.
     */
    public abstract void setDescription(@Nullable String Description);
    @Nullable
    public String getDescription() {
        return mDescription;
    }

    @NonNull
    public static CustomScoreChallengeStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps root and attachToRoot and adds only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CustomScoreChallengeStartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CustomScoreChallengeStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (CustomScoreChallengeStartBinding) ViewDataBinding.inflateInternal(inflater, R.layout.custom_score_challenge_start, null, false, component);
    }
    @Deprecated
    @NonNull
    public static CustomScoreChallengeStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CustomScoreChallengeStartBinding) ViewDataBinding.inflateInternal(inflater, R.layout.custom_score_challenge_start, root, attachToRoot, component);
    }

    public static CustomScoreChallengeStartBinding bind(@NonNull View view) {
        // Uses the default component, as the inflate overloads do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CustomScoreChallengeStartBinding bind(@NonNull View view, @Nullable Object component) {
        return (CustomScoreChallengeStartBinding)bind(component, view, R.layout.custom_score_challenge_start);
    }
}
