/*
 * Keeps one untyped list in which the data rows come first and a single NoMoreState footer object
 * comes last. Each add method first calls ensureNoMoreFooter, so the footer is appended before any
 * row is placed, and addItem and addAllItems then insert just ahead of it. The size methods count
 * the data rows with or without the footer row. The load-more checks compare a visible end
 * position with the list's last index and pass the result to the footer's haveMore flag.
 */
package com.pelmebex.bidding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class FooterList<T> {
    public NoMoreState noMoreState;
    public List<Object> items;

    /**
     * The hint is shown by default; the footer itself joins the list only on the first add.
     */
    public FooterList() {
        this(true);
    }

    public int getDataSize() {
        // Subtracts one only when the footer is present, so it stays correct after clear removes
        // the footer.
        if (items.contains(noMoreState)) {
            return items.size() - 1;
        } else {
            return items.size();
        }
    }

    public int getSize() {
        return items.size();
    }

    public void setShowNoMoreHint(boolean b) {
        noMoreState.setShowNoMoreHint(b);
    }

    public boolean updateLoadMoreState(int positionEndItem, int currentPage) {
        // With 10 rows plus the footer (size 11), an end position of 9 gives 9 < 10, which is
        // true; the footer's haveMore is set only when the page is above 1.
        boolean positionAvail = positionEndItem < items.size() - 1;
        noMoreState.setHaveMore(currentPage > 1 && positionAvail);
        return positionAvail;
    }
    public boolean shouldLoadMore(int positionEndItem) {
        boolean positionAvail;
        positionAvail = positionEndItem < items.size() - 1;
        noMoreState.setHaveMore(positionAvail);
        return positionAvail;
    }

    public void setHaveMore(boolean b) {
        noMoreState.setHaveMore(b);
    }

    public void removeItem(Object item) {
        items.remove(item);
    }

    public void removeItems(Collection<T> items) {
        this.items.removeAll(items);
    }

    public void removeItemAt(int pos) {
        items.remove(pos);
    }

    public boolean isNoMoreShowing() {
        return noMoreState.isNoMoreShowing();
    }

    public List<Object> getItems() {
        return items;
    }

    /** The list an adapter shows (rows and footer); the same list as getItems. */
    public List<Object> getRawList() {
        return items;
    }

    public NoMoreState getNoMoreState() {
        return noMoreState;
    }

    public Object getItem(int pos) {
        return items.get(pos);
    }

    public boolean containsItem(Object item) {
        return items.contains(item);
    }

    public void clear() {
        // Also removes the footer; the next add puts it back at the end.
        items.clear();
    }

    public void addFirstItem(T item) {
        ensureNoMoreFooter();
        // Inserts at index 0, ahead of every row and the footer.
        items.add(0, item);
    }

    public final void ensureNoMoreFooter() {
        if (!items.contains(noMoreState)) {
            items.add(noMoreState);
        }
    }

    public void addAllItems(List<? extends T> items) {
        ensureNoMoreFooter();
        // Inserts at size-1, the footer's index, so the new rows go before it. This relies on the
        // footer being the last element.
        this.items.addAll(this.items.size() - 1, items);
    }

    public void addItem(T item) {
        ensureNoMoreFooter();
        items.add(items.size() - 1, item);
    }

    public void addItemAt(int pos, T e) {
        ensureNoMoreFooter();
        // The position is not checked against the footer, so a pos equal to the size puts the row
        // after it.
        items.add(pos, e);
    }

    public FooterList(boolean showNoMore) {
        noMoreState = new NoMoreState();
        noMoreState.setShowNoMoreHint(showNoMore);
        items = new ArrayList<>();
    }

}
