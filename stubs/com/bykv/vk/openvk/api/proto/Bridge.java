// Stand-in for the Pangle/GroMore bridge protocol (com.bykv.vk.openvk.api.proto, vendor only): com.bykv.vk.openvk.api.proto.Bridge.
package com.bykv.vk.openvk.api.proto;

public interface Bridge {
    <T> T call(int type, ValueSet valueSet, Class<T> returnType);

    ValueSet values();
}
