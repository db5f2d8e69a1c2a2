/*
 * Declares the bindable state and close view for the score-challenge result layout, along with the
 * static factories that inflate or attach it. The round and user are kept in @Bindable fields;
 * subclasses implement the setters that store them and schedule a rebind. Every inflate and bind
 * overload ends in ViewDataBinding with the custom_score_challenge_result layout id, and the
 * overloads without a component argument use DataBindingUtil.getDefaultComponent().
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

import com.obnetix.app.model.data.livegroup.sc.ScoreChallengeRoundSync;
import com.obnetix.app.model.data.user.BaseUser;

/**
 * resultClose is the only view exposed here; it is final and set once, from the constructor
 * argument ivClose.
 */
public abstract class CustomScoreChallengeResultBinding extends ViewDataBinding {
    @Bindable
    public ScoreChallengeRoundSync mRoundSync;
    @Bindable
    public BaseUser mUser;
    @NonNull
    public final ImageView resultClose;
    public CustomScoreChallengeResultBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.resultClose = ivClose;
    }
    /**
     * Implementations store the round and schedule a rebind; getRoundSync returns whatever was
     * last stored, possibly null.
     */
    public abstract void setRoundSync(@Nullable ScoreChallengeRoundSync RoundSync);
    @Nullable
    public ScoreChallengeRoundSync getRoundSync() {
        return mRoundSync;
    }
    /**
     * Implementations store the user into mUser, which getUser returns as is.
     */
    public abstract void setUser(@Nullable BaseUser User);
    @Nullable
    public BaseUser getUser() {
        return mUser;
    }
    @NonNull
    public static CustomScoreChallengeResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CustomScoreChallengeResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CustomScoreChallengeResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the result layout under root; with attachToRoot false, root only supplies
        // layout parameters.
        return ViewDataBinding.<CustomScoreChallengeResultBinding>inflateInternal(inflater, com.obnetix.app.R.layout.custom_score_challenge_result, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static CustomScoreChallengeResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the returned root is not attached to any view group.
        return ViewDataBinding.<CustomScoreChallengeResultBinding>inflateInternal(inflater, com.obnetix.app.R.layout.custom_score_challenge_result, null, false, component);
    }
    public static CustomScoreChallengeResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CustomScoreChallengeResultBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from custom_score_challenge_result.
        return (CustomScoreChallengeResultBinding)bind(component, view, com.obnetix.app.R.layout.custom_score_challenge_result);
    }
}
