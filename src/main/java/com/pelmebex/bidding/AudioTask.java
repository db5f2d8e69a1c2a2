package com.pelmebex.bidding;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Reads an audio stream in overlapping blocks and passes each block to a chain
 * of audio processors.
 */
public class AudioTask implements Runnable {

    public static final Logger LOG = Logger.getLogger(AudioTask.class.getName());

    public final AudioFormat format;
    /**
     * Processors may be added or removed from another thread while run() iterates, because the
     * iteration sees a snapshot of the list.
     */
    public final List<AudioFilter> audioProcessors = new CopyOnWriteArrayList<AudioFilter>();
    public AudioEvent2 audioEvent;
    public long bytesProcessed;
    public volatile boolean stopped;
    public final AudioConverter converter;
    public boolean startWithBlankBuffer;

    public float[] audioFloatBuffer;
    public byte[] audioByteBuffer;

    public int stepSize;
    public int overlap;
    public int overlapInBytes;
    public int stepSizeInBytes;

    public final AudioInputStream audioInputStream;

    public long bytesToSkip;
    public boolean zeroPadLastBuffer;


    public AudioTask(final AudioInputStream stream, final int bufferSize, final int bufferOverlap) {
        // The stream used.
        this.audioInputStream = stream;
        // The audio format
        this.format = audioInputStream.getFormat();

        // This must run before the audio event is created, since the event is given the float
        // buffer allocated here.
        setBufferSizeAndOverlap(bufferSize, bufferOverlap);

        // Create a new audio event which will be reused to pass around information
        this.audioEvent = new AudioEvent2(format);
        this.audioEvent.setSamples(audioFloatBuffer);
        // Every buffer after the first starts with overlap samples carried over from the previous
        // one.
        this.audioEvent.setFrameIndex(bufferOverlap);

        // An object for the conversion from byte to float
        this.converter = AudioConverter.getConverter(format);

        // If true stop dispatching audio
        stopped = false;
        // The number of bytes to skip
        bytesToSkip = 0;
        // Zero pad the last buffer by default
        zeroPadLastBuffer = true;
    }

    public void stop() {
        // The flag is set first so the read loop in readBuffer() and run() stops. A failure to
        // close is only logged.
        this.stopped = true;
        for (AudioFilter processor : audioProcessors) {
            processor.processingFinished();
        }
        // This stop method can be used by another class to end the loop
        // that reads and processes the audio.
        try {
            audioInputStream.close();
        } catch (IOException e) {
            LOG.log(Level.SEVERE, "Closing audio stream error.", e);
        }
    }

    public final void skipBytes() {
        long skipped = 0;
        try {
            skipped = audioInputStream.skip(bytesToSkip);
            if (skipped != bytesToSkip) {
                throw new IOException();
            }
            // bytesProcessed moves forward only when the full amount was skipped. A short skip is
            // raised as an Error.
            bytesProcessed += bytesToSkip;
        } catch (IOException e) {
            final String message = String.format(
                    "Did not skip the expected amount of bytes,  %d skipped, %d expected!",
                    skipped, bytesToSkip);
            LOG.warning(message);
            throw new Error(message);
        }
    }

    /**
     * Sets the number of seconds you want PCM audio ( bytes in the stream )
     * to be skipped before adding the data to the buffer.
     *
     * @param startTimeInSeconds
     *            The start time in seconds.
     */
    public void setStartTime(double startTimeInSeconds) {
        // The value is rounded to whole frames so the skip ends on a frame boundary. For example,
        // 1.5 s at 44100 Hz with 4-byte frames gives 66150 * 4 = 264600 bytes.
        bytesToSkip = Math.round(startTimeInSeconds * format.getSampleRate()) * format.getFrameSize();
    }

    /**
     * When the last buffer is smaller than the buffer size, fill the rest of
     * the buffer with zeros ( zero padding ). If set to false, a smaller
     * buffer is sent to the processors instead.
     *
     * @param zero
     *            True to append zeros, false otherwise. Default is true.
     */
    public void setZeroPadLastBuffer(final boolean zero) {
        this.zeroPadLastBuffer = zero;
    }

