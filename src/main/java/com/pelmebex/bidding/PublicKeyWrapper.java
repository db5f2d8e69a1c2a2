/*
 * Wraps a PolynomialKey as an encodable public key, built either from the key itself or from a
 * PublicKeyInfo through PublicKeyLoader. Java serialization stores the encoded form in place of
 * the transient key and rebuilds the key from it on read. equals and hashCode both use the key's
 * raw key data, so they stay consistent with each other.
 */
package com.pelmebex.bidding;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class PublicKeyWrapper implements EncodableKey {
    private static final long serialVersionUID = 1L;
    public transient PolynomialKey key;

    public PublicKeyWrapper(PolynomialKey key) {
        this.key = key;
    }

    public PublicKeyWrapper(PublicKeyInfo keyInfo) throws IOException {
        loadKey(keyInfo);
    }

    private void readObject(ObjectInputStream in)
        throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        // Must follow defaultReadObject to mirror the order used in writeObject; the stream object
        // is cast to byte[].
        loadKey(PublicKeyInfo.getInstance((byte[]) in.readObject()));
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        out.writeObject(getEncoded());
    }

    @Override
    public byte[] getPublicData() {
        return this.key.getKeyData();
    }

    public final void loadKey(PublicKeyInfo keyInfo) throws IOException {
        // The cast fails with ClassCastException if the loader yields a different key type.
        this.key =
            (PolynomialKey) PublicKeyLoader.createKey(keyInfo);
    }

    public KeyParameters getKeyParameters() {
        return this.key;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof PublicKeyWrapper)) {
            return false;
        }

        PublicKeyWrapper other = (PublicKeyWrapper) o;

        return ByteUtils.areEqual(this.key.getKeyData(), other.key.getKeyData());
    }

    @Override
    public final String getAlgorithm() {
        return "NH";
    }

    @Override
    public byte[] getEncoded() {
        try {
            PublicKeyInfo keyInfo = PublicKeyInfoFactory.createPublicKeyInfo(this.key);

            return keyInfo.getEncoded();
        } catch (IOException e) {
            // ignore
        }

        // Reached only when encoding throws IOException; writeObject would then write null.
        return null;
    }

    @Override
    public String getFormat() {
        return "X.509";
    }

    @Override
    public int hashCode() {
        return ByteUtils.hashCode(this.key.getKeyData());
    }
}
