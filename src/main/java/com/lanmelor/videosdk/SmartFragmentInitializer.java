package com.lanmelor.videosdk;

import com.ex.videosdk.bean.VideoDetailBean;

/**
 * Receives the video whose fragment data the implementer fills in.
 */
public interface SmartFragmentInitializer {
    public void initSmartFragmentData(VideoDetailBean bean);
}
