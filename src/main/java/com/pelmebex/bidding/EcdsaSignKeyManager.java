/*
 * Plugs ECDSA signing into a Tink-style key registry. It creates private keys from a key format,
 * parses and validates stored keys, hands out the embedded public key, and turns a private key
 * proto into a signer. register passes this manager and a signature creator to KeyRegistry
 * together; the anonymous factory later builds signers, and keyFactory creates keys. The curve,
 * hash type and signature encoding all come from the EcdsaParams stored in the public key, and new
 * keys carry version 0.
 */
package com.pelmebex.bidding;

import com.google.crypto.tink.proto.EcdsaKeyFormat;
import com.google.crypto.tink.proto.EcdsaParams;
import com.google.crypto.tink.proto.EcdsaPrivateKey;
import com.google.crypto.tink.proto.EcdsaPublicKey;
import com.google.crypto.tink.proto.KeyData;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECPoint;

/**
 * This key manager generates new {@code EcdsaPrivateKey} keys and produces new instances of {@code
 * EcdsaSigner}.
 */
public class EcdsaSignKeyManager extends AsymmetricKeyManager<EcdsaPrivateKey, EcdsaPublicKey> {

    /**
     * Registers an instance of this EcdsaSignKeyManager.
     */
    public static void register(boolean newKeyAllowed) throws GeneralSecurityException {
        // Both objects are registered in one call, with newKeyAllowed passed through unchanged.
        KeyRegistry.registerAsymmetricKeyManagers(
                new EcdsaSignKeyManager(), new EcdsaSignatureCreator(), newKeyAllowed);
    }

    public EcdsaSignKeyManager() {
        // The factory decodes the private scalar on the curve named in the embedded public key's
        // params. It then pairs that scalar with the hash type and signature encoding taken from
        // the same params.
        super(
                EcdsaPrivateKey.class,
                EcdsaPublicKey.class,
                new PrimitiveFactory<EcdsaSigner, EcdsaPrivateKey>(EcdsaSigner.class) {
                    @Override
                    public EcdsaSigner createPrimitive(EcdsaPrivateKey privateKey)
                            throws GeneralSecurityException {
                        ECPrivateKey key =
                                EcKeyUtil.getEcPrivateKey(
                                        EcdsaParamsValidator.toCurveType(
                                                privateKey.getPublicKey().getParams().getCurve()),
                                        privateKey.getKeyValue().toByteArray());
                        return new EcdsaSignerImpl(
                                key,
                                EcdsaParamsValidator.toHashType(
                                        privateKey.getPublicKey().getParams().getHashType()),
                                EcdsaParamsValidator.toEcdsaEncoding(
                                        privateKey.getPublicKey().getParams().getEncoding()));
                    }
                });
    }

    @Override
    public int getVersion() {
        // Keys are written with this version in createKey, and validateKey compares each key's
        // version against it.
        return 0;
    }

    @Override
    public void validateKey(EcdsaPrivateKey privateKey) throws GeneralSecurityException {
        // The version check runs before the curve, hash and encoding params are checked.
        KeyValidator.validateVersion(privateKey.getVersion(), getVersion());
        EcdsaParamsValidator.validateEcdsaParams(privateKey.getPublicKey().getParams());
    }

    @Override
    public EcdsaPrivateKey parseKey(ByteString byteString) throws InvalidProtocolBufferException {
        // Parses with an empty extension registry, so no proto extensions are resolved; malformed
        // bytes raise InvalidProtocolBufferException.
        return EcdsaPrivateKey.parseFrom(byteString, ExtensionRegistryLite.getEmptyRegistry());
    }

    @Override
    public EcdsaPublicKey getPublicKey(EcdsaPrivateKey privateKey) throws GeneralSecurityException {
        // Nothing is computed here, because the public key is stored inside the private key proto.
        return privateKey.getPublicKey();
    }

    @Override
    public String getKeyType() {
        // This type URL identifies the manager in the registry, so it has to match the type URL of
        // stored KeyData.
        return "type.googleapis.com/google.crypto.tink.EcdsaPrivateKey";
    }

    @Override
    public KeyData.KeyMaterialType getKeyMaterialType() {
        return KeyData.KeyMaterialType.ASYMMETRIC_PRIVATE;
    }

    @Override
    public KeyFactory2<EcdsaKeyFormat, EcdsaPrivateKey> keyFactory() {
        return new KeyFactory2<EcdsaKeyFormat, EcdsaPrivateKey>(EcdsaKeyFormat.class) {
            @Override
            public void validateKeyFormat(EcdsaKeyFormat format)
                    throws GeneralSecurityException {
                // Only the params are checked; the format's version field is not read.
                EcdsaParamsValidator.validateEcdsaParams(format.getParams());
            }

            @Override
            public EcdsaKeyFormat parseKeyFormat(ByteString byteString)
                    throws InvalidProtocolBufferException {
                return EcdsaKeyFormat.parseFrom(byteString, ExtensionRegistryLite.getEmptyRegistry());
            }

            @Override
            public EcdsaPrivateKey createKey(EcdsaKeyFormat format)
                    throws GeneralSecurityException {
                // Note: EcdsaKeyFormat.version is ignored.
                EcdsaParams ecdsaParams = format.getParams();
                // Generates a fresh key pair on the requested curve. The hash type and encoding
                // are not used here, but they stay in ecdsaParams, which createPrimitive reads
                // later.
                KeyPair keyPair =
                        EcKeyUtil.generateKeyPair(
                                EcdsaParamsValidator.toCurveType(ecdsaParams.getCurve()));
                ECPublicKey pubKey = (ECPublicKey) keyPair.getPublic();
                ECPrivateKey privKey = (ECPrivateKey) keyPair.getPrivate();
                ECPoint w = pubKey.getW();

                EcdsaPublicKey ecdsaPubKey =
                        EcdsaPublicKey.newBuilder()
                                .setVersion(EcdsaSignKeyManager.this.getVersion())
                                .setParams(ecdsaParams)
                                .setX(ByteString.copyFrom(w.getAffineX().toByteArray()))
                                .setY(ByteString.copyFrom(w.getAffineY().toByteArray()))
                                .build();
                return EcdsaPrivateKey.newBuilder()
                        .setVersion(EcdsaSignKeyManager.this.getVersion())
                        .setPublicKey(ecdsaPubKey)
                        .setKeyValue(ByteString.copyFrom(privKey.getS().toByteArray()))
                        .build();
            }
        };
    }
}
