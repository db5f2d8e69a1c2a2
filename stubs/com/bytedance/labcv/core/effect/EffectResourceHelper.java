// Stand-in for the ByteDance effect SDK (com.bytedance.labcv, vendor-only, native): com.bytedance.labcv.core.effect.EffectResourceHelper.
package com.bytedance.labcv.core.effect;

import android.content.Context;

public class EffectResourceHelper {
    private final Context context;

    public EffectResourceHelper(Context context) {
        this.context = context;
    }
}
