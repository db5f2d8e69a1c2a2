/*
 * Holds a fixed host and port pair and formats it as host:port.
 */
package com.pelmebex.bidding;

public class HostPort {

    public final String host;
    public final int port;
    public transient String cachedString;

    public HostPort(String host, int port) {
        this.host = host;
        this.port = port;
    }

    public int getPort() {
        return port;
    }

    public String getHost() {
        return host;
    }

    /**
     * Formats once and reuses the result, e.g. localhost and 8080 give localhost:8080.
     */
    @Override
    public String toString() {
        if (cachedString == null) {
            cachedString = String.format("%s:%d", host, port);
        }
        return cachedString;
    }
}
