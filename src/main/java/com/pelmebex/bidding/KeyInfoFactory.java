/*
 * Builds DER private-key info objects from several kinds of private key, choosing the algorithm
 * identifier and key bytes by the key's runtime type. The two parse methods split an encoded XMSS
 * or XMSS-MT private key into a leaf index, four n-byte fields and a trailing serialized tree
 * state. They check the index against the tree height and deserialize the state to read its
 * maximum index. createPrivateKeyInfo calls them in its XMSS branches, and
 * createPrivateKeyInfoDefault forwards to it with a null encoding.
 */
package com.pelmebex.bidding;

import java.io.IOException;

public class KeyInfoFactory
{
    private KeyInfoFactory()
    {
        // non-instantiable
    }

    /**
     * Reads a key laid out as the index (k bytes), then SK_SEED, SK_PRF, PUB_SEED and root (n
     * bytes each), then the rest as a serialized state map; the raw state bytes, not the
     * deserialized object, go into the result.
     */
    public static XmssMtKeyData parseXmssMtPrivateKey(XmssMtPrivateKeyParams sigParams)
        throws IOException {
        byte[] keyData = sigParams.getEncoded();
        int n = sigParams.getParameters().getTreeDigestSize();
        int h = sigParams.getParameters().getHeight();
        // k is h divided by 8, rounded up, so h = 20 gives a 3-byte index and h = 16 gives 2.
        int k = (h + 7) / 8; // length of encoded leaf index
        int position = 0;
        /* import index */
        long index = (int) KeyEncodingUtil.bytesToLong(keyData, position, k);
        // An index the height does not allow is rejected before any other field is read, with
        // IllegalArgumentException rather than the declared IOException.
        if (!KeyEncodingUtil.isIndexValid(h, index)) {
            throw new IllegalArgumentException("index out of bounds");
        }
        /* import SK_SEED */
        position += k;
        byte[] sk_seed = KeyEncodingUtil.copyBytes(keyData, position, n);
        /* import SK_PRF */
        position += n;
        byte[] sk_prf = KeyEncodingUtil.copyBytes(keyData, position, n);
        /* import PUB_SEED */
        position += n;
        byte[] publicSeed = KeyEncodingUtil.copyBytes(keyData, position, n);
        /* import root */
        position += n;
        byte[] root = KeyEncodingUtil.copyBytes(keyData, position, n);
        // bds
        position += n;
        // Everything after the root is state; with k = 3 and n = 32 it starts at offset 3 + 4*32 =
        // 131.
        byte[] bdsStateBinary = KeyEncodingUtil.copyBytes(keyData, position, keyData.length - position);
        TreeStateMap bdsState;
        try {
            bdsState = (TreeStateMap)KeyEncodingUtil.deserialize(
                    bdsStateBinary,
                    TreeStateMap.class);
        } catch (ClassNotFoundException e) {
            // A missing class during deserialization is reported as IOException, the method's
            // declared failure.
            throw new IOException("cannot parse BDSStateMap: " + e.getMessage());
        }
        // When the state's maximum index equals 2^h - 1, e.g. 1023 for h = 10, the constructor
        // without a maximum index is used; any other value is passed on explicitly.
        if (bdsState.getMaxIndex() == (1L << h) - 1L) {
            return new XmssMtKeyData(
                    index, sk_seed, sk_prf, publicSeed, root, bdsStateBinary);
        } else {
            return new XmssMtKeyData(
                    index, sk_seed, sk_prf, publicSeed, root, bdsStateBinary, bdsState.getMaxIndex());
        }
    }

    public static XmssKeyData parseXmssPrivateKey(XmssPrivateKeyParams sigParams)
        throws IOException {
        byte[] keyData = sigParams.getEncoded();
        int n = sigParams.getParameters().getTreeDigestSize();
        int h = sigParams.getParameters().getHeight();
        // Unlike the XMSS-MT form, the index width is fixed at 4 bytes whatever the height, so for
        // n = 32 the state starts at offset 4 + 4*32 = 132.
        int k = 4; // length of encoded leaf index
        int position = 0;
        /* import index */
        int index = (int) KeyEncodingUtil.bytesToLong(keyData, position, k);
        if (!KeyEncodingUtil.isIndexValid(h, index)) {
            throw new IllegalArgumentException("index out of bounds");
        }
        /* import SK_SEED */
        position += k;
        byte[] sk_seed = KeyEncodingUtil.copyBytes(keyData, position, n);
        /* import SK_PRF */
        position += n;
        byte[] sk_prf = KeyEncodingUtil.copyBytes(keyData, position, n);
        /* import PUB_SEED */
        position += n;
        byte[] publicSeed = KeyEncodingUtil.copyBytes(keyData, position, n);
        /* import root */
        position += n;
        byte[] root = KeyEncodingUtil.copyBytes(keyData, position, n);
        // bds
        position += n;
        byte[] bdsStateBinary = KeyEncodingUtil.copyBytes(keyData, position, keyData.length - position);
        TreeState bdsState;
        try {
            bdsState = (TreeState)KeyEncodingUtil.deserialize(
                    bdsStateBinary,
                    TreeState.class);
        } catch (ClassNotFoundException e) {
            throw new IOException("cannot parse BDS: " + e.getMessage());
        }
        // Same full-tree test as the XMSS-MT parser, here computed with int arithmetic.
        if (bdsState.getMaxIndex() == (1 << h) - 1) {
            return new XmssKeyData(
                    index, sk_seed, sk_prf, publicSeed, root, bdsStateBinary);
        } else {
            return new XmssKeyData(
                    index, sk_seed, sk_prf, publicSeed, root, bdsStateBinary, bdsState.getMaxIndex());
        }
    }

