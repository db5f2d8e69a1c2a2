// Stand-in for Pangle/CSJ with GroMore mediation (com.pangle.cn:ads-sdk-pro / mediation-sdk, vendor repository only): com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet.
package com.bytedance.msdk.adapter.gdt.base.config;

import java.util.Map;

public interface MediationAdSlotValueSet {
    Map<String, Object> getExtraObject();

    String getADNId();

    int getAdCount();

    int getWidth();

    float getExpressWidth();

    boolean isExpress();
}
