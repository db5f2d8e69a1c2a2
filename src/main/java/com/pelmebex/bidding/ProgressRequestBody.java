package com.pelmebex.bidding;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * Upload counterpart of ProgressResponseBody: reports written bytes / content length (0..1).
 */
public final class ProgressRequestBody extends RequestBody {
    private final RequestBody body;
    private final ProgressListener listener;

    public ProgressRequestBody(RequestBody body, ProgressListener listener) {
        this.body = body;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return body.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        final long total = contentLength();
        BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
            long written;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                written += byteCount;
                if (listener != null && total > 0) listener.onProgress((float) written / total);
            }
        });
        body.writeTo(counting);
        counting.flush();
    }
}
