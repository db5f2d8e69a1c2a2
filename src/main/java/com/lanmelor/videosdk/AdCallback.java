/*
 * Carries an asynchronous outcome: either a typed value through onSuccess or an ApiException
 * through onFailure.
 */
package com.lanmelor.videosdk;

public interface AdCallback<T> {
    void onFailure(ApiException exception);
    void onSuccess(T obj) ;
}
