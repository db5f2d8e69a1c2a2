/*
 * Runs one bidding round among banner ad platforms. getNextAdv builds one adapter per entry of
 * advList and starts every load. Each load callback records its result under the adapter's index
 * and updates the running highest and lowest ecpm. notifyBidResult waits until the response count
 * equals the adapter count. It then answers the caller once, with the winning adapter or the final
 * failure's error, and sends a win notice to the winner and loss notices with reason bits to the
 * others. Rounds are separated by the done bit in resultFlags and by replacing the adapters list;
 * all of this is synchronized on the loader.
 */
package com.lanmelor.videosdk;

import com.ex.videosdk.domain.dto.AdvBidNotification;
import com.ex.videosdk.domain.dto.AdvBidStrategyResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.jetbrains.annotations.NotNull;

public class BiddingAdvLoader extends AbstractAdvLoader {
    /**
     * Replaced with a new list, never cleared, on each round, so callbacks from an older round can
     * tell by identity that they are stale.
     */
    public List adapters = new ArrayList();
    public int resultFlags = 0;
    /**
     * The done bit within resultFlags; it is set once a round has answered its caller.
     */
    public int doneMask = 1;

    public final synchronized void notifyBidResult(
            Integer responseNum,
            Integer winIndex,
            Integer maxEcpm,
            Integer minEcpmIndex,
            Map resultMap, AdCallback callback, ApiException error) {
        // Once the done bit is set, any further response of that round is ignored, so the caller
        // is answered at most once per round.
        int isDone = this.resultFlags & this.doneMask;
        if (isDone == doneMask) {
            // 已经回调过，忽略之后返回的结果
            return;
        }

        // Calls made before every adapter has answered return with no effect. For example, with 3
        // adapters, only the call carrying responseNum 3 does any work.
        if (responseNum.intValue() == adapters.size()) {
            this.resultFlags |= this.doneMask;
            if (winIndex.intValue() != -1) {
                // winIndex is the index of the highest ecpm seen. It stays -1 only when no
                // platform succeeded, and in that case the error of the final failing response is
                // reported.
                callback.onSuccess((BannerAdapter) adapters.get(winIndex));
            } else {
                callback.onFailure(error);
            }

            // 通知各平台竞价结果
            for (int i = 0; i < resultMap.size(); i++) {
                AdvBidNotification notification = new AdvBidNotification();
                notification.setAdPlatform(((BannerAdapter) adapters.get(i)).getType());
                notification.setMaxPrice(maxEcpm);
                if (resultMap.containsKey(i)) {
                    notification.setPrice(((AdvBidStrategyResult) resultMap.get(i)).getEcpm());
                } else {
                    notification.setPrice(0);
                }

                if (winIndex.intValue() != i) {
                    // 竞败者
                    ((BannerAdapter) adapters.get(i)).destroy();

                    // 没有返回结果的平台上报 4
                    int reason = (1 << 2);
                    // A responding loser starts at 0 and copies the first of bits 2, 4 and 8 found
                    // in its recorded reason, checked in that order. Bit 8 is then added for the
                    // lowest bidder. For example, a loser that failed with code 1 gets 4, and any
                    // successful loser gets 8.
                    if (resultMap.containsKey(i)) {
                        reason = 0;
                        if(resultMap.get(i) != null){
                            if ((((AdvBidStrategyResult)resultMap.get(i)).getReason() & (1 << 1)) == (1 << 1)) {
                                reason |= (1 << 1);
                            } else if ((((AdvBidStrategyResult)resultMap.get(i)).getReason() & (1 << 2)) == (1 << 2)) {
                                reason |= (1 << 2);
                            } else if ((((AdvBidStrategyResult)resultMap.get(i)).getReason() & (1 << 3)) == (1 << 3)) {
                                reason |= (1 << 3);
                            }
                        }

                        // 出价最低的平台
                        if(minEcpmIndex == i){
                            reason |= (1 << 3);
                        }

                    }

                    notification.setReason(reason);

                    // A platform's exception is only logged, so the remaining platforms still
                    // receive their notices.
                    try {
                        ((BannerAdapter) adapters.get(i)).onBidLoss(notification);
                    } catch (Exception e) {
                        AdLogger.logWarning("sendLossNotification exception: " + e.getMessage());
                    }
                } else {
                    // The winner's notice always carries reason 1.
                    notification.setReason((1 << 0));
                    try {
                        ((BannerAdapter) adapters.get(i)).onBid(notification);
                    } catch (Exception e) {
                        AdLogger.logWarning("sendWinNotification exception: " + e.getMessage());
                    }
                }
            }
        }
    }


