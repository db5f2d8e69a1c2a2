/*
 * Builds and inspects HTTP traffic for the app's API: header sanitizing and checking, request
 * signing, the User-Agent string, multipart body helpers, error classification and parsing, retry
 * subscriptions, and keep-alive URLs. Signed requests flow through buildSignedHeaders, which
 * combines a request id from generateRequestId (offset by the shared static timeBias), KeyCache
 * keys and a JniUtils signature that CryptoHelper then encrypts. getSignedHeaders,
 * getSignedHeadersForUrl and addHeaders are thin wrappers that first split a URL into path and
 * query. The instance methods convert error bodies through the Retrofit that the constructor has
 * injected.
 */
package com.pelmebex.bidding;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.obnetix.app.R;
import com.obnetix.app.base.SquareApp;
import com.obnetix.app.inject.qualifier.HeaderType;
import com.obnetix.app.model.data.error.ApiError;
import com.obnetix.app.utils.BuildVariants;
import com.obnetix.app.utils.JniUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;
import javax.net.ssl.SSLException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;
import okhttp3.internal.http2.ConnectionShutdownException;
import okhttp3.internal.http2.StreamResetException;

import okio.Buffer;

import retrofit2.Converter;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import com.neovisionaries.ws.client.WebSocket;

/**
 * API 相关工具类
 */
public class ApiUtils {

    /**
     * Filled in by the injection call in the constructor and used only to look up converters for
     * error bodies.
     */
    @Inject
    @HeaderType("base")
    Retrofit retrofit;

    /**
     * Millisecond offset added to the device clock when request ids are generated; being static,
     * one value is shared by every caller and changed through setTimeBias.
     */
    public static long timeBias = 0;

    /**
     * Subdirectory of the app cache dir that clearCache deletes.
     */
    public static final String CACHE_DIR_NAME = "ok_cache";
    /**
     * 10 * 1024 * 1024 = 10485760 bytes.
     */
    public static final int CACHE_SIZE_BYTES = 10 * 1024 * 1024;

    /**
     * Besides being injectable, the constructor asks the app component to inject the retrofit
     * field into this instance.
     */
    @Inject
    public ApiUtils() {
        AppComponentHolder.getAppComponent().injectNetworkHelper(this);
    }

    /**
     * Returns the same string when every code point lies in 0x20 to 0x7e; at the first code point
     * outside that range it copies the prefix and rewrites the rest, turning each bad code point,
     * tab included, into '?'. For example "café 1" becomes "caf? 1", and a supplementary character
     * becomes a single '?' because the loops step by Character.charCount.
     */
    public static String sanitizeHeaderValue(String value) {
        for (int i = 0, length = value.length(); i < length; ) {
            int c = value.codePointAt(i);
            if (c <= '\u001f' || c >= '\u007f') {
                Buffer out = new Buffer();
                // Copies the prefix already known to be valid; the inner loop then starts at i, so
                // the offending code point is the first one replaced.
                out.writeUtf8(value, 0, i);
                for (int j = i; j < length; ) {
                    int codePoint = value.codePointAt(j);
                    out.writeUtf8CodePoint((codePoint > '\u001f' && codePoint < '\u007f') ? codePoint : '?');
                    j += Character.charCount(codePoint);
                }
                return out.readUtf8();
            } else {
                i += Character.charCount(c);
            }
        }

        return value;
    }

    public static void setTimeBias(long timeBiasMillionSecond) {
        ApiUtils.timeBias = timeBiasMillionSecond;
    }

    /**
     * 发送可重试的请求
     *
     * @param observable       请求的 {@link Observable}
     * @param onResponseAction 成功回调
     * @param onFailAction     失败(重试后依然失败)回调
     * @param retryLimit       重试次数限制
     * @param <T>              请求成功的返回值类型
     */
    public static <T> void subscribeWithRetry(Observable<T> observable,
                                              Consumer<T> onResponseAction,
                                              Consumer<Throwable> onFailAction,
                                              int retryLimit) {
        // A fresh RetryHelper per call keeps the attempt count private to this request, so earlier
        // failures never use up a later request's budget.
        RetryHelper<T> retryHelper = new RetryHelper<>(retryLimit);
        retryHelper.subscribe(observable, onResponseAction, onFailAction);
    }

