/*
 * Describes a voice clip by id and audio url and maps it to a cached file named by the id under
 * downloadDir.
 */
package com.obnetix.app.model.data.voicechat;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.obnetix.app.base.SquareApp;
import com.obnetix.app.model.data.user.LiveRoomUser;

import java.io.File;

public class VoiceChat {
    /**
     * Computed once when the class is first loaded, so the app context must be available by then.
     */
    public static final String downloadDir = SquareApp.appContext().getCacheDir().getPath() + File.separatorChar + "VoiceChat";

    @Nullable public String id;
    @SerializedName("audio_url") @Nullable public String audioUrl;

    public LiveRoomUser from;
    public float duration;

    public boolean isIntegrated() {
        return !TextUtils.isEmpty(id) && !TextUtils.isEmpty(audioUrl);
    }

    /**
     * Checks isIntegrated first so an empty id never reaches getFilePath.
     */
    public boolean isFileExists() {
        if (!isIntegrated()) {
            return false;
        }

        return new File(getFilePath()).exists();
    }

    public String getFilePath() {
        return downloadDir + File.separatorChar + id;
    }
}
