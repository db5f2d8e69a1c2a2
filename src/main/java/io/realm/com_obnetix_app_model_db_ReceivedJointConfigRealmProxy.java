/*
 * Maps the ReceivedJointConfig model onto a Realm table. The model's single persisted field is a
 * link to a LiveShowChannelConfig. A managed instance reads and writes that link through its
 * ProxyState row, using the column key held in ReceivedJointConfigColumnInfo.
 * realm$injectObjectContext fills both from the thread-local object context, which
 * newProxyInstance sets up just before constructing the proxy. Static helpers build rows from JSON
 * objects or streams, copy unmanaged graphs into a Realm, bulk insert them and make detached
 * copies; each hands the linked object to the LiveShowChannelConfig proxy and uses a cache so
 * shared or circular references map to one row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.obnetix.app.model.db.LiveShowChannelConfig;
import com.obnetix.app.model.db.ReceivedJointConfig;

import io.realm.internal.ColumnInfo;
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

@SuppressWarnings("all")
public class com_obnetix_app_model_db_ReceivedJointConfigRealmProxy extends ReceivedJointConfig
    implements RealmObjectProxy,
        com_obnetix_app_model_db_ReceivedJointConfigRealmProxyInterface {

    /**
     * Holds the column key of the liveShowChannelConfig link as resolved from a given schema;
     * every get and set on the proxy goes through this key, so it must belong to the same table as
     * the row.
     */
    public static final class ReceivedJointConfigColumnInfo extends ColumnInfo {
        long liveShowChannelConfigColKey;

        public ReceivedJointConfigColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the single column registered below.
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ReceivedJointConfig");
            // addColumnDetails looks the property up in the ReceivedJointConfig object schema and
            // returns its column key.
            this.liveShowChannelConfigColKey = addColumnDetails("liveShowChannelConfig", "liveShowChannelConfig", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): the mutable flag goes to the base class, and then the column key
         * is copied field by field.
         */
        public ReceivedJointConfigColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new ReceivedJointConfigColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be ReceivedJointConfigColumnInfo instances, otherwise these
            // casts throw ClassCastException.
            final ReceivedJointConfigColumnInfo src = (ReceivedJointConfigColumnInfo) rawSrc;
            final ReceivedJointConfigColumnInfo dst = (ReceivedJointConfigColumnInfo) rawDst;
            dst.liveShowChannelConfigColKey = src.liveShowChannelConfigColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance
     * each time.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * columnInfo and proxyState stay null until realm$injectObjectContext runs, and the accessors
     * below dereference both without checks.
     */
    private ReceivedJointConfigColumnInfo columnInfo;
    private ProxyState<ReceivedJointConfig> proxyState;

    public com_obnetix_app_model_db_ReceivedJointConfigRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Fills columnInfo and proxyState from the thread's current RealmObjectContext, which
     * newProxyInstance sets just before construction; the early return keeps the first context if
     * this is called again.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ReceivedJointConfigColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ReceivedJointConfig>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Returns null for an empty link; otherwise asks the Realm for a managed LiveShowChannelConfig
     * at the linked object key instead of keeping a stored reference.
     */
    @Override
    @SuppressWarnings("cast")
    public LiveShowChannelConfig realmGet$liveShowChannelConfig() {
        // Fails before any row access if the Realm is closed or used from the wrong thread.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.liveShowChannelConfigColKey)) {
            return null;
        }
        return (LiveShowChannelConfig) proxyState.getRealm$realm().get(LiveShowChannelConfig.class, proxyState.getRow$realm().getLink(columnInfo.liveShowChannelConfigColKey), false, Collections.<String>emptyList());
    }

    /**
     * Has two paths: one while the proxy is still under construction, when model defaults are
     * being applied during object creation, and one for a finished managed object.
     */
    @Override
    public void realmSet$liveShowChannelConfig(LiveShowChannelConfig value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and is already set.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // Keys listed in excludeFields, such as those present in JSON being imported, are set
            // by the caller right after creation, so the model default must not be written for
            // them.
            if (proxyState.getExcludeFields$realm().contains("liveShowChannelConfig")) {
                return;
            }
            // An unmanaged default value has no row yet, so it is copied into the Realm first to
            // get an object key to link to.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.liveShowChannelConfigColKey);
            } else {
                // Validates the value before its row's object key is read for the link.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.liveShowChannelConfigColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();

            // Null clears the link instead of storing a value.
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.liveShowChannelConfigColKey);
                return;
            }
            proxyState.checkValidObject(value);
            // Unlike the construction path, an unmanaged value is not copied into the Realm here;
            // it goes straight to checkValidObject.
            proxyState.getRow$realm().setLink(columnInfo.liveShowChannelConfigColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes the expected ReceivedJointConfig table: one persisted OBJECT link property
        // named liveShowChannelConfig whose target class is LiveShowChannelConfig.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ReceivedJointConfig", false, 1, 0);
        builder.addPersistedLinkProperty("", "liveShowChannelConfig", RealmFieldType.OBJECT, "LiveShowChannelConfig");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static ReceivedJointConfigColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ReceivedJointConfigColumnInfo(schemaInfo);
    }

    /**
     * Same string as ClassNameHelper.INTERNAL_CLASS_NAME and the name used in the schema and
     * column info lookups above, so all of them must change together.
     */
    public static String getSimpleClassName() {
        return "ReceivedJointConfig";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ReceivedJointConfig";
    }

    /**
     * Always creates a new ReceivedJointConfig and sets only the keys present in the JSON; update
     * is only passed on to the nested object. Example: {} keeps model defaults,
     * {"liveShowChannelConfig": null} clears the link, and a nested object is built by the
     * LiveShowChannelConfig proxy and then linked.
     */
    @SuppressWarnings("cast")
    public static ReceivedJointConfig createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Excluding the key stops the model's default for that field from being written during
        // createObjectInternal, because the JSON value is applied right after.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("liveShowChannelConfig")) {
            excludeFields.add("liveShowChannelConfig");
        }
        ReceivedJointConfig obj = realm.createObjectInternal(ReceivedJointConfig.class, true, excludeFields);

        if (json.has("liveShowChannelConfig")) {
            if (json.isNull("liveShowChannelConfig")) {
                ((com_obnetix_app_model_db_ReceivedJointConfigRealmProxyInterface) obj).realmSet$liveShowChannelConfig(null);
            } else {
                LiveShowChannelConfig liveShowChannelConfigObj = com_obnetix_app_model_db_LiveShowChannelConfigRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("liveShowChannelConfig"), update);
                ((com_obnetix_app_model_db_ReceivedJointConfigRealmProxyInterface) obj).realmSet$liveShowChannelConfig(liveShowChannelConfigObj);
            }
        }
        return obj;
    }

    /**
     * Builds an unmanaged object while reading the stream, then copies the whole graph into the
     * Realm at the end; the caller gets the managed copy, not obj.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static ReceivedJointConfig createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        ReceivedJointConfig obj = new ReceivedJointConfig();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Only liveShowChannelConfig is recognised; every other key's value is skipped so the
            // reader stays positioned on the next name.
            if (name.equals("liveShowChannelConfig")) {
                if (reader.peek() == JsonToken.NULL) {
                    // A JSON null must still be consumed from the reader before the link is
                    // cleared.
                    reader.skipValue();
                    ((com_obnetix_app_model_db_ReceivedJointConfigRealmProxyInterface) obj).realmSet$liveShowChannelConfig(null);
                } else {
                    // The child is parsed from the same reader, so the loop resumes after its
                    // value.
                    LiveShowChannelConfig liveShowChannelConfigObj = com_obnetix_app_model_db_LiveShowChannelConfigRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_obnetix_app_model_db_ReceivedJointConfigRealmProxyInterface) obj).realmSet$liveShowChannelConfig(liveShowChannelConfigObj);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Order matters: the thread-local context must hold the realm, row and column info before the
     * constructor runs so realm$injectObjectContext can read them. It is cleared afterwards so a
     * later construction on this thread does not pick up this row.
     */
    public static com_obnetix_app_model_db_ReceivedJointConfigRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ReceivedJointConfig.class), false, Collections.<String> emptyList());
        com_obnetix_app_model_db_ReceivedJointConfigRealmProxy obj = new com_obnetix_app_model_db_ReceivedJointConfigRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object unchanged when a Realm at the same path on the same thread already
     * manages it, and throws IllegalArgumentException for an object from another thread's Realm.
     * Frozen objects skip this check and are copied. Otherwise a copy already made earlier in this
     * traversal is reused, and only then does copy create a new row.
     */
    public static ReceivedJointConfig copyOrUpdate(Realm realm, ReceivedJointConfigColumnInfo columnInfo, ReceivedJointConfig object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
            if (cachedProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A live object from a Realm at this path needs no copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ReceivedJointConfig) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * The update flag is not consulted for this object itself; it is only handed down when the
     * linked LiveShowChannelConfig is copied.
     */
    public static ReceivedJointConfig copy(Realm realm, ReceivedJointConfigColumnInfo columnInfo, ReceivedJointConfig newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ReceivedJointConfig) cachedRealmObject;
        }

        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(ReceivedJointConfig.class), flags);

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // Wrapping the new row in a proxy right away lets the link below be written through the
        // normal setter.
        com_obnetix_app_model_db_ReceivedJointConfigRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        {
            // The link is resolved in order: null clears it, an object already copied in this
            // traversal is reused, and otherwise the LiveShowChannelConfig proxy copies it or
            // returns it as is.
            LiveShowChannelConfig liveShowChannelConfigObj = newObject.realmGet$liveShowChannelConfig();
            if (liveShowChannelConfigObj == null) {
                realmObjectCopy.realmSet$liveShowChannelConfig(null);
            } else {
                LiveShowChannelConfig cachedliveShowChannelConfig = (LiveShowChannelConfig) cache.get(liveShowChannelConfigObj);
                if (cachedliveShowChannelConfig != null) {
                    realmObjectCopy.realmSet$liveShowChannelConfig(cachedliveShowChannelConfig);
                } else {
                    realmObjectCopy.realmSet$liveShowChannelConfig(com_obnetix_app_model_db_LiveShowChannelConfigRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_LiveShowChannelConfigRealmProxy.LiveShowChannelConfigColumnInfo) realm.getSchema().getColumnInfo(LiveShowChannelConfig.class), liveShowChannelConfigObj, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Inserts without creating proxies and returns the object key. A live managed object from a
     * Realm at this path is not inserted again; its existing key is returned.
     */
    public static long insert(Realm realm, ReceivedJointConfig object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ReceivedJointConfig.class);
        long tableNativePtr = table.getNativePtr();
        ReceivedJointConfigColumnInfo columnInfo = (ReceivedJointConfigColumnInfo) realm.getSchema().getColumnInfo(ReceivedJointConfig.class);
        long objKey = OsObject.createRow(table);
        // Caching the key before following the link lets a cycle back to this object resolve to
        // this row instead of inserting it a second time.
        cache.put(object, objKey);
        LiveShowChannelConfig liveShowChannelConfigObj = ((com_obnetix_app_model_db_ReceivedJointConfigRealmProxyInterface) object).realmGet$liveShowChannelConfig();
        // When the value is null nothing is written, and the new row's link is left unset.
        if (liveShowChannelConfigObj != null) {
            Long cachedliveShowChannelConfig = cache.get(liveShowChannelConfigObj);
            if (cachedliveShowChannelConfig == null) {
                cachedliveShowChannelConfig = com_obnetix_app_model_db_LiveShowChannelConfigRealmProxy.insert(realm, liveShowChannelConfigObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.liveShowChannelConfigColKey, objKey, cachedliveShowChannelConfig, false);
        }
        return objKey;
    }

    /**
     * Batch form of insert that looks up the table and column info once. Objects already in the
     * cache, for example reached earlier through another object's link, are skipped.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ReceivedJointConfig.class);
        long tableNativePtr = table.getNativePtr();
        ReceivedJointConfigColumnInfo columnInfo = (ReceivedJointConfigColumnInfo) realm.getSchema().getColumnInfo(ReceivedJointConfig.class);
        ReceivedJointConfig object = null;
        while (objects.hasNext()) {
            object = (ReceivedJointConfig) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object from this Realm is recorded with its existing key, so
                        // later links to it resolve without a new row.
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                LiveShowChannelConfig liveShowChannelConfigObj = ((com_obnetix_app_model_db_ReceivedJointConfigRealmProxyInterface) object).realmGet$liveShowChannelConfig();
                if (liveShowChannelConfigObj != null) {
                    Long cachedliveShowChannelConfig = cache.get(liveShowChannelConfigObj);
                    if (cachedliveShowChannelConfig == null) {
                        cachedliveShowChannelConfig = com_obnetix_app_model_db_LiveShowChannelConfigRealmProxy.insert(realm, liveShowChannelConfigObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.liveShowChannelConfigColKey, objKey, cachedliveShowChannelConfig, false);
                }
            }
        }
    }

    /**
     * The class declares no primary key, so a new row is still created for every object not
     * already in this Realm. It differs from insert only in sending the linked object through
     * insertOrUpdate and writing a null link explicitly.
     */
    public static long insertOrUpdate(Realm realm, ReceivedJointConfig object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ReceivedJointConfig.class);
        long tableNativePtr = table.getNativePtr();
        ReceivedJointConfigColumnInfo columnInfo = (ReceivedJointConfigColumnInfo) realm.getSchema().getColumnInfo(ReceivedJointConfig.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        LiveShowChannelConfig liveShowChannelConfigObj = ((com_obnetix_app_model_db_ReceivedJointConfigRealmProxyInterface) object).realmGet$liveShowChannelConfig();
        if (liveShowChannelConfigObj != null) {
            Long cachedliveShowChannelConfig = cache.get(liveShowChannelConfigObj);
            if (cachedliveShowChannelConfig == null) {
                cachedliveShowChannelConfig = com_obnetix_app_model_db_LiveShowChannelConfigRealmProxy.insertOrUpdate(realm, liveShowChannelConfigObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.liveShowChannelConfigColKey, objKey, cachedliveShowChannelConfig, false);
        } else {
            // Explicit null write mirrors the non-null branch, keeping the link state defined by
            // the source object.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.liveShowChannelConfigColKey, objKey);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate with the same skipping rules as the batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ReceivedJointConfig.class);
        long tableNativePtr = table.getNativePtr();
        ReceivedJointConfigColumnInfo columnInfo = (ReceivedJointConfigColumnInfo) realm.getSchema().getColumnInfo(ReceivedJointConfig.class);
        ReceivedJointConfig object = null;
        while (objects.hasNext()) {
            object = (ReceivedJointConfig) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                LiveShowChannelConfig liveShowChannelConfigObj = ((com_obnetix_app_model_db_ReceivedJointConfigRealmProxyInterface) object).realmGet$liveShowChannelConfig();
                if (liveShowChannelConfigObj != null) {
                    Long cachedliveShowChannelConfig = cache.get(liveShowChannelConfigObj);
                    if (cachedliveShowChannelConfig == null) {
                        cachedliveShowChannelConfig = com_obnetix_app_model_db_LiveShowChannelConfigRealmProxy.insertOrUpdate(realm, liveShowChannelConfigObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.liveShowChannelConfigColKey, objKey, cachedliveShowChannelConfig, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.liveShowChannelConfigColKey, objKey);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy that follows links only down to maxDepth. Example with maxDepth 1:
     * the object at depth 0 is copied, its LiveShowChannelConfig is copied at depth 1, and
     * anything that child links to at depth 2 comes back null.
     */
    public static ReceivedJointConfig createDetachedCopy(ReceivedJointConfig realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // For each source object, the cache keeps its copy and the smallest depth at which it was
        // reached.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ReceivedJointConfig unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ReceivedJointConfig();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: first reached at depth 2 and now at depth 3, so the earlier copy
                // already went at least as deep and is returned as is.
                return (ReceivedJointConfig) cachedObject.object;
            }
            // Reached at a shallower depth than before: the same instance is kept and its link is
            // filled again below with more depth left, so references already handed out see the
            // deeper copy.
            unmanagedObject = (ReceivedJointConfig) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // The child is copied one level deeper and shares the same cache.
        unmanagedObject.realmSet$liveShowChannelConfig(com_obnetix_app_model_db_LiveShowChannelConfigRealmProxy.createDetachedCopy(realmObject.realmGet$liveShowChannelConfig(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    /**
     * Shows only whether the link is set, as the target type name or null, so the linked object's
     * fields are never read. An invalid object gives a fixed string.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ReceivedJointConfig = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("liveShowChannelConfig:");
        stringBuilder.append(realmGet$liveShowChannelConfig() != null ? "LiveShowChannelConfig" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm path, table name and object key, which equals also compares. The key is
     * folded to 32 bits by XOR-ing its halves: objKey 0x100000003 gives 0x100000003 ^ 0x1 =
     * 0x100000002, which casts to int 2.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they point at the same object key in the same-named table of a
     * Realm at the same path, with the same frozen state and snapshot version. A plain model
     * instance fails the class check.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_obnetix_app_model_db_ReceivedJointConfigRealmProxy aReceivedJointConfig = (com_obnetix_app_model_db_ReceivedJointConfigRealmProxy)o;

        BaseRealm otherRealm = aReceivedJointConfig.proxyState.getRealm$realm();

        BaseRealm realm = proxyState.getRealm$realm();

        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;

        if (realm.isFrozen() != otherRealm.isFrozen()) return false;

        // The same row seen at two different versions counts as unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aReceivedJointConfig.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;
        if (proxyState.getRow$realm().getObjectKey() != aReceivedJointConfig.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
