package com.pelmebex.bidding;

import androidx.annotation.NonNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A Retrofit callback that hands both outcomes to one method: a failure arrives as an
 * HttpResponse with no raw response and the error set.
 */
public abstract class RetrofitCallback<T> implements Callback<T> {

    @Override
    public void onResponse(@NonNull Call<T> call, @NonNull Response<T> response) {
        onResponse(new HttpResponse<>(response));
    }

    @Override
    public void onFailure(@NonNull Call<T> call, @NonNull Throwable t) {
        onResponse(new HttpResponse<>(null, t));
    }

    public abstract void onResponse(HttpResponse<T> response);
}
