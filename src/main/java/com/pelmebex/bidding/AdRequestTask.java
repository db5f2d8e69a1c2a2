package com.pelmebex.bidding;

import android.annotation.TargetApi;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.dalrilor.ad.internal.utilities.DeviceInfo;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.SoftReference;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * Runs one bid request off the main thread and reports back on it. setCallback must run before
 * execute, since sendRequest, handleResult and notifyError all read callbackRef without a null
 * check.
 */
public class AdRequestTask extends AsyncTask {

    /**
     * One shared instance returned by every failure path in sendRequest, so it must not be
     * modified.
     */
    public static final AdAssetInfo FAILURE_RESULT = new AdAssetInfo(true);
    public static final String EMULATOR = TextCodec.process("emulator");

    /**
     * Mutable holder read by the AdRequestTask(RequestParams) constructor. Its sets are wrapped
     * there, not copied, so later additions still show through the task.
     */
    public static final class RequestParams {
        public Date timestamp;
        public String adType;
        public int requestCount = -1;
        public final HashSet<String> blockedKeys = new HashSet<>();

        public final Bundle extras = new Bundle();
        public final HashSet<String> categories = new HashSet<>();
        public boolean isTest = false;
        public boolean secure;
        public String priority;
        public int attempts = -1;

        public static String getAdType(RequestParams params) {
            return params.adType;
        }

        public static int getRequestCount(RequestParams params) {
            return params.requestCount;
        }

        public static Date getTimestamp(RequestParams params) {
            return params.timestamp;
        }

        public static HashSet getBlockedKeys(RequestParams params) {
            return params.blockedKeys;
        }

        public static Bundle getExtras(RequestParams params) {
            return params.extras;
        }

        public static HashSet getCategories(RequestParams params) {
            return params.categories;
        }

        public static boolean isTest(RequestParams params) {
            return params.isTest;
        }

        public static String getPriority(RequestParams params) {
            return params.priority;
        }

        public static int getAttempts(RequestParams params) {
            return params.attempts;
        }

        public static boolean isSecure(RequestParams params) {
            return params.secure;
        }


        public void setAdType(String adType) {
            this.adType = adType;
        }

        public int getRequestCount() {
            return requestCount;
        }

        public void setRequestCount(int requestCount) {
            this.requestCount = requestCount;
        }

        public void addBlockedKey(String key) {
            blockedKeys.add(key);
        }

        public Set<String> getBlockedKeys() {
            return blockedKeys;
        }

        /**
         * Extras are keyed by the adapter's class name: one bundle per adapter class, and a second
         * put replaces the first.
         */
        public void putExtra(Class<? extends MediationAdapter> adapter, Bundle extra) {
            extras.putBundle(adapter.getName(), extra);
        }

        public Bundle getExtra(Class<? extends MediationAdapter> adapter) {
            return extras.getBundle(adapter.getName());
        }

        public void addCategory(String category) {
            categories.add(category);
        }

        public void setTest(boolean test) {
            attempts = test ? 1 : 0;
        }

        public void setPriority(String priority) {
            this.priority = priority;
        }

        public String getAdType() {
            return adType;
        }

        public void setTimestamp(Date timestamp) {
            this.timestamp = timestamp;
        }

        public Date getTimestamp() {
            return this.timestamp;
        }

        public void setSecure(boolean secure) {
            this.secure = secure;
        }

        public RequestOptions toBuilder() {
            return new RequestOptions(this.timestamp, this.requestCount, this.blockedKeys, false);
        }
    }

    public Date timestamp;
    public String token;
    public String appId;
    public boolean enabled;
    public int attempts;
    public boolean verbose;
    public final Set<String> categories;
    public final Set<String> packageNames;
    public final Bundle extras;

    /**
     * Soft so the task does not keep the ad unit alive. Every get() may return null once memory is
     * reclaimed.
     */
    public SoftReference<AdUnitConfig> callbackRef;
    public int requestCount;

    @Override
    public Object doInBackground(Object[] voids) {
        return sendRequest((Void[]) voids);
    }

    @Override
    public void onPostExecute(Object adAssetInfo) {
        handleResult((AdAssetInfo) adAssetInfo);
    }

    /**
     * Runs instead of onPostExecute once the task is cancelled.
     */
    @Override
    @TargetApi(11)
    public void onCancelled(Object adAssetInfo) {
        handleCancelled((AdAssetInfo) adAssetInfo);
    }

