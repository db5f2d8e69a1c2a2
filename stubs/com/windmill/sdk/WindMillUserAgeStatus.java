// Stand-in for the Sigmob ToBid/WindMill ad SDK (vendor aar only): com.windmill.sdk.WindMillUserAgeStatus.
package com.windmill.sdk;

public enum WindMillUserAgeStatus {
    WindAgeRestrictedStatusUnknown,
    WindAgeRestrictedStatusYES,
    WindAgeRestrictedStatusNO
}
