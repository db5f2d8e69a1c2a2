/*
 * Lets fragments return their list to the top: implementers supply resetScroll, and every
 * implementer shares one scroller whose scrollToTop jumps the given RecyclerView straight to
 * position 0.
 */
package com.obnetix.app.ui.main.page;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import java.util.List;

/**
 *   所有能够滚动到顶部的Fragment都可以实现该接口
 */
public interface TopScrollable {

    void resetScroll();

    /**
     * Interface fields are implicitly public, static and final, so this is the single shared
     * RecyclerScroller instance.
     */
    @NonNull RecyclerScroller scroller = RecyclerScroller.INSTANCE;

    final class RecyclerScroller {
        public static final RecyclerScroller INSTANCE = new RecyclerScroller();

        public final void scrollToTop(@NonNull final List<?> dataList,
                @NonNull final RecyclerView recyclerView) {
            recyclerView.scrollToPosition(0);
        }

        private RecyclerScroller() {
        }
    }
}
