/*
 * Wraps an interstitial ad object from an external SDK so a loader can request, bid on and show it
 * through the AdCallback and AdControllerCallback contract. startRequest reads ids and limits from
 * bidConfig, gates on isFrequencyAllowed, sets up the bid fragment and SDK, then calls loadAd at
 * once or posts a delayed message to handler. loadAd builds a fresh InterstitialAd and a listener
 * whose callbacks update adStatus, tell squareService about shows, closes and clicks, and push
 * prices into fragment. After a load, five report methods price each bid group the same way: they
 * use the entry matching the ad's id, else the group price.
 */
package com.pelmebex.bidding;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.dalrilor.ad.InterstitialAd;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * startRequest must run before loadAd, because loadAd passes the sourceId that startRequest reads
 * from bidConfig.
 */
public class DalrilorInterstitialWrapper extends AdCallback implements AdControllerCallback {
     /**
      * Stays null until startRequest builds it from sourceId; onAdFailed uses it as the
      * SharedPrefs key for the failure time.
      */
     public String complainConfigKey = null;
     public InterstitialAd interstitialAd;
     public BidConfig2.AdConfig adConfig;
     /**
      * Set true when bidConfig has a non-empty forward list; together with needComplain it decides
      * in onAdClicked whether a click is reported.
      */
     public boolean hasBidList = false;
     public boolean needComplain = false;
     /**
      * Drawn again on every startRequest and kept for later showAd calls, so both frequency checks
      * in one round compare against the same draw.
      */
     public int randomLimit;
     public Context context;
     public String placementId;
     public long timeout;
     /**
      * Zero or less loads at once in startRequest; a positive value posts handler message 1 after
      * that many milliseconds.
      */
     public long requestDelay;

    /**
     * Prices the bid group. The id from interstitialAd picks an entry through findBidBySource. If
     * the entry has a source list, that price is used, else the group's own price. For example,
     * with entries whose ids are [x, y] and [z], id z uses the second entry's list price, and id w
     * falls back to the group price.
     */
    private   void reportBiddingResultA() {
        BidConfig2.BidSource.Bid bidInfo11 = bidConfig.getBids();

        if(bidInfo11==null){
            return;
        }
        // interstitialAd must already exist here; these report methods run only from onAdLoaded,
        // after loadAd has built it.
        BidConfig2.BidSource.BidEntry cds = findBidBySource(bidInfo11.getSources(), interstitialAd.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww());
        BidConfig2.BidSource.Bid candidateInfo = null;
        if(cds != null && cds.getSourceList() != null){
            candidateInfo = cds.getSourceList();
        }

        // With no fragment, neither a price nor notifyBidFinished is sent.
        if(candidateInfo != null && fragment!=null) {
            fragment.setPrice(candidateInfo.getPrice());
            notifyBidFinished();
        }else if(fragment!=null){

            fragment.setPrice(bidInfo11.getPrice());
            notifyBidFinished();

        }

    }

    /**
     * Same pattern as reportBiddingResultA for the buyer group, writing through setBuyer and
     * matching with findBidByAdSource.
     */
    private   void reportBiddingResultB() {
        BidConfig2.BidSource.Buyer bidInfo11 = bidConfig.getBuyers();
        if(bidInfo11==null){
            return;
        }

        BidConfig2.BidSource.BuyerEntry cds = findBidByAdSource(bidInfo11.getSources(), interstitialAd.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww());
        BidConfig2.BidSource.Buyer candidateInfo = null;
        if(cds != null && cds.getSourceList() != null){
            candidateInfo = cds.getSourceList();
        }

        if(candidateInfo != null && fragment!=null) {
            fragment.setBuyer(candidateInfo.getPrice());
            notifyBidFinished();
        }else if(fragment!=null){

            fragment.setBuyer(bidInfo11.getPrice());
            notifyBidFinished();

        }

    }


    /**
     * Runs at the end of onAdLoaded. Every group that exists calls notifyBidFinished while
     * fragment is set, so one load can notify up to five times.
     */
    private   void reportAllBiddingResults() {
        // report each bid group in the order B, A, E, D, C
        reportBiddingResultB();
        reportBiddingResultA();
        reportBiddingResultE();
        reportBiddingResultD();
        reportBiddingResultC();
    }

