/*
 * Exposes one two-column object type to Realm: a string primary key idNode and a required float
 * value. The getters and setters read and write the bound Row through proxyState and columnInfo.
 * Both are filled once by realm$injectObjectContext from a thread-local context that the static
 * factory methods set just before constructing a proxy and clear right after. The static methods
 * cover the ways an object reaches the database: from a JSONObject or a JsonReader, by copying or
 * updating an unmanaged instance, by bulk insert or upsert through native table calls, and by
 * detaching a managed row back into a plain object.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.obnetix.app.model.db.SavedBytedEffectParam;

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
public class com_obnetix_app_model_db_SavedBytedEffectParamRealmProxy extends com.obnetix.app.model.db.SavedBytedEffectParam
    implements RealmObjectProxy, com_obnetix_app_model_db_SavedBytedEffectParamRealmProxyInterface {

    /**
     * Holds the column keys of the two persisted fields, resolved by property name from the schema
     * so that later reads and writes skip name lookups.
     */
    public static final class SavedBytedEffectParamColumnInfo extends ColumnInfo {
        long idNodeColKey;
        long valueColKey;

        public SavedBytedEffectParamColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 2 matches the two addColumnDetails calls below, and both use the
            // same name for the Java field and the column.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SavedBytedEffectParam");
            this.idNodeColKey = addColumnDetails("idNode", "idNode", objectSchemaInfo);
            this.valueColKey = addColumnDetails("value", "value", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean); copy(src, this) then fills this instance's two keys from src.
         */
        public SavedBytedEffectParamColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new SavedBytedEffectParamColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if either side is a ColumnInfo of a different
            // model class, so callers must pair only this type.
            final SavedBytedEffectParamColumnInfo src = (SavedBytedEffectParamColumnInfo) rawSrc;
            final SavedBytedEffectParamColumnInfo dst = (SavedBytedEffectParamColumnInfo) rawDst;
            dst.idNodeColKey = src.idNodeColKey;
            dst.valueColKey = src.valueColKey;
        }
    }

    public static final class ClassNameHelper {
        /**
         * Internal table name; it is the same string used by createExpectedObjectSchemaInfo,
         * getSimpleClassName and the column lookup in the constructor above.
         */
        public static final String INTERNAL_CLASS_NAME = "SavedBytedEffectParam";
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads, and every call to getExpectedObjectSchemaInfo returns this
     * same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and all accessors below
     * dereference them.
     */
    private SavedBytedEffectParamColumnInfo columnInfo;
    private ProxyState<com.obnetix.app.model.db.SavedBytedEffectParam> proxyState;

    public com_obnetix_app_model_db_SavedBytedEffectParamRealmProxy() {
        // Ends the under-construction phase, so setter calls after this point take the normal
        // write path instead of the default-value branches.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return keeps a proxy that is already bound from being rebound to whatever row
        // the shared context holds later.
        if (this.proxyState != null) {
            return;
        }
        // The context is only meaningful between a caller's objectContext.set and clear, which is
        // why every factory below constructs the proxy inside that window.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SavedBytedEffectParamColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.obnetix.app.model.db.SavedBytedEffectParam>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$idNode() {
        // checkIfValid comes before the read so that access from a closed or wrong-thread Realm
        // fails before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.idNodeColKey);
    }

    @Override
    public void realmSet$idNode(String value) {
        // While under construction the row already carries the key it was created with, so any
        // value assigned by a field initializer is dropped here rather than written over it.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field if defined should be ignored
            return;
        }

        // The primary key cannot be changed once the object exists.
        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'idNode' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public float realmGet$value() {
        proxyState.getRealm$realm().checkIfValid();
        return (float) proxyState.getRow$realm().getFloat(columnInfo.valueColKey);
    }

    @Override
    public void realmSet$value(float value) {
        if (proxyState.isUnderConstruction()) {
            // During construction a default from the model's initializer is written only when the
            // context allows defaults; the final true passed to setFloat marks it as a default
            // value.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setFloat(columnInfo.valueColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setFloat(columnInfo.valueColKey, value);
    }

    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 2 is the count of persisted properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "SavedBytedEffectParam", false, 2, 0);
        // arguments: isPrimaryKey, isIndexed, isRequired
        builder.addPersistedProperty(NO_ALIAS, "idNode", RealmFieldType.STRING, true, false, false);
        // value is required, which is why both JSON readers reject an explicit null for it instead
        // of storing one.
        builder.addPersistedProperty(NO_ALIAS, "value", RealmFieldType.FLOAT, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static SavedBytedEffectParamColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SavedBytedEffectParamColumnInfo(schemaInfo);
    }

    @SuppressWarnings("cast")
    public static String getSimpleClassName() {
        return "SavedBytedEffectParam";
    }

    @SuppressWarnings("cast")
    public static com.obnetix.app.model.db.SavedBytedEffectParam createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        com.obnetix.app.model.db.SavedBytedEffectParam obj = null;
        if (update) {
            Table table = realm.getTable(com.obnetix.app.model.db.SavedBytedEffectParam.class);
            long pkColumnKey = ((SavedBytedEffectParamColumnInfo) realm.getSchema().getColumnInfo(com.obnetix.app.model.db.SavedBytedEffectParam.class)).idNodeColKey;
            long rowIndex = Table.NO_MATCH;
            // A JSON null key is looked up as a null key, matching the nullable primary key
            // column.
            if (json.isNull("idNode")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("idNode"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The proxy is bound to the found row through the thread-local context; the
                // finally block clears it even if construction fails, so a stale row cannot leak
                // into the next proxy built on this thread.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.obnetix.app.model.db.SavedBytedEffectParam.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_obnetix_app_model_db_SavedBytedEffectParamRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Reached when update is false or no row matched. A missing idNode is rejected, while
            // an explicit null creates a row with a null key.
            if (json.has("idNode")) {
                if (json.isNull("idNode")) {
                    obj = (io.realm.com_obnetix_app_model_db_SavedBytedEffectParamRealmProxy) realm.createObjectInternal(com.obnetix.app.model.db.SavedBytedEffectParam.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_obnetix_app_model_db_SavedBytedEffectParamRealmProxy) realm.createObjectInternal(com.obnetix.app.model.db.SavedBytedEffectParam.class, json.getString("idNode"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'idNode'.");
            }
        }
        // An absent value leaves the row's current or default value untouched; a present number is
        // read as double and narrowed to float, so 0.1 is stored as the nearest float.
        if (json.has("value")) {
            if (json.isNull("value")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'value' to null.");
            } else {
                ((com_obnetix_app_model_db_SavedBytedEffectParamRealmProxyInterface) obj).realmSet$value((float) json.getDouble("value"));
            }
        }
        return obj;
    }

    @TargetApi(11)
    @SuppressWarnings("cast")
    public static com.obnetix.app.model.db.SavedBytedEffectParam createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Fields are gathered into a plain unmanaged object first; the Realm write happens only at
        // the end through copyToRealmOrUpdate, so a stored row with the same idNode is
        // overwritten.
        com.obnetix.app.model.db.SavedBytedEffectParam obj = new com.obnetix.app.model.db.SavedBytedEffectParam();
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("idNode")) {
                // On this unmanaged object the setter call is the model's own setter, not the
                // proxy's throwing primary-key setter.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_obnetix_app_model_db_SavedBytedEffectParamRealmProxyInterface) obj).realmSet$idNode((String) reader.nextString());
                } else {
                    // The null token must be consumed before the next nextName call, otherwise the
                    // reader would be positioned on a value instead of a name.
                    reader.skipValue();
                    ((com_obnetix_app_model_db_SavedBytedEffectParamRealmProxyInterface) obj).realmSet$idNode(null);
                }
                // An explicit null key still counts as present; only a missing idNode name fails
                // the check after endObject.
                jsonHasPrimaryKey = true;
            } else if (name.equals("value")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'value' to null.");
                } else {
                    ((com_obnetix_app_model_db_SavedBytedEffectParamRealmProxyInterface) obj).realmSet$value((float) reader.nextDouble());
                }
            } else {
                // Unknown property names are skipped, so extra JSON fields are ignored instead of
                // failing.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'idNode'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    public static com_obnetix_app_model_db_SavedBytedEffectParamRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The set, construct and clear sequence binds the new proxy to row;
        // realm$injectObjectContext reads the context while the constructor runs.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.obnetix.app.model.db.SavedBytedEffectParam.class), false, Collections.<String>emptyList());
        io.realm.com_obnetix_app_model_db_SavedBytedEffectParamRealmProxy obj = new io.realm.com_obnetix_app_model_db_SavedBytedEffectParamRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static com.obnetix.app.model.db.SavedBytedEffectParam copyOrUpdate(Realm realm, SavedBytedEffectParamColumnInfo columnInfo, com.obnetix.app.model.db.SavedBytedEffectParam object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live managed object from the same Realm file is returned unchanged. One owned by a
        // Realm on another thread is rejected. One from a different file falls through and is
        // copied. Frozen objects always take the copy path.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed counterpart, so an object reached twice
        // during one copy yields a single row.
        RealmModel realmObject = cache.get(object);
        if (realmObject != null) {
            return (com.obnetix.app.model.db.SavedBytedEffectParam) realmObject;
        }

        com.obnetix.app.model.db.SavedBytedEffectParam realmObject1 = null;
        boolean canUpdate = update;
        // Update mode first looks for a row with the same idNode. If none is found, canUpdate
        // turns false and the object is copied as a new row instead.
        if (canUpdate) {
            Table table = realm.getTable(com.obnetix.app.model.db.SavedBytedEffectParam.class);
            long pkColumnKey = columnInfo.idNodeColKey;
            long rowIndex = Table.NO_MATCH;
            String value = ((com_obnetix_app_model_db_SavedBytedEffectParamRealmProxyInterface) object).realmGet$idNode();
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
                    realmObject1 = new io.realm.com_obnetix_app_model_db_SavedBytedEffectParamRealmProxy();
                    // The mapping is cached before update runs, so a repeated reference to the
                    // same source during the update reuses this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject1);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject1, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static com.obnetix.app.model.db.SavedBytedEffectParam copy(Realm realm, SavedBytedEffectParamColumnInfo columnInfo, com.obnetix.app.model.db.SavedBytedEffectParam newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again because copy is also called directly, not only through copyOrUpdate.
        RealmObjectProxy realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (com.obnetix.app.model.db.SavedBytedEffectParam) realmObject;
        }

        com_obnetix_app_model_db_SavedBytedEffectParamRealmProxyInterface realmObjectSource = (com_obnetix_app_model_db_SavedBytedEffectParamRealmProxyInterface) newObject;

        Table table = realm.getTable(com.obnetix.app.model.db.SavedBytedEffectParam.class);
        // OsObjectBuilder collects both column values and writes them in one createNewObject call;
        // the flags decide how the values are applied.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.idNodeColKey, realmObjectSource.realmGet$idNode());
        builder.addFloat(columnInfo.valueColKey, realmObjectSource.realmGet$value());

        io.realm.com_obnetix_app_model_db_SavedBytedEffectParamRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Returns the object key of the row written. A managed proxy from the same Realm file already
     * has a row, so its key is returned without any write.
     */
    public static long insert(Realm realm, com.obnetix.app.model.db.SavedBytedEffectParam object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.obnetix.app.model.db.SavedBytedEffectParam.class);
        long tableNativePtr = table.getNativePtr();
        SavedBytedEffectParamColumnInfo columnInfo = (SavedBytedEffectParamColumnInfo) realm.getSchema().getColumnInfo(com.obnetix.app.model.db.SavedBytedEffectParam.class);
        long pkColumnKey = columnInfo.idNodeColKey;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = ((com_obnetix_app_model_db_SavedBytedEffectParamRealmProxyInterface) object).realmGet$idNode();
        // A null key is searched with the null lookup, the same rule as the other lookups in this
        // class.
        rowIndex = (primaryKeyValue == null) ? Table.nativeFindFirstNull(tableNativePtr, pkColumnKey) : Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // Unlike insertOrUpdate, an existing key is not reused here: the key is handed to
            // throwDuplicatePrimaryKeyException.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        // The float goes straight through the native table pointer, skipping proxy objects; the
        // false flag writes it as a real value rather than a default.
        Table.nativeSetFloat(tableNativePtr, columnInfo.valueColKey, rowIndex, ((com_obnetix_app_model_db_SavedBytedEffectParamRealmProxyInterface) object).realmGet$value(), false);
        return rowIndex;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // The table, pointer and column keys are resolved once before the loop instead of once per
        // object.
        Table table = realm.getTable(com.obnetix.app.model.db.SavedBytedEffectParam.class);
        long tableNativePtr = table.getNativePtr();
        SavedBytedEffectParamColumnInfo columnInfo = (SavedBytedEffectParamColumnInfo) realm.getSchema().getColumnInfo(com.obnetix.app.model.db.SavedBytedEffectParam.class);
        long pkColumnKey = columnInfo.idNodeColKey;
        com.obnetix.app.model.db.SavedBytedEffectParam object = null;
        while (objects.hasNext()) {
            object = (com.obnetix.app.model.db.SavedBytedEffectParam) objects.next();
            // Objects already in the cache were written earlier in this batch, or by an earlier
            // call sharing the cache, so they are skipped.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A same-file managed proxy is recorded with its existing key, so later
                    // lookups in the cache find it without a write.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            String primaryKeyValue = ((com_obnetix_app_model_db_SavedBytedEffectParamRealmProxyInterface) object).realmGet$idNode();
            rowIndex = (primaryKeyValue == null) ? Table.nativeFindFirstNull(tableNativePtr, pkColumnKey) : Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetFloat(tableNativePtr, columnInfo.valueColKey, rowIndex, ((com_obnetix_app_model_db_SavedBytedEffectParamRealmProxyInterface) object).realmGet$value(), false);
        }
    }

    /**
     * Same path as insert, except that a row with a matching idNode is reused and its value is
     * overwritten instead of being reported as a duplicate. For example, inserting "a" with value
     * 3 over a stored "a" leaves one row holding 3.0f.
     */
    public static long insertOrUpdate(Realm realm, com.obnetix.app.model.db.SavedBytedEffectParam object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.obnetix.app.model.db.SavedBytedEffectParam.class);
        long tableNativePtr = table.getNativePtr();
        SavedBytedEffectParamColumnInfo columnInfo = (SavedBytedEffectParamColumnInfo) realm.getSchema().getColumnInfo(com.obnetix.app.model.db.SavedBytedEffectParam.class);
        long pkColumnKey = columnInfo.idNodeColKey;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = ((com_obnetix_app_model_db_SavedBytedEffectParamRealmProxyInterface) object).realmGet$idNode();
        rowIndex = (primaryKeyValue == null) ? Table.nativeFindFirstNull(tableNativePtr, pkColumnKey) : Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetFloat(tableNativePtr, columnInfo.valueColKey, rowIndex, ((com_obnetix_app_model_db_SavedBytedEffectParamRealmProxyInterface) object).realmGet$value(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: the same per-object steps, with cache hits and same-file
     * proxies skipped as in the batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.obnetix.app.model.db.SavedBytedEffectParam.class);
        long tableNativePtr = table.getNativePtr();
        SavedBytedEffectParamColumnInfo columnInfo = (SavedBytedEffectParamColumnInfo) realm.getSchema().getColumnInfo(com.obnetix.app.model.db.SavedBytedEffectParam.class);
        long pkColumnKey = columnInfo.idNodeColKey;
        com.obnetix.app.model.db.SavedBytedEffectParam object = null;
        while (objects.hasNext()) {
            object = (com.obnetix.app.model.db.SavedBytedEffectParam) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            String primaryKeyValue = ((com_obnetix_app_model_db_SavedBytedEffectParamRealmProxyInterface) object).realmGet$idNode();
            rowIndex = (primaryKeyValue == null) ? Table.nativeFindFirstNull(tableNativePtr, pkColumnKey) : Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Table.nativeSetFloat(tableNativePtr, columnInfo.valueColKey, rowIndex, ((com_obnetix_app_model_db_SavedBytedEffectParamRealmProxyInterface) object).realmGet$value(), false);
        }
    }

    public static com.obnetix.app.model.db.SavedBytedEffectParam createDetachedCopy(com.obnetix.app.model.db.SavedBytedEffectParam realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null past the depth limit. With maxDepth 0, a call at currentDepth 0 copies the
        // object, while a call at currentDepth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);

        com.obnetix.app.model.db.SavedBytedEffectParam unmanagedObject;
        // A first visit creates a fresh unmanaged object and records the depth it was reached at.
        if (cachedObject == null) {
            unmanagedObject = new com.obnetix.app.model.db.SavedBytedEffectParam();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.obnetix.app.model.db.SavedBytedEffectParam)cachedObject.object;
            }
            unmanagedObject = (com.obnetix.app.model.db.SavedBytedEffectParam)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_obnetix_app_model_db_SavedBytedEffectParamRealmProxyInterface unmanagedCopy = (com_obnetix_app_model_db_SavedBytedEffectParamRealmProxyInterface) unmanagedObject;
        com_obnetix_app_model_db_SavedBytedEffectParamRealmProxyInterface realmSource = (com_obnetix_app_model_db_SavedBytedEffectParamRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // The target is a plain model instance, so these setters store into its fields instead of
        // a row.
        unmanagedCopy.realmSet$idNode(realmSource.realmGet$idNode());
        unmanagedCopy.realmSet$value(realmSource.realmGet$value());

        return unmanagedObject;
    }

    @SuppressWarnings("cast")
    public static com.obnetix.app.model.db.SavedBytedEffectParam update(Realm realm, SavedBytedEffectParamColumnInfo columnInfo, com.obnetix.app.model.db.SavedBytedEffectParam realmObject, com.obnetix.app.model.db.SavedBytedEffectParam newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(com.obnetix.app.model.db.SavedBytedEffectParam.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        com_obnetix_app_model_db_SavedBytedEffectParamRealmProxyInterface realmObjectSource = (com_obnetix_app_model_db_SavedBytedEffectParamRealmProxyInterface) newObject;
        builder.addString(columnInfo.idNodeColKey, realmObjectSource.realmGet$idNode());
        builder.addFloat(columnInfo.valueColKey, realmObjectSource.realmGet$value());
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public String toString() {
        // Returns a fixed marker for a deleted or closed object instead of reading columns, which
        // would fail the validity checks.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Yields for example SavedBytedEffectParam = proxy[{idNode:a},{value:1.5}], with the text
        // null for a null key.
        StringBuilder stringBuilder = new StringBuilder("SavedBytedEffectParam = proxy[");
        stringBuilder.append("{idNode:");
        stringBuilder.append(realmGet$idNode() != null ? realmGet$idNode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{value:");
        stringBuilder.append(realmGet$value());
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
        // The hash is built only from row identity (file path, table name and object key), never
        // from field values, so it does not change when value is written.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objectKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded into an int by XOR of its high and low halves, so keys
        // differing only in high bits still hash differently.
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparison is by exact proxy class, so an unmanaged instance never equals a managed
        // proxy, even with the same field values.
        if (o == null || getClass() != o.getClass()) return false;
        com_obnetix_app_model_db_SavedBytedEffectParamRealmProxy aSavedBytedEffectParam = (com_obnetix_app_model_db_SavedBytedEffectParamRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aSavedBytedEffectParam.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies for the same row are unequal if they come from different Realm versions, for
        // example a frozen snapshot and a live Realm.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSavedBytedEffectParam.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aSavedBytedEffectParam.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
