/*
 * Static helpers shaped as Kotlin extension functions, each taking its receiver first and
 * rejecting a null receiver through Intrinsics. The two dialog helpers skip the call when the
 * dialog's context is a dead BaseActivity and log any exception it throws. The others hand work to
 * LiveData and CommonUtils.
 */
package com.pelmebex.bidding;

import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.obnetix.app.base.BaseActivity;

import java.util.ArrayList;
import java.util.Collection;

import org.jetbrains.annotations.NotNull;

public final class ExtensionsKt {
    /**
     * A context that is not a BaseActivity always reaches dismiss, and any Exception it throws
     * goes to Logger2 instead of propagating.
     */
    public static final void dismissSafely(@NotNull Dialog dialog) {
        BaseActivity baseActivity;
        Intrinsics.checkNotNullParameter(dialog, "<this>");
        Context context = dialog.getContext();
        if (context instanceof BaseActivity) {
            baseActivity = (BaseActivity)context;
        } else {
            baseActivity = null;
        }
        if (baseActivity != null) {
            boolean isActivityDead = baseActivity.isActivityDead();
            if (isActivityDead) {
                return;
            }
        }
        try {
            dialog.dismiss();
        } catch (Exception exc) {
            Logger2.errorThrowable(exc);
        }
    }

    /**
     * Same guard and logging as dismissSafely, but calls cancel, which in Android also runs any
     * cancel listener before dismissing.
     */
    public static final void cancelSafely(@NotNull Dialog dialog) {
        BaseActivity baseActivity;
        Intrinsics.checkNotNullParameter(dialog, "<this>");
        Context context = dialog.getContext();
        if (context instanceof BaseActivity) {
            baseActivity = (BaseActivity)context;
        } else {
            baseActivity = null;
        }
        if (baseActivity != null) {
            boolean isActivityDead = baseActivity.isActivityDead();
            if (isActivityDead) {
                return;
            }
        }
        try {
            dialog.cancel();
        } catch (Exception exc) {
            Logger2.errorThrowable(exc);
        }
    }

    public static final <T> T requireLiveDataValue(@NotNull LiveData<T> liveData) {
        Intrinsics.checkNotNullParameter(liveData, "<this>");
        T value = liveData.getValue();
        // Throws a NullPointerException when the LiveData holds no value yet, so callers get a
        // non-null result or a failure.
        Intrinsics.checkNotNull(value);
        return value;
    }

    public static final void setSafeClickListener(@NotNull View view, @NotNull GlobalLayoutCallback globalLayoutCallback) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(globalLayoutCallback, "listener");
        CommonUtils.addLayoutCallback(view, globalLayoutCallback);
    }

    public static final <T> void notifyObservers(@NotNull MutableLiveData<T> mutableLiveData) {
        Intrinsics.checkNotNullParameter(mutableLiveData, "<this>");
        // Writing the unchanged value back makes LiveData dispatch it again to active observers,
        // and setValue must be called on the main thread.
        mutableLiveData.setValue(mutableLiveData.getValue());
    }

    public static final float scaleFloat(float f) {
        return CommonUtils.dpToPx(f);
    }

    public static final int scaleToInt(float f) {
        return CommonUtils.dpToPxInt(f);
    }

    public static final <T> void addAllDistinct(@NotNull ArrayList<T> arrayList, @NotNull Collection<? extends T> collection) {
        Intrinsics.checkNotNullParameter(arrayList, "<this>");
        Intrinsics.checkNotNullParameter(collection, "collection");
        for (T item : collection) {
            // contains is a linear scan, so adding n items to m costs about n times m equals
            // calls, and duplicates within the collection are dropped too because earlier
            // additions are seen by later checks.
            if (!arrayList.contains(item)) {
                arrayList.add(item);
            }
        }
    }
}