    /**
     * Runs from onAdLoaded only when isAdReady is true; it does nothing without squareService.
     */
    private    void reportWorkerStatus() {


        if (squareService == null) {
            return;
        }

        Map<String, AdCallback> workerMap = squareService.getWorkers();
        String str = "splashWorkers:" + workerMap.toString();
        // Must come before the checks so workerState reflects the current workers; only SUCCESS
        // notifies the loader.
        refreshWorkerState();

        if (workerState == ResultState.SUCCESS) {
            squareService.notifyWorkerResult(getPlatformName(), null);
        } else if (workerState == ResultState.FAIL) {
            str = "other worker shown,";
            str += getPlatformName();
            str += " remove";
        }

    }

    /**
     * Filter-group version of the pattern, matched with findBidByToken and written through
     * setTemplate.
     */
    private   void reportBiddingResultC() {
        BidConfig2.BidSource.Filter bidInfo5 = bidConfig.getFilters();
        if(bidInfo5==null){
            return;
        }

        BidConfig2.BidSource.FilterEntry candidate = findBidByToken(bidInfo5.getSources(), interstitialAd.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww());
        BidConfig2.BidSource.Filter candidateInfo = null;
        if(candidate != null && candidate.getSourceList() != null){
            candidateInfo = candidate.getSourceList();
        }
        if(candidateInfo != null && fragment!=null) {
            fragment.setTemplate(candidateInfo.getPrice());
            notifyBidFinished();
        }else if(fragment!=null){

            fragment.setTemplate(bidInfo5.getPrice());

            notifyBidFinished();
        }

    }

    /**
     * Zone-group version, matched with findBidByKey and written through setAdSource.
     */
    private   void reportBiddingResultD() {
        BidConfig2.BidSource.Zone bidInfo2 = bidConfig.getZones();
        if(bidInfo2==null){
            return;
        }
        BidConfig2.BidSource.ZoneEntry candidate = findBidByKey(bidInfo2.getSources(), interstitialAd.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww());
        BidConfig2.BidSource.Zone candidateInfo = null;
        if(candidate != null && candidate.getSourceList() != null){
            candidateInfo = candidate.getSourceList();
        }
        if(candidateInfo != null && fragment!=null) {
            fragment.setAdSource(candidateInfo.getPrice());
            notifyBidFinished();
        }else if(fragment!=null){

            fragment.setAdSource(bidInfo2.getPrice());

            notifyBidFinished();
        }

    }


    /**
     * Tag-group version, matched with findBidByTag and written through setTagPrice.
     */
    private   void reportBiddingResultE() {
        BidConfig2.BidSource.Tag bidInfo1 = bidConfig.getTags();
        if(bidInfo1==null){
            return;
        }

        BidConfig2.BidSource.TagEntry candidate = findBidByTag(bidInfo1.getSources(), interstitialAd.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww());
        BidConfig2.BidSource.Tag candidateInfo = null;
        if(candidate != null && candidate.getSourceList() != null){
            candidateInfo = candidate.getSourceList();
        }
        if(candidateInfo != null && fragment!=null) {
            fragment.setTagPrice(candidateInfo.getPrice());
            notifyBidFinished();
        }else if(fragment!=null){

            fragment.setTagPrice(bidInfo1.getPrice());

            notifyBidFinished();
        }

    }


     public DalrilorInterstitialWrapper(Context paramContext,
                              String paramString,
                              long paramLong1,
                              long paramLong2,
                              BidConfig2.BidSource paramBidSource,
                              BidConfig2.BuyerSource paramBuyerSource,
                              AdLoader2 paramAdLoader) {
        this.context = paramContext;
        this.placementId = paramString;
        this.timeout = paramLong1;
        this.requestDelay = paramLong2;
        this.bidConfig = paramBidSource;
        this.squareService = paramAdLoader;
        this.adSource = paramBuyerSource;
        // Called after every field is assigned, so anything it reads from them is already set.
        loadConfig();
    }

