package com.pelmebex.bidding;

import android.view.View;

import com.obnetix.app.base.BaseActivity;

import org.jetbrains.annotations.NotNull;

/**
 * Binds the data a room receives (e.g. a fans club broadcast) to its view on the activity:
 * updateData keeps the latest data and hands it to bindData.
 */
public abstract class BasePresenter<D, V extends View> {
    @NotNull
    private final BaseActivity activity;
    @NotNull
    private final V view;
    private D data;

    public BasePresenter(@NotNull BaseActivity activity, @NotNull V view) {
        this.activity = activity;
        this.view = view;
    }

    @NotNull
    public final BaseActivity getActivity() {
        return activity;
    }

    @NotNull
    public final V getView() {
        return view;
    }

    public final D getData() {
        return data;
    }

    public void updateData(@NotNull D data) {
        this.data = data;
        bindData(data);
    }

    public abstract void bindData(@NotNull D data);
}
