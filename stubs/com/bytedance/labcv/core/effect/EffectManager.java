// Stand-in for the ByteDance effect SDK (com.bytedance.labcv, vendor-only, native): com.bytedance.labcv.core.effect.EffectManager.
// There is no effect engine: init() fails (code -1, or -2 without a licence file) and process() renders
// nothing; the chosen filter, nodes and intensities are kept so the app's settings still round-trip.
package com.bytedance.labcv.core.effect;

import android.content.Context;

import com.bytedance.labcv.core.license.EffectLicenseHelper;
import com.bytedance.labcv.effectsdk.BytedEffectConstants;

import java.util.HashMap;
import java.util.Map;

public class EffectManager {
    public interface OnEffectListener {
        void onEffectInitialized();
    }

    private final Context context;
    private final EffectResourceHelper resourceHelper;
    private final EffectLicenseHelper licenseHelper;
    private OnEffectListener listener;
    private String filter;
    private float filterIntensity;
    private String[] composeNodes = new String[0];
    private final Map<String, Float> nodeIntensities = new HashMap<>();

    public EffectManager(Context context, EffectResourceHelper resourceHelper, EffectLicenseHelper licenseHelper) {
        this.context = context;
        this.resourceHelper = resourceHelper;
        this.licenseHelper = licenseHelper;
    }

    public void setOnEffectListener(OnEffectListener listener) {
        this.listener = listener;
    }

    /** Releases the manager: the listener and the kept filter/node settings are dropped. */
    public void destroy() {
        listener = null;
        filter = null;
        composeNodes = new String[0];
        nodeIntensities.clear();
    }

    /** 0 on success; here always an error, as no effect engine can be loaded. */
    public int init() {
        if (licenseHelper == null || EffectLicenseHelper.licenceFilePath == null) {
            return -2;
        }
        return -1;
    }

    public void recoverStatus() {
    }

    public boolean process(int srcTexture, int dstTexture, int width, int height,
                           BytedEffectConstants.Rotation rotation, long timeStamp) {
        return false;
    }

    public boolean setFilter(String path) {
        filter = path;
        return true;
    }

    public boolean updateFilterIntensity(float intensity) {
        filterIntensity = intensity;
        return true;
    }

    public boolean setComposeNodes(String[] nodes) {
        composeNodes = nodes == null ? new String[0] : nodes.clone();
        return true;
    }

    public boolean updateComposerNodeIntensity(String path, String key, float value) {
        nodeIntensities.put(path + ":" + key, value);
        return true;
    }
}
