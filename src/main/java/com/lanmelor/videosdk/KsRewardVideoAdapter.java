/*
 * Adapts a com.kwad SDK reward-video ad to the AdBaseAdapter flow. onReset initialises the SDK and
 * checks permission, onLoad3 requests an ad, canShow plays it, and the bid hooks report auction
 * outcomes. The bit field state2 tracks SDK readiness, so a load asked for before initialisation
 * finishes is remembered and replayed by retryLoad once it succeeds. The loaded ad sits in
 * rewardVideoAd until canShow takes it. Results go back through the base class notify methods.
 */
package com.lanmelor.videosdk;

import android.text.TextUtils;

import com.ex.videosdk.domain.dto.AdvBidNotification;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInnerAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.api.model.AdExposureFailedReason;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KsRewardVideoAdapter extends AdBaseAdapter {

  /**
   * Ad from the latest successful load. canShow clears it, and the bid hooks act only while it is
   * set.
   */
  public KsRewardVideoAd rewardVideoAd;
  /**
   * Arguments of a load deferred before initialisation; onReset later hands them to retryLoad.
   */
  public String userId, extraInfo;
  public Integer state2 = 0;//位标志：1 初始化完成，2 等待加载，4 初始化失败
  public final int flagReady = 1, flagPending = 2, flagFailed2 = 4;

  public KsRewardVideoAdapter() {
    super(5);
  }

  @Override
  public void onLoad3(String userId, String extraInfo) {
    super.onLoad3(userId, extraInfo);
    // Ready bit set: build the request and send it now.
    if (1 == (this.state2 & flagReady)) {
      Map map = new HashMap();
      map.put("thirdUserId", userId);
      String exData = adConfig.getExtra() == null ? "" : adConfig.getExtra();
      if (!TextUtils.isEmpty(adConfig.getExtra())) {
        // extraData joins extraInfo, the medium id and, when present, the config's extra with
        // commas. For example, "a", "m" and "x" give "a,m,x"; without an extra the result is
        // "a,m".
        map.put("extraData", extraInfo + "," + getMediumId() + "," + exData);
      } else {
        map.put("extraData", extraInfo + "," + getMediumId());
      }
      // The placement id must parse as a long, or Long.parseLong throws before any request is
      // made.
      KsScene scene = new KsScene.Builder(Long.parseLong(getPlacementId()))
        .screenOrientation(1)
        .rewardCallbackExtraData(map)
        .build();

      KsAdSDK.getLoadManager().loadRewardVideoAd(scene, new KsLoadManager.RewardVideoAdListener() {
        @Override
        public void onError(int code, String msg) {
          AdLogger.error("KsRewardVideo", "loadRewardVideoAd error, code=" + code + ", msg=" + msg);
          // Load failures report code 2, the same code used for an empty result list.
          notifyError(new AdError2(2, msg));
        }

        @Override
        public void onRewardVideoAdLoad(List list) {
          AdLogger.info("KsRewardVideo", "Callback --> onRewardVideoAdLoad");
          if (list == null || list.isEmpty()) {
            notifyError(new AdError2(2, "adList is empty"));
            return;
          }
          // Only the first ad in the list is kept, and its eCPM is the value passed to
          // notifySuccess.
          rewardVideoAd = (KsRewardVideoAd) list.get(0);
          notifySuccess(rewardVideoAd.getECPM());
        }

        @Override
        public void onRewardVideoResult(List list) {
          AdLogger.info("KsRewardVideo", "Callback --> onRewardVideoResult");
        }
      });
    } else if ((state2 & flagFailed2) == flagFailed2) {
      // While the failed bit is set, loads fail at once with code 1 until retryLoad clears the
      // bit.
      notifyError(new AdError2(1, "初始化异常"));
    } else {
      // Neither ready nor failed: store the arguments and mark the load pending so retryLoad can
      // replay it.
      this.userId = userId;
      this.extraInfo = extraInfo;
      state2 |= flagPending;
    }
  }

  /**
   * Acts only while the ready bit is clear: it sets ready, clears failed and replays onLoad3 if a
   * load is pending. For example, state2 6 (pending plus failed) becomes 3, and the request is
   * sent.
   */
  public final void retryLoad(String userId, String extraInfo) {
    if (flagReady != (state2 & flagReady)) {
      state2 |= flagReady;
      state2 = state2 & (~flagFailed2);
      if ((state2 & flagPending) == flagPending) {
        onLoad3(userId, extraInfo);
      }
    }
  }

  @Override
  public void onReset() {
    super.onReset();
    // Initialisation and the permission check run in sequence, and only when both succeed does
    // retryLoad mark the adapter ready. Either failure reports code 1 and sets the failed bit, so
    // later loads fail fast.
    KsDrawAdProvider.initSdk(adConfig.getActivity(), getMediumId(), new AdCallback() {
      public void handleResult(Boolean match) {
        KsDrawAdProvider.ensurePermission(adConfig.getActivity(), new AdCallback() {
          public void handleResult(Boolean match) {
            // If no load was deferred the pending bit is clear, so retryLoad only sets the ready
            // bit.
            retryLoad(userId, extraInfo);
          }

          @Override
          public void onSuccess(Object result) {
            handleResult((Boolean) result);
          }

          @Override
          public void onFailure(ApiException e) {
            notifyError(new ApiException(Integer.valueOf(1), e.getMessage()));
            state2 |= flagFailed2;
          }
        });
      }

      @Override
      public void onSuccess(Object result) {
        handleResult((Boolean) result);
      }

      @Override
      public void onFailure(ApiException e) {
        notifyError(new ApiException(Integer.valueOf(1), e.getMessage()));
        state2 |= flagFailed2;
      }
    });
  }

  @Override
  public boolean canShow() {

    // Returns false with code 3 when nothing is loaded, which includes a second call after the ad
    // was already shown.
    if (rewardVideoAd == null) {
      notifyError(new AdError2(3, "当前广告未加载好"));
      return false;
    }

    KsRewardVideoAd rewardAd = rewardVideoAd;
    // Clearing the field before playback makes each loaded ad playable once; the local rewardAd
    // keeps it reachable for the listeners.
    rewardVideoAd = null;
    // A one-element array gives both anonymous listeners a shared mutable flag, since captured
    // locals must be effectively final.
    final boolean[] shownOnce = new boolean[1];
    rewardAd.setInnerAdInteractionListener(new KsInnerAd.KsInnerAdInteractionListener() {
      @Override
      public void onAdClicked(KsInnerAd ksInnerAd) {
        AdLogger.info("KsRewardVideo", "onAdClicked");
      }

      @Override
      public void onAdShow(KsInnerAd ksInnerAd) {
        AdLogger.info("KsRewardVideo", "onAdShow");
        if (!shownOnce[0]) {
          shownOnce[0] = true;
          notifyShown();
        }
      }
    });

    rewardAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
      @Override
      public void onAdClicked() {
        AdLogger.info("KsRewardVideo", "onAdClicked");
      }

      @Override
      public void onPageDismiss() {
        AdLogger.info("KsRewardVideo", "onPageDismiss");
        notifyLoadSuccess();
      }

      @Override
      public void onVideoPlayError(int i, int i1) {
        AdLogger.error("KsRewardVideo", "onVideoPlayError");
        notifyError(new AdError2(4, "onVideoPlayError, i=" + i + ", i1=" + i1));
      }

      @Override
      public void onVideoPlayEnd() {
        AdLogger.info("KsRewardVideo", "onVideoPlayEnd");
      }

      @Override
      public void onVideoSkipToEnd(long l) {
        AdLogger.info("KsRewardVideo", "onVideoSkipToEnd");
      }

      @Override
      public void onVideoPlayStart() {
        // notifyShown is also called from the inner ad's onAdShow; the shared flag keeps it to
        // once per showing.
        if (!shownOnce[0]) {
          shownOnce[0] = true;
          notifyShown();
        }
        // Each play start reports the ad's eCPM through notifyCode, separate from the once-only
        // shown flag.
        notifyCode(rewardAd.getECPM());
        AdLogger.info("KsRewardVideo", "onVideoPlayStart, ecpm=" + rewardAd.getECPM());
      }

      @Override
      public void onRewardVerify() {
        AdLogger.info("KsRewardVideo", "onRewardVerify1");
      }

      @Override
      public void onRewardVerify(Map map) {
        if (map != null) {
          AdLogger.info("KsRewardVideo", "onRewardVerify2: " + map);
        }
        // The reward map is forwarded even when null; only the logging depends on it.
        notifyResult(map);
      }

      @Override
      public void onExtraRewardVerify(int i) {
        AdLogger.info("KsRewardVideo", "onExtraRewardVerify, i=" + i);
      }

      @Override
      public void onRewardStepVerify(int i, int i1) {
        AdLogger.info("KsRewardVideo", "onRewardStepVerify, i=" + i + ", i1=" + i1);
      }
    });
    KsVideoPlayConfig videoConf = new KsVideoPlayConfig.Builder()
      .showLandscape(false)
      .build();

    rewardAd.showRewardVideoAd(adConfig.getActivity(), videoConf);
    return true;
  }

  @Override
  public void onBidWin(AdvBidNotification winNotification) {
    // Win and loss reports apply only while an unshown ad is held; once canShow clears the field
    // they do nothing.
    if (null != rewardVideoAd) {
      rewardVideoAd.setBidEcpm(winNotification.getPrice(), winNotification.getLossMaxPrice());
    }
  }

  @Override
  public void onBidLoss(AdvBidNotification lossNotification) {
    if (null != rewardVideoAd) {
      // Bit 8 of the reason is tested first. If it is set, winEcpm stays 2, and when another
      // platform won, failedReason names that platform and its max price; otherwise failedReason
      // stays null. Without bit 8, bit 2 gives -9999, bit 4 gives 5 and neither gives 0. For
      // example, reason 12 takes the bit-8 branch and reason 6 gives -9999.
      int winEcpm = 2;
      AdExposureFailedReason failedReason = null;
      int adnName = 0;
      if ((lossNotification.getReason() & 8) == 8) {
        if (lossNotification.getAdPlatform() != getType().intValue()) {
          adnName = lossNotification.getAdPlatform();
          failedReason = new AdExposureFailedReason();
          failedReason.setAdnType(adnName);
          failedReason.setAdnName(KsDrawAdProvider.platformName(adnName));
          failedReason.setWinEcpm(lossNotification.getMaxPrice());
        }
      } else {
        if ((lossNotification.getReason() & 2) == 2) {
          winEcpm = -9999;
        } else if ((lossNotification.getReason() & 4) == 4) {
          winEcpm = 5;
        } else {
          winEcpm = 0;
        }
      }
      AdLogger.error("KsRewardVideo", "sendLossNotification success");
      rewardVideoAd.reportAdExposureFailed(winEcpm, failedReason);
    }
  }
}
