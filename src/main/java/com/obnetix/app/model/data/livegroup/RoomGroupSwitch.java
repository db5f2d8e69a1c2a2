/*
 * Lightweight switch item built from a LiveGroup's id, pull URL, icon URL, name and showing-places
 * count, exposed through LiveGroupSwitchItem and able to pass between components as a Parcelable.
 * Identity rests on id alone: equals and hashCode both use it, so two items with the same id but
 * different names count as equal in lists and hash sets. The static helpers turn lists of
 * LiveGroup, LiveGroupWrapper or mixed objects into ArrayLists of these items. They return null
 * rather than an empty list when the input is null or empty.
 */
package com.obnetix.app.model.data.livegroup;

import android.os.Parcel;
import android.os.Parcelable;

import com.obnetix.app.LiveGroupSwitchItem;
import com.obnetix.app.model.data.card.LiveGroupCard;

import java.util.ArrayList;
import java.util.List;

public class RoomGroupSwitch implements Parcelable, LiveGroupSwitchItem {

    public String id;
    public String pullUrl;
    public String iconUrl;
    public String name;
    public int showingPlacesCount;

    /**
     * Sets only the id; because equality uses id alone, such an item still matches a fully filled
     * item with the same id in equals, indexOf or contains.
     */
    public RoomGroupSwitch(String id) {
        this.id = id;
    }

    /**
     * Private, so items are made from a LiveGroup only through the static list helpers; group must
     * be non-null, since its fields are read directly.
     */
    private RoomGroupSwitch(LiveGroup group) {
        this.id = group.id;
        this.pullUrl = group.pullUrl;
        this.iconUrl = group.iconUrl;
        this.name = group.name;
        this.showingPlacesCount = group.showingPlacesCount;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getPullUrl() {
        return pullUrl;
    }

    /**
     * The interface's cover comes from iconUrl, and getDescription below returns name.
     */
    @Override
    public String getCoverUrl() {
        return iconUrl;
    }

    @Override
    public String getDescription() {
        return name;
    }

    @Override
    public String toString() {
        return name + ", " + id;
    }

    /**
     * Requires a non-null id; equals compares id as well.
     */
    @Override
    public int hashCode() {
        return id.hashCode();
    }

    /**
     * Compares only id; e.g. items with id "a" and names X and Y are equal. An object that is not
     * a RoomGroupSwitch, including another LiveGroupSwitchItem implementation, gives false.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof RoomGroupSwitch)
            return id.equals(((RoomGroupSwitch) o).id);
        else return false;
    }

    public RoomGroupSwitch() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes four strings and then the int; the Parcel constructor below must read them in the
     * same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.pullUrl);
        dest.writeString(this.iconUrl);
        dest.writeString(this.name);
        dest.writeInt(this.showingPlacesCount);
    }

    protected RoomGroupSwitch(Parcel in) {
        this.id = in.readString();
        this.pullUrl = in.readString();
        this.iconUrl = in.readString();
        this.name = in.readString();
        this.showingPlacesCount = in.readInt();
    }

    public static final Parcelable.Creator<RoomGroupSwitch> CREATOR = new Parcelable.Creator<RoomGroupSwitch>() {
        @Override
        public RoomGroupSwitch createFromParcel(Parcel source) {
            return new RoomGroupSwitch(source);
        }

        @Override
        public RoomGroupSwitch[] newArray(int size) {
            return new RoomGroupSwitch[size];
        }
    };

    /**
     * Returns null, not an empty list, for null or empty input, so callers must check for null;
     * otherwise it makes one item per group, in input order.
     */
    public static ArrayList<RoomGroupSwitch> getSwitchListFromLiveGroup(List<LiveGroup> liveGroups) {
        if (liveGroups == null || liveGroups.isEmpty())
            return null;

        ArrayList<RoomGroupSwitch> switchList = new ArrayList<>();
        for (LiveGroup liveGroup : liveGroups) {
            switchList.add(new RoomGroupSwitch(liveGroup));
        }
        return switchList;
    }

    /**
     * Same as getSwitchListFromLiveGroup, but it takes each group from the wrapper's liveGroup
     * field.
     */
    public static ArrayList<RoomGroupSwitch> getSwitchListFromLiveGroupNearby(List<LiveGroupWrapper> liveGroups) {
        if (liveGroups == null || liveGroups.isEmpty())
            return null;

        ArrayList<RoomGroupSwitch> switchList = new ArrayList<>();
        for (LiveGroupWrapper liveGroup : liveGroups) {
            switchList.add(new RoomGroupSwitch(liveGroup.liveGroup));
        }
        return switchList;
    }

    /**
     * Elements that are neither LiveGroup nor LiveGroupCard are skipped without notice, so the
     * result can be an empty list, unlike the null returned for empty input; e.g. a list holding
     * only Strings gives an empty list.
     */
    public static ArrayList<RoomGroupSwitch> getSwitchList(List<Object> objects) {
        if (objects == null || objects.isEmpty())
            return null;

        ArrayList<RoomGroupSwitch> switchList = new ArrayList<>();
        for (Object object : objects) {
            if (object instanceof LiveGroup) {
                switchList.add(new RoomGroupSwitch((LiveGroup) object));
            } else if (object instanceof LiveGroupCard) {
                switchList.add(new RoomGroupSwitch(((LiveGroupCard) object).getLiveGroup()));
            }
        }
        return switchList;
    }
}
