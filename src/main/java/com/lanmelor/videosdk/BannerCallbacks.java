/*
 * Banner callbacks for a loaded config at a position and for a banner view being shown or closed,
 * plus the inherited error callback.
 */
package com.lanmelor.videosdk;

import android.view.View;

import com.ex.videosdk.bean.SDKConfigMedium;

public interface BannerCallbacks extends AdErrorCallback {

    void onConfigLoaded(int position, SDKConfigMedium conf);

    void onBannerShown(View container);

    void onBannerClosed(View container);

}
