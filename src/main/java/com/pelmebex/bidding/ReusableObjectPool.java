/*
 * Pool of CodecBufferState objects with capacity Integer.MAX_VALUE, whose factory builds a fresh
 * default-constructed state on each call.
 */
package com.pelmebex.bidding;

public class ReusableObjectPool extends ObjectPool<CodecBufferState> {
    public ReusableObjectPool() {
        super(Integer.MAX_VALUE, new Factory<CodecBufferState>() {
            @Override
            public CodecBufferState create() {
                return new CodecBufferState();
            }
        });
    }
}
