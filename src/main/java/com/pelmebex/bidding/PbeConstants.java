/*
 * Turns a password-based key plus a PBEParameterSpec into cipher parameters. createPbeGenerator
 * maps the scheme and digest codes to a key-derivation generator. The two createPbeParameters
 * methods initialise it with the key bytes, salt and iteration count, derive a key and optionally
 * an IV, and then zero the key bytes they fetched. For algorithm names starting with DES, mixBits
 * adjusts the derived key in place.
 */
package com.pelmebex.bidding;

import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.spec.PBEParameterSpec;

public interface PbeConstants {
    /**
     * Scheme codes read by createPbeGenerator; any value other than 0, 1 or 3 falls through to the
     * PKCS5 scheme 2 generator.
     */
    int PKCS5_SCHEME_0 = 0;
    int PKCS5_SCHEME_1 = 1;
    int PKCS5_SCHEME_2 = 2;
    int PKCS12_SCHEME = 3;

    /**
     * Digest codes; scheme 1 ignores them, and scheme 0 accepts only SHA1 and MD5.
     */
    int DIGEST_SHA1 = 0;
    int DIGEST_MD5 = 1;
    int DIGEST_SHA256 = 2;

    class PbeUtil {
        // Recomputes the low bit of every byte from its higher bits (used for DES keys).
        public static void mixBits(
                byte[] bytes) {
            for (int i = 0; i < bytes.length; i++) {
                int b = bytes[i];
                // Keeps the upper seven bits and sets the low bit so the byte has an odd number of
                // one bits: 0x00 becomes 0x01, and 0x03 becomes 0x02. Sign extension of negative
                // bytes does not matter, since only bits one to seven reach the low bit.
                bytes[i] = (byte) ((b & 0xfe) | (((b >> 1) ^ (b >> 2) ^ (b >> 3) ^ (b >> 4) ^ (b >> 5) ^ (b >> 6) ^ (b >> 7) ^ 1) & 0x01));
            }
        }

        public static CipherParams createPbeParameters(
                PbeKey pbeKey,
                AlgorithmParameterSpec algorithmParameterSpec,
                int scheme,
                int digest,
                String algorithm,
                int keySize,
                int ivSize) {
            CipherParams param;

            // A null spec or any other spec type ends in the IllegalArgumentException branch.
            if (algorithmParameterSpec != null && algorithmParameterSpec instanceof PBEParameterSpec) {
                PBEParameterSpec pbParams = (PBEParameterSpec) algorithmParameterSpec;
                KeyDerivationFunction generator = createPbeGenerator(scheme, digest);
                byte[] key = pbeKey.getEncoded();

                generator.init(key, pbParams.getSalt(), pbParams.getIterationCount());

                // An ivSize of 0 means no IV is derived, only a key of keySize.
                if (ivSize != 0) {
                    param = generator.generateDerivedKeyAndIv(keySize, ivSize);
                } else {
                    param = generator.generateDerivedKey(keySize);
                }

                if (algorithm.startsWith("DES")) {
                    // When an IV was derived, the key sits inside the ParamsWithIv wrapper, so the
                    // parity step must reach the inner KeyParams; either way the derived key array
                    // changes in place.
                    if (param instanceof ParamsWithIv) {
                        ParamsWithIv ivParams = (ParamsWithIv) param;

                        mixBits(((KeyParams) ivParams.getParameters()).getKey());
                    } else {
                        mixBits(((KeyParams) param).getKey());
                    }
                }
                // Overwrites the bytes obtained from getEncoded once derivation is done; this runs
                // only when derivation succeeds.
                for (int i = 0; i != key.length; i++) {
                    key[i] = 0;
                }
                return param;
            } else {

                throw new IllegalArgumentException("Need a PBEParameter spec with a PBE key.");
            }

        }

        public static CipherParams createPbeParametersSimple(
                PbeKey pbeKey,
                AlgorithmParameterSpec algorithmParameterSpec,
                int scheme,
                int digest,
                int keySize) {
            CipherParams param;

            if (algorithmParameterSpec != null && algorithmParameterSpec instanceof PBEParameterSpec) {
                PBEParameterSpec pbeSpec = (PBEParameterSpec) algorithmParameterSpec;
                KeyDerivationFunction generator = createPbeGenerator(scheme, digest);
                byte[] key = pbeKey.getEncoded();

                generator.init(key, pbeSpec.getSalt(), pbeSpec.getIterationCount());

                // Derives through generateSingleDerivedKey, with no IV and no DES parity step.
                param = generator.generateSingleDerivedKey(keySize);
                for (int i = 0; i != key.length; i++) {
                    key[i] = 0;
                }
                return param;
            } else {
                throw new IllegalArgumentException("Need a PBEParameter spec with a PBE key.");
            }

        }

        public static KeyDerivationFunction createPbeGenerator(int scheme, int digest) {
            KeyDerivationFunction generator;

            if (scheme == PKCS5_SCHEME_0) {
                if (digest == DIGEST_SHA1) {
                    generator = new Pkcs5S1Generator(new Sha1Digest());
                } else if (digest == DIGEST_MD5) {
                    generator = new Pkcs5S1Generator(new Md5Digest());
                } else {
                    throw new IllegalStateException("PKCS5 scheme 1 only supports only MD5 and SHA1.");
                }
            } else if (scheme == PKCS5_SCHEME_1) {
                // Scheme 1 always uses HmacGenerator, whatever digest was passed.
                generator = new HmacGenerator();
            } else if (scheme == PKCS12_SCHEME) {
                if (digest == DIGEST_SHA1) {
                    generator = new Pkcs12Generator(new Sha1Digest());
                } else if (digest == DIGEST_MD5) {
                    generator = new Pkcs12Generator(new Md5Digest());
                } else if (digest == DIGEST_SHA256) {
                    generator = new Pkcs12Generator(new Sha256Digest());
                } else {
                    throw new IllegalStateException("unknown digest scheme for PBE encryption.");
                }
            } else {
                // Reached for scheme 2 and for any unrecognised scheme value; for example, scheme
                // 7 with DIGEST_SHA256 yields a Pkcs5S2Generator over Sha256Digest.
                if (digest == DIGEST_SHA1) {
                    generator = new Pkcs5S2Generator(new Sha1Digest());
                } else if (digest == DIGEST_MD5) {
                    generator = new Pkcs5S2Generator(new Md5Digest());
                } else if (digest == DIGEST_SHA256) {
                    generator = new Pkcs5S2Generator(new Sha256Digest());
                } else {
                    throw new IllegalStateException("unknown digest scheme for PBE encryption.");
                }
            }
            return generator;
        }
    }
}
