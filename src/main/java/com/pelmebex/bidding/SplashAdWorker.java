/*
 * Runs one splash ad source through the TTAdSdk mediation SDK, inside a group of competing workers
 * coordinated by squareService. startBidding reads the app and space ids from the buyer config,
 * checks that the SDK class is present, initializes the SDK and sets requestDelay. requestAd2 then
 * either loads at once or posts message 1 after that delay. On success loadAd stores splashAd,
 * attaches the interaction listener, and either checks the result against the other workers or
 * reports it loaded. showSplash later puts the splash view into adContainer.
 */
package com.pelmebex.bidding;

import android.content.Context;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.dalrilor.fusion.work.splash.SplashContainer;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SplashAdWorker extends AdWorker {


    public Context context;
    public ViewGroup splashContainer;
    public float screenWidth;
    public float screenHeight;
    public View anchorView;
    public String spaceName;
    public ViewGroup adContainer;

    public SplashAdWorker(Context context,
                          String spaceName,
                          long requestStartTime,
                          View anchorView,
                          ViewGroup adContainer,
                          AdSourceHolder.Buyer buyerBean,
                          AdSourceHolder.ForwardBean forwardBean,
                          List<AdSourceHolder.RenderViewBean> workers,
                          int adWidth,
                          int adHeight,
                          AdWorker2 adWorker2) {
        this.context = context;
        this.spaceName=spaceName;
        this.startTime = requestStartTime;
        this.anchorView = anchorView;
        this.adContainer = adContainer;
        this.buyer = buyerBean;
        this.squareService = adWorker2;
        this.forwardBean = forwardBean;
        this.splashContainer = new SplashContainer(context);
        this.workers = workers;
        this.widthDp = adWidth;
        this.heightDp = adHeight;
        // Called only after all constructor arguments are stored, so each of them is set by the
        // time initWorker runs.
        initWorker();
    }

    @Override
    public AdSourceHolder.Buyer getAdConfig() {
        return buyer;
    }

    /**
     * Replaces whatever adContainer holds with the SDK's splash view. With no loaded ad it calls
     * onShowFailed instead, and any exception from the view calls is printed and dropped.
     */
    private void showSplashView() {
        try {
            if(null != splashAd) {
                View view = splashAd.getSplashView();
                adContainer.removeAllViews();
                adContainer.addView(view);
            } else {
                onShowFailed();
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * After a load, asks the coordinator for the current worker state. SUCCESS leads to
     * handleSuccess, while FAIL or any other state takes no further action. Without a coordinator
     * nothing is checked.
     */
    private void verifyLoadResult() {
        if (squareService == null) {
            return;
        }
        Map<String, AdWorker> map = squareService.getWorkerMap();
        new StringBuilder().append(" GmSplashWorker.load():").append(map.toString());

        refreshWorkerState();
        if (workerState == WorkerState.SUCCESS) {
            handleSuccess();
        } else if (workerState == WorkerState.FAIL) {
            new StringBuilder().append("other worker shown,").append(getChannelName()).append(" remove");
        }
    }

    @Override
    public void loadAd() {

        recordLoadStart();
        reportAdRequest();

        // Each stays 0 if an exception comes before it is computed, so the slot may then ask for a
        // zero image size.
        int acceptedWidth = 0;
        int acceptedHeight = 0;
        try {
            // A zero dp size means full screen. For example, heightDp 0 on a screen 780 dp tall
            // becomes 780, and dpToPx then turns it into pixels for the slot.
            if (widthDp == 0) {
                widthDp = (int) AdUtils.getScreenWidthDp(context);
            }
            if (heightDp == 0) {
                heightDp = (int) AdUtils.getScreenHeightDp(context);
            }
            acceptedHeight = AdUtils.dpToPx(context, heightDp);
            acceptedWidth = AdUtils.dpToPx(context, widthDp);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Created before the load so that onSplashAdLoad can attach this same instance to the ad
        // it receives.
        interactionListener = new SplashInteractionListener();
        TTAdNative.SplashAdListener splashListener = new TTAdNative.SplashAdListener() {
            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                //获取成功回调
                adStatus = AdStatus.ADLOAD;
                splashAd = ad;
                splashAd.setSplashInteractionListener(interactionListener);
                reportLoaded();
                // When a result check is needed, the load is weighed against the coordinator's
                // state instead of being announced straight away.
                if(needsResultCheck()) {
                    verifyLoadResult();
                } else {
                    dispatchAdLoaded();
                }
            }

            @Override
            public void onTimeout() {
            }

            @Override
            public void onError(int i, String s) {
                // Makes handleLoadError run at most once, even if the SDK reports several errors.
                if (loadFailed) {
                    return;
                }
                loadFailed = true;
                Log.e("BeiZis", "GmSplashWorker.onSplashAdLoadFail : " + i + ", " + s+",spaceId:"+spaceId);
                handleLoadError(s,i);
            }
        };

        // The request has already been recorded and reported at this point. Without a space id no
        // slot is built and nothing is loaded.
        if(spaceId == null) {
            return;
        }
        adNative = TTAdSdk.getAdManager().createAdNative(context);
        AdSlot adSlot = null;

        MediationAdSlot mediationAdSlot =  new MediationAdSlot.Builder().build();
        adSlot = new AdSlot.Builder()
                .setCodeId(spaceId)
                .setImageAcceptedSize(acceptedWidth, acceptedHeight)
                .setMediationAdSlot(mediationAdSlot)
                .build();
        // An exception thrown directly by loadSplashAd is printed and dropped, so it reaches
        // neither onError nor handleLoadError.
        try {
            adNative.loadSplashAd(adSlot, splashListener);
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    public TTSplashAd.AdInteractionListener interactionListener;
    /**
     * Forwards SDK interaction events to the worker's reporting. The two flags make the show and
     * click reports fire at most once per listener, and closeReported is the flag that guards
     * clicks.
     */
    public class SplashInteractionListener  implements TTSplashAd.AdInteractionListener {

        public boolean showReported = false;
        public boolean closeReported = false;

        @Override
        public void onAdClicked(View view, int i) {
            if(squareService != null) {
                // While the coordinator's work state is not 2, the click is passed to it and
                // message 2 is timed for five seconds after the request start. A request started
                // 2000 ms ago gets a 3000 ms delay, and a deadline already past sends the message
                // at once.
                if(squareService.getWorkState() != 2) {
                    squareService.onAdClickedEvent(getChannelName());
                    handler.sendEmptyMessageDelayed(2, requestStartTime + 5000 - System.currentTimeMillis());
                }
            }

            if(!closeReported) {
                closeReported = true;
                reportAdClick();
                notifyAdClick();
            }
        }

        /**
         * Status becomes ADSHOW on every call, but markAdShown and the three show reports run only
         * on the first call.
         */
        @Override
        public void onAdShow(View view, int i) {
            adStatus = AdStatus.ADSHOW;
            if(!showReported) {
                showReported = true;
                markAdShown();
                reportAdShow();
                reportAdExposure();
                notifyAdShow();
            }
        }

        /**
         * Skip and time-over both report a close unless the work state is 2, and then always call
         * closeAd.
         */
        @Override
        public void onAdSkip() {
            if(squareService != null) {
                if(squareService.getWorkState() != 2) {
                    reportAdClose();
                }
            }
            closeAd();
        }
        @Override
        public void onAdTimeOver() {
            if(squareService != null ) {
                if(squareService.getWorkState() != 2) {
                    reportAdClose();
                }
            }
            closeAd();
        }
    }


    /**
     * Prepares the request and then goes through requestAd2, so any requestDelay still applies.
     */
    @Override
    public void resumeLoad() {
        prepareRequest();
        requestAd2();

    }

    /**
     * Walks the mediation manager chain and returns the shown ad's ecpm, or an empty string if the
     * ad or any link in the chain is null.
     */
    @Override
    public String getEcpm2() {
        if(null != splashAd &&
                null != splashAd.getMediationManager() &&
                null != splashAd.getMediationManager().getShowEcpm() &&
                null != splashAd.getMediationManager().getShowEcpm().getEcpm()   ) {
            return splashAd.getMediationManager().getShowEcpm().getEcpm();
        }
        return "";
    }

    @Override
    public AdStatus getAdStatus() {
        return adStatus;
    }

    @Override
    public String getChannelName() {
        return "GM";
    }

    @Override
    public void showSplash() {
        showSplashView();
    }
    /**
     * Bid results are only logged. ecpmReported is shared with reportBidSuccess, so only the first
     * of the two calls made while an ecpm is present logs anything.
     */
    @Override
    public void reportBidFailure(int v) {
        if(null != splashAd &&
                null != splashAd.getMediationManager() &&
                null != splashAd.getMediationManager().getShowEcpm() &&
                null != splashAd.getMediationManager().getShowEcpm().getEcpm() && !ecpmReported) {
            ecpmReported = true;
            AdLogger.debug("BeiZis", "channel == GroMore竞价失败:" + v);
        }
    }
    @Override
    public void reportBidSuccess() {
        if(null != splashAd &&
                null != splashAd.getMediationManager() &&
                null != splashAd.getMediationManager().getShowEcpm() &&
                null != splashAd.getMediationManager().getShowEcpm().getEcpm() && !ecpmReported) {
            ecpmReported = true;

            AdLogger.debug("BeiZis", "channel == GroMore竞价成功");
            AdLogger.debug("BeiZis", "channel == sendWinNoticeECPM" + splashAd.getMediationManager().getShowEcpm().getEcpm());
        }
    }

    /**
     * Without a coordinator it returns before reading the config. The report and SDK steps run
     * only when applyGrabbedDetails has a report for this channel.
     */
    @Override
    public void startBidding() {
        if (squareService == null) {
            return;
        }
        this.appId = buyer.getAppId();
        this.spaceId = buyer.getSpaceId();
        this.grabAnimator = buyer.getChannel();
        AdLogger.info("BeiZis", "AdWorker chanel = " + grabAnimator);
        if (applyGrabbedDetails != null) {
            fragment = applyGrabbedDetails.getReportManager().getReport(grabAnimator);
        }
        if (applyGrabbedDetails != null && fragment != null) {
            onConfigReady();
            // A missing SDK class ends bidding here: error code 10151 is handled after 10 ms, and
            // requestDelay and the screen size are left unset.
            if (!AdUtils.isClassPresent("com.bytedance.sdk.openadsdk.TTAdNative")) {
                onSdkMissing();
                AdLogger.debug("BeiZis", "groMore sdk not import , will do nothing");
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        handleErrorCode(10151);
                    }
                }, 10);
                return;
            }
            onSdkPresent();
            AdLogger.debug("BeiZis", "requestAd() appId：" + appId + "  spaceId：" + spaceId);
            AdSdkHelper.initSdk(this, context, appId, buyer.getExtraConfig());
            // The SDK version string is stored as the report's ssp signature before the report is
            // committed.
            String version = TTAdSdk.getAdManager().getSDKVersion();
            fragment.setSspSignature(version);
            commitReport();
        }
        // Once the coordinator reports an ad done, the delay is raised to at least the maximum.
        // Delay 200 with max 500 gives 500, while delay 800 with max 500 stays 800.
        requestDelay = forwardBean.getDelayTime();
        if (squareService.isAdDone()) {
            requestDelay = Math.max(requestDelay, forwardBean.getMaxDelayTime());
        }

        screenWidth = AdUtils.getScreenWidth(context);
        screenHeight = AdUtils.getScreenHeight(context);

    }

    /**
     * Set by the first onError and not cleared by any method here, so later errors on this worker
     * are ignored.
     */
    public boolean loadFailed;

    /**
     * Records String.valueOf(msg.obj) as the report error, so a message without obj records
     * "null". It then commits the report and signals the failure.
     */
    @Override
    public void handleMessage(Message msg) {
        if (fragment != null) {
            fragment.setError(String.valueOf(msg.obj));
            commitReport();
            onRequestFailed();
        }
    }

    /**
     * Wait in milliseconds before loading; it is set in startBidding and checked by requestAd2.
     */
    public long requestDelay;
    public List<AdSourceHolder.RenderViewBean> adQueue=new ArrayList<>();
    public List<AdSourceHolder.RenderViewBean> cachedAds=new ArrayList<>();
    public List<AdSourceHolder.RenderViewBean> workers;
    /**
     * Requested ad size in dp; loadAd replaces 0 with the screen size.
     */
    public int widthDp;
    public int heightDp;
    public TTAdNative adNative;

    // Loads right away, or posts a delayed load request when requestDelay is set.
    public void requestAd2() {
        new StringBuilder().append(getChannelName()).append(":requestAd:").append(appId).append("====").append(spaceId).append("===") .append(requestDelay);
        if (requestDelay > 0) {
            handler.sendEmptyMessageDelayed(1, requestDelay);
        } else {
            // Without a delay, the load runs only while a coordinator exists, its ad status is
            // below 1 and its work state is not 2. Otherwise the call does nothing.
            if (squareService != null && squareService.getAdStatus() < 1 &&squareService.getWorkState()!=2) {
                loadAd();
            }
        }
    }

    /**
     * Null until onSplashAdLoad stores the loaded ad; showSplashView and the ecpm methods check
     * for this.
     */
    public TTSplashAd splashAd;
	public long startTime;
    public boolean ecpmReported;
}
