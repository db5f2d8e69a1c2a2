package com.pelmebex.bidding;

/**
 * Records visitor calls together with a timestamp into an int buffer and replays them
 * later to a delegate {@link OpcodeVisitor}.
 * Each entry is laid out as: op code, timestamp high word, timestamp low word, arguments.
 */
public class CommandRecorder implements OpcodeVisitor {
    public static final int OP_TYPE_1 = 1;
    public static final int OP_TYPE_0 = 0;
    public static final int OP_TYPE_7 = 7;
    public static final int OP_TYPE_3 = 3;
    public static final int OP_TYPE_6 = 6;
    public static final int OP_TYPE_5 = 5;
    public static final int OP_TYPE_2 = 2;
    public static final int OP_TYPE_4 = 4;
    public static final int OP_END = -1;  // skipped entry; word 3 holds the offset to the next entry

    public long timestamp; // of current entry being replayed
    public OpcodeVisitor delegate;

    public CommandRecorder() {}

    public OpcodeVisitor getDelegate() {
        return delegate;  // mind the null!
    }

    public final IntBuffer2 ops = new IntBuffer2();

    public void setDelegate(OpcodeVisitor output) {
        this.delegate = output;
    }

    @Override
    public synchronized boolean recordChar(char ch) {
        ops.add(OP_TYPE_2);
        writeTimestamp();
        ops.add(ch);
        return false;
    }

    @Override
    public synchronized boolean recordInt(int value) {
        ops.add(OP_TYPE_0);
        writeTimestamp();
        ops.add(value);
        return false;
    }

    @Override
    public synchronized boolean recordFloat(int value) {
        ops.add(OP_TYPE_1);
        writeTimestamp();
        ops.add(value);
        return false;
    }

    @Override
    public synchronized boolean recordPair(int left, int right) {
        // Earlier pair entries are turned into skipped entries.
        for (int pos = findEntry(OP_TYPE_6, 0); pos >= 0; pos += 5, pos = findEntry(OP_TYPE_6, pos)) {
            // An OP_END with offset 2 skips 3 + 2 = 5 words, the length of a pair entry, so only
            // the latest pair is replayed.
            ops.set(pos, OP_END);
            ops.set(pos+3, 2);
        }
        ops.add(OP_TYPE_6);
        writeTimestamp();
        ops.add(left);
        ops.add(right);
        return false;
    }

    @Override
    public synchronized boolean recordObject(int objIndex) {
        ops.add(OP_TYPE_7);
        writeTimestamp();
        ops.add(objIndex);
        return false;
    }

    @Override
    public synchronized boolean recordTriple(int left, int center, int right) {
        // Earlier triple entries with the same last argument are turned into skipped entries.
        for (int pos = findEntry(OP_TYPE_5, 0); pos >= 0; pos += 6, pos = findEntry(OP_TYPE_5, pos)) {
            if (ops.get(pos+5) == right) {
                ops.set(pos, OP_END);
                // Offset 3 skips 3 + 3 = 6 words, the length of a triple entry.
                ops.set(pos+3, 3);
            }
        }
        ops.add(OP_TYPE_5);
        writeTimestamp();
        ops.add(left);
        ops.add(center);
        ops.add(right);
        return false;
    }

    @Override
    public synchronized boolean recordIntQuad(
            int a, int b, int c, int obj) {
        ops.add(OP_TYPE_3);
        writeTimestamp();
        ops.add(a);
        ops.add(b);
        ops.add(c);
        ops.add(obj);
        return false;
    }

    @Override
    public synchronized boolean recordQuad(
            int quad0, int quad1, int quad2, int quad3) {
        ops.add(OP_TYPE_4);
        writeTimestamp();
        ops.add(quad0);
        ops.add(quad1);
        ops.add(quad2);
        ops.add(quad3);
        return false;
    }

    /**
     * Stored as two ints, high word first, to fit the int buffer.
     */
    public final void writeTimestamp() {
        long now = Clock.NANOS_PER_MILLI();
        ops.add((int) (now >> 32));
        ops.add((int) now);
    }

