/*
 * Pairs a MediaTransInfo with the hash code of an Activity, so the info can later be matched to an
 * activity by hash code alone. Kotlin's Intrinsics checks reject null for both the info and the
 * activity passed in.
 */
package com.pelmebex.bidding;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;

import com.obnetix.app.model.data.media.MediaTransInfo;

import org.jetbrains.annotations.NotNull;

public final class ActivityMediaTransInfo {
    public final int activityHash;
    @NotNull
    public final MediaTransInfo transInfo;

    public ActivityMediaTransInfo(int activityHash, @NotNull MediaTransInfo transInfo) {
        Intrinsics.checkNotNullParameter(transInfo, "transInfo");
        this.activityHash = activityHash;
        this.transInfo = transInfo;
    }

    public final boolean matchesActivity(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Two distinct activities with equal hash codes would both match.
        return activity.hashCode() == activityHash;
    }

    @NotNull
    public final MediaTransInfo getTransInfo() {
        return transInfo;
    }

    public final int getActivityHash() {
        return activityHash;
    }

}
