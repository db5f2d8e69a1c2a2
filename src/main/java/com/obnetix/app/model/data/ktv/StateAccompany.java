package com.obnetix.app.model.data.ktv;

import com.google.gson.annotations.SerializedName;
import com.obnetix.app.model.db.Accompany;

/**
 * Accompany metadata with sung state.
 */
public class StateAccompany {

    /**
     * The metadata of the accompany.
     */
    public Accompany accompany;

    /**
     * The flag to mark if the accompany is sung.
     */
    @SerializedName("is_sung")
    public boolean isSung;
}
