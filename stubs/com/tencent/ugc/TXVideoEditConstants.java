// Stand-in for Tencent LiteAV SDK (com.tencent.liteav:LiteAVSDK_Professional, native-only): com.tencent.ugc.TXVideoEditConstants.
package com.tencent.ugc;

import android.graphics.Bitmap;
import android.widget.FrameLayout;

public class TXVideoEditConstants {
    public static final int GENERATE_RESULT_OK = 0;
    public static final int GENERATE_RESULT_FAILED = -1;
    public static final int VIDEO_COMPRESSED_720P = 3;

    public static final class TXVideoInfo {
        public Bitmap coverImage;
        public long duration;
        public long fileSize;
        public float fps;
        public int bitrate;
        public int width;
        public int height;
        public int audioSampleRate;
    }

    public static final class TXGenerateResult {
        public int retCode;
        public String descMsg;
    }

    public static final class TXPreviewParam {
        public FrameLayout videoView;
        public int renderMode;
    }

    public static final class TXRect {
        public float x;
        public float y;
        public float width;
    }

    public static final class TXSubtitle {
        public Bitmap titleImage;
        public TXRect frame;
        public long startTime;
        public long endTime;
    }
}