    /**
     * Null gives false, and only the throwable itself is tested, not its causes. The name test
     * catches types from the java.net package without listing them, while the instanceof checks
     * add HTTP error responses, OkHttp HTTP/2 stream and connection shutdowns, socket, protocol
     * and SSL errors, including their subclasses.
     */
    public static boolean isNetworkException(@Nullable Throwable throwable) {
        if (throwable == null) {
            return false;
        }
        boolean isJavaNetException = throwable.getClass().getName().contains("java.net");// java.net.UnknownHostException/java.net.NoRouteToHostException

        return isJavaNetException
                || (throwable instanceof HttpException)
                || (throwable instanceof StreamResetException) // 服务器端关闭连接错误
                || (throwable instanceof SocketException)
                || (throwable instanceof ConnectionShutdownException)
                || (throwable instanceof SocketTimeoutException)
                || (throwable instanceof ProtocolException)
                || (throwable instanceof SSLException); // SSLHandshakeException
    }

    /**
     * The argument must not be null: the first instanceof test is false for null, so the
     * class-name check would throw NullPointerException.
     */
    public static boolean isNetworkError(Throwable throwable) {
        if (throwable instanceof HttpException) {
            return true;
        }

        if (throwable.getClass().getName().contains("java.net")) {//java.net.UnknownHostException/java.net.NoRouteToHostException
            return true;
        }

        // Level 0 is the throwable itself, so at most six throwables are tested, the throwable and
        // five causes; the loop also stops when getCause returns null, and the level cap bounds a
        // cause chain that loops back on itself.
        for (int causeLevel = 0; throwable != null && causeLevel <= 5; throwable = throwable.getCause(), causeLevel++) {
            if (isNetworkException(throwable)) {
                return true;
            }
        }

        return false;
    }

    /**
     * 判断一个 URL 是否为应用内部接口
     *
     * @param url 要判断的URL
     * @return true 内部接口, false 外部接口
     */
    public static boolean isAppHost(String url) {
        // A null or empty url, or one without a host such as a relative path, is treated as
        // external.
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Uri uri = Uri.parse(url);
        String host = uri.getHost();
        if (TextUtils.isEmpty(host)) {
            return false;
        }
        // matches() needs the whole host to match: either the bare domain or a subdomain not
        // starting with a dot. "api.live.example" matches. "xlive.example" and
        // "live.example.org" do not.
        Pattern pattern = Pattern.compile("live\\.example|[^.].*\\.live\\.example");
        Matcher matcher = pattern.matcher(host);
        return matcher.matches();
    }

    /**
     * The format gives appName/com.example.liveapp (4.4.30; 422; model; Android; osVersion); with
     * app name X, model M and OS version 13 it reads X/com.example.liveapp (4.4.30; 422; M;
     * Android; 13). Locale.US keeps the number in ASCII digits, and sanitizing turns non-ASCII
     * device strings into '?' so they can go into a header.
     */
    public static String getUserAgent() {
        String appName = CommonUtils.getString(R.string.user_agent_app_name);

        return sanitizeHeaderValue(String.format(Locale.US,
                "%1$s/%2$s (%3$s; %4$d; %5$s; %6$s; %7$s)",
                appName,
                "com.example.liveapp",
                "4.4.30",
                422,
                DeviceIds.getDeviceModel(),
                "Android",
                DeviceIds.getOsVersion()));
    }

    public static MultipartBody.Part createFormPart(String key, String value) {
        return MultipartBody.Part.createFormData(key, value);
    }

