/*
 * Wraps a pblu built by its nested Builder and exposes it again through
 * Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww. Builder passes each setting to an inherited method of pgla,
 * and build turns the builder's final result into a RequestWrapper.
 */
package com.pelmebex.bidding;

import java.util.Map;

import ms.bz.bd.c.Pgl.pblu;

public final class RequestWrapper extends pblu {
    public final pblu delegate;

    public RequestWrapper(pgla builder) {
        delegate = builder;
    }

    /**
     * The int argument is ignored; build passes 0 here and the one-argument constructor does the
     * work.
     */
    public RequestWrapper(pgla builder, int ignored) {
        this(builder);
    }

    public final pblu Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
        return delegate;
    }

    public static class Builder extends pgla<Builder> {
        /**
         * This constructor and the host variant pass the fixed value 99999 where the other two
         * take the caller's timeout.
         */
        public Builder(String method, String url) {
            super(method, url, 99999);
        }
        public Builder(String method, String url, String host) {
            super(method, url, host, 99999);
        }
        public Builder(String method, String url, int timeout) {
            super(method, url, timeout);
        }
        public Builder(String method, String url, String host, int timeout) {
            super(method, url, host, timeout);
        }
        /**
         * Each setter passes its argument to an inherited pgla method and returns this, so calls
         * can be chained before build.
         */
        public Builder setKey(String key) {
            Wwwwwwwwwwwwwwwwwwwwwww(key);
            return this;
        }
        public Builder setValue(String value) {
            Wwwwwwwwwwwwwwwwwwwwwwwww(value);
            return this;
        }
        public Builder setToken(String token) {
            Wwwwwwwwwwwwwwwwwwwwwwwwww(token);
            return this;
        }
        public Builder setParams(Map<String, String> params) {
            Wwwwwwwwwwwwwwwwwwwwwwwwwww(params);
            return this;
        }
        public Builder setTimeout(int timeout) {
            Wwwwwwwwwwwwwwwwwwwwwwwwwwww(timeout);
            return this;
        }
        public Builder setHost(String host) {
            Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(host);
            return this;
        }
        public Builder putHeader(String header, String value) {
            Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(header, value);
            return this;
        }
        /**
         * Passes the builder's result with a dummy 0 to the two-argument constructor.
         */
        public RequestWrapper build() {
            return new RequestWrapper(Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(), 0);
        }

    }
}
