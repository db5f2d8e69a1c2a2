/*
 * An ApiCallback over a raw ResponseBody. onResponse has no statements, so any response body
 * delivered to it goes unread.
 */
package com.obnetix.app.ui.liveshow;

import com.pelmebex.bidding.HttpResponse;
import com.pelmebex.bidding.ApiCallback;

import okhttp3.ResponseBody;

public class LivePublishActivity$EmptyResponseCallbackD extends ApiCallback<ResponseBody> {
  public final LivePublishActivity activity;

  public LivePublishActivity$EmptyResponseCallbackD(LivePublishActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(HttpResponse<ResponseBody> response) {
  }
}