    public void setStartWithBlankBuffer(final boolean startWithBlank) {
        this.startWithBlankBuffer = startWithBlank;
    }

    /**
     * The overlap must be smaller than bufferSize for the step to be positive. For example, size
     * 1024, overlap 512 and 2-byte frames give a step of 512 samples, a 2048-byte buffer, and 1024
     * bytes each for the overlap and the step.
     */
    public void setBufferSizeAndOverlap(final int bufferSize, final int bufferOverlap) {
        audioFloatBuffer = new float[bufferSize];
        this.overlap = bufferOverlap;
        stepSize = audioFloatBuffer.length - overlap;
        audioByteBuffer = new byte[(audioFloatBuffer.length) * format.getFrameSize()];

        overlapInBytes = overlap * format.getFrameSize();
        stepSizeInBytes = stepSize * format.getFrameSize();
    }

    public void setAudioFloatBuffer(float[] audioFloatBuffer) {
        this.audioFloatBuffer = audioFloatBuffer;
    }

    public float getProcessedSeconds() {
        // For example, 176400 bytes of 16-bit stereo at 44100 Hz gives 176400 / 2 / 44100 / 2 =
        // 1.0 s.
        return bytesProcessed / (format.getSampleSizeInBits() / 8) / format.getSampleRate() / format.getChannels();
    }

    /**
     * Remove an audio processor from the chain.
     *
     * @param audioProcessor
     *            The audio processor to remove.
     */
    public void removeProcessor(AudioFilter audioProcessor) {
        audioProcessors.remove(audioProcessor);
        // The processor is told it is finished even if it was not in the chain.
        audioProcessor.processingFinished();
        LOG.fine("Remove an audioprocessor to the list of processors: " + audioProcessor.toString());
    }

    public final int readBuffer() throws IOException {
        int offsetInBytes = 0;
        int offsetInSamples = 0;
        int bytesToRead = audioByteBuffer.length;
        // This is true until audio beyond any skipped bytes has been processed, which means only
        // for the first buffer.
        boolean useMixer = (bytesProcessed == 0 || bytesProcessed == bytesToSkip);

        // For the first buffer, read an entire buffer full of data bytes
        if (useMixer && !startWithBlankBuffer) {
            bytesToRead = audioByteBuffer.length;

            // Fill the buffers from the start
            offsetInSamples = 0;
            offsetInBytes = 0;
        } else {
            // Otherwise only the bytes of one step are read, after the overlap.

            //Shift everything overlap samples to the left
            if (!useMixer && audioFloatBuffer.length == (overlap + stepSize)) {
                // The last overlap samples are moved to the front so the new step lands after
                // them. This is skipped once an earlier shortened last buffer has changed the
                // length.
                System.arraycopy(audioFloatBuffer, stepSize, audioFloatBuffer, 0, overlap);
            }

            bytesToRead = stepSizeInBytes;
            offsetInBytes = overlapInBytes;
            offsetInSamples = overlap;
        }

        boolean endOfStream = false;
        int totalBytesRead = 0;
        // A read may return fewer bytes than asked for, so the loop keeps reading until the step
        // is full, the stream ends, or stop() is called.
        while (!this.stopped && !endOfStream && totalBytesRead < bytesToRead) {
            int bytesRead = -1;
            try {
                bytesRead = audioInputStream.read(audioByteBuffer,
                        totalBytesRead + offsetInBytes, bytesToRead
                                - totalBytesRead);
            } catch (IndexOutOfBoundsException e) {
                // Treated as the end of the stream.
            }

            if (bytesRead == -1) {
                endOfStream = true;
            } else {
                totalBytesRead += bytesRead;
            }
        }

        /*
         * A normal buffer has the expected size and the end of the
         * stream is not reached.
         */
        if (endOfStream) {
            // when zero pad is desired: always return a full buffer
            // that is the expected size.
            if (zeroPadLastBuffer) {
                // Fill the rest of the buffer with zeroes
                for (int i = totalBytesRead + offsetInBytes; i < audioByteBuffer.length; i++) {
                    audioByteBuffer[i] = 0;
                }
                // Convert bytes to floats
                converter.toFloatArray(audioByteBuffer, offsetInBytes,
                        audioFloatBuffer,offsetInSamples, stepSize);
            } else {
                // Send a smaller buffer through the chain.
                byte[] audioByteBufferContent = audioByteBuffer;
                // For example, with an overlap of 512 samples, 2-byte frames and 300 bytes read,
                // the byte buffer shrinks to 1324 and the float buffer to 662. Later reads use
                // these smaller arrays.
                audioByteBuffer = new byte[offsetInBytes + totalBytesRead];
                for (int i = 0; i < audioByteBuffer.length; i++) {
                    audioByteBuffer[i] = audioByteBufferContent[i];
                }
                //Actual nr of floats that will be returned: take overlap into account!
                int totalSamplesRead = totalBytesRead
                        / format.getFrameSize();
                audioFloatBuffer = new float[totalSamplesRead + offsetInSamples];
                converter.toFloatArray(audioByteBuffer,
                        offsetInBytes, audioFloatBuffer,offsetInSamples, totalSamplesRead);
            }
        } else if (bytesToRead == totalBytesRead) {
            if (useMixer && !startWithBlankBuffer) {
                // The first full buffer is converted from offset 0, since it contains no overlap.
                converter.toFloatArray(audioByteBuffer,0,
                        audioFloatBuffer, 0, audioFloatBuffer.length);
            } else {
                // A standard buffer with the expected size.
                converter.toFloatArray(audioByteBuffer,
                        offsetInBytes, audioFloatBuffer,offsetInSamples, stepSize);
            }
        } else if (!stopped) {
            // The end of the audio stream has not been reached and the number
            // of bytes read is not equal to the expected amount.
            throw new IOException(
                    String.format(
                            "The end of the audio stream has not been reached and the number of "
                                    + "bytes read (%d) is not equal to the expected amount of bytes(%d).",
                            totalBytesRead, bytesToRead));
        }
        audioEvent.setSamples(audioFloatBuffer);
        audioEvent.setFrameIndex(offsetInSamples);
        // A return of 0 ends the loop in run().
        return totalBytesRead;
    }

