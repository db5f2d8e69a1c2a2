// Stand-in for the Kuaishou ad SDK (vendor aar only): com.kwad.sdk.api.KsFeedAd, a loaded feed ad (none loads here).
package com.kwad.sdk.api;

public interface KsFeedAd {
    int getECPM();
}
