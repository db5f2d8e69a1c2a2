/*
 * Response wrapper with a list of shows and the server's expires_in value.
 */
package com.obnetix.app.model.data.show;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShowResult {
    public List<Show> shows;

    @SerializedName("expires_in")
    public int expiresIn;
}
