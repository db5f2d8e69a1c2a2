/*
 * Wraps one Baidu native ad response as this SDK's native ad. It builds and caches the media view,
 * serves material fields read from the response, and reports C2S bidding outcomes back to Baidu.
 * It also adds shake or hotspot tip views and forwards Baidu's exposure, click, video and failure
 * callbacks to the base-class events. setAdSource must come before bindActionView or render for
 * any tips to appear. Calling bindActionView first stores a type, which stops render from adding
 * its own centered shake tips.
 */
package com.yd.saas.bd.mixNative;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baidu.mobads.sdk.api.FeedPortraitVideoView;
import com.baidu.mobads.sdk.api.IFeedPortraitListener;
import com.baidu.mobads.sdk.api.INativeVideoListener;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XNativeView;
import com.yd.saas.api.mixNative.NativeAdAppInfo;
import com.yd.saas.api.mixNative.NativeMaterial;
import com.yd.saas.api.mixNative.NativePrepareInfo;
import com.yd.saas.baidu.R;
import com.yd.saas.base.bidding.BiddingResult;
import com.yd.saas.base.bidding.C2SBiddingECPM;
import com.yd.saas.base.innterNative.ActionView;
import com.yd.saas.base.innterNative.BaseNativeAd;
import com.yd.saas.base.innterNative.NativeType;
import com.yd.saas.base.interfaces.AdMaterial;
import com.yd.saas.base.interfaces.AdValid;
import com.yd.saas.base.widget.ShakeView;
import com.yd.saas.bd.config.BdAdManagerHolder;
import com.yd.saas.common.saas.bean.AdSource;
import com.yd.saas.common.util.CommConstant;
import com.yd.saas.common.util.StringUtils;
import com.yd.saas.common.util.feature.Size;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.DeviceUtil;
import com.yd.saas.config.utils.LogcatUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

public class BDNative extends BaseNativeAd<NativeResponse> implements BiddingResult, C2SBiddingECPM, AdValid, AdMaterial, ActionView {
    private static final String TAG = CommConstant.getClassTag("BD", BDNative.class);
    /**
     * Media view created lazily by the material's getAdMediaView and shared across calls;
     * onDetachedVideo nulls it so the next request builds a fresh view.
     */
    private View mediaView;
    /**
     * Click views taken from the prepare info in render; the shake tips view may be appended to
     * this same list before registration.
     */
    private List<View> clickViews;
    private final NativeType mNativeType;
    /**
     * Set by bindActionView; render checks it for null to decide whether to add the default shake
     * tips itself.
     */
    private Type mType;
    /**
     * Hotspot settings supplied through setAdSource; while null, bindActionView returns null and
     * render adds no tips.
     */
    private AdSource mAdSource;

    public BDNative(@NonNull Context context, NativeType nativeType, @NonNull NativeResponse ad) {
        super(context, ad);
        mNativeType = nativeType;
    }

    /**
     * Picks the player by native type: XNativeView for Feed, FeedPortraitVideoView for Draw, and
     * null for any other type. Both players map their render-start and completion callbacks to the
     * base video start and end events.
     */
    private View createMediaView(@NonNull NativeResponse nativeResponse) {
        if (mNativeType == NativeType.Feed) {//信息流类型要分开处理
            XNativeView nativeView = new XNativeView(getContext());
            nativeView.setNativeItem(nativeResponse);
            // Feed video starts muted, while the Draw player below is explicitly unmuted.
            nativeView.setVideoMute(true);
            nativeView.setNativeVideoListener(new INativeVideoListener() {
                @Override
                public void onRenderingStart() {
                    onAdVideoStartEvent();
                }

                @Override
                public void onPause() {

                }

                @Override
                public void onResume() {

                }

                @Override
                public void onCompletion() {
                    onAdVideoEndEvent();
                }

                @Override
                public void onError() {
                    LogcatUtil.d(TAG, "INativeVideoListener onError");
                }
            });
            // Starts rendering at creation, so the view may already be playing when the caller
            // attaches it.
            nativeView.render();
            return nativeView;
        } else if (mNativeType == NativeType.Draw) {
            FeedPortraitVideoView feedPortraitVideoView = new FeedPortraitVideoView(getContext());
            feedPortraitVideoView.setAdData(nativeResponse);
            feedPortraitVideoView.setCanClickVideo(true);
            feedPortraitVideoView.setVideoMute(false);
            //播放状态回调
            feedPortraitVideoView.setFeedPortraitListener(new IFeedPortraitListener() {
                public void playRenderingStart() {
                    onAdVideoStartEvent();
                }

                public void playPause() {
                }

                public void pauseBtnClick() {
                }

                public void playResume() {
                }

                public void playError() {
                }

                public void playCompletion() {
                    onAdVideoEndEvent();
                }
            });
            return feedPortraitVideoView;
        }

        return null;
    }

