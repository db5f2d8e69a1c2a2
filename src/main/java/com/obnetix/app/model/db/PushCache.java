/*
 * Realm record keyed by a string id that stores one long timestamp; Realm instantiates it through
 * the empty constructor.
 */
package com.obnetix.app.model.db;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class PushCache extends RealmObject {

    @PrimaryKey
    private String id;
    private long timeStamp;


    public PushCache() {
    }

    public PushCache(String id, long timeStamp) {
        this.id = id;
        this.timeStamp = timeStamp;
    }
}
