/*
 * Backs a Realm-managed LiveShowGlobalConfigs record: a row that holds two object links, one to a
 * LiveShowBusyWsThreshold row and one to a LiveShowPublishConfig row. newProxyInstance fills the
 * thread's object context, and the proxy takes its realm, row and column keys from that context in
 * realm$injectObjectContext. The realmGet$/realmSet$ accessors then read and write the links on
 * that row. The static helpers move whole object graphs into the database (copy, insert,
 * insertOrUpdate, JSON import) or out of it (createDetachedCopy). They recurse into the two linked
 * proxy classes and share one identity cache per call, so a linked object reached twice maps to a
 * single row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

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

public class com_obnetix_app_model_db_LiveShowGlobalConfigsRealmProxy extends com.obnetix.app.model.db.LiveShowGlobalConfigs
        implements RealmObjectProxy, com_obnetix_app_model_db_LiveShowGlobalConfigsRealmProxyInterface {

    /**
     * Holds the native column keys for the two link columns, looked up by property name in the
     * live schema; accessors and insert paths address the row through these keys rather than by
     * name.
     */
    public static final class LiveShowGlobalConfigsColumnInfo extends ColumnInfo {
        long busyWsThresholdColKey;
        long publishConfigColKey;

        public LiveShowGlobalConfigsColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the two columns registered just below.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LiveShowGlobalConfigs");
            // Both arguments are the same string because the stored column name equals the field
            // name; the returned key is what every row access in this class uses.
            this.busyWsThresholdColKey = addColumnDetails("busyWsThreshold", "busyWsThreshold", objectSchemaInfo);
            this.publishConfigColKey = addColumnDetails("publishConfig", "publishConfig", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): the base class takes the mutability flag, and copy(src, this)
         * brings over both column keys.
         */
        public LiveShowGlobalConfigsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new LiveShowGlobalConfigsColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume the arguments are this class's column info; column info of another
            // model would throw ClassCastException.
            final LiveShowGlobalConfigsColumnInfo src = (LiveShowGlobalConfigsColumnInfo) rawSrc;
            final LiveShowGlobalConfigsColumnInfo dst = (LiveShowGlobalConfigsColumnInfo) rawDst;
            dst.busyWsThresholdColKey = src.busyWsThresholdColKey;
            dst.publishConfigColKey = src.publishConfigColKey;
        }
    }

    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static final String NO_ALIAS = "";

    /**
     * Both fields stay null until realm$injectObjectContext runs, and the accessors dereference
     * them without a check, so injection has to happen before any get or set.
     */
    private LiveShowGlobalConfigsColumnInfo columnInfo;
    private ProxyState<com.obnetix.app.model.db.LiveShowGlobalConfigs> proxyState;

    /**
     * Marks construction as finished, so later setter calls take the direct write path instead of
     * the default-value path guarded by isUnderConstruction.
     */
    public com_obnetix_app_model_db_LiveShowGlobalConfigsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early when already injected, so a second call keeps the first realm and row.
        if (this.proxyState != null) {
            return;
        }

        // Reads the per-thread context that newProxyInstance filled just before constructing this
        // proxy; that context is cleared right afterwards, so this has to run during construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (LiveShowGlobalConfigsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue and excludeFields decide whether field assignments made while the
        // object is being constructed reach the row; see the under-construction branch of each
        // setter.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public com.obnetix.app.model.db.LiveShowBusyWsThreshold realmGet$busyWsThreshold() {
        // Throws if the Realm can no longer be used here, before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        // A null link means no LiveShowBusyWsThreshold row is attached; otherwise the linked row's
        // key is looked up as a managed object with default values off and no excluded fields.
        if (proxyState.getRow$realm().isNullLink(columnInfo.busyWsThresholdColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.obnetix.app.model.db.LiveShowBusyWsThreshold.class, proxyState.getRow$realm().getLink(columnInfo.busyWsThresholdColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$busyWsThreshold(com.obnetix.app.model.db.LiveShowBusyWsThreshold value) {
        // The cast to Realm is only needed by the copyToRealm call in the construction branch.
        Realm realm = (Realm) proxyState.getRealm$realm();
        // After construction, writes go straight to the row: null clears the link, otherwise
        // checkValidObject checks the value before its object key becomes the link target.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.busyWsThresholdColKey);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.busyWsThresholdColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        } else if (proxyState.getAcceptDefaultValue$realm()) {
            if (!proxyState.getExcludeFields$realm().contains("busyWsThreshold")) {
                // An unmanaged value is copied into the Realm first, because a link can only point
                // at an existing row; a managed value is linked as it is.
                if (value != null && !RealmObject.isManaged(value)) {
                    value = realm.copyToRealm(value);
                }
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.busyWsThresholdColKey);
                } else {
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(columnInfo.busyWsThresholdColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public com.obnetix.app.model.db.LiveShowPublishConfig realmGet$publishConfig() {
        // Same lookup as realmGet$busyWsThreshold, for the publishConfig column; a null link gives
        // null.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.publishConfigColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.obnetix.app.model.db.LiveShowPublishConfig.class, proxyState.getRow$realm().getLink(columnInfo.publishConfigColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$publishConfig(com.obnetix.app.model.db.LiveShowPublishConfig value) {
        // Mirrors realmSet$busyWsThreshold for the publishConfig column, including the copyToRealm
        // of an unmanaged value during construction and the exclusion check under the name
        // publishConfig.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.publishConfigColKey);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.publishConfigColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        } else if (proxyState.getAcceptDefaultValue$realm()) {
            if (!proxyState.getExcludeFields$realm().contains("publishConfig")) {
                if (value != null && !RealmObject.isManaged(value)) {
                    value = realm.copyToRealm(value);
                }
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.publishConfigColKey);
                } else {
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(columnInfo.publishConfigColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                }
            }
        }
    }

    /**
     * Declares the table this class expects: one OBJECT link column whose target is the
     * LiveShowBusyWsThreshold class and one whose target is LiveShowPublishConfig, both named by
     * their internal class names.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "LiveShowGlobalConfigs", false, 2, 0);
        builder.addPersistedLinkProperty("", "busyWsThreshold", RealmFieldType.OBJECT, "LiveShowBusyWsThreshold");
        builder.addPersistedLinkProperty("", "publishConfig", RealmFieldType.OBJECT, "LiveShowPublishConfig");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against the given schema; realm$injectObjectContext later casts the
     * context's column info back to this type.
     */
    public static LiveShowGlobalConfigsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LiveShowGlobalConfigsColumnInfo(schemaInfo);
    }

    /**
     * The same name is used in the schema lookup, in the expected schema and in ClassNameHelper,
     * so all three have to stay in step.
     */
    public static String getSimpleClassName() {
        return "LiveShowGlobalConfigs";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "LiveShowGlobalConfigs";
    }


    @SuppressWarnings("cast")
    public static com.obnetix.app.model.db.LiveShowGlobalConfigs createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Every property present in the JSON is listed, so a default value assigned to it during
        // construction is not written, because the JSON value replaces it just below.
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("busyWsThreshold")) {
            excludeFields.add("busyWsThreshold");
        }
        if (json.has("publishConfig")) {
            excludeFields.add("publishConfig");
        }
        // Always creates a new row; this class has no primary key, so the update flag does not
        // select an existing row here and is only passed down to the linked proxies.
        com.obnetix.app.model.db.LiveShowGlobalConfigs obj = realm.createObjectInternal(com.obnetix.app.model.db.LiveShowGlobalConfigs.class, true, excludeFields);
        if (json.has("busyWsThreshold")) {
            // A key present with a JSON null clears the link, while an absent key leaves whatever
            // construction stored. Example: {"publishConfig":null} sets publishConfig to null and
            // leaves busyWsThreshold at its default, since that key is missing.
            if (json.isNull("busyWsThreshold")) {
                obj.realmSet$busyWsThreshold(null);
            } else {
                // The nested JSON object is turned into its own managed row first, then linked.
                com.obnetix.app.model.db.LiveShowBusyWsThreshold busyWsThresholdObj = com_obnetix_app_model_db_LiveShowBusyWsThresholdRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("busyWsThreshold"), update);
                obj.realmSet$busyWsThreshold(busyWsThresholdObj);
            }
        }
        if (json.has("publishConfig")) {
            if (json.isNull("publishConfig")) {
                obj.realmSet$publishConfig(null);
            } else {
                com.obnetix.app.model.db.LiveShowPublishConfig publishConfigObj = com_obnetix_app_model_db_LiveShowPublishConfigRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("publishConfig"), update);
                obj.realmSet$publishConfig(publishConfigObj);
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static com.obnetix.app.model.db.LiveShowGlobalConfigs createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Builds an unmanaged object while reading, then copies it in with copyToRealm once the
        // whole JSON object has been consumed.
        com.obnetix.app.model.db.LiveShowGlobalConfigs obj = new com.obnetix.app.model.db.LiveShowGlobalConfigs();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("busyWsThreshold")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token has to be consumed with skipValue, or the next nextName call
                    // would find the reader still positioned on a value.
                    reader.skipValue();
                    obj.realmSet$busyWsThreshold(null);
                } else {
                    // The nested call consumes the whole nested object, leaving the reader on the
                    // next name of this object.
                    com.obnetix.app.model.db.LiveShowBusyWsThreshold busyWsThresholdObj = com_obnetix_app_model_db_LiveShowBusyWsThresholdRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$busyWsThreshold(busyWsThresholdObj);
                }
            } else if (name.equals("publishConfig")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$publishConfig(null);
                } else {
                    com.obnetix.app.model.db.LiveShowPublishConfig publishConfigObj = com_obnetix_app_model_db_LiveShowPublishConfigRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$publishConfig(publishConfigObj);
                }
            } else {
                // Unknown names are skipped together with their whole value, nested objects
                // included, so extra JSON keys are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    public static com_obnetix_app_model_db_LiveShowGlobalConfigsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The proxy constructor picks up its realm, row and column info from the thread's object context.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.obnetix.app.model.db.LiveShowGlobalConfigs.class), false, Collections.<String>emptyList());
        com_obnetix_app_model_db_LiveShowGlobalConfigsRealmProxy obj = new com_obnetix_app_model_db_LiveShowGlobalConfigsRealmProxy();
        // Clearing right after construction keeps this realm and row from being picked up by a
        // later proxy built on the same thread.
        objectContext.clear();
        return obj;
    }

    public static com.obnetix.app.model.db.LiveShowGlobalConfigs copyOrUpdate(Realm realm, LiveShowGlobalConfigsColumnInfo columnInfo, com.obnetix.app.model.db.LiveShowGlobalConfigs object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A frozen object is never returned as it is; it falls through and gets copied. A live
        // proxy from another thread is rejected, and one already in a Realm with this path is
        // returned unchanged.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null && otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
            }
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed copy for the whole operation, so an
        // object reached twice, or a cycle back to this one, yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.obnetix.app.model.db.LiveShowGlobalConfigs) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static com.obnetix.app.model.db.LiveShowGlobalConfigs copy(Realm realm, LiveShowGlobalConfigsColumnInfo columnInfo, com.obnetix.app.model.db.LiveShowGlobalConfigs newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.obnetix.app.model.db.LiveShowGlobalConfigs) cachedRealmObject;
        }

        // The builder creates an empty row, because this class has only link columns; the links
        // are set afterwards through the new proxy's setters, which by then write straight to the
        // row.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(com.obnetix.app.model.db.LiveShowGlobalConfigs.class), flags);
        com_obnetix_app_model_db_LiveShowGlobalConfigsRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Registered before the links are followed, so if a linked graph leads back to newObject
        // the recursion finds this copy instead of creating another row.
        cache.put(newObject, realmObjectCopy);

        com.obnetix.app.model.db.LiveShowBusyWsThreshold busyWsThresholdObj = newObject.realmGet$busyWsThreshold();
        if (busyWsThresholdObj == null) {
            realmObjectCopy.realmSet$busyWsThreshold(null);
        } else {
            // A linked object already copied in this operation is reused; otherwise it goes
            // through its own class's copyOrUpdate with that class's column info.
            com.obnetix.app.model.db.LiveShowBusyWsThreshold cachebusyWsThreshold = (com.obnetix.app.model.db.LiveShowBusyWsThreshold) cache.get(busyWsThresholdObj);
            if (cachebusyWsThreshold != null) {
                realmObjectCopy.realmSet$busyWsThreshold(cachebusyWsThreshold);
            } else {
                realmObjectCopy.realmSet$busyWsThreshold(com_obnetix_app_model_db_LiveShowBusyWsThresholdRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_LiveShowBusyWsThresholdRealmProxy.LiveShowBusyWsThresholdColumnInfo) realm.getSchema().getColumnInfo(com.obnetix.app.model.db.LiveShowBusyWsThreshold.class), busyWsThresholdObj, update, cache, flags));
            }
        }

        com.obnetix.app.model.db.LiveShowPublishConfig publishConfigObj = newObject.realmGet$publishConfig();
        if (publishConfigObj == null) {
            realmObjectCopy.realmSet$publishConfig(null);
        } else {
            com.obnetix.app.model.db.LiveShowPublishConfig cachepublishConfig = (com.obnetix.app.model.db.LiveShowPublishConfig) cache.get(publishConfigObj);
            if (cachepublishConfig != null) {
                realmObjectCopy.realmSet$publishConfig(cachepublishConfig);
            } else {
                realmObjectCopy.realmSet$publishConfig(com_obnetix_app_model_db_LiveShowPublishConfigRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_LiveShowPublishConfigRealmProxy.LiveShowPublishConfigColumnInfo) realm.getSchema().getColumnInfo(com.obnetix.app.model.db.LiveShowPublishConfig.class), publishConfigObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes rows through native table calls without building proxies and returns the row key. An
     * object already in this Realm (same path, not frozen) returns its existing key and nothing is
     * written.
     */
    public static long insert(Realm realm, com.obnetix.app.model.db.LiveShowGlobalConfigs object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            BaseRealm objectRealm = objectProxy.realmGet$proxyState().getRealm$realm();
            if (objectRealm != null && objectRealm.getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.obnetix.app.model.db.LiveShowGlobalConfigs.class);
        long tableNativePtr = table.getNativePtr();
        LiveShowGlobalConfigsColumnInfo columnInfo = (LiveShowGlobalConfigsColumnInfo) realm.getSchema().getColumnInfo(com.obnetix.app.model.db.LiveShowGlobalConfigs.class);
        long objKey = OsObject.createRow(table);
        // Cached before the links are followed, for the same reason as in copy: a link back to
        // this object resolves to objKey.
        cache.put(object, objKey);

        com.obnetix.app.model.db.LiveShowBusyWsThreshold busyWsThresholdObj = object.realmGet$busyWsThreshold();
        // A null link is not written, so the new row keeps its link unset.
        if (busyWsThresholdObj != null) {
            Long cachebusyWsThreshold = cache.get(busyWsThresholdObj);
            if (cachebusyWsThreshold == null) {
                cachebusyWsThreshold = com_obnetix_app_model_db_LiveShowBusyWsThresholdRealmProxy.insert(realm, busyWsThresholdObj, cache);
            }
            // cachebusyWsThreshold is either a row key found earlier in this call or one just
            // created by the linked class's insert.
            Table.nativeSetLink(tableNativePtr, columnInfo.busyWsThresholdColKey, objKey, cachebusyWsThreshold, false);
        }

        com.obnetix.app.model.db.LiveShowPublishConfig publishConfigObj = object.realmGet$publishConfig();
        if (publishConfigObj != null) {
            Long cachepublishConfig = cache.get(publishConfigObj);
            if (cachepublishConfig == null) {
                cachepublishConfig = com_obnetix_app_model_db_LiveShowPublishConfigRealmProxy.insert(realm, publishConfigObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.publishConfigColKey, objKey, cachepublishConfig, false);
        }

        return objKey;
    }

    /**
     * Table, native pointer and column keys are looked up once for the whole iterator instead of
     * once per object.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.obnetix.app.model.db.LiveShowGlobalConfigs.class);
        long tableNativePtr = table.getNativePtr();
        LiveShowGlobalConfigsColumnInfo columnInfo = (LiveShowGlobalConfigsColumnInfo) realm.getSchema().getColumnInfo(com.obnetix.app.model.db.LiveShowGlobalConfigs.class);
        com.obnetix.app.model.db.LiveShowGlobalConfigs object = null;
        while (objects.hasNext()) {
            object = (com.obnetix.app.model.db.LiveShowGlobalConfigs) objects.next();
            // Objects already in the cache, including duplicates earlier in the same iterator, are
            // skipped entirely.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    BaseRealm objectRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                    // An object already managed by this Realm only records its existing key, so
                    // later links to it point at that row.
                    if (objectRealm != null && objectRealm.getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);

                com.obnetix.app.model.db.LiveShowBusyWsThreshold busyWsThresholdObj = object.realmGet$busyWsThreshold();
                if (busyWsThresholdObj != null) {
                    Long cachebusyWsThreshold = cache.get(busyWsThresholdObj);
                    if (cachebusyWsThreshold == null) {
                        cachebusyWsThreshold = com_obnetix_app_model_db_LiveShowBusyWsThresholdRealmProxy.insert(realm, busyWsThresholdObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.busyWsThresholdColKey, objKey, cachebusyWsThreshold, false);
                }

                com.obnetix.app.model.db.LiveShowPublishConfig publishConfigObj = object.realmGet$publishConfig();
                if (publishConfigObj != null) {
                    Long cachepublishConfig = cache.get(publishConfigObj);
                    if (cachepublishConfig == null) {
                        cachepublishConfig = com_obnetix_app_model_db_LiveShowPublishConfigRealmProxy.insert(realm, publishConfigObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.publishConfigColKey, objKey, cachepublishConfig, false);
                }

            }
        }
    }

    /**
     * Differs from insert only in the links: linked objects go through insertOrUpdate, and a null
     * link is written as an explicit nullify. Without a primary key, an object not managed by this
     * Realm still gets a new row.
     */
    public static long insertOrUpdate(Realm realm, com.obnetix.app.model.db.LiveShowGlobalConfigs object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            BaseRealm objectRealm = objectProxy.realmGet$proxyState().getRealm$realm();
            if (objectRealm != null && objectRealm.getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.obnetix.app.model.db.LiveShowGlobalConfigs.class);
        long tableNativePtr = table.getNativePtr();
        LiveShowGlobalConfigsColumnInfo columnInfo = (LiveShowGlobalConfigsColumnInfo) realm.getSchema().getColumnInfo(com.obnetix.app.model.db.LiveShowGlobalConfigs.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);

        com.obnetix.app.model.db.LiveShowBusyWsThreshold busyWsThresholdObj = object.realmGet$busyWsThreshold();
        if (busyWsThresholdObj != null) {
            Long cachebusyWsThreshold = cache.get(busyWsThresholdObj);
            if (cachebusyWsThreshold == null) {
                cachebusyWsThreshold = com_obnetix_app_model_db_LiveShowBusyWsThresholdRealmProxy.insertOrUpdate(realm, busyWsThresholdObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.busyWsThresholdColKey, objKey, cachebusyWsThreshold, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.busyWsThresholdColKey, objKey);
        }

        com.obnetix.app.model.db.LiveShowPublishConfig publishConfigObj = object.realmGet$publishConfig();
        if (publishConfigObj != null) {
            Long cachepublishConfig = cache.get(publishConfigObj);
            if (cachepublishConfig == null) {
                cachepublishConfig = com_obnetix_app_model_db_LiveShowPublishConfigRealmProxy.insertOrUpdate(realm, publishConfigObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.publishConfigColKey, objKey, cachepublishConfig, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.publishConfigColKey, objKey);
        }

        return objKey;
    }

    /**
     * Applies the same per-object steps as the single insertOrUpdate over an iterator, with table
     * lookups done once and cached objects skipped.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.obnetix.app.model.db.LiveShowGlobalConfigs.class);
        long tableNativePtr = table.getNativePtr();
        LiveShowGlobalConfigsColumnInfo columnInfo = (LiveShowGlobalConfigsColumnInfo) realm.getSchema().getColumnInfo(com.obnetix.app.model.db.LiveShowGlobalConfigs.class);
        com.obnetix.app.model.db.LiveShowGlobalConfigs object = null;
        while (objects.hasNext()) {
            object = (com.obnetix.app.model.db.LiveShowGlobalConfigs) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                BaseRealm objectRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                if (objectRealm != null && objectRealm.getPath().equals(realm.getPath())) {
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);

            com.obnetix.app.model.db.LiveShowBusyWsThreshold busyWsThresholdObj = object.realmGet$busyWsThreshold();
            if (busyWsThresholdObj != null) {
                Long cachebusyWsThreshold = cache.get(busyWsThresholdObj);
                if (cachebusyWsThreshold == null) {
                    cachebusyWsThreshold = com_obnetix_app_model_db_LiveShowBusyWsThresholdRealmProxy.insertOrUpdate(realm, busyWsThresholdObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.busyWsThresholdColKey, objKey, cachebusyWsThreshold, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.busyWsThresholdColKey, objKey);
            }

            com.obnetix.app.model.db.LiveShowPublishConfig publishConfigObj = object.realmGet$publishConfig();
            if (publishConfigObj != null) {
                Long cachepublishConfig = cache.get(publishConfigObj);
                if (cachepublishConfig == null) {
                    cachepublishConfig = com_obnetix_app_model_db_LiveShowPublishConfigRealmProxy.insertOrUpdate(realm, publishConfigObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.publishConfigColKey, objKey, cachepublishConfig, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.publishConfigColKey, objKey);
            }

        }
    }

    /**
     * Returns an unmanaged copy of the graph down to maxDepth; past that depth, links become null.
     * Example with maxDepth 1: this object at depth 0 is copied, both linked objects are copied at
     * depth 1, and their own links at depth 2 come back null.
     */
    public static com.obnetix.app.model.db.LiveShowGlobalConfigs createDetachedCopy(com.obnetix.app.model.db.LiveShowGlobalConfigs realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Null input or a depth past the limit gives null, which ends the recursion and leaves the
        // parent's field null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.obnetix.app.model.db.LiveShowGlobalConfigs unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.obnetix.app.model.db.LiveShowGlobalConfigs();
            // The cache, shared by the whole detach call, records the smallest depth at which each
            // source object was reached.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.obnetix.app.model.db.LiveShowGlobalConfigs) cachedObject.object;
            }
            unmanagedObject = (com.obnetix.app.model.db.LiveShowGlobalConfigs) cachedObject.object;
            // An object first reached at depth 2 and now reached at depth 1 keeps the same
            // unmanaged instance, but its links are refilled with nextDepth 2, so its copy now
            // reaches one level further.
            cachedObject.minDepth = currentDepth;
        }
        com.obnetix.app.model.db.LiveShowGlobalConfigs realmObjectSource = (com.obnetix.app.model.db.LiveShowGlobalConfigs) realmObject;
        Realm thisRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        int nextDepth = currentDepth + 1;

        // busyWsThreshold
        unmanagedObject.realmSet$busyWsThreshold(com_obnetix_app_model_db_LiveShowBusyWsThresholdRealmProxy.createDetachedCopy(realmObjectSource.realmGet$busyWsThreshold(), nextDepth, maxDepth, cache));

        // publishConfig
        unmanagedObject.realmSet$publishConfig(com_obnetix_app_model_db_LiveShowPublishConfigRealmProxy.createDetachedCopy(realmObjectSource.realmGet$publishConfig(), nextDepth, maxDepth, cache));

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Returned instead of reading links from a row that can no longer be read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("LiveShowGlobalConfigs = proxy[");
        stringBuilder.append("{busyWsThreshold:");
        // Linked objects appear only as their class name or null, never as their contents, so
        // printing does not recurse. Example: LiveShowGlobalConfigs =
        // proxy[{busyWsThreshold:null},{publishConfig:LiveShowPublishConfig}].
        stringBuilder.append(realmGet$busyWsThreshold() != null ? "LiveShowBusyWsThreshold" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{publishConfig:");
        stringBuilder.append(realmGet$publishConfig() != null ? "LiveShowPublishConfig" : "null");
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
        // Combines the Realm path, the table name and the object key, all of which equals also
        // compares, so equal proxies hash alike; frozen state and version are left out, which only
        // lets unequal proxies share a hash.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by xoring its high and low halves; key 5 gives 5, and
        // key 2^32 gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact same class, so a proxy never equals an unmanaged model instance.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        com_obnetix_app_model_db_LiveShowGlobalConfigsRealmProxy aLiveShowGlobalConfigs = (com_obnetix_app_model_db_LiveShowGlobalConfigsRealmProxy)o;

        BaseRealm otherRealm = proxyState.getRealm$realm();
        BaseRealm thisRealm = aLiveShowGlobalConfigs.proxyState.getRealm$realm();
        String otherPath = otherRealm.getPath();
        String thisPath = thisRealm.getPath();
        // Null-safe path comparison: two null paths count as equal.
        if (otherPath == null ? thisPath != null : !otherPath.equals(thisPath)) {
            return false;
        }
        // Live and frozen proxies of the same row are unequal, and so are proxies read at
        // different versions.
        if (otherRealm.isFrozen() != thisRealm.isFrozen()) {
            return false;
        }
        if (!otherRealm.sharedRealm.getVersionID().equals(thisRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aLiveShowGlobalConfigs.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
            return false;
        }

        // With realm, state, version and table all matching, the proxies are equal exactly when
        // they point at the same object key.
        return proxyState.getRow$realm().getObjectKey() == aLiveShowGlobalConfigs.proxyState.getRow$realm().getObjectKey();

    }
}
