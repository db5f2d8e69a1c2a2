/*
 * Gson mapping of a user's noble info: name, maximum level and score.
 */
package com.obnetix.app.model.data.user;

import com.google.gson.annotations.SerializedName;

public class UserNoble {

    public String name;

    @SerializedName("max_level")
    public int maxLevel;

    public int score;
}
