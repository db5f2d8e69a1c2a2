/*
 * Static factories that build composite SectionState objects. Each varargs array becomes a list
 * for the all-of and any-of combinators, and a single state is wrapped together with a timeout in
 * milliseconds.
 */
package com.pelmebex.bidding;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.util.Arrays;

@RequiresApi(21)
public class ActionUtils {
    @NonNull
    public static SectionState allOf(@NonNull SectionState... actions) {
        return new AllActions(Arrays.asList(actions));
    }

    @NonNull
    public static SectionState withTimeout(long timeoutMillis,
                                            @NonNull SectionState action) {
        return new TimeoutAction(timeoutMillis, action);
    }

    @NonNull
    public static SectionState anyOf(@NonNull SectionState... actions) {
        return new AnyOfAction(Arrays.asList(actions));
    }
}
