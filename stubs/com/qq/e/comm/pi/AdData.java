// Stand-in for Tencent GDT / YLH (com.qq.e.union:union, not served): com.qq.e.comm.pi.AdData, the data of a loaded ad (none loads here).
package com.qq.e.comm.pi;

public interface AdData {
    interface VideoPlayer {
        int getVideoState();

        int getDuration();

        int getCurrentPosition();
    }

    int getAdPatternType();

    <T> T getProperty(Class<T> type);
}
