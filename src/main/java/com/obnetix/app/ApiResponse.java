package com.obnetix.app;

import com.pelmebex.bidding.HttpResponse;

import retrofit2.Response;

/**
 * The outcome of one API call, as the response callbacks receive it: an HttpResponse whose body is
 * read as the result.
 */
public class ApiResponse<T> extends HttpResponse<T> {

    public ApiResponse(Response<T> response) {
        super(response);
    }

    public ApiResponse(Response<T> response, Throwable error) {
        super(response, error);
    }

    /**
     * The parsed body; null when the call failed or the body was empty.
     */
    public T getResult() {
        return getData();
    }

    public boolean isSuccessful() {
        return isSuccess();
    }
}
