// Stand-in for Aliyun HTTPDNS (com.aliyun.ams:alicloud-android-httpdns, not served): com.alibaba.sdk.android.httpdns.HttpDnsService.
package com.alibaba.sdk.android.httpdns;

import java.util.List;

public interface HttpDnsService {
    void setHTTPSRequestEnabled(boolean enabled);

    void setExpiredIPEnabled(boolean enabled);

    void setLogEnabled(boolean enabled);

    void setCachedIPEnabled(boolean enabled);

    void setPreResolveHosts(List<String> hosts);

    String getIpByHostAsync(String host);
}
