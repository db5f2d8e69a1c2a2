// Stand-in for the ByteDance effect SDK (com.bytedance.labcv, vendor-only, native): com.bytedance.labcv.effect.model.FilterItem, a filter option
// with its resource name (null for "no filter").
package com.bytedance.labcv.effect.model;

public class FilterItem extends ButtonItem {
    private final String resource;

    public FilterItem(int title, int icon, String resource, float defaultIntensity) {
        super(icon, title, defaultIntensity);
        this.resource = resource;
    }

    public String getResource() {
        return resource;
    }
}
