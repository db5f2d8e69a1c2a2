/*
 * Extends the error callback with a loaded-config notice and a ready content view.
 */
package com.lanmelor.videosdk;

import android.view.View;

import com.ex.videosdk.bean.SDKConfigMedium;

public interface ExtendedAdListener extends AdErrorCallback {
  void onConfigLoaded(int size, SDKConfigMedium medium);

  void onViewReady(View contentView);

}
