/*
 * Wraps a KsAdSDK banner for the BannerAdBase pipeline. onInit starts SDK setup and then a
 * permission check. onLoadStart requests a banner once setup is done, show hands the banner's view
 * over, and onBid and onBidLoss pass auction outcomes back to the loaded ad. Progress is kept as
 * bit flags in status. A load requested before setup finishes is recorded and replayed by
 * onInitSuccess, while a load after a failed setup reports an error at once.
 */
package com.lanmelor.videosdk;

import com.ex.videosdk.domain.dto.AdvBidNotification;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.api.KsBannerAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.model.AdExposureFailedReason;

public class KsBannerAdapter extends BannerAdBase {

    /**
     * Bit set of initDone, loadPending and initFailed; it starts empty, so neither readiness nor
     * failure is assumed.
     */
    public Integer status = 0;

    /**
     * Set only by a successful load callback; while it is null, bid reports are dropped and show
     * returns false.
     */
    public KsBannerAd bannerAd;

    /**
     * The flag values are distinct powers of two, so each can be set, cleared and tested
     * independently within status.
     */
    public final int initDone = 1;
    public final int loadPending = 2;
    public final int initFailed = 4;

    public KsBannerAdapter() {
        super(5);
    }

    @Override
    public void onBidLoss(AdvBidNotification notice) {
        // Without a loaded ad there is nothing to report to, so the notice is ignored.
        if (bannerAd != null) {
            AdExposureFailedReason reason = null;
            int what = 2;
            // With bit 8 of the reason set, the code stays 2 and the winner's platform, name and
            // price are attached, but only when another platform won; otherwise reason stays null.
            // Without bit 8, bit 2 gives -9999, else bit 4 gives 5, else 0. For example, reason 6
            // yields -9999 because bit 2 is tested first.
            if ((notice.getReason() & 8) == 8) {
                if (notice.getAdPlatform() != getType()) {
                    Integer m = notice.getAdPlatform();
                    reason = new AdExposureFailedReason();
                    reason.setAdnType(m);
                    reason.setAdnName(KsDrawAdProvider.platformName(m));
                    reason.setWinEcpm(notice.getMaxPrice());
                }
            } else {
                what = ((notice.getReason() & 2) == 2) ?
                        -9999 : ((notice.getReason() &
                        4) == 4) ?
                        5 : 0;
            }
            bannerAd.reportAdExposureFailed(what, reason);
        }
    }

    @Override
    public void onBid(AdvBidNotification notice) {
        if (bannerAd != null) {
            // Passes this adapter's price and the highest losing price to the loaded ad.
            bannerAd.setBidEcpm(notice.getPrice(), notice.getLossMaxPrice());
        }
    }

    @Override
    public void destroy() {
        super.destroy();
    }

    @Override
    public void onInit() {
        super.onInit();
        // Setup is two chained asynchronous steps: the permission check starts only after SDK init
        // succeeds. Either failure sets initFailed, so a later onLoadStart fails at once instead
        // of waiting.
        KsDrawAdProvider.initSdk(advConfig.getActivity(), getMediumId(), new AdCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean b) {
                KsDrawAdProvider.ensurePermission(advConfig.getActivity(), new AdCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        onInitSuccess();
                    }

                    @Override
                    public void onFailure(ApiException l) {
                        status |= initFailed;
                        notifyErrorException(new ApiException(1, l.getMessage()));
                    }
                });
            }

            @Override
            public void onFailure(ApiException l) {
                status |= initFailed;
                notifyErrorException(new ApiException(1, l.getMessage()));
            }
        });
    }

    @Override
    public void onLoadStart() {
        super.onLoadStart();
        // Loading waits until the SDK is initialized; a pending load is resumed in onInitSuccess
        if ((status & initDone) != initDone) {
            // After a failed setup the load errors immediately rather than being queued with no
            // chance of resuming.
            if ((status & initFailed) == initFailed) {
                notifyError(new AdError2(1, "初始化异常"));
            } else {
                status |= loadPending;
            }
            return;
        }

        // The placement id must parse as a decimal long; a non-numeric id makes parseLong throw
        // NumberFormatException here.
        KsScene scene = new KsScene.Builder(Long.parseLong(getPlacementId()))
                .screenOrientation(1)
                .build();

        KsAdSDK.getLoadManager().loadBannerAd(scene, new KsLoadManager.BannerAdListener() {
            @Override
            public void onError(int code, String msg) {
                AdLogger.error("KsBanner", "onError, code=" + code + ", msg=" + msg);
                notifyError(new AdError2(2, msg));
            }

            @Override
            public void onBannerAdLoad(KsBannerAd ksBannerAd) {
                // A null ad is reported as a load error and leaves bannerAd unchanged.
                if (ksBannerAd == null) {
                    AdLogger.error("onBannerAdLoad is null");
                    notifyError(new AdError2(2, "onBannerAdLoad is null"));
                    return;
                }
                bannerAd = ksBannerAd;
                // The ad's eCPM is reported as the load result.
                notifySuccess(ksBannerAd.getECPM());
            }
        });
    }

    public final void onInitSuccess() {
        // Repeat calls return here, so a pending load is replayed from this method at most once.
        if ((status & initDone) == 1) {
            return;
        }
        status |= initDone;
        // Clears an earlier failure so that loads proceed after a later successful setup.
        status &= ~initFailed;
        if ((status & loadPending) == loadPending) {
            onLoadStart();
        }
    }

    @Override
    public boolean show() {
        // Captured locally so the interaction callbacks keep using this ad even if bannerAd is
        // replaced later.
        KsBannerAd ad = bannerAd;
        if (ad != null) {
            // The view is built with a default video-play config; returning true means a view was
            // handed over, not that it has been displayed.
            notifyViewReady(ad.getView(advConfig.getActivity(), new KsBannerAd.BannerAdInteractionListener() {
                @Override
                public void onAdClicked() {
                    AdLogger.info("onAdClicked");
                }

                @Override
                public void onAdShow() {
                    AdLogger.info("onAdShow, ecpm=" + ad.getECPM());
                    // The eCPM is reported again when the banner actually appears.
                    notifyEcpm(ad.getECPM());
                }

                @Override
                public void onAdClose() {
                    AdLogger.info("onAdClose");
                }

                @Override
                public void onAdShowError(int i, String s) {
                    AdLogger.error("onAdShowError, i=" + i + "s=" + s);
                }
            }, new KsAdVideoPlayConfig.Builder().build()));
            return true;
        }
        return false;
    }


}
