/*
 * Realm record holding a single integer price, with no logic of its own.
 */
package com.obnetix.app.model.db;

import io.realm.RealmObject;

public class InsertQuCoinConfig extends RealmObject {

    public int price;
}