    /**
     * Tests the key against each type in the order written and returns from the first match, so a
     * key that is an instance of several types takes the earliest branch; a key matching none ends
     * in IOException. Only some branches hand the encoding argument to DerInput.
     */
    public static DerInput createPrivateKeyInfo(BidItem privateKey, AlgorithmParameters2 encoding)
        throws IOException {
        KeyAlgorithmId algID;

        if (privateKey instanceof SecurityCategoryKey)
        {
            SecurityCategoryKey mspu = (SecurityCategoryKey)privateKey;
            algID = KeyAlgorithmMapper.mapAlgorithm(mspu.getParameters());
            return new DerInput(algID, new OctetBytes(mspu.getKeyData()), encoding);
        }

        if (privateKey instanceof ParameterizedPrivateKey) {
            ParameterizedPrivateKey skParams = (ParameterizedPrivateKey)privateKey;
            // Mapped parameters are wrapped in a ProtocolPair under a fixed OID, and encoding is
            // not passed on here.
            algID = new KeyAlgorithmId(OidConstants.PARAMETERIZED_KEY,
                    new ProtocolPair(KeyAlgorithmMapper.mapParameters(skParams
                            .getParameters())));
            return new DerInput(algID, new OctetBytes(skParams.getKeyData()));
        }
        if (privateKey instanceof PrivateKeyParams)
        {
            PrivateKeyParams falconPrivate = (PrivateKeyParams)privateKey;

            algID = new KeyAlgorithmId(OidConstants.POLYNOMIAL_KEY);

            short[] f = falconPrivate.getCoefficients();
            // Each short coefficient takes two bytes at offset 2*i, so 3 coefficients give a
            // 6-byte array.
            byte[] fBytes = new byte[f.length * 2];
            for (int i = 0; i != f.length; i++)
            {
                BytePacker.packShort(f[i], fBytes, i * 2);
            }

            return new DerInput(algID, new OctetBytes(fBytes));
        }

        if (privateKey instanceof BasicPrivateKey)
        {
            BasicPrivateKey sk = (BasicPrivateKey)privateKey;
            // Both the key and its public key are encoded at version 1, and the public bytes go to
            // DerInput alongside the private ones.
            byte[] encKey = KeyEncodingBuilder.create().setVersion(1)
                    .encodeKey(sk).toByteArray();

            byte[] pubKey = KeyEncodingBuilder.create().setVersion(1)
                    .encodeKey(sk.getPublicKey()).toByteArray();

            algID = new KeyAlgorithmId(KeyTypeOids.VERSIONED_KEY);

            return new DerInput(algID, new OctetBytes(encKey), encoding, pubKey);
        }
        if (privateKey instanceof VersionedPrivateKey)
        {
            VersionedPrivateKey sk = (VersionedPrivateKey)privateKey;
            // Here the version comes from the key itself, and the public key is encoded from its
            // raw key data.
            byte[] encKey = KeyEncodingBuilder.create().setVersion(sk.getVersion())
                    .encodeKey(sk).toByteArray();

            byte[] pubKey = KeyEncodingBuilder.create().setVersion(sk.getVersion())
                    .encodeKey(sk.getPublicKey().getKeyData()).toByteArray();

            algID = new KeyAlgorithmId(KeyTypeOids.VERSIONED_KEY);

            return new DerInput(algID, new OctetBytes(encKey), encoding, pubKey);
        }

        if (privateKey instanceof XmssPrivateKeyParams) {
            XmssPrivateKeyParams sigParams = (XmssPrivateKeyParams)privateKey;
            algID = new KeyAlgorithmId(OidConstants.XMSS,
                    new XmssKeyParams(sigParams.getParameters().getHeight(),
                            KeyAlgorithmMapper.mapDigest(sigParams.getTreeDigest())));
            // The octet content comes from parsing the key's own encoding, so parse failures
            // propagate out of this call.
            return new DerInput(algID, parseXmssPrivateKey(sigParams), encoding);
        }

        // Reaching this point means every earlier type test failed.
        if (!(privateKey instanceof XmssMtPrivateKeyParams)) {
            throw new IOException("key parameters not recognized");
        }
        XmssMtPrivateKeyParams sigParams = (XmssMtPrivateKeyParams)privateKey;
        algID = new KeyAlgorithmId(OidConstants.XMSS_MT,
                new XmssMtKeyParams(sigParams.getParameters().getHeight(),
                        sigParams.getParameters().getLayers(),
                        KeyAlgorithmMapper.mapDigest(sigParams.getTreeDigest())));

        return new DerInput(algID, parseXmssMtPrivateKey(sigParams), encoding);
    }


    /**
     * Equivalent to createPrivateKeyInfo with a null encoding; branches that ignore encoding give
     * identical results.
     */
    public static DerInput createPrivateKeyInfoDefault(BidItem privateKey) throws IOException {
        return createPrivateKeyInfo(privateKey, null);
    }
}