    /**
     * Null text becomes an empty body instead of failing; the media type is multipart/form-data
     * even for plain text.
     */
    public static RequestBody createTextBody(@Nullable String text) {
        if (text == null) {
            text = "";
        }
        return RequestBody.create(MediaType.parse("multipart/form-data"), text);
    }

    public static String getBaseUrl() {
        return BuildVariants.getApiUrl();
    }

    /**
     * Looks only at the throwable and its direct cause and returns -1 when neither is an
     * HttpException; a null argument throws at getCause.
     */
    public static int getHttpStatusCode(Throwable throwable) {
        if (throwable instanceof HttpException) {
            HttpException error = (HttpException) throwable;
            return error.code();
        }

        if (throwable.getCause() instanceof HttpException) {
            HttpException error = (HttpException) throwable.getCause();
            return error.code();
        }
        return -1;
    }

    /**
     * Signs as a GET, using the encoded path and query exactly as they appear in the URL as the
     * signing input.
     */
    public static Map<String, String> getSignedHeadersForUrl(String url) {
        Uri uri = Uri.parse(url);
        return ApiUtils.buildGetHeaders(uri.getEncodedPath(), uri.getEncodedQuery());
    }

    /**
     * Unlike getSignedHeadersForUrl this also adds User-Agent; the raw Map type lets the String
     * map be returned as Map<String, Object>.
     */
    public static Map<String, Object> getSignedHeaders(String url, String method) {
        Uri uri = Uri.parse(url);
        Map headers = ApiUtils.buildSignedHeaders(uri.getEncodedPath(), uri.getEncodedQuery(), method);
        headers.put("User-Agent", ApiUtils.getUserAgent());
        return headers;
    }


    /**
     * Replaces the base name with "file" but keeps the text after the last dot: "photo.final.png"
     * becomes "file.png", a name without a dot is sent unchanged, and "name." gives "file.".
     */
    public static String getMultipartFileName(File file) {
        int dot = file.getName().lastIndexOf('.');
        String extension = dot < 0 ? null : file.getName().substring(dot + 1);
        if (extension == null) {
            return file.getName();
        } else {
            return "file." + extension;
        }
    }

