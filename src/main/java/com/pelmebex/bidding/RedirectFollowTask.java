/*
 * Follows a chain of HTTP 302 redirects, one hop per task. Each task requests its url, and when
 * the response reports 302 it starts a new task for the location carried in the response message.
 */
package com.pelmebex.bidding;

import android.text.TextUtils;

import java.net.HttpURLConnection;

public class RedirectFollowTask extends ApiRequestTask {
    public String url;

    public RedirectFollowTask(String url) {
        super(false, false);
        this.url = url;
    }

    public void startRedirectCheck() {
        NetworkRetryManager networkManager = NetworkRetryManager.getInstance(DeviceInfoProvider.getInstance().getAppContext());
        if (networkManager.isNetworkAvailable(DeviceInfoProvider.getInstance().getAppContext())) {
            executeOnExecutor(TaskExecutors.getInstance().getNetworkExecutor());
        } else {
            // Without a network the url goes to the retry manager's queue instead of being
            // requested now.
            networkManager.addRequest(url, DeviceInfoProvider.getInstance().getAppContext());
        }
    }

    @Override
    public String getUrl() {
        return url;
    }
    @Override
    public void onPostExecute(ApiResponse2 result) {

        if (result != null && result.isSuccessful()) {
            int status = result.getStatusCode();
            String redirectLocation = result.getMessage();
            // Only status 302 continues the chain. Any other status, or a failed or null result,
            // ends it here.
            if (status == HttpURLConnection.HTTP_MOVED_TEMP && !TextUtils.isEmpty(redirectLocation)) {
                new RedirectFollowTask(redirectLocation).startRedirectCheck();
            }
        }
    }
}
