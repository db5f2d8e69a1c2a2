/*
 * Zero-argument Kotlin function object that returns the EventViewModel from
 * BCApplication.Companion. ViewModelHolder passes its INSTANCE to a lazy delegate, which calls
 * invoke on first access and caches the result.
 */
package com.ex.videosdk.base;

import com.ex.videosdk.ui.viewmodel.EventViewModel;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class EventViewModelInitializer extends Lambda implements Function0 {
    public static final EventViewModelInitializer INSTANCE = new EventViewModelInitializer();

    public EventViewModelInitializer() {
        super(0);
    }

    @Override
    @NotNull
    public final EventViewModel invoke() {
        return BCApplication.Companion.getEventViewModelInstance();
    }

}
