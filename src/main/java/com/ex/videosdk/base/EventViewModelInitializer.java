package com.ex.videosdk.base;

import com.ex.videosdk.ui.viewmodel.EventViewModel;
import com.pelmebex.bidding.AbstractFunction;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

/**
 * Singleton producer behind ViewModelHolder.eventViewModelLazy; it returns the shared
 * EventViewModel from BCApplication when invoked.
 */
public final class EventViewModelInitializer extends AbstractFunction implements Function0 {
    public static final EventViewModelInitializer INSTANCE = new EventViewModelInitializer();

    public EventViewModelInitializer() {
        super(0);
    }

    @Override
    @NotNull
    public final EventViewModel invoke() {
        return BCApplication.Companion.getEventViewModel();
    }

}