    /**
     * Check whether the dispatcher is stopped.
     *
     * @return True if the dispatcher is stopped, false otherwise.
     */
    public boolean isStopped() {
        return stopped;
    }

    public AudioFormat getFormat() {
        return format;
    }

    /**
     * Add an audio processor to the chain of processors.
     *
     * @param audioProcessor
     *            The audio processor to add.
     */
    public void addProcessor(AudioFilter audioProcessor) {
        audioProcessors.add(audioProcessor);
        LOG.fine("Added an audioprocessor to the list of processors: " + audioProcessor.toString());
    }

    @Override
    public void run() {
        if (bytesToSkip != 0) {
            skipBytes();
        }

        int bytesRead = 0;
        // Shorten name, readability
        final List<AudioFilter> processors = this.audioProcessors;
        try {
            // The byte count so far is passed on before the first buffer is processed.
            audioEvent.setDurationNanos(bytesProcessed);
            // Read the first buffer from the processor
            bytesRead = readBuffer();
        } catch (IOException e) {
            final String message = "Error while reading audio input stream: "+ e.getMessage();
            LOG.warning(message);
            throw new Error(message);
        }
        // The loop stops on an empty read or when stop() is called.
        while (bytesRead != 0 && !stopped) {
            // Notify all processors that the buffer is updated.
            for (AudioFilter processor : processors) {
                // A processor returning false skips the rest of the chain for this buffer only.
                // Reading goes on.
                if(!processor.process(audioEvent)){
                	// stop the chain if false is returned.
                	break;
                }
            }

            if (!stopped) {
                // Read the next audio block.
                bytesProcessed += bytesRead;
                audioEvent.setDurationNanos(bytesProcessed);
                try {
                    bytesRead = readBuffer();
                    audioEvent.setFrameIndex(overlap);
                } catch (IOException e) {
                    final String message = "Error while reading audio input stream: "+ e.getMessage();
                    LOG.warning(message);
                    throw new Error(message);
                }
            }
        }

        // Notify all processors that no more data is available,
        // unless stop() was already called.
        if (!stopped) {
            stop();
        }
    }
}
