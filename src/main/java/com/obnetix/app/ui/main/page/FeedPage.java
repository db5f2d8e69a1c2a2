/*
 * A page contract whose implementers can be asked to scroll to the top, plus a shared singleton
 * helper that jumps a RecyclerView straight to its first position.
 */
package com.obnetix.app.ui.main.page;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface FeedPage {

    final class GridSpanHelper {
       public static final GridSpanHelper INSTANCE = new GridSpanHelper();

       private GridSpanHelper() {
       }

        public final void scrollListToTop(@NotNull List<?> list, @NotNull RecyclerView recyclerView) {
            // A null argument fails these Kotlin-style checks with an exception before any
            // scrolling happens.
            Intrinsics.checkNotNullParameter(list, "list");
            Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
            recyclerView.scrollToPosition(0);
        }
    }

    void scrollToTop();

    /**
     * Interface fields are implicitly static and final, so every implementer shares this one
     * singleton.
     */
    @NotNull
    GridSpanHelper helper = GridSpanHelper.INSTANCE;
}
