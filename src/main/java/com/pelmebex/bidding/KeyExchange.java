/*
 * Fills a 1088-byte buffer with random bytes, copies bytes 32 to 1055 of it into a 1056-byte key,
 * and runs treeHash over them with the digest set by process. process must be called before
 * createWorker, since random and cipherState start null.
 */
package com.pelmebex.bidding;

import java.security.SecureRandom;

public class KeyExchange implements Worker {
    public HashDigest cipherState;
    public SecureRandom random;

    @Override
    public BidPair createWorker() {
        HashTree.LeafAddress hybridValue = new HashTree.LeafAddress();
        byte[] encapsulateData = new byte[1088];
        this.random.nextBytes(encapsulateData);
        byte[] sessionKey = new byte[1056];
        // the key material after the first 32 random bytes is shared with the session key
        System.arraycopy(encapsulateData, 32, sessionKey, 0, 1024);
        // The address is fixed at layer 11, tree 0, leaf 0 on every call, so only the random bytes
        // vary between results.
        hybridValue.layer = 11;
        hybridValue.tree = 0L;
        hybridValue.leaf = 0L;
        HashTree.treeHash(new HashFunctionSet(this.cipherState), sessionKey, 1024, 5, encapsulateData,
                hybridValue, sessionKey, 0);
        return new BidPair(new SessionKeyParams(sessionKey, this.cipherState.getDigestSize()), new EncapsulationParams(encapsulateData, this.cipherState.getDigestSize()));
    }

    @Override
    public void process(GenerationParams params) {
        this.random = params.getRandom();
        this.cipherState = ((TreeGenerationParams) params).getDigest();
    }
}
