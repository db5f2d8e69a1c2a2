/*
 * Loads one native ad at a time for a placement. The constructor prepares a native-format request
 * and a timer, loadAd starts the timer once a listener is set, and the inner listener receives the
 * result. A loaded ad has its title, description, video flag and id copied onto the loader. It is
 * then handed to the listener either at once or after its requested image and icon have
 * downloaded. The shared loading flag blocks a second load and is cleared when an error is
 * reported or the ad is delivered or destroyed.
 */
package com.pelmebex.bidding;

import android.content.Context;
import android.graphics.Bitmap;

import com.dalrilor.ad.R;

public class NativeAdLoader3 extends AdRequestTask implements AdSource2 {
    /**
     * Bound to this loader with interval -1 in the constructor; loadAd prepares, starts and resets
     * it.
     */
    public AdTimer adTimer;
    public AdLoadListener adLoadListener;
    public AdRequestParams2 adRequest = null;
    /**
     * Only loadAd sets this to true, and the inner listener clears it; while it is true, loadAd
     * refuses to start another load.
     */
    public boolean loading = false;
    public AdListener nativeAdListener;
    public String description;
    public String title;
    public String adId;
    public boolean videoAd;
    /**
     * Together with loadImage, this decides whether onAdLoaded delivers the ad immediately or
     * first downloads the matching bitmaps.
     */
    public boolean loadImage;
    public boolean loadIcon;

    public boolean isVideoAd() {
        return videoAd;
    }

    public AdRequestParams2 getAdRequest() {
        return adRequest;
    }

    public AdListener getNativeAdListener() {
        return nativeAdListener;
    }

    public AdEventListener getAdEventListener() {
        return adLoadListener;
    }

    public NativeAdLoader3(Context context, String slotId, int timeout) {
        SdkInitializer.initContext(context.getApplicationContext());
        NetworkUtils.initNetworkInfo(context.getApplicationContext());

        // Each loader gets a newly created request id; the placement, timeout and native format
        // are set on the request here.
        adRequest = new AdRequestParams2(context, StringUtils2.createRequestId());
        adRequest.setPlacement(slotId);
        adRequest.setTimeout(timeout);
        adRequest.setAdType(AdFormat.NATIVE);
        adTimer = new AdTimer(this);
        adTimer.setInterval(-1);
        adLoadListener = new AdLoadListener();
    }

    /**
     * These static accessors let the inner listener read loader state; setLoading returns the
     * value it stores.
     */
    public static boolean isLoadIcon(NativeAdLoader3 loader) {
        return loader.loadIcon;
    }

    public static boolean isLoadImage(NativeAdLoader3 loader) {
        return loader.loadImage;
    }

    public static boolean setLoading(NativeAdLoader3 loader, boolean loading) {
        loader.loading = loading;
        return loading;
    }

    public static AdListener nativeAdListenerOf(NativeAdLoader3 loader) {
        return loader.nativeAdListener;
    }

    public void setVideoAd(boolean videoAd) {
        this.videoAd = videoAd;
    }

    public void setLoadIcon(boolean loadIcon) {
        this.loadIcon = loadIcon;
    }

