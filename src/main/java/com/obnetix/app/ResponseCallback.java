package com.obnetix.app;

import com.pelmebex.bidding.ApiCallback;
import com.pelmebex.bidding.ApiResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * An ApiCallback that also takes an Observable's outcome (subscribe): the item or the error
 * reaches the same callback as a Retrofit call's response. An HTTP error status keeps its code and
 * error body.
 */
public abstract class ResponseCallback<T> extends ApiCallback<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onCallback(new ApiResponse<>(Response.success(t)));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onError(Throwable e) {
        Response<T> response = e instanceof HttpException ? (Response<T>) ((HttpException) e).response() : null;
        onCallback(new ApiResponse<>(response, e));
    }

    @Override
    public void onComplete() {
    }
}
