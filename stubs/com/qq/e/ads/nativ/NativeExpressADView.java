// Stand-in for Tencent GDT / YLH (com.qq.e.union:union, not served): com.qq.e.ads.nativ.NativeExpressADView, a loaded express ad
// view (none loads here).
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

import com.qq.e.comm.pi.AdData;

import java.util.Map;

public abstract class NativeExpressADView extends FrameLayout {
    protected NativeExpressADView(Context context) {
        super(context);
    }

    public abstract AdData getBoundData();

    public abstract void setMediaListener(NativeExpressMediaListener listener);

    public abstract int getECPM();

    public abstract void render();

    public abstract void destroy();

    public abstract void sendWinNotification(Map<String, Object> map);

    public abstract void sendLossNotification(Map<String, Object> map);
}
