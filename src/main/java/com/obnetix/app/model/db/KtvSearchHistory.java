package com.obnetix.app.model.db;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * keyword is the primary key, so each keyword has at most one row.
 */
public class KtvSearchHistory extends RealmObject {
    @PrimaryKey
    public String keyword;
    public long timeStamp;

    public KtvSearchHistory() {

    }

    public KtvSearchHistory(final String keyword, final long timeStamp) {
        this.keyword = keyword;
        this.timeStamp = timeStamp;
    }

    // Realm accessors of the fields (what Realm's transformer gives a managed model).
    public String realmGet$keyword() {
        return keyword;
    }
}
