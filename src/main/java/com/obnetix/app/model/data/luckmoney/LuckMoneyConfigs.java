/*
 * Gson-mapped red packet settings: candidate amounts, share counts from "share_counts",
 * placeholder text, a position and a show flag.
 */
package com.obnetix.app.model.data.luckmoney;

import com.google.gson.annotations.SerializedName;

public class LuckMoneyConfigs {

    public int[] amounts;

    @SerializedName("share_counts")
    public int[] counts;

    @SerializedName("placeholder")
    public String placeHolder;

    public int position;

    public boolean show;
}
