/*
 * A RecyclerView that shows or hides a separate empty View as its adapter's data changes. Each
 * constructor creates one observer, and setAdapter registers it on the new adapter. Every change
 * callback recomputes visibility from the item count, specialItemsCount and the optional
 * EmptyCondition. The empty View must be supplied through inflateEmptyView or setEmptyView before
 * it can be toggled. unregisterObserver must be called while the adapter is still set so the
 * observer can be detached from it.
 */
package com.obnetix.app.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class EmptyRecyclerView extends RecyclerView {

    public @Nullable View emptyView; // empty View shown when the adapter has no items

    public interface EmptyCondition { // extra rule that must also hold for the empty View to be shown
        boolean isEmpty();
    }

    public @Nullable EmptyCondition emptyViewInterface;

    /**
     * One observer instance per view, used both for registering and unregistering, so the same
     * object can later be removed from the adapter.
     */
    public AdapterDataObserver adapterDataObserver;

    /** Items that are not content (a load-more footer, a header): the list counts as empty up to this many. */
    public int specialItemsCount;

    public void setSpecialItemsCount(int specialItemsCount) {
        this.specialItemsCount = specialItemsCount;
    }

    public EmptyRecyclerView(Context context) {
        super(context);
        initObserver();
    }

    public EmptyRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initObserver();
    }

    public EmptyRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initObserver();
    }

    /**
     * Called from every constructor, so the observer already exists before any setAdapter call
     * tries to register it.
     */
    private void initObserver() {
        adapterDataObserver = new AdapterDataObserver() {
            private void updateEmptyState() {
                // Without an empty View there is nothing to toggle; returning here also skips the
                // adapter lookup.
                if (emptyView == null) {
                    return;
                }
                boolean isEmpty;
                // Counts at or below specialItemsCount are treated as empty. With a footer and
                // specialItemsCount 1, a count of 1 shows the empty View and 2 hides it; the
                // default of 0 treats only a count of 0 as empty.
                if (getAdapter().getItemCount() <= specialItemsCount) {
                    isEmpty = true;
                } else {
                    isEmpty = false;
                }
                if (emptyViewInterface != null) {
                    // The condition can only narrow the result: it can keep the empty View hidden
                    // when the count says empty, but never shows it for a list that has content.
                    isEmpty = isEmpty && emptyViewInterface.isEmpty();
                }
                if (isEmpty) {
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onChanged() {
                updateEmptyState();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                updateEmptyState();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                updateEmptyState();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                updateEmptyState();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                updateEmptyState();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                updateEmptyState();
            }
        };
    }

    /**
     * Inflates the empty view into the given container, initially hidden.
     */
    public void inflateEmptyView(@LayoutRes int emptyViewId, FrameLayout container) {
        // Inflated with attachToRoot false so the container supplies layout params, then added
        // explicitly and hidden until the first data change decides.
        emptyView = LayoutInflater.from(getContext()).inflate(emptyViewId, container, false);
        emptyView.setVisibility(View.GONE);
        container.addView(emptyView);
    }

    /**
     * You should manually call this to make EmptyRecyclerView unregister AdapterDataObserver from bind adapter
     */
    public void unregisterObserver() {
        RecyclerView.Adapter<?> adapter = getAdapter();
        if (adapter != null) {
            adapter.unregisterAdapterDataObserver(adapterDataObserver);
        }
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // Visibility is not computed here; it is first updated on the adapter's next change
        // notification.
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(adapterDataObserver);
        }
    }

    public void setEmptyView(View view) {
        // The view must already sit in a parent, because unlike inflateEmptyView this method never
        // adds it; a detached view throws.
        if (view.getParent() == null) {
            throw new RuntimeException("EmptyRecyclerView's EmptyView have no parent yet");
        } else {
            this.emptyView = view;
        }
    }

    public void setEmptyViewInterface(EmptyCondition emptyViewInterface) {
        this.emptyViewInterface = emptyViewInterface;
    }

}
