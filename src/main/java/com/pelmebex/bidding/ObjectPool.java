/*
 * Reuses Poolable instances through an ArrayDeque. obtain hands out a queued instance or builds
 * one with create when the queue is empty, and recycle queues returned instances but drops any
 * that arrive once twenty are already queued.
 */
package com.pelmebex.bidding;

import com.badlogic.gdx.utils.Pool.Poolable;

import java.util.ArrayDeque;
import java.util.Queue;

public abstract class ObjectPool<T extends Poolable> {
    public static final int POOL_SIZE = 20;

    public final Queue<T> pool = createQueue(POOL_SIZE);

    public static <T> Queue<T> createQueue(int initialSize) {
        return new ArrayDeque<T>(initialSize);
    }

    public void recycle(T poolable) {
        if (pool.size() < POOL_SIZE) pool.offer(poolable);
    }

    public T obtain() {
        T poolable = pool.poll();
        if (poolable == null) {
            poolable = create();
        }
        return poolable;
    }

    public abstract T create();
}
