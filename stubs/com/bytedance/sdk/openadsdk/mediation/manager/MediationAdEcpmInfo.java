// Stand-in for Pangle/CSJ with GroMore mediation (com.pangle.cn:ads-sdk-pro / mediation-sdk, vendor repository only): com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo.
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationAdEcpmInfo {
    private final String ecpm;
    private final String sdkName;
    private final String slotId;
    private final String levelTag;
    private final String requestId;

    public MediationAdEcpmInfo(String ecpm, String sdkName, String slotId, String levelTag, String requestId) {
        this.ecpm = ecpm;
        this.sdkName = sdkName;
        this.slotId = slotId;
        this.levelTag = levelTag;
        this.requestId = requestId;
    }

    public String getEcpm() {
        return ecpm;
    }

    public String getSdkName() {
        return sdkName;
    }

    public String getSlotId() {
        return slotId;
    }

    public String getLevelTag() {
        return levelTag;
    }

    public String getRequestId() {
        return requestId;
    }

    // The stand-in serves no ads, so the remaining report fields stay unset.
    private String customSdkName;
    private int reqBiddingType;
    private String errorMsg;
    private String ritType;
    private String abTestId;
    private String scenarioId;
    private String segmentId;
    private String channel;
    private String subChannel;
    private java.util.Map<String, String> customData;

    public String getCustomSdkName() {
        return customSdkName;
    }

    public int getReqBiddingType() {
        return reqBiddingType;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getRitType() {
        return ritType;
    }

    public String getAbTestId() {
        return abTestId;
    }

    public String getScenarioId() {
        return scenarioId;
    }

    public String getSegmentId() {
        return segmentId;
    }

    public String getChannel() {
        return channel;
    }

    public String getSubChannel() {
        return subChannel;
    }

    public java.util.Map<String, String> getCustomData() {
        return customData;
    }
}
