// Stand-in for Pangle/CSJ with GroMore mediation (com.pangle.cn:ads-sdk-pro / mediation-sdk, vendor repository only): com.bytedance.msdk.adapter.ks.base.proto.BaseFunction, a function called by type id.
package com.bytedance.msdk.adapter.ks.base.proto;

import android.util.SparseArray;

import java.util.function.Function;

public abstract class BaseFunction implements Function<SparseArray<Object>, Object> {
    public abstract <T> T applyFunction(int type, SparseArray<Object> values, Class<T> returnType);

    @Override
    public Object apply(SparseArray<Object> values) {
        return applyFunction(values == null ? -1 : (Integer) values.get(-1, -1), values, Object.class);
    }
}
