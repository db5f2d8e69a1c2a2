// Stand-in for Aliyun HTTPDNS (com.aliyun.ams:alicloud-android-httpdns, not served): com.alibaba.sdk.android.httpdns.HttpDns.
// Names are resolved with the system resolver on a worker thread and cached; a lookup answers from the cache
// (null until resolved) and starts a resolution when nothing is cached.
package com.alibaba.sdk.android.httpdns;

import android.content.Context;

import java.net.InetAddress;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HttpDns {
    private static final Map<String, Service> SERVICES = new ConcurrentHashMap<>();

    public static HttpDnsService getService(Context context, String accountId, String secretKey) {
        Service service = SERVICES.get(accountId);
        if (service == null) {
            service = new Service();
            SERVICES.put(accountId, service);
        }
        return service;
    }

    static final class Service implements HttpDnsService {
        private final Map<String, String> cache = new ConcurrentHashMap<>();
        private final Map<String, Boolean> pending = new ConcurrentHashMap<>();
        private final ExecutorService resolver = Executors.newSingleThreadExecutor();
        private volatile boolean cachedIPEnabled = true;

        @Override
        public void setHTTPSRequestEnabled(boolean enabled) {
        }

        @Override
        public void setExpiredIPEnabled(boolean enabled) {
        }

        @Override
        public void setLogEnabled(boolean enabled) {
        }

        @Override
        public void setCachedIPEnabled(boolean enabled) {
            cachedIPEnabled = enabled;
        }

        @Override
        public void setPreResolveHosts(List<String> hosts) {
            for (String host : hosts) {
                resolve(host);
            }
        }

        private void resolve(final String host) {
            if (host == null || pending.put(host, Boolean.TRUE) != null) {
                return;
            }
            resolver.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        cache.put(host, InetAddress.getByName(host).getHostAddress());
                    } catch (Exception e) {
                        // unresolved names stay uncached; the caller falls back to system DNS
                    } finally {
                        pending.remove(host);
                    }
                }
            });
        }

        @Override
        public String getIpByHostAsync(String host) {
            String ip = cachedIPEnabled ? cache.get(host) : null;
            if (ip == null) {
                resolve(host);
            }
            return ip;
        }
    }
}
