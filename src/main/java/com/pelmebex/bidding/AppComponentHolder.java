/*
 * Keeps one process-wide AppComponent in a static field plus a static list of AppComponentListener
 * callbacks. getAppComponent throws until initAppComponent has built the component, and
 * isInitialized lets callers check first. reset rebuilds the component, then calls onReset on each
 * registered listener.
 */
package com.pelmebex.bidding;

import kotlin.jvm.internal.Intrinsics;
import com.obnetix.app.base.SquareApp;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

public final class AppComponentHolder {
    @NotNull
    public static final AppComponentHolder instance = new AppComponentHolder();

    public static AppComponent appComponent;

    @NotNull
    public static final List<AppComponentListener> listeners = new ArrayList<>();

    private AppComponentHolder() {
    }

    @JvmStatic
    public static final void removeListener(@NotNull AppComponentListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        listeners.remove(listener);
    }

    @JvmStatic
    public static final void reset() {
        instance.initAppComponent();
        // The component is rebuilt before listeners are notified, so onReset sees the new one. A
        // copy is iterated: onReset may remove its own listener (LiveChatFloatManager does).
        for (AppComponentListener appComponentListener : new ArrayList<>(listeners)) {
            appComponentListener.onReset();
        }
    }

    @JvmStatic
    public static final boolean isInitialized() {
        return appComponent != null;
    }

    @JvmStatic
    @NotNull
    public static final AppComponent getAppComponent() {
        AppComponent appComponent2 = appComponent;
        AppComponent appComponent3 = null;
        if (appComponent2 != null) {
            return appComponent2;
        }
        // Throws Kotlin's UninitializedPropertyAccessException naming "appComponent", so a call
        // before initAppComponent fails here instead of returning null.
        Intrinsics.throwUninitializedPropertyAccessException("appComponent");

        return appComponent3;
    }

    @JvmStatic
    public static final void addListener(@NotNull AppComponentListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        // No duplicate check: a listener added twice gets onReset twice per reset, and one
        // removeListener call drops only one entry.
        listeners.add(listener);
    }

    public final void initAppComponent() {
        // Each call builds a new component and overwrites the static field; references callers
        // already hold keep pointing at the previous one.
        AppComponent build = DaggerBiddingComponent.builder()
                .appModule(new NetworkModule(SquareApp.Companion.getInstance()))
                .build();
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        appComponent = build;
    }
}
