/*
 * Installs itself as the process-wide default uncaught-exception handler on construction, keeping
 * the previous handler. On a crash it posts the exception text and stack trace as a form to the
 * crash-log endpoint under ApiConfig.baseUrl. It then waits five seconds so the asynchronous
 * upload can run, and finally passes the crash on to the previous handler.
 */
package com.lanmelor.videosdk;

import android.util.Log;

import java.io.IOException;
import java.util.Arrays;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class CrashLogHandler implements Thread.UncaughtExceptionHandler {
    public Thread.UncaughtExceptionHandler defaultHandler = null;

    public CrashLogHandler() {
        // The previous handler is captured before being replaced, so that every crash can still be
        // forwarded to it.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    public final void reportCrash(Throwable throwable) {
        FormBody requestBody = new FormBody.Builder()
                .add("message", throwable.toString())
                .add("trace", Arrays.toString(throwable.getStackTrace()))
                .build();

        OkHttpClient okHttpClient = new OkHttpClient();
        Request request = new Request.Builder()
                .url(ApiConfig.baseUrl+"bcsdklog/crash_log")
                .post(requestBody)
                .build();
        // enqueue runs the request on OkHttp's dispatcher thread, so reportCrash returns at once.
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("VideoSDKCrashHandler", "onFailure: ", e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        Log.e("VideoSDKCrashHandler", "onResponse: " + response.body().string());
                    } else {
                        Log.e("VideoSDKCrashHandler", "onResponse: null");
                    }
                } else {
                    Log.e("VideoSDKCrashHandler", "onResponse: isSuccessful false");
                    // The response is closed here to release the connection; on success,
                    // body().string() reads the body and closes it.
                    response.close();
                }
            }
        });

        Log.e("VideoSDKCrashHandler", "Uncaught Exception", throwable);
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        reportCrash(e);

        try {
            // The crashing thread blocks for five seconds so the background upload has a chance to
            // finish.
            Thread.sleep(5000);
        } catch (InterruptedException ex) {
            throw new RuntimeException(ex);
        }

        defaultHandler.uncaughtException(t, e);
    }
}
