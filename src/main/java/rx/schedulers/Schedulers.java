package rx.schedulers;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import rx.Scheduler;
import rx.annotations.Experimental;
import rx.internal.schedulers.ExecutorScheduler;
import rx.internal.schedulers.GenericScheduledExecutorService;
import rx.internal.schedulers.ImmediateScheduler;
import rx.internal.schedulers.SchedulerLifecycle;
import rx.internal.schedulers.TrampolineScheduler;
import rx.internal.util.RxRingBuffer;
import rx.plugins.RxJavaHooks;
import rx.plugins.RxJavaPlugins;
import rx.plugins.RxJavaSchedulersHook;

/**
 * Utility class to create various common types of {@link Scheduler}s.
 */
public final class Schedulers {
    private final Scheduler computationScheduler;
    private final Scheduler ioScheduler;
    private final Scheduler newThreadScheduler;

    /**
     * Null until first use and again after reset; getInstance fills it.
     */
    private static final AtomicReference<Schedulers> instance = new AtomicReference<Schedulers>();

    private static Schedulers getInstance() {
        // Lock-free lazy init. If another thread installs an instance first, the one built here is
        // shut down and the loop returns the installed one.
        for (;;) {
            Schedulers current = instance.get();
            if (current != null) {
                return current;
            }
            current = new Schedulers();
            if (instance.compareAndSet(null, current)) {
                return current;
            } else {
                current.shutdownWorkers();
            }
        }
    }

    private Schedulers() {
        // A scheduler from the plugin hook takes precedence. The default factory is used only when
        // the hook returns null.
        RxJavaSchedulersHook hook = RxJavaPlugins.getInstance().getSchedulersHook();

        Scheduler c = hook.getComputationScheduler();
        if (c != null) {
            computationScheduler = c;
        } else {
            computationScheduler = RxJavaSchedulersHook.createComputationScheduler();
        }

        Scheduler i = hook.getIOScheduler();
        if (i != null) {
            ioScheduler = i;
        } else {
            ioScheduler = RxJavaSchedulersHook.createIoScheduler();
        }

        Scheduler n = hook.getNewThreadScheduler();
        if (n != null) {
            newThreadScheduler = n;
        } else {
            newThreadScheduler = RxJavaSchedulersHook.createNewThreadScheduler();
        }
    }

    /**
     * Returns a {@link Scheduler} that executes work immediately on the current thread.
     *
     * @return a {@link Scheduler} that executes work immediately
     */
    public static Scheduler immediate() {
        return ImmediateScheduler.INSTANCE;
    }

    /**
     * Returns a trampolining {@link Scheduler}.
     *
     * @return a {@link Scheduler} that queues work on the current thread
     */
    public static Scheduler trampoline() {
        return TrampolineScheduler.INSTANCE;
    }

    /**
     * Returns a {@link Scheduler} that creates a new {@link Thread} for each unit of work.
     *
     * @return a {@link Scheduler} that creates new threads
     */
    public static Scheduler newThread() {
        // The hook wrapper is applied on every call, so it can replace the returned scheduler each
        // time.
        return RxJavaHooks.onNewThreadScheduler(getInstance().newThreadScheduler);
    }

    /**
     * Returns a {@link Scheduler} intended for computational work.
     * <p>
     * Do not perform IO-bound work on this scheduler. Use {@link #io()} instead.
     *
     * @return a {@link Scheduler} meant for computation-bound work
     */
    public static Scheduler computation() {
        return RxJavaHooks.onComputationScheduler(getInstance().computationScheduler);
    }

    /**
     * Returns a {@link Scheduler} intended for IO-bound work.
     * <p>
     * Do not perform computational work on this scheduler. Use {@link #computation()} instead.
     *
     * @return a {@link Scheduler} meant for IO-bound work
     */
    public static Scheduler io() {
        return RxJavaHooks.onIOScheduler(getInstance().ioScheduler);
    }

    /**
     * Creates and returns a {@link TestScheduler}, which is useful for testing.
     *
     * @return a {@link TestScheduler} meant for testing
     */
    public static TestScheduler test() {
        return new TestScheduler();
    }

    /**
     * Converts an {@link Executor} into a new Scheduler instance.
     *
     * @param executor
     *            the executor to wrap
     * @return the new Scheduler wrapping {@code executor}
     */
    public static Scheduler from(Executor executor) {
        return new ExecutorScheduler(executor);
    }

    /**
     * Shuts down the current schedulers and clears them so they are recreated
     * when next requested.
     */
    @Experimental public static void reset() {
        // Cleared before shutdown, so callers racing with reset build a fresh instance instead of
        // getting the one being stopped.
        Schedulers s = instance.getAndSet(null);
        if (s != null) {
            s.shutdownWorkers();
        }
    }
    /**
     * Starts the standard components of the Scheduler system, for example again
     * after a call to {@link #shutdown()}.
     */
    public static void start() {
        // getInstance may create a new instance here, whose schedulers are then started.
        Schedulers s = getInstance();
        s.startWorkers();
        
        // Locking on the instance keeps a start and a shutdown on the same instance from
        // interleaving on the shared pools.
        synchronized (s) {
            GenericScheduledExecutorService.INSTANCE.start();
            RxRingBuffer.SPSC_POOL.start();
            RxRingBuffer.SPMC_POOL.start();
        }
    }
    /**
     * Shuts down the standard components of the Scheduler system. They can be
     * restarted via {@link #start()}.
     */
    public static void shutdown() {
        Schedulers s = getInstance();
        s.shutdownWorkers();
        synchronized (s) {
            GenericScheduledExecutorService.INSTANCE.shutdown();
            RxRingBuffer.SPSC_POOL.shutdown();
            RxRingBuffer.SPMC_POOL.shutdown();
        }
    }
    
    /**
     * Only schedulers that implement SchedulerLifecycle are started; any others are left as they
     * are.
     */
    synchronized void startWorkers() {
        if (computationScheduler instanceof SchedulerLifecycle) {
            ((SchedulerLifecycle)computationScheduler).start();
        }
        if (ioScheduler instanceof SchedulerLifecycle) {
            ((SchedulerLifecycle)ioScheduler).start();
        }
        if (newThreadScheduler instanceof SchedulerLifecycle) {
            ((SchedulerLifecycle)newThreadScheduler).start();
        }
    }
    /**
     * Synchronized like startWorkers, so starting and stopping one instance's schedulers never
     * overlap.
     */
    synchronized void shutdownWorkers() {
        if (computationScheduler instanceof SchedulerLifecycle) {
            ((SchedulerLifecycle)computationScheduler).shutdown();
        }
        if (ioScheduler instanceof SchedulerLifecycle) {
            ((SchedulerLifecycle)ioScheduler).shutdown();
        }
        if (newThreadScheduler instanceof SchedulerLifecycle) {
            ((SchedulerLifecycle)newThreadScheduler).shutdown();
        }
    }
}