    @Override
    public void biddingResult(boolean isWin, int winPrice, int loseNeedPrice, int loseAdTp) {
        getNativeAdOpt().ifPresent(nativeResponse -> {
            // map the platform code to Baidu's adn code
            int adn = 10;
            switch (loseAdTp) {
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
            }

            int finalAdn = adn;
            // On a win the reported ecpm is loseNeedPrice. On a loss it is winPrice, sent with the
            // fixed reason "203". Both carry bid_t 3 and ad_time in whole seconds, e.g.
            // 1700000000123 ms becomes 1700000000.
            if (isWin) {
                LinkedHashMap<String, Object> success = new LinkedHashMap<>();
                success.put("ecpm", loseNeedPrice);
                success.put("adn", finalAdn);
                success.put("ad_time", System.currentTimeMillis() / 1000);
                success.put("bid_t", 3);
                nativeResponse.biddingSuccess(success, (success1, msg, map) -> LogcatUtil.d(TAG, "onBiddingResult:" + msg));
            } else {
                LinkedHashMap<String, Object> fail = new LinkedHashMap<>();
                fail.put("ecpm", winPrice);
                fail.put("adn", finalAdn);
                fail.put("ad_time", System.currentTimeMillis() / 1000);
                fail.put("bid_t", 3);
                fail.put("reason", "203");
                nativeResponse.biddingFail(fail, (success1, msg, map) -> LogcatUtil.d(TAG, "onBiddingResult:" + msg));
            }

        });
    }

