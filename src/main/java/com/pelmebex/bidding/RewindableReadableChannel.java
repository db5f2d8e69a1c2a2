package com.pelmebex.bidding;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.ReadableByteChannel;

import javax.annotation.concurrent.GuardedBy;

/**
 * A channel that keeps what it has read in a buffer, so reading can start over from the
 * beginning until rewinding is disabled.
 */
public final class RewindableReadableChannel implements ReadableByteChannel {

    /** The real source. */
    @GuardedBy("this")
    public final ReadableByteChannel source;

    /**
     * instead of reading directly from {@code source}, we read from this buffer. So rewind can be
     * done, all the data is still in the buffer.
     */
    @GuardedBy("this")
    public ByteBuffer buffer;

    /** Whether {@link #rewind()} is still allowed. */
    @GuardedBy("this")
    public boolean rewindable;

    /** When set, all reads go straight to {@code source}. */
    @GuardedBy("this")
    public boolean passthrough;

    /**
     * Starts rewindable with no buffer; nothing is taken from source until the first read.
     */
    public RewindableReadableChannel(ReadableByteChannel source) {
        this.source = source;
        this.buffer = null;
        this.rewindable = true;
        this.passthrough = false;
    }

    @GuardedBy("this")
    public synchronized void rewind() throws IOException {
        if (!this.rewindable) {
            throw new IOException("Cannot rewind anymore.");
        }

        // Before the first read nothing is buffered, so rewinding changes nothing.
        if (this.buffer != null) {
            ((Buffer) this.buffer).position(0);
        }
    }

    @GuardedBy("this")
    public synchronized void disableRewind() {
        // Already buffered bytes are still served; once they are used up, reads pass straight to
        // source.
        this.rewindable = false;
    }

    @Override
    @GuardedBy("this")
    public synchronized void close() throws IOException {
        // Rewinding and buffering stop here, so any later read goes straight to the closed source.
        this.rewindable = false;
        this.passthrough = true;
        source.close();
    }

    @Override
    @GuardedBy("this")
    public synchronized boolean isOpen() {
        return source.isOpen();
    }

    @Override
    @GuardedBy("this")
    public synchronized int read(ByteBuffer dst) throws IOException {
        if (passthrough) {
            return source.read(dst);
        }

        // The buffer only ever grows by what callers ask for, so it holds exactly the bytes handed
        // out so far.
        int amt = dst.remaining();
        if (amt == 0) {
            return 0;
        }

        if (this.buffer == null) {
            // Rewinding was disabled before anything was buffered, so there is nothing to replay.
            if (!this.rewindable) {
                this.passthrough = true;
                return source.read(dst);
            }
            // read enough stuff into the buffer. set up the buffer for reading from the beginning.
            this.buffer = ByteBuffer.allocate(amt);
            // A return of 0 or -1 is passed on to the caller unchanged.
            int read = source.read(this.buffer);
            ((Buffer) this.buffer).flip();
            if (read > 0) {
                dst.put(buffer);
            }
            return read;
        } else {
            if (this.buffer.remaining() >= amt) {

                // we still have amt or more bytes left unread in the buffer. Isthe simple case --
                // we
                // don't need to get any additional data from source.
                byte[] array = new byte[amt];
                this.buffer.get(array);
                dst.put(array);

                // After rewinding is disabled, an emptied buffer is never needed again.
                if (!this.rewindable && this.buffer.remaining() == 0) {
                    this.passthrough = true;
                }

                return amt;
            } else {
                // Harder case. There's less than amt bytes in the buffer. Read the stuff still in
                // the
                // buffer into 'dst', then read the remaining stuff into a new buffer. It's a bit
                // awkward.
                // dst.put() doesn't return how much data it read, argh.
                int ourContribution = this.buffer.remaining();
                // For example, with 3 unread bytes buffered and 10 asked for, 3 come from the
                // buffer and up to 7 from source.
                int dataStillNeeded = amt - ourContribution;

                // in this case we read the entirety of the buffer.
                dst.put(buffer);
                ByteBuffer newBuffer = ByteBuffer.allocate(dataStillNeeded);
                int newBufferRead = source.read(newBuffer);

                if (newBufferRead > 0) {
                    ((Buffer) newBuffer).flip();
                    dst.put(newBuffer);
                }

                // Set up the buffer for future rewinding
                if (this.rewindable) {
                    // For example, an old limit of 5 plus 7 still needed gives capacity 12; the
                    // flip below trims the limit to the bytes actually kept.
                    ByteBuffer replacement = ByteBuffer.allocate(buffer.limit() + dataStillNeeded);

                    // copy old buffer into replacement
                    ((Buffer) buffer).flip();
                    replacement.put(buffer);

                    // copy new buffer into replacement
                    if (newBufferRead > 0) {
                        ((Buffer) newBuffer).flip();
                        replacement.put(newBuffer);
                    }

                    // Set the replacement buffer up for reading from the beginning
                    ((Buffer) replacement).flip();

                    // set the replacement buffer as 'read already', just as our main buffer was at
                    // the
                    // beginning.
                    ((Buffer) replacement).position(replacement.limit());

                    // done.
                    this.buffer = replacement;
                } else {
                    // not rewindable, so no point in keeping around a buffer for rewinding.
                    this.buffer = null;
                    // Rewinding is off, so the bytes just read are not kept.
                    this.passthrough = true;
                }

                // The source hit its end, but bytes from the buffer were still delivered.
                if (newBufferRead < 0 && ourContribution > 0) {
                    // Avoids returning ourContribution - 1 when source is at its end; with nothing
                    // buffered, the -1 is returned.
                    return ourContribution;
                }

                // all the data we read from the buffer was read from the first buffer. all the data
                // we
                // read from the source ends up in the second buffer.
                return ourContribution + newBufferRead;
            }
        }
    }
}
