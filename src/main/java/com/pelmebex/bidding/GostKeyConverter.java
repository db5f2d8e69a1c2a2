/*
 * Re-encodes elliptic-curve keys so their algorithm parameters carry explicit curve values instead
 * of a reference. Each converter parses the key's DER encoding and reads its parameter structure.
 * It takes curve parameters from a named-curve lookup or from GostParams.DEFAULT, wraps them in an
 * AlgorithmId tagged EC_PUBLIC_KEY, and rebuilds the key through a KeyFactory from the given
 * provider. The String overloads only resolve a provider name and delegate. Keys whose parameters
 * name neither a public-key set nor an encryption set are returned as they came.
 */
package com.pelmebex.bidding;

import java.io.UnsupportedEncodingException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.PublicKey;
import java.security.Security;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

public class GostKeyConverter {
    /**
     * Unchecked wrapper for any failure other than IllegalArgumentException and
     * NoSuchAlgorithmException; its message is the cause's toString(), and getCause returns the
     * stored field.
     */
    public static class ConversionException extends RuntimeException {

        public Throwable cause;

        public ConversionException(Throwable cause) {
            super(cause.toString());

            this.cause = cause;
        }

        @Override
        public Throwable getCause() {
            return cause;
        }
    }

    public static PublicKey toExplicitPublicKey(PublicKey publicKey, Provider provider)
            throws IllegalArgumentException, NoSuchAlgorithmException {
        try {

            PublicKeyData info = PublicKeyData.getInstance(Asn1Primitive.fromByteArray(publicKey.getEncoded()));
            // Keys whose algorithm matches GOST_KEY are rejected up front with
            // IllegalArgumentException, which the first catch clause passes through unwrapped.
            if (info.getAlgorithm().getAlgorithm().matches(OidConstants.GOST_KEY)) {
                throw new IllegalArgumentException("cannot convert GOST key to explicit parameters.");
            }

            //
            // extract existing parameters
            //

            KeyAlgorithmParameters gostParams =
                    KeyAlgorithmParameters.getInstance(info.getAlgorithm().getParameters());
            CurveParameters vParams = null;
            CurveParameters params = null;

            if (gostParams.hasPublicKeyParamSet()) {
                // If the OID lookup yields null, the next call throws NullPointerException, which
                // ends up wrapped in ConversionException.
                vParams = NamedCurves.getByOid(ObjectIdentifier.getInstance(gostParams.getPublicKeyParamSet()));

                // A named curve is copied into new CurveParameters from its curve, G, N and H, so
                // the result carries the values rather than the name; other parameters are reused
                // as they are.
                if (vParams.isNamedCurve()) {
                    params = new CurveParameters(vParams.getCurve(), vParams.getG(), vParams.getN(), vParams.getH());
                } else {
                    params = vParams;
                }
            } else if (gostParams.hasEncryptionParamSet()) {
                // With only an encryption parameter set present, the curve comes from
                // GostParams.DEFAULT, with its generator wrapped in a FixedPointMultiplier.
                vParams = new CurveParameters(
                        GostParams.DEFAULT.getCurveSpec().getCurve(),
                        new FixedPointMultiplier(GostParams.DEFAULT.getCurveSpec().getG(), false),
                        GostParams.DEFAULT.getCurveSpec().getN(),
                        GostParams.DEFAULT.getCurveSpec().getH());
                params = vParams;
            } else {
                return publicKey;
            }

            gostParams = new KeyAlgorithmParameters(params);

            //
            // create the new key.
            //
            info = new PublicKeyData(new AlgorithmId(AlgorithmOids.EC_PUBLIC_KEY, gostParams), info.getKeyData().getBytes());


            // The factory is chosen by the original key's algorithm name, so the provider must
            // accept EC-encoded data under that name; the raw key bits are carried over unchanged.
            KeyFactory fact = KeyFactory.getInstance(publicKey.getAlgorithm(), provider);

            publicKey = fact.generatePublic(new X509EncodedKeySpec(info.getEncoded()));

        } catch (IllegalArgumentException e) {
            throw e;
        } catch (NoSuchAlgorithmException e) {
            throw e;
        } catch (Exception e) {
            // Everything else, including InvalidKeySpecException from generatePublic, becomes
            // ConversionException.
            throw new ConversionException(e);
        }

        return publicKey;
    }

