/*
 * Tink key manager for ECIES-AEAD-HKDF public keys. parseKey reads the protobuf key, validateKey
 * checks its version and parameters, and the registered factory turns a key into a BytesCipher
 * encryptor. Only public key material is handled, so this side can encrypt but holds no private
 * key.
 */
package com.pelmebex.bidding;

import com.google.crypto.tink.proto.EciesAeadHkdfParams;
import com.google.crypto.tink.proto.EciesAeadHkdfPublicKey;
import com.google.crypto.tink.proto.EciesHkdfKemParams;
import com.google.crypto.tink.proto.KeyData;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.security.GeneralSecurityException;
import java.security.interfaces.ECPublicKey;

public class pi2 extends lx4<EciesAeadHkdfPublicKey> {
  public pi2() {
    super(
        EciesAeadHkdfPublicKey.class,
        new lx4.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww<BytesCipher, EciesAeadHkdfPublicKey>(BytesCipher.class) {
          // Builds the encryptor from the public key's curve point and its KEM/DEM parameters
          @Override
          public BytesCipher getPrimitive(EciesAeadHkdfPublicKey key)
              throws GeneralSecurityException {
            EciesAeadHkdfParams params = key.getParams();
            EciesHkdfKemParams kemParams = params.getKemParams();
            // The proto stores the point coordinates X and Y as byte strings. They are rebuilt
            // into a public key on the curve that the KEM parameters name.
            ECPublicKey publicKey = EllipticCurveUtil.getPublicKey(
                EciesUtil.getCurve(kemParams.getCurveType()), key.getX().toByteArray(), key.getY().toByteArray());
            AeadDemHelper demHelper = new AeadDemHelper(params.getDemParams().getAeadDem());
            // The HKDF salt, hash type, point format and DEM helper all come from the key's
            // parameters, so each must match what the decrypting side uses.
            return new EciesPrimitive(publicKey, kemParams.getHkdfSalt().toByteArray(),
                EciesUtil.getHashType(kemParams.getHkdfHashType()),
                EciesUtil.getPointFormat(params.getEcPointFormat()),
                demHelper);
          }
        });
  }

  @Override
  public String getKeyType() {
    return "type.googleapis.com/google.crypto.tink.EciesAeadHkdfPublicKey";
  }

  @Override
  public int getVersion() {
    // validateKey checks each key's version against this value.
    return 0;
  }

  @Override
  public KeyData.KeyMaterialType getKeyMaterialType() {
    return KeyData.KeyMaterialType.ASYMMETRIC_PUBLIC;
  }

  @Override
  public EciesAeadHkdfPublicKey parseKey(ByteString byteString) throws InvalidProtocolBufferException {
    // Parsed with no protobuf extensions registered.
    return EciesAeadHkdfPublicKey.parseFrom(byteString, ExtensionRegistryLite.getEmptyRegistry());
  }

  @Override
  public void validateKey(EciesAeadHkdfPublicKey keyProto) throws GeneralSecurityException {
    KeyValidator.validateVersion(keyProto.getVersion(), getVersion());

    EciesUtil.validateParams(keyProto.getParams());
  }
}
