/*
 * Builds ASN.1 tag-length-value encodings and writes them to the stream held by the base class.
 * The first constructor makes an untagged encoder; the second sets a context tag number and
 * whether tagging is explicit. encodeObject picks the outer tag from those fields and hands off to
 * writeEncoded, which writes the tag byte, then writeLength's length bytes, then the content.
 * Subclasses supply the identifier and content bytes.
 */
package com.pelmebex.bidding;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public abstract class Asn1Encoder extends FilterEncoderBase {
    public boolean tagged;
    public boolean explicit;
    public int tagNumber;

    public Asn1Encoder(final OutputStream stream) {
        super(stream);
        this.tagged = false;
    }
    
    public Asn1Encoder(final OutputStream stream, final int number, final boolean isExplicit) {
        super(stream);
        this.tagged = true;
        this.explicit = isExplicit;
        this.tagNumber = number;
    }

    /**
     * Lengths up to 127 take one byte. Longer lengths take a count byte with the high bit set,
     * then the length big-endian. For 300, the loop finds two bytes, so the output is 0x82, 0x01,
     * 0x2C.
     */
    public final void writeLength(final OutputStream stream, final int length) throws IOException {
        if (length > 127) {
            int size = 1;
            for (int i = length; (i >>>= 8) != 0; ++size) {}
            stream.write((byte) (size | 0x80));
            for (int j = (size - 1) * 8; j >= 0; j -= 8) {
                stream.write((byte) (length >> j));
            }
        }
        else {
            stream.write((byte) length);
        }
    }

    public void writeEncoded(final OutputStream stream, final int tag, final byte[] sourceBytes) throws IOException {
        stream.write(tag);
        this.writeLength(stream, sourceBytes.length);
        stream.write(sourceBytes);
    }

    public void encodeObject(final int identifier, final byte[] sourceBytes) throws IOException {
        if (this.tagged) {
            // 0x80 marks a tagged object, 0x20 a constructed one
            final int tag = this.tagNumber | 0x80;

            // Explicit tagging wraps the full inner encoding. It is built in a buffer first so its
            // total length is known before the outer constructed tag is written.
            if (this.explicit) {
                final ByteArrayOutputStream bOut = new ByteArrayOutputStream();

                this.writeEncoded(bOut, identifier, sourceBytes);

                this.writeEncoded(this.out, this.tagNumber | 0xa0, bOut.toByteArray());
            }
            else if ((identifier & 0x20) != 0) {
                this.writeEncoded(this.out, this.tagNumber | 0xa0, sourceBytes);
            }
            else {
                this.writeEncoded(this.out, tag, sourceBytes);
            }
        }
        else {
            this.writeEncoded(this.out, identifier, sourceBytes);
        }
    }
}
