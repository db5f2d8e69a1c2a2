package com.pelmebex.bidding;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

/**
 * Implementation of {@link Connection} using {@link java.net.URLConnection} for HTTP requests.
 */
public class HttpConnection implements Connection {
    public URLConnection connection;

    /**
     * Creates a {@link ConnectionFactory} which opens {@link HttpConnection}.
     */
    public static class ConnectionFactory implements Transport.Factory {
        public final Options options;

        /**
         * With no options, the default proxy and URLConnection's default timeouts apply.
         */
        public ConnectionFactory() {
            this(null);
        }

        public ConnectionFactory(Options options) {
            this.options = options;
        }

        public Connection openConnection(URL url) throws IOException {
            return new HttpConnection(url, options);
        }

        @Override
        public Connection openConnection(String url) throws IOException {
            return new HttpConnection(url, options);
        }
    }

    /**
     * Creates an {HttpConnection} to the given URL using the given connection options.
     *
     * @param address URL string to connect.
     * @param options Options for connection.
     */
    public HttpConnection(String address, Options options) throws IOException {
        this(new URL(address), options);
    }

    /**
     * Creates a {@link HttpConnection} to the given URL with default connection options.
     *
     * @param address URL string to connect.
     */
    public HttpConnection(String address) throws IOException {
        this(address, null);
    }

    /**
     * Creates a {@link HttpConnection} to the given URL using the given connection options.
     *
     * @param url URL to connect.
     * @param options Options for connection.
     */
    public HttpConnection(URL url, Options options) throws IOException {
        // The proxy is used only if options exist and hold a non-null proxy.
        if(options != null && Options.getProxy(options) != null)
            this.connection = url.openConnection(Options.getProxy(options));
        else
            this.connection = url.openConnection();

        // disallow HttpURLConnection auto-redirects
        if (connection instanceof HttpURLConnection)
            ((HttpURLConnection)connection).setInstanceFollowRedirects(false);

        // Each timeout is applied only when set, in milliseconds. Otherwise URLConnection's
        // default stays.
        if(options != null) {
            if(Options.getReadTimeout(options) != null)
                connection.setReadTimeout(Options.getReadTimeout(options));
            if(Options.getConnectTimeout(options) != null)
                connection.setConnectTimeout(Options.getConnectTimeout(options));
        }
    }

    @Override
    public void disconnect() {
        // HTTP connections are disconnected, which also releases any error stream. Other
        // connections close the response stream. Any IOException is ignored, so this never throws it.
        if (connection instanceof HttpURLConnection) {
            ((HttpURLConnection)connection).disconnect();
            return;
        }
        try { connection.getInputStream().close(); } catch (IOException e) {}
    }

    @Override
    public boolean setHeaderLong(String key, long value) {
        return false;
    }

    @Override
    public void addHeader(String key, String value) {
        // Headers must be added before execute(). URLConnection throws IllegalStateException after
        // it connects.
        connection.addRequestProperty(key, value);
    }

    @Override
    public void execute() throws IOException {
        connection.connect();
    }

    @Override
    public InputStream getInputStream() throws IOException {
        return connection.getInputStream();
    }

    @Override
    public int getResponseCode() throws IOException {
        if(connection instanceof HttpURLConnection)
            return (((HttpURLConnection)connection).getResponseCode());
        // Non-HTTP connections, such as file URLs, report 0.
        return 0;
    }

    @Override
    public String getHeaderField(String name) {
        return connection.getHeaderField(name);
    }

    @Override
    public Map<String,List<String>> getHeaderFields() {
        return connection.getHeaderFields();
    }

    @Override
    public Map<String,List<String>> getRequestProperties() {
        return connection.getRequestProperties();
    }

    @Override
    public boolean setRequestMethod(String name) throws ProtocolException {
        // Returns false for non-HTTP connections. It throws ProtocolException for an unknown
        // method or one set after connecting.
        if(connection instanceof HttpURLConnection) {
            ((HttpURLConnection)connection).setRequestMethod(name);
            return true;
        }
        return false;
    }

    /**
     * Options for {@link HttpConnection}.
     *
     * @see #setProxy(Proxy)
     * @see #setConnectTimeout(int)
     * @see #setReadTimeout(int)
     */
    public static class Options {
        /**
         * Null means unset. The setters box the int values.
         */
        public Integer connectTimeout, readTimeout;
        public Proxy proxy;

        /**
         * These getters don't check for null options, so callers must check first.
         */
        public static Integer getReadTimeout(Options options) {
            return options.readTimeout;
        }

        public static Integer getConnectTimeout(Options options) {
            return options.connectTimeout;
        }

        public static Proxy getProxy(Options options) {
            return options.proxy;
        }

        /**
         * Timeout construction of the connection.
         *
         * @param timeout The timeout to use.
         */
        public Options setConnectTimeout(int timeout) {
            this.connectTimeout = timeout;
            return this;
        }

        /**
         * @see URLConnection#setReadTimeout(int)
         */
        public Options setReadTimeout(int timeout) {
            this.readTimeout = timeout;
            return this;
        }

        /**
         * @see URL#openConnection(Proxy)
         */
        public Options setProxy(Proxy proxy) {
            this.proxy = proxy;
            return this;
        }
    }

}
