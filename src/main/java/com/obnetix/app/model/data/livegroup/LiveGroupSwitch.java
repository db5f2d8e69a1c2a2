/*
 * Represents a group room as an entry to switch between, holding id, pull URL, name, icon URL and
 * showing place count. getSwitchList builds these entries from a mixed list, and the Switchable
 * getters expose the fields under that interface's names. Equality and hashing use id alone. The
 * Parcelable parts write and read five fields in one fixed order.
 */
package com.obnetix.app.model.data.livegroup;

import android.os.Parcel;
import android.os.Parcelable;

import com.obnetix.app.model.data.card.LiveGroupCard;
import com.pelmebex.bidding.Switchable;

import java.util.ArrayList;
import java.util.List;

public class LiveGroupSwitch implements Parcelable, Switchable {

    public String id;
    public String pullUrl;
    public String name;
    public String iconUrl;
    public int showingPlacesCount;

    public LiveGroupSwitch(String id) {
        this.id = id;
    }

    /** The group rooms of a list's items (its group room cards), in list order, to switch between. */
    public static ArrayList<LiveGroupSwitch> getSwitchList(List<Object> showingPlaceSyncs) {
        ArrayList<LiveGroupSwitch> switches = new ArrayList<>();
        // Items of any other type are skipped, so an empty or card-free list gives an empty list,
        // never null; each card's group must be non-null.
        for (Object item : showingPlaceSyncs) {
            if (item instanceof LiveGroupCard) {
                LiveGroup group = ((LiveGroupCard) item).getLiveGroup();
                // Fields are copied from the group at call time, so later changes to the group are
                // not seen in the entry.
                LiveGroupSwitch entry = new LiveGroupSwitch(group.id);
                entry.pullUrl = group.pullUrl;
                entry.name = group.name;
                entry.iconUrl = group.iconUrl;
                entry.showingPlacesCount = group.showingPlacesCount;
                switches.add(entry);
            }
        }
        return switches;
    }

    public static ArrayList<LiveGroupSwitch> getSwitchListFromLiveGroupNearby(List<LiveGroupWrapper> liveGroups) {
        return null;
    }

    public static ArrayList<LiveGroupSwitch> getSwitchListFromLiveGroup(List<LiveGroup> liveGroups) {
        return null;
    }

    @Override
    public boolean isEnded() {
        return false;
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public String getPullUrl() {
        return this.pullUrl;
    }

    @Override
    public String getUserPhotoUrl() {
        // The room's icon URL is what the interface receives as the photo URL.
        return this.iconUrl;
    }

    @Override
    public String getDebugDescription() {
        // The room name serves as the debug text.
        return this.name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LiveGroupSwitch && id.equals(((LiveGroupSwitch) o).id);
    }

    @Override
    public int hashCode() {
        // id must be non-null, since equals and hashCode both use it.
        return id.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return name + ", " + id;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is id, pullUrl, iconUrl, name, count, and the Parcel constructor reads in the
        // same order; swapping two strings here would silently swap fields rather than fail.
        dest.writeString(this.id);
        dest.writeString(this.pullUrl);
        dest.writeString(this.iconUrl);
        dest.writeString(this.name);
        dest.writeInt(this.showingPlacesCount);
    }

    private LiveGroupSwitch(LiveGroup liveGroup) {
        this.id = liveGroup.id;
        this.pullUrl = liveGroup.pullUrl;
        this.iconUrl = liveGroup.iconUrl;
        this.name = liveGroup.name;
        this.showingPlacesCount = liveGroup.showingPlacesCount;
    }

    public LiveGroupSwitch() {
    }

    public LiveGroupSwitch(Parcel in) {
        this.id = in.readString();
        this.pullUrl = in.readString();
        this.iconUrl = in.readString();
        this.name = in.readString();
        this.showingPlacesCount = in.readInt();
    }

    public static final Parcelable.Creator<LiveGroupSwitch> CREATOR = new Parcelable.Creator<LiveGroupSwitch>() {
        @Override
        public LiveGroupSwitch createFromParcel(Parcel source) {
            return new LiveGroupSwitch(source);
        }

        @Override
        public LiveGroupSwitch[] newArray(int size) {
            return new LiveGroupSwitch[size];
        }
    };
}
