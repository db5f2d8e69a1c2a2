package com.pelmebex.bidding;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class ThreadPools {
    /**
     * Must stay above zero, because allowCoreThreadTimeOut(true) rejects a zero keep-alive with an
     * IllegalArgumentException.
     */
    public static final int keepAliveSeconds = 15;

    public static ThreadPoolExecutor newCachedThreadPool(String poolName) {
        // SynchronousQueue holds no tasks, so a submit with no idle thread always starts a new
        // one; the thread count is unbounded, and idle threads exit after keepAliveSeconds.
        return new ThreadPoolExecutor(0, Integer.MAX_VALUE,
                keepAliveSeconds, TimeUnit.SECONDS,
                new SynchronousQueue<>(),
                new NamedThreadFactory(poolName));
    }

    public static ThreadPoolExecutor newFixedThreadPool(int concurrency, String poolName) {
        return newThreadPoolWithQueue(concurrency, new LinkedBlockingQueue<>(), poolName);
    }

    public static ThreadPoolExecutor newThreadPoolWithQueue(int concurrency, LinkedBlockingQueue<Runnable> queue, String poolName) {
        // Core equals max, so the pool never grows past concurrency and extra tasks wait in the
        // queue. A bounded queue makes submits fail once it is full.
        ThreadPoolExecutor pool = new ThreadPoolExecutor(concurrency, concurrency,
                keepAliveSeconds, TimeUnit.SECONDS,
                queue,
                new NamedThreadFactory(poolName));
        // Let idle core threads expire too
        pool.allowCoreThreadTimeOut(true);
        return pool;
    }

    // Thread factory that names each thread with a prefix and a running number
    public static class NamedThreadFactory implements ThreadFactory {

        // Counters for pool and thread numbering
        public static final AtomicInteger poolCounter = new AtomicInteger(1);
        /**
         * Per factory, so numbering restarts at 1 for each pool, and two pools with the same
         * prefix produce duplicate names.
         */
        public final AtomicInteger threadCounter = new AtomicInteger(1);

        // Create fields to hold the information that will be associated with
        // new threads
        public final ThreadGroup group;
        public final String namePrefix;

        /**
         * Creates a new NamedThreadFactory that produces threads with the
         * provided name
         *
         * @param namePrefix The name to prefix onto the ordinal thread names;
         *                   it is normalized before use
         */
        public NamedThreadFactory(String namePrefix) {
            // Get a reference to the current thread's group which will
            // be the base for this Executor's thread group
            group = Thread.currentThread().getThreadGroup();

            // set the naming scheme/prefix for this thread
            this.namePrefix = StringFormatter.normalize(namePrefix);
        }

        @Override
        public Thread newThread(Runnable r) {
            // Spawn the thread using the same thread group used for the base of
            // this ThreadFactory
            Thread t = new Thread(group, r,
                    namePrefix + threadCounter.getAndIncrement(),
                    0);
            // New threads inherit daemon status and priority from the creating thread; resetting
            // them keeps the JVM alive while workers exist.
            if (t.isDaemon()) {
                t.setDaemon(false);
            }
            if (t.getPriority() != Thread.NORM_PRIORITY) {
                t.setPriority(Thread.NORM_PRIORITY);
            }
            return t;
        }

    }
}
