/*
 * Realm-stored, parcelable pointer to a KTV lct resource by URL, whose local copy is located
 * through Accompany.generateDownloadFile under /laoyou/ktv/lct/.
 */
package com.obnetix.app.model.db;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;

import java.io.File;

public class KtvLct extends RealmObject implements Parcelable {
    public String url;

    public File getSavedFile() {
        return Accompany.generateDownloadFile("/laoyou/ktv/lct/", url);
    }

    /**
     * Reports false when no file object comes back or the file is not on disk.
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
     * Only url crosses the parcel, and the Parcel constructor reads it back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
    }

    public KtvLct() {
    }

    public KtvLct(Parcel in) {
        this.url = in.readString();
    }

    public static final Parcelable.Creator<KtvLct> CREATOR = new Parcelable.Creator<KtvLct>() {
        @Override
        public KtvLct createFromParcel(Parcel source) {
            return new KtvLct(source);
        }

        @Override
        public KtvLct[] newArray(int size) {
            return new KtvLct[size];
        }
    };
}
