package com.lanmelor.videosdk;

import java.util.Map;

/** What a reward-video ad reports besides errors: shown, closed with its code, code changes and the reward result. */
public interface AdListener extends AdErrorCallback {
    void onADShow();

    void onADClose(Integer code);

    void onCodeChanged(Integer code);

    void onResult(Map<String, Object> result, Integer code);
}
