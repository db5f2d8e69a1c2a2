/*
 * Requests ads from the Kwad SDK load manager on behalf of a KsNativeLoader. loadAsync chooses
 * whether to run on a pool thread. requestAd builds a KsScene from the slot's placement ID, ad
 * count and width, then sends express slots to loadFeedAd and the rest to loadNativeAd. Each SDK
 * callback reports errors to the loader. On success it wraps every ad in an adapter built with a
 * fresh bridge from the loader, then passes the list of bridges to notifyAdSuccess.
 */
package com.pelmebex.bidding;

import android.content.Context;
import android.util.SparseArray;

import androidx.annotation.Nullable;

import com.bytedance.msdk.adapter.ks.KsNativeLoader;
import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsScene;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public class KsAdLoader {
    /**
     * Set by loadAsync and handed to each adapter the callbacks build; the callbacks read it when
     * they fire, not when the request was made.
     */
    public boolean loading;

    public final void loadNativeAd(Context context, KsScene scene, MediationAdSlotValueSet adSlot, KsNativeLoader loader) {
        KsLoadManager manager = KsAdSDK.getLoadManager();

        // With no load manager nothing is requested, and the loader receives neither success nor
        // failure.
        if (manager != null) {
            manager.loadNativeAd(scene, new KsLoadManager.NativeAdListener() {
                @Override
                public void onError(int code, String message) {
                    loader.notifyAdFailed(code, message);
                }

                @Override
                public void onNativeAdLoad(@Nullable List<KsNativeAd> list) {
                    // A null or empty result is reported as failure 80001 rather than as an empty
                    // success.
                    if (list == null || list.isEmpty()) {
                        loader.notifyAdFailed(80001, "返回广告位列表空");
                        return;
                    }

                    List<Object> adList = new ArrayList<>();

                    for (KsNativeAd ksNativeAd : list) {
                        // Each ad gets its own bridge; the adapter is built around that bridge,
                        // and it is the bridge, not the adapter, that goes into the result list.
                        Function<SparseArray<Object>, Object> gmBridge = loader.getGMBridge();
                        new KsNativeAdAdapter(context, ksNativeAd, adSlot, gmBridge, loader, loading);
                        adList.add(gmBridge);
                    }

                    loader.notifyAdSuccess(adList);
                }

            });
        }
    }

    public final void requestAd(Context context, MediationAdSlotValueSet adSlot, KsNativeLoader loader) {
        // adSlot里可以设置代码位ID、拉取广告的宽高等参数
        long placementIdLong;
        try {
            // Long.valueOf throws on a null or non-numeric ID such as "abc"; any exception is
            // reported as 80001 and ends the request.
            placementIdLong = Long.valueOf(adSlot.getADNId());
        } catch (Exception e) {
            loader.notifyAdFailed(80001, "代码位不合法");
            return;
        }
        // This scene, with no width set, is the one used when context is null.
        KsScene scene = new KsScene.Builder(placementIdLong)
                .adNum(adSlot.getAdCount()).build();

        if (context != null) {
            // Width order: an explicit slot width, else the express width converted by dp2px, else
            // the screen width; e.g. width 0 and express width 300 gives dp2px(context, 300).
            int width = AdapterUtils.getScreenWidth(context);
            if (adSlot.getWidth() != 0) {
                width = adSlot.getWidth();
            } else if (adSlot.getExpressWidth() != 0) {
                width = (int) AdapterUtils.dp2px(context,
                        adSlot.getExpressWidth());
            }
            scene = new KsScene.Builder(placementIdLong).width(width)
                    .adNum(adSlot.getAdCount()).build();
        }

        // 模板广告走信息流加载，否则走原生加载
        if (adSlot.isExpress()) {
            loadFeedAd(context, scene, adSlot, loader);
        } else {
            loadNativeAd(context, scene, adSlot, loader);
        }
    }

    public final void loadFeedAd(Context context, KsScene scene, MediationAdSlotValueSet adSlot, KsNativeLoader loader) {
        KsLoadManager manager = KsAdSDK.getLoadManager();

        if (manager != null) {
            manager.loadConfigFeedAd(scene, new KsLoadManager.FeedAdListener() {
                @Override
                public void onError(int code, String message) {
                    loader.notifyAdFailed(code, message);
                }

                @Override
                public void onFeedAdLoad(@Nullable List<KsFeedAd> list) {
                    if (list == null || list.isEmpty()) {
                        loader.notifyAdFailed(80001, "返回广告位列表空");
                        return;
                    }

                    List<Object> adList = new ArrayList<>();

                    for (KsFeedAd ksFeedAd : list) {
                        // Unlike the native path, null entries are skipped, so if every entry is
                        // null notifyAdSuccess still receives an empty list.
                        if (ksFeedAd != null) {
                            Function<SparseArray<Object>, Object> gmBridge = loader.getGMBridge();
                            new KsFeedAdAdapter(context, ksFeedAd, adSlot, gmBridge, loader, loading);
                            adList.add(gmBridge);

                        }
                    }

                    loader.notifyAdSuccess(adList);
                }
            });

        }
    }

    public void loadAsync(Context context, MediationAdSlotValueSet adSlot, KsNativeLoader loader) {
        // Decides the thread for this request and also the flag given to adapters from later
        // callbacks.
        loading = AdapterUtils.shouldLoadAsync(loader, adSlot);
        // 需要异步加载时切到线程池中请求
        if (loading) {
            ThreadHelper.runAsync(new Runnable() {
                @Override
                public void run() {
                    KsAdLoader.this.requestAd(context.getApplicationContext(), adSlot, loader);
                    // getClass() here is the anonymous Runnable's class, not KsAdLoader, so that
                    // name is what onAsyncLoad receives.
                    ThreadHelper.onAsyncLoad(getClass().getName(), context.getApplicationContext());
                }
            });

            // Without this return the request would also run on the calling thread.
            return;
        }

        requestAd(context.getApplicationContext(), adSlot, loader);
    }
}
