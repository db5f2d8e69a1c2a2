/*
 * Wraps a bit string built from OR-ed usage flags, with one bit per constant inside a single byte.
 */
package com.pelmebex.bidding;

public class NetscapeCertType extends BitStringValue {
    public static final int SSL_CLIENT = 0x80;
    public static final int SSL_SERVER = 0x40;
    public static final int SMIME = 0x20;
    public static final int OBJECT_SIGNING = 0x10;
    public static final int RESERVED = 0x08;
    public static final int SSL_CA = 0x04;
    public static final int SMIME_CA = 0x02;
    public static final int OBJECT_SIGNING_CA = 0x01;

    public NetscapeCertType(int usage) {
        super(BitStringHelper.bytesFor(usage),
                BitStringHelper.padBitsFor(usage));
    }

    @Override
    public String toString() {
        // The 0xff mask makes a high-bit byte print as unsigned. For example, SSL_CLIENT |
        // SSL_SERVER is byte -64, which prints as 0xc0.
        return "NetscapeCertType: 0x" + Integer.toHexString(this.data[0] & 0xff);
    }

    public NetscapeCertType(BitStringValue certType) {
        // Reuses the other value's bytes and pad bits, so any BitStringValue can be viewed through
        // this type.
        super(certType.getBytes(), certType.getPadBits());
    }
}
