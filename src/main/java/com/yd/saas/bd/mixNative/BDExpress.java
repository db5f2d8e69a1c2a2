/*
 * Wraps a Baidu ExpressResponse as a native ad for the mixed-native layer. init connects the SDK's
 * click, exposure, render-failure and dislike callbacks to the base class events, render asks the
 * SDK to draw the ad, and createNativeMaterial exposes title, description, the SDK view and a
 * derived ad type. For client-side bidding it reports the ad's eCPM level and sends win or loss
 * notices back to the response. Bidding, validity and render calls go through getNativeAdOpt, so
 * with no response held they do nothing or return 0 or false.
 */
package com.yd.saas.bd.mixNative;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baidu.mobads.sdk.api.ExpressAdData;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.yd.saas.api.mixNative.NativeMaterial;
import com.yd.saas.api.mixNative.NativePrepareInfo;
import com.yd.saas.base.bidding.BiddingResult;
import com.yd.saas.base.bidding.C2SBiddingECPM;
import com.yd.saas.base.innterNative.BaseNativeAd;
import com.yd.saas.base.innterNative.NativeExpressMaterial;
import com.yd.saas.base.interfaces.AdMaterial;
import com.yd.saas.base.interfaces.AdValid;
import com.yd.saas.bd.config.BdAdManagerHolder;
import com.yd.saas.common.util.CommConstant;
import com.yd.saas.common.util.StringUtils;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.LogcatUtil;

import java.util.LinkedHashMap;
import java.util.Locale;

