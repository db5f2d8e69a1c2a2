// Stand-in for the ByteDance effect SDK (com.bytedance.labcv, vendor-only, native): com.bytedance.labcv.effect.model.EffectButtonItem, a beauty
// option bound to a composer node. An item without a given default starts at 0 (off); an item given one
// default per beauty level (setDefaultValueArr) answers the default of that level.
package com.bytedance.labcv.effect.model;

public class EffectButtonItem extends ButtonItem {
    private final int id;
    private final ComposerNode node;
    private final boolean enableNegative;
    private float[] defaultValueArr;

    public EffectButtonItem(int id, int icon, int title) {
        this(id, icon, title, null, false, 0f, 1f);
    }

    public EffectButtonItem(int id, int icon, int title, ComposerNode node) {
        this(id, icon, title, node, false, 0f, 1f);
    }

    public EffectButtonItem(int id, int icon, int title, ComposerNode node, boolean enableNegative) {
        this(id, icon, title, node, enableNegative, 0f, 1f);
    }

    public EffectButtonItem(int id, int icon, int title, ComposerNode node, float defaultValue, float maxIntensityAbs) {
        this(id, icon, title, node, false, defaultValue, maxIntensityAbs);
    }

    private EffectButtonItem(int id, int icon, int title, ComposerNode node, boolean enableNegative,
                             float defaultValue, float maxIntensityAbs) {
        super(icon, title, defaultValue);
        this.id = id;
        this.node = node;
        this.enableNegative = enableNegative;
        this.maxIntensityAbs = maxIntensityAbs;
    }

    public int getId() {
        return id;
    }

    public ComposerNode getNode() {
        return node;
    }

    public boolean isEnableNegative() {
        return enableNegative;
    }

    public void setDefaultValueArr(float[] defaultValueArr) {
        this.defaultValueArr = defaultValueArr;
    }

    public float getDefaultValue(int beautyLevel) {
        if (defaultValueArr != null && beautyLevel >= 0 && beautyLevel < defaultValueArr.length) {
            return defaultValueArr[beautyLevel];
        }
        return defaultValue;
    }

    public boolean isDefaultValue(float value, int beautyLevel) {
        return getDefaultValue(beautyLevel) == value;
    }
}