     @Override
     public void loadAd() {
         // The previous round is finished and the timers restarted before interstitialAd is
         // replaced by a new instance.
         finishAdRound();
         startAdTimers();

         interstitialAd = new InterstitialAd(context, false);
         // sourceId and bidConfig are handed to the SDK object before the listener and request, so
         // the request carries them.
         interstitialAd.Wwwwwwwwwwwwwww(sourceId);

         interstitialAd.Wwwwwwwwwwwwwwwww(bidConfig);

         interstitialAd.Wwwwwwwwwwwwwwww(new AdEventListener2() {
             @Override
             public void onAdShown() {
                 super.onAdShown();
                 adStatus = AdStatus.ADSHOW;

                 if(squareService != null){
                     // When the loader's status is 2, the show is neither sent to the loader nor
                     // recorded; the local reports below still run.
                     if(squareService.getStatus() != 2 ){
                         squareService.notifyShown(getPlatformName());
                         recordImpression();
                     }
                 }

                 reportAdShown();
                 scheduleNextRequest();
                 reportAdShowEnded();
             }

             @Override
             public void onAdLoaded() {
                 super.onAdLoaded();
                 adStatus = AdStatus.ADLOAD;
                 // The SDK price string is parsed as a double, for example "12.5" becomes 12.5. A
                 // non-numeric string is caught and printed, the price is left unchanged, and load
                 // handling continues.
                 if (interstitialAd.Wwwwwwwwwwwwwwwwwwwwww() != null) {

                     try {
                         setPrice(Double.parseDouble(interstitialAd.Wwwwwwwwwwwwwwwwwwwwww()));
                     } catch (Exception e) {
                         e.printStackTrace();
                     }

                 }
                 handleAdLoaded();
                 // A ready ad reports worker status to the loader; otherwise the load is only
                 // recorded.
                 if(isAdReady()){


                     reportWorkerStatus();

                 }else{
                     recordAdLoaded();
                 }

                 reportAllBiddingResults();
             }

             @Override
             public void onAdFailedToLoad(int paramAnonymousNumber) {
                 super.onAdFailedToLoad(paramAnonymousNumber);

                 String str = "showDalriLorInterstitialAd onAdFailedToLoad: ";
                 str += paramAnonymousNumber;


                 // The SDK error number is passed both as text and as an int.
                 reportLoadError(String.valueOf(paramAnonymousNumber), paramAnonymousNumber);

             }

             @Override
             public void onAdFailed(String paramAnonymousString){
                 super.onAdFailed(paramAnonymousString);

                 // The current time is stored under complainConfigKey before the fragment is
                 // updated. Any exception in these steps, including one from a null fragment, is
                 // printed, and the remaining notifications are skipped.
                 try {

                     SharedPrefs.putLong(context,
                                         complainConfigKey,
                                         Long.valueOf(System.currentTimeMillis()));

                     fragment.setAdStatus(paramAnonymousString);

                     notifyBidFinished();
                     notifyAdFinished();

                 }catch (Exception ex){
                     ex.printStackTrace();
                 }

             }

             @Override
             public void onAdClosed() {
                 // Closes reach the loader only when its status is not 2; reportAdClosed always
                 // runs.
                 if(squareService != null){
                     if(squareService.getStatus() != 2 ){

                         squareService.reportClosed(getPlatformName());

                     }

                 }

                 reportAdClosed();

             }

             @Override
             public void onAdClicked() {
                 super.onAdClicked();
                 //广告被点击

                 if(hasBidList && bidConfig != null && fragment != null){
                     // With a forward list, a click pushes bidConfig's price to the fragment as
                     // its base price.
                     fragment.setBasePrice(bidConfig.getPrice());

                     notifyBidFinished();
                 }

                 refreshWorker();

                 // The click goes to the loader and is recorded only when there is no forward
                 // list, or when the needComplain draw in startRequest succeeded.
                 if(!hasBidList || needComplain ){

                     if(squareService != null){
                         if(squareService.getStatus() != 2 ){
                             squareService.reportClick(getPlatformName());

                         }

                     }

                     reportAdClicked();
                     recordClick();
                 }
             }

         });

         //发起广告请求
         AdRequest adRequest = new AdRequest.Builder().build();

         // The request is sent last, after the listener is attached, so no early callback is lost.
         interstitialAd.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(true);
         interstitialAd.Wwwwwwwwwwwwwwwwww(adRequest);

     }

     @Override
     public BidConfig2.BidSource getBidConfig() {return bidConfig;}

     @Override
     public String getBidPrice() {
         // Returns null before the first loadAd; afterwards it is the SDK's price string, the same
         // one parsed in onAdLoaded.
         return interstitialAd == null ? null : interstitialAd.Wwwwwwwwwwwwwwwwwwwwww();
     }

     @Override
     public AdStatus getAdStatus() {
         return adStatus;
     }

     @Override
     public String getPlatformName() {return "DALRILOR";}

     @Override
     public void onAdFocusChanged() {}


