/*
 * Realm record keyed by a popup id that stores the time it was shown; Realm uses the empty
 * constructor.
 */
package com.obnetix.app.model.db;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ShownMainPopup extends RealmObject {

    @PrimaryKey
    public String id;
    public long shownTime;

    public ShownMainPopup() {}

    public ShownMainPopup(String id, long shownTime) {
        this.id = id;
        this.shownTime = shownTime;
    }
}