    /**
     * Returns the position of the first entry with the given op code at or after offset,
     * or -1 if there is none.
     */
    public final synchronized int findEntry(int opCode, int offset) {
        int[] buffer = this.ops.data;
        // The offset must be the start of an entry, and an unknown op code throws. The match test
        // runs before the switch, so asking for OP_END finds skipped entries.
        for (int pos = offset, limit = this.ops.size; pos < limit;) {
            if (buffer[pos] == opCode) return pos;
            int dataPos = pos + 3;
            switch(buffer[pos]) {
                case OP_TYPE_7: pos += 4; break;
                case OP_TYPE_0: pos += 4; break;
                case OP_TYPE_1: pos += 4; break;
                case OP_TYPE_2: pos += 4; break;
                case OP_TYPE_3: pos += 7; break;
                case OP_TYPE_4: pos += 7; break;  // 4-tuple
                case OP_TYPE_5: pos += 6; break;  // 3-tuple
                case OP_TYPE_6: pos += 5; break;  // two int command
                case OP_END: pos = dataPos + buffer[dataPos]; break;
                default: throw new RuntimeException();
            }
        }
        return -1;
    }

    /** Timestamp associated with the op that was last sent to delegate. */
    public long getTimestamp() {
        return timestamp;
    }

    public final IntBuffer2 replayOps = new IntBuffer2();

    /**
     * Replays the buffered signals to the delegate as quickly as possible,
     * and resets the buffer for reuse.
     */
    public void replay() {
        IntBuffer2 ops = this.ops;
        OpcodeVisitor d;
        synchronized(this) {
            d = this.delegate;
            // With no delegate, recorded entries are discarded, not kept for later.
            if (d == null) {
                ops.clear();
                return;
            }
            // Entries move to replayOps under the lock and ops is then cleared. Calls recorded
            // while the delegate runs go into the emptied buffer and wait for the next replay.
            replayOps.copyFrom(ops);  // begin transfer
            ops.clear();
        }
        int[] buffer = replayOps.data;
        int pos = 0, limit = replayOps.size;
        while (pos < limit) {
            int val = buffer[pos];
            // The low word is masked to 32 bits so its sign does not spread into the high word. A
            // low word of -1 adds 0xFFFFFFFF instead of setting every bit. The field is set before
            // each delegate call, so getTimestamp() reports the entry being replayed.
            timestamp = ((long)buffer[pos+1] << 32) | ((long) buffer[pos+2] & 0xFFFFFFFFL);
            switch (val) {
                case OP_TYPE_0: d.recordInt(buffer[pos+3]);
                    pos += 4;
                    break;
                case OP_TYPE_1: d.recordFloat(buffer[pos+3]);
                    pos += 4;
                    break;
                case OP_TYPE_2: d.recordChar((char) buffer[pos+3]);
                    pos += 4;
                    break;
                case OP_TYPE_3: d.recordIntQuad(
                        buffer[pos+3], buffer[pos+4],  buffer[pos+5],  buffer[pos+6]);
                    pos += 7;
                    break;
                case OP_TYPE_4: d.recordQuad(
                        buffer[pos+3], buffer[pos+4],  buffer[pos+5],  buffer[pos+6]);
                    pos += 7;
                    break;
                case OP_TYPE_5: d.recordTriple(
                        buffer[pos+3], buffer[pos+4],  buffer[pos+5]);
                    pos += 6;
                    break;
                case OP_TYPE_6: d.recordPair(buffer[pos+3], buffer[pos+4]);
                    pos += 5;
                    break;
                case OP_TYPE_7: d.recordObject(buffer[pos+3]);
                    pos += 4;
                    break;
                // Skipped entries keep their words in the buffer; this jump steps over them
                // without calling the delegate.
                case OP_END: pos = pos + 3 + buffer[pos + 3];
                    break;
                default: throw new RuntimeException();
            }
        }
        // Clearing leaves replayOps empty for the next replay.
        replayOps.clear();
    }

    public CommandRecorder(OpcodeVisitor output) {
        this.delegate = output;
    }
}
