package com.obnetix.app;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A paged list behind a MultiTypeAdapter (ktv, comments, nearby lives): the items (getItems/getList
 * is the very list the adapter shows), whether more pages can be loaded, and the last visible
 * position the page saw (stored under each of its callers' names).
 */
public class ItemList<T> {
    private final List<T> items = new ArrayList<>();
    private boolean loadMoreEnabled;
    private boolean hasMore = true;
    private boolean loaded;
    private int lastVisiblePosition = -1;

    public ItemList() {
        this(true);
    }

    public ItemList(boolean loadMoreEnabled) {
        this.loadMoreEnabled = loadMoreEnabled;
    }

    public List<T> getItems() { return items; }

    public List<T> getList() { return items; }

    public T get(int position) { return items.get(position); }

    public int size() { return items.size(); }

    public int getCount() { return items.size(); }

    public boolean isEmpty() { return items.isEmpty(); }

    public boolean contains(Object item) { return items.contains(item); }

    public void add(T item) { items.add(item); }

    public void addAll(Collection<? extends T> list) { items.addAll(list); }

    public void addFirst(T item) { items.add(0, item); }

    /** Puts a header row at the top of the list. */
    public void insertItem(T item) { items.add(0, item); }

    public T remove(int index) { return items.remove(index); }

    public boolean removeItem(Object item) { return items.remove(item); }

    public void removeAll(Collection<?> list) { items.removeAll(list); }

    public void clear() {
        items.clear();
        hasMore = true;
        lastVisiblePosition = -1;
    }

    public boolean hasMore() { return hasMore; }

    public void setHasMore(boolean hasMore) { this.hasMore = hasMore; }

    public boolean isLoaded() { return loaded; }

    public void setLoaded(boolean loaded) { this.loaded = loaded; }

    public boolean isLoadMoreEnabled() { return loadMoreEnabled; }

    public void setLoadMoreEnabled(boolean enabled) { this.loadMoreEnabled = enabled; }

    public int getLastVisiblePosition() { return lastVisiblePosition; }

    public void setLastVisiblePosition(int position) { lastVisiblePosition = position; }

    public void setLastVisibleItemPosition(int position) { lastVisiblePosition = position; }

    public void setLoadMoreIndex(int position) { lastVisiblePosition = position; }

    public void setCursor(int position) { lastVisiblePosition = position; }

    public void setPosition(int position) { lastVisiblePosition = position; }

    public void updateLoadMore(int position) { checkLoadMore(position); }

    /** Stores the last visible position; true when it reaches the end while more pages can come. */
    public boolean checkLoadMore(int lastVisible) {
        lastVisiblePosition = lastVisible;
        return hasMore && lastVisible >= items.size() - 1;
    }
}
