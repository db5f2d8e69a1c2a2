/*
 * Turns an encoded subject public key info into an AsymmetricKeyParameter. The bytes or stream are
 * parsed into a PublicKeyInfo first. Its algorithm identifier then selects a converter from a
 * static lookup table, and that converter reads the key bits and algorithm parameters into a
 * concrete key object. An identifier with no entry ends in an IOException, not a null result.
 */
package com.pelmebex.bidding;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public class PublicKeyLoader {
    /**
     * The raw map is keyed by algorithm identifier object and is filled once in the static block,
     * before any lookup can run.
     */
    public static Map converters = new HashMap();

    static {
        // Several identifiers map to the same converter class, but each entry gets its own
        // instance. Lookups depend on the identifier objects' equals and hashCode.
        converters.put(OidConstants.DH, new DsaKeyConverter());
        converters.put(OidConstants.DSA, new DsaKeyConverter());
        converters.put(OidConstants.RSA, new RsaKeyConverter());
        converters.put(OidConstants.GOST_A, new DhKeyConverter());
        converters.put(OidConstants.GOST_B, new GostKeyConverter());
        converters.put(OidConstants.EC, new EcKeyConverter());
        converters.put(EdOids.KEY_TYPE_1, new GostKeyConverter());
        converters.put(EdOids.KEY_TYPE_2, new EcKeyConverter());
        converters.put(Asn1Encodable.OCTET, new OctetKeyConverter());
    }

    /**
     * The private constructor means only the nested converters in this class can extend it.
     */
    public static abstract class KeyConverter {
        private KeyConverter() {
        }

        public abstract AsymmetricKeyParameter createKey(PublicKeyInfo keyInfo, Object obj) throws IOException;
    }

    public static AsymmetricKeyParameter fromEncoded(byte[] encoded) throws IOException {
        // The whole array is parsed as one ASN.1 primitive before the algorithm is chosen.
        return createKey(PublicKeyInfo.getInstance(Asn1Primitive.fromByteArray(encoded)));
    }

    public static AsymmetricKeyParameter fromStream(InputStream inputStream) throws IOException {
        // Only the first ASN.1 object is read from the stream, and the stream is not closed here.
        return createKey(PublicKeyInfo.getInstance(new Asn1InputStream(inputStream).readObject()));
    }

    public static AsymmetricKeyParameter createKey(PublicKeyInfo keyInfo, Object obj) throws IOException {
        AlgorithmIdentifier algorithm = keyInfo.getAlgorithm();
        // A missing entry gives null, which falls through to the exception naming the unrecognised
        // identifier.
        KeyConverter keyConverter = (KeyConverter) converters.get(algorithm.getAlgorithm());
        if (keyConverter != null) {
            return keyConverter.createKey(keyInfo, obj);
        }
        throw new IOException("algorithm identifier in public key not recognised: " + algorithm.getAlgorithm());
    }

    public static AsymmetricKeyParameter createKey(PublicKeyInfo keyInfo) throws IOException {
        return createKey(keyInfo, (Object) null);
    }

    public static class DhKeyConverter extends KeyConverter {
        private DhKeyConverter() {
        }

        @Override
        public AsymmetricKeyParameter createKey(PublicKeyInfo keyInfo, Object obj) throws IOException {
            return new PolynomialKey(keyInfo.getPublicKeyBits().getBytes());
        }
    }

    public static class DsaKeyConverter extends KeyConverter {
        private DsaKeyConverter() {
        }

        @Override
        public AsymmetricKeyParameter createKey(PublicKeyInfo keyInfo, Object obj) throws IOException {
            return new QTeslaPrivateKeyParams(AsnKeyUtils.toX(keyInfo.getAlgorithm()), keyInfo.getPublicKeyBits().getOctets());
        }
    }

    public static class EcKeyConverter extends KeyConverter {
        private EcKeyConverter() {
        }

        @Override
        public AsymmetricKeyParameter createKey(PublicKeyInfo keyInfo, Object obj) throws IOException {
            EcKeyFactory.Builder builder;
            // When the algorithm parameters yield a message object, the spec is built from its
            // mode, length and parameter-set key, and the X and Y coordinates are taken from the
            // public key data.
            ProtoFieldsMessage params = ProtoFieldsMessage.fromObject(keyInfo.getAlgorithm().getParameters());
            if (params != null) {
                ObjectIdentifier publicKeyParamSet = params.toProto().getPublicKeyParamSet();
                PublicKeyData keyData = PublicKeyData.fromObject(keyInfo.getPublicKeyData());
                builder = new EcKeyFactory.Builder(new EcKeySpec(params.getMode(), params.getLength(), AsnKeyUtils.toKey(publicKeyParamSet))).setX(keyData.getX()).setY(keyData.getY());
            } else {
                // With no parameters, the first four octets, read as a big-endian int, choose the
                // spec, and the full octet array, prefix included, goes to the builder.
                byte[] octets = Asn1Extensions.getInstance(keyInfo.getPublicKeyData()).getOctets();
                builder = new EcKeyFactory.Builder(EcKeySpec.fromInt(Pack.bigEndianToInt(octets, 0))).setBytes(octets);
            }
            return builder.build();
        }
    }

    public static class GostKeyConverter extends KeyConverter {
        private GostKeyConverter() {
        }

        @Override
        public AsymmetricKeyParameter createKey(PublicKeyInfo keyInfo, Object obj) throws IOException {
            GostKeyFactory.Builder builder;
            // This follows the same two paths as the EC converter, but takes the digest parameter
            // set and public-key parameter set from the GOST parameters.
            GostParams params = GostParams.getInstance(keyInfo.getAlgorithm().getParameters());
            if (params != null) {
                ObjectIdentifier publicKeyParamSet = params.getDigestParams().getPublicKeyParamSet();
                PublicKeyData keyData = PublicKeyData.fromObject(keyInfo.getPublicKeyData());
                builder = new GostKeyFactory.Builder(new GostKeySpec(params.getDigestParamSet(), AsnKeyUtils.toKey(publicKeyParamSet))).setX(keyData.getX()).setY(keyData.getY());
            } else {
                byte[] octets = Asn1Extensions.getInstance(keyInfo.getPublicKeyData()).getOctets();
                builder = new GostKeyFactory.Builder(GostKeySpec.fromInt(Pack.bigEndianToInt(octets, 0))).setBytes(octets);
            }
            return builder.build();
        }
    }

    public static class OctetKeyConverter extends KeyConverter {
        private OctetKeyConverter() {
        }

        @Override
        public AsymmetricKeyParameter createKey(PublicKeyInfo keyInfo, Object obj) throws IOException {
            byte[] octets = Asn1Extensions.getInstance(keyInfo.getPublicKeyData()).getOctets();
            // If the leading big-endian int is 1, the bytes after that four-byte prefix are parsed
            // as an LMS signature. Otherwise a 64-byte array loses its first four bytes and any
            // other length is used whole. For example, 64 octets with a leading 2 give octets 4 to
            // 63 (60 bytes), while 32 octets are passed unchanged.
            return Pack.bigEndianToInt(octets, 0) == 1 ? LmsSignature.parse(ArrayUtils.copyOfRange(octets, 4, octets.length)) : OctetKeyParams.fromBytes(octets.length == 64 ? ArrayUtils.copyOfRange(octets, 4, octets.length) : octets);
        }
    }

    public static class RsaKeyConverter extends KeyConverter {
        private RsaKeyConverter() {
        }

        @Override
        public AsymmetricKeyParameter createKey(PublicKeyInfo keyInfo, Object obj) throws IOException {
            // The raw key bits are paired with key parameters converted from the algorithm's
            // parameter field.
            return new ByteArrayBody(keyInfo.getPublicKeyBits().getBytes(), AsnKeyUtils.fromKeyParams(ProtocolPair.of(keyInfo.getAlgorithm().getParameters())));
        }
    }
}
