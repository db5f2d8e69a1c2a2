// Stand-in for the ByteDance effect SDK (com.bytedance.labcv, vendor-only, native): com.bytedance.labcv.effectsdk.BytedEffectConstants.
package com.bytedance.labcv.effectsdk;

public class BytedEffectConstants {
    public enum Rotation {
        CLOCKWISE_ROTATE_0,
        CLOCKWISE_ROTATE_90,
        CLOCKWISE_ROTATE_180,
        CLOCKWISE_ROTATE_270
    }
}
