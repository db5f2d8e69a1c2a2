package com.pelmebex.bidding;

import android.text.TextUtils;

import com.liulishuo.filedownloader.model.FileDownloadHeader;

import java.io.IOException;
import java.net.ProtocolException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Opens a download connection for a {@link ConnectProfile}; a retry is signalled to the caller
 * with a {@link ConnectTask.RetryException}.
 */
public class ConnectTask {
    public final int id;

    public final String url;

    public ConnectProfile model;
    public String etag;

    public final FileDownloadHeader header;

    public Map<String, List<String>> responseHeaderFields;
    public List<String> redirectLocations;

    /**
     * Extends Throwable, not Exception, so catch (Exception) blocks do not intercept it. It is an
     * inner class, so it needs an enclosing ConnectTask.
     */
    public class RetryException extends Throwable {
    }

    public static class Builder {
        public Integer id;
        public ConnectProfile model;
        public String url;
        public String etag;
        public FileDownloadHeader header;

        public ConnectTask.Builder setEtag(String etag) {
            this.etag = etag;
            return this;
        }

        public ConnectTask.Builder setHeader(final FileDownloadHeader header) {
            this.header = header;
            return this;
        }

        public ConnectTask.Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public ConnectTask.Builder setId(int id) {
            this.id = id;
            return this;
        }

        public ConnectTask.Builder setModel(ConnectProfile model) {
            this.model = model;
            return this;
        }

        public ConnectTask build() {
            // id, model and url are required, while etag and header may stay null. id is an
            // Integer so that an unset id shows as null.
            if (id == null || model == null || url == null) {
                throw new IllegalArgumentException();
            }

            return new ConnectTask(model, id, url, etag, header);
        }
    }

    public ConnectTask(final ConnectProfile model, final int id, final String url,
                       final String etag, final FileDownloadHeader header) {
        this.id = id;
        this.url = url;
        this.etag = etag;
        this.header = header;

        this.model = model;
    }

    /**
     * Update the current {@code profile} to the given downloaded offset.
     *
     * @param downloadedOffset The offset reached by the download so far.
     */
    public void updateProfile(long downloadedOffset) {
        // Equal offsets mean nothing was downloaded since the last profile, so the model is kept
        // as is.
        if (downloadedOffset == model.currentOffset) {
            DownloadLog.debug(this, "no data download, no need to update");
            return;
        }

        // Remaining bytes shrink by the bytes just downloaded. For example, contentLength 1000,
        // currentOffset 200 and downloadedOffset 500 give 700.
        final long remainedSofar = model.contentLength -
                (downloadedOffset - model.currentOffset);

        // Replaces the model rather than changing it: startOffset and endOffset are kept, and the
        // current offset moves to downloadedOffset.
        final ConnectProfile temporaryModel = ConnectProfile.Factory.create(model
                        .startOffset, downloadedOffset, model
                        .endOffset,
                remainedSofar);
        model = temporaryModel;

        if (DownloadLog.enabled) {
            DownloadLog.verbose(this, "after update profile:%s", model);
        }
    }

    /**
     * Re-build resume build with the given {@code profile} and {@code responseEtag}, it is going to
     * throw an {@link ConnectTask.RetryException} to notify caller retry.
     *
     * @param resumeModel The new model to re-connect on resume-from-break-points.
     * @param etag        The new etag to re-connect on resume-from-break-points.
     * @throws ConnectTask.RetryException always, once the new model and etag are stored.
     */
    public void retryWith(final ConnectProfile resumeModel, final String etag) throws ConnectTask.RetryException {
        // A null model is rejected before any state is changed.
        if (resumeModel == null) throw new IllegalArgumentException();

        model = resumeModel;
        this.etag = etag;

        // Always reached, so the caller must catch this and reconnect using the stored model and
        // etag.
        throw new ConnectTask.RetryException();
    }

