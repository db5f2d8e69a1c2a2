package com.pelmebex.bidding;

import java.util.Iterator;

/**
 * A predicate for determining whether or not a value should be accepted.
 */
public interface Filter3<T> {
    /**
     * Determines if a value should be accepted.
     */
    boolean accept(T value);

    /**
     * An Iterable which only iterates over its source's values which are accepted under the
     * given filter.
     *
     * THIS CLASS IS NOT THREAD SAFE.
     */
    public static class FilteringIterable<T> implements Iterable<T> {

        public Filter3<T> filter;
        public Iterable<T> source;
        /**
         * One iterator is reused for every iterator() call. A new call resets any iterator handed
         * out earlier.
         */
        public FilteringIterator<T> cachedIterator = null;

        public FilteringIterable(Iterable<T> source, Filter3<T> filter) {
            reset(source, filter);
        }

        public void reset(Iterable<T> source, Filter3<T> filter) {
            this.source = source;
            this.filter = filter;
        }

        @Override
        public Iterator<T> iterator() {
            if (cachedIterator == null) {
                cachedIterator = new FilteringIterator<>(source.iterator(), filter);
            } else {
                cachedIterator.reset(source.iterator(), filter);
            }
            return cachedIterator;
        }
    }

    /**
     * An Iterator which only iterates over its source's values which are accepted under the
     * given filter.
     *
     * THIS CLASS IS NOT THREAD SAFE.
     */
    public static class FilteringIterator<T> implements Iterator<T> {

        public Filter3<T> filter;
        public Iterator<T> source;
        public boolean done = false;
        public boolean hasNextCalled = false;
        public T pending = null;

        public FilteringIterator(Iterable<T> source, Filter3<T> filter) {
            this(source.iterator(), filter);
        }

        public FilteringIterator(Iterator<T> source, Filter3<T> filter) {
            reset(source, filter);
        }

        public void reset(Iterator<T> source, Filter3<T> filter) {
            this.source = source;
            this.filter = filter;
            this.hasNextCalled = false;
            this.done = false;
            this.pending = null;
        }

        /**
         * Convenience method to unpack an Iterable to its Iterator.
         */
        public void resetFromIterable(Iterable<T> source, Filter3<T> filter) {
            reset(source.iterator(), filter);
        }

        @Override
        public boolean hasNext() {
            if (done) {
                return false;
            }

            // Once an accepted value is waiting, repeated hasNext calls return true without
            // advancing the source.
            if (hasNextCalled) {
                return true;
            }

            hasNextCalled = true;
            while (source.hasNext()) {
                T next = source.next();
                if (filter.accept(next)) {
                    pending = next;
                    return true;
                }
            }
            // Latches exhaustion, so later calls never touch the source again.
            done = true;
            return false;
        }

        @Override
        public T next() {
            // next works without a prior hasNext. When nothing is left it returns null rather than
            // throwing.
            if (hasNextCalled || hasNext()) {
                T next = pending;
                pending = null;
                // Clearing the flag allows remove straight after next.
                hasNextCalled = false;
                return next;
            }
            return null;
        }

        @Override
        public void remove() {
            // After hasNext, the source has already moved past the pending value, so remove would
            // drop a different element.
            if (hasNextCalled) {
                throw new AsyncExecutionException(
                        "Cannot remove between a call to hasNext() and next().");
            }
            source.remove();
        }
    }
}
