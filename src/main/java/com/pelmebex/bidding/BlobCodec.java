/*
 * Serializes a BinaryBlob by streaming its bytes to cj0, and deserializes it by collecting
 * everything read from ji0 into a growing byte buffer.
 */
package com.pelmebex.bidding;

/**
 * 序列化
 */
public class BlobCodec implements b91<BinaryBlob> {
    @Override
    public void write(cj0 cj, BinaryBlob dd, wm2 wm) {
        ByteSourceInput buffer = new ByteSourceInput(new ByteSource(dd.getData()));

        // The finally block closes the input wrapper even when the write throws.
        try {
            cj.writeBinary(buffer);
        } finally {
            buffer.close();
        }

    }

    @Override
    public BinaryBlob read(ji0 ji, zz1 zz) {
        ByteOutput output = new ByteOutput(0);
        ByteOutputSink buffer = new ByteOutputSink(output);

        BinaryBlob result;
        try {
            buffer.readFrom(ji);
            // The length comes from the write position, because the backing buffer can be larger
            // than the bytes actually read.
            result = new BinaryBlob(output.getBuffer(), 0, output.getPosition());
        } finally {
            buffer.close();
            output.close();
        }

        return result;
    }

    @Override
    public Class<BinaryBlob> getValueClass() {
        return BinaryBlob.class;
    }
}
