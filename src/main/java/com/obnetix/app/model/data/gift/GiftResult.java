/*
 * Gson result holding gift tabs in a Realm list of GiftTab entities.
 */
package com.obnetix.app.model.data.gift;

import com.obnetix.app.model.db.GiftTab;

import io.realm.RealmList;

public class GiftResult {
    public RealmList<GiftTab> tabs;
}
