/*
 * Recycles message entries that pair a payload with a handler and can be chained through next,
 * using one static list guarded by its own monitor. obtain reuses the most recently released entry
 * when one exists and otherwise allocates; release clears all three fields before pooling. An
 * entry must not be used after release, since obtain may hand it out again.
 */
package com.pelmebex.bidding;

import java.util.ArrayList;
import java.util.List;

/**
 * Pooled message entry.
 */
public final class PooledEntry {
    /** message. */
    public Object payload;

    /** handler. */
    public MessageHandler handler;

    /** next message. */
    public PooledEntry next;

    /** message pool. */
    public static final List<PooledEntry> pool = new ArrayList<PooledEntry>();

    /** constructor. */
    public PooledEntry(Object payload, MessageHandler handler) {
        this.payload = payload;
        this.handler = handler;
    }

    /** release message. */
    public static void release(PooledEntry msg) {
        // Clearing first drops references to the payload and handler even when the pool is full
        // and the entry is discarded.
        msg.payload = null;
        msg.handler = null;
        msg.next = null;

        synchronized (pool) {
            // Once 10000 entries are pooled, further released entries are not kept and are left to
            // the garbage collector.
            if (pool.size() < 10000) {
                pool.add(msg);
            }
        }
    }

    /** obtain message. */
    public static PooledEntry obtain(MessageHandler handler, Object payload) {
        synchronized (pool) {
            int size = pool.size();
            if (size > 0) {
                // Taking from the end avoids shifting the list, so reuse is last-in, first-out.
                PooledEntry msg = pool.remove(size - 1);
                msg.payload = payload;
                msg.handler = handler;
                msg.next = null;
                return msg;
            }
        }

        // Allocation happens outside the lock, since the new entry is not shared yet.
        return new PooledEntry(payload, handler);
    }
}
