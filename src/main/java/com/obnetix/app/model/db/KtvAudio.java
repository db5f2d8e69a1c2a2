/*
 * Realm-stored, parcelable description of a karaoke track's audio, holding its length in seconds
 * and URLs for backing and original audio. The backing track counts as encrypted whenever
 * plainBackgroundUrl is empty, and that one test picks both the URL to fetch and the local file to
 * look for. Local paths come from Accompany.generateDownloadFile under fixed folders, and the
 * integrity checks only test that those files exist.
 */
package com.obnetix.app.model.db;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.obnetix.app.model.data.ktv.LocalSong;

import io.realm.RealmObject;

import java.io.File;

public class KtvAudio extends RealmObject implements Parcelable {
    @SerializedName("url") public String plainBackgroundUrl;
    public int length;
    @SerializedName("original_audio_url") public String originalUrl;
    @SerializedName("encrypted_url") public String encryptedBackgroundUrl;

    /**
     * Formats whole seconds as mm:ss: for example, 125 splits into 2 and 5 and is shown as 02:05.
     */
    private String convertAudioLength(final int length) {
        final int min = length / 60;
        return getTimeStr(min) + ":" + getTimeStr(length - min * 60);
    }

    /**
     * Pads values below 10 with a zero and shows anything above 60 as 60, so 3725 seconds reads
     * 60:05.
     */
    private String getTimeStr(final int num) {
        return num < 10 ? "0" + num : num > 60 ? "60" : String.valueOf(num);
    }

    public KtvAudio() {

    }

    /**
     * Integer division drops leftover milliseconds: 185999 ms becomes 185, and getDurationMillis
     * then returns 185000.
     */
    public KtvAudio(final LocalSong localSong) {
        length = localSong.getDuration() / 1000;
    }

    public String getLength() {
        return convertAudioLength(length);
    }

    public File getSavedBackgroundAudio() {
        if (hasEncryptedType()) {
            return getEncryptedBackgroundAudio();
        } else {
            return getPlainBackgroundAudio();
        }
    }

    public String backgroundAudioUrl() {
        if (hasEncryptedType()) {
            return encryptedBackgroundUrl;
        } else {
            return plainBackgroundUrl;
        }
    }

    public File getPlainBackgroundAudio() {
        return Accompany.generateDownloadFile("/laoyou/ktv/audio/", plainBackgroundUrl);
    }

    public File getEncryptedBackgroundAudio() {
        // Passes "en" in place of a null encryptedBackgroundUrl, so a file object is still built.
        return Accompany.generateDownloadFile("/laoyou/ktv/audio/",
                encryptedBackgroundUrl == null ? "en" : encryptedBackgroundUrl);
    }

    public boolean isBackgroundAudioIntegrated() {
        File file = getSavedBackgroundAudio();
        return file != null && file.exists();
    }

    public File getSavedOriginalFile() {
        return Accompany.generateDownloadFile("/laoyou/ktv/original_audio/", originalUrl);
    }

    public boolean isOriginalAudioIntegrated() {
        File file = getSavedOriginalFile();
        return file != null && file.exists();
    }

    /**
     * Depends only on plainBackgroundUrl being null or empty; encryptedBackgroundUrl is not
     * checked.
     */
    public boolean hasEncryptedType() {
        return TextUtils.isEmpty(plainBackgroundUrl);
    }

    public int getDurationMillis() {
        return length * 1000;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes length first, unlike field order; the Parcel constructor reads in this same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.length);
        dest.writeString(this.plainBackgroundUrl);
        dest.writeString(this.originalUrl);
        dest.writeString(this.encryptedBackgroundUrl);
    }

    public KtvAudio(Parcel in) {
        this.length = in.readInt();
        this.plainBackgroundUrl = in.readString();
        this.originalUrl = in.readString();
        this.encryptedBackgroundUrl = in.readString();
    }

    public static final Parcelable.Creator<KtvAudio> CREATOR = new Parcelable.Creator<KtvAudio>() {
        @Override
        public KtvAudio createFromParcel(Parcel source) {
            return new KtvAudio(source);
        }

        @Override
        public KtvAudio[] newArray(int size) {
            return new KtvAudio[size];
        }
    };
}
