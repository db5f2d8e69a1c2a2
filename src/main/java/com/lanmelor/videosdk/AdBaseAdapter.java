/*
 * Base for reward-video ad adapters that keeps a bit-flag state word and a last status code, and
 * passes load and show outcomes to two observers: the AdListener from setListener and the
 * AdCallback given to load2. onInitConfig stores the config and resets, load2 records the callback
 * and hands off to the subclass hook onLoad3, and subclasses report back through the notify
 * methods. Each notify method sets or clears bits in state before calling the observers. show
 * depends on the loaded bit that notifySuccess sets, so a subclass must call notifySuccess before
 * show can succeed.
 */
package com.lanmelor.videosdk;

import android.text.TextUtils;

import com.ex.videosdk.bean.SDKConfigMedium;
import com.ex.videosdk.domain.dto.RewardVideoAdvInitConfig;

import java.util.Map;

public abstract class AdBaseAdapter extends BaseAdProvider implements AdAdapter {
    /**
     * Status code handed to the listener; it is -1 after onReset or onLoad3, and otherwise
     * whatever setCode or notifyCode last stored.
     */
    public Integer lastCode = -1;
    /**
     * Bit set made from the three flag values below; each is a distinct power of two, so they are
     * set with | and cleared with & ~ independently.
     */
    public Integer state = 0;
    public final Integer flagLoaded = 1;
    public final Integer flagShowing = 2;
    public final Integer flagFailed = 4;
    public AdListener listener;
    public AdCallback callback;
    public RewardVideoAdvInitConfig adConfig;

    public AdBaseAdapter(Integer slotType) {
        super(slotType);
    }

    @Override
    public final void onInitConfig(RewardVideoAdvInitConfig intiConfig) {
        lastCode = 0;
        this.adConfig = intiConfig;
        // getMediumConfig later looks up slotIdValue in this config's medium platform map, so
        // onInitConfig must run before getPlacementId or getMediumConfig.
        this.slotId = intiConfig.getSdkConfig();
        // 子类重置
        onReset();
    }

    @Override
    public void load2(String params, String key, AdCallback callback) {
        this.callback = callback;
        // isLoaded tests the flagFailed bit; when it is set, the callback is stored but onLoad3 is
        // not started. notifyError and notifyLoadSuccess clear that bit.
        if (isLoaded()) {
            return;
        }
        onLoad3(params, key);
    }

    @Override
    public boolean show() {
        // 如果加载结果没准备好则上报错误
        if (!isReady()) {
            // Code 3 reaches both observers through notifyError, which also clears the loaded bit.
            notifyError(new AdError2(3, "当前广告未加载好"));
            return false;
        }
        // 是否展示由子类决定
        return canShow();
    }

    public Boolean isReady() {
        // Example: state 3 (loaded and showing) & 1 gives 1, so ready; state 2 & 1 gives 0, so not
        // ready.
        return (state & flagLoaded) == flagLoaded;
    }

    @Override
    public Boolean isLoaded() {
        return (state & flagFailed) == flagFailed;
    }

    /**
     * 获取激励视频广告的平台配置
     *
     * @return 平台配置
     */
    @Override
    public SDKConfigMedium getMediumConfig() {
        // A missing key and a key mapped to null both log and throw ApiException, so callers never
        // receive null from this method.
        if (!slotId.getMediumAdPlatformMap().containsKey(slotIdValue)) {
            AdLogger.print(slotIdValue + "激励视频广告id为空不可初始化");
            throw new ApiException("激励视频广告id为空不可初始化");
        }
        SDKConfigMedium mediumConfig = slotId.getMediumAdPlatformMap().get(slotIdValue);
        if (mediumConfig == null) {
            AdLogger.print(slotIdValue + "激励视频广告id为空不可初始化1");

            throw new ApiException("激励视频广告id为空不可初始化");
        }
        return mediumConfig;
    }

