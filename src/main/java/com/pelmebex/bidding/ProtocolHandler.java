/*
 * Declares a message handler with send and receive methods that take an optional byte buffer,
 * along with accessors for its session, headers and location. Nested interfaces for state stores,
 * channel listeners, dispatchers and handlers refer to one another. The JetBrains annotations set
 * the null contract: a value marked Nullable may be null, and one marked NotNull must not be.
 */
package com.pelmebex.bidding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ProtocolHandler {

    /**
     * buffer may be null, so implementations have to handle a packet sent without bytes.
     */
    void sendMessage(@NotNull StateStore packet, @Nullable byte[] buffer);

    @NotNull Session getSession();

    @NotNull ClassDescriptor getHeaders();

    void receiveMessage(@NotNull ChannelHandler envelope, @Nullable byte[] buffer);

    @NotNull String getLocation();

    public interface StateStore {

        /**
         * May return null, so callers must check the result before using the listener.
         */
        @Nullable ChannelListener loadState(@NotNull ClassDescriptor fingerprint, @NotNull MediaSource payload);

        void reset();
    }

    public interface ChannelListener {

        void onLink(@Nullable ClassIdentifier ctx, @NotNull ClassDescriptor digest, @NotNull ClassIdentifier descr);

        @Nullable ChannelDispatcher resolve(@Nullable ClassIdentifier ctx);

        void setAttribute(@Nullable ClassIdentifier ctx, @Nullable Object value);

        @Nullable ChannelListener find(@Nullable ClassIdentifier ctx, @NotNull ClassDescriptor digest);

        void update(@Nullable ClassIdentifier ctx, @NotNull ClassUpdate update);

        void reset();
    }

    public interface ChannelDispatcher {

        void dispatch(@NotNull ClassDescriptor digest, @NotNull ClassIdentifier ids);

        @Nullable ChannelListener lookup(@NotNull ClassDescriptor digest);

        void update(@NotNull ClassUpdate update);

        void dispatchValue(@Nullable Object value);

        void reset();
    }

    public interface ChannelHandler {

        /**
         * Both methods of this interface may return null, and read returns the extended store
         * type.
         */
        @Nullable StateStore handle(@NotNull ClassIdentifier msg, @NotNull String channel, @Nullable Object profile);

        @Nullable ExtendedStateStore read(@NotNull ClassIdentifier msg, @NotNull String channel);
    }

    /**
     * Implementations still have to provide loadState and reset from StateStore; load adds an int
     * size argument.
     */
    public interface ExtendedStateStore extends StateStore {

        @Nullable ChannelListener load(int size, @NotNull ClassDescriptor id, @NotNull MediaSource tags);
    }
}
