package com.pelmebex.bidding;

import retrofit2.Response;

/**
 * The response handed to an ApiCallback: an HttpResponse of the call.
 */
public class ApiResponse<T> extends HttpResponse<T> {

    public ApiResponse(Response<T> response) {
        super(response);
    }

    public ApiResponse(Response<T> response, Throwable th) {
        super(response, th);
    }
}
