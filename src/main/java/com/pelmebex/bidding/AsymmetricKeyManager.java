package com.pelmebex.bidding;

import com.google.crypto.tink.annotations.Alpha;
import com.google.protobuf.MessageLite;

import java.security.GeneralSecurityException;

/**
 * An abstract asymmetric-key {@code KeyTypeManager} for managing a key and providing access to
 * primitives of an asymmetric-key encryption or signature scheme.
 */
@Alpha
public abstract class AsymmetricKeyManager<KeyProtoT extends MessageLite,
        PublicKeyProtoT extends MessageLite>
        extends KeyTypeManager<KeyProtoT> {

    /**
     * @param keyProtoClass the class of the key proto.
     * @param publicKeyProtoClass the class of the public key proto.
     * @param factories factories of all primitives that keys managed by this key manager provide.
     */
    @SafeVarargs
    public AsymmetricKeyManager(
            Class<KeyProtoT> keyProtoClass,
            Class<PublicKeyProtoT> publicKeyProtoClass,
            PrimitiveFactory<?, KeyProtoT>... factories) {
        // The superclass keeps the private key class and the factories, which work on the private
        // key proto. The public key type is only recorded here.
        super(keyProtoClass, factories);
        this.publicKeyClass = publicKeyProtoClass;
    }

    /**
     * @return The class object of the public-key proto managed by this key manager.
     */
    public final Class<PublicKeyProtoT> getPublicKeyClass() {
        return publicKeyClass;
    }

    /**
     * Extracts the public key out of key and returns it as a {@code MessageLite}.
     *
     * @param key the private key containing the public key to be extracted
     */
    public abstract PublicKeyProtoT getPublicKey(KeyProtoT key) throws GeneralSecurityException;

    /**
     * Set once in the constructor and final. This is the value that getPublicKeyClass returns.
     */
    public final Class<PublicKeyProtoT> publicKeyClass;
}
