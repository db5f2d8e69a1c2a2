/*
 * Supplies the shared AppViewModel on demand. invoke fetches it from BCApplication.Companion, and
 * ViewModelHolder hands the single INSTANCE to a Kotlin lazy delegate.
 */
package com.ex.videosdk.base;

import com.ex.videosdk.ui.viewmodel.AppViewModel;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class AppViewModelInitializer extends Lambda implements Function0 {
    public static final AppViewModelInitializer INSTANCE = new AppViewModelInitializer();

    public AppViewModelInitializer() {
        super(0);
    }

    @Override
    @NotNull
    public final AppViewModel invoke() {
        return BCApplication.Companion.getAppViewModelInstance();
    }

}
