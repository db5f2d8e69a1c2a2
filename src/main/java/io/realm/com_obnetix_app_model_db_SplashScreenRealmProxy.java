/*
 * Binds SplashScreen objects to rows of a Realm table with six columns: a string primary key id,
 * nullable strings imageUrl, redirectUrl, onlineAt and offlineAt, and a required boolean
 * skippable. A proxy instance gets its realm, row and column keys from the per-thread
 * BaseRealm.objectContext. Callers set that context just before constructing the proxy and clear
 * it right after. Each getter checks the realm is valid and then reads the row; setters write the
 * row, or during construction follow the default-value rule. Static helpers declare the expected
 * schema, build or update rows from JSON, copy plain objects in through copyOrUpdate, which hands
 * off to update or copy, insert rows with native table calls, and make detached copies.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.obnetix.app.model.db.SplashScreen;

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

@SuppressWarnings("all")
public class com_obnetix_app_model_db_SplashScreenRealmProxy extends SplashScreen
        implements RealmObjectProxy, com_obnetix_app_model_db_SplashScreenRealmProxyInterface {

    /**
     * Built once, when the class loads. createExpectedObjectSchemaInfo reads no other static
     * field, so declaring this first is fine.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Holds the column key of each property as the opened file's schema reports it, looked up by
     * property name. The keys come from the file rather than being fixed, so each schema gets its
     * own instance, and copies of it are passed around by copy.
     */
    public static final class SplashScreenColumnInfo extends ColumnInfo {
        long idColKey;
        long imageUrlColKey;
        long redirectUrlColKey;
        long skippableColKey;
        long onlineAtColKey;
        long offlineAtColKey;

        public SplashScreenColumnInfo(OsSchemaInfo schemaInfo) {
            // The 6 sizes the column map for the six addColumnDetails calls below; a new property
            // needs both a new call here and a higher count.
            super(6);
            // Looks up the table by its internal name, which must match
            // ClassNameHelper.INTERNAL_CLASS_NAME and the name in createExpectedObjectSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SplashScreen");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.imageUrlColKey = addColumnDetails("imageUrl", "imageUrl", objectSchemaInfo);
            this.redirectUrlColKey = addColumnDetails("redirectUrl", "redirectUrl", objectSchemaInfo);
            this.skippableColKey = addColumnDetails("skippable", "skippable", objectSchemaInfo);
            this.onlineAtColKey = addColumnDetails("onlineAt", "onlineAt", objectSchemaInfo);
            this.offlineAtColKey = addColumnDetails("offlineAt", "offlineAt", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean). The mutable flag goes to the base class, and the
         * six keys are copied by copy(src, this).
         */
        public SplashScreenColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new SplashScreenColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if a ColumnInfo of another model class is passed
            // in, so callers must pair this only with SplashScreen column info.
            final SplashScreenColumnInfo src = (SplashScreenColumnInfo) rawSrc;
            final SplashScreenColumnInfo dst = (SplashScreenColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.imageUrlColKey = src.imageUrlColKey;
            dst.redirectUrlColKey = src.redirectUrlColKey;
            dst.skippableColKey = src.skippableColKey;
            dst.onlineAtColKey = src.onlineAtColKey;
            dst.offlineAtColKey = src.offlineAtColKey;
        }
    }

    /**
     * Both fields stay null until realm$injectObjectContext runs; every accessor dereferences
     * proxyState without a null check.
     */
    private SplashScreenColumnInfo columnInfo;
    private ProxyState<SplashScreen> proxyState;

    /**
     * Expects proxyState to be set already by realm$injectObjectContext; until
     * setConstructionFinished runs, setters take the under-construction branch.
     */
    public com_obnetix_app_model_db_SplashScreenRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Only the first call fills the state, so later calls never rebind a proxy to a different
        // row.
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread and must be filled by the caller before construction, as
        // createOrUpdateUsingJsonObject, copyOrUpdate and newProxyInstance do; reading it after
        // clear() would bind nothing useful.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SplashScreenColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<SplashScreen>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether setter calls made during construction, such as field defaults, are
        // written to the row or dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$id() {
        // checkIfValid runs before each read, so a closed or otherwise unusable realm fails here
        // rather than inside the native row read.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(String value) {
        // While the proxy is being built, writes to id are dropped whatever acceptDefaultValue
        // says, because the row already carries its key from creation.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // After construction every call ends in an exception; the validity check comes first so a
        // closed realm reports that instead of the primary-key message.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$imageUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.imageUrlColKey);
    }

    @Override
    public void realmSet$imageUrl(String value) {
        // During construction the write goes straight to the table with the trailing true flag
        // marking it as a default value, and only when the context accepted defaults; otherwise it
        // is skipped. Example: a field initializer setting imageUrl during
        // createObjectInternal(..., true, ...) lands in the new row, but it is ignored while
        // copyOrUpdate binds an existing row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.imageUrlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.imageUrlColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // A null value clears the column through setNull, since the column was declared nullable
        // in the schema.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.imageUrlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.imageUrlColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$redirectUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.redirectUrlColKey);
    }

    @Override
    public void realmSet$redirectUrl(String value) {
        // Same three paths as realmSet$imageUrl, on the redirectUrl column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.redirectUrlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.redirectUrlColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.redirectUrlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.redirectUrlColKey, value);
    }

    @Override
    public boolean realmGet$skippable() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.skippableColKey);
    }

    @Override
    public void realmSet$skippable(boolean value) {
        // Same construction rule as the string setters, with no null branch: skippable is a
        // primitive boolean and its column is required.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.skippableColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.skippableColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$onlineAt() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.onlineAtColKey);
    }

    @Override
    public void realmSet$onlineAt(String value) {
        // Same three paths as realmSet$imageUrl, on the onlineAt column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.onlineAtColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.onlineAtColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.onlineAtColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.onlineAtColKey, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$offlineAt() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.offlineAtColKey);
    }

    @Override
    public void realmSet$offlineAt(String value) {
        // Same three paths as realmSet$imageUrl, on the offlineAt column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.offlineAtColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.offlineAtColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.offlineAtColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.offlineAtColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the table with six persisted and zero computed properties, not embedded.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "SplashScreen", false, 6, 0);
        // The flags after the type are primary key, indexed and required. id is the primary key
        // and may be null; the string columns are optional; only skippable on the next lines is
        // required.
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "imageUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "redirectUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "skippable", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "onlineAt", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "offlineAt", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the instance built at class load, not a fresh one, so callers share it.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the given schema; the result depends on the file, unlike
     * getExpectedObjectSchemaInfo.
     */
    public static SplashScreenColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SplashScreenColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "SplashScreen";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "SplashScreen";
    }

    /**
     * With update, an existing row whose id matches is reused; otherwise a new row is made with
     * acceptDefaultValue true. Each other key present in the JSON is then written, and absent keys
     * leave the column alone. Example: {"id":"a","skippable":true} with update and a row "a"
     * changes only skippable on that row. JSONObject.isNull is also true for a missing key, so
     * with update and no id the lookup targets the row whose id is null; only when nothing matched
     * does the has("id") check reject it.
     */
    @SuppressWarnings("cast")
    public static SplashScreen createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
            throws JSONException {
        // Empty, so no property is excluded when a new object is created below.
        final List<String> excludeFields = Collections.<String> emptyList();
        com_obnetix_app_model_db_SplashScreenRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(SplashScreen.class);
            final SplashScreenColumnInfo columnInfo = (SplashScreenColumnInfo) realm.getSchema().getColumnInfo(SplashScreen.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowKey = Table.NO_MATCH;
            if (json.isNull("id")) {
                rowKey = table.findFirstNull(pkColumnKey);
            } else {
                rowKey = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            if (rowKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // clear() sits in finally so a failure while constructing leaves no stale row in
                // this thread's context for the next proxy.
                try {
                    // acceptDefaultValue is false, so initializers run by the constructor cannot
                    // overwrite the existing row's values.
                    objectContext.set(realm, table.getUncheckedRow(rowKey), realm.getSchema().getColumnInfo(SplashScreen.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_obnetix_app_model_db_SplashScreenRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Reached when update is false or no row matched; a new row cannot be made without a
            // key.
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            if (json.isNull("id")) {
                // Passing true lets field initializers of the model fill the fresh row before the
                // JSON values below override them.
                obj = (io.realm.com_obnetix_app_model_db_SplashScreenRealmProxy) realm.createObjectInternal(SplashScreen.class, null, true, excludeFields);
            } else {
                obj = (io.realm.com_obnetix_app_model_db_SplashScreenRealmProxy) realm.createObjectInternal(SplashScreen.class, json.getString("id"), true, excludeFields);
            }
        }
        // has before isNull tells an absent key, which is left untouched, from an explicit null,
        // which clears the column.
        if (json.has("imageUrl")) {
            if (json.isNull("imageUrl")) {
                ((com_obnetix_app_model_db_SplashScreenRealmProxyInterface) obj).realmSet$imageUrl(null);
            } else {
                ((com_obnetix_app_model_db_SplashScreenRealmProxyInterface) obj).realmSet$imageUrl((String) json.getString("imageUrl"));
            }
        }
        if (json.has("redirectUrl")) {
            if (json.isNull("redirectUrl")) {
                ((com_obnetix_app_model_db_SplashScreenRealmProxyInterface) obj).realmSet$redirectUrl(null);
            } else {
                ((com_obnetix_app_model_db_SplashScreenRealmProxyInterface) obj).realmSet$redirectUrl((String) json.getString("redirectUrl"));
            }
        }
        // An explicit null for the required boolean throws, and by then the row has already been
        // created or found and earlier fields written.
        if (json.has("skippable")) {
            if (json.isNull("skippable")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'skippable' to null.");
            } else {
                ((com_obnetix_app_model_db_SplashScreenRealmProxyInterface) obj).realmSet$skippable((boolean) json.getBoolean("skippable"));
            }
        }
        if (json.has("onlineAt")) {
            if (json.isNull("onlineAt")) {
                ((com_obnetix_app_model_db_SplashScreenRealmProxyInterface) obj).realmSet$onlineAt(null);
            } else {
                ((com_obnetix_app_model_db_SplashScreenRealmProxyInterface) obj).realmSet$onlineAt((String) json.getString("onlineAt"));
            }
        }
        if (json.has("offlineAt")) {
            if (json.isNull("offlineAt")) {
                ((com_obnetix_app_model_db_SplashScreenRealmProxyInterface) obj).realmSet$offlineAt(null);
            } else {
                ((com_obnetix_app_model_db_SplashScreenRealmProxyInterface) obj).realmSet$offlineAt((String) json.getString("offlineAt"));
            }
        }
        return obj;
    }

    /**
     * Fills an unmanaged SplashScreen from the stream, then hands it to copyToRealmOrUpdate.
     * Example: {"id":"a","x":1,"skippable":false} skips x and stores or updates row "a". If a key
     * repeats, the later value wins because each occurrence calls the setter again.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static SplashScreen createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        boolean jsonHasPrimaryKey = false;
        final SplashScreen obj = new SplashScreen();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek comes first because nextString would throw on a null token; the null is
                // consumed with skipValue and stored as null.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_obnetix_app_model_db_SplashScreenRealmProxyInterface) obj).realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_obnetix_app_model_db_SplashScreenRealmProxyInterface) obj).realmSet$id(null);
                }
                // Set even when id was null, so a null key counts as present and is passed on as
                // the primary key.
                jsonHasPrimaryKey = true;
            } else if (name.equals("imageUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_obnetix_app_model_db_SplashScreenRealmProxyInterface) obj).realmSet$imageUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_obnetix_app_model_db_SplashScreenRealmProxyInterface) obj).realmSet$imageUrl(null);
                }
            } else if (name.equals("redirectUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_obnetix_app_model_db_SplashScreenRealmProxyInterface) obj).realmSet$redirectUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_obnetix_app_model_db_SplashScreenRealmProxyInterface) obj).realmSet$redirectUrl(null);
                }
            } else if (name.equals("skippable")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_obnetix_app_model_db_SplashScreenRealmProxyInterface) obj).realmSet$skippable((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    // Consumes the null before throwing; no row has been touched yet, because the
                    // copy into the realm only happens after the whole object is read.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'skippable' to null.");
                }
            } else if (name.equals("onlineAt")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_obnetix_app_model_db_SplashScreenRealmProxyInterface) obj).realmSet$onlineAt((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_obnetix_app_model_db_SplashScreenRealmProxyInterface) obj).realmSet$onlineAt(null);
                }
            } else if (name.equals("offlineAt")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_obnetix_app_model_db_SplashScreenRealmProxyInterface) obj).realmSet$offlineAt((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_obnetix_app_model_db_SplashScreenRealmProxyInterface) obj).realmSet$offlineAt(null);
                }
            } else {
                // Unknown keys, with any nested value, are consumed and ignored so the loop stays
                // on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so id may appear anywhere in the object.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Either updates the row whose id matches or creates one, and returns the managed copy
        // rather than obj.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * A live managed object from this file is returned as-is, and one from another thread throws;
     * frozen objects always go on to be copied. The cache maps each source object to its managed
     * result, so one source reached twice yields one row. With update, a row whose id matches is
     * bound and goes to update; if none matches, canUpdate turns false and copy creates a new row.
     */
    public static SplashScreen copyOrUpdate(Realm realm, SplashScreenColumnInfo columnInfo, SplashScreen object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path test, so even an object from the same
                // file but another thread is refused.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // Fetched up front but used only when an existing row is bound below.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SplashScreen) cachedRealmObject;
        }

        com_obnetix_app_model_db_SplashScreenRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(SplashScreen.class);
            long pkColumnKey = columnInfo.idColKey;
            String value = ((com_obnetix_app_model_db_SplashScreenRealmProxyInterface) object).realmGet$id();
            long objKey = Table.NO_MATCH;
            if (value == null) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, value);
            }
            // No matching row means nothing to update, so the call falls through to copy while
            // still passing the caller's update flag.
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_obnetix_app_model_db_SplashScreenRealmProxy();
                    // Cached before update runs, so a repeat lookup for the same source returns
                    // this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Gathers all six values from the source's getters in the builder and creates the row in one
     * createNewObject call, then binds a proxy to it through newProxyInstance. The result is
     * cached against the source so later references to the same object reuse this copy instead of
     * creating another row.
     */
    public static SplashScreen copy(Realm realm, SplashScreenColumnInfo columnInfo, SplashScreen newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SplashScreen) cachedRealmObject;
        }

        com_obnetix_app_model_db_SplashScreenRealmProxyInterface realmObjectSource = (com_obnetix_app_model_db_SplashScreenRealmProxyInterface) newObject;

        Table table = realm.getTable(SplashScreen.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.imageUrlColKey, realmObjectSource.realmGet$imageUrl());
        builder.addString(columnInfo.redirectUrlColKey, realmObjectSource.realmGet$redirectUrl());
        builder.addBoolean(columnInfo.skippableColKey, realmObjectSource.realmGet$skippable());
        builder.addString(columnInfo.onlineAtColKey, realmObjectSource.realmGet$onlineAt());
        builder.addString(columnInfo.offlineAtColKey, realmObjectSource.realmGet$offlineAt());

        com_obnetix_app_model_db_SplashScreenRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes one object straight to the table and returns its object key. A managed object already
     * in this file just reports its key. Otherwise a new row is made for the id, and an id already
     * present throws through throwDuplicatePrimaryKeyException. Null strings are skipped, leaving
     * the new row's values as created, while skippable is always written. The trailing false on
     * the set calls means these are not default-value writes.
     */
    public static long insert(Realm realm, SplashScreen object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(SplashScreen.class);
        // The raw table pointer feeds the static native find and set calls below.
        long tableNativePtr = table.getNativePtr();
        SplashScreenColumnInfo columnInfo = (SplashScreenColumnInfo) realm.getSchema().getColumnInfo(SplashScreen.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = ((com_obnetix_app_model_db_SplashScreenRealmProxyInterface) object).realmGet$id();
        long rowKey = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowKey == Table.NO_MATCH) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // Throws, so for a duplicate id nothing below runs and the cache is not updated.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before fields are written, mapping this source object to its row.
        cache.put(object, rowKey);
        String realmGet$imageUrl = ((com_obnetix_app_model_db_SplashScreenRealmProxyInterface) object).realmGet$imageUrl();
        if (realmGet$imageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, rowKey, realmGet$imageUrl, false);
        }
        String realmGet$redirectUrl = ((com_obnetix_app_model_db_SplashScreenRealmProxyInterface) object).realmGet$redirectUrl();
        if (realmGet$redirectUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.redirectUrlColKey, rowKey, realmGet$redirectUrl, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.skippableColKey, rowKey, ((com_obnetix_app_model_db_SplashScreenRealmProxyInterface) object).realmGet$skippable(), false);
        String realmGet$onlineAt = ((com_obnetix_app_model_db_SplashScreenRealmProxyInterface) object).realmGet$onlineAt();
        if (realmGet$onlineAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.onlineAtColKey, rowKey, realmGet$onlineAt, false);
        }
        String realmGet$offlineAt = ((com_obnetix_app_model_db_SplashScreenRealmProxyInterface) object).realmGet$offlineAt();
        if (realmGet$offlineAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.offlineAtColKey, rowKey, realmGet$offlineAt, false);
        }
        return rowKey;
    }

    /**
     * Batch form of insert: the table, pointer and column info are fetched once and reused for
     * every element. Objects already in the cache are skipped, so the same instance listed twice
     * is written once. Two distinct objects sharing an id, for example two with id "x", make the
     * second one throw a duplicate-key exception.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(SplashScreen.class);
        long tableNativePtr = table.getNativePtr();
        SplashScreenColumnInfo columnInfo = (SplashScreenColumnInfo) realm.getSchema().getColumnInfo(SplashScreen.class);
        long pkColumnKey = columnInfo.idColKey;
        SplashScreen object = null;
        while (objects.hasNext()) {
            object = (SplashScreen) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object of this file gets no new row; its existing key is
                        // recorded so later repeats hit the cache.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((com_obnetix_app_model_db_SplashScreenRealmProxyInterface) object).realmGet$id();
                long rowKey = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowKey == Table.NO_MATCH) {
                    rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowKey);
                String realmGet$imageUrl = ((com_obnetix_app_model_db_SplashScreenRealmProxyInterface) object).realmGet$imageUrl();
                if (realmGet$imageUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, rowKey, realmGet$imageUrl, false);
                }
                String realmGet$redirectUrl = ((com_obnetix_app_model_db_SplashScreenRealmProxyInterface) object).realmGet$redirectUrl();
                if (realmGet$redirectUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.redirectUrlColKey, rowKey, realmGet$redirectUrl, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.skippableColKey, rowKey, ((com_obnetix_app_model_db_SplashScreenRealmProxyInterface) object).realmGet$skippable(), false);
                String realmGet$onlineAt = ((com_obnetix_app_model_db_SplashScreenRealmProxyInterface) object).realmGet$onlineAt();
                if (realmGet$onlineAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.onlineAtColKey, rowKey, realmGet$onlineAt, false);
                }
                String realmGet$offlineAt = ((com_obnetix_app_model_db_SplashScreenRealmProxyInterface) object).realmGet$offlineAt();
                if (realmGet$offlineAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.offlineAtColKey, rowKey, realmGet$offlineAt, false);
                }
            }
        }
    }

    /**
     * Like insert, but a matching id reuses that row instead of throwing, and a null string writes
     * null. Every column is overwritten: an existing row "x" with imageUrl "p", written from an
     * object with id "x" and imageUrl null, ends with imageUrl null. Returns the key of the row
     * written.
     */
    public static long insertOrUpdate(Realm realm, SplashScreen object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(SplashScreen.class);
        long tableNativePtr = table.getNativePtr();
        SplashScreenColumnInfo columnInfo = (SplashScreenColumnInfo) realm.getSchema().getColumnInfo(SplashScreen.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = ((com_obnetix_app_model_db_SplashScreenRealmProxyInterface) object).realmGet$id();
        long rowKey = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Only a missing id creates a row; an existing one is updated in place with no duplicate
        // error.
        if (rowKey == Table.NO_MATCH) {
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowKey);
        String realmGet$imageUrl = ((com_obnetix_app_model_db_SplashScreenRealmProxyInterface) object).realmGet$imageUrl();
        if (realmGet$imageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, rowKey, realmGet$imageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlColKey, rowKey, false);
        }
        String realmGet$redirectUrl = ((com_obnetix_app_model_db_SplashScreenRealmProxyInterface) object).realmGet$redirectUrl();
        if (realmGet$redirectUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.redirectUrlColKey, rowKey, realmGet$redirectUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.redirectUrlColKey, rowKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.skippableColKey, rowKey, ((com_obnetix_app_model_db_SplashScreenRealmProxyInterface) object).realmGet$skippable(), false);
        String realmGet$onlineAt = ((com_obnetix_app_model_db_SplashScreenRealmProxyInterface) object).realmGet$onlineAt();
        if (realmGet$onlineAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.onlineAtColKey, rowKey, realmGet$onlineAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.onlineAtColKey, rowKey, false);
        }
        String realmGet$offlineAt = ((com_obnetix_app_model_db_SplashScreenRealmProxyInterface) object).realmGet$offlineAt();
        if (realmGet$offlineAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.offlineAtColKey, rowKey, realmGet$offlineAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.offlineAtColKey, rowKey, false);
        }
        return rowKey;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache skip as the batch insert. Each element
     * either creates its row or overwrites every column of the row with its id; for two objects
     * sharing an id, the later one wins.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(SplashScreen.class);
        long tableNativePtr = table.getNativePtr();
        SplashScreenColumnInfo columnInfo = (SplashScreenColumnInfo) realm.getSchema().getColumnInfo(SplashScreen.class);
        long pkColumnKey = columnInfo.idColKey;
        SplashScreen object = null;
        while (objects.hasNext()) {
            object = (SplashScreen) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((com_obnetix_app_model_db_SplashScreenRealmProxyInterface) object).realmGet$id();
                long rowKey = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowKey == Table.NO_MATCH) {
                    rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowKey);
                String realmGet$imageUrl = ((com_obnetix_app_model_db_SplashScreenRealmProxyInterface) object).realmGet$imageUrl();
                if (realmGet$imageUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, rowKey, realmGet$imageUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlColKey, rowKey, false);
                }
                String realmGet$redirectUrl = ((com_obnetix_app_model_db_SplashScreenRealmProxyInterface) object).realmGet$redirectUrl();
                if (realmGet$redirectUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.redirectUrlColKey, rowKey, realmGet$redirectUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.redirectUrlColKey, rowKey, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.skippableColKey, rowKey, ((com_obnetix_app_model_db_SplashScreenRealmProxyInterface) object).realmGet$skippable(), false);
                String realmGet$onlineAt = ((com_obnetix_app_model_db_SplashScreenRealmProxyInterface) object).realmGet$onlineAt();
                if (realmGet$onlineAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.onlineAtColKey, rowKey, realmGet$onlineAt, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.onlineAtColKey, rowKey, false);
                }
                String realmGet$offlineAt = ((com_obnetix_app_model_db_SplashScreenRealmProxyInterface) object).realmGet$offlineAt();
                if (realmGet$offlineAt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.offlineAtColKey, rowKey, realmGet$offlineAt, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.offlineAtColKey, rowKey, false);
                }
            }
        }
    }

    /**
     * Copies a managed object into a new unmanaged SplashScreen. Past maxDepth, or for null, it
     * returns null. The cache stores the copy with the shallowest depth it was reached at. A later
     * visit at the same or a deeper depth reuses it; a shallower visit refills it and lowers
     * minDepth. Example: maxDepth 0 copies at depth 0 and returns null at depth 1.
     */
    public static SplashScreen createDetachedCopy(SplashScreen realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SplashScreen unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SplashScreen();
            // Cached before the fields are filled, so a visit to the same object during this copy
            // finds this entry.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse objects in the cache
            if (currentDepth >= cachedObject.minDepth) {
                return (SplashScreen) cachedObject.object;
            }
            unmanagedObject = (SplashScreen) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_obnetix_app_model_db_SplashScreenRealmProxyInterface unmanagedCopy = (com_obnetix_app_model_db_SplashScreenRealmProxyInterface) unmanagedObject;
        com_obnetix_app_model_db_SplashScreenRealmProxyInterface realmSource = (com_obnetix_app_model_db_SplashScreenRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$imageUrl(realmSource.realmGet$imageUrl());
        unmanagedCopy.realmSet$redirectUrl(realmSource.realmGet$redirectUrl());
        unmanagedCopy.realmSet$skippable(realmSource.realmGet$skippable());
        unmanagedCopy.realmSet$onlineAt(realmSource.realmGet$onlineAt());
        unmanagedCopy.realmSet$offlineAt(realmSource.realmGet$offlineAt());

        return unmanagedObject;
    }

    /**
     * The context is set before construction because realm$injectObjectContext, reached from the
     * constructor, reads it; it is cleared afterwards so the next proxy on this thread does not
     * pick up this row.
     */
    public static com_obnetix_app_model_db_SplashScreenRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(SplashScreen.class), false, Collections.<String>emptyList());
        io.realm.com_obnetix_app_model_db_SplashScreenRealmProxy obj = new io.realm.com_obnetix_app_model_db_SplashScreenRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static SplashScreen update(Realm realm, SplashScreenColumnInfo columnInfo, SplashScreen realmObject, SplashScreen newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(SplashScreen.class);
        // Every one of the six values is written, including nulls, so an unmanaged source with a
        // null string clears that column on the existing row.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.idColKey, ((com_obnetix_app_model_db_SplashScreenRealmProxyInterface) newObject).realmGet$id());
        builder.addString(columnInfo.imageUrlColKey, ((com_obnetix_app_model_db_SplashScreenRealmProxyInterface) newObject).realmGet$imageUrl());
        builder.addString(columnInfo.redirectUrlColKey, ((com_obnetix_app_model_db_SplashScreenRealmProxyInterface) newObject).realmGet$redirectUrl());
        builder.addBoolean(columnInfo.skippableColKey, ((com_obnetix_app_model_db_SplashScreenRealmProxyInterface) newObject).realmGet$skippable());
        builder.addString(columnInfo.onlineAtColKey, ((com_obnetix_app_model_db_SplashScreenRealmProxyInterface) newObject).realmGet$onlineAt());
        builder.addString(columnInfo.offlineAtColKey, ((com_obnetix_app_model_db_SplashScreenRealmProxyInterface) newObject).realmGet$offlineAt());

        // Writes the gathered values into the existing row; the returned realmObject is the proxy
        // copyOrUpdate bound to the row whose id matches.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid object has no readable row, so only a fixed text is returned instead of
        // calling the getters.
        if (!RealmObject.isValid((this))) {
            return "Invalid object";
        }
        // Example output: SplashScreen =
        // proxy[{id:a},{imageUrl:null},{redirectUrl:null},{skippable:true},{onlineAt:null},{offlineAt:null}].
        // Each non-null string getter is read twice: once for the test and once to append.
        StringBuilder stringBuilder = new StringBuilder("SplashScreen = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageUrl:");
        stringBuilder.append(realmGet$imageUrl() != null ? realmGet$imageUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{redirectUrl:");
        stringBuilder.append(realmGet$redirectUrl() != null ? realmGet$redirectUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{skippable:");
        stringBuilder.append(realmGet$skippable());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{onlineAt:");
        stringBuilder.append(realmGet$onlineAt() != null ? realmGet$onlineAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{offlineAt:");
        stringBuilder.append(realmGet$offlineAt() != null ? realmGet$offlineAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Built from the same realm path, table name and object key that equals compares, so equal
        // proxies get equal hashes; version and frozen state are left out.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XORing its two halves; for key 5 the term is 5 ^ 0 =
        // 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass rather than instanceof, so only proxies of this exact class can match.
        if (o == null || getClass() != o.getClass()) return false;
        com_obnetix_app_model_db_SplashScreenRealmProxy aSplashScreen = (com_obnetix_app_model_db_SplashScreenRealmProxy)o;

        BaseRealm otherRealm = aSplashScreen.proxyState.getRealm$realm();
        BaseRealm realm = proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen and a live view of the same row count as different objects.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Two proxies on the same row but read at different snapshot versions count as different
        // objects.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSplashScreen.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The last test: same file, table and object key means the same row.
        if (proxyState.getRow$realm().getObjectKey() != aSplashScreen.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