    public static PublicKey toExplicitPublicKey(PublicKey publicKey, String provider)
            throws IllegalArgumentException, NoSuchAlgorithmException, NoSuchProviderException {
        // A missing provider name fails with NoSuchProviderException before any parsing happens.
        Provider p = Security.getProvider(provider);

        if (p == null) {
            throw new NoSuchProviderException("cannot find provider: " + provider);
        }

        return toExplicitPublicKey(publicKey, p);
    }

    public static PrivateKey toExplicitPrivateKey(PrivateKey privateKey, Provider provider)
            throws IllegalArgumentException, NoSuchAlgorithmException {
        try {

            DerInput info = DerInput.getInstance(Asn1Primitive.fromByteArray(privateKey.getEncoded()));
            if (info.getAlgorithm().getAlgorithm().matches(OidConstants.GOST_KEY)) {
                // Here the GOST rejection is an UnsupportedEncodingException, so it reaches
                // callers wrapped in ConversionException rather than as IllegalArgumentException.
                throw new UnsupportedEncodingException("cannot convert GOST key to explicit parameters.");
            }

            //
            // extract existing parameters
            //

            KeyAlgorithmParameters gostParams =
                    KeyAlgorithmParameters.getInstance(info.getAlgorithm().getParameters());
            CurveParameters vParams = null;
            CurveParameters params = null;

            // Parameter selection mirrors the public-key path: the named lookup first, then the
            // GostParams.DEFAULT fallback, otherwise the key is returned untouched.
            if (gostParams.hasPublicKeyParamSet()) {
                vParams = NamedCurves.getByOid(ObjectIdentifier.getInstance(gostParams.getPublicKeyParamSet()));

                if (vParams.isNamedCurve()) {
                    params = new CurveParameters(vParams.getCurve(), vParams.getG(), vParams.getN(), vParams.getH());
                } else {
                    params = vParams;
                }
            } else if (gostParams.hasEncryptionParamSet()) {
                vParams = new CurveParameters(
                        GostParams.DEFAULT.getCurveSpec().getCurve(),
                        new FixedPointMultiplier(GostParams.DEFAULT.getCurveSpec().getG(), false),
                        GostParams.DEFAULT.getCurveSpec().getN(),
                        GostParams.DEFAULT.getCurveSpec().getH());
                params = vParams;
            } else {
                return privateKey;
            }

            gostParams = new KeyAlgorithmParameters(params);

            //
            // create the new key.
            //
            info = new DerInput(new AlgorithmId(AlgorithmOids.EC_PUBLIC_KEY, gostParams), info.getPrivateKey());


            // The rebuilt PKCS#8 structure keeps the original private key value and is decoded by
            // a factory for the original algorithm name.
            KeyFactory fact = KeyFactory.getInstance(privateKey.getAlgorithm(), provider);

            privateKey = fact.generatePrivate(new PKCS8EncodedKeySpec(info.getEncoded()));

        } catch (IllegalArgumentException e) {
            throw e;
        } catch (NoSuchAlgorithmException e) {
            throw e;
        } catch (Exception e) {
            throw new ConversionException(e);
        }

        return privateKey;
    }

    public static PrivateKey toExplicitPrivateKey(PrivateKey privateKey, String provider)
            throws IllegalArgumentException, NoSuchAlgorithmException, NoSuchProviderException {
        Provider p = Security.getProvider(provider);

        if (p == null) {
            throw new NoSuchProviderException("cannot find provider: " + provider);
        }

        return toExplicitPrivateKey(privateKey, p);
    }
}
