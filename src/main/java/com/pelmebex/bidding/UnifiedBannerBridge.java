/*
 * Adapts a UnifiedBannerView to the mediation bridge protocol: it answers numeric request codes
 * with banner data or actions, and it sends ad events back through a stored callback. call and
 * applyFunction serve the same codes with the same results and differ only in how they read
 * arguments. The event callback has to be set through code 40009 first; until then the notify
 * methods do nothing. Every banner access checks for a null view, so with no banner set the bridge
 * still answers with default values.
 */
package com.pelmebex.bidding;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.gdt.base.proto.BaseFunction;
import com.bytedance.msdk.adapter.gdt.base.proto.BridgeWrapper;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationValueUtil;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.qq.e.ads.banner2.UnifiedBannerView;

import java.util.Map;
import java.util.function.Function;

public class UnifiedBannerBridge extends BaseFunction implements Bridge {

    /**
     * Set by request 40009 and used by every notify method to report an event; null until that
     * request arrives.
     */
    public Function<SparseArray<Object>, Object> callback;
    public UnifiedBannerView bannerView;

    public UnifiedBannerBridge(UnifiedBannerView view){
        bannerView = view;
    }


    /**
     * Returns a value only for the query codes. The action codes 40009, 40011, 40013 and 40014,
     * and any unknown code, return null. For example, code 40003 with no banner view logs and
     * returns Integer -1.
     */
    @Override
    public <T> T call(int type, ValueSet valueSet, Class<T> returnType) {
        final Object notAllowedValue = null;
        switch (type){
            case 40003: {
                //getECPM
                int ecpm = -1;
                if (bannerView != null){
                    ecpm = bannerView.getECPM();
                }
                AdLog.log("getECPM ecpm = " + ecpm);
                return (T)Integer.valueOf(ecpm);
            }
            case 40004: {
                //getECPMLevel
                String level = "";
                if (bannerView != null){
                    level = bannerView.getECPMLevel();
                }
                AdLog.log("getECPMLevel level = " + level);
                return (T)level;
            }
            case 40009: {
                //set event callback
                Bridge valObj = valueSet.objectValue(50009, Bridge.class);
                // Replaces any earlier callback, so events go only to the most recently supplied
                // bridge.
                callback = BridgeWrapper.covertToFunction(valObj);
                break;
            }
            case 40010: {
                //isValid
                Boolean flag = false;
                if (bannerView != null){
                    flag = bannerView.isValid();
                }
                AdLog.log("isValid  flag  = " + flag);
                return (T)flag;
            }
            case 40011: {
                //onDestroy
                AdLog.log("onDestroy");
                destroyBanner();
                break;
            }
            case 40013: {
                //sendWinNotification
                int intValue = valueSet.intValue(50007);
                AdLog.log("sendWinNotification  ecpm  = " + intValue);
                sendWinNotification(intValue);
                break;
            }
            case 40014: {
                //sendLossNotification
                Map<String, Object> map = valueSet.objectValue(50010, Map.class);
                AdLog.log("sendLossNotification  map  = " + map);
                sendLossNotification(map);
                break;
            }
            case 40015: {
                //getExtraInfo
                Map<String, Object> extraInfo = getExtraInfo();
                AdLog.log("getExtraInfo  map  = " + extraInfo);
                return (T)extraInfo;
            }
            case 40035: {
                // Returns the wrapped banner view itself, which may be null.
                return (T)bannerView;
            }
        }
        return (T)notAllowedValue;
    }

