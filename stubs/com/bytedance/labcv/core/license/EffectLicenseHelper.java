// Stand-in for the ByteDance effect SDK (com.bytedance.labcv, vendor-only, native): com.bytedance.labcv.core.license.EffectLicenseHelper,
// which holds the path of the licence file the app downloaded.
package com.bytedance.labcv.core.license;

import android.content.Context;

import java.io.File;

public class EffectLicenseHelper {
    public static String licenceFilePath;
    private static EffectLicenseHelper instance;

    private EffectLicenseHelper() {
    }

    public static synchronized EffectLicenseHelper getInstance(Context context) {
        if (instance == null) {
            instance = new EffectLicenseHelper();
        }
        return instance;
    }

    boolean hasLicenceFile() {
        return licenceFilePath != null && new File(licenceFilePath).isFile();
    }
}
