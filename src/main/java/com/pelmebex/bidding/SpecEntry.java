/*
 * Parameter spec that pairs a ChunkSpec key with ParamsData. Both final fields are set once in the
 * constructor and returned unchanged by the getters.
 */
package com.pelmebex.bidding;

import java.security.spec.AlgorithmParameterSpec;

public class SpecEntry implements AlgorithmParameterSpec {
    public final ChunkSpec key;
    public final ParamsData params;

    public SpecEntry(ChunkSpec key, ParamsData params) {
        this.key = key;
        this.params = params;
    }

    public ChunkSpec getKey() {
        return key;
    }

    public ParamsData getParams() {
        return params;
    }
}