     @Override
     public void startRequest() {
         // Without a loader nothing is read, loaded or reported.
         if (this.squareService == null) {
             return;
         }

         bidToken = bidConfig.getBidToken();
         sourceId = bidConfig.getSourceId();
         adSpaceId = bidConfig.getAdSpaceId();
         // The key depends on sourceId, so each source keeps its own failure time.
         complainConfigKey = "complain_config_" + sourceId;
         BidConfig2.RandomDurationBean localRandomDurationBean1 = bidConfig.getRandomDuration();
         if (localRandomDurationBean1 != null) {
             adConfig = localRandomDurationBean1.getAdConfig();
         }


         randomLimit = AdUtils.randomInt(100);
         // With a failed frequency check, the code 10170 is reported and the round ends before any
         // SDK work.
         if (!isFrequencyAllowed()) {
             reportLoadError(String.valueOf(10170), 10170);
             return;
         }

         try {
             List<BidConfig2.Forward> forwardList = bidConfig.getForwards();
             // hasBidList becomes true as soon as the list is non-empty. The first forward whose
             // id equals "290.300", ignoring case, sets needComplain through chancePercent of its
             // level. A non-numeric level throws inside the try, so needComplain keeps its
             // previous value.
             if(forwardList != null && forwardList.size() > 0){
                 hasBidList = true;
                 for(int i = 0;i<forwardList.size();i++){
                     BidConfig2.Forward cf = forwardList.get(i);
                     if("290.300".equalsIgnoreCase(cf.getForwardId())){
                         needComplain = AdUtils.chancePercent(Integer.parseInt(cf.getLevel()));
                         break;
                     }

                 }
             }
         }catch (Exception ex){
             ex.printStackTrace();
         }

         if(applyGrabbedDetails != null){
             // fragment is looked up by adSpaceId; without a provider or a matching loader, the
             // SDK class check and init below are skipped.
             fragment = applyGrabbedDetails.getAdConfigProvider().getAdLoader(adSpaceId);
             if(fragment != null){

                 reportBiddingResultA0();

                 // If the SDK class is not on the classpath, the bid is closed, error 10151 is
                 // posted after 10 ms, and no load is attempted.
                 if (!DisplayUtils.isClassExist("com.dalrilor.ad.DalriLor")) {

                     notifyBidFinishedSafe();

                     handler.postDelayed(new Runnable() {
                         @Override
                         public void run() {
                             reportLoadErrorCode(10151);
                         }
                     },10);

                     Log.e("BeiZis", "DalriLor sdk not import , will do nothing");
                     return;
                 }

                 reportBiddingResultB0();

                 // SDK initialisation sits between the B0 and C0 reports, using bidToken.
                 AdSdkInitializer2.initSdk(context,bidToken);

                 reportBiddingResultC0();


             }
         }


         String str = getPlatformName() + ":requestAd:";
         str += bidToken;
         str += "====";
         str += sourceId;
         str += "===";
         str += requestDelay;

         if (requestDelay <= 0L) {
             // An immediate load happens only when the loader has no active entries and its status
             // is not 2; otherwise this path loads nothing.
             if (squareService != null && squareService.getActiveCount() < 1 ) {
                 if (squareService != null) {
                     if (squareService.getStatus() != 2) {
                         loadAd();
                     }
                 }
             }
         } else {
             handler.sendEmptyMessageDelayed(1, requestDelay);
         }
     }



     /**
      * With no adConfig, no stored exposure time, or a non-positive interval, the ad is allowed.
      * Otherwise it is allowed when the interval has elapsed, when count is at least randomLimit,
      * or when count is 100. For example, count 30, randomLimit 45, interval 60000 and a last
      * exposure 20000 ms ago gives false, false, false, so the ad is blocked.
      */
     public final boolean isFrequencyAllowed() {
         try {
             BidConfig2.AdConfig config = adConfig;
             if (config == null) {
                 return true;
             }

             int limit = config.getCount();
             long interval = adConfig.getInterval();

             // "uniteTime" defaults to 0, which takes the allow branch below.
             long lastExposureTime =
                     ((Long) SharedPrefs.getLong(context, "uniteTime", Long.valueOf(0L))).longValue();

             if (lastExposureTime <= 0L || interval <= 0L) {
                 return true;
             }

             // allowed once the interval has passed or the random draw lets it through
             return (System.currentTimeMillis() - lastExposureTime >=
                     interval) || (limit >= randomLimit) || (limit == 100);
         } catch (Exception e) {
             e.printStackTrace();
             // Any exception, such as a bad stored value, allows the ad rather than blocking it.
             return true;
         }
     }


