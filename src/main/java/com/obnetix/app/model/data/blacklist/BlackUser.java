/*
 * Gson-mapped profile of one blocked user. Hashing and equality rest on id and name alone, so sets
 * and maps treat two records with the same id and name as one user even when their other fields
 * differ.
 */
package com.obnetix.app.model.data.blacklist;

import com.google.gson.annotations.SerializedName;

public class BlackUser {
    public int sex;
    public String id;
    public String name;
    public String signature;
    @SerializedName("medal_url")
    public String medalUrl;
    @SerializedName("photo_url")
    public String photoUrl;
    @SerializedName("level_icon_url")
    public String levelIconUrl;

    /**
     * Needs non-null id and name. Equality compares id and name, consistent with this hash code.
     */
    @Override
    public int hashCode() {
        return id.hashCode() * 31 + name.hashCode();
    }

    @Override
    public boolean equals(Object object) {
        if (object == null || !(object instanceof BlackUser)) {
            return false;
        }
        BlackUser other = (BlackUser) object;
        return id.equals(other.id) && name.equals(other.name);
    }
}
