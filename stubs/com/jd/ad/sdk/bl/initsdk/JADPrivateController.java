// Stand-in for the JD ad SDK (vendor aar only): com.jd.ad.sdk.bl.initsdk.JADPrivateController, the app's privacy choices.
package com.jd.ad.sdk.bl.initsdk;

public abstract class JADPrivateController {
    public boolean isCanUsePhoneState() {
        return true;
    }

    public boolean isCanUseLocation() {
        return true;
    }

    public boolean isCanUseIP() {
        return true;
    }
}
