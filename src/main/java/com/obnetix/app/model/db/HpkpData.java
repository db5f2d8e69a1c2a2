/*
 * Realm record holding data and its decrypted form; isIntegrated is true only when both strings
 * are non-empty.
 */
package com.obnetix.app.model.db;

import android.text.TextUtils;

import io.realm.RealmObject;
import io.realm.annotations.Required;

public class HpkpData extends RealmObject {

    @Required
    public String data;
    public String decryptedData;

    public boolean isIntegrated() {
        return !TextUtils.isEmpty(data) && !TextUtils.isEmpty(decryptedData);
    }

}
