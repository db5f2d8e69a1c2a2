// Stand-in for the Pangle/GroMore bridge protocol (com.bykv.vk.openvk.api.proto, vendor only): com.bykv.vk.openvk.api.proto.Result.
package com.bykv.vk.openvk.api.proto;

public interface Result {
    boolean isSuccess();

    int code();

    String message();

    ValueSet values();
}
