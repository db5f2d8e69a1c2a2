/*
 * Callback for a request tied to an Accompany value: it reports the start, a status code with
 * text, success, or failure.
 */
package com.pelmebex.bidding;

import androidx.annotation.NonNull;

import com.obnetix.app.model.db.Accompany;

public interface AccompanyCallback {
    void onResponse(int status, String text);

    void onStart(@NonNull Accompany value);

    void onSuccess(@NonNull Accompany value);

    void onFailure(@NonNull Accompany value, Throwable throwable);
}
