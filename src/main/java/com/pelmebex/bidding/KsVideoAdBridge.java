/*
 * Adapts a KsNativeAd to the Bridge and BaseFunction call styles, so callers can report video
 * playback start and end through numeric method codes. Both call and applyFunction ignore their
 * value arguments and act only on codes 8165 and 8168. They always return null, whatever the code.
 */
package com.pelmebex.bidding;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.ks.base.proto.BaseFunction;
import com.kwad.sdk.api.KsNativeAd;

public class KsVideoAdBridge extends BaseFunction implements Bridge {


    public KsNativeAd ad;

    public KsVideoAdBridge(KsNativeAd ad) {
        this.ad = ad;
    }

    public void reportVideoPlayEnd() {
        // A null ad turns both report methods into no-ops.
        if (ad != null) {
            ad.reportAdVideoPlayEnd();
        }
    }

    public void reportVideoPlayStart() {
        if (ad != null) {
            ad.reportAdVideoPlayStart();
        }
    }


    @Override
    public <T> T call(int method, ValueSet valueSet, Class<T> cls) {
        if (method == 8165) {               //视频开始播放
            reportVideoPlayStart();
        } else if (method == 8168) {        //视频播放结束
            reportVideoPlayEnd();
        }
        return null;
    }

    @Override
    public ValueSet values() {
        return null;
    }

    @Override
    public <T> T applyFunction(int i, SparseArray<Object> sparseArray, Class<T> cls) {
        if (i == 8165) {               //视频开始播放
            reportVideoPlayStart();
        } else if (i == 8168) {        //视频播放结束
            reportVideoPlayEnd();
        }
        return null;
    }
}
