// Stand-in for the ByteDance effect SDK (com.bytedance.labcv, vendor-only, native): com.bytedance.labcv.effect.model.ButtonItem, one beauty
// option: icon and title resources, its current intensity and its default.
package com.bytedance.labcv.effect.model;

public abstract class ButtonItem {
    private final int icon;
    private final int title;
    protected float intensity;
    protected float defaultValue;
    public float maxIntensityAbs = 1f;

    protected ButtonItem(int icon, int title, float defaultValue) {
        this.icon = icon;
        this.title = title;
        this.defaultValue = defaultValue;
        this.intensity = defaultValue;
    }

    public int getIcon() {
        return icon;
    }

    public int getTitle() {
        return title;
    }

    public float getIntensity() {
        return intensity;
    }

    public void setIntensity(float intensity) {
        this.intensity = intensity;
    }

    public float getDefaultValue() {
        return defaultValue;
    }
}
