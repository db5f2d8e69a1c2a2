/*
 * Wraps the booked accompany list that the response sends under "booked_accompanies".
 */
package com.obnetix.app.model.data.ktv;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The result of booked accompanies.
 */
public class BookedAccompaniesResult {
    @SerializedName("booked_accompanies")
    public List<BookedAccompany> accompanies;
}
