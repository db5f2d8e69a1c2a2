/*
 * Fixed-size circular queue in which one slot always stays empty to tell full from empty, so
 * capacity 4 holds three items; offer rejects when full and poll returns null when empty.
 */
package com.pelmebex.bidding;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReferenceArray;

public class RingBuffer<T> {
    public final AtomicReferenceArray<T> buffer;
    public final AtomicInteger head = new AtomicInteger();
    public final AtomicInteger tail = new AtomicInteger();

    public RingBuffer(int capacity) {
        buffer = new AtomicReferenceArray<>(capacity);
    }

    public boolean offer(T item) {
        int currentTail = tail.get();

        int currentHead = head.get();
        int nextTail = nextIndex(currentTail);
        // Full when advancing the tail would meet the head, so capacity 1 is always full.
        if (nextTail == currentHead) {
            return false;
        }

        buffer.set(currentTail, item);

        //publish
        tail.set(nextTail);
        return true;
    }

    public T poll() {
        int currentHead = head.get();
        if (currentHead == tail.get())
            return null;

        // The slot is not cleared, so the buffer keeps a reference until that slot is overwritten.
        T item = buffer.get(currentHead);
        head.set(nextIndex(currentHead));
        return item;
    }

    public final int nextIndex(int index) {
        return (index + 1) % buffer.length();
    }
}
