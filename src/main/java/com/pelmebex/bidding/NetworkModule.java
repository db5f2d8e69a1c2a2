/*
 * Dagger module that builds the app's HTTP stack and hands out singleton services. A base
 * OkHttpClient carries either a cache or logging, plus response and header interceptors, and
 * optionally HttpDns resolution. The default client adds an auth interceptor and optional
 * certificate pinning on top of the base one, and a long-timeout client is derived from the
 * default. Retrofit instances and service interfaces are built from these clients against the API,
 * QA or tracker base URL, all through one shared Retrofit.Builder.
 */
package com.pelmebex.bidding;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.alibaba.sdk.android.httpdns.HttpDns;
import com.alibaba.sdk.android.httpdns.HttpDnsService;
import com.google.gson.Gson;
import com.obnetix.app.base.SquareApp;
import com.obnetix.app.inject.qualifier.HeaderType;
import com.obnetix.app.inject.qualifier.UseStrictTimeOut;
import com.obnetix.app.request.http.EventService;
import com.obnetix.app.request.http.QAService;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.utils.BuildVariants;

import dagger.Provides;

import java.io.File;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.CertificatePinner;
import okhttp3.Dns;
import okhttp3.OkHttpClient;
import okhttp3.internal.platform.Platform;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module
public class NetworkModule {

    public final SquareApp app;

    public NetworkModule(SquareApp app) {
        this.app = app;
    }

    @Provides
    @Singleton
    public SquareApp provideSquareApp() {
        return app;
    }

    /**
     * The default service comes from the unqualified Retrofit, and therefore from the
     * authenticated client.
     */
    @Provides
    @Singleton
    public SquareService provideSquareService(Retrofit retrofit) {
        return retrofit.create(SquareService.class);
    }

    /**
     * Service variant whose client has five-minute read and write timeouts.
     */
    @UseStrictTimeOut(false)
    @Provides
    @Singleton
    public SquareService provideStrictSquareService(@UseStrictTimeOut(false) OkHttpClient client, Retrofit.Builder retrofitBuilder) {
        // The builder is the singleton shared by every provider here, so each provider sets its
        // base URL immediately before build(). The built Retrofit keeps the URL and client that
        // were set at that moment.
        retrofitBuilder.baseUrl(BuildVariants.getApiUrl());
        return retrofitBuilder.client(client).build().create(SquareService.class);
    }

    /**
     * This service is built on the base client, without the auth interceptor or pinning.
     */
    @HeaderType("base")
    @Provides
    @Singleton
    public SquareService provideBaseSquareService(@HeaderType("base") Retrofit retrofit) {
        return retrofit.create(SquareService.class);
    }

    @Provides
    @Singleton
    public Retrofit provideRetrofit(OkHttpClient client, Retrofit.Builder retrofitBuilder) {
        retrofitBuilder.baseUrl(BuildVariants.getApiUrl());
        return retrofitBuilder.client(client).build();
    }

    /**
     * Shared builder with Gson conversion and RxJava2 call adapters; the base URL and client are
     * left for each consumer to set.
     */
    @Provides
    @Singleton
    public Retrofit.Builder provideRetrofitBuilder() {
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
    }

    @HeaderType("base")
    @Provides
    @Singleton
    public Retrofit provideBaseRetrofit(@HeaderType("base") OkHttpClient client, Retrofit.Builder builder) {
        builder.baseUrl(BuildVariants.getApiUrl());
        return builder.client(client).build();
    }

    @Provides
    @Singleton
    public QAService provideQAService(@UseStrictTimeOut(false) OkHttpClient okHttpClient, Retrofit.Builder builder) {
        builder.baseUrl(BuildVariants.getQaUrl());
        return builder.client(okHttpClient).build().create(QAService.class);
    }

    @UseStrictTimeOut(false)
    @Provides
    @Singleton
    public OkHttpClient provideStrictTimeoutClient(OkHttpClient okHttpClient) {
        // newBuilder copies the default client's settings, including its interceptors and pinner,
        // so only the timeouts change: five minutes instead of the twenty seconds set on the base
        // client.
        OkHttpClient.Builder newBuilder = okHttpClient.newBuilder();
        newBuilder.readTimeout(5, TimeUnit.MINUTES);
        newBuilder.writeTimeout(5, TimeUnit.MINUTES);
        return newBuilder.build();
    }

