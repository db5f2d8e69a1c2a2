package com.lanmelor.videosdk;

import com.pelmebex.bidding.a55;
import com.pelmebex.bidding.p45;

import kotlin.Lazy;

public abstract class SdkHolder {
    /**
     * Created once on first getSdk call, with synchronized initialization across threads.
     */
    public static final Lazy lazyInstance = p45.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(a55.SYNCHRONIZED, SdkFactory.INSTANCE);

    public static final VideoSdkApi getSdk() {
        return (VideoSdkApi) (lazyInstance.getValue());
    }
}
