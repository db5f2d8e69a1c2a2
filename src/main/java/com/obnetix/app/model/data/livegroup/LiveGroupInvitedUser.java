/*
 * Describes one user in an invite list, with profile fields read from JSON and two local selection
 * flags.
 */
package com.obnetix.app.model.data.livegroup;

import com.google.gson.annotations.SerializedName;

public class LiveGroupInvitedUser {

    public String id;
    public String name;

    @SerializedName("photo_url") public String photoUrl;
    @SerializedName("medal_url") public String medalUrl;
    @SerializedName("level_icon_url") public String levelIconUrl;

    public int sex;

    public String signature;

    public boolean isChecked;
    public boolean checkedEnabled;

    /**
     * Equality compares ids only, so isChecked and checkedEnabled never affect it.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof LiveGroupInvitedUser && id.equals(((LiveGroupInvitedUser) o).id);
    }

    /**
     * Hashes the id alone, to agree with equals, so two entries with the same id count as one in a
     * HashSet.
     */
    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
