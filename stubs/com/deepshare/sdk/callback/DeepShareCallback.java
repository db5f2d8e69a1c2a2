// Stand-in for DeepShare (com.deepshare.sdk, not served): com.deepshare.sdk.callback.DeepShareCallback.
package com.deepshare.sdk.callback;

import org.json.JSONObject;

public interface DeepShareCallback {
    void onSuccess(JSONObject data);

    void onFailed(String error);
}
