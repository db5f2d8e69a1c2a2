package com.obnetix.app.model.data.ktv;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The result of hot accompany list.
 */
public class HotAccompaniesResult {

    @SerializedName("hot_accompanies")
    public List<HotAccompany> hotAccompanies;
}
