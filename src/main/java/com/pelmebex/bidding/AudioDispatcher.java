package com.pelmebex.bidding;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Runs the KTV pitch analysis on its own thread (it is a Runnable the players hand to an executor):
 * every frame period (bufferSize / sampleRate seconds) it reads the newest 16-bit little-endian mono
 * PCM the capture side copied into the shared buffer, scales it to floats and gives it to each
 * processor (Handler2, e.g. PitchDetector) in turn until one declines it, until stop(). Made by PitchUtils.createDispatcher.
 */
public class AudioDispatcher implements Runnable {
    private final byte[] source;
    private final float sampleRate;
    private final int bufferSize;
    private final int overlap;
    private final List<Handler2> processors = new CopyOnWriteArrayList<>();
    private volatile boolean stopped;

    public AudioDispatcher(byte[] source, float sampleRate, int bufferSize, int overlap) {
        this.source = source;
        this.sampleRate = sampleRate;
        this.bufferSize = bufferSize;
        this.overlap = overlap;
    }

    public void addProcessor(Handler2 processor) {
        processor.prepare();
        processors.add(processor);
    }

    public void stop() {
        stopped = true;
    }

    public boolean isStopped() {
        return stopped;
    }

    @Override
    public void run() {
        int step = Math.max(1, bufferSize - overlap);
        long periodNanos = (long) (step * 1_000_000_000.0 / sampleRate);
        long start = System.nanoTime();
        long frames = 0;
        while (!stopped) {
            float[] samples = new float[bufferSize];
            synchronized (source) {
                int count = Math.min(bufferSize, source.length / 2);
                for (int i = 0; i < count; i++) {
                    int lo = source[2 * i] & 0xff;
                    int hi = source[2 * i + 1];
                    samples[i] = (short) ((hi << 8) | lo) / 32768f;
                }
            }
            AudioLevel level = new AudioLevel(samples, frames * step / (double) sampleRate);
            for (Handler2 processor : processors) {
                if (!processor.accept(level)) {
                    break;
                }
            }
            frames++;
            long wait = start + frames * periodNanos - System.nanoTime();
            if (wait > 0) {
                try {
                    Thread.sleep(wait / 1_000_000, (int) (wait % 1_000_000));
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        }
    }
}
