/*
 * Creates a HashingStream packet, serializes it to bytes, and reports a packet size.
 */
package com.pelmebex.bidding;

public interface PacketCodec {
    HashingStream createPacket();

    byte[] serialize(HashingStream hashingStream);

    long getPacketSize();
}
