/*
 * Keeps one EventLoop per thread in a static ThreadLocal, reached through the INSTANCE singleton.
 * getEventLoop lazily creates and stores a loop on a thread's first use, while getEventLoopOrNull
 * only peeks. setEventLoop and resetEventLoop install or clear the current thread's loop.
 */
package com.pelmebex.bidding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ThreadLocalEventLoopHolder {
    @NotNull
    public static final ThreadLocalEventLoopHolder INSTANCE = new ThreadLocalEventLoopHolder();

    private ThreadLocalEventLoopHolder() {
    }

    @NotNull
    public static final ThreadLocal<EventLoop> eventLoopLocal = ThreadLocalsKt.newThreadLocal(new NamedSymbol("ThreadLocalEventLoop"));

    public final void setEventLoop(@NotNull EventLoop eventLoop) {
        eventLoopLocal.set(eventLoop);
    }

    public final void resetEventLoop() {
        // After this, the next getEventLoop call on this thread creates and stores a new loop.
        eventLoopLocal.set(null);
    }

    @NotNull
    public final EventLoop getEventLoop() {
        EventLoop eventLoop = eventLoopLocal.get();
        if (eventLoop == null) {
            eventLoop = EventLoops.createEventLoop();
            eventLoopLocal.set(eventLoop);
        }
        return eventLoop;
    }

    @Nullable
    public final EventLoop getEventLoopOrNull() {
        return eventLoopLocal.get(); // does not initialize default event loop
    }
}
