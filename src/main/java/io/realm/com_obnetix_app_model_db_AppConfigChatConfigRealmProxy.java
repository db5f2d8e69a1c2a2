/*
 * Backs the chat-config model with a database row whose only column is a link to a live chat
 * config object, and provides the static helpers the persistence layer calls for this type. Column
 * keys are looked up once by name from the schema into a column-info object. Each proxy instance
 * reads and writes its row through a proxy state taken from a thread-local object context at
 * construction. Data enters by JSON object, JSON stream, recursive copy of an unmanaged object, or
 * bulk insert. Each of these paths hands the linked object to the matching method of the live chat
 * config proxy and passes along a shared identity cache, so an object reached twice maps to one
 * row. Detached copies go the other way and rebuild plain objects down to a chosen depth.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.obnetix.app.model.db.AppConfigChatConfig;
import com.obnetix.app.model.db.AppConfigLiveChatConfig;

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
public class com_obnetix_app_model_db_AppConfigChatConfigRealmProxy extends AppConfigChatConfig
    implements RealmObjectProxy, com_obnetix_app_model_db_AppConfigChatConfigRealmProxyInterface {

    /**
     * Holds the key of the one link column; super(1) sizes the base class for exactly that one
     * column.
     */
    public static final class AppConfigChatConfigColumnInfo extends ColumnInfo {
        /**
         * Resolved from the schema by property name; clones get it through copy(src, dst), so any
         * added column must also be copied there.
         */
        long liveChatConfigColKey;

        public AppConfigChatConfigColumnInfo(OsSchemaInfo schemaInfo) {
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AppConfigChatConfig");
            this.liveChatConfigColKey = addColumnDetails("liveChatConfig", "liveChatConfig", objectSchemaInfo);
        }

        /**
         * Clone constructor: the base class takes the mutability flag, then copy fills in the
         * subclass key from the source.
         */
        public AppConfigChatConfigColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new AppConfigChatConfigColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AppConfigChatConfigColumnInfo src = (AppConfigChatConfigColumnInfo) rawSrc;
            final AppConfigChatConfigColumnInfo dst = (AppConfigChatConfigColumnInfo) rawDst;
            dst.liveChatConfigColKey = src.liveChatConfigColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo returns this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, so every accessor depends on
     * injection having happened first.
     */
    private AppConfigChatConfigColumnInfo columnInfo;
    private ProxyState<AppConfigChatConfig> proxyState;

    /**
     * proxyState must already exist here or this line throws; marking construction finished is
     * what later lets the setter tell a write made during construction from a normal one.
     */
    public com_obnetix_app_model_db_AppConfigChatConfigRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call returns early, so the first context's realm and row are kept.
        if (this.proxyState != null) {
            return;
        }
        // Reads realm, row, column info, default-value flag and excluded fields from the
        // thread-local context, which newProxyInstance fills just before it calls the constructor.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AppConfigChatConfigColumnInfo) context.getColumnInfo();

        this.proxyState = new ProxyState<AppConfigChatConfig>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public AppConfigLiveChatConfig realmGet$liveChatConfig() {
        // Validates the realm before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        // A null link yields null; otherwise the target's row key is wrapped in a proxy of the
        // linked class with no excluded fields.
        if (proxyState.getRow$realm().isNullLink(columnInfo.liveChatConfigColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(AppConfigLiveChatConfig.class, proxyState.getRow$realm().getLink(columnInfo.liveChatConfigColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$liveChatConfig(AppConfigLiveChatConfig value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        // During construction a field initializer may be assigning a default, and that write is
        // kept only when the context accepts defaults and has not excluded this field.
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and set to the model by the user.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // JSON creation excludes this field when the JSON supplies it, so no default linked
            // object is created only to be replaced right away.
            if (proxyState.getExcludeFields$realm().contains("liveChatConfig")) {
                return;
            }
            // An unmanaged default is copied into the realm first so the link can point to a real
            // row; a managed one is linked as is.
            AppConfigLiveChatConfig realmObjectProxy = value;
            if (value != null) {
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    realmObjectProxy = realm.copyToRealm(value);
                }
            }

            final Row row = proxyState.getRow$realm();

            if (realmObjectProxy == null) {
                row.nullifyLink(columnInfo.liveChatConfigColKey);
                return;
            }

            proxyState.checkValidObject(realmObjectProxy);
            // The final true passes the default-value flag for this link write.
            row.getTable().setLink(columnInfo.liveChatConfigColKey, row.getObjectKey(), ((RealmObjectProxy) realmObjectProxy).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        } else {
            // Normal writes need a valid realm; null clears the link, and a non-null value must
            // pass checkValidObject before its row key is stored.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.liveChatConfigColKey);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.liveChatConfigColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Describes the expected table: one persisted property that is an OBJECT link to the live chat
     * config class, with the builder sized for one persisted and zero computed properties.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "AppConfigChatConfig", false, 1, 0);
        builder.addPersistedLinkProperty("", "liveChatConfig", RealmFieldType.OBJECT, "AppConfigLiveChatConfig");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static AppConfigChatConfigColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AppConfigChatConfigColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "AppConfigChatConfig";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "AppConfigChatConfig";
    }

    @SuppressWarnings("cast")
    public static AppConfigChatConfig createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Excluding the key when the JSON has it keeps the default-value path from creating a
        // linked object that the code below sets anyway.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("liveChatConfig")) {
            excludeFields.add("liveChatConfig");
        }
        // The true argument accepts default values for every field that is not excluded.
        AppConfigChatConfig obj = realm.createObjectInternal(AppConfigChatConfig.class, true, excludeFields);

        // A missing key leaves the link as created, an explicit null clears it, and a nested
        // object is created or updated recursively with the same update flag; for example
        // {"liveChatConfig":null} ends with a null link.
        if (json.has("liveChatConfig")) {
            if (json.isNull("liveChatConfig")) {
                obj.realmSet$liveChatConfig(null);
            } else {
                AppConfigLiveChatConfig liveChatConfigObj = com_obnetix_app_model_db_AppConfigLiveChatConfigRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("liveChatConfig"), update);
                obj.realmSet$liveChatConfig(liveChatConfigObj);
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(11)
    public static AppConfigChatConfig createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Parses into a plain unmanaged object and copies it into the realm in one step at the
        // end; names other than liveChatConfig are skipped.
        final AppConfigChatConfig obj = new AppConfigChatConfig();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("liveChatConfig")) {
                // A JSON null has to be consumed with skipValue, or the reader would stay on it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$liveChatConfig(null);
                } else {
                    // The nested call consumes the whole sub-object and leaves the reader at the
                    // next name.
                    AppConfigLiveChatConfig liveChatConfigObj = com_obnetix_app_model_db_AppConfigLiveChatConfigRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$liveChatConfig(liveChatConfigObj);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    @SuppressWarnings("cast")
    public static long insert(Realm realm, AppConfigChatConfig object, Map<RealmModel, Long> cache) {
        // An object already managed by a realm at the same path is not inserted again, and its
        // existing row key is returned; frozen objects skip this check and get a new row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy)object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(AppConfigChatConfig.class);
        long tableNativePtr = table.getNativePtr();
        AppConfigChatConfigColumnInfo columnInfo = (AppConfigChatConfigColumnInfo) realm.getSchema().getColumnInfo(AppConfigChatConfig.class);
        // The row is created and cached before the link is followed, so a cycle that leads back
        // here finds the key instead of inserting again.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);

        AppConfigLiveChatConfig liveChatConfigObj = ((AppConfigChatConfig) object).realmGet$liveChatConfig();
        if (liveChatConfigObj != null) {
            // Reuses the linked object's key when it was already inserted in this pass, otherwise
            // inserts it recursively with the same cache.
            Long cacheliveChatConfigObj = cache.get(liveChatConfigObj);
            if (cacheliveChatConfigObj == null) {
                cacheliveChatConfigObj = com_obnetix_app_model_db_AppConfigLiveChatConfigRealmProxy.insert(realm, liveChatConfigObj, cache);
            }
            // The false flag marks this as a normal write rather than a default value.
            Table.nativeSetLink(tableNativePtr, columnInfo.liveChatConfigColKey, objKey, cacheliveChatConfigObj, false);
        }
        return objKey;
    }

    @SuppressWarnings("cast")
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(AppConfigChatConfig.class);
        long tableNativePtr = table.getNativePtr();
        AppConfigChatConfigColumnInfo columnInfo = (AppConfigChatConfigColumnInfo) realm.getSchema().getColumnInfo(AppConfigChatConfig.class);
        AppConfigChatConfig object = null;
        while (objects.hasNext()) {
            object = (AppConfigChatConfig) objects.next();
            // Objects already handled in this batch, directly or through a link, are skipped.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy)object;
                // A managed object of the same realm only has its existing key recorded so that
                // later links can find it.
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);

            AppConfigLiveChatConfig liveChatConfigObj = object.realmGet$liveChatConfig();
            if (liveChatConfigObj != null) {
                Long cacheliveChatConfigObj = cache.get(liveChatConfigObj);
                if (cacheliveChatConfigObj == null) {
                    cacheliveChatConfigObj = com_obnetix_app_model_db_AppConfigLiveChatConfigRealmProxy.insert(realm, liveChatConfigObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.liveChatConfigColKey, objKey, cacheliveChatConfigObj, false);
            }
        }
    }

    @SuppressWarnings("cast")
    public static long insertOrUpdate(Realm realm, AppConfigChatConfig object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy)object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(AppConfigChatConfig.class);
        long tableNativePtr = table.getNativePtr();
        AppConfigChatConfigColumnInfo columnInfo = (AppConfigChatConfigColumnInfo) realm.getSchema().getColumnInfo(AppConfigChatConfig.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);

        AppConfigLiveChatConfig liveChatConfigObj = ((AppConfigChatConfig) object).realmGet$liveChatConfig();
        if (liveChatConfigObj != null) {
            Long cacheliveChatConfigObj = cache.get(liveChatConfigObj);
            if (cacheliveChatConfigObj == null) {
                cacheliveChatConfigObj = com_obnetix_app_model_db_AppConfigLiveChatConfigRealmProxy.insertOrUpdate(realm, liveChatConfigObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.liveChatConfigColKey, objKey, cacheliveChatConfigObj, false);
        } else {
            // Clears the link explicitly so a null field is written out as null.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.liveChatConfigColKey, objKey);
        }
        return objKey;
    }

    @SuppressWarnings("cast")
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(AppConfigChatConfig.class);
        long tableNativePtr = table.getNativePtr();
        AppConfigChatConfigColumnInfo columnInfo = (AppConfigChatConfigColumnInfo) realm.getSchema().getColumnInfo(AppConfigChatConfig.class);
        AppConfigChatConfig object = null;
        while (objects.hasNext()) {
            object = (AppConfigChatConfig) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy)object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);

            AppConfigLiveChatConfig liveChatConfigObj = object.realmGet$liveChatConfig();
            if (liveChatConfigObj != null) {
                Long cacheliveChatConfigObj = cache.get(liveChatConfigObj);
                if (cacheliveChatConfigObj == null) {
                    cacheliveChatConfigObj = com_obnetix_app_model_db_AppConfigLiveChatConfigRealmProxy.insertOrUpdate(realm, liveChatConfigObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.liveChatConfigColKey, objKey, cacheliveChatConfigObj, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.liveChatConfigColKey, objKey);
            }
        }
    }

    /**
     * Fills the context with realm, row and column info, with defaults rejected and nothing
     * excluded, builds the proxy so injection reads it, then clears the context so a later
     * construction cannot reuse it.
     */
    public static com_obnetix_app_model_db_AppConfigChatConfigRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(AppConfigChatConfig.class), false, Collections.<String> emptyList());
        com_obnetix_app_model_db_AppConfigChatConfigRealmProxy obj = new com_obnetix_app_model_db_AppConfigChatConfigRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object itself when it already belongs to a realm at the same path, throws when
     * its realm belongs to another thread, and otherwise returns the proxy already made in this
     * copy pass or makes a new one.
     */
    public static AppConfigChatConfig copyOrUpdate(Realm realm, AppConfigChatConfigColumnInfo columnInfo, AppConfigChatConfig object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = objProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AppConfigChatConfig) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Checks the cache again because copy can also be reached without passing through
     * copyOrUpdate.
     */
    public static AppConfigChatConfig copy(Realm realm, AppConfigChatConfigColumnInfo columnInfo, AppConfigChatConfig newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AppConfigChatConfig) cachedRealmObject;
        }

        Table table = realm.getTable(AppConfigChatConfig.class);
        // The import flags go to the object builder, which creates the row.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
        com_obnetix_app_model_db_AppConfigChatConfigRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        // Caching the new proxy before the link is copied lets a cycle back to this object reuse
        // it instead of recursing forever.
        cache.put(newObject, realmObject);

        AppConfigLiveChatConfig liveChatConfigObj = newObject.realmGet$liveChatConfig();
        if (liveChatConfigObj == null) {
            ((com_obnetix_app_model_db_AppConfigChatConfigRealmProxyInterface) realmObject).realmSet$liveChatConfig(null);
        } else {
            // The linked object is taken from the cache when it was already copied, else copied
            // recursively with the same update flag, cache and flags.
            AppConfigLiveChatConfig cacheliveChatConfigObj = (AppConfigLiveChatConfig) cache.get(liveChatConfigObj);
            if (cacheliveChatConfigObj != null) {
                ((com_obnetix_app_model_db_AppConfigChatConfigRealmProxyInterface) realmObject).realmSet$liveChatConfig(cacheliveChatConfigObj);
            } else {
                ((com_obnetix_app_model_db_AppConfigChatConfigRealmProxyInterface) realmObject).realmSet$liveChatConfig(com_obnetix_app_model_db_AppConfigLiveChatConfigRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_AppConfigLiveChatConfigRealmProxy.AppConfigLiveChatConfigColumnInfo) realm.getSchema().getColumnInfo(AppConfigLiveChatConfig.class), liveChatConfigObj, update, cache, flags));
            }
        }

        return realmObject;
    }

    /**
     * Returns null past maxDepth or for null input; for example, with maxDepth 0 this object is
     * copied at depth 0, the nested call at depth 1 returns null, and the copy's link ends up
     * null.
     */
    public static AppConfigChatConfig createDetachedCopy(AppConfigChatConfig realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AppConfigChatConfig unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new AppConfigChatConfig();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A copy first made at the same or a shallower depth already reaches at least as
                // far, so it is returned; one first made deeper is refilled from here and its
                // minDepth lowered.
                return (AppConfigChatConfig)cachedObject.object;
            }
            unmanagedObject = (AppConfigChatConfig)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of liveChatConfig
        unmanagedObject.realmSet$liveChatConfig(com_obnetix_app_model_db_AppConfigLiveChatConfigRealmProxy.createDetachedCopy(realmObject.realmGet$liveChatConfig(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid proxy prints a marker instead of reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AppConfigChatConfig = proxy[");
        stringBuilder.append("{liveChatConfig:");
        // Prints only the linked class name or null, not the linked object's fields.
        stringBuilder.append(realmGet$liveChatConfig() != null ? "AppConfigLiveChatConfig" : "null");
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
        // Hashes realm path, table name and row key; equals compares all three, so equal proxies
        // always get equal hashes.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its two halves; for example key 5 gives 5 ^
        // 0, adding 5.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // A proxy never equals a plain model object, because the exact classes must match.
        if (o == null || getClass() != o.getClass()) return false;

        com_obnetix_app_model_db_AppConfigChatConfigRealmProxy aAppConfigChatConfig = (com_obnetix_app_model_db_AppConfigChatConfigRealmProxy)o;

        BaseRealm otherRealm = aAppConfigChatConfig.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // Frozen and live objects differ even for the same row.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Two versions of the same realm, such as two frozen snapshots, compare unequal even when
        // the row is the same.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName1 = proxyState.getRow$realm().getTable().getName();
        String tableName2 = aAppConfigChatConfig.proxyState.getRow$realm().getTable().getName();
        if (tableName1 == null ? tableName2 != null : !tableName1.equals(tableName2)) return false;

        // Equal only when path, frozen state, version and table already match and the row keys are
        // the same.
        if (proxyState.getRow$realm().getObjectKey() != aAppConfigChatConfig.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
