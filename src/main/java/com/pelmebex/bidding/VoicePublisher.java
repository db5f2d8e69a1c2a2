/*
 * Runs a voice stream for one live group. startPublish asks the server to create a voice message,
 * keeps the returned id and url, and starts the pusher on that url; when the pusher reports it has
 * started, mixStream asks the server to mix that stream. Each recorded PCM buffer is turned into a
 * volume level for the activity handler. stopVoicePush marks the publisher stopped, cancels
 * pending create calls and tells the server to stop, and resetState clears the id and url and
 * publishes again. publishId, the calls list and the delayed stop task tie these paths together.
 */
package com.pelmebex.bidding;

import android.text.TextUtils;

import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.model.data.livegroup.LiveGroupVoiceMessageResult;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.livegroup.activity.LiveGroupActivity;
import com.tencent.rtmp.TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class VoicePublisher {
    public final String tag = this.getClass().getSimpleName();
    @Inject
    ApiUtils repository;
    @Inject
    SquareService squareService;
    public LivePublishExec pusher;
    public Callback2 callback;
    public String liveGroupId;
    /**
     * Pending create requests; only startPublish adds to it and only stopPublish empties it.
     */
    public List<Call> calls = new ArrayList<>();
    public boolean stopped;
    public LiveGroupActivity.WebSocketMessageHandler activityHandler;

    public VoicePublisher(BaseActivity activity, TXCloudVideoView videoView,
                          String liveGroupId, LiveGroupActivity.WebSocketMessageHandler handler, Callback2 callback) {
        AppComponentHolder.getAppComponent().injectVoicePublisher(this);
        activityHandler = handler;
        this.liveGroupId = liveGroupId;
        this.callback = callback;
        pusher = new LivePublishExec(videoView, false, false);
        pusher.enableSoundFeedback(false);
        // mixStream needs publishId, which startPublish stores just before starting the pusher on
        // the returned url.
        pusher.setCallback(new LivePublishExec.PublishCallback() {
            @Override
            public void onStart() {
                callback.onPublishStart();
                mixStream();
            }

            @Override
            public String getName() {
                return "karaokeRoomVoicePush";
            }

            @Override
            public String getTag() {
                return VoicePublisher.this.liveGroupId;
            }
        });
        pusher.setAudioProcessListener(new TXLivePusher.AudioCustomProcessListener() {
            // Raw PCM data is ignored; only the processed buffers feed the volume level.
            @Override
            public void onRecordRawPcmData(byte[] data, long ts, int sampleRate, int channels, int bits, boolean withBgm) {

            }

            @Override
            public void onRecordPcmData(byte[] data, long ts, int sampleRate, int channels, int bits) {
                // For example, each buffer gives one volume reading, which goes to the activity
                // handler and to the debug log.
                float v = CommonUtils.getByteVolume(data);
                activityHandler.onVolumeChanged(v);
                Logger2.debug(tag, "calculateDb:" + v);
            }

        });
    }

    public final void stopPublish(boolean delayed) {
        // Every tracked create call is cancelled, then the list is cleared so the same calls are
        // not cancelled again.
        if (!calls.isEmpty()) {
            for (Call call : calls) {
                call.cancel();
            }
            calls.clear();
        }
        // TextUtils.isEmpty is true both for the initial null id and for the empty id set by
        // resetState.
        if (TextUtils.isEmpty(publishId)) {
            // With delayed set, cancelPublish runs after 5000 ms and calls stopPublish(false); if
            // the id is still empty then, nothing more is scheduled.
            if (delayed) {
                // No publish id yet; try stopping again once a pending create may have finished
                activityHandler.postDelayed(delayedStopTask, 5000);
            }
            return;
        }
        // The stop request's result is ignored and never retried.
        squareService.stopPublishVoiceMessage(liveGroupId, publishId).enqueue(new ApiCallback<ResponseBody>() {
            @Override
            public void onResponse(HttpResponse<ResponseBody> response) {
            }
        });
    }

    public Runnable delayedStopTask = this::cancelPublish;

    public void stopVoicePush() {
        // The flag is set first; isStopped reports it and only resetState clears it.
        stopped = true;
        stopPublish(true);
        // The pusher is stopped only while it is pushing.
        if (pusher.isPushing()) {
            pusher.stopAll();
        }
    }

    public void resetState() {
        stopped = false;
        // Clearing the id stops a later mixStream or stopPublish from acting on the old message
        // before the new create returns.
        publishId = "";
        publishUrl = "";
        pusher.stopAll();
        startPublish();
    }

    public void startPusher() {
        if (pusher != null) {
            pusher.release();
        }
    }

    public final void mixStream() {
        if (TextUtils.isEmpty(publishId)) {
            return;
        }
        squareService.mixStreamVoiceMessage(liveGroupId, publishId).enqueue(new ApiCallback<ResponseBody>() {
            @Override
            public void onResponse(HttpResponse<ResponseBody> response) {
                // A failed mix is reported through the same onPublishFailed callback as a failed
                // create.
                if (!response.isSuccessful()) {
                    callback.onPublishFailed();
                }
            }
        });
    }

    public final void cancelPublish() {
        stopPublish(false);
    }

    public interface Callback2 {
        void onPublishStart();

        void onPublishFailed();
    }

    /**
     * Server id of the current voice message; mixStream and stopPublish send nothing to the server
     * while it is empty.
     */
    public String publishId;
    public String publishUrl;

    public boolean isStopped() {
        return stopped;
    }

    public String getPublishId() {
        return publishId;
    }

    public final void startPublish() {
        // Cancels any pending delayed stop so it cannot stop the publish that is starting now.
        activityHandler.removeCallbacks(delayedStopTask);
        Call<LiveGroupVoiceMessageResult> call = squareService.createVoiceMessage(liveGroupId);
        call.enqueue(new ApiCallback<LiveGroupVoiceMessageResult>() {
            @Override
            public void onResponse(HttpResponse<LiveGroupVoiceMessageResult> response) {
                if (response.isSuccessful()) {
                    publishId = response.getData().id;
                    publishUrl = response.getData().publishUrl;
                    pusher.startPushingWithAudio(publishUrl, true);
                } else {
                    callback.onPublishFailed();
                }
                // Checked after either branch, so a 403 response is also passed to the
                // repository's error report.
                if (response.getCode() == 403) {
                    repository.reportResponseError(response.getRawResponse());
                }
            }
        });
        // Tracked so that stopPublish can cancel the request if it is still pending.
        calls.add(call);
    }

}
