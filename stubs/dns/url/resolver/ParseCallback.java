// Stand-in for dns.url.resolver (a stream-address resolver library, not served): dns.url.resolver.ParseCallback.
package dns.url.resolver;

import java.util.List;

public interface ParseCallback {
    void onStartTask();

    void onSuccess(List list);

    void onFailed(int code, String msg);
}
