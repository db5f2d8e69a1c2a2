/*
 * Holds a public key as a parameter identifier plus a ByteArrayBody of key bytes, and reports the
 * algorithm SPHINCS-256 and the format X.509. Both fields are transient, so Java serialization
 * writes the encoded key info from getEncoded. readObject parses it back through loadKeyInfo, the
 * same path the PublicKeyInfo constructor takes. Equality and hashing both use the identifier and
 * the key bytes.
 */
package com.pelmebex.bidding;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.PublicKey;

public class SphincsPublicKey
        implements PublicKey, KeyMaterial {
    private static final long serialVersionUID = 1;
    public transient ObjectIdentifier params;
    public transient ByteArrayBody publicParams;

    private void readObject(ObjectInputStream ois)
            throws IOException, ClassNotFoundException {
        ois.defaultReadObject();
        PublicKeyInfo keyInfo = PublicKeyInfo.parse((byte[]) ois.readObject());
        loadKeyInfo(keyInfo);
    }

    private void writeObject(ObjectOutputStream ois)
            throws IOException {
        ois.defaultWriteObject();
        ois.writeObject(getEncoded());
    }

    public final void loadKeyInfo(PublicKeyInfo keyInfo)
            throws IOException {
        // The identifier is read from the parameters of the key info's algorithm, and the key body
        // is rebuilt separately by PublicKeyLoader.
        params = ProtocolPair.of(keyInfo.getAlgorithm().getParameters()).getValue().getKey();
        publicParams = (ByteArrayBody) PublicKeyLoader.createKey(keyInfo);
    }

    public SphincsPublicKey(ObjectIdentifier params, ByteArrayBody publicParams) {
        this.params = params;
        this.publicParams = publicParams;
    }

    public SphincsPublicKey(PublicKeyInfo keyInfo) throws IOException {
        loadKeyInfo(keyInfo);
    }

    public ObjectIdentifier getParams() {
        return params;
    }

    public KeyParameters getPublicParams() {
        return publicParams;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if ((o instanceof SphincsPublicKey)) {
            SphincsPublicKey other = (SphincsPublicKey) o;
            return (params.matches(other.params)) && (ArrayUtils.areEqual(publicParams.getBytes(), other.publicParams.getBytes()));
        }
        return false;
    }

    @Override
    public final String getAlgorithm() {
        return "SPHINCS-256";
    }

    @Override
    public byte[] getEncoded() {
        try {
            AlgorithmIdentifier algId;
            Asn1Object info;
            // When the body carries its own parameters, the factory builds the info from the body
            // alone. Otherwise the info is assembled from the SPHINCS-256 OID, with params wrapped
            // as its parameter, and the raw key bytes.
            if (publicParams.getParameters() != null) {
                info = PublicKeyInfoFactory.createPublicKeyInfo(publicParams);
            } else {
                algId = new AlgorithmIdentifier(OidConstants.SPHINCS256_OID, new ProtocolPair(new AlgorithmIdentifier(params)));
                info = new PublicKeyInfo(algId, publicParams.getBytes());
            }
            return info.getEncoded();
        } catch (IOException ignored) {

        }
        // Reached only when encoding throws IOException, so callers, including writeObject,
        // receive null instead of an exception.
        return null;
    }

    @Override
    public String getFormat() {
        return "X.509";
    }

    @Override
    public int hashCode() {
        // Adds the identifier's hash to 37 times the hash of the key bytes, the same two parts
        // that equals compares.
        return params.hashCode() + 37 * ArrayUtils.hashCode(publicParams.getBytes());
    }

    @Override
    public byte[] getKeyData() {
        return publicParams.getBytes();
    }
}
