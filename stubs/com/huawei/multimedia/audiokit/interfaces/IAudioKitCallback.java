// Stand-in for Huawei AudioKit (com.huawei.multimedia:audiokit, Huawei repository only): com.huawei.multimedia.audiokit.interfaces.IAudioKitCallback.
package com.huawei.multimedia.audiokit.interfaces;

public interface IAudioKitCallback {
    void onResult(int resultType);
}
