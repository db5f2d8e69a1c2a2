// Stand-in for Umeng Push (com.umeng.umsdk:push, served but native; it bundles the anet network library): anet.channel.request.BodyEntry, a request body.
package anet.channel.request;

import java.io.IOException;
import java.io.OutputStream;

public interface BodyEntry {
    String getContentType();

    int writeTo(OutputStream out) throws IOException;
}
