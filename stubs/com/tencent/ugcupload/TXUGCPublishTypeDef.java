// Stand-in for the Tencent UGC upload demo module (com.tencent.ugcupload, shipped as source with LiteAV demos):
// com.tencent.ugcupload.TXUGCPublishTypeDef.
package com.tencent.ugcupload;

import java.util.HashMap;
import java.util.Map;

public class TXUGCPublishTypeDef {
    public static final int PUBLISH_RESULT_OK = 0;
    public static final int PUBLISH_RESULT_UPLOAD_FAILED = 1004;

    public static final class TXPublishParam {
        public String signature;
        public String videoPath;
        public String coverPath;
    }

    public static final class TXPublishResult {
        public int retCode;
        public String descMsg;
        public String videoId;
        public String videoURL;

        public Map<String, String> getValueMap() {
            Map<String, String> map = new HashMap<>();
            map.put("retCode", String.valueOf(retCode));
            map.put("descMsg", String.valueOf(descMsg));
            return map;
        }
    }

    public interface ITXVideoPublishListener {
        void onPublishProgress(long uploadBytes, long totalBytes);

        void onPublishComplete(TXPublishResult result);
    }
}
