/*
 * Adapts the com.qq.e unified banner to the BannerAdBase flow. onInit starts SDK initialisation.
 * onLoadStart creates and loads a fresh UnifiedBannerView when the shared event view model reports
 * initialisation success; otherwise it marks the load pending in state so retryAfterInit can rerun
 * it once initialisation completes. show hands the banner on through notifyViewReady, and the bid
 * hooks forward auction outcomes to the banner.
 */
package com.lanmelor.videosdk;

import com.ex.videosdk.base.ViewModelHolder;
import com.ex.videosdk.domain.dto.AdvBidNotification;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;

public class UnionBannerAdapter extends BannerAdBase {

  /**
   * The current banner. Each load replaces it, and destroy releases it.
   */
  public UnifiedBannerView bannerView = null;
  public Integer state = 0;//位标志：2 等待初始化完成后加载

  public UnionBannerAdapter() {
    super(1);
  }

  @Override
  public void onBid(AdvBidNotification winNotification) {
    if (null != bannerView) {
      Map<String, Object> bidResults = new HashMap<>();
      bidResults.put("expectCostPrice", winNotification.getPrice());
      bannerView.sendWinNotification(bidResults);
    }
  }

  @Override
  public void onBidLoss(AdvBidNotification lossNotification) {
    if (null != bannerView) {
      Map<String, Object> bidResults = new HashMap<>();
      // Reason bits map in priority order: bit 2 sends 2, bit 4 sends 101, bit 8 sends 1, and
      // otherwise 10001 is sent. For example, reason 12 has bit 4 set and sends 101. adnId is 2
      // when another platform won and 4 when this one did.
      if ((lossNotification.getReason() & 2) == 2) {
        bidResults.put("lossReason", 2);
      } else if ((lossNotification.getReason() & 4) == 4) {
        bidResults.put("lossReason", 101);
      } else if ((lossNotification.getReason() & 8) == 8) {
        bidResults.put("lossReason", 1);
      } else {
        bidResults.put("lossReason", 10001);
      }
      if (lossNotification.getAdPlatform() != getType().intValue()) {
        bidResults.put("adnId", 2);
      } else {
        bidResults.put("adnId", 4);
      }
      bannerView.sendLossNotification(bidResults);
    }
  }

  @Override
  public void destroy() {
    super.destroy();
    if (null != bannerView) {
      bannerView.destroy();
      // Nulling the field makes show return false and the bid hooks skip.
      bannerView = null;
    }
  }

  @Override
  public void onInit() {
    super.onInit();
    UnionNativeExpressAd.initSdk(advConfig.getActivity(), getMediumId(), new AdCallback() {
      public void handleResult(Boolean match) {
        // Initialisation success reruns a load only if one was left pending.
        retryAfterInit();
      }

      @Override
      public void onSuccess(Object result) {
        handleResult((Boolean) result);
      }

      @Override
      public void onFailure(ApiException e) {
        notifyError(new AdError2(1, e.getMessage()));
      }
    });
  }

  @Override
  public void onLoadStart() {
    super.onLoadStart();
    if (ViewModelHolder.getEventViewModel().getUnionAdvInitSuccess()) {
      // Any previous banner is destroyed first, so only one instance is ever held.
      if (null != bannerView) {
        bannerView.destroy();
        bannerView = null;
      }
      bannerView = new UnifiedBannerView(advConfig.getActivity(), getPlacementId(), new UnifiedBannerADListener() {
        @Override
        public void onADReceive() {
          AdLogger.info("UnionBanner", "onADReceive");
          // Receiving the ad reports its eCPM as the load result, and exposure reports it again
          // through notifyEcpm.
          notifySuccess(bannerView.getECPM());
        }

        @Override
        public void onADExposure() {
          AdLogger.info("UnionBanner", "onADExposure");
          notifyEcpm(bannerView.getECPM());
        }

        @Override
        public void onADClosed() {
        }

        @Override
        public void onADClicked() {
        }

        @Override
        public void onADLeftApplication() {

        }

        @Override
        public void onNoAD(AdError adError) {
          AdLogger.warn("UnionBanner", "onNoAD errorMsg: " + adError.getErrorMsg() + ", errorCode: " + adError.getErrorCode());
          notifyError(new AdError2(2, adError.getErrorMsg()));
        }
      });
      bannerView.loadAD();
    } else {
      // Without the view-model flag, a true isSdkInitialized marks the load pending; false reports
      // initialisation error code 1.
      if (UnionNativeExpressAd.isSdkInitialized()) {
        state |= 2;
      } else {
        notifyError(new AdError2(1, "初始化异常"));
      }
    }
  }

  public final void retryAfterInit() {
    if ((state & 2) == 2) {
      // -3 has every bit set except the value 2, so the pending bit clears and a second call does
      // nothing until onLoadStart sets it again.
      state = -3;
      onLoadStart();
    }
  }

  @Override
  public boolean show() {
    // Returns false until a load has created a banner; it does not check that the ad was actually
    // received.
    if (bannerView == null) {
      return false;
    }
    notifyViewReady(bannerView);
    return true;
  }
}
