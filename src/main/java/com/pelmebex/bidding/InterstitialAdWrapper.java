/*
 * Null-guarded facade over one AdWaterfallAdapter, forwarding show, load, readiness, flag and
 * state calls to it. While ad is null each call does nothing, and isAdReady and getAdState return
 * false and -1.
 */
package com.pelmebex.bidding;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

public class InterstitialAdWrapper {

  public AdWaterfallAdapter ad;

  public InterstitialAdWrapper(Context context, String adUnitId, AdRequestListener mListener,
      long timeout) {
    // This four-argument form passes 0 as showNum.
    ad = new AdWaterfallAdapter(context, adUnitId, mListener, timeout, 0);
  }

  public InterstitialAdWrapper(Context context, String adUnitId, AdRequestListener mListener,
      long timeout, int showNum) {

    new StringBuilder().append(" request InterstitialAd adUnitId:").append(adUnitId);
    ad = new AdWaterfallAdapter(context, adUnitId, mListener, timeout, showNum);
  }

  public void showAd(@NonNull Activity activity) {
    if (ad != null) {
      ad.showAd(activity);
    }
  }

  public void setAdFlags(int adFlags) {
    if (ad != null) {
      ad.setScore(adFlags);
    }
  }

  public void loadAd() {
    if (ad != null) {
      ad.loadAd();
    }
  }

  public boolean isAdReady() {
    if (ad != null) {
      return ad.isReady();
    }
    return false;
  }

  /**
   * Reports the adapter's getPrice value; -1 marks a missing adapter.
   */
  public int getAdState() {
    if (ad != null) {
      return ad.getPrice();
    }
    return -1;
  }

  public void destroyAd() {
    if (ad != null) {
      ad.release();
    }
  }
}
