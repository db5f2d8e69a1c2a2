// Stand-in for Baidu Mobads (vendor aar only): com.baidu.mobads.sdk.api.AdView, a banner view. Its
// request finds no fill, reported with onAdFailed on the main looper once a listener is set.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout {
    private final String adPlaceId;
    private AdViewListener listener;
    private boolean destroyed;

    public AdView(Context context, String adPlaceId) {
        super(context);
        this.adPlaceId = adPlaceId;
    }

    public void setListener(final AdViewListener listener) {
        this.listener = listener;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (!destroyed && AdView.this.listener == listener) {
                        listener.onAdFailed("no ad fill: no ad network in this build");
                    }
                }
            });
        }
    }

    public void destroy() {
        destroyed = true;
        listener = null;
        removeAllViews();
    }
}
