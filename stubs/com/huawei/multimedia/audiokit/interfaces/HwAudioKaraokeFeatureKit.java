// Stand-in for Huawei AudioKit (com.huawei.multimedia:audiokit, Huawei repository only): com.huawei.multimedia.audiokit.interfaces.HwAudioKaraokeFeatureKit.
package com.huawei.multimedia.audiokit.interfaces;

import java.util.EnumMap;
import java.util.Map;

public class HwAudioKaraokeFeatureKit {
    public enum ParameName {
        CMD_SET_AUDIO_EFFECT_MODE_BASE,
        CMD_SET_VOCAL_VOLUME_BASE,
        CMD_SET_VOCAL_EQUALIZER_MODE
    }

    private final Map<ParameName, Integer> parameters = new EnumMap<>(ParameName.class);
    private boolean enabled;

    HwAudioKaraokeFeatureKit() {
    }

    public int setParameter(ParameName name, int value) {
        parameters.put(name, value);
        return 0;
    }

    public int enableKaraokeFeature(boolean enable) {
        enabled = enable;
        return 0;
    }

    public void destroy() {
        enabled = false;
    }
}
