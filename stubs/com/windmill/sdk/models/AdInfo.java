// Stand-in for the Sigmob ToBid/WindMill ad SDK (vendor aar only): com.windmill.sdk.models.AdInfo.
package com.windmill.sdk.models;

public class AdInfo {
    private String eCPM = "0";

    public String geteCPM() {
        return eCPM;
    }
}
