// Stand-in for the ByteDance effect SDK (com.bytedance.labcv, vendor-only, native): com.bytedance.labcv.core.util.ImageUtil.
// Without the engine no output texture is made; 0 is the GL "no texture" name.
package com.bytedance.labcv.core.util;

public class ImageUtil {
    public int prepareTexture(int width, int height) {
        return 0;
    }
}
