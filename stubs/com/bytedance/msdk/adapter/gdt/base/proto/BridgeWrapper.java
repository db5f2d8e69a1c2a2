// Stand-in for Pangle/CSJ with GroMore mediation (com.pangle.cn:ads-sdk-pro / mediation-sdk, vendor repository only): com.bytedance.msdk.adapter.gdt.base.proto.BridgeWrapper,
// a Bridge seen as a function.
package com.bytedance.msdk.adapter.gdt.base.proto;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;

import java.util.function.Function;

public class BridgeWrapper implements Function<SparseArray<Object>, Object> {
    private final Bridge bridge;

    public BridgeWrapper(Bridge bridge) {
        this.bridge = bridge;
    }

    public Bridge getBridge() {
        return bridge;
    }

    @SuppressWarnings("unchecked")
    public static Function<SparseArray<Object>, Object> covertToFunction(Object value) {
        if (value instanceof Function) {
            return (Function<SparseArray<Object>, Object>) value;
        }
        if (value instanceof Bridge) {
            return new BridgeWrapper((Bridge) value);
        }
        return null;
    }

    @Override
    public Object apply(SparseArray<Object> values) {
        int type = values == null ? -1 : (Integer) values.get(-1, -1);
        return bridge.call(type, null, Object.class);
    }
}
