/*
 * Static access point for two shared view models. Each getter reads its own Kotlin lazy, whose
 * initializer runs on the first getValue; later calls return the cached object, so nothing here
 * constructs either view model.
 */
package com.ex.videosdk.base;

import com.ex.videosdk.ui.viewmodel.AppViewModel;
import com.ex.videosdk.ui.viewmodel.EventViewModel;
import kotlin.LazyKt;

import kotlin.Lazy;

public abstract class ViewModelHolder {

    public static final Lazy appViewModelLazy = LazyKt.lazy(AppViewModelInitializer.INSTANCE);

    public static final Lazy eventViewModelLazy = LazyKt.lazy(EventViewModelInitializer.INSTANCE);

    public static final AppViewModel getAppViewModel() {
        return (AppViewModel) appViewModelLazy.getValue();
    }

    public static final EventViewModel getEventViewModel() {
        return (EventViewModel) eventViewModelLazy.getValue();
    }
}
