/*
 * Declares the bindable state and id-mapped views of the score-challenge progress layout, along
 * with the static factories that inflate or attach it. The challenge and round are kept in
 * @Bindable fields; subclasses implement the setters that store them and schedule a rebind. Every
 * inflate and bind overload ends in ViewDataBinding with the custom_score_challenge_progress
 * layout id. Overloads without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.obnetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnetix.app.model.data.livegroup.sc.ScoreChallenge;
import com.obnetix.app.model.data.livegroup.sc.ScoreChallengeRoundSync;

/**
 * Subclasses must keep the two view fields set through this constructor, because they are final
 * and only assigned here.
 */
public abstract class CustomScoreChallengeProgressBinding extends ViewDataBinding {
    @Bindable
    public ScoreChallenge mChallenge;
    @Bindable
    public ScoreChallengeRoundSync mRoundSync;
    @NonNull
    public final LinearLayout idLlProgress;
    @NonNull
    public final TextView idTvProgressTimer;
    /**
     * llProgress and tvProgressTimer are the layout's views that carry resource ids;
     * _localFieldCount is the number of observable fields the subclass tracks.
     */
    public CustomScoreChallengeProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llProgress, TextView tvProgressTimer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.idLlProgress = llProgress;
        this.idTvProgressTimer = tvProgressTimer;
    }
    /**
     * Implementations store the challenge and schedule a rebind; the getter returns the stored
     * value unchanged.
     */
    public abstract void setChallenge(@Nullable ScoreChallenge Challenge);
    @Nullable
    public ScoreChallenge getChallenge() {
        return mChallenge;
    }
    public abstract void setRoundSync(@Nullable ScoreChallengeRoundSync RoundSync);
    @Nullable
    public ScoreChallengeRoundSync getRoundSync() {
        return mRoundSync;
    }
    @NonNull
    public static CustomScoreChallengeProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CustomScoreChallengeProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CustomScoreChallengeProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the progress layout and returns its binding; with attachToRoot false, root only
        // supplies layout parameters.
        return ViewDataBinding.<CustomScoreChallengeProgressBinding>inflateInternal(inflater, com.obnetix.app.R.layout.custom_score_challenge_progress, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static CustomScoreChallengeProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CustomScoreChallengeProgressBinding>inflateInternal(inflater, com.obnetix.app.R.layout.custom_score_challenge_progress, null, false, component);
    }
    /**
     * Attaches a binding to an already inflated view of the progress layout, using the default
     * component.
     */
    public static CustomScoreChallengeProgressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CustomScoreChallengeProgressBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from custom_score_challenge_progress.
        return (CustomScoreChallengeProgressBinding)bind(component, view, com.obnetix.app.R.layout.custom_score_challenge_progress);
    }
}
