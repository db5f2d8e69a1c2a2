/*
 * Reports background-music playback from a live pusher. Subclasses supply the current Accompany.
 * The start and complete callbacks log it through Logger2 and send it to Analytics, and the
 * completion event also carries the error code. Progress callbacks are ignored.
 */
package com.pelmebex.bidding;

import androidx.annotation.Nullable;

import com.obnetix.app.model.db.Accompany;
import com.tencent.rtmp.TXLivePusher;

import java.util.HashMap;
import java.util.Map;

public abstract class AbsAccompanyPlayListener implements TXLivePusher.OnBGMNotify {
    public final String tag = "AbsAccompanyPlayListener";

    @Nullable
    public abstract Accompany getAccompany();

    @Override
    public void onBGMStart() {
        Logger2.debug(tag, "onBGMStart " + accompanyInfo());
        Analytics.trackEventWithParam("KTV_bgmStart", "accompany", accompanyInfo());
    }

    @Override
    public void onBGMProgress(long progress, long duration) {

    }

    @Override
    public void onBGMComplete(int err) {
        Map<String, String> param = new HashMap<>();
        param.put("accompany", accompanyInfo());
        param.put("err", String.valueOf(err));
        Analytics.trackEvent("KTV_bgmComplete", param);
        Logger2.debug(tag, "onBGMComplete " + accompanyInfo());
    }

    /**
     * Returns an empty string when there is no accompany, so callers get text without a null
     * check.
     */
    public String accompanyInfo() {
        Accompany accompany = getAccompany();
        if (accompany != null) {
            return accompany.toString();
        } else {
            return "";
        }
    }
}
