/*
 * Backs the Gift model with a row in a Realm table, so reading or writing a property goes to the
 * database instead of a Java field. Each managed instance keeps a ProxyState (Realm, row,
 * default-value flag, excluded fields) and a GiftColumnInfo with the native key of each of the 17
 * columns, both taken from a thread-local object context that the static factories set just before
 * constructing a proxy and clear after. Static methods bring data in from a JSONObject, a
 * JsonReader stream or an unmanaged Gift, through OsObjectBuilder or direct native table calls.
 * createDetachedCopy turns a managed row back into a plain Gift, and every path finds existing
 * rows by the string primary key id.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.obnetix.app.model.db.Gift;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses Gift so a managed object can be handed out wherever a Gift is expected. Each
 * realmGet$ and realmSet$ override reads or writes the bound row through proxyState, and none of
 * them uses the inherited Java fields.
 */
public class com_obnetix_app_model_db_GiftRealmProxy extends Gift
        implements RealmObjectProxy, com_obnetix_app_model_db_GiftRealmProxyInterface {

    /**
     * Built once at class load and shared by every instance. It describes the table layout this
     * class expects: 17 persisted properties, with id as the primary key.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Native column keys for the table this object lives in, copied from the object context at
     * injection. All accessors index the row with these keys.
     */
    private GiftColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. After that it holds the Realm, the row, and the
     * flags that steer the setters while the object is still being constructed.
     */
    private ProxyState<Gift> proxyState;
    /**
     * Lazily created wrapper around the row's native string list. It is kept so that repeated
     * realmGet$tagUrls calls return the same RealmList instead of a new wrapper each time.
     */
    private RealmList<String> tagUrlsRealmList;

    /**
     * Maps each Gift property to the column key it has in the opened file. The keys are looked up
     * at runtime from the schema and are not fixed numbers, so a proxy must always go through this
     * object to reach a column.
     */
    public static final class GiftColumnInfo extends ColumnInfo {
        long idColKey;
        long nameColKey;
        long costColKey;
        long giftTypeColKey;
        long iconUrlColKey;
        long imageUrlColKey;
        long tagUrlsColKey;
        long spineUrlColKey;
        long mp4UrlColKey;
        long withComboColKey;
        long expColKey;
        long positionColKey;
        long supportDoodleColKey;
        long isAllowColKey;
        long forbiddenMessageColKey;
        long forbiddenTypeColKey;
        long hideWallColKey;

        /**
         * Resolves all 17 keys from the "Gift" object schema. Here the Java field name and the
         * stored column name are passed identically for each property.
         */
        public GiftColumnInfo(OsSchemaInfo schemaInfo) {
            // Tells the base class to expect 17 columns, which matches the number of
            // addColumnDetails calls below and the count given to the schema builder.
            super(17);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Gift");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.costColKey = addColumnDetails("cost", "cost", objectSchemaInfo);
            this.giftTypeColKey = addColumnDetails("giftType", "giftType", objectSchemaInfo);
            this.iconUrlColKey = addColumnDetails("iconUrl", "iconUrl", objectSchemaInfo);
            this.imageUrlColKey = addColumnDetails("imageUrl", "imageUrl", objectSchemaInfo);
            this.tagUrlsColKey = addColumnDetails("tagUrls", "tagUrls", objectSchemaInfo);
            this.spineUrlColKey = addColumnDetails("spineUrl", "spineUrl", objectSchemaInfo);
            this.mp4UrlColKey = addColumnDetails("mp4Url", "mp4Url", objectSchemaInfo);
            this.withComboColKey = addColumnDetails("withCombo", "withCombo", objectSchemaInfo);
            this.expColKey = addColumnDetails("exp", "exp", objectSchemaInfo);
            this.positionColKey = addColumnDetails("position", "position", objectSchemaInfo);
            this.supportDoodleColKey = addColumnDetails("supportDoodle", "supportDoodle", objectSchemaInfo);
            this.isAllowColKey = addColumnDetails("isAllow", "isAllow", objectSchemaInfo);
            this.forbiddenMessageColKey = addColumnDetails("forbiddenMessage", "forbiddenMessage", objectSchemaInfo);
            this.forbiddenTypeColKey = addColumnDetails("forbiddenType", "forbiddenType", objectSchemaInfo);
            this.hideWallColKey = addColumnDetails("hideWall", "hideWall", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base class records the mutable flag, and
         * copy(src, this) then fills in the key fields, which start at their Java default of 0.
         */
        public GiftColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new GiftColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must really be GiftColumnInfo. Any other ColumnInfo subtype fails
            // these casts with a ClassCastException before anything is copied.
            GiftColumnInfo src = (GiftColumnInfo) rawSrc;
            GiftColumnInfo dst = (GiftColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.nameColKey = src.nameColKey;
            dst.costColKey = src.costColKey;
            dst.giftTypeColKey = src.giftTypeColKey;
            dst.iconUrlColKey = src.iconUrlColKey;
            dst.imageUrlColKey = src.imageUrlColKey;
            dst.tagUrlsColKey = src.tagUrlsColKey;
            dst.spineUrlColKey = src.spineUrlColKey;
            dst.mp4UrlColKey = src.mp4UrlColKey;
            dst.withComboColKey = src.withComboColKey;
            dst.expColKey = src.expColKey;
            dst.positionColKey = src.positionColKey;
            dst.supportDoodleColKey = src.supportDoodleColKey;
            dst.isAllowColKey = src.isAllowColKey;
            dst.forbiddenMessageColKey = src.forbiddenMessageColKey;
            dst.forbiddenTypeColKey = src.forbiddenTypeColKey;
            dst.hideWallColKey = src.hideWallColKey;
        }
    }

    private static final String NO_ALIAS = "";

    /**
     * proxyState must already be non-null when this body runs; the factories set the object
     * context first. Until setConstructionFinished is called, isUnderConstruction is true, which
     * sends every setter down its default-value branch.
     */
    public com_obnetix_app_model_db_GiftRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this object to the Realm, row and column info held in the thread-local object context.
     * It copies those values out, so the context can be cleared as soon as construction ends.
     */
    @Override
    public void realm$injectObjectContext() {
        // Makes the call idempotent. A second call keeps the existing state and does not rebind
        // the object to whatever the context holds at that moment.
        if (this.proxyState != null) {
            return;
        }
        // Reads the context of the current thread. A factory on another thread cannot pass its row
        // through here.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (GiftColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Gift>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Returns the primary key as stored. A row whose key was created as null reads back as null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        // Runs before the row is touched, so a read on a Realm that is no longer usable fails here
        // instead of reaching the native row.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * Guards the primary key, which is only ever assigned when the row is created, from the value
     * given to createObjectInternal or OsObjectBuilder.
     */
    @Override
    public void realmSet$id(String value) {
        // During construction the Gift constructor may assign a default id. That assignment is
        // dropped so it cannot overwrite the key the row was created with.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Validity is checked before the throw, so a closed or wrong-thread Realm reports that
        // problem instead of the primary key message.
        proxyState.getRealm$realm().checkIfValid();
        // Any change after construction fails, even when the value is equal to the current key. To
        // give a Gift a new id, a caller must create another row.
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    /**
     * Writes name, or clears it when value is null. The column is nullable in the expected schema,
     * so null is a legal stored value.
     */
    @Override
    public void realmSet$name(String value) {
        // True only while the Gift constructor runs, before the proxy constructor body calls
        // setConstructionFinished. This branch handles the field initializers of the model.
        if (proxyState.isUnderConstruction()) {
            // When the context was set with acceptDefaultValue false, for example when wrapping an
            // existing row, constructor defaults are skipped so the stored values survive.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Writes through the Table with the trailing true, which marks the value as a default
            // rather than an explicit user change.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // Ordinary assignment after construction goes through the row, which requires a usable
        // Realm. In Realm, writes are also only allowed inside a write transaction.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
        }
    }

    /**
     * The column is a 64-bit INTEGER, but the field is an int, so the read narrows it.
     */
    @Override
    public int realmGet$cost() {
        proxyState.getRealm$realm().checkIfValid();
        // The cast keeps only the low 32 bits. A stored 4294967297 (2^32 + 1), possibly written by
        // another client, reads back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.costColKey);
    }

    /**
     * Stores cost as a long. Every int fits, so writes never lose precision, unlike the narrowing
     * read above.
     */
    @Override
    public void realmSet$cost(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Default from the constructor, flagged with true in the same way as the string
            // defaults.
            row.getTable().setLong(columnInfo.costColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // The column is required, so there is no null branch: a primitive int can always be
        // stored.
        proxyState.getRow$realm().setLong(columnInfo.costColKey, value);
    }

    /**
     * Same narrowing read as cost: a stored value outside the int range loses its high bits.
     */
    @Override
    public int realmGet$giftType() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.giftTypeColKey);
    }

    @Override
    public void realmSet$giftType(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.giftTypeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.giftTypeColKey, value);
    }

    /**
     * Returns iconUrl, or null when the nullable column holds null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$iconUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.iconUrlColKey);
    }

    /**
     * Same two-phase pattern as realmSet$name: construction defaults are skipped or flagged, and
     * later writes go to the row, with null stored as a real null.
     */
    @Override
    public void realmSet$iconUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.iconUrlColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.iconUrlColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.iconUrlColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.iconUrlColKey, value);
        }
    }

    /**
     * Returns imageUrl straight from the row, with no caching, so each call sees the latest
     * committed value.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$imageUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.imageUrlColKey);
    }

    /**
     * Clears the column for null or stores the string, after the same construction check as the
     * other nullable strings.
     */
    @Override
    public void realmSet$imageUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.imageUrlColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.imageUrlColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.imageUrlColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.imageUrlColKey, value);
        }
    }

    /**
     * Returns a live list view of the row's tagUrls column, not a snapshot copy.
     */
    @Override
    public RealmList<String> realmGet$tagUrls() {
        proxyState.getRealm$realm().checkIfValid();
        // After the first call the cached wrapper is reused. Because it wraps the native list,
        // later changes to the row stay visible through it.
        if (tagUrlsRealmList != null) {
            return tagUrlsRealmList;
        } else {
            // Asks the row for its STRING_LIST column. Requesting another list type for this key
            // would not match the schema declared in createExpectedObjectSchemaInfo.
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.tagUrlsColKey, RealmFieldType.STRING_LIST);
            tagUrlsRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
            return tagUrlsRealmList;
        }
    }

    /**
     * Replaces the whole stored list with the contents of value. It never appends to the existing
     * items.
     */
    @Override
    public void realmSet$tagUrls(RealmList<String> value) {
        // During construction the list is written only when defaults are accepted and the field is
        // not excluded. Unlike scalar fields, the list write needs the native list, so validity is
        // checked inside this branch.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts "tagUrls" in the excluded fields when the JSON
            // carries that key. A constructor default then does not fill a list the JSON import
            // will replace anyway.
            if (!proxyState.getExcludeFields$realm().contains("tagUrls")) {
                proxyState.getRealm$realm().checkIfValid();
                OsList osList = proxyState.getRow$realm().getValueList(columnInfo.tagUrlsColKey, RealmFieldType.STRING_LIST);
                // Existing items are removed first, so the result is exactly the new contents.
                // Given ["a","b"] and then ["c"], the list ends as ["c"].
                osList.removeAll();
                // A null argument leaves the stored list empty; the list column itself is never
                // set to null.
                if (value == null) {
                    return;
                }
                // Items are copied one by one in order. Null items become null entries, which the
                // non-required value list declared for tagUrls allows.
                for (java.lang.String item: value) {
                    if (item == null) {
                        osList.addNull();
                    } else {
                        osList.addString(item);
                    }
                }
            }
            return;
        }

        // Post-construction path, identical to the default path but with no exclusion check, so
        // every explicit assignment replaces the list.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.tagUrlsColKey, RealmFieldType.STRING_LIST);
        osList.removeAll();
        // As above, null means empty. For example, a list of 3 tags followed by
        // realmSet$tagUrls(null) ends with size 0.
        if (value == null) {
            return;
        }
        for (java.lang.String item: value) {
            if (item == null) {
                osList.addNull();
            } else {
                osList.addString(item);
            }
        }
    }

    /**
     * Returns spineUrl, which may be null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$spineUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.spineUrlColKey);
    }

    /**
     * Clears spineUrl for null and stores the string otherwise, after the construction check
     * shared by every field.
     */
    @Override
    public void realmSet$spineUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.spineUrlColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.spineUrlColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.spineUrlColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.spineUrlColKey, value);
        }
    }

    /**
     * Returns mp4Url, which may be null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$mp4Url() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mp4UrlColKey);
    }

    /**
     * Same null-or-string write for mp4Url, with constructor defaults skipped when the context
     * does not accept them.
     */
    @Override
    public void realmSet$mp4Url(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mp4UrlColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.mp4UrlColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mp4UrlColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mp4UrlColKey, value);
        }
    }

    /**
     * Boolean columns are required, so the read always yields true or false and never null.
     */
    @Override
    public boolean realmGet$withCombo() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.withComboColKey);
    }

    /**
     * Writes withCombo. There is no null case, because the parameter is a primitive boolean.
     */
    @Override
    public void realmSet$withCombo(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.withComboColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.withComboColKey, value);
    }

    /**
     * Reads exp with the same long-to-int narrowing as cost.
     */
    @Override
    public int realmGet$exp() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.expColKey);
    }

    /**
     * Stores exp as a long, flagging it as a default when set from the constructor.
     */
    @Override
    public void realmSet$exp(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.expColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.expColKey, value);
    }

    /**
     * Reads position with the same long-to-int narrowing as cost.
     */
    @Override
    public int realmGet$position() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.positionColKey);
    }

    /**
     * Stores position. The value is written as given; no range is enforced by this proxy.
     */
    @Override
    public void realmSet$position(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.positionColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.positionColKey, value);
    }

    /**
     * Reads the required supportDoodle flag.
     */
    @Override
    public boolean realmGet$supportDoodle() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.supportDoodleColKey);
    }

    /**
     * Writes supportDoodle, or records it as a default during construction when defaults are
     * accepted.
     */
    @Override
    public void realmSet$supportDoodle(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.supportDoodleColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.supportDoodleColKey, value);
    }

    /**
     * Reads the required isAllow flag.
     */
    @Override
    public boolean realmGet$isAllow() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isAllowColKey);
    }

    /**
     * Writes isAllow, with the same two-phase handling as the other booleans.
     */
    @Override
    public void realmSet$isAllow(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isAllowColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isAllowColKey, value);
    }

    /**
     * Returns forbiddenMessage, which the schema leaves nullable.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$forbiddenMessage() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.forbiddenMessageColKey);
    }

    /**
     * Stores forbiddenMessage, or null, after the usual construction check.
     */
    @Override
    public void realmSet$forbiddenMessage(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.forbiddenMessageColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.forbiddenMessageColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.forbiddenMessageColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.forbiddenMessageColKey, value);
        }
    }

    /**
     * Reads forbiddenType with the same long-to-int narrowing as cost.
     */
    @Override
    public int realmGet$forbiddenType() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.forbiddenTypeColKey);
    }

    /**
     * Stores forbiddenType as a long, through the row or, during construction, as a flagged
     * default.
     */
    @Override
    public void realmSet$forbiddenType(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.forbiddenTypeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.forbiddenTypeColKey, value);
    }

    /**
     * Reads the required hideWall flag.
     */
    @Override
    public boolean realmGet$hideWall() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.hideWallColKey);
    }

    /**
     * Writes hideWall. It is the last of the 17 accessor pairs, in the same order the schema and
     * column info declare them.
     */
    @Override
    public void realmSet$hideWall(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.hideWallColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.hideWallColKey, value);
    }

    /**
     * Describes the table this model needs, used to create or check the stored schema. The order
     * and the flags here must agree with GiftColumnInfo and the accessors.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The trailing numbers are 17 persisted properties and 0 computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Gift", false, 17, 0);
        // For each property the three booleans are primary key, indexed and required. Only id is
        // the primary key, and as a non-required string it may be null.
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        // Integer and boolean columns are marked required, which is why the JSON importers reject
        // null for them and why their setters have no null branch.
        builder.addPersistedProperty("", "cost", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "giftType", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "iconUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "imageUrl", RealmFieldType.STRING, false, false, false);
        // The list property is declared with non-required items, so tagUrls may contain null
        // strings alongside real ones.
        builder.addPersistedValueListProperty("", "tagUrls", RealmFieldType.STRING_LIST, false);
        builder.addPersistedProperty("", "spineUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "mp4Url", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "withCombo", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "exp", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "position", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "supportDoodle", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "isAllow", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "forbiddenMessage", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "forbiddenType", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "hideWall", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Returns the description built once at class load; no new builder runs per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates fresh column info for a given schema. The keys depend on that schema's file, so the
     * result is not cached in a static field.
     */
    public static GiftColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new GiftColumnInfo(schemaInfo);
    }

    /**
     * The model name used for this table, the same "Gift" passed to the schema builder and to
     * getObjectSchemaInfo.
     */
    public static String getSimpleClassName() {
        return "Gift";
    }

    /**
     * Exposes the stored class name as a constant, matching getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Gift";
    }

    /**
     * Applies a JSONObject to a Gift row and returns the managed object. With update true and a
     * row whose id matches, that row is changed in place; otherwise a new row is created with the
     * JSON's id. Keys absent from the JSON are left untouched: on an existing row they keep their
     * stored values, and on a new row they keep constructor defaults.
     */
    @SuppressWarnings("cast")
    public static Gift createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Capacity 1 because tagUrls is the only field that may be excluded from construction
        // defaults.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("tagUrls")) {
            excludeFields.add("tagUrls");
        }
        com_obnetix_app_model_db_GiftRealmProxy obj = null;
        // With update false this lookup is skipped entirely, and a new row is always created
        // below.
        if (update) {
            Table table = realm.getTable(Gift.class);
            long pkColumnKey = ((GiftColumnInfo) realm.getSchema().getColumnInfo(Gift.class)).idColKey;
            long rowIndex = Table.NO_MATCH;
            // A JSON id of null matches a row whose key is null, so {"id": null} can update that
            // row.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("id"));
            } else {
                // isNull also returns true when "id" is missing, so in update mode a JSON without
                // an id looks for the null-key row before the missing-key check below fails.
                rowIndex = table.findFirstNull(pkColumnKey);
            }
            // A matching row is wrapped without accepting defaults, so constructor initializers
            // cannot overwrite the values about to be merged.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context must be set before new, because the proxy reads it while
                    // constructing.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Gift.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_obnetix_app_model_db_GiftRealmProxy();
                } finally {
                    // Cleared in finally, so a failed construction does not leave this row in the
                    // thread-local context for the next proxy created on this thread.
                    objectContext.clear();
                }
            }
        }
        // Reached when update was false or no row matched; the new row needs the key up front,
        // since realmSet$id refuses changes later.
        if (obj == null) {
            // Checked only here, so an update that found a row never reaches it. A create without
            // "id" throws before any row exists.
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            // Creates the row with a null key. The true argument accepts constructor defaults,
            // except for the excluded fields.
            if (json.isNull("id")) {
                obj = (io.realm.com_obnetix_app_model_db_GiftRealmProxy) realm.createObjectInternal(Gift.class, null, true, excludeFields);
            } else {
                obj = (io.realm.com_obnetix_app_model_db_GiftRealmProxy) realm.createObjectInternal(Gift.class, json.getString("id"), true, excludeFields);
            }
        }

        // Nullable string fields map JSON null to a stored null, while a missing key skips the
        // field.
        if (json.has("name")) {
            if (json.isNull("name")) {
                ((com_obnetix_app_model_db_GiftRealmProxyInterface) obj).realmSet$name(null);
            } else {
                ((com_obnetix_app_model_db_GiftRealmProxyInterface) obj).realmSet$name((String) json.getString("name"));
            }
        }
        // Required fields reject JSON null with IllegalArgumentException. Fields set earlier in
        // this method are already written to the row by then.
        if (json.has("cost")) {
            if (json.isNull("cost")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cost' to null.");
            } else {
                ((com_obnetix_app_model_db_GiftRealmProxyInterface) obj).realmSet$cost((int) json.getInt("cost"));
            }
        }
        if (json.has("giftType")) {
            if (json.isNull("giftType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'giftType' to null.");
            } else {
                ((com_obnetix_app_model_db_GiftRealmProxyInterface) obj).realmSet$giftType((int) json.getInt("giftType"));
            }
        }
        if (json.has("iconUrl")) {
            if (json.isNull("iconUrl")) {
                ((com_obnetix_app_model_db_GiftRealmProxyInterface) obj).realmSet$iconUrl(null);
            } else {
                ((com_obnetix_app_model_db_GiftRealmProxyInterface) obj).realmSet$iconUrl((String) json.getString("iconUrl"));
            }
        }
        if (json.has("imageUrl")) {
            if (json.isNull("imageUrl")) {
                ((com_obnetix_app_model_db_GiftRealmProxyInterface) obj).realmSet$imageUrl(null);
            } else {
                ((com_obnetix_app_model_db_GiftRealmProxyInterface) obj).realmSet$imageUrl((String) json.getString("imageUrl"));
            }
        }
        // The list import is handed to ProxyUtils together with the managed list, the key and the
        // update flag. It runs whether or not the JSON has "tagUrls".
        ProxyUtils.setRealmListWithJsonObject(realm, ((com_obnetix_app_model_db_GiftRealmProxyInterface) obj).realmGet$tagUrls(), json, "tagUrls", update);
        if (json.has("spineUrl")) {
            if (json.isNull("spineUrl")) {
                ((com_obnetix_app_model_db_GiftRealmProxyInterface) obj).realmSet$spineUrl(null);
            } else {
                ((com_obnetix_app_model_db_GiftRealmProxyInterface) obj).realmSet$spineUrl((String) json.getString("spineUrl"));
            }
        }
        if (json.has("mp4Url")) {
            if (json.isNull("mp4Url")) {
                ((com_obnetix_app_model_db_GiftRealmProxyInterface) obj).realmSet$mp4Url(null);
            } else {
                ((com_obnetix_app_model_db_GiftRealmProxyInterface) obj).realmSet$mp4Url((String) json.getString("mp4Url"));
            }
        }
        // Like the integers, a boolean set to null in the JSON aborts the import at this field.
        if (json.has("withCombo")) {
            if (json.isNull("withCombo")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'withCombo' to null.");
            } else {
                ((com_obnetix_app_model_db_GiftRealmProxyInterface) obj).realmSet$withCombo((boolean) json.getBoolean("withCombo"));
            }
        }
        if (json.has("exp")) {
            if (json.isNull("exp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'exp' to null.");
            } else {
                ((com_obnetix_app_model_db_GiftRealmProxyInterface) obj).realmSet$exp((int) json.getInt("exp"));
            }
        }
        if (json.has("position")) {
            if (json.isNull("position")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
            } else {
                ((com_obnetix_app_model_db_GiftRealmProxyInterface) obj).realmSet$position((int) json.getInt("position"));
            }
        }
        if (json.has("supportDoodle")) {
            if (json.isNull("supportDoodle")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'supportDoodle' to null.");
            } else {
                ((com_obnetix_app_model_db_GiftRealmProxyInterface) obj).realmSet$supportDoodle((boolean) json.getBoolean("supportDoodle"));
            }
        }
        if (json.has("isAllow")) {
            if (json.isNull("isAllow")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isAllow' to null.");
            } else {
                ((com_obnetix_app_model_db_GiftRealmProxyInterface) obj).realmSet$isAllow((boolean) json.getBoolean("isAllow"));
            }
        }
        if (json.has("forbiddenMessage")) {
            if (json.isNull("forbiddenMessage")) {
                ((com_obnetix_app_model_db_GiftRealmProxyInterface) obj).realmSet$forbiddenMessage(null);
            } else {
                ((com_obnetix_app_model_db_GiftRealmProxyInterface) obj).realmSet$forbiddenMessage((String) json.getString("forbiddenMessage"));
            }
        }
        if (json.has("forbiddenType")) {
            if (json.isNull("forbiddenType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'forbiddenType' to null.");
            } else {
                ((com_obnetix_app_model_db_GiftRealmProxyInterface) obj).realmSet$forbiddenType((int) json.getInt("forbiddenType"));
            }
        }
        // Last field. Each present key above has been written, or the method threw at the first
        // required null.
        if (json.has("hideWall")) {
            if (json.isNull("hideWall")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'hideWall' to null.");
            } else {
                ((com_obnetix_app_model_db_GiftRealmProxyInterface) obj).realmSet$hideWall((boolean) json.getBoolean("hideWall"));
            }
        }
        // Returns the proxy itself, so the caller gets a live managed object and not the JSON
        // data.
        return obj;
    }

    /**
     * JsonReader was added in Android API level 11, hence the annotation. The stream is read into
     * an unmanaged Gift and then copied into the Realm in a single step.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static Gift createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        boolean jsonHasPrimaryKey = false;
        // A plain Gift, so the setters below only fill Java fields; nothing reaches the database
        // before copyToRealmOrUpdate.
        Gift obj = new Gift();
        // The stream must be positioned at the start of an object, or beginObject throws.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // The primary key may appear anywhere in the object. It is only known to be present
            // after the whole object has been read.
            if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_obnetix_app_model_db_GiftRealmProxyInterface) obj).realmSet$id((String) reader.nextString());
                } else {
                    // The null token must be consumed before moving on, or the next nextName call
                    // would hit a value instead of a name.
                    reader.skipValue();
                    ((com_obnetix_app_model_db_GiftRealmProxyInterface) obj).realmSet$id(null);
                }
                // Set for a null id as well, so {"id": null} passes the check below and imports
                // with a null key.
                jsonHasPrimaryKey = true;
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_obnetix_app_model_db_GiftRealmProxyInterface) obj).realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_obnetix_app_model_db_GiftRealmProxyInterface) obj).realmSet$name(null);
                }
            } else if (name.equals("cost")) {
                // nextInt accepts only numbers that fit an int exactly, so a value like 7.8 makes
                // it throw instead of truncating.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_obnetix_app_model_db_GiftRealmProxyInterface) obj).realmSet$cost((int) reader.nextInt());
                } else {
                    // The null is consumed before the throw, but the reader is still left inside
                    // the object and the Gift built so far is discarded.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'cost' to null.");
                }
            } else if (name.equals("giftType")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_obnetix_app_model_db_GiftRealmProxyInterface) obj).realmSet$giftType((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'giftType' to null.");
                }
            } else if (name.equals("iconUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_obnetix_app_model_db_GiftRealmProxyInterface) obj).realmSet$iconUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_obnetix_app_model_db_GiftRealmProxyInterface) obj).realmSet$iconUrl(null);
                }
            } else if (name.equals("imageUrl")) {
                // Same nullable-string handling as name. A null token becomes a null field.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_obnetix_app_model_db_GiftRealmProxyInterface) obj).realmSet$imageUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_obnetix_app_model_db_GiftRealmProxyInterface) obj).realmSet$imageUrl(null);
                }
            } else if (name.equals("tagUrls")) {
                ((com_obnetix_app_model_db_GiftRealmProxyInterface) obj).realmSet$tagUrls(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else if (name.equals("spineUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_obnetix_app_model_db_GiftRealmProxyInterface) obj).realmSet$spineUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_obnetix_app_model_db_GiftRealmProxyInterface) obj).realmSet$spineUrl(null);
                }
            } else if (name.equals("mp4Url")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_obnetix_app_model_db_GiftRealmProxyInterface) obj).realmSet$mp4Url((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_obnetix_app_model_db_GiftRealmProxyInterface) obj).realmSet$mp4Url(null);
                }
            } else if (name.equals("withCombo")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_obnetix_app_model_db_GiftRealmProxyInterface) obj).realmSet$withCombo((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'withCombo' to null.");
                }
            } else if (name.equals("exp")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_obnetix_app_model_db_GiftRealmProxyInterface) obj).realmSet$exp((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'exp' to null.");
                }
            } else if (name.equals("position")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_obnetix_app_model_db_GiftRealmProxyInterface) obj).realmSet$position((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'position' to null.");
                }
            } else if (name.equals("supportDoodle")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_obnetix_app_model_db_GiftRealmProxyInterface) obj).realmSet$supportDoodle((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'supportDoodle' to null.");
                }
            } else if (name.equals("isAllow")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_obnetix_app_model_db_GiftRealmProxyInterface) obj).realmSet$isAllow((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isAllow' to null.");
                }
            } else if (name.equals("forbiddenMessage")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_obnetix_app_model_db_GiftRealmProxyInterface) obj).realmSet$forbiddenMessage((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_obnetix_app_model_db_GiftRealmProxyInterface) obj).realmSet$forbiddenMessage(null);
                }
            } else if (name.equals("forbiddenType")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_obnetix_app_model_db_GiftRealmProxyInterface) obj).realmSet$forbiddenType((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'forbiddenType' to null.");
                }
            } else if (name.equals("hideWall")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_obnetix_app_model_db_GiftRealmProxyInterface) obj).realmSet$hideWall((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'hideWall' to null.");
                }
            } else {
                // Unknown keys, including nested objects or arrays, are skipped whole, so extra
                // JSON fields do not fail the import.
                reader.skipValue();
            }
        }
        // Closing the object here makes the reader stand after this Gift, which lets a caller read
        // several Gifts from one array.
        reader.endObject();
        // An object with no "id" key throws after the stream has been consumed, and nothing is
        // copied into the Realm.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Creates the row or updates the one with the same id, overwriting it with every field
        // read from the stream. Fields absent from the stream take the Java defaults from the Gift
        // constructor.
        obj = realm.copyToRealmOrUpdate(obj);
        return obj;
    }

    /**
     * Copies an arbitrary Gift into this Realm and returns the managed version. When update is
     * true and a row with the same id exists, that row is overwritten instead of a new one being
     * created. The cache maps source objects to results for the whole operation, so each source is
     * handled at most once.
     */
    public static Gift copyOrUpdate(Realm realm, GiftColumnInfo columnInfo, Gift object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are copied by value, like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                // A managed object from another thread is rejected, because its row cannot be read
                // from this thread.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already in the same file needs no copy. It is returned unchanged, even
                // when update is true.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // Fetched now but set only when an existing row is found below.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Returns the earlier result when the same source object has already been processed in
        // this call.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Gift) cachedRealmObject;
        }

        com_obnetix_app_model_db_GiftRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Gift.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            // The source's id decides which row is updated. A null id targets the row with a null
            // key, if there is one.
            String value = ((com_obnetix_app_model_db_GiftRealmProxyInterface) object).realmGet$id();
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, value);
            }
            // No row with this key: fall back to copy, which creates a row; update true is still
            // passed along to it.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Wraps the existing row without default values, so construction leaves its
                    // stored data alone.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_obnetix_app_model_db_GiftRealmProxy();
                    // Cached before update runs, so a later reference to the same source object
                    // resolves to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // For example, with update true and id "g1" already stored, the g1 row is overwritten;
        // with id "g2" absent, a new row is created.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject's 17 values and returns a proxy for it. Callers reach it
     * when there is no row to update.
     */
    public static Gift copy(Realm realm, GiftColumnInfo columnInfo, Gift newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here because copy is also public; a repeated source returns the proxy
        // already made.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Gift) cachedRealmObject;
        }

        // Collects every column value keyed by column, then writes them in one createNewObject
        // call instead of one native call per field.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(Gift.class), flags);
        builder.addString(columnInfo.idColKey, ((com_obnetix_app_model_db_GiftRealmProxyInterface) newObject).realmGet$id());
        builder.addString(columnInfo.nameColKey, ((com_obnetix_app_model_db_GiftRealmProxyInterface) newObject).realmGet$name());
        builder.addInteger(columnInfo.costColKey, ((com_obnetix_app_model_db_GiftRealmProxyInterface) newObject).realmGet$cost());
        builder.addInteger(columnInfo.giftTypeColKey, ((com_obnetix_app_model_db_GiftRealmProxyInterface) newObject).realmGet$giftType());
        builder.addString(columnInfo.iconUrlColKey, ((com_obnetix_app_model_db_GiftRealmProxyInterface) newObject).realmGet$iconUrl());
        builder.addString(columnInfo.imageUrlColKey, ((com_obnetix_app_model_db_GiftRealmProxyInterface) newObject).realmGet$imageUrl());
        // The whole tag list goes to the builder. The source may be unmanaged or from another
        // Realm file.
        builder.addStringList(columnInfo.tagUrlsColKey, ((com_obnetix_app_model_db_GiftRealmProxyInterface) newObject).realmGet$tagUrls());
        builder.addString(columnInfo.spineUrlColKey, ((com_obnetix_app_model_db_GiftRealmProxyInterface) newObject).realmGet$spineUrl());
        builder.addString(columnInfo.mp4UrlColKey, ((com_obnetix_app_model_db_GiftRealmProxyInterface) newObject).realmGet$mp4Url());
        builder.addBoolean(columnInfo.withComboColKey, ((com_obnetix_app_model_db_GiftRealmProxyInterface) newObject).realmGet$withCombo());
        builder.addInteger(columnInfo.expColKey, ((com_obnetix_app_model_db_GiftRealmProxyInterface) newObject).realmGet$exp());
        builder.addInteger(columnInfo.positionColKey, ((com_obnetix_app_model_db_GiftRealmProxyInterface) newObject).realmGet$position());
        builder.addBoolean(columnInfo.supportDoodleColKey, ((com_obnetix_app_model_db_GiftRealmProxyInterface) newObject).realmGet$supportDoodle());
        builder.addBoolean(columnInfo.isAllowColKey, ((com_obnetix_app_model_db_GiftRealmProxyInterface) newObject).realmGet$isAllow());
        builder.addString(columnInfo.forbiddenMessageColKey, ((com_obnetix_app_model_db_GiftRealmProxyInterface) newObject).realmGet$forbiddenMessage());
        builder.addInteger(columnInfo.forbiddenTypeColKey, ((com_obnetix_app_model_db_GiftRealmProxyInterface) newObject).realmGet$forbiddenType());
        builder.addBoolean(columnInfo.hideWallColKey, ((com_obnetix_app_model_db_GiftRealmProxyInterface) newObject).realmGet$hideWall());

        // The row is created with all values, the primary key included, in one step.
        Row row = builder.createNewObject();
        // Wraps the new row. newProxyInstance turns off default values, so the Gift constructor
        // cannot overwrite what the builder just wrote.
        com_obnetix_app_model_db_GiftRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Records the result so that later lookups of the same source object in this operation
        // reuse it.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Adds one Gift by native calls without returning a proxy, and returns the new row's object
     * key. A row with the same id already present is an error, not an update.
     */
    public static long insert(Realm realm, Gift object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An object already managed in this same file is not copied again; its existing key is
            // returned.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Gift.class);
        long tableNativePtr = table.getNativePtr();
        GiftColumnInfo columnInfo = (GiftColumnInfo) realm.getSchema().getColumnInfo(Gift.class);
        long pkColumnKey = columnInfo.idColKey;
        // The source's key, possibly null, locates any clash and then becomes the new row's key.
        String primaryKeyValue = ((com_obnetix_app_model_db_GiftRealmProxyInterface) object).realmGet$id();
        long objKey = Table.NO_MATCH;
        // A null key is looked up as null, so only one row with a null id can exist.
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // For example, inserting id "g1" into an empty table creates a row, while inserting a
        // second "g1" throws the duplicate-key exception.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the fields are written, so an object met again later in the
        // same operation maps to this row.
        cache.put(object, objKey);
        // Null strings are not written, leaving that column as the new row already holds it. Only
        // non-null values are set.
        String realmGet$name = ((com_obnetix_app_model_db_GiftRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
        }
        // The trailing false marks these as explicit values, not defaults.
        Table.nativeSetLong(tableNativePtr, columnInfo.costColKey, objKey, ((com_obnetix_app_model_db_GiftRealmProxyInterface) object).realmGet$cost(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.giftTypeColKey, objKey, ((com_obnetix_app_model_db_GiftRealmProxyInterface) object).realmGet$giftType(), false);
        String realmGet$iconUrl = ((com_obnetix_app_model_db_GiftRealmProxyInterface) object).realmGet$iconUrl();
        if (realmGet$iconUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iconUrlColKey, objKey, realmGet$iconUrl, false);
        }
        String realmGet$imageUrl = ((com_obnetix_app_model_db_GiftRealmProxyInterface) object).realmGet$imageUrl();
        if (realmGet$imageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, objKey, realmGet$imageUrl, false);
        }

        // Source items are appended to the new row's list; null items become null entries and a
        // null source list adds nothing.
        RealmList<String> tagUrlsList = ((com_obnetix_app_model_db_GiftRealmProxyInterface) object).realmGet$tagUrls();
        if (tagUrlsList != null) {
            // The list is bound to the row just created, through its object key.
            OsList tagUrlsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.tagUrlsColKey);
            for (String tagUrlsItem : tagUrlsList) {
                if (tagUrlsItem == null) {
                    tagUrlsOsList.addNull();
                } else {
                    tagUrlsOsList.addString(tagUrlsItem);
                }
            }
        }

        String realmGet$spineUrl = ((com_obnetix_app_model_db_GiftRealmProxyInterface) object).realmGet$spineUrl();
        if (realmGet$spineUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.spineUrlColKey, objKey, realmGet$spineUrl, false);
        }
        String realmGet$mp4Url = ((com_obnetix_app_model_db_GiftRealmProxyInterface) object).realmGet$mp4Url();
        if (realmGet$mp4Url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mp4UrlColKey, objKey, realmGet$mp4Url, false);
        }
        // Primitive fields are always written, since they can never be null.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.withComboColKey, objKey, ((com_obnetix_app_model_db_GiftRealmProxyInterface) object).realmGet$withCombo(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.expColKey, objKey, ((com_obnetix_app_model_db_GiftRealmProxyInterface) object).realmGet$exp(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.positionColKey, objKey, ((com_obnetix_app_model_db_GiftRealmProxyInterface) object).realmGet$position(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.supportDoodleColKey, objKey, ((com_obnetix_app_model_db_GiftRealmProxyInterface) object).realmGet$supportDoodle(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAllowColKey, objKey, ((com_obnetix_app_model_db_GiftRealmProxyInterface) object).realmGet$isAllow(), false);
        String realmGet$forbiddenMessage = ((com_obnetix_app_model_db_GiftRealmProxyInterface) object).realmGet$forbiddenMessage();
        if (realmGet$forbiddenMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.forbiddenMessageColKey, objKey, realmGet$forbiddenMessage, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.forbiddenTypeColKey, objKey, ((com_obnetix_app_model_db_GiftRealmProxyInterface) object).realmGet$forbiddenType(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hideWallColKey, objKey, ((com_obnetix_app_model_db_GiftRealmProxyInterface) object).realmGet$hideWall(), false);
        return objKey;
    }

    /**
     * Batch form of insert. The table, native pointer and column info are looked up once, and each
     * object then goes through the same steps as the single insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Gift.class);
        long tableNativePtr = table.getNativePtr();
        GiftColumnInfo columnInfo = (GiftColumnInfo) realm.getSchema().getColumnInfo(Gift.class);
        long pkColumnKey = columnInfo.idColKey;

        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RealmModel) objects.next();
            // Objects already handled earlier in this operation are skipped, so repeating one
            // object in the iterator inserts it once.
            if(cache.containsKey(object)) {
                continue;
            }
            // Managed objects from the same file are only recorded with their existing key.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen((RealmModel) object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = ((com_obnetix_app_model_db_GiftRealmProxyInterface) object).realmGet$id();
            long objKey = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                // A second object with an id already present, including one inserted earlier in
                // this same batch, throws here. Objects inserted before it remain in the table.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Mapping the key before the fields are written lets later entries in the cache
            // resolve to this row.
            cache.put(object, objKey);
            String realmGet$name = ((com_obnetix_app_model_db_GiftRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.costColKey, objKey, ((com_obnetix_app_model_db_GiftRealmProxyInterface) object).realmGet$cost(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.giftTypeColKey, objKey, ((com_obnetix_app_model_db_GiftRealmProxyInterface) object).realmGet$giftType(), false);
            String realmGet$iconUrl = ((com_obnetix_app_model_db_GiftRealmProxyInterface) object).realmGet$iconUrl();
            if (realmGet$iconUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.iconUrlColKey, objKey, realmGet$iconUrl, false);
            }
            String realmGet$imageUrl = ((com_obnetix_app_model_db_GiftRealmProxyInterface) object).realmGet$imageUrl();
            if (realmGet$imageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, objKey, realmGet$imageUrl, false);
            }

            RealmList<String> tagUrlsList = ((com_obnetix_app_model_db_GiftRealmProxyInterface) object).realmGet$tagUrls();
            if (tagUrlsList != null) {
                OsList tagUrlsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.tagUrlsColKey);
                for (String tagUrlsItem : tagUrlsList) {
                    if (tagUrlsItem == null) {
                        tagUrlsOsList.addNull();
                    } else {
                        tagUrlsOsList.addString(tagUrlsItem);
                    }
                }
            }

            String realmGet$spineUrl = ((com_obnetix_app_model_db_GiftRealmProxyInterface) object).realmGet$spineUrl();
            if (realmGet$spineUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.spineUrlColKey, objKey, realmGet$spineUrl, false);
            }
            String realmGet$mp4Url = ((com_obnetix_app_model_db_GiftRealmProxyInterface) object).realmGet$mp4Url();
            if (realmGet$mp4Url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mp4UrlColKey, objKey, realmGet$mp4Url, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.withComboColKey, objKey, ((com_obnetix_app_model_db_GiftRealmProxyInterface) object).realmGet$withCombo(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.expColKey, objKey, ((com_obnetix_app_model_db_GiftRealmProxyInterface) object).realmGet$exp(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.positionColKey, objKey, ((com_obnetix_app_model_db_GiftRealmProxyInterface) object).realmGet$position(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.supportDoodleColKey, objKey, ((com_obnetix_app_model_db_GiftRealmProxyInterface) object).realmGet$supportDoodle(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isAllowColKey, objKey, ((com_obnetix_app_model_db_GiftRealmProxyInterface) object).realmGet$isAllow(), false);
            String realmGet$forbiddenMessage = ((com_obnetix_app_model_db_GiftRealmProxyInterface) object).realmGet$forbiddenMessage();
            if (realmGet$forbiddenMessage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.forbiddenMessageColKey, objKey, realmGet$forbiddenMessage, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.forbiddenTypeColKey, objKey, ((com_obnetix_app_model_db_GiftRealmProxyInterface) object).realmGet$forbiddenType(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hideWallColKey, objKey, ((com_obnetix_app_model_db_GiftRealmProxyInterface) object).realmGet$hideWall(), false);
        }
    }

    /**
     * Like insert, but a row with the same id is overwritten instead of rejected, and the key of
     * the created or updated row is returned.
     */
    public static long insertOrUpdate(Realm realm, Gift object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Gift.class);
        long tableNativePtr = table.getNativePtr();
        GiftColumnInfo columnInfo = (GiftColumnInfo) realm.getSchema().getColumnInfo(Gift.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = ((com_obnetix_app_model_db_GiftRealmProxyInterface) object).realmGet$id();
        long objKey = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Only a missing key creates a row; otherwise the row found is reused and its fields are
        // overwritten below.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // Cached like in insert, before the fields are written.
        cache.put(object, objKey);
        String realmGet$name = ((com_obnetix_app_model_db_GiftRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
        } else {
            // Unlike insert, null is written explicitly, so an update clears the old value. A
            // stored name "x" with a source name of null ends as null.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.costColKey, objKey, ((com_obnetix_app_model_db_GiftRealmProxyInterface) object).realmGet$cost(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.giftTypeColKey, objKey, ((com_obnetix_app_model_db_GiftRealmProxyInterface) object).realmGet$giftType(), false);
        String realmGet$iconUrl = ((com_obnetix_app_model_db_GiftRealmProxyInterface) object).realmGet$iconUrl();
        if (realmGet$iconUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iconUrlColKey, objKey, realmGet$iconUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.iconUrlColKey, objKey, false);
        }
        String realmGet$imageUrl = ((com_obnetix_app_model_db_GiftRealmProxyInterface) object).realmGet$imageUrl();
        if (realmGet$imageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, objKey, realmGet$imageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlColKey, objKey, false);
        }

        // Binds to the list of the found or created row.
        OsList tagUrlsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.tagUrlsColKey);
        // Emptied first so the stored list ends exactly equal to the source, without keeping the
        // old tags.
        tagUrlsOsList.removeAll();
        RealmList<String> tagUrlsList = ((com_obnetix_app_model_db_GiftRealmProxyInterface) object).realmGet$tagUrls();
        // A null source list leaves the stored list empty after the clear above.
        if (tagUrlsList != null) {
            for (String tagUrlsItem : tagUrlsList) {
                if (tagUrlsItem == null) {
                    tagUrlsOsList.addNull();
                } else {
                    tagUrlsOsList.addString(tagUrlsItem);
                }
            }
        }

        String realmGet$spineUrl = ((com_obnetix_app_model_db_GiftRealmProxyInterface) object).realmGet$spineUrl();
        if (realmGet$spineUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.spineUrlColKey, objKey, realmGet$spineUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.spineUrlColKey, objKey, false);
        }
        String realmGet$mp4Url = ((com_obnetix_app_model_db_GiftRealmProxyInterface) object).realmGet$mp4Url();
        if (realmGet$mp4Url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mp4UrlColKey, objKey, realmGet$mp4Url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mp4UrlColKey, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.withComboColKey, objKey, ((com_obnetix_app_model_db_GiftRealmProxyInterface) object).realmGet$withCombo(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.expColKey, objKey, ((com_obnetix_app_model_db_GiftRealmProxyInterface) object).realmGet$exp(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.positionColKey, objKey, ((com_obnetix_app_model_db_GiftRealmProxyInterface) object).realmGet$position(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.supportDoodleColKey, objKey, ((com_obnetix_app_model_db_GiftRealmProxyInterface) object).realmGet$supportDoodle(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAllowColKey, objKey, ((com_obnetix_app_model_db_GiftRealmProxyInterface) object).realmGet$isAllow(), false);
        String realmGet$forbiddenMessage = ((com_obnetix_app_model_db_GiftRealmProxyInterface) object).realmGet$forbiddenMessage();
        if (realmGet$forbiddenMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.forbiddenMessageColKey, objKey, realmGet$forbiddenMessage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.forbiddenMessageColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.forbiddenTypeColKey, objKey, ((com_obnetix_app_model_db_GiftRealmProxyInterface) object).realmGet$forbiddenType(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.hideWallColKey, objKey, ((com_obnetix_app_model_db_GiftRealmProxyInterface) object).realmGet$hideWall(), false);
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate. Each object is created or overwritten by id, with shared
     * lookups done once outside the loop.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Gift.class);
        long tableNativePtr = table.getNativePtr();
        GiftColumnInfo columnInfo = (GiftColumnInfo) realm.getSchema().getColumnInfo(Gift.class);
        long pkColumnKey = columnInfo.idColKey;

        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RealmModel) objects.next();
            // Already processed in this operation, so it is skipped without being written again.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen((RealmModel) object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = ((com_obnetix_app_model_db_GiftRealmProxyInterface) object).realmGet$id();
            long objKey = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            // Two objects in the batch with the same id hit the same row, and the later one's
            // values win.
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            // Recorded before the fields are written, as in the other insert paths.
            cache.put(object, objKey);
            String realmGet$name = ((com_obnetix_app_model_db_GiftRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.costColKey, objKey, ((com_obnetix_app_model_db_GiftRealmProxyInterface) object).realmGet$cost(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.giftTypeColKey, objKey, ((com_obnetix_app_model_db_GiftRealmProxyInterface) object).realmGet$giftType(), false);
            String realmGet$iconUrl = ((com_obnetix_app_model_db_GiftRealmProxyInterface) object).realmGet$iconUrl();
            if (realmGet$iconUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.iconUrlColKey, objKey, realmGet$iconUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.iconUrlColKey, objKey, false);
            }
            String realmGet$imageUrl = ((com_obnetix_app_model_db_GiftRealmProxyInterface) object).realmGet$imageUrl();
            if (realmGet$imageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, objKey, realmGet$imageUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlColKey, objKey, false);
            }

            // The list is cleared and refilled per object, so the last object in the batch with a
            // given id decides the stored tags.
            OsList tagUrlsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.tagUrlsColKey);
            tagUrlsOsList.removeAll();
            RealmList<String> tagUrlsList = ((com_obnetix_app_model_db_GiftRealmProxyInterface) object).realmGet$tagUrls();
            if (tagUrlsList != null) {
                for (String tagUrlsItem : tagUrlsList) {
                    if (tagUrlsItem == null) {
                        tagUrlsOsList.addNull();
                    } else {
                        tagUrlsOsList.addString(tagUrlsItem);
                    }
                }
            }

            String realmGet$spineUrl = ((com_obnetix_app_model_db_GiftRealmProxyInterface) object).realmGet$spineUrl();
            if (realmGet$spineUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.spineUrlColKey, objKey, realmGet$spineUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.spineUrlColKey, objKey, false);
            }
            String realmGet$mp4Url = ((com_obnetix_app_model_db_GiftRealmProxyInterface) object).realmGet$mp4Url();
            if (realmGet$mp4Url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mp4UrlColKey, objKey, realmGet$mp4Url, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mp4UrlColKey, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.withComboColKey, objKey, ((com_obnetix_app_model_db_GiftRealmProxyInterface) object).realmGet$withCombo(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.expColKey, objKey, ((com_obnetix_app_model_db_GiftRealmProxyInterface) object).realmGet$exp(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.positionColKey, objKey, ((com_obnetix_app_model_db_GiftRealmProxyInterface) object).realmGet$position(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.supportDoodleColKey, objKey, ((com_obnetix_app_model_db_GiftRealmProxyInterface) object).realmGet$supportDoodle(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isAllowColKey, objKey, ((com_obnetix_app_model_db_GiftRealmProxyInterface) object).realmGet$isAllow(), false);
            String realmGet$forbiddenMessage = ((com_obnetix_app_model_db_GiftRealmProxyInterface) object).realmGet$forbiddenMessage();
            if (realmGet$forbiddenMessage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.forbiddenMessageColKey, objKey, realmGet$forbiddenMessage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.forbiddenMessageColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.forbiddenTypeColKey, objKey, ((com_obnetix_app_model_db_GiftRealmProxyInterface) object).realmGet$forbiddenType(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.hideWallColKey, objKey, ((com_obnetix_app_model_db_GiftRealmProxyInterface) object).realmGet$hideWall(), false);
        }
    }

    /**
     * Builds an unmanaged Gift holding the managed object's values, so it stays usable after the
     * Realm closes. Depth limits how far nested objects are copied. This model has no object
     * links, but the depth bookkeeping is still kept.
     */
    public static Gift createDetachedCopy(Gift realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the maximum depth, or for a null source, null is returned instead of a copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache is keyed by the managed source and records the smallest depth at which it was
        // detached.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Gift unmanagedObject;
        // First time this source is met: a new unmanaged Gift is created and cached at the current
        // depth.
        if (cachedObject == null) {
            unmanagedObject = new Gift();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An object already detached at the same or a lower depth is reused as is.
            if (currentDepth >= cachedObject.minDepth) {
                return (Gift) cachedObject.object;
            }
            // Reached at a smaller depth than before, for example depth 1 after depth 2. The
            // existing copy is refilled and minDepth is lowered to 1.
            unmanagedObject = (Gift) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_obnetix_app_model_db_GiftRealmProxyInterface unmanagedCopy = (com_obnetix_app_model_db_GiftRealmProxyInterface) unmanagedObject;
        com_obnetix_app_model_db_GiftRealmProxyInterface realmSource = (com_obnetix_app_model_db_GiftRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$cost(realmSource.realmGet$cost());
        unmanagedCopy.realmSet$giftType(realmSource.realmGet$giftType());
        unmanagedCopy.realmSet$iconUrl(realmSource.realmGet$iconUrl());
        unmanagedCopy.realmSet$imageUrl(realmSource.realmGet$imageUrl());
        // A fresh unmanaged RealmList, so the detached copy does not share the managed list and
        // keeps working after the Realm closes.
        unmanagedCopy.realmSet$tagUrls(new RealmList<String>());
        // Copies the current tag values; null items are copied as nulls.
        unmanagedCopy.realmGet$tagUrls().addAll(realmSource.realmGet$tagUrls());
        unmanagedCopy.realmSet$spineUrl(realmSource.realmGet$spineUrl());
        unmanagedCopy.realmSet$mp4Url(realmSource.realmGet$mp4Url());
        unmanagedCopy.realmSet$withCombo(realmSource.realmGet$withCombo());
        unmanagedCopy.realmSet$exp(realmSource.realmGet$exp());
        unmanagedCopy.realmSet$position(realmSource.realmGet$position());
        unmanagedCopy.realmSet$supportDoodle(realmSource.realmGet$supportDoodle());
        unmanagedCopy.realmSet$isAllow(realmSource.realmGet$isAllow());
        unmanagedCopy.realmSet$forbiddenMessage(realmSource.realmGet$forbiddenMessage());
        unmanagedCopy.realmSet$forbiddenType(realmSource.realmGet$forbiddenType());
        unmanagedCopy.realmSet$hideWall(realmSource.realmGet$hideWall());
        return unmanagedObject;
    }

    /**
     * Wraps a given row in a new proxy by loading the thread-local context, constructing, then
     * clearing.
     */
    public static com_obnetix_app_model_db_GiftRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false flag makes setters called by the Gift constructor return early, so the row's
        // stored values are not overwritten by defaults.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Gift.class), false, Collections.<String>emptyList());
        // Must come after set, because construction reads the context this thread has just filled.
        com_obnetix_app_model_db_GiftRealmProxy obj = new com_obnetix_app_model_db_GiftRealmProxy();
        // Cleared so the next proxy built on this thread does not pick up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Overwrites the existing row of realmObject with every field of newObject and returns
     * realmObject itself.
     */
    public static Gift update(Realm realm, GiftColumnInfo columnInfo, Gift realmObject, Gift newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The builder gets the full set of values, the id included, just as in copy.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(Gift.class), flags);
        builder.addString(columnInfo.idColKey, ((com_obnetix_app_model_db_GiftRealmProxyInterface) newObject).realmGet$id());
        builder.addString(columnInfo.nameColKey, ((com_obnetix_app_model_db_GiftRealmProxyInterface) newObject).realmGet$name());
        builder.addInteger(columnInfo.costColKey, ((com_obnetix_app_model_db_GiftRealmProxyInterface) newObject).realmGet$cost());
        builder.addInteger(columnInfo.giftTypeColKey, ((com_obnetix_app_model_db_GiftRealmProxyInterface) newObject).realmGet$giftType());
        builder.addString(columnInfo.iconUrlColKey, ((com_obnetix_app_model_db_GiftRealmProxyInterface) newObject).realmGet$iconUrl());
        builder.addString(columnInfo.imageUrlColKey, ((com_obnetix_app_model_db_GiftRealmProxyInterface) newObject).realmGet$imageUrl());
        builder.addStringList(columnInfo.tagUrlsColKey, ((com_obnetix_app_model_db_GiftRealmProxyInterface) newObject).realmGet$tagUrls());
        builder.addString(columnInfo.spineUrlColKey, ((com_obnetix_app_model_db_GiftRealmProxyInterface) newObject).realmGet$spineUrl());
        builder.addString(columnInfo.mp4UrlColKey, ((com_obnetix_app_model_db_GiftRealmProxyInterface) newObject).realmGet$mp4Url());
        builder.addBoolean(columnInfo.withComboColKey, ((com_obnetix_app_model_db_GiftRealmProxyInterface) newObject).realmGet$withCombo());
        builder.addInteger(columnInfo.expColKey, ((com_obnetix_app_model_db_GiftRealmProxyInterface) newObject).realmGet$exp());
        builder.addInteger(columnInfo.positionColKey, ((com_obnetix_app_model_db_GiftRealmProxyInterface) newObject).realmGet$position());
        builder.addBoolean(columnInfo.supportDoodleColKey, ((com_obnetix_app_model_db_GiftRealmProxyInterface) newObject).realmGet$supportDoodle());
        builder.addBoolean(columnInfo.isAllowColKey, ((com_obnetix_app_model_db_GiftRealmProxyInterface) newObject).realmGet$isAllow());
        builder.addString(columnInfo.forbiddenMessageColKey, ((com_obnetix_app_model_db_GiftRealmProxyInterface) newObject).realmGet$forbiddenMessage());
        builder.addInteger(columnInfo.forbiddenTypeColKey, ((com_obnetix_app_model_db_GiftRealmProxyInterface) newObject).realmGet$forbiddenType());
        builder.addBoolean(columnInfo.hideWallColKey, ((com_obnetix_app_model_db_GiftRealmProxyInterface) newObject).realmGet$hideWall());
        // Writes the collected values into the existing object instead of creating a row; the new
        // values replace the old ones.
        builder.updateExistingTopLevelObject();
        // Returns the proxy that copyOrUpdate created for the found row, which now shows the
        // updated values.
        return realmObject;
    }

    /**
     * Lists every field for debugging. A deleted object, or one in a closed Realm, yields "Invalid
     * object" instead.
     */
    @Override
    public String toString() {
        // Checked first, because the getters below would throw on an invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output looks like Gift = proxy[{id:g1},{name:null},{cost:5},...], with fields in schema
        // order.
        StringBuilder stringBuilder = new StringBuilder("Gift = proxy[");
        stringBuilder.append("{id:");
        // A null value appears as the text null.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cost:");
        stringBuilder.append(realmGet$cost());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{giftType:");
        stringBuilder.append(realmGet$giftType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{iconUrl:");
        stringBuilder.append(realmGet$iconUrl() != null ? realmGet$iconUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageUrl:");
        stringBuilder.append(realmGet$imageUrl() != null ? realmGet$imageUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tagUrls:");
        // Only the list size is shown: three tags print as RealmList<String>[3].
        stringBuilder.append("RealmList<String>[").append(realmGet$tagUrls().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{spineUrl:");
        stringBuilder.append(realmGet$spineUrl() != null ? realmGet$spineUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mp4Url:");
        stringBuilder.append(realmGet$mp4Url() != null ? realmGet$mp4Url() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{withCombo:");
        stringBuilder.append(realmGet$withCombo());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{exp:");
        stringBuilder.append(realmGet$exp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{position:");
        stringBuilder.append(realmGet$position());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{supportDoodle:");
        stringBuilder.append(realmGet$supportDoodle());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isAllow:");
        stringBuilder.append(realmGet$isAllow());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{forbiddenMessage:");
        stringBuilder.append(realmGet$forbiddenMessage() != null ? realmGet$forbiddenMessage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{forbiddenType:");
        stringBuilder.append(realmGet$forbiddenType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hideWall:");
        stringBuilder.append(realmGet$hideWall());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives the static helpers and the Realm runtime the Realm and row this object is bound to.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}
