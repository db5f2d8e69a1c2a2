// Stand-in for the YD SaaS ad SDK (vendor aar only): com.yd.saas.api.mixNative.NativeAdView, the container of a native ad.
package com.yd.saas.api.mixNative;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