    /**
     * Mirrors call for a SparseArray argument. Each entry is read with
     * MediationValueUtil.objectValue, and the default given here is 0 for the win price and null
     * for the other entries.
     */
    @Override
    public <T> T applyFunction(int type, SparseArray<Object> valueSet, Class<T> returnType) {
        final Object notAllowedValue = null;

        switch (type){
            case 40003: {
                //getECPM
                int ecpm = -1;
                if (bannerView != null){
                    ecpm = bannerView.getECPM();
                }
                AdLog.log("getECPM ecpm = " + ecpm);
                return (T)Integer.valueOf(ecpm);
            }
            case 40004: {
                //getECPMLevel
                String level = "";
                if (bannerView != null){
                    level = bannerView.getECPMLevel();
                }
                AdLog.log("getECPMLevel level = " + level);
                return (T)level;
            }
            case 40009: {
                //set event callback
                Object valObj = MediationValueUtil.objectValue(valueSet.get(50009), Object.class, null);
                callback = BridgeWrapper.covertToFunction(valObj);
                break;
            }
            case 40010: {
                //isValid
                Boolean flag = false;
                if (bannerView != null){
                    flag = bannerView.isValid();
                }
                AdLog.log("isValid  flag  = " + flag);
                return (T)flag;
            }
            case 40011: {
                //onDestroy
                AdLog.log("onDestroy");
                destroyBanner();
                break;
            }
            case 40013: {
                //sendWinNotification
                int intValue = MediationValueUtil.objectValue(valueSet.get(50007), Integer.class, 0);
                AdLog.log("sendWinNotification  ecpm  = " + intValue);
                sendWinNotification(intValue);
                break;
            }
            case 40014: {
                //sendLossNotification
                Map<String, Object> map = MediationValueUtil.objectValue(valueSet.get(50010), Map.class, null);
                AdLog.log("sendLossNotification  map  = " + map);
                sendLossNotification(map);
                break;
            }
            case 40015: {
                //getExtraInfo
                Map<String, Object> extraInfo = getExtraInfo();
                AdLog.log("getExtraInfo  map  = " + extraInfo);
                return (T)extraInfo;
            }
            case 40035: {
                return (T)bannerView;
            }
        }
        return (T)notAllowedValue;
    }

    /**
     * Returns null when no banner view is set, and that null becomes the request result.
     */
    private Map<String, Object> getExtraInfo() {
        if (bannerView != null) {
            return bannerView.getExtraInfo();
        }
        return null;
    }

    /**
     * Destroys the banner but keeps the reference, so later requests still reach the same view.
     */
    private void destroyBanner() {
        if (bannerView != null) {
            bannerView.destroy();
        }
    }

    /**
     * Reports a loss only when the map holds a MediationConstant.BiddingLossReason under
     * bidding_lose_reason. A null map, a missing view, a missing key or a value of another type
     * sends nothing.
     */
    private void sendLossNotification(Map<String, Object> map) {
        if (map == null || bannerView == null) {
            return;
        }
        Object lossReason = map.get("bidding_lose_reason");
        if (!(lossReason instanceof MediationConstant.BiddingLossReason)) {
            return;
        }
        // BiddingLossMapper converts the mediation reason into the reason code passed to the
        // banner; the price is sent as 0 and the third argument as null.
        int reason = BiddingLossMapper.toLossReason((MediationConstant.BiddingLossReason) lossReason);
        bannerView.sendLossNotification(0, reason, null);
    }

    /**
     * Public, so it can be called from outside the bridge as well as through request 40013.
     */
    public final void sendWinNotification(int ecpm) {
        if (bannerView != null) {
            bannerView.sendWinNotification(ecpm);
        }
    }

    /**
     * The bridge exposes no values of its own, so this returns null every time.
     */
    @Override
    public ValueSet values() {
        return null;
    }

    /**
     * Each notify method sends a two-entry SparseArray to the callback: the event code under key
     * -99999987 and Void.class under key -99999985. The four methods differ only in the event
     * code, and each does nothing when no callback is set.
     */
    public void notifyAdLoaded(){
        if (callback != null){
            SparseArray<Object> sparseArray = new SparseArray<>();
            sparseArray.put(-99999987, 60004);
            sparseArray.put(-99999985, Void.class);
            callback.apply(sparseArray);
        }
    }

    public void notifyAdExposed() {
        if (callback != null){
            SparseArray<Object> sparseArray = new SparseArray<>();
            sparseArray.put(-99999987, 60006);
            sparseArray.put(-99999985, Void.class);
            callback.apply(sparseArray);
        }
    }

    public void notifyAdClicked() {
        if (callback != null){
            SparseArray<Object> sparseArray = new SparseArray<>();
            sparseArray.put(-99999987, 60012);
            sparseArray.put(-99999985, Void.class);
            callback.apply(sparseArray);
        }
    }

    public void notifyAdClosed() {
        if (callback != null){
            SparseArray<Object> sparseArray = new SparseArray<>();
            sparseArray.put(-99999987, 60009);
            sparseArray.put(-99999985, Void.class);
            callback.apply(sparseArray);
        }
    }
}
