// Stand-in for Pangle/CSJ with GroMore mediation (com.pangle.cn:ads-sdk-pro / mediation-sdk, vendor repository only): com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager.
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationBaseManager {
    MediationAdEcpmInfo getShowEcpm();

    MediationAdEcpmInfo getBestEcpm();

    void destroy();
}