    /**
     * Returns null when the ad unit is gone or has no params, which handleResult reports as error
     * 2. Returns FAILURE_RESULT on a non-200 status or any exception, otherwise the parsed
     * response.
     */
    public AdAssetInfo sendRequest(Void... params) {

        final AdUnitConfig adUnitConfig = callbackRef.get();
        if (adUnitConfig == null) return null;

        AdRequestParams2 adRequestParams = adUnitConfig.getRequestParams();
        if (adRequestParams == null) return null;

        try {
            // prefetch requests ask for preloaded slots instead of a single placement
            boolean isVideoCache = false;
            // Prefetch switches the request type to REQ_WIFI_PRELOAD and sends one slot per
            // preload id instead of the placement.
            if (adRequestParams.getAdType() == AdFormat.PREFETCH) {
                isVideoCache = true;
            }
            AdSdkManager adSdkManager = AdSdkManager.getInstance();
            DeviceInfo deviceInfo = DeviceInfo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();

            ClientInfo.DeviceData app = new ClientInfo.DeviceData.Builder()
                    .setSdkUid(deviceInfo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww).setOs(DeviceInfo.Wwwwwwwwwwwwwww)
                    .setImei(DeviceIdentifiers.getImei(AdSdkManager.getInstance().appContext))
                    .setAndroidId(DeviceIdentifiers.getAndroidId(AdSdkManager.getInstance().appContext))
                    .setMac(DeviceIdentifiers.getMac(AdSdkManager.getInstance().appContext))
                    .setOaid(deviceInfo.Wwwwwwwwwwwwwwwwwwwwwww).setGaid(deviceInfo.Wwwwwwwwwwwwwwwwwwwwww).setSerialNumber("")
                    .setManufacturer(deviceInfo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww).setPlatform(NetworkConstants.PlatformType.PLATFORM_ANDROID)
                    .setBrand(deviceInfo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww).setModel(deviceInfo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww)
                    .setOsVersion(deviceInfo.Wwwwwwwwwwwwwwwwwwwwwwwwwwww).setScreenWidth(deviceInfo.Wwwwwwwwwwwwwwwwwwwwwwwwwww)
                    .setScreenHeight(deviceInfo.Wwwwwwwwwwwwwwwwwwwwwwwwww).setScreenDensity(deviceInfo.Wwwwwwwwwwwwwwwwwwwwwwwww)
                    .setLanguage(deviceInfo.Wwwwwwwwwwwwwwwwwwwwwwww)
                    .setDeviceType(deviceInfo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
                    .setUserAgent(deviceInfo.Wwwwwwwwwwwwwwwwwwwww)
                    .setRooted(deviceInfo.Wwwwwwwwwwwwwwwwwwww)
                    .setBootMark(DeviceInfo.Wwwwwwwwwwwwww).setUpdateMark(DeviceInfo.Wwwwwwwwwwwww)
                    .setTimeZone(deviceInfo.Wwwwwwwwwwwwwwwwwww).setAppList(deviceInfo.Wwwwwwwwwwwwwwwwwwwwwwwwwwww())
                    .build();

            LocationCache locationCache = LocationCache.getInstance();
            ClientInfo.GeoData locate = new ClientInfo.GeoData.Builder()
                    .setLatitude(locationCache.latitude).setLongitude(locationCache.longitude)
                    .build();

            BidProtocol.BidRequest.Builder requestBuilder = new BidProtocol.BidRequest.Builder().setSdkVersion("3.5.0.9")
                    .setSourceType(NetworkConstants.SourceType.SRC_APP)
                    .setNetwork(NetworkUtils.getNetworkType(AdSdkManager.getInstance().appContext)).setRequestType(!isVideoCache ? NetworkConstants.RequestType.REQ_AD : NetworkConstants.RequestType.REQ_WIFI_PRELOAD)
                    .setRequestId(EnvInfo.newRequestId())
                    .setAppInfo(adSdkManager.getAppInfo())
                    .setDeviceData(app)
                    .setGeoData(locate)
                    .setNetwork(EnvInfo.getConnectionInfo(adRequestParams.getContext()))
                    .setCarrier(EnvInfo.getCarrier(adRequestParams.getContext()))
                    .setOrientation(EnvInfo.getOrientation(adRequestParams.getContext()))
                    .setLocale(EnvInfo.getLocale(adRequestParams.getContext()));

            if (isVideoCache) {
                // Null or empty ids are skipped. If none remain, the request goes out with no
                // slots.
                for (String videoCacheAppName : AdSdkManager.getInstance().getPreloadSlotIds()) {
                    if(!BiddingStrings.isNullOrEmpty(videoCacheAppName)) {
                        requestBuilder.addAdSlot(new BidProtocol.AdSlot.Builder()
                                .setSlotId(videoCacheAppName)
                                .setAdSize(adRequestParams.getAdSize())
                                .build()
                        );
                    }
                }
            } else {
                // A normal request carries exactly one slot, with the placement id, size and ad
                // count.
                requestBuilder.addAdSlot(new BidProtocol.AdSlot.Builder()
                        .setSlotId(adRequestParams.getPlacementId())
                        .setAdSize(adRequestParams.getAdSize())
                        .setAdCount(adRequestParams.getAdCount())
                        .build()
                );
            }

            BidProtocol.BidRequest sdkRequest = requestBuilder.build();


            // The body is the resolved form of the request's toString(). getBytes() with no
            // charset uses the platform default, which is UTF-8 on Android.
            byte[] requestContent = ScriptResolver.resolve(ContextProvider.provide(), sdkRequest.toString()).getBytes();

            Logger5.debug("tobin", "sdkRequest:" + sdkRequest.toString());
            String baseUrl = AdSdkManager.getInstance().getRequestBaseUrl();
            Logger5.debug("tobin", "getRequestBaseUrl:" + baseUrl);

            SdkLog.setUserAgent(sdkRequest.toString());
            SdkLog.info(SdkLog.requestTag, SdkLog.getStringWithString(com.dalrilor.ad.R.string.fetch_url, SdkLog.getUserAgent()));

            // A bad base URL throws MalformedURLException here and ends in FAILURE_RESULT.
            final URL url = new URL(baseUrl);
            final HttpURLConnection urlConnection = openConnection(url);
            // The body is written before connect(). getOutputStream has already opened the
            // connection, so the later connect() does nothing.
            setRequestHeaders(urlConnection, requestContent);

            urlConnection.connect();

            // Only exactly 200 counts as success, so 204 or any redirect status also fails.
            if (!checkHttpStatus(urlConnection.getResponseCode())) {
                return FAILURE_RESULT;
            }

            // An empty body is only logged; parsing still runs on it.
            if (urlConnection.getContentLength() == 0) {
                SdkLog.errorWithException(SdkLog.httpTag, SdkLog.getStringRes(com.dalrilor.ad.R.string.response_blank));
            }

            InputStream httpInputStream = urlConnection.getInputStream();
            AdConfig.Response response = AdConfig.Response.parse(httpInputStream);
            httpInputStream.close();

            return new AdAssetInfo(response, urlConnection.getHeaderFields(), adRequestParams.getAdType());
        } catch (MalformedURLException e) {
            SdkLog.errorWithException(SdkLog.requestTag, SdkLog.getStringRes(com.dalrilor.ad.R.string.http_url_malformed));
            return FAILURE_RESULT;
        } catch (IOException e) {
            SdkLog.errorWithException(SdkLog.requestTag, SdkLog.getStringRes(com.dalrilor.ad.R.string.http_io));
            return FAILURE_RESULT;
        } catch (SecurityException e) {
            SdkLog.errorWithException(SdkLog.requestTag, SdkLog.getStringRes(com.dalrilor.ad.R.string.permissions_internet));
            return FAILURE_RESULT;
        } catch (IllegalArgumentException e) {
            SdkLog.errorWithException(SdkLog.requestTag, SdkLog.getStringRes(com.dalrilor.ad.R.string.http_unknown));
            return FAILURE_RESULT;
        } catch (Exception e) {
            e.printStackTrace();
            SdkLog.errorWithException(SdkLog.requestTag, Log.getStackTraceString(e));

            SdkLog.errorWithException(SdkLog.requestTag, SdkLog.getStringRes(com.dalrilor.ad.R.string.unknown_exception));
            return FAILURE_RESULT;
        }
    }

    public final boolean checkHttpStatus(int code) {
        boolean success = true;
        if (code != HttpURLConnection.HTTP_OK) {
            success = false;
            SdkLog.info(SdkLog.httpTag, SdkLog.getStringWithInt(com.dalrilor.ad.R.string.http_bad_status, code));
        }
        return success;
    }

    public final void setRequestHeaders(HttpURLConnection urlConnection, byte[] requestData) throws IOException {
        //设置请求的头

        urlConnection.setRequestProperty("User-Agent", AdSdkManager.getInstance().userAgent);

        urlConnection.setRequestProperty("Content-Type", "application/json");
        urlConnection.setRequestProperty("Accept", "application/json");

        // The Cookie header is sent only when a cached cookie is non-empty.
        String cookie = CookieCache.getCookie();

        if (!TextUtils.isEmpty(cookie)) {
            urlConnection.setRequestProperty("Cookie", cookie);
        }

        urlConnection.setRequestProperty("Connect-Length", Integer.toString(requestData.length));
        // 写入请求正文 requestBody
        urlConnection.setFixedLengthStreamingMode(requestData.length);
        // Fixed-length mode must be set before this call. Writing more or fewer than
        // requestData.length bytes makes the stream throw.
        OutputStream out = urlConnection.getOutputStream();// 输出流
        out.write(requestData); // 输出to服务器 requestbody
        out.flush();
        out.close();
    }

    public void setCallback(AdUnitConfig unitConfig) {
        // Assigned first because notifyError below reads callbackRef.
        callbackRef = new SoftReference<>(unitConfig);

        AdRequestParams2 adRequestParams = unitConfig.getRequestParams();
        // A missing params or context reports error 0 and cancels. A disallowed package reports
        // error 2 and cancels. Both reports happen here, on the caller's thread.
        if (adRequestParams == null || adRequestParams.getContext() == null) {
            notifyError(0);
            cancel(true);
            return;
        }
        // Only the application context is kept, not the caller's context.
        AppContextHolder.init(adRequestParams.getContext().getApplicationContext());
        NetworkUtils.init(adRequestParams.getContext().getApplicationContext());
        if (!PackageChecker.getInstance(adRequestParams.getContext().getApplicationContext())
                .isAllowed(adRequestParams.getContext())) {
            notifyError(2);
            cancel(true);
        }
    }

    /**
     * extras stays null with this constructor, so code using it must allow for that.
     */
    public AdRequestTask() {
        packageNames = new HashSet<>();
        extras = null;
        categories = new HashSet<>();
    }

    /**
     * Fields map across under different names: adType goes to appId, priority to token, isTest to
     * enabled, secure to verbose. extras is the same Bundle instance, not a copy.
     */
    public AdRequestTask(RequestParams input) {
        timestamp = RequestParams.getTimestamp(input);
        appId = RequestParams.getAdType(input);
        requestCount = RequestParams.getRequestCount(input);
        packageNames = Collections.unmodifiableSet(RequestParams.getBlockedKeys(input));
        extras = RequestParams.getExtras(input);
        categories = Collections.unmodifiableSet(RequestParams.getCategories(input));
        enabled = RequestParams.isTest(input);
        token = RequestParams.getPriority(input);
        attempts = RequestParams.getAttempts(input);
        verbose = RequestParams.isSecure(input);
    }

    /**
     * A null result and a failed result both report error 2. A loaded ad is dropped without notice
     * if the ad unit has been reclaimed.
     */
    public void handleResult(AdAssetInfo adAssetInfo) {
        if (adAssetInfo == null) {
            SdkLog.error(SdkLog.httpTag, SdkLog.getStringRes(com.dalrilor.ad.R.string.no_response));
            notifyError(2);
        } else {
            if(adAssetInfo.isFailed()){
                notifyError(2);
            }else{
                AdUnitConfig cb = callbackRef.get();
                if (cb != null) {
                    cb.onAdLoaded(adAssetInfo);
                }

            }

        }
    }

    @TargetApi(11)
    public void handleCancelled(AdAssetInfo adAssetInfo) {
        // The base onCancelled(Object) forwards to the no-argument onCancelled.
        super.onCancelled(adAssetInfo);
        SdkLog.debug(SdkLog.httpTag, SdkLog.getStringRes(com.dalrilor.ad.R.string.cancel_request));
    }

    /**
     * endRequest runs even when the ad unit is gone, so the request log is always closed.
     */
    public final void notifyError(int errorCode) {
        final AdUnitConfig cb = callbackRef.get();
        if (cb != null) {
            cb.onRequestFailed(errorCode);
        }
        SdkLog.endRequest();
    }

    public final HttpURLConnection openConnection(URL url) throws IOException {
        final HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
        // Connecting and reading each get 5000 ms, so a slow server can hold the task for up to
        // about 10 s.
        urlConnection.setConnectTimeout(5000);
        urlConnection.setReadTimeout(5000);
        // Output must be enabled before setRequestHeaders writes the POST body.
        urlConnection.setDoOutput(true);
        urlConnection.setDoInput(true);
        urlConnection.setUseCaches(false);
        urlConnection.setRequestMethod("POST");
        return urlConnection;
    }
}
