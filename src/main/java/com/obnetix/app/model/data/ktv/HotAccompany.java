package com.obnetix.app.model.data.ktv;

import com.google.gson.annotations.SerializedName;
import com.obnetix.app.model.db.Accompany;

/**
 *  The metadata of hot accompany.
 */
public class HotAccompany {

    /**
     * The accompany.
     */
    public Accompany accompany;

    /**
     * The flag to mark if the accompany has been sung.
     */
    @SerializedName("is_sung")
    public boolean isSung;

}
