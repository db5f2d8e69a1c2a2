/*
 * Maps MomentConfig objects onto a Realm table whose three columns are each a link to one object:
 * ForwardConfig, SendGiftAvailableConfigs or InsertQuCoinConfig. newProxyInstance fills the
 * per-thread object context, and realm$injectObjectContext copies that context into the proxy's
 * state. From then on the realmGet$ and realmSet$ accessors read and write links on the bound row
 * through the column keys held in MomentConfigColumnInfo. The static insert, insertOrUpdate and
 * copy paths write unmanaged objects into the table and hand each linked child to its own proxy
 * class, sharing one identity cache so that a repeated or cyclic child maps to one row.
 * createDetachedCopy builds unmanaged copies down to a depth limit, and two JSON entry points
 * build objects from a JSONObject or a streaming reader.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.obnetix.app.model.db.ForwardConfig;
import com.obnetix.app.model.db.InsertQuCoinConfig;
import com.obnetix.app.model.db.MomentConfig;
import com.obnetix.app.model.db.SendGiftAvailableConfigs;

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
public class com_obnetix_app_model_db_MomentConfigRealmProxy extends MomentConfig
    implements RealmObjectProxy, com_obnetix_app_model_db_MomentConfigRealmProxyInterface {

    /**
     * Holds the column key of each link property, resolved once by name from the schema, so that
     * accessors and bulk writers address columns by key rather than by name.
     */
    public static final class MomentConfigColumnInfo extends ColumnInfo {
        /**
         * Each key is filled either by addColumnDetails from the schema or by copy from another
         * instance of this class.
         */
        long forwardColKey;
        long sendGiftAvailableConfigsColKey;
        long insertQuCoinConfigColKey;

        public MomentConfigColumnInfo(OsSchemaInfo schemaInfo) {
            // The 3 passed to the base matches the three columns registered just below.
            super(3);
            // The class is looked up by the internal name "MomentConfig", the same name
            // createExpectedObjectSchemaInfo declares, so the two must stay equal.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MomentConfig");
            this.forwardColKey = addColumnDetails("forward", "forward", objectSchemaInfo);
            this.sendGiftAvailableConfigsColKey = addColumnDetails("sendGiftAvailableConfigs", "sendGiftAvailableConfigs", objectSchemaInfo);
            this.insertQuCoinConfigColKey = addColumnDetails("insertQuCoinConfig", "insertQuCoinConfig", objectSchemaInfo);
        }

        /**
         * The mutable flag goes to the base constructor, and the column keys are then taken from
         * src by copy(src, this).
         */
        public MomentConfigColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            // Returns a new instance carrying the same column keys, with the requested mutability.
            return new MomentConfigColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume MomentConfigColumnInfo arguments; column info of another class
            // here throws ClassCastException.
            final MomentConfigColumnInfo src = (MomentConfigColumnInfo) rawSrc;
            final MomentConfigColumnInfo dst = (MomentConfigColumnInfo) rawDst;
            dst.forwardColKey = src.forwardColKey;
            dst.sendGiftAvailableConfigsColKey = src.sendGiftAvailableConfigsColKey;
            dst.insertQuCoinConfigColKey = src.insertQuCoinConfigColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads, from the three link declarations in
     * createExpectedObjectSchemaInfo, and returned unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only in realm$injectObjectContext, from the per-thread context; every accessor reads its
     * column keys from here.
     */
    private MomentConfigColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; afterwards it ties this proxy to its Realm and
     * row and carries the construction flags that the setters check.
     */
    private ProxyState<MomentConfig> proxyState;

    public com_obnetix_app_model_db_MomentConfigRealmProxy() {
        // proxyState is dereferenced here, so it must already have been filled from the per-thread
        // context by realm$injectObjectContext. Once construction is marked finished, the setters
        // take their managed branch instead of the construction branch.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early so that a second call never replaces the state of a proxy that is already
        // bound.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context that newProxyInstance fills just before it constructs the
        // proxy; the realm, row, default-value flag and excluded fields all come from there.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MomentConfigColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<MomentConfig>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public ForwardConfig realmGet$forward() {
        // Throws if the Realm is closed or otherwise invalid, before the row is read.
        proxyState.getRealm$realm().checkIfValid();
        // A null link returns null without touching the linked table.
        if (proxyState.getRow$realm().isNullLink(columnInfo.forwardColKey)) {
            return null;
        }
        // Resolves the link's object key to a ForwardConfig from the same Realm, with default
        // values off and no excluded fields.
        return (ForwardConfig) proxyState.getRealm$realm().get(ForwardConfig.class, proxyState.getRow$realm().getLink(columnInfo.forwardColKey), false, Collections.<String>emptyList());
    }

    public void realmSet$forward(ForwardConfig value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        // While the constructor is still running, the write applies only when the context accepts
        // default values and this field is not excluded. newProxyInstance passes false for default
        // values, so assignments made during that construction are ignored.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("forward")) {
                return;
            }
            // An unmanaged value is first copied into this Realm so it has a row key to link to;
            // the copy, not the caller's object, is what gets linked.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.forwardColKey);
                return;
            }
            proxyState.checkValidObject(value);
            // Writes the link through the table with the final flag set to true, unlike the row
            // setter used after construction.
            row.getTable().setLink(columnInfo.forwardColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        } else {
            // After construction the Realm must be valid, and a non-null value must already be a
            // managed object, because its row key is read through a RealmObjectProxy cast with no
            // copy step.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.forwardColKey);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.forwardColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Same null-link check and lookup as realmGet$forward, against the sendGiftAvailableConfigs
     * column and class.
     */
    @SuppressWarnings("cast")
    public SendGiftAvailableConfigs realmGet$sendGiftAvailableConfigs() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.sendGiftAvailableConfigsColKey)) {
            return null;
        }
        return (SendGiftAvailableConfigs) proxyState.getRealm$realm().get(SendGiftAvailableConfigs.class, proxyState.getRow$realm().getLink(columnInfo.sendGiftAvailableConfigsColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same two-branch flow as realmSet$forward, checked against the "sendGiftAvailableConfigs"
     * exclusion and written to its own column.
     */
    public void realmSet$sendGiftAvailableConfigs(SendGiftAvailableConfigs value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("sendGiftAvailableConfigs")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.sendGiftAvailableConfigsColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.sendGiftAvailableConfigsColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.sendGiftAvailableConfigsColKey);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.sendGiftAvailableConfigsColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Same null-link check and lookup as realmGet$forward, against the insertQuCoinConfig column
     * and class.
     */
    @SuppressWarnings("cast")
    public InsertQuCoinConfig realmGet$insertQuCoinConfig() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.insertQuCoinConfigColKey)) {
            return null;
        }
        return (InsertQuCoinConfig) proxyState.getRealm$realm().get(InsertQuCoinConfig.class, proxyState.getRow$realm().getLink(columnInfo.insertQuCoinConfigColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same two-branch flow as realmSet$forward, checked against the "insertQuCoinConfig" exclusion
     * and written to its own column.
     */
    public void realmSet$insertQuCoinConfig(InsertQuCoinConfig value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("insertQuCoinConfig")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.insertQuCoinConfigColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.insertQuCoinConfigColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.insertQuCoinConfigColKey);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.insertQuCoinConfigColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted object or a closed Realm yields the fixed text instead of reading the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Linked objects appear only as their type name or null, never with their contents. With
        // only forward set the result is "MomentConfig =
        // proxy[{forward:ForwardConfig},{sendGiftAvailableConfigs:null},{insertQuCoinConfig:null}]".
        StringBuilder stringBuilder = new StringBuilder("MomentConfig = proxy[");
        stringBuilder.append("{forward:");
        stringBuilder.append(realmGet$forward() != null ? "ForwardConfig" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sendGiftAvailableConfigs:");
        stringBuilder.append(realmGet$sendGiftAvailableConfigs() != null ? "SendGiftAvailableConfigs" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{insertQuCoinConfig:");
        stringBuilder.append(realmGet$insertQuCoinConfig() != null ? "InsertQuCoinConfig" : "null");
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
        // The hash uses the Realm path, table name and object key, all of which equals also
        // compares, so proxies that are equal share a hash.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objectKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key to 32 bits by XOR of its halves. Key 5 gives 5, while key
        // 4294967297 (high half 1, low half 1) gives 0.
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same class, so an unmanaged MomentConfig never equals a proxy, even
        // with the same contents.
        if (o == null || getClass() != o.getClass()) return false;
        com_obnetix_app_model_db_MomentConfigRealmProxy aMomentConfig = (com_obnetix_app_model_db_MomentConfigRealmProxy)o;

        BaseRealm otherRealm = aMomentConfig.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // Frozen and live views of the same row, or views at different Realm versions, count as
        // different objects.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;
        String tableName1 = proxyState.getRow$realm().getTable().getName();
        String tableName2 = aMomentConfig.proxyState.getRow$realm().getTable().getName();
        if (tableName1 == null ? tableName2 != null : !tableName1.equals(tableName2)) return false;

        // The object key decides only once path, frozen state, version and table name all match.
        if (proxyState.getRow$realm().getObjectKey() != aMomentConfig.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds column info by looking up each property's key in the given schema.
     */
    public static MomentConfigColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MomentConfigColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "MomentConfig";
    }

    public static final class ClassNameHelper {
        /**
         * The internal name is shared by the schema declaration and the column lookup in
         * MomentConfigColumnInfo.
         */
        public static final String INTERNAL_CLASS_NAME = "MomentConfig";
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the class under its internal name with three persisted properties and zero
        // computed ones, matching the three link properties added next.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, ClassNameHelper.INTERNAL_CLASS_NAME, false, 3, 0);
        // Each property is a single-object link, and its target name must match the internal class
        // name of the linked type.
        builder.addPersistedLinkProperty(NO_ALIAS, "forward", RealmFieldType.OBJECT, "ForwardConfig");
        builder.addPersistedLinkProperty(NO_ALIAS, "sendGiftAvailableConfigs", RealmFieldType.OBJECT, "SendGiftAvailableConfigs");
        builder.addPersistedLinkProperty(NO_ALIAS, "insertQuCoinConfig", RealmFieldType.OBJECT, "InsertQuCoinConfig");
        return builder.build();
    }

    public static long insert(Realm realm, MomentConfig object, Map<RealmModel, Long> cache) {
        // An unfrozen object already managed by a Realm at the same path is not written again; its
        // existing key is returned and its links are left as they are.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(MomentConfig.class);
        long tableNativePtr = table.getNativePtr();
        MomentConfigColumnInfo columnInfo = (MomentConfigColumnInfo) realm.getSchema().getColumnInfo(MomentConfig.class);
        // A new row is created every time; nothing is matched against existing rows.
        long objKey = OsObject.createRow(table);
        // The object is cached before its links are followed, so a child that links back to it,
        // directly or through others, finds this key instead of inserting it again.
        cache.put(object, objKey);

        ForwardConfig forwardObj = object.realmGet$forward();
        // A null child is skipped, leaving the fresh row's link at its initial value.
        if (forwardObj != null) {
            // A child already written during this operation is found in the shared cache and
            // linked by key; otherwise its own proxy class inserts it and records it in the same
            // cache.
            Long cacheforward = cache.get(forwardObj);
            if (cacheforward == null) {
                cacheforward = com_obnetix_app_model_db_ForwardConfigRealmProxy.insert(realm, forwardObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.forwardColKey, objKey, cacheforward, false);
        }

        SendGiftAvailableConfigs sendGiftAvailableConfigsObj = object.realmGet$sendGiftAvailableConfigs();
        if (sendGiftAvailableConfigsObj != null) {
            Long cachesendGiftAvailableConfigs = cache.get(sendGiftAvailableConfigsObj);
            if (cachesendGiftAvailableConfigs == null) {
                cachesendGiftAvailableConfigs = com_obnetix_app_model_db_SendGiftAvailableConfigsRealmProxy.insert(realm, sendGiftAvailableConfigsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.sendGiftAvailableConfigsColKey, objKey, cachesendGiftAvailableConfigs, false);
        }

        InsertQuCoinConfig insertQuCoinConfigObj = object.realmGet$insertQuCoinConfig();
        if (insertQuCoinConfigObj != null) {
            Long cacheinsertQuCoinConfig = cache.get(insertQuCoinConfigObj);
            if (cacheinsertQuCoinConfig == null) {
                cacheinsertQuCoinConfig = com_obnetix_app_model_db_InsertQuCoinConfigRealmProxy.insert(realm, insertQuCoinConfigObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.insertQuCoinConfigColKey, objKey, cacheinsertQuCoinConfig, false);
        }
        return objKey;
    }

    /**
     * Resolves the table, its native pointer and the column info once for the whole batch, then
     * handles each object as the single insert does.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(MomentConfig.class);
        long tableNativePtr = table.getNativePtr();
        MomentConfigColumnInfo columnInfo = (MomentConfigColumnInfo) realm.getSchema().getColumnInfo(MomentConfig.class);
        MomentConfig object = null;
        while (objects.hasNext()) {
            object = (MomentConfig) objects.next();
            // Objects already in the cache, such as a duplicate earlier in the iterator, are
            // skipped, so they produce no second row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Same-Realm managed objects are recorded with their existing key instead of
                    // being written, so later links to them resolve from the cache.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                ForwardConfig forwardObj = object.realmGet$forward();
                if (forwardObj != null) {
                    Long cacheforward = cache.get(forwardObj);
                    if (cacheforward == null) {
                        cacheforward = com_obnetix_app_model_db_ForwardConfigRealmProxy.insert(realm, forwardObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.forwardColKey, objKey, cacheforward, false);
                }
                SendGiftAvailableConfigs sendGiftAvailableConfigsObj = object.realmGet$sendGiftAvailableConfigs();
                if (sendGiftAvailableConfigsObj != null) {
                    Long cachesendGiftAvailableConfigs = cache.get(sendGiftAvailableConfigsObj);
                    if (cachesendGiftAvailableConfigs == null) {
                        cachesendGiftAvailableConfigs = com_obnetix_app_model_db_SendGiftAvailableConfigsRealmProxy.insert(realm, sendGiftAvailableConfigsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.sendGiftAvailableConfigsColKey, objKey, cachesendGiftAvailableConfigs, false);
                }
                InsertQuCoinConfig insertQuCoinConfigObj = object.realmGet$insertQuCoinConfig();
                if (insertQuCoinConfigObj != null) {
                    Long cacheinsertQuCoinConfig = cache.get(insertQuCoinConfigObj);
                    if (cacheinsertQuCoinConfig == null) {
                        cacheinsertQuCoinConfig = com_obnetix_app_model_db_InsertQuCoinConfigRealmProxy.insert(realm, insertQuCoinConfigObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.insertQuCoinConfigColKey, objKey, cacheinsertQuCoinConfig, false);
                }
            }
        }
    }

    /**
     * Like insert, except that a null child clears the link explicitly and children are written
     * through their own insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, MomentConfig object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(MomentConfig.class);
        long tableNativePtr = table.getNativePtr();
        MomentConfigColumnInfo columnInfo = (MomentConfigColumnInfo) realm.getSchema().getColumnInfo(MomentConfig.class);
        // Still creates a new row for each object that is not already managed in this Realm; no
        // existing row of this class is looked up.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);

        ForwardConfig forwardObj = object.realmGet$forward();
        if (forwardObj != null) {
            Long cacheforward = cache.get(forwardObj);
            if (cacheforward == null) {
                cacheforward = com_obnetix_app_model_db_ForwardConfigRealmProxy.insertOrUpdate(realm, forwardObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.forwardColKey, objKey, cacheforward, false);
        } else {
            // Clears the link column when there is no forward object, where insert leaves the
            // column untouched.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.forwardColKey, objKey);
        }

        SendGiftAvailableConfigs sendGiftAvailableConfigsObj = object.realmGet$sendGiftAvailableConfigs();
        if (sendGiftAvailableConfigsObj != null) {
            Long cachesendGiftAvailableConfigs = cache.get(sendGiftAvailableConfigsObj);
            if (cachesendGiftAvailableConfigs == null) {
                cachesendGiftAvailableConfigs = com_obnetix_app_model_db_SendGiftAvailableConfigsRealmProxy.insertOrUpdate(realm, sendGiftAvailableConfigsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.sendGiftAvailableConfigsColKey, objKey, cachesendGiftAvailableConfigs, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.sendGiftAvailableConfigsColKey, objKey);
        }

        InsertQuCoinConfig insertQuCoinConfigObj = object.realmGet$insertQuCoinConfig();
        if (insertQuCoinConfigObj != null) {
            Long cacheinsertQuCoinConfig = cache.get(insertQuCoinConfigObj);
            if (cacheinsertQuCoinConfig == null) {
                cacheinsertQuCoinConfig = com_obnetix_app_model_db_InsertQuCoinConfigRealmProxy.insertOrUpdate(realm, insertQuCoinConfigObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.insertQuCoinConfigColKey, objKey, cacheinsertQuCoinConfig, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.insertQuCoinConfigColKey, objKey);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache-skip and same-Realm rules as the batch
     * insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(MomentConfig.class);
        long tableNativePtr = table.getNativePtr();
        MomentConfigColumnInfo columnInfo = (MomentConfigColumnInfo) realm.getSchema().getColumnInfo(MomentConfig.class);
        MomentConfig object = null;
        while (objects.hasNext()) {
            object = (MomentConfig) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                ForwardConfig forwardObj = object.realmGet$forward();
                if (forwardObj != null) {
                    Long cacheforward = cache.get(forwardObj);
                    if (cacheforward == null) {
                        cacheforward = com_obnetix_app_model_db_ForwardConfigRealmProxy.insertOrUpdate(realm, forwardObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.forwardColKey, objKey, cacheforward, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.forwardColKey, objKey);
                }
                SendGiftAvailableConfigs sendGiftAvailableConfigsObj = object.realmGet$sendGiftAvailableConfigs();
                if (sendGiftAvailableConfigsObj != null) {
                    Long cachesendGiftAvailableConfigs = cache.get(sendGiftAvailableConfigsObj);
                    if (cachesendGiftAvailableConfigs == null) {
                        cachesendGiftAvailableConfigs = com_obnetix_app_model_db_SendGiftAvailableConfigsRealmProxy.insertOrUpdate(realm, sendGiftAvailableConfigsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.sendGiftAvailableConfigsColKey, objKey, cachesendGiftAvailableConfigs, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.sendGiftAvailableConfigsColKey, objKey);
                }
                InsertQuCoinConfig insertQuCoinConfigObj = object.realmGet$insertQuCoinConfig();
                if (insertQuCoinConfigObj != null) {
                    Long cacheinsertQuCoinConfig = cache.get(insertQuCoinConfigObj);
                    if (cacheinsertQuCoinConfig == null) {
                        cacheinsertQuCoinConfig = com_obnetix_app_model_db_InsertQuCoinConfigRealmProxy.insertOrUpdate(realm, insertQuCoinConfigObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.insertQuCoinConfigColKey, objKey, cacheinsertQuCoinConfig, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.insertQuCoinConfigColKey, objKey);
                }
            }
        }
    }

    public static MomentConfig createDetachedCopy(MomentConfig realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Beyond maxDepth the result is null, so links deeper than the limit come back as null in
        // the detached graph; a null input also gives null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed object to its copy and the smallest depth at which it was
        // copied, so shared or cyclic objects map to one unmanaged instance.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MomentConfig unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MomentConfig();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // When the object is reached again at the same or a deeper depth, its existing
                // copy already has at least as many levels filled, so it is returned as it is.
                return (MomentConfig)cachedObject.object;
            }
            // When the object is reached at a shallower depth, the same instance is kept and its
            // links are refilled below. For example, with maxDepth 2, an object first copied at
            // depth 2 has null links; meeting it again at depth 1 lets its children be copied at
            // depth 2.
            unmanagedObject = (MomentConfig)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of forward
        unmanagedObject.realmSet$forward(com_obnetix_app_model_db_ForwardConfigRealmProxy.createDetachedCopy(realmObject.realmGet$forward(), currentDepth + 1, maxDepth, cache));

        // Deep copy of sendGiftAvailableConfigs
        unmanagedObject.realmSet$sendGiftAvailableConfigs(com_obnetix_app_model_db_SendGiftAvailableConfigsRealmProxy.createDetachedCopy(realmObject.realmGet$sendGiftAvailableConfigs(), currentDepth + 1, maxDepth, cache));

        // Deep copy of insertQuCoinConfig
        unmanagedObject.realmSet$insertQuCoinConfig(com_obnetix_app_model_db_InsertQuCoinConfigRealmProxy.createDetachedCopy(realmObject.realmGet$insertQuCoinConfig(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    public static com_obnetix_app_model_db_MomentConfigRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Default values are refused, so setters called while the proxy is being constructed
        // return early and create no linked objects; no fields are excluded.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(MomentConfig.class), false, Collections.<String> emptyList());
        com_obnetix_app_model_db_MomentConfigRealmProxy obj = new com_obnetix_app_model_db_MomentConfigRealmProxy();
        // Clears the per-thread context once the proxy has copied it into its own state.
        objectContext.clear();
        return obj;
    }

    public static MomentConfig copyOrUpdate(Realm realm, MomentConfigColumnInfo columnInfo, MomentConfig object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip these checks and are copied as new rows.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // A managed object from a Realm opened on another thread is rejected with
            // IllegalArgumentException instead of being copied.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // An object managed by a Realm at the same path is returned unchanged; a managed
            // object from a different file on this thread falls through and is copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source object already copied during this operation returns its existing copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MomentConfig) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static MomentConfig copy(Realm realm, MomentConfigColumnInfo columnInfo, MomentConfig newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Repeats the cache check for callers that reach copy directly; the update flag is used
        // only when passed down to the children's copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MomentConfig) cachedRealmObject;
        }

        Table table = realm.getTable(MomentConfig.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The proxy is built on the new row through newProxyInstance, so it has finished
        // construction and the setters below take their managed branch, which requires managed
        // values.
        com_obnetix_app_model_db_MomentConfigRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        ForwardConfig forwardObj = newObject.realmGet$forward();
        // A null source link is written as an explicit null on the new row.
        if (forwardObj == null) {
            realmObjectCopy.realmSet$forward(null);
        } else {
            // A child already copied in this operation is linked to its existing copy; otherwise
            // its own proxy class copies or returns it, and that managed result is linked.
            ForwardConfig cacheforward = (ForwardConfig) cache.get(forwardObj);
            if (cacheforward != null) {
                realmObjectCopy.realmSet$forward(cacheforward);
            } else {
                realmObjectCopy.realmSet$forward(com_obnetix_app_model_db_ForwardConfigRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_ForwardConfigRealmProxy.ForwardConfigColumnInfo) realm.getSchema().getColumnInfo(ForwardConfig.class), forwardObj, update, cache, flags));
            }
        }

        SendGiftAvailableConfigs sendGiftAvailableConfigsObj = newObject.realmGet$sendGiftAvailableConfigs();
        if (sendGiftAvailableConfigsObj == null) {
            realmObjectCopy.realmSet$sendGiftAvailableConfigs(null);
        } else {
            SendGiftAvailableConfigs cachesendGiftAvailableConfigs = (SendGiftAvailableConfigs) cache.get(sendGiftAvailableConfigsObj);
            if (cachesendGiftAvailableConfigs != null) {
                realmObjectCopy.realmSet$sendGiftAvailableConfigs(cachesendGiftAvailableConfigs);
            } else {
                realmObjectCopy.realmSet$sendGiftAvailableConfigs(com_obnetix_app_model_db_SendGiftAvailableConfigsRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_SendGiftAvailableConfigsRealmProxy.SendGiftAvailableConfigsColumnInfo) realm.getSchema().getColumnInfo(SendGiftAvailableConfigs.class), sendGiftAvailableConfigsObj, update, cache, flags));
            }
        }

        InsertQuCoinConfig insertQuCoinConfigObj = newObject.realmGet$insertQuCoinConfig();
        if (insertQuCoinConfigObj == null) {
            realmObjectCopy.realmSet$insertQuCoinConfig(null);
        } else {
            InsertQuCoinConfig cacheinsertQuCoinConfig = (InsertQuCoinConfig) cache.get(insertQuCoinConfigObj);
            if (cacheinsertQuCoinConfig != null) {
                realmObjectCopy.realmSet$insertQuCoinConfig(cacheinsertQuCoinConfig);
            } else {
                realmObjectCopy.realmSet$insertQuCoinConfig(com_obnetix_app_model_db_InsertQuCoinConfigRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_InsertQuCoinConfigRealmProxy.InsertQuCoinConfigColumnInfo) realm.getSchema().getColumnInfo(InsertQuCoinConfig.class), insertQuCoinConfigObj, update, cache, flags));
            }
        }
        return realmObjectCopy;
    }

    public static MomentConfig createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The capacity of 3 covers the three link keys that can be excluded.
        final List<String> excludeFields = new ArrayList<String>(3);
        MomentConfig obj = null;
        // Keys present in the JSON, even with a null value, are excluded from default-value
        // initialisation, so only the JSON value is written for them.
        if (json.has("forward")) {
            excludeFields.add("forward");
        }
        if (json.has("sendGiftAvailableConfigs")) {
            excludeFields.add("sendGiftAvailableConfigs");
        }
        if (json.has("insertQuCoinConfig")) {
            excludeFields.add("insertQuCoinConfig");
        }
        // Creates the managed object with default values accepted for every key absent from the
        // JSON.
        obj = realm.createObjectInternal(MomentConfig.class, true, excludeFields);

        if (json.has("forward")) {
            // A JSON null clears the link, and a nested object is created through the child's own
            // JSON method with the same update flag. A missing key leaves whatever default value
            // the object received.
            if (json.isNull("forward")) {
                ((com_obnetix_app_model_db_MomentConfigRealmProxyInterface) obj).realmSet$forward(null);
            } else {
                ForwardConfig forwardObj = com_obnetix_app_model_db_ForwardConfigRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("forward"), update);
                ((com_obnetix_app_model_db_MomentConfigRealmProxyInterface) obj).realmSet$forward(forwardObj);
            }
        }
        if (json.has("sendGiftAvailableConfigs")) {
            // Same null-or-nested handling as forward, for the sendGiftAvailableConfigs key.
            if (json.isNull("sendGiftAvailableConfigs")) {
                ((com_obnetix_app_model_db_MomentConfigRealmProxyInterface) obj).realmSet$sendGiftAvailableConfigs(null);
            } else {
                SendGiftAvailableConfigs sendGiftAvailableConfigsObj = com_obnetix_app_model_db_SendGiftAvailableConfigsRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("sendGiftAvailableConfigs"), update);
                ((com_obnetix_app_model_db_MomentConfigRealmProxyInterface) obj).realmSet$sendGiftAvailableConfigs(sendGiftAvailableConfigsObj);
            }
        }
        if (json.has("insertQuCoinConfig")) {
            // Same null-or-nested handling as forward, for the insertQuCoinConfig key.
            if (json.isNull("insertQuCoinConfig")) {
                ((com_obnetix_app_model_db_MomentConfigRealmProxyInterface) obj).realmSet$insertQuCoinConfig(null);
            } else {
                InsertQuCoinConfig insertQuCoinConfigObj = com_obnetix_app_model_db_InsertQuCoinConfigRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("insertQuCoinConfig"), update);
                ((com_obnetix_app_model_db_MomentConfigRealmProxyInterface) obj).realmSet$insertQuCoinConfig(insertQuCoinConfigObj);
            }
        }
        return obj;
    }

    @TargetApi(11)
    public static MomentConfig createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // The object stays unmanaged while the stream is read and enters the Realm only through
        // copyToRealm at the end.
        final MomentConfig obj = new MomentConfig();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("forward")) {
                // A JSON null is consumed with skipValue so the reader moves past it before the
                // link is cleared.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_obnetix_app_model_db_MomentConfigRealmProxyInterface) obj).realmSet$forward(null);
                } else {
                    // The child's own stream method reads the nested value from the same reader,
                    // and its result is assigned to the unmanaged object.
                    ForwardConfig forwardObj = com_obnetix_app_model_db_ForwardConfigRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_obnetix_app_model_db_MomentConfigRealmProxyInterface) obj).realmSet$forward(forwardObj);
                }
            } else if (name.equals("sendGiftAvailableConfigs")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_obnetix_app_model_db_MomentConfigRealmProxyInterface) obj).realmSet$sendGiftAvailableConfigs(null);
                } else {
                    SendGiftAvailableConfigs sendGiftAvailableConfigsObj = com_obnetix_app_model_db_SendGiftAvailableConfigsRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_obnetix_app_model_db_MomentConfigRealmProxyInterface) obj).realmSet$sendGiftAvailableConfigs(sendGiftAvailableConfigsObj);
                }
            } else if (name.equals("insertQuCoinConfig")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_obnetix_app_model_db_MomentConfigRealmProxyInterface) obj).realmSet$insertQuCoinConfig(null);
                } else {
                    InsertQuCoinConfig insertQuCoinConfigObj = com_obnetix_app_model_db_InsertQuCoinConfigRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_obnetix_app_model_db_MomentConfigRealmProxyInterface) obj).realmSet$insertQuCoinConfig(insertQuCoinConfigObj);
                }
            } else {
                // Unknown keys are skipped together with their whole value, so extra fields in the
                // input do not stop the parse.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Returns the managed copy produced by copyToRealm rather than obj itself, so callers get
        // an object bound to the Realm.
        return realm.copyToRealm(obj);
    }
}
