/*
 * Realm-stored gift entry keyed by id, carrying a name, spine and MP4 URLs, a hit combo count and
 * a position. getDefaultComboGift builds an unmanaged fallback instance. equals and hashCode treat
 * two gifts as the same when their id and hitCombo match, so such gifts collapse into one entry in
 * hash-based collections whatever their other fields hold.
 */
package com.obnetix.app.model.db;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_obnetix_app_model_db_ComboGiftRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class ComboGift extends RealmObject implements com_obnetix_app_model_db_ComboGiftRealmProxyInterface {

    @PrimaryKey
    public String id;
    public String name;
    @SerializedName("spine_url")
    public String spineUrl;
    @SerializedName("mp4_url")
    public String mp4Url;
    @SerializedName("hit_combo")
    public int hitCombo;
    public int position;

    public ComboGift() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Returns a new unmanaged object on each call, with an empty id and spineUrl, a fixed name and
     * hitCombo 1; mp4Url stays null and position stays 0.
     */
    public static ComboGift getDefaultComboGift() {
        ComboGift defaultComboGift = new ComboGift();
        defaultComboGift.realmSet$id("");
        defaultComboGift.realmSet$name("一心一意");
        defaultComboGift.realmSet$spineUrl("");
        defaultComboGift.realmSet$hitCombo(1);
        return defaultComboGift;
    }

    /**
     * The id on this object must be non-null, or realmGet$id().equals throws a
     * NullPointerException; any object that is not a ComboGift, including null, compares unequal.
     */
    @Override
    public boolean equals(Object o) {
        // Only id and hitCombo are compared, so name, URLs and position play no part in equality.
        return o instanceof ComboGift && realmGet$id().equals(((ComboGift) o).realmGet$id())
                && realmGet$hitCombo() == ((ComboGift) o).realmGet$hitCombo();
    }

    /**
     * Combines the same two fields that equals uses, so equal gifts get equal hashes. For example,
     * id "ab" has hashCode 3105; times 31 gives 96255, and adding hitCombo 3 gives 96258.
     */
    @Override
    public int hashCode() {
        return realmGet$id().hashCode() * 31 + realmGet$hitCombo();
    }

    public int realmGet$hitCombo() {
        return hitCombo;
    }

    public String realmGet$id() {
        return id;
    }

    public String realmGet$mp4Url() {
        return mp4Url;
    }

    public String realmGet$name() {
        return name;
    }

    public int realmGet$position() {
        return position;
    }

    public String realmGet$spineUrl() {
        return spineUrl;
    }

    public void realmSet$hitCombo(int hitCombo) {
        this.hitCombo = hitCombo;
    }

    public void realmSet$id(String id) {
        this.id = id;
    }

    public void realmSet$mp4Url(String mp4Url) {
        this.mp4Url = mp4Url;
    }

    public void realmSet$name(String name) {
        this.name = name;
    }

    public void realmSet$position(int position) {
        this.position = position;
    }

    public void realmSet$spineUrl(String spineUrl) {
        this.spineUrl = spineUrl;
    }
}
