// Stand-in for Umeng Push (com.umeng.umsdk:push, served but native; it bundles the anet network library): anetwork.channel.aidl.ParcelableHeader.
package anetwork.channel.aidl;

import java.util.Map;

public class ParcelableHeader {
    private final int responseCode;
    private final Map<String, ?> header;

    public ParcelableHeader(int responseCode, Map<String, ?> header) {
        this.responseCode = responseCode;
        this.header = header;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public Map<String, ?> getHeader() {
        return header;
    }
}