    /**
     * 获取当前广告逻辑id
     *
     * @return
     */
    public final String getPlacementId() {
        // Throws the ApiException from getMediumConfig when the slot has no platform entry.
        return getMediumConfig().getMotivation_placement_id();
    }

    /**
     * 重置状态
     * 子类可以重写
     */
    public void onReset() {
        lastCode = -1;
    }

    /**
     * 子类开始加载广告
     */
    public void onLoad3(String adId, String adKey) {
        lastCode = -1;
    }

    /**
     * 子类可以在这里禁止广告展示
     *
     * @return
     */
    public abstract boolean canShow();

    public final void notifySuccess(int code) {
        setCode(code);
        // Sets loaded and clears showing; example: state 2 becomes (2|1)&~2 = 1.
        state = state | flagLoaded;
        state = state & ~flagShowing;
        if (callback != null) {
            callback.onSuccess(code);
        }
    }

    public final void notifyError(ApiException e) {
        // Sets showing and clears loaded and failed; example: state 5 becomes (5|2)&~5 = 2, so
        // isReady turns false.
        state = state | flagShowing;
        state = state & ~(flagLoaded | flagFailed);
        // The listener gets an AdError2 built from the exception's code and message, then the load
        // callback gets the original exception.
        AdErrorCallback errorCallback = listener;
        if (errorCallback != null) {
            AdError2 adError = new AdError2(e.getCode(), e.getMessage());
            errorCallback.onError(adError);
        }
        if (callback != null) {
            callback.onFailure(e);
        }
    }

    public final void notifyLoadSuccess() {
        // Clears all three bits, so isReady stays false until the next notifySuccess; the
        // listener's onADClose receives the last code.
        state = state & ~(flagLoaded | flagShowing | flagFailed);
        if (listener != null) {
            listener.onADClose(lastCode);
        }
    }

    public final void notifyShown() {
        // Only the failed bit is cleared; the loaded bit stays as it was.
        state = state & ~flagFailed;
        if (listener != null) {
            listener.onADShow();
        }
    }

    /**
     * Same state change as the ApiException overload, but the load callback gets a new
     * ApiException built from the error's code and message.
     */
    public final void notifyError(AdError2 error) {
        state = state | flagShowing;
        state = state & ~(flagLoaded | flagFailed);
        AdErrorCallback errorCallback = listener;
        if (errorCallback != null) {
            errorCallback.onError(error);
        }
        if (callback != null) {
            callback.onFailure(new ApiException(error.getCode(), error.getMessage()));
        }
    }

    /**
     * Unlike setCode, this also tells the listener about the new code.
     */
    public final void notifyCode(Integer code) {
        lastCode = code;
        if (listener != null) {
            listener.onCodeChanged(lastCode);
        }
    }

    public final void notifyResult(Map<String, Object> result) {
        if (listener != null) {
            listener.onResult(result, getCode());
        }
    }

    /**
     * 设置状态码
     *
     * @param code
     */
    public final void setCode(Integer code) {
        this.lastCode = code;
    }

    /**
     * 获取广告状态码
     *
     * @return 状态码
     */
    public final Integer getCode() {
        return lastCode;
    }

    /**
     * A null or empty string becomes code 0; a non-numeric string makes Integer.valueOf throw
     * NumberFormatException. Example: "12" gives notifyCode(12).
     */
    public final void applyCode(String returnCode) {
        if (!TextUtils.isEmpty(returnCode)) {
            notifyCode(Integer.valueOf(returnCode));
        } else {
            notifyCode(Integer.valueOf(0));
        }
    }

    /**
     * Unlike applyCode, this marks the ad loaded; example: "7" sets lastCode to 7, sets the loaded
     * bit and calls callback.onSuccess(7).
     */
    public final void updateCode(String returnCode) {
        if (TextUtils.isEmpty(returnCode)) {
            notifySuccess(0);
        } else {
            notifySuccess(Integer.parseInt(returnCode));
        }
    }

    @Override
    public void setListener(AdListener listener) {
        this.listener = listener;
    }

    @Override
    public void destroy() {

    }
}
