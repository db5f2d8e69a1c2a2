// Stand-in for AndroidLame (com.naman14:androidlame, not served, native): com.naman14.androidlame.AndroidLame, 16-bit PCM in, MP3 out.
// The encoding is handed on to jump3r (de.sciss:jump3r, a Java port of LAME from Maven Central), which needs
// javax.sound.sampled (present on the JVM the app is run on here, absent on devices).
package com.naman14.androidlame;

import de.sciss.jump3r.lowlevel.LameEncoder;

import javax.sound.sampled.AudioFormat;

public class AndroidLame {
    private final LameEncoder encoder;
    private final int channels;
    private final float scale;

    AndroidLame(LameBuilder builder) {
        this.channels = builder.outChannels == 1 ? 1 : 2;
        this.scale = builder.scaleInput;
        AudioFormat source = new AudioFormat(builder.inSampleRate, 16, channels, true, false);
        this.encoder = new LameEncoder(source, builder.outBitrate,
                channels == 1 ? LameEncoder.CHANNEL_MODE_MONO : LameEncoder.CHANNEL_MODE_JOINT_STEREO,
                LameEncoder.QUALITY_MIDDLE, false);
    }

    private static short scaled(short sample, float scale) {
        float v = sample * scale;
        if (v > Short.MAX_VALUE) {
            return Short.MAX_VALUE;
        }
        if (v < Short.MIN_VALUE) {
            return Short.MIN_VALUE;
        }
        return (short) v;
    }

    /** Encodes samples frames from the left/right buffers; returns the MP3 bytes written to mp3buf. */
    public int encode(short[] bufferLeft, short[] bufferRight, int samples, byte[] mp3buf) {
        byte[] pcm = new byte[samples * channels * 2];
        int at = 0;
        for (int i = 0; i < samples; i++) {
            short l = scaled(bufferLeft[i], scale);
            pcm[at++] = (byte) l;
            pcm[at++] = (byte) (l >> 8);
            if (channels == 2) {
                short r = scaled(bufferRight[i], scale);
                pcm[at++] = (byte) r;
                pcm[at++] = (byte) (r >> 8);
            }
        }
        int chunk = Math.max(channels * 2, encoder.getPCMBufferSize() / (channels * 2) * (channels * 2));
        byte[] out = new byte[encoder.getMP3BufferSize()];
        int written = 0;
        for (int off = 0; off < pcm.length; off += chunk) {
            int n = encoder.encodeBuffer(pcm, off, Math.min(chunk, pcm.length - off), out);
            if (n < 0) {
                return n;
            }
            if (written + n > mp3buf.length) {
                return -1;
            }
            System.arraycopy(out, 0, mp3buf, written, n);
            written += n;
        }
        return written;
    }

    public int flush(byte[] mp3buf) {
        return encoder.encodeFinish(mp3buf);
    }

    public void close() {
        encoder.close();
    }
}
