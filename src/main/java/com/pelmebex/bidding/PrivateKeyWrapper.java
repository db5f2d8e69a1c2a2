/*
 * Wraps key parameters with an ASN.1 set of algorithm parameters and exposes them through the
 * CryptoKey interface, encoding via KeyEncoder and decoding from a DER stream. Both fields are
 * transient, so Java serialization writes the encoded bytes after the default fields and
 * readObject decodes them back, making getEncoded and decode the single path for persistence as
 * well as for the DerInput constructor.
 */
package com.pelmebex.bidding;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class PrivateKeyWrapper
        implements CryptoKey {

    private static final long serialVersionUID = 1L;
    public transient PrivateKeyParams privateKey;

    public transient Asn1Set algorithmParams;

    public PrivateKeyWrapper(PrivateKeyParams privateKey) {
        this.privateKey = privateKey;
    }

    private void readObject(ObjectInputStream in)
            throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        DerInput derInput = DerInput.fromBytes((byte[]) in.readObject());
        decode(derInput);
    }

    private void writeObject(ObjectOutputStream out)
            throws IOException {
        out.defaultWriteObject();
        out.writeObject(getEncoded());
    }

    @Override
    public short[] getTable() {
        return privateKey.getTable();
    }

    public PrivateKeyWrapper(DerInput input)
            throws IOException {
        decode(input);
    }

    public final void decode(DerInput input)
            throws IOException {
        // Reads the ASN.1 set first and then the key object from the same stream, so the input
        // must present them in that order.
        algorithmParams = input.readAsn1Set();

        privateKey = (PrivateKeyParams) ObjectReader.read(input);
    }

    public KeyParameters getPrivateKeyParams() {
        return privateKey;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PrivateKeyWrapper)) {
            return false;
        }

        PrivateKeyWrapper otherKey = (PrivateKeyWrapper) other;

        // Equality and hashCode use only the key's table; algorithmParams plays no part, so two
        // wrappers differing only there are equal.
        return ByteUtils.areEqual(privateKey.getTable(), otherKey.privateKey.getTable());
    }

    @Override
    public final String getAlgorithm() {
        return "NH";
    }

    @Override
    public byte[] getEncoded() {
        try {
            return KeyEncoder.createPrivateKeyInfo(privateKey, algorithmParams).getEncoded();
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public String getFormat() {
        return "PKCS#8";
    }

    @Override
    public int hashCode() {
        return ByteUtils.hash(privateKey.getTable());
    }
}
