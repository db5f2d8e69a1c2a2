/*
 * Contract for a disposable audio sample stream, with methods to write short samples, fill a float
 * buffer, set volume, and report buffer size and activity.
 */
package com.pelmebex.bidding;

import com.badlogic.gdx.utils.Disposable;

public interface PcmStream extends Disposable {
    int getBufferSize();

    boolean isActive();

    void writeShorts(short[] samples, int offset, int length);

    void setVolume(float volume);

    void readFloats(float[] buffer, int offset, int length);

    @Override
    void dispose();
}
