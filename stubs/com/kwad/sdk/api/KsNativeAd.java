// Stand-in for the Kuaishou ad SDK (vendor aar only): com.kwad.sdk.api.KsNativeAd, a loaded native ad (none loads here).
package com.kwad.sdk.api;

public interface KsNativeAd {
    void reportAdVideoPlayStart();

    void reportAdVideoPlayEnd();
}
