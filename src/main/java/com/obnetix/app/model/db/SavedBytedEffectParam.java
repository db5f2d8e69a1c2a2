package com.obnetix.app.model.db;

import com.bytedance.labcv.effect.model.EffectButtonItem;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Stores the intensity of an effect item, keyed by the hash of its node.
 */
public class SavedBytedEffectParam extends RealmObject {

    @PrimaryKey
    public String idNode;
    public float value;

    public SavedBytedEffectParam() {
    }

    /**
     * The key is the node's hashCode as a decimal string, so items whose nodes hash alike share
     * one saved intensity.
     */
    public SavedBytedEffectParam(EffectButtonItem item) {
        this.idNode = String.valueOf(item.getNode().hashCode());
        this.value = item.getIntensity();
    }

    // Realm accessors of the fields (what Realm's transformer gives a managed model).
    public String realmGet$idNode() {
        return idNode;
    }

    public float realmGet$value() {
        return value;
    }
}
