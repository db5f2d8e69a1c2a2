/*
 * Retrofit endpoints for posting tracking events, as a batch or as a single event.
 */
package com.obnetix.app.request.http;

import com.obnetix.app.model.data.tracker.TrackBatchBody;
import com.obnetix.app.model.data.tracker.TrackerEvent;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface EventService {

    /**
     * This returns an RxJava Observable, so nothing is sent until a caller subscribes.
     */
    @POST("api/v1/app/batch.json")
    Observable<ResponseBody> trackBatch(@Body TrackBatchBody body);

    /**
     * This returns a Call, which the caller must execute or enqueue.
     */
    @POST("api/v1/app/single.json")
    @Deprecated
    Call<ResponseBody> trackSingleEvent(@Body TrackerEvent trackerEvent);
}
