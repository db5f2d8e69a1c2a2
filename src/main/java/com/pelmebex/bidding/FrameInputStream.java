package com.pelmebex.bidding;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class FrameInputStream extends FilterInputStream {

    public FrameInputStream(InputStream in) {
        super(in);
    }

    public final void skipQuietly(long bytesToSkip) {
        try {
            // Skip the unread part of the payload.
            skip(bytesToSkip);
        } catch (IOException ignored) {
        }
    }

    public final byte[] readPayload(long payloadLength, boolean masked, byte[] maskingKey)
            throws IOException, CodecException {
        // If the payload length is zero.
        if (payloadLength == 0) {
            return null;
        }

        // The upper limit check should have been done by the caller
        // of this method (i.e. `readFrame()`).

        // Byte array to store the payload portion of WebSocket frame.
        byte[] payload;

        try {
            payload = new byte[(int)payloadLength];
        } catch (OutOfMemoryError e) {
            skipQuietly(payloadLength);

            throw new CodecException(
                    FrameErrorCode.INSUFFICIENT_MEMORY_FOR_PAYLOAD,
                    "OutOfMemoryError occurred during a trial to allocate"
                            + " a memory area for a frame's payload: "
                            + e.getMessage(), e);
        }

        // Read the payload up to the expected length.
        readFully(payload, payload.length);

        // If the payload is masked, unmask it.
        if (masked) {
            Frame.mask(maskingKey, payload);
        }

        return payload;
    }

    public String readText() throws IOException {
        return StreamUtils.readString(this, "UTF-8");
    }

    public Frame readFrame() throws IOException, CodecException {
        // Get the first byte.
        int size = 8;
        byte[] headerBuffer = new byte[size];
        try {
            readFully(headerBuffer, 2);
        }catch (IncompleteReadException exception){
            if(exception.getReadCount() == 0){
                throw new NoMoreFrameException();
            }
            throw exception;
        }
        byte b0 = headerBuffer[0];

        // FIN
        boolean fin = (b0 & (1 << 7)) != 0;

        // RSV1
        boolean rsv1 = (b0 & (1 << 6)) != 0;

        // RSV2
        boolean rsv2 = (b0 & (1 << 5)) != 0;

        // RSV3
        boolean rsv3 = (b0 & (1 << 4)) != 0;

        // OPCODE
        int opcode = b0 & 0b00001111;

        // Get the second byte.
        byte b1 = headerBuffer[1];

        // MASK
        boolean masked = (b1 & (1 << 7)) != 0;

        // PAYLOAD LENGTH
        long payloadLength = b1 & 0x7F;
        if(payloadLength == 126){
            readFully(headerBuffer, 2);
            payloadLength = ((headerBuffer[0] & 0xFF) << 8 | headerBuffer[1] & 0xFF);
        }else if(payloadLength == 127){
            readFully(headerBuffer, 8);
            byte h = headerBuffer[0];
            if ((h & (1 << 7)) != 0) {
                throw new CodecException(
                        FrameErrorCode.INVALID_PAYLOAD_LENGTH,
                        "The payload length of a frame is invalid.");
            }
            payloadLength = (long)(h & 0xFF) << 56;
            payloadLength |= (long)(headerBuffer[1] & 0xFF) << 48;
            payloadLength |= (long)(headerBuffer[2] & 0xFF) << 40;
            payloadLength |= (long)(headerBuffer[3] & 0xFF) << 32;
            payloadLength |= (long)(headerBuffer[4] & 0xFF) << 24;
            payloadLength |= (headerBuffer[5] & 0xFF) << 16;
            payloadLength |= (headerBuffer[6] & 0xFF) << 8;
            payloadLength |= headerBuffer[7] & 0xFF;
        }
        byte[] maskingKey = null;
        if(masked){
            size = 4;
            maskingKey = new byte[size];
            readFully(maskingKey, size);
        }
        if (Integer.MAX_VALUE < payloadLength) {
            // Skip the unread part of the payload.
            skipQuietly(payloadLength);

            // Notify the application that the size of the payload exceeds
            // the maximum array size.
            throw new CodecException(
                    FrameErrorCode.TOO_LONG_PAYLOAD,
                    "The payload length of a frame exceeds the maximum array size in Java.");
        }

        byte[] payload = readPayload(payloadLength, masked, maskingKey);
        return new Frame()
                .setFin(fin)
                .setRsv1(rsv1)
                .setRsv2(rsv2)
                .setRsv3(rsv3)
                .setOpcode(opcode)
                .setMasked(masked)
                .setPayload(payload);
    }

    public void readFully(byte[] buffer, int length) throws IOException, CodecException {
        // The number of bytes read.
        int bytes = 0;
        while (bytes < length) {
            int count = read(buffer, bytes, length - bytes);

            if (count <= 0) {
                // Reached the end of the input stream.
                throw new IncompleteReadException(length, bytes);
            }

            bytes += count;
        }
    }
}
