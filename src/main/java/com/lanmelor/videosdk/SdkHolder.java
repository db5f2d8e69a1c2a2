/*
 * Holds one VideoSdkApi that is created on the first getSdk call; SYNCHRONIZED mode makes
 * concurrent first calls share a single SdkFactory invocation.
 */
package com.lanmelor.videosdk;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.Lazy;

public abstract class SdkHolder {
    public static final Lazy lazyInstance = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, SdkFactory.INSTANCE);

    public static final VideoSdkApi getSdk() {
        return (VideoSdkApi) (lazyInstance.getValue());
    }
}
