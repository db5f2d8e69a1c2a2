/*
 * Keeps an AudioTrack fed with silence on a background thread. play starts one PlayThread when
 * none is running, and the thread streams a zero-filled buffer in a loop. stop clears the playing
 * flag and asks the thread to stop, and the thread then stops and releases its own track. The
 * playing flag and playThread are shared between play, stop and isPlaying; stop nulls playThread
 * so that a later play can start a fresh thread.
 */
package com.pelmebex.bidding;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

public class SilentAudioPlayer {
    public static final String TAG = "SlientPlayer";
    public PlayThread playThread;
    public AudioTrack audioTrack = null;
    public int sampleRate = 44100;
    public int channelConfig = AudioFormat.CHANNEL_IN_STEREO;
    public int audioFormat = AudioFormat.ENCODING_PCM_16BIT;
    public boolean playing = false;
    /**
     * Field initializers run in order, so this uses the default rate, channel and format above.
     * Changing those fields later does not resize the buffer, which is also the chunk size that
     * run writes.
     */
    public int bufferSize = AudioTrack.getMinBufferSize(sampleRate, channelConfig, audioFormat);

    public SilentAudioPlayer() {
        Logger2.debug(TAG, "SlientPlayer: " + "playBufSize = " + bufferSize);
    }

    public void stop() {
        Logger2.debug(TAG, "stop");
        // Calling stop on a player that was never started, or calling it twice, does nothing
        // beyond logging.
        if (playThread != null) {
            playing = false;
            playThread.requestStop();
            playThread = null;
        }
    }

    public void play() {
        // Repeated play calls are ignored while the flag is set, so at most one thread is started
        // per play/stop cycle.
        if (playing) {
            return;
        }
        Logger2.debug(TAG, "play");

        if (playThread == null) {
            playing = true;
            playThread = new PlayThread();
            playThread.start();
        }

    }

    public boolean isPlaying() {
        return this.playing;
    }

    public class PlayThread extends Thread {
        public boolean stopRequested = false;

        /**
         * Synchronized because notify must be called while holding this object's monitor. The flag
         * and the interrupt each end the write loop at its next check.
         */
        public synchronized void requestStop() {
            try {
                notify();
                stopRequested = true;
                interrupt();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void run() {
            try {
                AudioTrack audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC,
                        sampleRate, channelConfig, audioFormat, bufferSize, AudioTrack.MODE_STREAM);
                try {
                    audioTrack.play();
                } catch (RuntimeException e) {
                    audioTrack.release();
                    throw e;
                }
                // In 16-bit PCM a zero byte pair is a silent sample, so writing this buffer
                // repeatedly outputs silence.
                int bytesSize = bufferSize;
                byte[] sampleBytes = new byte[bytesSize];
                for (int i = 0; i < bytesSize; i++) {
                    sampleBytes[i] = 0;
                }
                // The loop ends on a stop request, an interrupt, or the first write that throws.
                while (true) {
                    if (!stopRequested && !isInterrupted()) {
                        try {
                            //AudioTrack往缓冲区不停写入数据，保持音源基本输出
                            audioTrack.write(sampleBytes, 0, bytesSize);
                        } catch (Exception e) {
                            e.printStackTrace();
                            break;
                        }
                    } else {
                        break;
                    }
                }
                // Stop, flush and release are skipped if construction or playback threw; a track
                // whose playback failed is released before rethrowing. That exception is logged instead.
                audioTrack.stop();
                audioTrack.flush();
                audioTrack.release();
            } catch (Exception e) {
                // Failures in construction, in play or in cleanup end the thread here, leaving
                // only a log entry.
                Logger2.errorThrowable(e);
            }
        }
    }
}
