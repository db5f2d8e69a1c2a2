/*
 * Creation response that carries every LiveShow field plus the "is_on_trial" flag.
 */
package com.obnetix.app.model.data.show;

import com.google.gson.annotations.SerializedName;

public class LiveShowCreateResult extends LiveShow {

    @SerializedName("is_on_trial")
    public boolean isOnTrial;
}
