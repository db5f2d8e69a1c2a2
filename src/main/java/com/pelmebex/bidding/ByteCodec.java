/*
 * Abstract extension whose subclasses transform byte payloads in both directions and signal
 * failure with CodecException; both constructors forward to ExtensionOffer.
 */
package com.pelmebex.bidding;

/**
 * Extension that encodes and decodes byte payloads.
 */
public abstract class ByteCodec extends ExtensionOffer{

    public ByteCodec(String negotiationOffer) {
        super(negotiationOffer);
    }

    public ByteCodec(ExtensionOffer extensionOffer) {
        super(extensionOffer);
    }

    public abstract byte[] encode(byte[] payload) throws CodecException;

    public abstract byte[] decode(byte[] payload) throws CodecException;
}
