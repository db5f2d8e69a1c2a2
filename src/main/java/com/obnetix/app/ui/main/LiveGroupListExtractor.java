/*
 * Unwraps a LiveGroupWrapperResult into its group list for use as an Rx map step; the single
 * INSTANCE is shared since it holds no state.
 */
package com.obnetix.app.ui.main;

import io.reactivex.functions.Function;
import org.jetbrains.annotations.NotNull;
import com.obnetix.app.model.data.livegroup.LiveGroupWrapper;
import com.obnetix.app.model.data.livegroup.LiveGroupWrapperResult;

import java.util.List;

final class LiveGroupListExtractor<T, R> implements Function<T, R> {
    public static final LiveGroupListExtractor INSTANCE = new LiveGroupListExtractor<>();

    public final List<LiveGroupWrapper> extract(@NotNull LiveGroupWrapperResult result) {
        return result.liveGroupList;
    }

    @Override
    public Object apply(Object o) {
        // An input of any other type fails here with a ClassCastException.
        return this.extract((LiveGroupWrapperResult) o);
    }
}
