// Stand-in for the Sigmob ToBid/WindMill ad SDK (vendor aar only): com.windmill.sdk.splash.IWMSplashEyeAd.
package com.windmill.sdk.splash;

public interface IWMSplashEyeAd {
}