    /**
     * An empty array gives null and a null array throws; every part is sent under the file name
     * multi_file.jpg, whatever the bytes are.
     */
    @Nullable
    public static MultipartBody.Part createImagePart(String filePathKey, byte[] data) {
        if (data.length <= 0) {
            return null;
        }
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), data);
        return MultipartBody.Part.createFormData(filePathKey, "multi_file.jpg", body);
    }

    /**
     * Same as createFilePart except that the file body is wrapped in a ProgressRequestBody
     * together with progressListener.
     */
    @Nullable
    public static MultipartBody.Part createFilePartWithProgress(String key, File file, ProgressListener progressListener) {
        if (file == null) {
            return null;
        }

        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        ProgressRequestBody rateLimitedRequestBody = new ProgressRequestBody(fileBody, progressListener);
        return MultipartBody.Part.createFormData(key, getMultipartFileName(file), rateLimitedRequestBody);
    }

    @Nullable
    public static MultipartBody.Part createFilePart(String key, File file) {
        if (file == null) {
            return null;
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        return MultipartBody.Part.createFormData(key, getMultipartFileName(file), requestBody);
    }

    /**
     * Any exception, including checkHeaderValue rejecting a saved token that holds control or
     * non-ASCII characters, is reported and leaves the result as "", so callers get an empty token
     * instead of a crash. On success the value has the form Token token=<saved token>, i=<secret
     * key>.
     */
    public static String getAuthToken() {
        String token = "";
        try {
            String userToken = AppPreferences.getInstance().getString(R.string.saved_user_token, "");
            checkHeaderValue(userToken);
            String ivKey = KeyCache.getSecretKey();
            token = String.format("Token token=%1$s, i=%2$s", userToken, ivKey);
        } catch (Exception e) {
            CrashReporter.reportException(e);
        }
        return token;
    }

    /**
     * Appends a random number from 100 to 999 after the bias-adjusted millisecond time, so the id
     * always ends in exactly three such digits: with time 1000 and Math.random() 0.5, the variable
     * named prefix is (int)(450) + 100 = 550 and the id is "1000550".
     */
    public static String generateRequestId() {
        int prefix = (int) (Math.random() * 900) + 100;
        String timestamp = String.valueOf(System.currentTimeMillis() + ApiUtils.timeBias);
        return timestamp + prefix;
    }

    /**
     * Each call makes a new request id, so the signature changes every time; the same requestId
     * and secretKey that go into the signature are also sent as headers.
     */
    public static Map<String, String> buildSignedHeaders(String path, String query, String method) {
        Map<String, String> headers = new HashMap<>(6);

        String signSalt = "SIGN_SALT_PLACEHOLDER";
        String requestId = ApiUtils.generateRequestId();
        String secretKey = KeyCache.getSecretKey();
        // A null or empty query leaves the path alone; path /a with query b=1 is signed as /a?b=1.
        if (!TextUtils.isEmpty(query)) {
            path = path + "?" + query;
        }

        String signature = JniUtils.sign(secretKey, requestId, path, method, signSalt);
        String encryptedSignature = CryptoHelper.encrypt(signature);

        // getAuthToken may return an empty string, and the header is then still added with that
        // empty value.
        headers.put("Authorization", ApiUtils.getAuthToken());
        headers.put("x-square-e", "1");
        headers.put("x-request-microsecond", requestId);
        headers.put("x-square-rnvr", secretKey);
        headers.put("x-square-hrtmzgfiv-evihrlm", "t11bjKJtMgzIzli1h5YHCw==");
        headers.put("x-square-hrtmzgfiv", encryptedSignature);
        headers.put("x-square-ivovzhv-xszmmvo", KeyCache.getVersionKey());
        return headers;
    }

    public static Map<String, String> buildGetHeaders(String path, String query) {
        return ApiUtils.buildSignedHeaders(path, query, "GET");
    }

    /**
     * Does nothing when the directory is absent.
     */
    public static void clearCache() {
        File cacheDir = SquareApp.appContext().getCacheDir();
        File directory = new File(cacheDir, ApiUtils.CACHE_DIR_NAME);
        if (directory.exists()) {
            FileUtils2.deleteRecursive(directory);
        }
    }

    /**
     * Throws IllegalArgumentException at the first char that is a control character other than
     * tab, or 0x7f and above; it works per UTF-16 char, so any non-ASCII char is rejected. Unlike
     * sanitizeHeaderValue it allows tab and never repairs the value.
     */
    public static void checkHeaderValue(String value) {
        for (int i = 0, length = value.length(); i < length; ) {
            char c = value.charAt(i);
            if ((c <= '\u001f' && c != '\t') || c >= '\u007f') {
                throw new IllegalArgumentException(Util.format(
                        "Unexpected char %#04x at %d value: %s", (int) c, i, value));
            }
            i++;
        }
    }

    /**
     * source is appended without URL encoding and a null source omits the query; liveId 42 with
     * source feed gives <base>/api/v1/keep_alive/live/42?source=feed.
     */
    public static String getKeepAliveUrl(String liveId, @Nullable String source) {
        StringBuilder sb = new StringBuilder();
        sb.append(String.format(BuildVariants.getKeepAliveUrl()
                + "/api/v1/keep_alive/live/%1$s", liveId));
        if (source != null) {
            sb.append("?source=");
            sb.append(source);
        }
        return sb.toString();
    }

    public static String getKeepAlivePublishUrl(String liveId) {
        return String.format(BuildVariants.getKeepAliveUrl()
                + "/api/v1/keep_alive/live/%1$s/publish", liveId);
    }

    public static String getKtvUrl(String liveId) {
        return String.format(BuildVariants.getKeepAliveUrl() + "/ktv/%1$s", liveId);
    }

    /**
     * Signs the socket's URI as a GET and then adds User-Agent; java.net.URI getPath and getQuery
     * return decoded text, unlike the encoded parts used by getSignedHeadersForUrl.
     */
    public static void addHeaders(WebSocket builder) {
        for (Map.Entry<String, String> entry :
                ApiUtils.buildGetHeaders(
                        builder.getURI().getPath(),
                        builder.getURI().getQuery())
                        .entrySet()
                ) {
            builder.addHeader(entry.getKey(), entry.getValue());
        }
        builder.addHeader("User-Agent", getUserAgent());
    }

    /**
     * Shows the server's error message as an error toast; reportResponseMessage below does the
     * same as a plain message toast.
     */
    public void reportResponseError(Response<?> response) {
        if (response == null) {
            return;
        }
        ToastUtils.showError(getErrorMessage(response));
    }

    public void reportResponseMessage(Response<?> response) {
        if (response == null) {
            return;
        }
        ToastUtils.showMessage(getErrorMessage(response));
    }

    /**
     * Converts the error body with Retrofit's converter for ApiError and returns its message; a
     * null response, an IOException during conversion (logged) or a null ApiError all give "".
     */
    public String getErrorMessage(Response<?> response) {
        if (response == null) {
            return "";
        }
        Converter<ResponseBody, ApiError> converter =
                retrofit.responseBodyConverter(ApiError.class, new Annotation[0]);
        ApiError error;

        try {
            error = converter.convert(response.errorBody());
        } catch (IOException e) {
            Logger2.errorThrowable(e);
            return "";
        }

        if (error != null) {
            return error.message;
        } else {
            return "";
        }
    }

    /**
     * Works like getErrorMessage for any class; it returns null for a null response or when
     * conversion throws an IOException, which is logged.
     */
    public <T> T parseErrorBody(Response<?> response, Class<T> clazz) {
        if (response == null) {
            return null;
        }
        Converter<ResponseBody, T> converter =
                retrofit.responseBodyConverter(clazz, new Annotation[0]);
        T errorBody = null;
        try {
            errorBody = converter.convert(response.errorBody());
        } catch (IOException e) {
            Logger2.errorThrowable(e);
        }

        return errorBody;
    }

    /**
     * 针对部分失败自动进行重试的Helper类
     *
     * @param <T> 请求正常的返回值类型
     */
    public static class RetryHelper<T> {
        /**
         * Counts total attempts, not extra ones: attempts starts at 1 and a retry happens only
         * while attempts < maxRetries, so retryLimit 3 allows three subscriptions and 0 or 1
         * allows only one.
         */
        public final int maxRetries;
        public int attempts = 1;

        public RetryHelper(int retryCount) {
            maxRetries = retryCount;
        }

        /**
         * Each retry subscribes to the same Observable again, and only its error path goes through
         * retryOnError.
         */
        public void subscribe(Observable<T> observable, Consumer<T> onResponseAction, Consumer<Throwable> onFailAction) {
            observable.subscribe(onResponseAction, throwable -> retryOnError(observable, onResponseAction, onFailAction, throwable));
        }

        /**
         * Only an IOException is retried; any other error, such as an HttpException, goes straight
         * to onFailAction, as does an IOException once attempts reaches maxRetries. With
         * maxRetries 3, failures on attempts 1 and 2 resubscribe and the third failure calls
         * onFailAction.
         */
        public final void retryOnError(Observable observable, Consumer onResponseAction, Consumer onFailAction, Throwable throwable) throws Exception {
            if (throwable instanceof IOException && attempts < maxRetries) {
                attempts++;
                subscribe(observable, onResponseAction, onFailAction);
            } else {
                onFailAction.accept(throwable);
            }
        }
    }
}
