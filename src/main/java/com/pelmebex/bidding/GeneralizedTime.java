/*
 * Represents an ASN.1 GeneralizedTime that serves as its own DER and DL form. getDerOctets
 * normalises the stored time bytes, and encodedLength and encode both use that normalised form, so
 * the length always matches what is written.
 */
package com.pelmebex.bidding;

import java.io.IOException;
import java.util.Date;

public class GeneralizedTime extends GeneralizedTimeBase {

    @Override
    public Asn1Primitive toDERObject() {
        return this;
    }

    @Override
    public Asn1Primitive toDLObject() {
        return this;
    }

    public GeneralizedTime(byte[] bytes) {
        super(bytes);
    }

    public GeneralizedTime(String generalizedTime) {
        super(generalizedTime);
    }

    public GeneralizedTime(Date date) {
        super(date);
    }

    // Pads missing minutes or seconds and strips trailing fraction zeros from a 'Z' time.
    public final byte[] getDerOctets() {
        // The stored bytes are returned unchanged unless the time ends in 'Z'.
        byte[] bytes = this.applyGrabbedDetails;
        if (bytes[bytes.length - 1] == 90) {
            if (!hasMinutes()) {
                // The result is four bytes longer: everything but the final 'Z', then "0000Z". For
                // example, "YYYYMMDDHHZ" becomes "YYYYMMDDHH0000Z".
                byte[] tmp = new byte[(this.applyGrabbedDetails.length + 4)];
                byte[] prefix = this.applyGrabbedDetails;
                System.arraycopy(prefix, 0, tmp, 0, prefix.length - 1);
                byte[] original = this.applyGrabbedDetails;
                byte[] suffix = StringSanitizer.toByteArray("0000Z");
                System.arraycopy(suffix, 0, tmp,original.length - 1,suffix.length);
                return tmp;
            } else if (!hasSeconds()) {
                // Same splice with "00Z", so "YYYYMMDDHHMMZ" gains a zero seconds field.
                byte[] tmp = new byte[(this.applyGrabbedDetails.length + 2)];
                byte[] prefix = this.applyGrabbedDetails;
                System.arraycopy(prefix, 0, tmp, 0, prefix.length - 1);
                byte[] original = this.applyGrabbedDetails;
                byte[] suffix = StringSanitizer.toByteArray("00Z");
                System.arraycopy(suffix, 0, tmp,original.length - 1,suffix.length);
                return tmp;
            } else if (hasFractionalSeconds()) {
                // The scan starts just before the trailing 'Z' and walks back over zero digits.
                int ind = this.applyGrabbedDetails.length - 2;
                while (ind > 0 && this.applyGrabbedDetails[ind] == 48) {
                    ind--;
                }
                // When only zeros followed the point, the point is dropped as well. For example,
                // "…SS.000Z" becomes "…SSZ".
                if (this.applyGrabbedDetails[ind] == 46) {
                    byte[] tmp = new byte[ind + 1];
                    System.arraycopy(this.applyGrabbedDetails, 0, tmp, 0, ind);
                    tmp[ind] = 90;
                    return tmp;
                }
                // Otherwise the bytes up to the last non-zero digit are kept and 'Z' is appended.
                // For example, "…SS.500Z" becomes "…SS.5Z".
                byte[] tmp = new byte[(ind + 2)];
                System.arraycopy(this.applyGrabbedDetails, 0, tmp, 0, ind + 1);
                tmp[ind + 1] = 90;
                return tmp;
            }
        }
        return this.applyGrabbedDetails;
    }

    @Override
    public int encodedLength() {
        int length = getDerOctets().length;
        // One tag byte, then the length-field bytes for the body size, then the body itself.
        return 1 + StreamUtil.calculateBodyLength(length) + length;
    }

    @Override
    public void encode(EncodingStream out, boolean withTag) throws IOException {
        // Writes with universal tag 24, using the normalised bytes.
        out.writeEncoded(withTag, 24, getDerOctets());
    }
}
