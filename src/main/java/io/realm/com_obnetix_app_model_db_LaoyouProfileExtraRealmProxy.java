/*
 * Maps the LaoyouProfileExtra model onto a Realm table of eleven columns keyed by a nullable
 * string userId, and moves data between that table, JSON, and plain unmanaged objects. Each proxy
 * instance is tied to one row through ProxyState, which realm$injectObjectContext fills from the
 * thread-local BaseRealm.objectContext. Callers that build a proxy here set that context first,
 * then construct the proxy, then clear the context in a finally block. Column keys are resolved
 * once per schema into LaoyouProfileExtraColumnInfo and shared by the accessors and by the static
 * copy, insert and update paths. The static methods create or upsert rows from a JSONObject, a
 * JsonReader or unmanaged objects, and createDetachedCopy reads a row back into an unmanaged
 * object.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.obnetix.app.model.db.LaoyouProfileExtra;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Getters and setters keep no field values on the Java side; each one reads or writes the bound
 * row directly. Every read therefore sees the row's current contents.
 */
public class com_obnetix_app_model_db_LaoyouProfileExtraRealmProxy extends LaoyouProfileExtra
    implements RealmObjectProxy, com_obnetix_app_model_db_LaoyouProfileExtraRealmProxyInterface {

    /**
     * Holds the column key of each persisted property as resolved from one schema. Keys are read
     * from the schema passed in, so keys taken from one schema must not be used against another.
     */
    public static final class LaoyouProfileExtraColumnInfo extends ColumnInfo {
        /**
         * Key of the primary-key column. The lookups in copyOrUpdate, in the insert methods and in
         * createOrUpdateUsingJsonObject all search this column.
         */
        long userIdColKey;
        long consumptionColKey;
        long incomeColKey;
        long nobleMedalUrlColKey;
        long isVipColKey;
        long vipMedalUrlColKey;
        long photoBorderUrlColKey;
        long phoneColKey;
        long geoInfoColKey;
        long activeInfoColKey;
        long suffixRecMedalUrlColKey;

        public LaoyouProfileExtraColumnInfo(OsSchemaInfo schemaInfo) {
            // Sizes the base class for exactly the 11 columns registered below. Adding a property
            // means raising this count, adding a matching addColumnDetails call, and adding a line
            // in copy.
            super(11);
            // Looks the class up under the same internal name that getSimpleClassName and
            // ClassNameHelper return, so the three strings must stay identical.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LaoyouProfileExtra");
            // Each call records the column under its Java field name and its stored name, which
            // are the same here. It returns the key that the accessors later use.
            this.userIdColKey = addColumnDetails("userId", "userId", objectSchemaInfo);
            this.consumptionColKey = addColumnDetails("consumption", "consumption", objectSchemaInfo);
            this.incomeColKey = addColumnDetails("income", "income", objectSchemaInfo);
            this.nobleMedalUrlColKey = addColumnDetails("nobleMedalUrl", "nobleMedalUrl", objectSchemaInfo);
            this.isVipColKey = addColumnDetails("isVip", "isVip", objectSchemaInfo);
            this.vipMedalUrlColKey = addColumnDetails("vipMedalUrl", "vipMedalUrl", objectSchemaInfo);
            this.photoBorderUrlColKey = addColumnDetails("photoBorderUrl", "photoBorderUrl", objectSchemaInfo);
            this.phoneColKey = addColumnDetails("phone", "phone", objectSchemaInfo);
            this.geoInfoColKey = addColumnDetails("geoInfo", "geoInfo", objectSchemaInfo);
            this.activeInfoColKey = addColumnDetails("activeInfo", "activeInfo", objectSchemaInfo);
            this.suffixRecMedalUrlColKey = addColumnDetails("suffixRecMedalUrl", "suffixRecMedalUrl", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column info with the chosen mutability. copy(src, this) then
         * transfers the eleven keys, which the base constructor does not know about.
         */
        public LaoyouProfileExtraColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Produces a separate instance that carries the same eleven keys, with the requested
         * mutability.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new LaoyouProfileExtraColumnInfo(this, mutable);
        }

        /**
         * Copies every key field by field. The casts throw ClassCastException if either argument
         * is column info for another class. A new column needs a line here too, or copies keep the
         * field's default value instead of the real key.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final LaoyouProfileExtraColumnInfo src = (LaoyouProfileExtraColumnInfo) rawSrc;
            final LaoyouProfileExtraColumnInfo dst = (LaoyouProfileExtraColumnInfo) rawDst;
            dst.userIdColKey = src.userIdColKey;
            dst.consumptionColKey = src.consumptionColKey;
            dst.incomeColKey = src.incomeColKey;
            dst.nobleMedalUrlColKey = src.nobleMedalUrlColKey;
            dst.isVipColKey = src.isVipColKey;
            dst.vipMedalUrlColKey = src.vipMedalUrlColKey;
            dst.photoBorderUrlColKey = src.photoBorderUrlColKey;
            dst.phoneColKey = src.phoneColKey;
            dst.geoInfoColKey = src.geoInfoColKey;
            dst.activeInfoColKey = src.activeInfoColKey;
            dst.suffixRecMedalUrlColKey = src.suffixRecMedalUrlColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and handed out by getExpectedObjectSchemaInfo, so
     * every caller receives the same description instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys of the realm this proxy belongs to, taken from the object context when the proxy
     * is injected.
     */
    private LaoyouProfileExtraColumnInfo columnInfo;
    /**
     * Ties this proxy to its realm and row. It is null until realm$injectObjectContext runs, and
     * every accessor dereferences it.
     */
    private ProxyState<LaoyouProfileExtra> proxyState;

    public com_obnetix_app_model_db_LaoyouProfileExtraRealmProxy() {
        // The body dereferences proxyState, so the object context must already be injected when it
        // runs. Marking construction finished switches the setters from default-value handling to
        // normal writes.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once the proxy is bound. Repeated calls keep the first realm and row
        // instead of rebinding to whatever the thread-local context holds at that moment.
        if (this.proxyState != null) {
            return;
        }

        // Reads the per-thread context. Callers such as copyOrUpdate fill it with
        // objectContext.set just before constructing a proxy and clear it in a finally block
        // afterwards.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (LaoyouProfileExtraColumnInfo) context.getColumnInfo();

        this.proxyState = new ProxyState<LaoyouProfileExtra>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether setters that run during construction write their values. The lookup
        // paths in this file pass false, so wrapping an existing row through them changes nothing.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$userId() {
        // Throws if the realm is closed or used from another thread, before any native read is
        // attempted.
        proxyState.getRealm$realm().checkIfValid();
        // Reads the current value from the row on every call; the proxy caches nothing. The key
        // column is nullable, so the result may be null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.userIdColKey);
    }

    @Override
    public void realmSet$userId(String value) {
        // Ignores the value while the object is being built. The key is supplied when the row is
        // created and cannot be written through this setter.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Outside construction any call fails, even one that passes the current value. The key is
        // only set at creation, through createObjectInternal, createRowWithPrimaryKey or
        // OsObjectBuilder.
        proxyState.getRealm$realm().checkIfValid();
        // Primary key field 'userId' cannot be changed after object was created.
        throw new RealmException("Primary key field 'userId' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$consumption() {
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a 64-bit integer, and the cast keeps only the low 32 bits. A stored
        // 4294967301 (2^32 + 5) would come back as 5.
        return (int) proxyState.getRow$realm().getLong(columnInfo.consumptionColKey);
    }

    @Override
    public void realmSet$consumption(int value) {
        // During construction the value is written only when the context accepts default values.
        // Otherwise it is dropped, so wrapping an existing row does not change it.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Writes through the table with a last argument of true, which flags the value as a
            // default rather than an ordinary change.
            row.getTable().setLong(columnInfo.consumptionColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Ordinary write. It needs an open write transaction on the proxy's realm, and the
        // validity check above runs first.
        proxyState.getRow$realm().setLong(columnInfo.consumptionColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$income() {
        proxyState.getRealm$realm().checkIfValid();
        // Same 32-bit narrowing of the stored long as in realmGet$consumption.
        return (int) proxyState.getRow$realm().getLong(columnInfo.incomeColKey);
    }

    @Override
    public void realmSet$income(int value) {
        // Same construction rule as consumption: the value is dropped unless default values are
        // accepted, and is otherwise written as a default.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.incomeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Ordinary write after the validity check; an open write transaction is needed.
        proxyState.getRow$realm().setLong(columnInfo.incomeColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$nobleMedalUrl() {
        proxyState.getRealm$realm().checkIfValid();
        // Nullable column, so the result may be null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nobleMedalUrlColKey);
    }

    @Override
    public void realmSet$nobleMedalUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The column is nullable, so a null value is stored as an explicit null instead of
            // being passed to setString.
            if (value == null) {
                row.getTable().setNull(columnInfo.nobleMedalUrlColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.nobleMedalUrlColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // The same null split applies outside construction: null clears the column and any other
        // string replaces it.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nobleMedalUrlColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.nobleMedalUrlColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$isVip() {
        proxyState.getRealm$realm().checkIfValid();
        // The boolean column is declared required, so there is no null case here.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isVipColKey);
    }

    @Override
    public void realmSet$isVip(boolean value) {
        // Same default-value gating as the integer setters.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isVipColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Ordinary write after the validity check.
        proxyState.getRow$realm().setBoolean(columnInfo.isVipColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$vipMedalUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.vipMedalUrlColKey);
    }

    @Override
    public void realmSet$vipMedalUrl(String value) {
        // Same construction gating and null handling as realmSet$nobleMedalUrl.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.vipMedalUrlColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.vipMedalUrlColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Null clears the optional column; any other string replaces it.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.vipMedalUrlColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.vipMedalUrlColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$photoBorderUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.photoBorderUrlColKey);
    }

    @Override
    public void realmSet$photoBorderUrl(String value) {
        // Same construction gating and null handling as realmSet$nobleMedalUrl.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.photoBorderUrlColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.photoBorderUrlColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.photoBorderUrlColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.photoBorderUrlColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$phone() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.phoneColKey);
    }

    @Override
    public void realmSet$phone(String value) {
        // Same construction gating and null handling as realmSet$nobleMedalUrl.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.phoneColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.phoneColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.phoneColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.phoneColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$geoInfo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.geoInfoColKey);
    }

    @Override
    public void realmSet$geoInfo(String value) {
        // Same construction gating and null handling as realmSet$nobleMedalUrl.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.geoInfoColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.geoInfoColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.geoInfoColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.geoInfoColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$activeInfo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.activeInfoColKey);
    }

    @Override
    public void realmSet$activeInfo(String value) {
        // Same construction gating and null handling as realmSet$nobleMedalUrl.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.activeInfoColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.activeInfoColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.activeInfoColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.activeInfoColKey, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$suffixRecMedalUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.suffixRecMedalUrlColKey);
    }

    @Override
    public void realmSet$suffixRecMedalUrl(String value) {
        // Same construction gating and null handling as realmSet$nobleMedalUrl; this is the last
        // of the eleven columns.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.suffixRecMedalUrlColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.suffixRecMedalUrlColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.suffixRecMedalUrlColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.suffixRecMedalUrlColKey, value);
        }
    }

    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes the class under its internal name with 11 persisted and no computed
        // properties. This count, super(11) in the column info and the property list below must
        // agree.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "LaoyouProfileExtra", false, 11, 0);
        // The three trailing flags are primary key, indexed and required. userId is the primary
        // key and not required, so null is a legal key value, which is why every lookup branches
        // to a null search.
        builder.addPersistedProperty("", "userId", RealmFieldType.STRING, true, false, false);
        // Both integers and the boolean are required. That is why JSON nulls for them are rejected
        // with IllegalArgumentException.
        builder.addPersistedProperty("", "consumption", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "income", RealmFieldType.INTEGER, false, false, true);
        // Every string column other than the key is optional. This matches the null branches in
        // the setters and the insert methods.
        builder.addPersistedProperty("", "nobleMedalUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isVip", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "vipMedalUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "photoBorderUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "phone", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "geoInfo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "activeInfo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "suffixRecMedalUrl", RealmFieldType.STRING, false, false, false);

        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves keys against the given schema; each call builds a new instance.
     */
    public static LaoyouProfileExtraColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LaoyouProfileExtraColumnInfo(schemaInfo);
    }

    /**
     * Must equal the name used in the schema builder and in the column-info lookup.
     */
    public static String getSimpleClassName() {
        return "LaoyouProfileExtra";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "LaoyouProfileExtra";
    }

    @SuppressWarnings("cast")
    public static LaoyouProfileExtra createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Empty exclusion list, so no field is skipped when a new object is created.
        final List<String> excludeFields = Collections.<String> emptyList();
        LaoyouProfileExtra obj = null;
        // In update mode the key is looked up first so an existing row is reused. If nothing
        // matches, obj stays null and the creation branch below runs.
        if (update) {
            Table table = realm.getTable(LaoyouProfileExtra.class);
            LaoyouProfileExtraColumnInfo columnInfo = (LaoyouProfileExtraColumnInfo) realm.getSchema().getColumnInfo(LaoyouProfileExtra.class);
            long pkColumnKey = columnInfo.userIdColKey;
            long rowIndex = Table.NO_MATCH;
            // json.isNull is also true when userId is absent. A JSON object without a key
            // therefore looks up the null-key row here, and only when no such row exists does the
            // has check below throw.
            if (json.isNull("userId")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                // A non-null key is searched as a string. For example, "u1" finds the row keyed
                // "u1" if one exists.
                rowIndex = table.findFirstString(pkColumnKey, json.getString("userId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The context is set so the proxy constructor binds to the found row without
                // accepting defaults. It is cleared in finally so a failure cannot leave it set
                // for the next proxy built on this thread.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(LaoyouProfileExtra.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_obnetix_app_model_db_LaoyouProfileExtraRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // has separates an absent key, which is rejected, from an explicit null, which creates
            // a row under the null key.
            if (json.has("userId")) {
                if (json.isNull("userId")) {
                    // The key is passed as the second argument because realmSet$userId cannot set
                    // it.
                    obj = (io.realm.com_obnetix_app_model_db_LaoyouProfileExtraRealmProxy) realm.createObjectInternal(LaoyouProfileExtra.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_obnetix_app_model_db_LaoyouProfileExtraRealmProxy) realm.createObjectInternal(LaoyouProfileExtra.class, json.getString("userId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'userId'.");
            }
        }

        // Fields are applied only when present, so when updating, absent keys leave the row's
        // current values alone. A null for this required column throws, but the row created or
        // found above is not removed by this method.
        if (json.has("consumption")) {
            if (json.isNull("consumption")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'consumption' to null.");
            } else {
                ((com_obnetix_app_model_db_LaoyouProfileExtraRealmProxyInterface) obj).realmSet$consumption((int) json.getInt("consumption"));
            }
        }
        // Required like consumption: a present null throws, an absent key leaves the column alone.
        if (json.has("income")) {
            if (json.isNull("income")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'income' to null.");
            } else {
                ((com_obnetix_app_model_db_LaoyouProfileExtraRealmProxyInterface) obj).realmSet$income((int) json.getInt("income"));
            }
        }
        // Optional string: a JSON null clears the column, and a missing key leaves it untouched.
        if (json.has("nobleMedalUrl")) {
            if (json.isNull("nobleMedalUrl")) {
                ((com_obnetix_app_model_db_LaoyouProfileExtraRealmProxyInterface) obj).realmSet$nobleMedalUrl(null);
            } else {
                ((com_obnetix_app_model_db_LaoyouProfileExtraRealmProxyInterface) obj).realmSet$nobleMedalUrl((String) json.getString("nobleMedalUrl"));
            }
        }
        // Required boolean: a present null throws.
        if (json.has("isVip")) {
            if (json.isNull("isVip")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isVip' to null.");
            } else {
                ((com_obnetix_app_model_db_LaoyouProfileExtraRealmProxyInterface) obj).realmSet$isVip((boolean) json.getBoolean("isVip"));
            }
        }
        // Same optional-string rule as nobleMedalUrl.
        if (json.has("vipMedalUrl")) {
            if (json.isNull("vipMedalUrl")) {
                ((com_obnetix_app_model_db_LaoyouProfileExtraRealmProxyInterface) obj).realmSet$vipMedalUrl(null);
            } else {
                ((com_obnetix_app_model_db_LaoyouProfileExtraRealmProxyInterface) obj).realmSet$vipMedalUrl((String) json.getString("vipMedalUrl"));
            }
        }
        // Same optional-string rule as nobleMedalUrl.
        if (json.has("photoBorderUrl")) {
            if (json.isNull("photoBorderUrl")) {
                ((com_obnetix_app_model_db_LaoyouProfileExtraRealmProxyInterface) obj).realmSet$photoBorderUrl(null);
            } else {
                ((com_obnetix_app_model_db_LaoyouProfileExtraRealmProxyInterface) obj).realmSet$photoBorderUrl((String) json.getString("photoBorderUrl"));
            }
        }
        // Same optional-string rule as nobleMedalUrl.
        if (json.has("phone")) {
            if (json.isNull("phone")) {
                ((com_obnetix_app_model_db_LaoyouProfileExtraRealmProxyInterface) obj).realmSet$phone(null);
            } else {
                ((com_obnetix_app_model_db_LaoyouProfileExtraRealmProxyInterface) obj).realmSet$phone((String) json.getString("phone"));
            }
        }
        // Same optional-string rule as nobleMedalUrl.
        if (json.has("geoInfo")) {
            if (json.isNull("geoInfo")) {
                ((com_obnetix_app_model_db_LaoyouProfileExtraRealmProxyInterface) obj).realmSet$geoInfo(null);
            } else {
                ((com_obnetix_app_model_db_LaoyouProfileExtraRealmProxyInterface) obj).realmSet$geoInfo((String) json.getString("geoInfo"));
            }
        }
        // Same optional-string rule as nobleMedalUrl.
        if (json.has("activeInfo")) {
            if (json.isNull("activeInfo")) {
                ((com_obnetix_app_model_db_LaoyouProfileExtraRealmProxyInterface) obj).realmSet$activeInfo(null);
            } else {
                ((com_obnetix_app_model_db_LaoyouProfileExtraRealmProxyInterface) obj).realmSet$activeInfo((String) json.getString("activeInfo"));
            }
        }
        // Same optional-string rule as nobleMedalUrl.
        if (json.has("suffixRecMedalUrl")) {
            if (json.isNull("suffixRecMedalUrl")) {
                ((com_obnetix_app_model_db_LaoyouProfileExtraRealmProxyInterface) obj).realmSet$suffixRecMedalUrl(null);
            } else {
                ((com_obnetix_app_model_db_LaoyouProfileExtraRealmProxyInterface) obj).realmSet$suffixRecMedalUrl((String) json.getString("suffixRecMedalUrl"));
            }
        }
        // Returns a managed proxy. When an existing row was updated, it is a fresh proxy bound to
        // that row.
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(11)
    public static LaoyouProfileExtra createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Fields are collected on a plain unmanaged object first. Their order in the stream does
        // not matter, and the key may arrive after other fields.
        LaoyouProfileExtra obj = new LaoyouProfileExtra();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("userId")) {
                // An explicit null key still counts as present; the object is then stored under
                // the null key.
                if (reader.peek() != JsonToken.NULL) {
                    jsonHasPrimaryKey = true;
                    ((com_obnetix_app_model_db_LaoyouProfileExtraRealmProxyInterface) obj).realmSet$userId((String) reader.nextString());
                } else {
                    jsonHasPrimaryKey = true;
                    // The null token is consumed so that the next nextName call finds a name and
                    // not a leftover value.
                    reader.skipValue();
                    ((com_obnetix_app_model_db_LaoyouProfileExtraRealmProxyInterface) obj).realmSet$userId(null);
                }
            } else if (name.equals("consumption")) {
                // Nulls for required fields are rejected. Nothing has been written to the realm
                // yet at this point, because the object is still unmanaged.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'consumption' to null.");
                } else {
                    ((com_obnetix_app_model_db_LaoyouProfileExtraRealmProxyInterface) obj).realmSet$consumption((int) reader.nextInt());
                }
            } else if (name.equals("income")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'income' to null.");
                } else {
                    ((com_obnetix_app_model_db_LaoyouProfileExtraRealmProxyInterface) obj).realmSet$income((int) reader.nextInt());
                }
            } else if (name.equals("nobleMedalUrl")) {
                // Optional strings accept a JSON null as a null value.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_obnetix_app_model_db_LaoyouProfileExtraRealmProxyInterface) obj).realmSet$nobleMedalUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_obnetix_app_model_db_LaoyouProfileExtraRealmProxyInterface) obj).realmSet$nobleMedalUrl(null);
                }
            } else if (name.equals("isVip")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isVip' to null.");
                } else {
                    ((com_obnetix_app_model_db_LaoyouProfileExtraRealmProxyInterface) obj).realmSet$isVip((boolean) reader.nextBoolean());
                }
            } else if (name.equals("vipMedalUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_obnetix_app_model_db_LaoyouProfileExtraRealmProxyInterface) obj).realmSet$vipMedalUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_obnetix_app_model_db_LaoyouProfileExtraRealmProxyInterface) obj).realmSet$vipMedalUrl(null);
                }
            } else if (name.equals("photoBorderUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_obnetix_app_model_db_LaoyouProfileExtraRealmProxyInterface) obj).realmSet$photoBorderUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_obnetix_app_model_db_LaoyouProfileExtraRealmProxyInterface) obj).realmSet$photoBorderUrl(null);
                }
            } else if (name.equals("phone")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_obnetix_app_model_db_LaoyouProfileExtraRealmProxyInterface) obj).realmSet$phone((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_obnetix_app_model_db_LaoyouProfileExtraRealmProxyInterface) obj).realmSet$phone(null);
                }
            } else if (name.equals("geoInfo")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_obnetix_app_model_db_LaoyouProfileExtraRealmProxyInterface) obj).realmSet$geoInfo((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_obnetix_app_model_db_LaoyouProfileExtraRealmProxyInterface) obj).realmSet$geoInfo(null);
                }
            } else if (name.equals("activeInfo")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_obnetix_app_model_db_LaoyouProfileExtraRealmProxyInterface) obj).realmSet$activeInfo((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_obnetix_app_model_db_LaoyouProfileExtraRealmProxyInterface) obj).realmSet$activeInfo(null);
                }
            } else if (name.equals("suffixRecMedalUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_obnetix_app_model_db_LaoyouProfileExtraRealmProxyInterface) obj).realmSet$suffixRecMedalUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_obnetix_app_model_db_LaoyouProfileExtraRealmProxyInterface) obj).realmSet$suffixRecMedalUrl(null);
                }
            } else {
                // Unknown names are skipped along with their whole value, including nested objects
                // or arrays, so extra JSON properties are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The key check runs only after the whole object has been read. For example,
        // {"consumption":3} reaches here with jsonHasPrimaryKey false and throws.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'userId'.");
        }
        // Always upserts: a row with the same userId is updated, and otherwise a new one is
        // inserted.
        return realm.copyToRealmOrUpdate(obj);
    }

    public static LaoyouProfileExtra copyOrUpdate(Realm realm, LaoyouProfileExtraColumnInfo columnInfo, LaoyouProfileExtra object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Live managed objects are checked first. Frozen objects skip this block and are copied
        // like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            ProxyState proxyState = proxy.realmGet$proxyState();
            if (proxyState.getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Managed objects may only be passed in on the thread that owns their realm.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already stored in this same realm file is returned unchanged. One from
                // another file falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies already produced in this operation, so a source
        // passed twice yields the same managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LaoyouProfileExtra) cachedRealmObject;
        }

        LaoyouProfileExtra realmObject = null;
        boolean canUpdate = update;
        // Example: with update true and a source whose userId is "u1", a matching row keeps
        // canUpdate true and update() overwrites that row. No match sets canUpdate false, and
        // copy() inserts a new row.
        if (canUpdate) {
            Table table = realm.getTable(LaoyouProfileExtra.class);
            long pkColumnKey = columnInfo.userIdColKey;
            long rowIndex = Table.NO_MATCH;
            String value = ((com_obnetix_app_model_db_LaoyouProfileExtraRealmProxyInterface) object).realmGet$userId();
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_obnetix_app_model_db_LaoyouProfileExtraRealmProxy();
                    // Cached before update() runs, so later lookups of the same source within this
                    // operation get this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // With update false no lookup is made, and copy() creates a row from the key as given.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static LaoyouProfileExtra copy(Realm realm, LaoyouProfileExtraColumnInfo columnInfo, LaoyouProfileExtra newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returns an earlier copy of the same source from this operation instead of creating a
        // second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LaoyouProfileExtra) cachedRealmObject;
        }

        Table table = realm.getTable(LaoyouProfileExtra.class);
        // The builder gathers all values, key included, and creates the row with them in one step.
        // The key setter would not allow the key to be written this way.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.userIdColKey, ((com_obnetix_app_model_db_LaoyouProfileExtraRealmProxyInterface) newObject).realmGet$userId());
        // Primitive fields are read straight from the source. For an unmanaged source these are
        // plain field values.
        builder.addInteger(columnInfo.consumptionColKey, ((com_obnetix_app_model_db_LaoyouProfileExtraRealmProxyInterface) newObject).realmGet$consumption());
        builder.addInteger(columnInfo.incomeColKey, ((com_obnetix_app_model_db_LaoyouProfileExtraRealmProxyInterface) newObject).realmGet$income());
        builder.addString(columnInfo.nobleMedalUrlColKey, ((com_obnetix_app_model_db_LaoyouProfileExtraRealmProxyInterface) newObject).realmGet$nobleMedalUrl());
        builder.addBoolean(columnInfo.isVipColKey, ((com_obnetix_app_model_db_LaoyouProfileExtraRealmProxyInterface) newObject).realmGet$isVip());
        builder.addString(columnInfo.vipMedalUrlColKey, ((com_obnetix_app_model_db_LaoyouProfileExtraRealmProxyInterface) newObject).realmGet$vipMedalUrl());
        builder.addString(columnInfo.photoBorderUrlColKey, ((com_obnetix_app_model_db_LaoyouProfileExtraRealmProxyInterface) newObject).realmGet$photoBorderUrl());
        builder.addString(columnInfo.phoneColKey, ((com_obnetix_app_model_db_LaoyouProfileExtraRealmProxyInterface) newObject).realmGet$phone());
        builder.addString(columnInfo.geoInfoColKey, ((com_obnetix_app_model_db_LaoyouProfileExtraRealmProxyInterface) newObject).realmGet$geoInfo());
        builder.addString(columnInfo.activeInfoColKey, ((com_obnetix_app_model_db_LaoyouProfileExtraRealmProxyInterface) newObject).realmGet$activeInfo());
        builder.addString(columnInfo.suffixRecMedalUrlColKey, ((com_obnetix_app_model_db_LaoyouProfileExtraRealmProxyInterface) newObject).realmGet$suffixRecMedalUrl());

        // Create the underlying object and cache it
        com_obnetix_app_model_db_LaoyouProfileExtraRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Cached so that repeated references to newObject in the same operation resolve to this
        // proxy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    public static long insert(Realm realm, LaoyouProfileExtra object, Map<RealmModel,Long> cache) {
        // A live object already stored in this realm file is not written again; its existing
        // object key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            ProxyState proxyState = proxy.realmGet$proxyState();
            if (proxyState.getRealm$realm() != null && proxyState.getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(LaoyouProfileExtra.class);
        long tableNativePtr = table.getNativePtr();
        LaoyouProfileExtraColumnInfo columnInfo = (LaoyouProfileExtraColumnInfo) realm.getSchema().getColumnInfo(LaoyouProfileExtra.class);
        long pkColumnKey = columnInfo.userIdColKey;
        // The key comes from the source object. A null key searches for the null-key row instead
        // of a string match.
        String primaryKeyValue = ((com_obnetix_app_model_db_LaoyouProfileExtraRealmProxyInterface) object).realmGet$userId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // The new row is created with its key already set; the other columns are filled in
            // below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // Plain insert refuses existing keys. For example, inserting userId "u1" when a "u1"
            // row exists throws instead of updating.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the columns are written, so the cache maps this source to its row key.
        cache.put(object, rowIndex);
        // The final false marks these as ordinary writes, not default values.
        Table.nativeSetLong(tableNativePtr, columnInfo.consumptionColKey, rowIndex, ((com_obnetix_app_model_db_LaoyouProfileExtraRealmProxyInterface) object).realmGet$consumption(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.incomeColKey, rowIndex, ((com_obnetix_app_model_db_LaoyouProfileExtraRealmProxyInterface) object).realmGet$income(), false);
        // Null strings are skipped rather than written, because the row was created just above and
        // has had no value set for them.
        String realmGet$nobleMedalUrl = ((com_obnetix_app_model_db_LaoyouProfileExtraRealmProxyInterface) object).realmGet$nobleMedalUrl();
        if (realmGet$nobleMedalUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nobleMedalUrlColKey, rowIndex, realmGet$nobleMedalUrl, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isVipColKey, rowIndex, ((com_obnetix_app_model_db_LaoyouProfileExtraRealmProxyInterface) object).realmGet$isVip(), false);
        String realmGet$vipMedalUrl = ((com_obnetix_app_model_db_LaoyouProfileExtraRealmProxyInterface) object).realmGet$vipMedalUrl();
        if (realmGet$vipMedalUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vipMedalUrlColKey, rowIndex, realmGet$vipMedalUrl, false);
        }
        String realmGet$photoBorderUrl = ((com_obnetix_app_model_db_LaoyouProfileExtraRealmProxyInterface) object).realmGet$photoBorderUrl();
        if (realmGet$photoBorderUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.photoBorderUrlColKey, rowIndex, realmGet$photoBorderUrl, false);
        }
        String realmGet$phone = ((com_obnetix_app_model_db_LaoyouProfileExtraRealmProxyInterface) object).realmGet$phone();
        if (realmGet$phone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneColKey, rowIndex, realmGet$phone, false);
        }
        String realmGet$geoInfo = ((com_obnetix_app_model_db_LaoyouProfileExtraRealmProxyInterface) object).realmGet$geoInfo();
        if (realmGet$geoInfo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.geoInfoColKey, rowIndex, realmGet$geoInfo, false);
        }
        String realmGet$activeInfo = ((com_obnetix_app_model_db_LaoyouProfileExtraRealmProxyInterface) object).realmGet$activeInfo();
        if (realmGet$activeInfo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.activeInfoColKey, rowIndex, realmGet$activeInfo, false);
        }
        String realmGet$suffixRecMedalUrl = ((com_obnetix_app_model_db_LaoyouProfileExtraRealmProxyInterface) object).realmGet$suffixRecMedalUrl();
        if (realmGet$suffixRecMedalUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.suffixRecMedalUrlColKey, rowIndex, realmGet$suffixRecMedalUrl, false);
        }
        // Despite the name, this is the object key returned by createRowWithPrimaryKey.
        return rowIndex;
    }

    /**
     * Batch form of insert. It resolves the table, column info and key column once, then applies
     * the same per-object steps. When a later object throws, the earlier ones have already been
     * written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(LaoyouProfileExtra.class);
        long tableNativePtr = table.getNativePtr();
        LaoyouProfileExtraColumnInfo columnInfo = (LaoyouProfileExtraColumnInfo) realm.getSchema().getColumnInfo(LaoyouProfileExtra.class);
        long pkColumnKey = columnInfo.userIdColKey;
        LaoyouProfileExtra object = null;
        while (objects.hasNext()) {
            object = (LaoyouProfileExtra) objects.next();
            // Objects already handled in this operation are skipped, including duplicates within
            // the iterator.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                ProxyState proxyState = proxy.realmGet$proxyState();
                if (proxyState.getRealm$realm() != null && proxyState.getRealm$realm().getPath().equals(realm.getPath())) {
                    // Managed objects from this realm are only recorded under their own key; no
                    // columns are written for them.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = ((com_obnetix_app_model_db_LaoyouProfileExtraRealmProxyInterface) object).realmGet$userId();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                // Duplicate keys throw, whether they match stored rows or an earlier object in
                // this same batch. Example: two unmanaged objects both keyed "u1" — the first
                // creates the row, the second finds it and throws.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Cached before the column writes, as in the single-object insert.
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.consumptionColKey, rowIndex, ((com_obnetix_app_model_db_LaoyouProfileExtraRealmProxyInterface) object).realmGet$consumption(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.incomeColKey, rowIndex, ((com_obnetix_app_model_db_LaoyouProfileExtraRealmProxyInterface) object).realmGet$income(), false);
            String realmGet$nobleMedalUrl = ((com_obnetix_app_model_db_LaoyouProfileExtraRealmProxyInterface) object).realmGet$nobleMedalUrl();
            if (realmGet$nobleMedalUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nobleMedalUrlColKey, rowIndex, realmGet$nobleMedalUrl, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isVipColKey, rowIndex, ((com_obnetix_app_model_db_LaoyouProfileExtraRealmProxyInterface) object).realmGet$isVip(), false);
            String realmGet$vipMedalUrl = ((com_obnetix_app_model_db_LaoyouProfileExtraRealmProxyInterface) object).realmGet$vipMedalUrl();
            if (realmGet$vipMedalUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.vipMedalUrlColKey, rowIndex, realmGet$vipMedalUrl, false);
            }
            String realmGet$photoBorderUrl = ((com_obnetix_app_model_db_LaoyouProfileExtraRealmProxyInterface) object).realmGet$photoBorderUrl();
            if (realmGet$photoBorderUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.photoBorderUrlColKey, rowIndex, realmGet$photoBorderUrl, false);
            }
            String realmGet$phone = ((com_obnetix_app_model_db_LaoyouProfileExtraRealmProxyInterface) object).realmGet$phone();
            if (realmGet$phone != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.phoneColKey, rowIndex, realmGet$phone, false);
            }
            String realmGet$geoInfo = ((com_obnetix_app_model_db_LaoyouProfileExtraRealmProxyInterface) object).realmGet$geoInfo();
            if (realmGet$geoInfo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.geoInfoColKey, rowIndex, realmGet$geoInfo, false);
            }
            String realmGet$activeInfo = ((com_obnetix_app_model_db_LaoyouProfileExtraRealmProxyInterface) object).realmGet$activeInfo();
            if (realmGet$activeInfo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.activeInfoColKey, rowIndex, realmGet$activeInfo, false);
            }
            String realmGet$suffixRecMedalUrl = ((com_obnetix_app_model_db_LaoyouProfileExtraRealmProxyInterface) object).realmGet$suffixRecMedalUrl();
            if (realmGet$suffixRecMedalUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.suffixRecMedalUrlColKey, rowIndex, realmGet$suffixRecMedalUrl, false);
            }
        }
    }

    /**
     * Upsert form of insert. An existing row with the same key is reused and every column is
     * overwritten, instead of throwing.
     */
    public static long insertOrUpdate(Realm realm, LaoyouProfileExtra object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            ProxyState proxyState = proxy.realmGet$proxyState();
            if (proxyState.getRealm$realm() != null && proxyState.getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(LaoyouProfileExtra.class);
        long tableNativePtr = table.getNativePtr();
        LaoyouProfileExtraColumnInfo columnInfo = (LaoyouProfileExtraColumnInfo) realm.getSchema().getColumnInfo(LaoyouProfileExtra.class);
        long pkColumnKey = columnInfo.userIdColKey;
        String primaryKeyValue = ((com_obnetix_app_model_db_LaoyouProfileExtraRealmProxyInterface) object).realmGet$userId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Only a missing key creates a row. For example, a stored "u1" row is reused and its other
        // ten columns are replaced.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.consumptionColKey, rowIndex, ((com_obnetix_app_model_db_LaoyouProfileExtraRealmProxyInterface) object).realmGet$consumption(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.incomeColKey, rowIndex, ((com_obnetix_app_model_db_LaoyouProfileExtraRealmProxyInterface) object).realmGet$income(), false);
        String realmGet$nobleMedalUrl = ((com_obnetix_app_model_db_LaoyouProfileExtraRealmProxyInterface) object).realmGet$nobleMedalUrl();
        if (realmGet$nobleMedalUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nobleMedalUrlColKey, rowIndex, realmGet$nobleMedalUrl, false);
        } else {
            // Unlike insert, nulls are written explicitly so that an existing row loses its old
            // value. Skipping them would keep stale strings.
            Table.nativeSetNull(tableNativePtr, columnInfo.nobleMedalUrlColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isVipColKey, rowIndex, ((com_obnetix_app_model_db_LaoyouProfileExtraRealmProxyInterface) object).realmGet$isVip(), false);
        String realmGet$vipMedalUrl = ((com_obnetix_app_model_db_LaoyouProfileExtraRealmProxyInterface) object).realmGet$vipMedalUrl();
        if (realmGet$vipMedalUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vipMedalUrlColKey, rowIndex, realmGet$vipMedalUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vipMedalUrlColKey, rowIndex, false);
        }
        String realmGet$photoBorderUrl = ((com_obnetix_app_model_db_LaoyouProfileExtraRealmProxyInterface) object).realmGet$photoBorderUrl();
        if (realmGet$photoBorderUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.photoBorderUrlColKey, rowIndex, realmGet$photoBorderUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.photoBorderUrlColKey, rowIndex, false);
        }
        String realmGet$phone = ((com_obnetix_app_model_db_LaoyouProfileExtraRealmProxyInterface) object).realmGet$phone();
        if (realmGet$phone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneColKey, rowIndex, realmGet$phone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.phoneColKey, rowIndex, false);
        }
        String realmGet$geoInfo = ((com_obnetix_app_model_db_LaoyouProfileExtraRealmProxyInterface) object).realmGet$geoInfo();
        if (realmGet$geoInfo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.geoInfoColKey, rowIndex, realmGet$geoInfo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.geoInfoColKey, rowIndex, false);
        }
        String realmGet$activeInfo = ((com_obnetix_app_model_db_LaoyouProfileExtraRealmProxyInterface) object).realmGet$activeInfo();
        if (realmGet$activeInfo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.activeInfoColKey, rowIndex, realmGet$activeInfo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.activeInfoColKey, rowIndex, false);
        }
        String realmGet$suffixRecMedalUrl = ((com_obnetix_app_model_db_LaoyouProfileExtraRealmProxyInterface) object).realmGet$suffixRecMedalUrl();
        if (realmGet$suffixRecMedalUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.suffixRecMedalUrlColKey, rowIndex, realmGet$suffixRecMedalUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.suffixRecMedalUrlColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch upsert, repeating the single-object steps with the table and column info resolved
     * once.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(LaoyouProfileExtra.class);
        long tableNativePtr = table.getNativePtr();
        LaoyouProfileExtraColumnInfo columnInfo = (LaoyouProfileExtraColumnInfo) realm.getSchema().getColumnInfo(LaoyouProfileExtra.class);
        long pkColumnKey = columnInfo.userIdColKey;
        LaoyouProfileExtra object = null;
        while (objects.hasNext()) {
            object = (LaoyouProfileExtra) objects.next();
            // Objects already seen in this operation, including repeats within the iterator, are
            // skipped.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                ProxyState proxyState = proxy.realmGet$proxyState();
                if (proxyState.getRealm$realm() != null && proxyState.getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = ((com_obnetix_app_model_db_LaoyouProfileExtraRealmProxyInterface) object).realmGet$userId();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            // A later object whose key matches an earlier one in the batch reaches the same row,
            // so the later object's values win.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.consumptionColKey, rowIndex, ((com_obnetix_app_model_db_LaoyouProfileExtraRealmProxyInterface) object).realmGet$consumption(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.incomeColKey, rowIndex, ((com_obnetix_app_model_db_LaoyouProfileExtraRealmProxyInterface) object).realmGet$income(), false);
            String realmGet$nobleMedalUrl = ((com_obnetix_app_model_db_LaoyouProfileExtraRealmProxyInterface) object).realmGet$nobleMedalUrl();
            if (realmGet$nobleMedalUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nobleMedalUrlColKey, rowIndex, realmGet$nobleMedalUrl, false);
            } else {
                // Explicit null, as in the single-object upsert, so any previous value is cleared.
                Table.nativeSetNull(tableNativePtr, columnInfo.nobleMedalUrlColKey, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isVipColKey, rowIndex, ((com_obnetix_app_model_db_LaoyouProfileExtraRealmProxyInterface) object).realmGet$isVip(), false);
            String realmGet$vipMedalUrl = ((com_obnetix_app_model_db_LaoyouProfileExtraRealmProxyInterface) object).realmGet$vipMedalUrl();
            if (realmGet$vipMedalUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.vipMedalUrlColKey, rowIndex, realmGet$vipMedalUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.vipMedalUrlColKey, rowIndex, false);
            }
            String realmGet$photoBorderUrl = ((com_obnetix_app_model_db_LaoyouProfileExtraRealmProxyInterface) object).realmGet$photoBorderUrl();
            if (realmGet$photoBorderUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.photoBorderUrlColKey, rowIndex, realmGet$photoBorderUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.photoBorderUrlColKey, rowIndex, false);
            }
            String realmGet$phone = ((com_obnetix_app_model_db_LaoyouProfileExtraRealmProxyInterface) object).realmGet$phone();
            if (realmGet$phone != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.phoneColKey, rowIndex, realmGet$phone, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.phoneColKey, rowIndex, false);
            }
            String realmGet$geoInfo = ((com_obnetix_app_model_db_LaoyouProfileExtraRealmProxyInterface) object).realmGet$geoInfo();
            if (realmGet$geoInfo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.geoInfoColKey, rowIndex, realmGet$geoInfo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.geoInfoColKey, rowIndex, false);
            }
            String realmGet$activeInfo = ((com_obnetix_app_model_db_LaoyouProfileExtraRealmProxyInterface) object).realmGet$activeInfo();
            if (realmGet$activeInfo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.activeInfoColKey, rowIndex, realmGet$activeInfo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.activeInfoColKey, rowIndex, false);
            }
            String realmGet$suffixRecMedalUrl = ((com_obnetix_app_model_db_LaoyouProfileExtraRealmProxyInterface) object).realmGet$suffixRecMedalUrl();
            if (realmGet$suffixRecMedalUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.suffixRecMedalUrlColKey, rowIndex, realmGet$suffixRecMedalUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.suffixRecMedalUrlColKey, rowIndex, false);
            }
        }
    }

    /**
     * Copies a managed object into a new unmanaged LaoyouProfileExtra. currentDepth and maxDepth
     * bound how deep linked objects are followed, and this class has only plain columns.
     */
    public static LaoyouProfileExtra createDetachedCopy(LaoyouProfileExtra realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0, the top-level call at depth 0 copies, while a call at depth 1
        // returns null. A null input also returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LaoyouProfileExtra unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new LaoyouProfileExtra();
            // The cache entry remembers the smallest depth at which this source has been copied.
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reached again at the same or a greater depth, the earlier copy is reused as is.
            // Reached at a shallower depth, for example 1 after 2, it is refilled and its minDepth
            // is lowered to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (LaoyouProfileExtra) cachedObject.object;
            }

            unmanagedObject = (LaoyouProfileExtra) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each value is read through the proxy getters, so the copy reflects the row at the moment
        // of the call.
        unmanagedObject.realmSet$userId(((com_obnetix_app_model_db_LaoyouProfileExtraRealmProxyInterface) realmObject).realmGet$userId());
        unmanagedObject.realmSet$consumption(((com_obnetix_app_model_db_LaoyouProfileExtraRealmProxyInterface) realmObject).realmGet$consumption());
        unmanagedObject.realmSet$income(((com_obnetix_app_model_db_LaoyouProfileExtraRealmProxyInterface) realmObject).realmGet$income());
        unmanagedObject.realmSet$nobleMedalUrl(((com_obnetix_app_model_db_LaoyouProfileExtraRealmProxyInterface) realmObject).realmGet$nobleMedalUrl());
        unmanagedObject.realmSet$isVip(((com_obnetix_app_model_db_LaoyouProfileExtraRealmProxyInterface) realmObject).realmGet$isVip());
        unmanagedObject.realmSet$vipMedalUrl(((com_obnetix_app_model_db_LaoyouProfileExtraRealmProxyInterface) realmObject).realmGet$vipMedalUrl());
        unmanagedObject.realmSet$photoBorderUrl(((com_obnetix_app_model_db_LaoyouProfileExtraRealmProxyInterface) realmObject).realmGet$photoBorderUrl());
        unmanagedObject.realmSet$phone(((com_obnetix_app_model_db_LaoyouProfileExtraRealmProxyInterface) realmObject).realmGet$phone());
        unmanagedObject.realmSet$geoInfo(((com_obnetix_app_model_db_LaoyouProfileExtraRealmProxyInterface) realmObject).realmGet$geoInfo());
        unmanagedObject.realmSet$activeInfo(((com_obnetix_app_model_db_LaoyouProfileExtraRealmProxyInterface) realmObject).realmGet$activeInfo());
        unmanagedObject.realmSet$suffixRecMedalUrl(((com_obnetix_app_model_db_LaoyouProfileExtraRealmProxyInterface) realmObject).realmGet$suffixRecMedalUrl());
        return unmanagedObject;
    }

    /**
     * Overwrites an existing row with every value from newObject, including nulls and the
     * unchanged key. It returns the proxy passed in rather than a new one.
     */
    public static LaoyouProfileExtra update(Realm realm, LaoyouProfileExtraColumnInfo columnInfo, LaoyouProfileExtra realmObject, LaoyouProfileExtra newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(LaoyouProfileExtra.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The key is written too, but it equals the row's key because the row was found by it in
        // copyOrUpdate.
        builder.addString(columnInfo.userIdColKey, ((com_obnetix_app_model_db_LaoyouProfileExtraRealmProxyInterface) newObject).realmGet$userId());
        builder.addInteger(columnInfo.consumptionColKey, ((com_obnetix_app_model_db_LaoyouProfileExtraRealmProxyInterface) newObject).realmGet$consumption());
        builder.addInteger(columnInfo.incomeColKey, ((com_obnetix_app_model_db_LaoyouProfileExtraRealmProxyInterface) newObject).realmGet$income());
        builder.addString(columnInfo.nobleMedalUrlColKey, ((com_obnetix_app_model_db_LaoyouProfileExtraRealmProxyInterface) newObject).realmGet$nobleMedalUrl());
        builder.addBoolean(columnInfo.isVipColKey, ((com_obnetix_app_model_db_LaoyouProfileExtraRealmProxyInterface) newObject).realmGet$isVip());
        builder.addString(columnInfo.vipMedalUrlColKey, ((com_obnetix_app_model_db_LaoyouProfileExtraRealmProxyInterface) newObject).realmGet$vipMedalUrl());
        builder.addString(columnInfo.photoBorderUrlColKey, ((com_obnetix_app_model_db_LaoyouProfileExtraRealmProxyInterface) newObject).realmGet$photoBorderUrl());
        builder.addString(columnInfo.phoneColKey, ((com_obnetix_app_model_db_LaoyouProfileExtraRealmProxyInterface) newObject).realmGet$phone());
        builder.addString(columnInfo.geoInfoColKey, ((com_obnetix_app_model_db_LaoyouProfileExtraRealmProxyInterface) newObject).realmGet$geoInfo());
        builder.addString(columnInfo.activeInfoColKey, ((com_obnetix_app_model_db_LaoyouProfileExtraRealmProxyInterface) newObject).realmGet$activeInfo());
        builder.addString(columnInfo.suffixRecMedalUrlColKey, ((com_obnetix_app_model_db_LaoyouProfileExtraRealmProxyInterface) newObject).realmGet$suffixRecMedalUrl());

        // Writes the collected values to the existing object in one step.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public String toString() {
        // Checked first so that no getter is called on an object that is no longer valid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: LaoyouProfileExtra =
        // proxy[{userId:u1},{consumption:3},{income:0},{nobleMedalUrl:null},...]. Null strings are
        // printed as the word null.
        StringBuilder stringBuilder = new StringBuilder("LaoyouProfileExtra = proxy[");
        stringBuilder.append("{userId:");
        stringBuilder.append(realmGet$userId() != null ? realmGet$userId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{consumption:");
        stringBuilder.append(realmGet$consumption());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{income:");
        stringBuilder.append(realmGet$income());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nobleMedalUrl:");
        stringBuilder.append(realmGet$nobleMedalUrl() != null ? realmGet$nobleMedalUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isVip:");
        stringBuilder.append(realmGet$isVip());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vipMedalUrl:");
        stringBuilder.append(realmGet$vipMedalUrl() != null ? realmGet$vipMedalUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{photoBorderUrl:");
        stringBuilder.append(realmGet$photoBorderUrl() != null ? realmGet$photoBorderUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phone:");
        stringBuilder.append(realmGet$phone() != null ? realmGet$phone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{geoInfo:");
        stringBuilder.append(realmGet$geoInfo() != null ? realmGet$geoInfo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{activeInfo:");
        stringBuilder.append(realmGet$activeInfo() != null ? realmGet$activeInfo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{suffixRecMedalUrl:");
        stringBuilder.append(realmGet$suffixRecMedalUrl() != null ? realmGet$suffixRecMedalUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives library code access to this proxy's realm and row, as copyOrUpdate and the insert
     * methods use through realmGet$proxyState().
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only proxies of exactly this class can be equal, so an unmanaged LaoyouProfileExtra
        // never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_obnetix_app_model_db_LaoyouProfileExtraRealmProxy aLaoyouProfileExtra = (com_obnetix_app_model_db_LaoyouProfileExtraRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aLaoyouProfileExtra.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Paths are compared in a null-safe way: both null counts as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen object and a live object of the same row are not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Objects seen at different realm versions are not equal even when they are the same row,
        // for example two frozen snapshots taken at different versions.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aLaoyouProfileExtra.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Within the same file, version and table, identity comes down to the object key.
        if (proxyState.getRow$realm().getObjectKey() != aLaoyouProfileExtra.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same path, table name and object key as equals, but not the frozen state or
        // version. Equal objects therefore always hash alike, while versions of one row share a
        // hash.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits. For key 5 the high half is zero, so this term adds 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