     @Override
     public void showAd(Activity activity) {

         String str = getPlatformName();
         str += " out make show ad";

         try {
             // The frequency check runs again at show time with the randomLimit from the last
             // startRequest, so a long wait between load and show can change the result.
             if(!isFrequencyAllowed()){

                 reportLoadError(String.valueOf(10170), 10170);
                 return;
             }


             if (interstitialAd != null) {
                 // Nothing is shown unless the SDK object reports itself ready; exceptions from
                 // showing are printed, not rethrown.
                 if(interstitialAd.Wwwwwwwwwwwwwwwwwwww()){
                     interstitialAd.Wwwwwwwwwww(activity);
                 }

             }
         } catch (Throwable throwable) {
             throwable.printStackTrace();
         }

     }

     @Override
     public void cancelAd() {
         if (interstitialAd != null) {
             // Before the first loadAd there is no object, and cancelling does nothing.
             interstitialAd.cancel();
         }
     }

    /**
     * Returns the first entry, in list order, whose sourceIds contain sourceId. Entries with null
     * sourceIds are skipped, and a null list or null id gives null, which makes the caller use the
     * group price.
     */
    public final BidConfig2.BidSource.BidEntry findBidBySource(List<BidConfig2.BidSource.BidEntry> bids, String sourceId) {
        if (bids != null && sourceId != null) {
            Iterator localIterator1 = bids.iterator();
            while (localIterator1.hasNext()) {
                BidConfig2.BidSource.BidEntry candidate = (BidConfig2.BidSource.BidEntry) localIterator1.next();
                List<String> sourceIds = candidate.getSourceIds();
                if (sourceIds != null && sourceIds.contains(sourceId)) {
                    return candidate;
                }
            }
        }
        return null;
    }

    /**
     * Buyer-entry version of the same first-match search.
     */
    public final BidConfig2.BidSource.BuyerEntry findBidByAdSource(List<BidConfig2.BidSource.BuyerEntry> bids, String sourceId) {
        if (bids != null && sourceId != null) {
            Iterator localIterator1 = bids.iterator();
            while (localIterator1.hasNext()) {
                BidConfig2.BidSource.BuyerEntry candidate = (BidConfig2.BidSource.BuyerEntry) localIterator1.next();
                List<String> sourceIds = candidate.getSourceIds();
                if (sourceIds != null && sourceIds.contains(sourceId)) {
                    return candidate;
                }
            }
        }
        return null;
    }

    /**
     * Filter-entry version of the same first-match search.
     */
    public final BidConfig2.BidSource.FilterEntry findBidByToken(List<BidConfig2.BidSource.FilterEntry> bids, String sourceId) {
        if (bids != null && sourceId != null) {
            Iterator localIterator1 = bids.iterator();
            while (localIterator1.hasNext()) {
                BidConfig2.BidSource.FilterEntry candidate = (BidConfig2.BidSource.FilterEntry) localIterator1.next();
                List<String> sourceIds = candidate.getSourceIds();
                if (sourceIds != null && sourceIds.contains(sourceId)) {
                    return candidate;
                }
            }
        }
        return null;
    }


    /**
     * Zone-entry version of the same first-match search.
     */
    public final BidConfig2.BidSource.ZoneEntry findBidByKey(List<BidConfig2.BidSource.ZoneEntry> bids, String sourceId) {
        if (bids != null && sourceId != null) {
            Iterator localIterator1 = bids.iterator();
            while (localIterator1.hasNext()) {
                BidConfig2.BidSource.ZoneEntry candidate = (BidConfig2.BidSource.ZoneEntry) localIterator1.next();
                List<String> sourceIds = candidate.getSourceIds();
                if (sourceIds != null && sourceIds.contains(sourceId)) {
                    return candidate;
                }
            }
        }
        return null;
    }

    /**
     * Tag-entry version of the same first-match search.
     */
    public final BidConfig2.BidSource.TagEntry findBidByTag(List<BidConfig2.BidSource.TagEntry> bids, String sourceId) {
        if (bids != null && sourceId != null) {
            Iterator localIterator1 = bids.iterator();
            while (localIterator1.hasNext()) {
                BidConfig2.BidSource.TagEntry candidate = (BidConfig2.BidSource.TagEntry) localIterator1.next();
                List<String> sourceIds = candidate.getSourceIds();
                if (sourceIds != null && sourceIds.contains(sourceId)) {
                    return candidate;
                }
            }
        }
        return null;
    }

     @Override
     public void tryShowAd() {

         // Both this wrapper's ready state and the SDK object's ready flag must hold. Unlike
         // showAd, this path goes through showAdInternal and does not call isFrequencyAllowed
         // itself.
         if(isAdReadyState()){
             if(interstitialAd != null && interstitialAd.Wwwwwwwwwwwwwwwwwwww()) {
                 showAdInternal();
             }
         }

     }
 }
