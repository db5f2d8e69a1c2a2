/*
 * Realm-stored, parcelable record of a lyric URL; getSavedFile maps it to a local file under
 * /laoyou/ktv/lyric/ through Accompany.generateDownloadFile.
 */
package com.obnetix.app.model.db;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;

import java.io.File;

public class KtvLyric extends RealmObject implements Parcelable {

    public String url;

    public File getSavedFile() {
        return Accompany.generateDownloadFile("/laoyou/ktv/lyric/", url);
    }

    /**
     * Returns false when getSavedFile yields null or names a file that does not exist yet.
     */
    public boolean isFileIntegrated() {
        File file = getSavedFile();
        return file != null && file.exists();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes just url; the Parcel constructor must read it back as the sole string.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
    }

    public KtvLyric() {
    }

    public KtvLyric(Parcel in) {
        this.url = in.readString();
    }

    public static final Parcelable.Creator<KtvLyric> CREATOR = new Parcelable.Creator<KtvLyric>() {
        @Override
        public KtvLyric createFromParcel(Parcel source) {
            return new KtvLyric(source);
        }

        @Override
        public KtvLyric[] newArray(int size) {
            return new KtvLyric[size];
        }
    };
}
