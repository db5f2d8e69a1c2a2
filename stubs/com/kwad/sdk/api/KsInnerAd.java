// Stand-in for the Kuaishou ad SDK (vendor aar only): com.kwad.sdk.api.KsInnerAd.
package com.kwad.sdk.api;

public interface KsInnerAd {
    interface KsInnerAdInteractionListener {
        void onAdClicked(KsInnerAd ad);

        void onAdShow(KsInnerAd ad);
    }
}
