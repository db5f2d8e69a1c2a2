// Stand-in for Umeng Share (com.umeng.umsdk:share-core/share-wx/share-sina, not served): com.umeng.socialize.UMShareAPI.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {
    private static UMShareAPI instance;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    /** No platform activity is ever started here, so there is no result to route. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
