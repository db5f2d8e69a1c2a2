/*
 * Loads native ads for one placement. setAdSize stores the size and container and then starts
 * loadAd. createWorker builds a bidding worker for each source platform and passes it the stored
 * width, height and container. Those fields are therefore read when workers are created and must
 * be set first. getPrice reads the bid of highestWorker. The timer start is recorded on the
 * app-wide manager under this placement.
 */
package com.pelmebex.bidding;

import android.content.Context;
import android.view.ViewGroup;

import java.util.List;

public class NativeAdLoader2 extends AdLoader2 {
   public ViewGroup container;
   public float height;
   public float width;

   public NativeAdLoader2(Context context, String placementId, AdRequestConfig config, long timeout) {
      super(context, placementId, config, timeout);
   }

   public void refresh() {
      // Only destroys the loader and starts no new load.
      this.destroy();
   }

   public int getPrice() {
      // Returns -1 when there is no highest worker, no price, or a price that is not an integer.
      // For example, "300" gives 300, while "12.5" or "abc" gives -1.
      AdCallback worker = this.highestWorker;
      if(worker != null) {
         String price = worker.getBidPrice();
         if(price != null) {
            try {
               return Integer.parseInt(price);
            } catch (NumberFormatException e) {
               return -1;
            }
         }
      }

      return -1;
   }

   public void setAdSize(float width, float height, ViewGroup container) {
      // The fields are assigned before loadAd, so anything loadAd triggers sees the new size and
      // container.
      this.width = width;
      this.height = height;
      this.container = container;
      this.loadAd(null);
   }

   @Override
   public void onTimerStart() {
      AdSdkManager2.getInstance(AdLoader2.appContext).startTimer(this.placementId);
      if(this.report != null) {
         // The ad type is set only when a report exists.
         this.report.setAdType("4");
      }

   }

   /**
    * The switch matches platform case-sensitively, and unmatched platforms get the given fallback.
    * The Dalrilor check below ignores case and overrides both.
    */
   @Override
   public AdCallback createWorker(AdSourceHolder.SourceConfig source, String platform, AdSourceHolder.SlotConfig slot, List<AdSourceHolder.BuyerInfo> buyers, AdCallback fallback) {
      // Read once and passed unchanged to whichever worker is built.
      long sleepTime = source.getSleepTime();
      AdCallback worker;
      // A null platform would throw NullPointerException here, because Java string switches call
      // hashCode.
      switch(platform) {
      case "CSJ":
         worker = new CsjBidding(this.context, this.requestId, this.timeout, sleepTime, slot, source, this, this.width, this.height, this.container);
         break;
      case "GDT":
         worker = new GdtBidding(this.context, this.requestId, this.timeout, sleepTime, slot, source, this, this.width, this.height, this.container);
         break;
      case "BAIDU":
         worker = new BaiduBannerAd(this.context, this.requestId, this.timeout, sleepTime, slot, source, this, this.width, this.height, this.container);
         break;
      default:
         // The caller's fallback is returned as is, and it may be null.
         worker = fallback;
      }

      // Dalrilor platforms take precedence over the match above
      return AdPlatformNames.getDalrilorName().equalsIgnoreCase(platform) || "DALRILOR".equalsIgnoreCase(platform)
            ? new DalrilorBidding(this.context, this.requestId, this.timeout, sleepTime, slot, source, this, this.width, this.height, this.container)
            : worker;
   }
}
