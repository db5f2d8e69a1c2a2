/*
 * Lazily creates one shared LocationConfig under a lock on the class and logs once when it is
 * created. The instance holds carrier and network kind, operator name, an enabled flag, and how
 * many decimal digits to keep for location values. setDecimalDigits keeps that count in the range
 * -1 to 6.
 */
package com.pelmebex.bidding;

public class LocationConfig {
    public static LocationConfig instance = null;
    public NetworkTypes.CarrierType ispType;
    public NetworkTypes.NetworkKind networkType;
    public String operatorName;

    public boolean enabled;
    public int decimalDigits;

    private LocationConfig() {
        ispType = NetworkTypes.CarrierType.ISP_OTHER;

        enabled = true;
        // -1 is both the starting value and the lowest value setDecimalDigits accepts.
        decimalDigits = -1;
    }

    public static LocationConfig getInstance() {
        LocationConfig config;
        synchronized (LocationConfig.class) {
            // The check and the creation run under the same lock, so concurrent first callers
            // create and log only one instance.
            if (instance == null) {
                instance = new LocationConfig();
                SdkLog.verbose(SdkLog.sdkTag, SdkLog.getStringRes(com.dalrilor.ad.R.string.init));
            }
            config = instance;
        }
        return config;
    }

    /**
     * Out-of-range input is clamped with a warning. Example: 9 is stored as 6, -5 as -1, and 0 or
     * -1 are stored unchanged.
     */
    public void setDecimalDigits(int digits) {
        if (digits > 6) {
            decimalDigits = 6;
            SdkLog.warn(SdkLog.sdkTag, "Out of range input " + digits +
                    ", set location digits after decimal to maximum 6");
        } else if (digits < -1) {
            decimalDigits = -1;
            SdkLog.warn(SdkLog.sdkTag, "Negative input " + digits +
                    ", set location digits after decimal to default");
        } else {
            decimalDigits = digits;
        }
    }

    public int getDecimalDigits() {
        return decimalDigits;
    }
}