    @Override
    public View bindActionView(Type type) {
        this.mType = type;
        if (mAdSource != null && mAdSource.isHotSpot()) {
            View tipsView = null;
            if (mAdSource.hotspot_type == 2 && DeviceUtil.deviceHasAccelerometerSensor) {
                if (type == Type.Spread) {
                    tipsView = getSpreadShakesView();
                    if (tipsView != null) {
                        // The Spread shake tip is fixed at 280x80 dp, bottom-centered, with a 30
                        // dp bottom margin (10 dp times 3).
                        int w = DeviceUtil.dip2px(280);
                        int h = DeviceUtil.dip2px(80);
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(w, h);
                        params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
                        params.setMargins(0, 0, 0, DeviceUtil.dip2px(10) * 3);
                        tipsView.setLayoutParams(params);
                    }
                } else if (type == Type.Interstitial) {
                    tipsView = getInterstitalShakesView();
                } else if (type == Type.Template || type == Type.Banner) {
                    tipsView = getTemplateShakesView();
                }
                if (tipsView != null) {
                    // Enables the shake callback on the tips view; a layout without this child is
                    // left unchanged.
                    ShakeView shakeView = tipsView.findViewById(R.id.yd_shake_view);
                    if (shakeView != null) {
                        shakeView.setCallback(true);
                    }
                }
            } else if (mAdSource.hotspot_type == 1 && type == Type.Spread) {
                tipsView = getTipsView(mAdSource.scale_type);
            } else if (mAdSource.hotspot_type == 6 && type == Type.Spread && DeviceUtil.deviceHasAccelerometerSensor) {
                tipsView = getAreaShakesView();
                // The area view spans full width. Its height is 150 dp by default, 300 dp for
                // scale_type 1 and 450 dp for scale_type 2, anchored to the bottom.
                int h = DeviceUtil.dip2px(150);
                if (mAdSource.scale_type == 1) {
                    h = DeviceUtil.dip2px(300);
                } else if (mAdSource.scale_type == 2) {
                    h = DeviceUtil.dip2px(450);
                }
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, h);
                params.gravity = Gravity.BOTTOM;
                params.setMargins(0, 0, 0, 0);
                tipsView.setLayoutParams(params);

                ShakeView shakeView = tipsView.findViewById(R.id.yd_shake_view);
                if (shakeView != null) {
                    shakeView.setCallback(true);
                }
            }
            return tipsView;
        }
        return null;
    }

    @Nullable
    @Override
    public AdMaterialData getAdMaterialData() {
        // Delegates material extraction from the wrapped response to the shared Baidu helper,
        // which may return null.
        return BdAdManagerHolder.parseAdMaterialData(getNativeAd(), "mAdInstanceInfo", "ah");
    }

    @Override
    public int getC2SBiddingECPM() {
        // Converts Baidu's ECPM level string to an int via StringUtils, giving 0 when no response
        // is held.
        return getNativeAdOpt().map(nativeResponse -> StringUtils.strToInt(nativeResponse.getECPMLevel())).orElse(0);
    }

    @Override
    public void init(@NonNull NativeResponse nativeResponse) {
    }

    @Override
    public boolean isNativeExpress() {
        return false;
    }

    @Override
    public boolean isValid() {
        // Valid only while a response is held and Baidu reports it available for this context;
        // otherwise false.
        return getNativeAdOpt().map(ad -> ad.isAdAvailable(getContext())).orElse(false);
    }

    @Override
    public void onDetachedVideo() {
        super.onDetachedVideo();
        // Lets the base class detach first, then drops the cached media view so a later
        // getAdMediaView call recreates it.
        mediaView = null;
    }

    public BDNative setAdSource(AdSource adSource) {
        this.mAdSource = adSource;
        return this;
    }

    @Override
    public NativeMaterial createNativeMaterial(@NonNull NativeResponse ad) {
        // Material reads its fields from the response on each call, except the app info, the logo
        // bitmap and the media view, which are built once and reused.
        return new NativeMaterial() {
            Bitmap adlogo;
            private NativeAdAppInfo mAdAppInfo;

            @Override
            public NativeAdAppInfo getAdAppInfo() {
                // App info is built on first request, and the same object is returned afterwards.
                if (mAdAppInfo == null) {
                    mAdAppInfo = new NativeAdAppInfo() {
                        private ClickEvent functionClick;
                        private ClickEvent privacyClick;
                        private ClickEvent permissionClick;

                        @Override
                        public String getAppName() {
                            return ad.getBrandName();
                        }

                        @Override
                        public String getAppPermissionUrl() {
                            return ad.getAppPermissionLink();
                        }

                        @Override
                        public String getAppPrivacyUrl() {
                            return ad.getAppPrivacyLink();
                        }

                        @Override
                        public String getAppVersion() {
                            return ad.getAppVersion();
                        }

                        @Override
                        public ClickEvent getFunctionClick() {
                            if (functionClick == null) {
                                // Method references to the response are created once, so repeated
                                // calls hand back the same ClickEvent instance.
                                functionClick = ad::functionClick;
                            }
                            return functionClick;
                        }

                        @Override
                        public String getFunctionUrl() {
                            return ad.getAppFunctionLink();
                        }

                        @Override
                        public ClickEvent getPermissonClick() {
                            if (permissionClick == null) {
                                permissionClick = ad::permissionClick;
                            }
                            return permissionClick;
                        }

                        @Override
                        public ClickEvent getPrivacyClick() {
                            if (privacyClick == null) {
                                privacyClick = ad::privacyClick;
                            }
                            return privacyClick;
                        }

                        @Override
                        public String getPublisher() {
                            return ad.getPublisher();
                        }
                    };
                }
                return mAdAppInfo;
            }

            @Override
            public Bitmap getAdLogo() {
                if (adlogo == null) {
                    // The bundled Baidu logo is decoded from resources on first use and then kept
                    // for this material.
                    adlogo = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.yd_saas_bd_logo);
                }
                return adlogo;
            }

            @Override
            public String getAdLogoUrl() {
                return ad.getBaiduLogoUrl();
            }

            @Override
            public View getAdMediaView() {
                // Uses the outer mediaView field, so the view comes from createMediaView and may
                // be null for non-Feed, non-Draw types.
                if (mediaView == null) {
                    mediaView = createMediaView(ad);
                }
                return mediaView;
            }

            @Override
            public int getAdType() {
                // Ad type is derived from the material type together with whether multi-image or
                // single-image URLs are present.
                return BDMixNativeHandler.formatAdType(ad.getMaterialType(), ad.getMultiPicUrls(), ad.getImageUrl());
            }

            @Override
            public String getCallToAction() {
                return ad.getActButtonString();
            }

            @Override
            public String getDescription() {
                return ad.getDesc();
            }

            @Override
            public String getIconUrl() {
                return ad.getIconUrl();
            }

            @Override
            public List<String> getImageUrlList() {
                return ad.getMultiPicUrls();
            }

            @Override
            public String getMainImageUrl() {
                return ad.getImageUrl();
            }

            @Override
            public Size getSize() {
                // No dimensions are reported; callers always get 0x0.
                return new Size(0, 0);
            }

            @Override
            public String getTitle() {
                return ad.getTitle();
            }

            @Override
            public double getVideoDuration() {
                // Scales Baidu's duration by 1000, so a value of 15 is returned as 15000.
                return ad.getDuration() * 1000;
            }

            @Override
            public String getVideoUrl() {
                return ad.getVideoUrl();
            }

            @Override
            public boolean isNativeAppAd() {
                // Only action type 2 is treated as an app ad; every other value returns false.
                return ad.getAdActionType() == 2;
            }

        };
    }

    @Override
    public void render(NativeResponse nativeResponse, NativePrepareInfo nativePrepareInfo) {
        // Keeps the caller's click list rather than a copy, so appending the tips view below also
        // changes the list held by the prepare info.
        clickViews = nativePrepareInfo.getClickViewList();
        List<View> ctaViewList = nativePrepareInfo.getCtaViewList();
        //==============摇一摇热点、触发热区点击操作============================
        if (mAdSource != null && mAdSource.needShowShakeTips() && mType == null && DeviceUtil.deviceHasAccelerometerSensor) {
            View tipsView = getShakeTipsView();
            if (clickViews == null) {
                clickViews = new ArrayList<>();
            }
            // Putting the tips view in the click list makes a tap on it count as an ad click once
            // registration below runs.
            clickViews.add(tipsView);
            ShakeView shakeView = tipsView.findViewById(R.id.yd_shark_view);
            shakeView.setCallback(true);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER;
            // The tips view is centered over the native ad container at its own wrapped size.
            getNativeAdView().addView(tipsView, params);
        }
        // Registration must come after the tips view is added so it is included among the
        // clickable views. Exposure and click callbacks are forwarded to the base impression and
        // click events.
        nativeResponse.registerViewForInteraction(getNativeAdView(), clickViews, ctaViewList, new NativeResponse.AdInteractionListener() {
            @Override
            public void onADExposed() {
                onAdImpressedEvent();
            }

            @Override
            public void onADStatusChanged() {
            }

            @Override
            public void onAdClick() {
                onAdClickedEvent();
            }

            @Override
            public void onAdUnionClick() {
            }

            @Override
            public void onADExposureFailed(int i) {
                // Formats the Baidu failure code into the message, e.g. code 3 gives "BD Native,
                // onADExposureFailed,code:3", which is logged and also passed as the error text.
                String msg = String.format(Locale.getDefault(), "BD Native, onADExposureFailed,code:%s", i);
                LogcatUtil.d(TAG, msg);
                // A failed exposure is surfaced as an ad failure event with the fixed SDK code
                // 20412.
                onAdFailedEvent(YdError.create(20412, msg));
            }
        });
    }
}