public class BDExpress extends BaseNativeAd<ExpressResponse> implements BiddingResult,
        C2SBiddingECPM, AdValid, AdMaterial {

    private static final String TAG = CommConstant.getClassTag("BD", BDExpress.class);

    public BDExpress(@NonNull Context context, @NonNull ExpressResponse nativeAd) {
        super(context, nativeAd);
    }

    /**
     * 将竞价标识转换为百度竞价回传所需的广告平台编号
     */
    private static int getAdtypeByTag(int biddingTag) {
        // Tags without a case below keep this default, so for example tag 5 reports 10.
        int adn = 10;
        // Only tag 4 → 8, 6 → 9, 7 → 4, 9 → 5 and 21 → 6 are remapped; tags 1 to 3 pass through
        // unchanged.
        switch (biddingTag) {
            case 1:
                adn = 1;
                break;
            case 2:
                adn = 2;
                break;
            case 3:
                adn = 3;
                break;
            case 4:
                adn = 8;
                break;
            case 6:
                adn = 9;
                break;
            case 7:
                adn = 4;
                break;
            case 9:
                adn = 5;
                break;
            case 21:
                adn = 6;
                break;
            default:
        }
        return adn;
    }

    @Override
    public void biddingResult (boolean isWin, int ecpm, int secondEcpm, int tag) {
        // When no response is held, neither notice is sent.
        getNativeAdOpt().ifPresent(nad -> {
            int adn = BDExpress.getAdtypeByTag(tag);
            if (isWin) {
                LinkedHashMap<String, Object> biddingParamMap = new LinkedHashMap<>();
                // A winner reports the second-highest eCPM, not its own bid.
                biddingParamMap.put("ecpm", secondEcpm);
                biddingParamMap.put("adn", adn);
                // Timestamp in whole seconds, from milliseconds divided by 1000.
                biddingParamMap.put("ad_time", System.currentTimeMillis() / 1000);
                biddingParamMap.put("bid_t", 3);
                nad.biddingSuccess(biddingParamMap, (code, msg, extra) ->
                        LogcatUtil.d(TAG, "onBiddingResult:" + msg));
            } else {
                // A loser reports its own eCPM plus a fixed reason code.
                LinkedHashMap<String, Object> biddingParamMap = new LinkedHashMap<>();
                biddingParamMap.put("ecpm", ecpm);
                biddingParamMap.put("adn", adn);
                biddingParamMap.put("ad_time", System.currentTimeMillis() / 1000);
                biddingParamMap.put("bid_t", 3);
                biddingParamMap.put("reason", "203");
                nad.biddingFail(biddingParamMap, (code, msg, extra) ->
                        LogcatUtil.d(TAG, "onBiddingResult:" + msg));
            }
        });
    }

    @Nullable
    @Override
    public AdMaterialData getAdMaterialData() {
        // Built from the held response with the keys "h" and "ah" as they stand.
        return BdAdManagerHolder.parseAdMaterialData(getNativeAd(), "h", "ah");
    }

    @Override
    public int getC2SBiddingECPM() {
        // The SDK gives the eCPM level as a string, which is converted to an int here; 0 is
        // returned when no response is held.
        return getNativeAdOpt().map(it -> StringUtils.strToInt(it.getECPMLevel())).orElse(0);
    }

    @Override
    public boolean isValid() {
        // Validity is whatever the SDK's isAdAvailable says, or false without a response.
        return getNativeAdOpt().map(ExpressResponse::isAdAvailable).orElse(false);
    }

    @Override
    public NativeMaterial createNativeMaterial(@NonNull ExpressResponse nativeAd) {
        // The anonymous material reads every field lazily from this adData on each call.
        ExpressAdData adData = nativeAd.getAdData();
        return new NativeExpressMaterial() {
            @Override
            public int getAdType() {
                // Checks run in priority order, so an ad with both an icon and a single image
                // reports 3, not 1; an ad with none of the three reports 0.
                if (!TextUtils.isEmpty(adData.getIconUrl())) {
                    return 3;
                } else if (adData.getMultiPicUrls() != null &&
                        !adData.getMultiPicUrls().isEmpty()) {
                    return 2;
                } else if (!TextUtils.isEmpty(adData.getImageUrl())) {
                    return 1;
                }
                return 0;
            }

            @Override
            public double getVideoDuration() {
                return 0;
            }

            @Override
            public String getDescription() {
                return adData.getDesc();
            }

            @Override
            public View getAdMediaView() {
                // The media view is the SDK's own rendered express view.
                return nativeAd.getExpressAdView();
            }

            @Override
            public String getTitle() {
                return adData.getTitle();
            }
        };
    }

    @Override
    public void init(@NonNull ExpressResponse nativeAd) {
        // Must run before render so that exposure and click reach the base class events.
        nativeAd.setInteractionListener(new ExpressResponse.ExpressInteractionListener() {
            @Override
            public void onAdClick() {
                onAdClickedEvent();
            }

            @Override
            public void onAdExposed() {
                onAdImpressedEvent();
            }

            @Override
            public void onAdRenderSuccess(View view, float v, float v1) {

            }

            @Override
            public void onAdRenderFail(View view, String s, int i) {
                String errorMsg = String.format(Locale.getDefault(),
                        "onAdRenderFail, code:%d,msg:%s", i, s);
                LogcatUtil.d(TAG, errorMsg);
                // A render failure becomes an ad failure carrying code 20412 and the SDK's code
                // and message.
                onAdFailedEvent(YdError.create(20412, i, s));
            }

            @Override
            public void onAdUnionClick() {

            }
        });
        nativeAd.setAdDislikeListener(new ExpressResponse.ExpressDislikeListener() {
            @Override
            public void onDislikeWindowShow() {

            }

            @Override
            public void onDislikeItemClick(String s) {
                // Only choosing a dislike item closes the ad; opening or closing the dislike
                // window alone does nothing.
                onAdCloseEvent();
            }

            @Override
            public void onDislikeWindowClose() {

            }
        });
    }

    @Override
    public void render(ExpressResponse nativeAd, NativePrepareInfo prepareInfo) {
        // Both parameters are ignored; the held response is rendered if present.
        getNativeAdOpt().ifPresent(ExpressResponse::render);
    }

    @Override
    public boolean isNativeExpress() {
        return true;
    }

}
