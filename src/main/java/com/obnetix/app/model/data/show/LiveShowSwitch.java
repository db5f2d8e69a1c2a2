/*
 * Parcelable summary of a show holding its id, pull url, creator name, photo url and status, in
 * the form LiveShow.enterLiveShow hands a list of them to LivePullActivity.start. Equality and
 * hashing use only the show id, so two entries for the same show are equal even when their other
 * fields differ.
 */
package com.obnetix.app.model.data.show;

import com.obnetix.app.model.data.liveshow.LiveShow;
import android.os.Parcel;
import android.os.Parcelable;

public class LiveShowSwitch implements Parcelable {

    public String liveShowId;

    public String pullUrl;

    public String creatorName;

    public String photoUrl;

    public int status;

    /**
     * Leaves every string null and status at 0.
     */
    public LiveShowSwitch() {
    }

    /**
     * Copies the id, pull url, creator name and photo, and always sets status to 1; creator must
     * be non-null.
     */
    public LiveShowSwitch(Show show) {
        liveShowId = show.id;
        pullUrl = show.pullUrl;
        creatorName = show.creator.name;
        photoUrl = show.creator.photoUrl;
        status = 1;
    }

    /**
     * Same copy as the Show constructor, for the imported LiveShow type.
     */
    public LiveShowSwitch(LiveShow show) {
        liveShowId = show.id;
        pullUrl = show.pullUrl;
        creatorName = show.creator.name;
        photoUrl = show.creator.photoUrl;
        status = 1;
    }

    @Override
    public int hashCode() {
        return liveShowId.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (o instanceof LiveShowSwitch) {
            return liveShowId.equals(((LiveShowSwitch) o).liveShowId);
        } else {
            return false;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in a fixed order that the Parcel constructor reads back, so changing one
     * side without the other corrupts the values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.liveShowId);
        dest.writeString(this.pullUrl);
        dest.writeString(this.creatorName);
        dest.writeString(this.photoUrl);
        dest.writeInt(this.status);
    }

    /**
     * Lets Android rebuild single instances and arrays from a Parcel through the protected
     * constructor.
     */
    public static final Creator<LiveShowSwitch> CREATOR = new Creator<LiveShowSwitch>() {
        @Override
        public LiveShowSwitch createFromParcel(Parcel source) {
            return new LiveShowSwitch(source);
        }

        @Override
        public LiveShowSwitch[] newArray(int size) {
            return new LiveShowSwitch[size];
        }
    };

    /**
     * Reads the four strings and the int in exactly the order writeToParcel wrote them.
     */
    protected LiveShowSwitch(Parcel in) {
        this.liveShowId = in.readString();
        this.pullUrl = in.readString();
        this.creatorName = in.readString();
        this.photoUrl = in.readString();
        this.status = in.readInt();
    }
}
