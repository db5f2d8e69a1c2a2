/*
 * Declares the settable parts of an outgoing HTTP request: connect and read timeouts, headers,
 * parameters, method, URL, body entry, retry and redirect settings, charset and a business id,
 * plus a map of extra headers. It holds no behaviour itself, so how headers combine or when
 * retries happen is left to implementations.
 */
package com.pelmebex.bidding;

import anet.channel.request.BodyEntry;

import java.net.URI;
import java.net.URL;
import java.util.List;
import java.util.Map;

public interface HttpRequest {
    public void setConnectTimeout(int timeout);

    public void setReadTimeout(int timeout);

    public int getConnectTimeout();

    public int getReadTimeout();

    public void appendHeader(HttpHeader header);

    public void setHeaders(List<HttpHeader> headerList);

    public List<HttpHeader> getHeaders();

    public void setParams(List<HttpParam> paramList);

    public List<HttpParam> getParams();

    public void setMethod(String method);

    public String getMethod();

    /**
     * The certificate, redirect-enabled, retry-count and URI/URL-object accessors are deprecated,
     * while setFollowRedirects, setRetryInterval and the string URL methods are not.
     */
    @Deprecated
    public void setCertOptions(CertOptions userInfo);

    @Deprecated
    public void setRedirectEnabled(boolean isRedirectEnabled);

    public void setFollowRedirects(boolean followRedirects);

    @Deprecated
    public CertOptions getCertOptions();

    @Deprecated
    public boolean isAutoRedirect();

    @Deprecated
    public void setRetryTimes(int retryTimes);

    public void setRetryInterval(int interval);

    public boolean isRetryEnabled();

    public int getRetryTimes();

    public void setBodyEntry(BodyEntry bodyEntry);

    public BodyEntry getBodyEntry();

    public String getHeader(String name);

    /**
     * Returns an array, so one name can map to several headers, whereas getHeader returns a single
     * string.
     */
    public HttpHeader[] getHeadersByName(String name);

    public void setUrl(String url);

    @Deprecated
    public void setUri(URI url);

    public String getUrlString();

    @Deprecated
    public URI getUri();

    @Deprecated
    public URL getUrlObject();

    public void setHeader(String name, String value);

    public void removeHeader(HttpHeader header);

    public void addHeader(String name, String value);

    public void setCharset(String charSet);

    public String getCharset();

    public void setBizId(String bizId);

    public String getBizId();

    public String getUrl();

    public Map<String, String> getExtHeaders();
}
