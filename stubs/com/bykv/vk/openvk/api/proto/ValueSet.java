// Stand-in for the Pangle/GroMore bridge protocol (com.bykv.vk.openvk.api.proto, vendor only): com.bykv.vk.openvk.api.proto.ValueSet, typed values by integer key.
package com.bykv.vk.openvk.api.proto;

public interface ValueSet {
    <T> T objectValue(int key, Class<T> type);

    int intValue(int key);
}
