// Stand-in for Tencent GDT / YLH (com.qq.e.union:union, not served): com.qq.e.ads.nativ.NativeExpressAD. loadAD reports no fill.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.util.AdError;

import java.util.List;

public class NativeExpressAD {
    public interface NativeExpressADListener {
        void onADLoaded(List<NativeExpressADView> list);

        void onRenderFail(NativeExpressADView view);

        void onRenderSuccess(NativeExpressADView view);

        void onADExposure(NativeExpressADView view);

        void onADClicked(NativeExpressADView view);

        void onADClosed(NativeExpressADView view);

        void onADLeftApplication(NativeExpressADView view);

        void onNoAD(AdError error);
    }

    private final NativeExpressADListener listener;
    private VideoOption videoOption;

    public NativeExpressAD(Context context, ADSize size, String posId, NativeExpressADListener listener) {
        this.listener = listener;
    }

    public void setVideoOption(VideoOption option) {
        this.videoOption = option;
    }

    public void loadAD(int count) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onNoAD(AdError.noFill());
                }
            });
        }
    }
}
