// Stand-in for dns.url.resolver (a stream-address resolver library, not served): dns.url.resolver.UrlParser.
// The URL's host is resolved with the system resolver on a worker thread; the callback gets the addresses
// (as strings), or a failure.
package dns.url.resolver;

import android.net.Uri;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

public class UrlParser {
    public static final int ERROR_NO_HOST = -1;
    public static final int ERROR_UNRESOLVED = -2;

    public static void parse(final String url, int type, final ParseCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                callback.onStartTask();
                String host = url == null ? null : Uri.parse(url).getHost();
                if (host == null || host.isEmpty()) {
                    callback.onFailed(ERROR_NO_HOST, "no host in " + url);
                    return;
                }
                try {
                    List<String> addresses = new ArrayList<>();
                    for (InetAddress address : InetAddress.getAllByName(host)) {
                        addresses.add(address.getHostAddress());
                    }
                    callback.onSuccess(addresses);
                } catch (Exception e) {
                    callback.onFailed(ERROR_UNRESOLVED, String.valueOf(e.getMessage()));
                }
            }
        }, "UrlParser").start();
    }
}