    /**
     * Get whether the connection is resumable or not.
     *
     * @return Whether the connection is resumable.
     */
    public boolean isResumable() {
        // Resumable only once some bytes have been reached; an offset of 0 means starting from the
        // beginning.
        return model.currentOffset > 0;
    }

    /**
     * Get the header fields recorded during {@link #connect()}.
     *
     * @return The header fields of the connection.
     */
    public Map<String, List<String>> getResponseHeaderFields() {
        return responseHeaderFields;
    }

    public ConnectProfile getModel() {
        return model;
    }

    public String getRedirectLocation() {
        // null before connect() and empty when no redirect happened. Otherwise the last entry is
        // the final location.
        if (redirectLocations == null || redirectLocations.isEmpty()) {
            return null;
        }
        return redirectLocations.get(redirectLocations.size() - 1);
    }

    /**
     * Add user agent if need.
     *
     * @param connection Which connection to add user agent.
     */
    public final void addUserAgent(DownloadConnection connection) {
        // A User-Agent supplied by the caller wins; the default is added only when none is
        // present.
        if (header == null || header.getHeaders() == null || header
                .getHeaders().get("User-Agent") == null) {
            connection.addHeader("User-Agent", DownloadUtils
                    .defaultUserAgent());
        }
    }

    /**
     * Create and connect internal {@code connection}.
     *
     * @return The response connection, after any redirects were followed.
     */
    public DownloadConnection connect() throws IOException, IllegalAccessException {
        // Custom headers, then If-Match and range, then User-Agent are all added before execute()
        // sends the request.
        final DownloadConnection connection = ConnectionFactory.getInstance().createConnection(url);

        // add head fields.
        addCustomHeaders(connection);
        addIfMatchHeader(connection);
        addUserAgent(connection);

        responseHeaderFields = connection.getRequestHeaderFields();
        if (DownloadLog.enabled) {
            DownloadLog.trace(this, "<---- %s request header %s",
                    id, responseHeaderFields);
        }

        connection.execute();

        // A fresh list on each connect keeps locations from an earlier attempt from carrying over;
        // RedirectHandler fills it.
        redirectLocations = new ArrayList<>();

        final DownloadConnection finalConnection = RedirectHandler.process(responseHeaderFields, connection, redirectLocations);

        if (DownloadLog.enabled) {
            DownloadLog.trace(this, "----> %s response header %s",
                    id, finalConnection.getResponseHeaderFields());
        }

        // If redirects were followed, this may be a different connection from the one created
        // above.
        return finalConnection;
    }

    public final void addCustomHeaders(final DownloadConnection connection) {
        if (header == null) {
            return;
        }

        final HashMap<String, List<String>> headerMap = header.getHeaders();
        if (headerMap != null) {
            if (DownloadLog.enabled) {
                DownloadLog.info(this, "%d add outside header: %s", id, headerMap);
            }

            // Each value is added separately, so a key with two values is sent twice. Keys with a
            // null list are skipped.
            for (Map.Entry<String, List<String>> entry : headerMap.entrySet()) {
                final String key = entry.getKey();
                final List<String> valueList = entry.getValue();
                if (valueList != null) {
                    for (String value : valueList) {
                        connection.addHeader(key, value);
                    }
                }
            }
        }
    }

    public final void addIfMatchHeader(final DownloadConnection connection) throws ProtocolException {
        final boolean isNeedSpecifyCurrentResumeEtag =
                connection.handleResumeOffset(etag,
                        model.startOffset);
        // When handleResumeOffset returns true, both If-Match and the range header are skipped.
        if (isNeedSpecifyCurrentResumeEtag) return;

        // A null or empty etag sends no If-Match, but the range header is still added.
        if (!TextUtils.isEmpty(etag)) {
            // etag supported.
            // set header If-Match if we have etag.
            // e.g. If-Match: "675af34563dc-tf3"
            connection.addHeader("If-Match", etag);
        }

        model.addRangeHeader(connection);
    }
}