    @Provides
    @Singleton
    public OkHttpClient provideAuthOkHttpClient(@HeaderType("base") OkHttpClient baseOkHttpClient, AuthInterceptor interceptor) {
        OkHttpClient.Builder newBuilder = baseOkHttpClient.newBuilder();
        newBuilder.addInterceptor(interceptor);

        // A null pinner leaves pinning off. The pinner is built from whatever HpkpManager holds
        // before refreshHpkp runs below.
        CertificatePinner certificatePinner = HpkpManager.INSTANCE.buildCertificatePinner();
        if (certificatePinner != null) {
            newBuilder.certificatePinner(certificatePinner);
        }

        HpkpManager.INSTANCE.refreshHpkp();

        return newBuilder.build();
    }

    @HeaderType("base")
    @Provides
    @Singleton
    public OkHttpClient provideBaseOkHttpClient(HttpLoggingInterceptor loggingInterceptor, BaseHeaderInterceptor baseHeaderInterceptor, ResponseInterceptor responseInterceptor) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // HttpDns resolution is wired in only if the preference is on when this singleton is first
        // built; otherwise the system resolver is used.
        if (PreferenceHelper.isHttpDnsEnabled()) {
            configureHttpDns(builder);
        }

        File httpCacheDirectory = new File(SquareApp.appContext().getCacheDir(), "ok_cache");
        // The disk cache is capped at 10 * 1024 * 1024 = 10,485,760 bytes in the app cache
        // directory. It is attached only when logging is off, so builds with logging on cache no
        // responses.
        Cache cache = new Cache(httpCacheDirectory, 10 * 1024 * 1024);
        if (Logger2.enabled) {
            builder.addInterceptor(loggingInterceptor);
        } else {
            builder.cache(cache);
        }
        // Application interceptors run in the order they are added, so the response interceptor
        // wraps the header interceptor. It sees each request before the headers are added and each
        // response after the header interceptor has returned it.
        builder.addInterceptor(responseInterceptor);
        builder.addInterceptor(baseHeaderInterceptor);

        builder.readTimeout(20, TimeUnit.SECONDS);
        builder.writeTimeout(20, TimeUnit.SECONDS);

        return builder.build();
    }

    @Provides
    @Singleton
    public Gson provideGson() {
        return new Gson();
    }

    @Provides
    @Singleton
    public EventService provideEventService(OkHttpClient okHttpClient, Retrofit.Builder builder) {
        builder.baseUrl(BuildVariants.getTrackerUrl());
        return builder.client(okHttpClient).build().create(EventService.class);
    }

    @Provides
    @Singleton
    public ResponseInterceptor provideResponseInterceptor() {
        return new ResponseInterceptor();
    }

    @Provides
    @Singleton
    public HttpLoggingInterceptor provideLoggingInterceptor() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(@NonNull String message) {
                Platform.get().log(message, Platform.INFO, null);
            }
        });
        // BODY level logs the headers and full bodies of every request and response through the
        // platform logger at INFO.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return loggingInterceptor;
    }

    /**
     * Sets up HttpDns for the three configured hosts and routes every DNS lookup made by this
     * client through resolveHost.
     */
    public final void configureHttpDns(OkHttpClient.Builder builder) {
        HttpDnsService httpDnsService = HttpDns.getService(SquareApp.appContext(), "YOUR_HTTPDNS_ACCOUNT_ID", "YOUR_HTTPDNS_SECRET_KEY");

        // Hosts taken from the API, tracker and QA URLs are handed to the service for
        // pre-resolution.
        final List<String> hostList = new ArrayList<>();
        hostList.add(Uri.parse(BuildVariants.getApiUrl()).getHost());
        hostList.add(Uri.parse(BuildVariants.getTrackerUrl()).getHost());
        hostList.add(Uri.parse(BuildVariants.getQaUrl()).getHost());

        // 开启 HTTPS 请求
        httpDnsService.setHTTPSRequestEnabled(true);
        // 设置是否允许sdk返回过期的ip
        httpDnsService.setExpiredIPEnabled(true);
        // 设置log开关
        httpDnsService.setLogEnabled(false);
        // 开启内存cache
        httpDnsService.setCachedIPEnabled(true);
        // 预解析
        httpDnsService.setPreResolveHosts(hostList);

        builder.dns((host) -> {
            return resolveHost(httpDnsService, host);
        });
    }

    /**
     * Uses the IP that HttpDns returns for the host; InetAddress.getAllByName on a literal IP does
     * no further lookup. A null IP falls back to the system resolver, which throws
     * UnknownHostException if that lookup also fails.
     */
    public static List resolveHost(HttpDnsService httpDnsService, String host) throws UnknownHostException {
        // 通过HttpDNS获取IP
        String ip = httpDnsService.getIpByHostAsync(host);
        if (ip != null) {
            return Arrays.asList(InetAddress.getAllByName(ip));
        } else {
            // 如果返回空IP，走系统 DNS
            return Dns.SYSTEM.lookup(host);
        }
    }
}
