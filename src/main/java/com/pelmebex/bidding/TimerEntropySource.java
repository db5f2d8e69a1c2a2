/*
 * Each call makes a new worker whose thread spins, incrementing a volatile counter, while the
 * caller polls it every millisecond and takes each new counter value as one sample. The worker's
 * loop ends only when collectBytes sets running to true after the last sample.
 */
package com.pelmebex.bidding;

/**
 * Derives bytes from how far a busy-looping counter thread advances between short sleeps.
 */
public class TimerEntropySource {

    public byte[] collectBytes(int number, boolean bytewise) {
        EntropyWorker entropyWorker = new EntropyWorker();
        return entropyWorker.collectBytes(number, bytewise);
    }

    public class EntropyWorker implements Runnable {
        /**
         * Volatile so the polling caller sees the increments made by the worker thread.
         */
        public volatile int counter = 0;
        public volatile boolean running = false;

        public byte[] collectBytes(int number, boolean bytewise) {
            Thread entropyThread = new Thread(this);
            byte[] bytes = new byte[number];
            // Both start at 0, matching counterVal, so the first wait lasts until the worker's
            // first increment.
            counter = 0;
            running = false;
            entropyThread.start();

            int counterVal = 0;
            int value = 0;
            // Bytewise takes one sample per byte; otherwise eight samples each give one bit:
            // number 2 needs 16 samples.
            int bitCounter = bytewise ? number : 8 * number;

            for (int i = 0; i < bitCounter; i++) {
                // Wait until counter value changes
                while (counter == counterVal) {
                    try {
                        Thread.sleep(1);
                    } catch (InterruptedException e) {
                        // An interrupt only restarts the wait loop, which keeps polling until the
                        // counter moves.
                        continue;
                    }
                }
                counterVal = counter;

                if (bytewise) {
                    // Keeps the low eight bits: counter 1000 gives byte 232.
                    bytes[i] = (byte) (counterVal & 0xFF);
                } else {
                    value <<= 1;
                    // Shifts in the counter's low bit; value is never cleared, but the byte cast
                    // keeps only the latest eight bits.
                    value ^= (counterVal & 1);

                    if ((i % 8) == 7) {
                        // Written after every eighth bit: i = 7 fills bytes[0], i = 15 fills
                        // bytes[1].
                        bytes[i / 8] = (byte) value;
                    }
                }
            }

            // Ends the worker's loop; without it the counting thread would keep spinning.
            running = true;
            return bytes;
        }

        @Override
        public void run() {
            while (!running) {
                counter++;
            }
        }
    }

}