    public void setLoadImage(boolean loadImage) {
        this.loadImage = loadImage;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    /**
     * @return the current placement id of this loader
     */
    public String getPlacementId() {
        Logger3.debug(Logger3.nativeTag, Logger3.getStringWithString(R.string.get_placement_id, adRequest.getPlacement()));
        return adRequest.getPlacement();
    }

    /**
     * @param slotId the placement id for this loader
     */
    public void setPlacementId(String slotId) {
        Logger3.debug(Logger3.nativeTag, Logger3.getStringWithString(R.string.set_placement_id, slotId));
        adRequest.setPlacement(slotId);
    }

    /**
     * Sets the listener that receives the loaded native ad.
     *
     * @param listener the listener, may be null
     */

    public void setNativeAdListener(AdListener listener) {
        nativeAdListener = listener;
    }

    /**
     * Whether the ad is ready; true when there is no request.
     */
    public boolean isAdReady() {
        // Reports the request's skip-cache flag. The constructor assigns adRequest, so the else
        // branch applies only if the public field is later set to null.
        if (adRequest != null) {
            return adRequest.isSkipCache();
        } else {
            return true;
        }
    }

    /**
     * @param autoLoad whether a new ad should be loaded automatically
     */
    public void setAutoLoad(boolean autoLoad) {
        if (adRequest != null) {
            adRequest.setCacheEnabled(autoLoad);
        }
    }

    /**
     * Whether a click on the ad opens the device's browser instead of the in-app browser.
     */
    public boolean getOpensNativeBrowser() {
        // Backed by the request's interstitial-mode flag; the value is logged before it is
        // returned.
        Logger3.debug(Logger3.nativeTag, Logger3.getStringBool(R.string.get_opens_native_browser, adRequest.isInterstitialMode()));
        return adRequest.isInterstitialMode();
    }

    public void setOpensNativeBrowser(boolean newValue) {
        Logger3.debug(Logger3.nativeTag, Logger3.getStringBool(R.string.set_opens_native_browser, newValue));
        adRequest.setInterstitialMode(newValue);
    }

    /**
     * Starts loading an ad if a listener is set and no load is in progress.
     */
    public boolean loadAd(RequestParams requestParams) {
        // The checks run in order: a missing listener and an ongoing load are both logged, while a
        // request whose identification is not allowed returns false without a log.
        if (nativeAdListener == null) {
            Logger3.error(Logger3.nativeTag, "No mNativeAdListener installed for this request, won't load a new ad");
            return false;
        } else if (loading) {
            Logger3.error(Logger3.nativeTag, "Still loading last nativead ad , won't load a new ad");
            return false;
        } else if (adRequest.isIdentificationAllowed()) {
            // The timer is prepared, started and reset before loading is set, so a second call
            // made during this load hits the loading check.
            adTimer.prepare();
            adTimer.start();
            adTimer.reset();
            loading = true;
            return true;
        }
        return false;
    }

    /**
     * @return true if a listener is set and the request may be made
     */
    @Override
    public boolean isReadyToShow() {
        // Unlike loadAd, this does not look at the loading flag.
        return (nativeAdListener != null) && adRequest.isIdentificationAllowed();
    }

    @Override
    public AdFormat getMediaType() {
        return adRequest.getAdType();
    }

    /**
     * Receives the request result for the enclosing loader and downloads optional bitmaps through
     * an ImageLoader3. It keeps the pending ad and the image loader in fields until
     * onAllImagesFinished delivers the ad.
     */
    public class AdLoadListener implements AdEventListener, ImageLoader3.OnFinishedListener {
        public ImageLoader3 imageLoader;
        public NativeAd2 nativeAd;

        @Override
        public void onError(final int errorCode) {
            // The error is forwarded only if a listener is set, but loading is cleared either way
            // so that a new load can start.
            if (nativeAdListenerOf(NativeAdLoader3.this) != null) {
                nativeAdListenerOf(NativeAdLoader3.this).onError(errorCode);

            }
            loading = false;
        }

        @Override
        public void onAdLoaded(LiveRoomHost host) {

            // 非原生广告类型
            if (!host.getAdType().equals(AdFormat.NATIVE)) {
                this.onError(0);
                return;
            }
            NativeAd2 nativeAd = host.getNativeAd();
            if (nativeAd == null) {
                this.onError(0);
                return;
            }
            // Metadata is copied before any download starts, so the getters reflect this ad while
            // its images are still loading.
            setTitle(host.getTitle());
            setDescription(host.getDescription());
            setVideoAd(host.isVideoAd());
            setAdId(nativeAd.getAdId());

            // nothing to download, deliver the ad now
            if (!isLoadImage(NativeAdLoader3.this) && !isLoadIcon(NativeAdLoader3.this)) {
                // Without a listener, the ad is destroyed rather than kept.
                if (nativeAdListenerOf(NativeAdLoader3.this) != null) nativeAdListenerOf(NativeAdLoader3.this).onAdLoaded(nativeAd);
                else nativeAd.destroy();
                loading = false;
                return;
            }

            // download the requested image and icon before delivering the ad
            imageLoader = new ImageLoader3();
            // The field keeps the ad for onAllImagesFinished; the callbacks below capture the
            // local variable of the same name.
            this.nativeAd = nativeAd;
            if (isLoadImage(NativeAdLoader3.this)) {
                ImageLoader3.ImageCallback imageCallback = new ImageLoader3.ImageCallback() {

                    @Override
                    public void onImageLoaded(Bitmap bitmap) {
                        nativeAd.setImage(bitmap);
                    }

                    @Override
                    public void onImageFailed() {
                        // A failed download is only logged, so the ad is still delivered later
                        // without this bitmap.
                        Logger3.error(Logger3.responseTag, "Image downloading logFailed for url " + nativeAd.getImageUrl());
                    }

                };

                imageLoader.addImage(imageCallback, nativeAd.getImageUrl());
            }
            if (isLoadIcon(NativeAdLoader3.this)) {
                ImageLoader3.ImageCallback iconCallback = new ImageLoader3.ImageCallback() {

                    @Override
                    public void onImageLoaded(Bitmap bitmap) {
                        nativeAd.setIcon(bitmap);
                    }

                    @Override
                    public void onImageFailed() {
                        Logger3.error(Logger3.responseTag, "Image downloading logFailed for url " + nativeAd.getIconUrl());
                    }
                };
                imageLoader.addImage(iconCallback, nativeAd.getIconUrl());
            }
            // The finished listener is attached after both downloads are queued and before they
            // start.
            imageLoader.setFinishedListener(this);
            imageLoader.startDownloads();
        }

        // Called when all the images have finished downloading
        @Override
        public void onAllImagesFinished() {
            // Delivery here mirrors the immediate path; clearing the fields and loading lets the
            // next loadAd proceed.
            if (nativeAdListenerOf(NativeAdLoader3.this) != null) nativeAdListenerOf(NativeAdLoader3.this).onAdLoaded(nativeAd);
            else nativeAd.destroy();
            imageLoader = null;
            nativeAd = null;
            loading = false;
        }

        /**
         * This loader ignores all remaining ad events.
         */
        @Override
        public void onAdExposed() {

        }

        @Override
        public void onAdClicked() {

        }

        @Override
        public void onAdCompleted() {

        }

        @Override
        public void onAdSkipped() {

        }

        @Override
        public void onAdRewarded() {

        }

        @Override
        public void onEvent(String eventId, String message) {

        }

        @Override
        public void onEvent(String eventId, int number) {

        }

        @Override
        public void onTime(long duration) {

        }

        @Override
        public void onMessage(String message) {

        }

        @Override
        public void onAdClosed() {

        }
    }

}
