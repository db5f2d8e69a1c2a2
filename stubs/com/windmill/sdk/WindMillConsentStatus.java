// Stand-in for the Sigmob ToBid/WindMill ad SDK (vendor aar only): com.windmill.sdk.WindMillConsentStatus.
package com.windmill.sdk;

public enum WindMillConsentStatus {
    UNKNOWN,
    ACCEPT,
    DENIED
}
