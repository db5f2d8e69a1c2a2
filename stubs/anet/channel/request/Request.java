// Stand-in for Umeng Push (com.umeng.umsdk:push, served but native; it bundles the anet network library): anet.channel.request.Request, an immutable request with
// a builder that copies it.
package anet.channel.request;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class Request {
    private final String url;
    private final String method;
    private final Map<String, String> headers;
    private final BodyEntry body;

    private Request(Builder b) {
        this.url = b.url;
        this.method = b.method;
        this.headers = Collections.unmodifiableMap(new LinkedHashMap<>(b.headers));
        this.body = b.body;
    }

    public String getUrlString() {
        return url;
    }

    public String getMethod() {
        return method;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public BodyEntry getBodyEntry() {
        return body;
    }

    public Builder newBuilder() {
        Builder b = new Builder();
        b.url = url;
        b.method = method;
        b.headers.putAll(headers);
        b.body = body;
        return b;
    }

    public static class Builder {
        private String url;
        private String method = "GET";
        private final Map<String, String> headers = new LinkedHashMap<>();
        private BodyEntry body;

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setMethod(String method) {
            this.method = method;
            return this;
        }

        public Builder addHeader(String name, String value) {
            headers.put(name, value);
            return this;
        }

        public Builder setBody(BodyEntry body) {
            this.body = body;
            return this;
        }

        public Request build() {
            return new Request(this);
        }
    }
}
