// Stand-in for the Kuaishou ad SDK (vendor aar only): com.kwad.sdk.api.model.AdExposureFailedReason.
package com.kwad.sdk.api.model;

public class AdExposureFailedReason {
    public long winEcpm;
    public int adnType;
    public String adnName;

    public AdExposureFailedReason setWinEcpm(long winEcpm) {
        this.winEcpm = winEcpm;
        return this;
    }

    public AdExposureFailedReason setAdnType(int adnType) {
        this.adnType = adnType;
        return this;
    }

    public AdExposureFailedReason setAdnName(String adnName) {
        this.adnName = adnName;
        return this;
    }
}
