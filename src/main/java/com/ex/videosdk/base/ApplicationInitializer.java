/*
 * Zero-argument Kotlin function object whose invoke returns the Application from Ktx.Companion.
 * Its shared INSTANCE feeds the lazy in ApplicationHolder, which runs invoke at most once.
 */
package com.ex.videosdk.base;

import android.app.Application;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class ApplicationInitializer extends Lambda implements Function0 {
    public static final ApplicationInitializer INSTANCE = new ApplicationInitializer();

    public ApplicationInitializer() {
        super(0);
    }

    @Override
    @NotNull
    public final Application invoke() {
        return Ktx.Companion.getApp();
    }

}
