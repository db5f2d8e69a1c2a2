/*
 * Maps the InviteAudienceJointApplyRecord model onto a Realm table with a nullable string primary
 * key, jointId, and a required integer, timestamp. The nested ColumnInfo holds the column keys
 * taken from the schema. The thread's object context hands those keys, the Realm and the row to
 * each proxy as it is built, so the accessors read and write the bound row directly. Static entry
 * points turn JSON objects, JSON streams and unmanaged instances into managed rows: copyOrUpdate
 * chooses between copy and update, and the insert and insertOrUpdate paths write through the
 * native table pointer and record object keys in a cache the caller supplies. createDetachedCopy
 * goes the other way, and equals and hashCode identify a proxy by Realm path, table name and
 * object key.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.obnetix.app.model.db.InviteAudienceJointApplyRecord;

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

public class com_obnetix_app_model_db_InviteAudienceJointApplyRecordRealmProxy extends InviteAudienceJointApplyRecord implements io.realm.internal.RealmObjectProxy, com_obnetix_app_model_db_InviteAudienceJointApplyRecordRealmProxyInterface {
    /**
     * Holds the resolved column keys for the two persisted fields; every proxy of this class
     * shares one instance taken from the schema rather than looking keys up per access.
     */
    public static final class InviteAudienceJointApplyRecordColumnInfo extends ColumnInfo {
        long jointIdColKey;
        long timestampColKey;

        public InviteAudienceJointApplyRecordColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 2 matches the two addColumnDetails calls below, so adding a
            // persisted field means changing both.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("InviteAudienceJointApplyRecord");
            this.jointIdColKey = addColumnDetails("jointId", "jointId", objectSchemaInfo);
            this.timestampColKey = addColumnDetails("timestamp", "timestamp", objectSchemaInfo);
        }

        /**
         * Backs copy(boolean): the base class takes the mutability flag, and copy(src, this) then
         * carries over this class's own key fields.
         */
        public InviteAudienceJointApplyRecordColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override // io.realm.internal.ColumnInfo
        public final ColumnInfo copy(boolean mutable) {
            return new InviteAudienceJointApplyRecordColumnInfo(this, mutable);
        }

        @Override // io.realm.internal.ColumnInfo
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            InviteAudienceJointApplyRecordColumnInfo src = (InviteAudienceJointApplyRecordColumnInfo) rawSrc;
            InviteAudienceJointApplyRecordColumnInfo dst = (InviteAudienceJointApplyRecordColumnInfo) rawDst;
            dst.jointIdColKey = src.jointIdColKey;
            dst.timestampColKey = src.timestampColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Assigned only in realm$injectObjectContext and read by every accessor, so accessors must not
     * run before injection.
     */
    private InviteAudienceJointApplyRecordColumnInfo columnInfo;
    private ProxyState<InviteAudienceJointApplyRecord> proxyState;

    /**
     * proxyState has no initializer, so this line relies on realm$injectObjectContext having
     * filled it from the thread's object context first; every creation site in this class sets
     * that context before calling the constructor. Until this line runs, the proxy counts as under
     * construction, which is what the setters' construction-time branches test.
     */
    public com_obnetix_app_model_db_InviteAudienceJointApplyRecordRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    @Override // io.realm.internal.RealmObjectProxy
    public void realm$injectObjectContext() {
        // The null check makes injection run once; the values come from the object context that
        // the caller set just before construction and clears right after.
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
            this.columnInfo = (InviteAudienceJointApplyRecordColumnInfo) context.getColumnInfo();
            this.proxyState = new ProxyState<>(this);
            this.proxyState.setRealm$realm(context.getRealm());
            this.proxyState.setRow$realm(context.getRow());
            this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
            this.proxyState.setExcludeFields$realm(context.getExcludeFields());
        }
    }

    @Override // com.obnetix.app.model.db.InviteAudienceJointApplyRecord, io.realm.com_obnetix_app_model_db_InviteAudienceJointApplyRecordRealmProxyInterface
    public String realmGet$jointId() {
        // Validates the owning Realm before touching the row, so reading from a closed or
        // otherwise invalid Realm fails here rather than in native code.
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.jointIdColKey);
    }

    @Override // com.obnetix.app.model.db.InviteAudienceJointApplyRecord, io.realm.com_obnetix_app_model_db_InviteAudienceJointApplyRecordRealmProxyInterface
    public void realmSet$jointId(String value) {
        // The key was already written when the row was created with it, so a call during
        // construction is quietly ignored; any later call validates the Realm and then always
        // throws, because primary keys cannot change.
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'jointId' cannot be changed after object was created.");
        }
    }

    @Override // com.obnetix.app.model.db.InviteAudienceJointApplyRecord, io.realm.com_obnetix_app_model_db_InviteAudienceJointApplyRecordRealmProxyInterface
    public long realmGet$timestamp() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getLong(this.columnInfo.timestampColKey);
    }

    @Override // com.obnetix.app.model.db.InviteAudienceJointApplyRecord, io.realm.com_obnetix_app_model_db_InviteAudienceJointApplyRecordRealmProxyInterface
    public void realmSet$timestamp(long value) {
        // There are three cases. After construction the value goes straight to the row. During
        // construction it is written as a default only when acceptDefaultValue is true. Otherwise
        // it is dropped. newProxyInstance passes false, for example, so an assignment made while
        // the proxy is being built does not overwrite the stored timestamp.
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setLong(this.columnInfo.timestampColKey, value);
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.timestampColKey, row.getObjectKey(), value, true);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the class as not embedded, with 2 persisted properties and 0 computed ones,
        // which must agree with the two properties added next.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "InviteAudienceJointApplyRecord", false, 2, 0);
        // jointId is flagged as the primary key and not required, so null is a valid key value;
        // timestamp is flagged as required, which is why the JSON paths reject null for it.
        builder.addPersistedProperty("", "jointId", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "timestamp", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static InviteAudienceJointApplyRecordColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new InviteAudienceJointApplyRecordColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "InviteAudienceJointApplyRecord";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "InviteAudienceJointApplyRecord";
    }

    @Override // io.realm.internal.RealmObjectProxy
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * With update true, it first looks for an existing row by jointId and wraps it if one is
     * found; otherwise it creates a row keyed by the JSON value. Then timestamp is applied only if
     * present. For example, {"jointId":"a"} with update true and row "a" already stored returns
     * that row with its timestamp unchanged.
     */
    public static InviteAudienceJointApplyRecord createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        InviteAudienceJointApplyRecord obj = null;
        List<String> excludeFields = Collections.emptyList();
        if (update) {
            Table table = realm.getTable(InviteAudienceJointApplyRecord.class);
            long pkColumnKey = ((InviteAudienceJointApplyRecordColumnInfo) realm.getSchema().getColumnInfo(InviteAudienceJointApplyRecord.class)).jointIdColKey;
            long rowIndex = -1;
            // org.json's isNull is also true when the key is absent, so with update a missing
            // jointId searches for a row whose key is null; if none exists, the check below still
            // rejects the object.
            if (json.isNull("jointId")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("jointId"));
            }
            if (rowIndex != -1) {
                BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The proxy constructor reads this context; the finally block clears it even
                    // if construction throws, so a later construction on this thread cannot pick
                    // up a stale row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(InviteAudienceJointApplyRecord.class), false, Collections.emptyList());
                    obj = new com_obnetix_app_model_db_InviteAudienceJointApplyRecordRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            if (!json.has("jointId")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'jointId'.");
            } else if (json.isNull("jointId")) {
                // An explicit JSON null creates the row with a null primary key, which the schema
                // allows.
                obj = (com_obnetix_app_model_db_InviteAudienceJointApplyRecordRealmProxy) realm.createObjectInternal(InviteAudienceJointApplyRecord.class, null, true, excludeFields);
            } else {
                obj = (com_obnetix_app_model_db_InviteAudienceJointApplyRecordRealmProxy) realm.createObjectInternal(InviteAudienceJointApplyRecord.class, json.getString("jointId"), true, excludeFields);
            }
        }
        // An absent timestamp leaves the row's existing or default value untouched.
        if (!json.has("timestamp")) {
            return obj;
        }
        if (json.isNull("timestamp")) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
        }
        // The proxy is fully constructed by now, so this setter writes straight to the row.
        obj.realmSet$timestamp(json.getLong("timestamp"));
        return obj;
    }

    @TargetApi(11)
    public static InviteAudienceJointApplyRecord createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        InviteAudienceJointApplyRecord obj = new InviteAudienceJointApplyRecord();
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("jointId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$jointId(reader.nextString());
                } else {
                    // skipValue consumes the null token so the reader stays aligned with the next
                    // name.
                    reader.skipValue();
                    obj.realmSet$jointId(null);
                }
                jsonHasPrimaryKey = true;
            } else if (!name.equals("timestamp")) {
                reader.skipValue();
            } else if (reader.peek() == JsonToken.NULL) {
                // The null token is consumed before throwing, leaving the reader positioned after
                // the value.
                reader.skipValue();
                throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
            } else {
                obj.realmSet$timestamp(reader.nextLong());
            }
        }
        reader.endObject();
        if (jsonHasPrimaryKey) {
            return realm.copyToRealmOrUpdate(obj);
        }
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'jointId'.");
    }

    /**
     * A live managed object from the same thread and same Realm path is returned as is; one from
     * another thread is rejected; one from a different path falls through and gets copied. The
     * cache lets one source object map to one managed proxy across a copy. With update set, an
     * existing row with the same jointId is updated in place; otherwise a new row is created.
     */
    public static InviteAudienceJointApplyRecord copyOrUpdate(Realm realm, InviteAudienceJointApplyRecordColumnInfo columnInfo, InviteAudienceJointApplyRecord object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                io.realm.BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        io.realm.BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (InviteAudienceJointApplyRecord) cachedRealmObject;
        }
        // When no row matches the key, canUpdate is cleared so a new row is created, while the
        // original update flag is still passed through to copy.
        boolean canUpdate = update;
        com_obnetix_app_model_db_InviteAudienceJointApplyRecordRealmProxy realmObject = null;
        if (canUpdate) {
            Table table = realm.getTable(InviteAudienceJointApplyRecord.class);
            long pkColumnKey = columnInfo.jointIdColKey;
            String value = object.realmGet$jointId();
            long rowIndex = value == null ? table.findFirstNull(pkColumnKey) : table.findFirstString(pkColumnKey, value);
            if (rowIndex == -1) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new com_obnetix_app_model_db_InviteAudienceJointApplyRecordRealmProxy();
                    // The proxy is cached before update runs, so later references to the same
                    // source object resolve to this row.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes both fields through one OsObjectBuilder, and createNewObject inserts the row, key
     * included, in a single step. The new proxy is cached under the source object so repeated
     * references are copied once.
     */
    public static InviteAudienceJointApplyRecord copy(Realm realm, InviteAudienceJointApplyRecordColumnInfo columnInfo, InviteAudienceJointApplyRecord newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (InviteAudienceJointApplyRecord) cachedRealmObject;
        }
        Table table = realm.getTable(InviteAudienceJointApplyRecord.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.jointIdColKey, newObject.realmGet$jointId());
        builder.addInteger(columnInfo.timestampColKey, Long.valueOf(newObject.realmGet$timestamp()));
        com_obnetix_app_model_db_InviteAudienceJointApplyRecordRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Binds the row and this Realm's column info through the thread's object context with
     * acceptDefaultValue false, builds the proxy, then clears the context for the next
     * construction.
     */
    public static com_obnetix_app_model_db_InviteAudienceJointApplyRecordRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(InviteAudienceJointApplyRecord.class), false, Collections.emptyList());
        com_obnetix_app_model_db_InviteAudienceJointApplyRecordRealmProxy obj = new com_obnetix_app_model_db_InviteAudienceJointApplyRecordRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns null once currentDepth passes maxDepth. A cached copy made at the same or a
     * shallower depth is reused as is. One cached at a deeper depth is refilled and its minDepth
     * lowered; for example, cached at depth 2 and met again at depth 1, it is refilled and
     * minDepth becomes 1. Both fields are plain values, so depth only affects cache reuse here.
     */
    public static InviteAudienceJointApplyRecord createDetachedCopy(InviteAudienceJointApplyRecord realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        InviteAudienceJointApplyRecord unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new InviteAudienceJointApplyRecord();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cachedObject.minDepth) {
            return (InviteAudienceJointApplyRecord) cachedObject.object;
        } else {
            unmanagedObject = (InviteAudienceJointApplyRecord) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.realmSet$jointId(realmObject.realmGet$jointId());
        unmanagedObject.realmSet$timestamp(realmObject.realmGet$timestamp());
        return unmanagedObject;
    }

    /**
     * Fills a builder with both fields from newObject, and updateExistingTopLevelObject overwrites
     * the stored row that has the same primary key; the passed-in proxy already points at that row
     * and is returned.
     */
    public static InviteAudienceJointApplyRecord update(Realm realm, InviteAudienceJointApplyRecordColumnInfo columnInfo, InviteAudienceJointApplyRecord realmObject, InviteAudienceJointApplyRecord newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(InviteAudienceJointApplyRecord.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.jointIdColKey, newObject.realmGet$jointId());
        builder.addInteger(columnInfo.timestampColKey, Long.valueOf(newObject.realmGet$timestamp()));
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * A live managed object in this same Realm path just returns its object key without writing.
     * Otherwise the row is looked up by jointId: if it is missing, a row is created with that key;
     * if it exists, throwDuplicatePrimaryKeyException is called. The timestamp is then written
     * with the default flag false and the object key cached.
     */
    public static long insert(Realm realm, InviteAudienceJointApplyRecord object, Map<RealmModel, Long> cache) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(InviteAudienceJointApplyRecord.class);
        long tableNativePtr = table.getNativePtr();
        InviteAudienceJointApplyRecordColumnInfo columnInfo = (InviteAudienceJointApplyRecordColumnInfo) realm.getSchema().getColumnInfo(InviteAudienceJointApplyRecord.class);
        long pkColumnKey = columnInfo.jointIdColKey;
        String primaryKeyValue = object.realmGet$jointId();
        long rowIndex = primaryKeyValue == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnKey) : Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, Long.valueOf(rowIndex));
        Table.nativeSetLong(tableNativePtr, columnInfo.timestampColKey, rowIndex, object.realmGet$timestamp(), false);
        return rowIndex;
    }

    /**
     * Resolves the table, native pointer and column info once and then applies the single-object
     * insert rules to each element. Elements already in the cache are skipped, so an object
     * repeated in the iterator is written once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> cache) {
        long createRowWithPrimaryKey;
        Table table = realm.getTable(InviteAudienceJointApplyRecord.class);
        long tableNativePtr = table.getNativePtr();
        InviteAudienceJointApplyRecordColumnInfo columnInfo = (InviteAudienceJointApplyRecordColumnInfo) realm.getSchema().getColumnInfo(InviteAudienceJointApplyRecord.class);
        long pkColumnKey = columnInfo.jointIdColKey;
        while (it.hasNext()) {
            InviteAudienceJointApplyRecord object = (InviteAudienceJointApplyRecord) it.next();
            if (!cache.containsKey(object)) {
                if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, Long.valueOf(proxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                        continue;
                    }
                }
                String primaryKeyValue = object.realmGet$jointId();
                long rowIndex = primaryKeyValue == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnKey) : Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                if (rowIndex == -1) {
                    createRowWithPrimaryKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                    createRowWithPrimaryKey = rowIndex;
                }
                cache.put(object, Long.valueOf(createRowWithPrimaryKey));
                Table.nativeSetLong(tableNativePtr, columnInfo.timestampColKey, createRowWithPrimaryKey, object.realmGet$timestamp(), false);
            }
        }
    }

    /**
     * Like insert, except that an existing row with the same jointId is reused and its timestamp
     * overwritten. For example, two unmanaged objects with jointId "x" give one row holding the
     * second object's timestamp.
     */
    public static long insertOrUpdate(Realm realm, InviteAudienceJointApplyRecord object, Map<RealmModel, Long> cache) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(InviteAudienceJointApplyRecord.class);
        long tableNativePtr = table.getNativePtr();
        InviteAudienceJointApplyRecordColumnInfo columnInfo = (InviteAudienceJointApplyRecordColumnInfo) realm.getSchema().getColumnInfo(InviteAudienceJointApplyRecord.class);
        long pkColumnKey = columnInfo.jointIdColKey;
        String primaryKeyValue = object.realmGet$jointId();
        long rowIndex = primaryKeyValue == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnKey) : Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, Long.valueOf(rowIndex));
        Table.nativeSetLong(tableNativePtr, columnInfo.timestampColKey, rowIndex, object.realmGet$timestamp(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with table and column lookups hoisted out of the loop; objects
     * already in the cache are skipped.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(InviteAudienceJointApplyRecord.class);
        long tableNativePtr = table.getNativePtr();
        InviteAudienceJointApplyRecordColumnInfo columnInfo = (InviteAudienceJointApplyRecordColumnInfo) realm.getSchema().getColumnInfo(InviteAudienceJointApplyRecord.class);
        long pkColumnKey = columnInfo.jointIdColKey;
        while (it.hasNext()) {
            InviteAudienceJointApplyRecord object = (InviteAudienceJointApplyRecord) it.next();
            if (!cache.containsKey(object)) {
                if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    // A managed object from this same Realm path is not rewritten; only its
                    // existing object key is recorded.
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, Long.valueOf(proxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                        continue;
                    }
                }
                String primaryKeyValue = object.realmGet$jointId();
                long rowIndex = primaryKeyValue == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnKey) : Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                if (rowIndex == -1) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, Long.valueOf(rowIndex));
                Table.nativeSetLong(tableNativePtr, columnInfo.timestampColKey, rowIndex, object.realmGet$timestamp(), false);
            }
        }
    }

    /**
     * Combines Realm path, table name and object key using 527, which is 17 times 31, as the start
     * and 31 as the multiplier; the 64-bit key is folded by XOR of its high and low halves. equals
     * requires all three to match, so equal proxies always hash alike.
     */
    @Override // java.lang.Object
    public int hashCode() {
        String realmName = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long objectKey = this.proxyState.getRow$realm().getObjectKey();
        return ((((527 + (realmName != null ? realmName.hashCode() : 0)) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) ((objectKey >>> 32) ^ objectKey));
    }

    @Override // java.lang.Object
    public String toString() {
        // A deleted row or a closed Realm yields fixed text without reading any field.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("InviteAudienceJointApplyRecord");
        stringBuilder.append(" = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("jointId");
        stringBuilder.append(":");
        // A null primary key prints as the text null.
        stringBuilder.append(realmGet$jointId() != null ? realmGet$jointId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("timestamp");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$timestamp());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override // java.lang.Object
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_obnetix_app_model_db_InviteAudienceJointApplyRecordRealmProxy aInviteAudienceJointApplyRecord = (com_obnetix_app_model_db_InviteAudienceJointApplyRecordRealmProxy) o;
        BaseRealm realm = this.proxyState.getRealm$realm();
        BaseRealm otherRealm = aInviteAudienceJointApplyRecord.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) {
            return false;
        }
        // Comparing version IDs keeps frozen snapshots of one row taken at different versions from
        // counting as equal.
        if (!(realm.isFrozen() == otherRealm.isFrozen() && realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID()))) {
            return false;
        }
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        String otherTableName = aInviteAudienceJointApplyRecord.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
            return false;
        }
        if (this.proxyState.getRow$realm().getObjectKey() != aInviteAudienceJointApplyRecord.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }
        return true;
    }
}
