/*
 * Wraps a Retrofit response, copying its body, error body and status code into fields at
 * construction, optionally with the throwable from a failed call. A null response leaves data and
 * errorBody null and code 0, so callers can use the same accessors whether or not the call reached
 * the server.
 */
package com.pelmebex.bidding;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class HttpResponse<T> {
    public final T data;
    public final Response<T> rawResponse;
    public final ResponseBody errorBody;
    public int code;

    public Throwable error;

    public HttpResponse(Response<T> response) {
        this.rawResponse = response;

        if (rawResponse != null) {
            data = rawResponse.body();
            this.errorBody = rawResponse.errorBody();
            code = rawResponse.code();
        } else {
            data = null;
            errorBody = null;
            code = 0;
        }
    }

    public HttpResponse(Response<T> response, Throwable th) {
        this(response);
        this.error = th;
    }


    public boolean isSuccess() {
        // Stricter than isSuccessful: a 2xx reply with a null body counts as failure here.
        return rawResponse != null && rawResponse.isSuccessful() && data != null;
    }

    public Throwable getError() {
        return error;
    }

    public T getData() {
        return data;
    }

    public Response<T> getRawResponse() {
        return rawResponse;
    }

    /**
     * A stored throwable wins over the server's error body, and reading that body through OkHttp's
     * string() consumes it, so its text can be read only once.
     */
    public String getErrorMessage() {
        if (error != null) {
            return error.toString();
        }
        String message = "";
        if (errorBody != null) {
            try {
                message = errorBody.string();
            } catch (Exception e) {
                e.printStackTrace();
                return "getErrorMessage catch " + e.toString();
            }
        }
        return message;
    }

    public int getCode() {
        return code;
    }

    /** True for a 2xx status, whatever the body. */
    public boolean isSuccessful() {
        return rawResponse != null && rawResponse.isSuccessful();
    }

    public T getResult() {
        return data;
    }

    public T body() {
        return data;
    }

    public ResponseBody getErrorBody() {
        return errorBody;
    }
}
