/*
 * Reduces live shows from several list item types to the id, pull URL, creator name and photo that
 * a room switcher needs, exposed through LiveGroupSwitchItem. getSwitchList converts a mixed feed
 * list into these entries, and Parcelable support lets the list travel between components.
 * Equality and hashing use liveShowId only, so entries with the same id compare equal.
 */
package com.obnetix.app.model.data.liveshow;

import android.os.Parcel;
import android.os.Parcelable;

import com.obnetix.app.LiveGroupSwitchItem;
import com.obnetix.app.model.data.card.LiveShowCard;
import com.obnetix.app.model.data.show.NearbyLiveShow;
import com.obnetix.app.model.data.show.Show;

import java.util.ArrayList;
import java.util.List;

public class RoomShowSwitch implements Parcelable, LiveGroupSwitchItem {

    public String liveShowId;
    public String pullUrl;
    public String creatorName;
    public String photoUrl;
    public int status;

    /**
     * Requires a non-null creator. Both show constructors set status to 1, while the no-argument
     * constructor leaves it 0.
     */
    private RoomShowSwitch(LiveShow liveShow) {
        liveShowId = liveShow.id;
        pullUrl = liveShow.pullUrl;
        creatorName = liveShow.creator.name;
        photoUrl = liveShow.creator.photoUrl;
        status = 1;
    }

    private RoomShowSwitch(Show show) {
        liveShowId = show.id;
        pullUrl = show.pullUrl;
        creatorName = show.creator.name;
        photoUrl = show.creator.photoUrl;
        status = 1;
    }

    public RoomShowSwitch() {
    }

    @Override
    public String getId() {
        return liveShowId;
    }

    @Override
    public String getPullUrl() {
        return pullUrl;
    }

    /**
     * The cover is the creator's photo, not a show image, and the description below is the
     * creator's name.
     */
    @Override
    public String getCoverUrl() {
        return photoUrl;
    }

    @Override
    public String getDescription() {
        return creatorName;
    }

    @Override
    public int hashCode() {
        // liveShowId must be non-null for hashing and equals.
        return liveShowId.hashCode();
    }

    @Override
    public boolean equals(Object object) {
        // Two switches are equal when their liveShowId values match.
        return object != null
                && object instanceof RoomShowSwitch
                && this.liveShowId.equals(((RoomShowSwitch) object).liveShowId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes liveShowId, pullUrl, creatorName, photoUrl and status; the Parcel constructor must
     * read them in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.liveShowId);
        dest.writeString(this.pullUrl);
        dest.writeString(this.creatorName);
        dest.writeString(this.photoUrl);
        dest.writeInt(this.status);
    }

    public static final Creator<RoomShowSwitch> CREATOR = new Creator<RoomShowSwitch>() {
        @Override
        public RoomShowSwitch createFromParcel(Parcel source) {
            return new RoomShowSwitch(source);
        }

        @Override
        public RoomShowSwitch[] newArray(int size) {
            return new RoomShowSwitch[size];
        }
    };

    protected RoomShowSwitch(Parcel in) {
        this.liveShowId = in.readString();
        this.pullUrl = in.readString();
        this.creatorName = in.readString();
        this.photoUrl = in.readString();
        this.status = in.readInt();
    }

    /**
     * Returns null, not an empty list, for null or empty input. Otherwise it keeps list order and
     * skips unmatched items, so the result may be empty. For example, a Show with showType 0, a
     * String and a LiveShow yield two switches.
     */
    public static ArrayList<RoomShowSwitch> getSwitchList(List<Object> dataList) {
        if (dataList == null || dataList.isEmpty()) {
            return null;
        }
        final ArrayList<RoomShowSwitch> results = new ArrayList<RoomShowSwitch>();

        for (Object object : dataList) {
            if (object instanceof Show && ((Show) object).showType == 0) {
                results.add(new RoomShowSwitch((Show) object));
            } else if (object instanceof LiveShow) {
                results.add(new RoomShowSwitch((LiveShow) object));
            } else if (object instanceof LiveShowCard) {
                // Cards and nearby items are unwrapped to their inner LiveShow, which must be
                // non-null.
                results.add(new RoomShowSwitch(((LiveShowCard) object).getLiveShow()));
            } else if (object instanceof NearbyLiveShow) {
                results.add(new RoomShowSwitch(((NearbyLiveShow) object).liveShow));
            }
        }
        return results;
    }
}
