package com.obnetix.app.model.data.show;

import com.obnetix.app.JsonName;

/**
 * Create response: the created show plus the is_on_trial flag.
 */
public class LiveShowCreateResult extends LiveShow {

    @JsonName("is_on_trial")
    public boolean isOnTrial;
}