    @Override
    public void getNextAdv(@NotNull AdCallback callback) throws ApiException {
        // Starting a new round clears the done bit and swaps in a fresh list under the lock, so a
        // callback running concurrently sees either the old round or the new one.
        synchronized (this) {
            this.resultFlags &= ~this.doneMask;
            adapters = new ArrayList();
        }

        // Type codes 1, 3, 4, 5 and 6 map to adapters. Any other code throws ApiException before
        // any load has started.
        for (int i = 0; i < advList.size(); i++) {
            int adType = (int) advList.get(i);

            BannerAdapter bannerAdapter;
            switch (adType) {
                case 1:
                    bannerAdapter = new CsjBannerAd();
                    break;
                case 3:
                    bannerAdapter = new KsBannerAdapter();
                    break;
                case 4:
                    bannerAdapter = new CustomBannerAdapter();
                    break;
                case 5:
                    bannerAdapter = new BannerAdLoader();
                    break;
                case 6:
                    bannerAdapter = new UnionBannerAdapter();
                    break;
                default:
                    throw new ApiException("暂不支持此类型广告");
            }
            // Every adapter is initialised with the same advConfig from the superclass.
            bannerAdapter.init(advConfig);
            adapters.add(bannerAdapter);
        }

        // An empty advList fails the callback at once instead of waiting for responses that would
        // never come.
        if (adapters.isEmpty()) {
            callback.onFailure(new ApiException("没有可用的广告平台"));
            return;
        }

        // Mutable holders shared by the anonymous callbacks; -1 marks "no value yet" for the
        // winner and for the lowest bid.
        AtomicInteger winIndex = new AtomicInteger(-1);
        AtomicInteger maxEcpm = new AtomicInteger(-1);
        AtomicInteger minEcpmIndex = new AtomicInteger(-1);
        AtomicInteger minEcpm = new AtomicInteger(-1);
        AtomicInteger responseNum = new AtomicInteger(0);

        Map resultMap = new HashMap();
        // Identity snapshot of this round's list, compared in each callback against the current
        // adapters field.
        final List roundAdapters = adapters;


        for (int i = 0; i < this.adapters.size(); i++) {
            final int index = i;
            // 加载各平台广告并收集竞价结果
            ((BannerAdapter) this.adapters.get(i)).loadAd(new AdCallback<Integer>() {

                @Override
                public void onSuccess(Integer ecpm) {
                    synchronized (BiddingAdvLoader.this) {
                    // Drops callbacks from an older round and repeated callbacks for the same
                    // index, so responseNum counts each platform once.
                    if (roundAdapters == adapters && !resultMap.containsKey(index)) {
                        AdvBidStrategyResult result = new AdvBidStrategyResult();
                        resultMap.put(index, result);
                        int responseNumber = responseNum.incrementAndGet();

                        // 成功返回的结果标记为 8
                        result.setReason((1 << 3));

                        // A missing bid counts as a bid of 0.
                        if (ecpm == null) {
                            ecpm = 0;
                        }

                        result.setEcpm(ecpm.intValue());

                        // The comparison is strict, so ties keep the earlier responder. For
                        // example, if index 2 bids 30 first and index 0 later bids 30, the winner
                        // stays 2.
                        if (winIndex.get() == -1 || ecpm.intValue() > maxEcpm.get()) {
                            maxEcpm.set(ecpm.intValue());
                            winIndex.set(index);
                        }

                        // The lowest bidder is tracked among successful responses only. Failures
                        // never set minEcpmIndex, so the "lowest" bit goes only to platforms that
                        // actually bid.
                        if (minEcpmIndex.get() == -1 || ecpm.intValue() < minEcpm.get()) {
                            minEcpm.set(ecpm.intValue());
                            minEcpmIndex.set(index);
                        }
                        // Called after every response; only the call that completes the count does
                        // any work.
                        notifyBidResult(responseNumber, winIndex.get(), maxEcpm.get(), minEcpmIndex.get(), resultMap, callback, null);
                    }
                    }
                }

                @Override
                public void onFailure(ApiException error) {
                    synchronized (BiddingAdvLoader.this) {
                    if (roundAdapters == adapters && !resultMap.containsKey(index)) {
                        AdvBidStrategyResult result = new AdvBidStrategyResult();
                        resultMap.put(index, result);
                        // Code 2 sets reason bit 2 and code 1 sets reason bit 4; other codes leave
                        // the reason unchanged. A failure never touches the winner or lowest-bid
                        // holders.
                        if (error.getCode() == 2) {
                            result.setReason((result.getReason() | (1 << 1)));
                        }
                        if (error.getCode() == 1) {
                            result.setReason((result.getReason() | (1 << 2)));
                        }

                        int responseNumber = responseNum.incrementAndGet();

                        // If this failure is the last response and no platform succeeded, this
                        // error becomes the caller's failure.
                        notifyBidResult(responseNumber, winIndex.get(), maxEcpm.get(), minEcpmIndex.get(), resultMap, callback, error);
                    }
                    }
                }
            });
        }
    }
}
