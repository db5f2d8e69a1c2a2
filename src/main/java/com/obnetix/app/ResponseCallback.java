package com.obnetix.app;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Receives the outcome of an API call as one ApiResponse, whether the call is a Retrofit Call
 * (enqueue) or an Observable (subscribe). A failure gives a response whose error is set; an HTTP
 * error status keeps its code and error body.
 */
public abstract class ResponseCallback<T> implements Callback<T>, Observer<T> {

    public abstract void onResponse(ApiResponse<T> response);

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        onResponse(new ApiResponse<>(response));
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        onResponse(new ApiResponse<>(null, t));
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onResponse(new ApiResponse<>(Response.success(t)));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onError(Throwable e) {
        Response<T> response = e instanceof HttpException ? (Response<T>) ((HttpException) e).response() : null;
        onResponse(new ApiResponse<>(response, e));
    }

    @Override
    public void onComplete() {
    }
}
