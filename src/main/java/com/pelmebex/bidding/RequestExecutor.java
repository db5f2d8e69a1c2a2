/*
 * Declares a contract for submitting tasks that pair a Request with a ResponseCallback, returning
 * a Future.
 */
package com.pelmebex.bidding;

import anet.channel.request.Request;

import java.util.concurrent.Future;

public interface RequestExecutor {
    Future submit(RequestTask task);

    interface RequestTask {
        Request request();

        ResponseCallback callback();

        Future submit(Request request, ResponseCallback callback);
    }
}
