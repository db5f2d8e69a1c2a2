package com.pelmebex.bidding;

import androidx.annotation.NonNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A Retrofit callback that hands both outcomes, as an ApiResponse, to whichever of
 * onCallback(ApiResponse), onResponse(ApiResponse) or onResponse(HttpResponse) the caller
 * overrides; a failure arrives with no raw response and the error set.
 */
public abstract class ApiCallback<T> implements Callback<T> {

    @Override
    public void onResponse(@NonNull Call<T> call, @NonNull Response<T> response) {
        onCallback(new ApiResponse<>(response));
    }

    @Override
    public void onFailure(@NonNull Call<T> call, @NonNull Throwable t) {
        onCallback(new ApiResponse<>(null, t));
    }

    public void onCallback(ApiResponse<T> response) {
        onResponse(response);
    }

    public void onResponse(ApiResponse<T> response) {
        onResponse((HttpResponse<T>) response);
    }

    public void onResponse(HttpResponse<T> response) {
    }
}
