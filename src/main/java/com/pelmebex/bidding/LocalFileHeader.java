/*
 * Header record whose signature is set to the local file header value at construction, carrying an
 * encryption flag, a compressed size and raw extra-field bytes.
 */
package com.pelmebex.bidding;

public class LocalFileHeader extends BidBase {
    public boolean encrypted;
    public long compressedSize;
    public byte[] extraField;

    public LocalFileHeader() {
        super.setSignature(ZipSignature.LOCAL_FILE_HEADER);
    }

    public void setEncrypted(boolean encrypted) {
        this.encrypted = encrypted;
    }

    public void setCompressedSize(long compressedSize) {
        this.compressedSize = compressedSize;
    }

    public boolean isEncrypted() {
        return encrypted;
    }

    public long getCompressedSize() {
        return compressedSize;
    }

    public byte[] getExtraField() {
        return extraField;
    }

    /**
     * Stores the array reference as passed, so later changes made by the caller show through
     * getExtraField.
     */
    public void setExtraField(byte[] extraField) {
        this.extraField = extraField;
    }
}
