/*
 * Maps the VideoFeedAccompanySelectRecord model onto a Realm table keyed by a nullable string
 * userId, with recordList stored as an ordered list of links to Accompany rows. A proxy instance
 * is bound to one row through ProxyState, which is filled from the thread's shared object context.
 * Its getters and setters read and write that row after checking that the Realm can still be used.
 * The static methods move data in: copyOrUpdate chooses between update and copy by looking up the
 * primary key, insert and insertOrUpdate write rows directly and record object keys in a
 * caller-supplied cache, and the JSON methods parse input before reaching the same storage calls.
 * createDetachedCopy works the other way, building unmanaged copies down to a depth limit. Nested
 * Accompany values are handed to the Accompany proxy's matching method, and the copy, insert and
 * detach paths pass along the same cache so that an object reached twice maps to one result.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.obnetix.app.model.db.Accompany;
import com.obnetix.app.model.db.VideoFeedAccompanySelectRecord;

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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class com_obnetix_app_model_db_VideoFeedAccompanySelectRecordRealmProxy extends VideoFeedAccompanySelectRecord
    implements RealmObjectProxy, com_obnetix_app_model_db_VideoFeedAccompanySelectRecordRealmProxyInterface {

    /**
     * Holds the column keys for the two persisted fields, resolved once per schema so that
     * accessors address the row by key rather than by name. The capacity passed to super matches
     * the two columns added in the constructor.
     */
    public static final class VideoFeedAccompanySelectRecordColumnInfo extends ColumnInfo {
        long userIdColKey;
        long recordListColKey;

        /**
         * Looks up each field in this class's object schema. The internal and public names are the
         * same here, so both name arguments of addColumnDetails are the field name.
         */
        public VideoFeedAccompanySelectRecordColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("VideoFeedAccompanySelectRecord");
            this.userIdColKey = addColumnDetails("userId", "userId", objectSchemaInfo);
            this.recordListColKey = addColumnDetails("recordList", "recordList", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean). The base class copies its own state, and copy(src, this) then
         * transfers the two key fields.
         */
        public VideoFeedAccompanySelectRecordColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new VideoFeedAccompanySelectRecordColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final VideoFeedAccompanySelectRecordColumnInfo src = (VideoFeedAccompanySelectRecordColumnInfo) rawSrc;
            final VideoFeedAccompanySelectRecordColumnInfo dst = (VideoFeedAccompanySelectRecordColumnInfo) rawDst;
            dst.userIdColKey = src.userIdColKey;
            dst.recordListColKey = src.recordListColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads. It describes the table layout that the schema expects for
     * this model.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned together with proxyState by realm$injectObjectContext, and stays null until that
     * method runs.
     */
    private VideoFeedAccompanySelectRecordColumnInfo columnInfo;
    private ProxyState<VideoFeedAccompanySelectRecord> proxyState;
    /**
     * Lazily created wrapper over the row's link list, cached so that repeated realmGet$recordList
     * calls return the same RealmList instance.
     */
    private RealmList<Accompany> recordListRealmList;

    /**
     * Marks construction as finished. After this, realmSet$userId throws, and realmSet$recordList
     * skips its default-value branch. Every construction site in this class fills the thread's
     * object context first and clears it afterwards.
     */
    public com_obnetix_app_model_db_VideoFeedAccompanySelectRecordRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context must have been set by the caller just before construction; the context
        // belongs to the current thread, so values set on another thread are not seen here.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (VideoFeedAccompanySelectRecordColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<VideoFeedAccompanySelectRecord>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String realmGet$userId() {
        // Reads directly from the row on every call, so the returned value reflects the stored
        // data rather than a copy held in the proxy.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.userIdColKey);
    }

    @Override
    public void realmSet$userId(String value) {
        // During construction the call is ignored, so the key given when the row was created
        // stands. After construction every call fails, because a stored row's primary key cannot
        // be changed.
        if (proxyState.isUnderConstruction()) {
            // It's not allowed to modify primary key values currently even in the first insertion
            // transaction.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'userId' cannot be changed after object was created.");
    }

    @Override
    public RealmList<Accompany> realmGet$recordList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (recordListRealmList != null) {
            return recordListRealmList;
        } else {
            // First access builds the RealmList over the native link list, and later calls reuse
            // the cached instance.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.recordListColKey);
            recordListRealmList = new RealmList<Accompany>(Accompany.class, osList, proxyState.getRealm$realm());
            return recordListRealmList;
        }
    }

    @Override
    public void realmSet$recordList(RealmList<Accompany> value) {
        // While under construction, a value is applied only when the context accepts default
        // values and recordList is not excluded. createOrUpdateUsingJsonObject excludes recordList
        // when its JSON carries that field, so no default list is written for a field that is
        // filled afterwards.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("recordList")) {
                return;
            }
            // An unmanaged list is rebuilt so that each unmanaged element is first stored with
            // copyToRealmOrUpdate. Null and already-managed elements are kept as they are. For
            // example, [managed a, unmanaged b] becomes [a, managed copy of b].
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Accompany> original = value;
                value = new RealmList<Accompany>();
                for (Accompany item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // From here on the list must hold managed objects, because each element is cast to
        // RealmObjectProxy to read its row's object key.
        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.recordListColKey);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == modelList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Accompany linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Each element first passes proxyState.checkValidObject, and then its object key
                // is written into slot i, overwriting the old link in place.
                modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // For unequal sizes the stored list is emptied first. A null value then leaves it
            // empty, so setting null clears recordList. Example: 3 stored links and a new list of
            // 2 gives removeAll followed by 2 addRow calls.
            modelList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Accompany linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Declares 2 persisted properties and 0 computed ones. userId is a string primary key that is
     * neither indexed nor required, so null is an allowed key. recordList is a list of links to
     * the Accompany class.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "VideoFeedAccompanySelectRecord", false, 2, 0);
        builder.addPersistedProperty("", "userId", RealmFieldType.STRING, true, false, false);
        builder.addPersistedLinkProperty("", "recordList", RealmFieldType.LIST, "Accompany");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static VideoFeedAccompanySelectRecordColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new VideoFeedAccompanySelectRecordColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "VideoFeedAccompanySelectRecord";
    }

    /**
     * Table name for this model; it must match the name used in createExpectedObjectSchemaInfo and
     * in the column-info lookup.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "VideoFeedAccompanySelectRecord";
    }

    @SuppressWarnings("cast")
    public static VideoFeedAccompanySelectRecord createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // recordList is excluded from default handling during creation when the JSON has it, since
        // the loop at the end of this method fills it from the JSON.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("recordList")) {
            excludeFields.add("recordList");
        }
        com_obnetix_app_model_db_VideoFeedAccompanySelectRecordRealmProxy obj = null;
        // With update, an existing row is found by userId, where a JSON null matches the first row
        // whose key is null. A match is wrapped in a proxy that accepts no default values.
        if (update) {
            Table table = realm.getTable(VideoFeedAccompanySelectRecord.class);
            VideoFeedAccompanySelectRecordColumnInfo columnInfo = (VideoFeedAccompanySelectRecordColumnInfo) realm.getSchema().getColumnInfo(VideoFeedAccompanySelectRecord.class);
            long pkColumnKey = columnInfo.userIdColKey;
            long rowIndex = Table.NO_MATCH;
            if (json.isNull("userId")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("userId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is cleared in finally, so a failure during construction does not
                    // leave this row set for the next proxy created on this thread.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(VideoFeedAccompanySelectRecord.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_obnetix_app_model_db_VideoFeedAccompanySelectRecordRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Reached when update is false or no row matched. A missing userId is an error, while
            // an explicit null is a valid key value.
            if (!json.has("userId")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'userId'.");
            }
            if (json.isNull("userId")) {
                obj = (io.realm.com_obnetix_app_model_db_VideoFeedAccompanySelectRecordRealmProxy) realm.createObjectInternal(VideoFeedAccompanySelectRecord.class, null, true, excludeFields);
            } else {
                obj = (io.realm.com_obnetix_app_model_db_VideoFeedAccompanySelectRecordRealmProxy) realm.createObjectInternal(VideoFeedAccompanySelectRecord.class, json.getString("userId"), true, excludeFields);
            }
        }

        // A JSON null clears the list. An array replaces the contents, and each element is created
        // or updated by the Accompany proxy with the same update flag. When the key is absent,
        // existing links are left untouched.
        if (json.has("recordList")) {
            if (json.isNull("recordList")) {
                obj.realmSet$recordList(null);
            } else {
                obj.realmGet$recordList().clear();
                JSONArray array = json.getJSONArray("recordList");
                for (int i = 0; i < array.length(); i++) {
                    Accompany item = com_obnetix_app_model_db_AccompanyRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$recordList().add(item);
                }
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(11)
    public static VideoFeedAccompanySelectRecord createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Parses into an unmanaged instance and stores it in one step at the end through
        // copyToRealmOrUpdate, so an existing row with the same userId is updated rather than
        // duplicated.
        VideoFeedAccompanySelectRecord obj = new VideoFeedAccompanySelectRecord();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        // Unknown names are skipped. userId may be null but must appear; this is checked only
        // after the whole object has been read.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("userId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$userId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$userId(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("recordList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$recordList(null);
                } else {
                    // A fresh list is set before reading, and each array element is read by the
                    // Accompany proxy from the same reader and appended in order.
                    obj.realmSet$recordList(new RealmList<Accompany>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Accompany item = com_obnetix_app_model_db_AccompanyRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$recordList().add(item);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'userId'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    public static VideoFeedAccompanySelectRecord copyOrUpdate(Realm realm, VideoFeedAccompanySelectRecordColumnInfo columnInfo, VideoFeedAccompanySelectRecord object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live proxy from the same Realm file is returned unchanged, and one bound to a Realm on
        // another thread is rejected. Frozen objects and objects from another file fall through
        // and are copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Within one copy operation the cache maps source objects to their managed results, so an
        // object reached twice yields the same managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (VideoFeedAccompanySelectRecord) cachedRealmObject;
        }

        VideoFeedAccompanySelectRecord realmObject = null;
        boolean canUpdate = update;
        // With update, a row with the same userId (a null key matches a null key) is wrapped and
        // cached before update runs. Without a match, or without update, copy creates a new row.
        if (canUpdate) {
            Table table = realm.getTable(VideoFeedAccompanySelectRecord.class);
            long pkColumnKey = columnInfo.userIdColKey;
            String value = ((com_obnetix_app_model_db_VideoFeedAccompanySelectRecordRealmProxyInterface) object).realmGet$userId();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Caching before update writes the links lets a link chain that returns to
                    // this object reuse the proxy instead of copying it again.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new io.realm.com_obnetix_app_model_db_VideoFeedAccompanySelectRecordRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static VideoFeedAccompanySelectRecord copy(Realm realm, VideoFeedAccompanySelectRecordColumnInfo columnInfo, VideoFeedAccompanySelectRecord newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (VideoFeedAccompanySelectRecord) cachedRealmObject;
        }

        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(VideoFeedAccompanySelectRecord.class), flags);

        //Add all non-"object reference" fields
        builder.addString(columnInfo.userIdColKey, ((com_obnetix_app_model_db_VideoFeedAccompanySelectRecordRealmProxyInterface) newObject).realmGet$userId());

        //Create the underlying object and cache it before setting any object/objectlist references
        //This is needed for cyclic references in objects.
        com_obnetix_app_model_db_VideoFeedAccompanySelectRecordRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObject);

        //Add all object references and add them to the object cache
        RealmList<Accompany> recordListList = ((com_obnetix_app_model_db_VideoFeedAccompanySelectRecordRealmProxyInterface) newObject).realmGet$recordList();
        // A null source list leaves the new row's list empty. Otherwise, each element reuses its
        // cached managed copy or goes through the Accompany proxy's copyOrUpdate with the same
        // update flag and cache.
        if (recordListList != null) {
            RealmList<Accompany> recordListManagedCopy = realmObject.realmGet$recordList();
            // Clearing first makes the result hold exactly the source elements, in source order.
            recordListManagedCopy.clear();
            for (int i = 0; i < recordListList.size(); i++) {
                Accompany item = recordListList.get(i);
                Accompany cacheitem = (Accompany) cache.get(item);
                if (cacheitem != null) {
                    recordListManagedCopy.add(cacheitem);
                } else {
                    recordListManagedCopy.add(com_obnetix_app_model_db_AccompanyRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_AccompanyRealmProxy.AccompanyColumnInfo) realm.getSchema().getColumnInfo(Accompany.class), item, update, cache, flags));
                }
            }
        }

        return realmObject;
    }

    public static long insert(Realm realm, VideoFeedAccompanySelectRecord object, Map<RealmModel,Long> cache) {
        // An object that is already a live proxy in this Realm file is not written again; its
        // existing object key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(VideoFeedAccompanySelectRecord.class);
        long tableNativePtr = table.getNativePtr();
        VideoFeedAccompanySelectRecordColumnInfo columnInfo = (VideoFeedAccompanySelectRecordColumnInfo) realm.getSchema().getColumnInfo(VideoFeedAccompanySelectRecord.class);
        long pkColumnKey = columnInfo.userIdColKey;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = ((com_obnetix_app_model_db_VideoFeedAccompanySelectRecordRealmProxyInterface) object).realmGet$userId();
        // The key is looked up first. No match creates a new row with that key, while a match is
        // handed to Table.throwDuplicatePrimaryKeyException rather than reused.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row key is cached before links are written, so any later reference to this same
        // object during the operation reuses the key.
        cache.put(object, rowIndex);
        RealmList<Accompany> recordListList = ((com_obnetix_app_model_db_VideoFeedAccompanySelectRecordRealmProxyInterface) object).realmGet$recordList();
        // A null list writes no links. Otherwise, links are appended in source order, and each
        // element is inserted through the Accompany proxy unless the cache already holds its key.
        if (recordListList != null) {
            OsList recordListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.recordListColKey);
            for (Accompany recordListItem : recordListList) {
                Long cacheItemIndexrecordList = cache.get(recordListItem);
                if (cacheItemIndexrecordList == null) {
                    cacheItemIndexrecordList = com_obnetix_app_model_db_AccompanyRealmProxy.insert(realm, recordListItem, cache);
                }
                recordListOsList.addRow(cacheItemIndexrecordList);
            }
        }
        return rowIndex;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(VideoFeedAccompanySelectRecord.class);
        long tableNativePtr = table.getNativePtr();
        VideoFeedAccompanySelectRecordColumnInfo columnInfo = (VideoFeedAccompanySelectRecordColumnInfo) realm.getSchema().getColumnInfo(VideoFeedAccompanySelectRecord.class);
        long pkColumnKey = columnInfo.userIdColKey;
        VideoFeedAccompanySelectRecord object = null;
        // Applies the single-object insert steps to each element, with the table and column
        // lookups done once. Objects already in the cache are skipped, and live proxies of this
        // file only record their existing key.
        while (objects.hasNext()) {
            object = (VideoFeedAccompanySelectRecord) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            String primaryKeyValue = ((com_obnetix_app_model_db_VideoFeedAccompanySelectRecordRealmProxyInterface) object).realmGet$userId();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            RealmList<Accompany> recordListList = ((com_obnetix_app_model_db_VideoFeedAccompanySelectRecordRealmProxyInterface) object).realmGet$recordList();
            if (recordListList != null) {
                OsList recordListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.recordListColKey);
                for (Accompany recordListItem : recordListList) {
                    Long cacheItemIndexrecordList = cache.get(recordListItem);
                    if (cacheItemIndexrecordList == null) {
                        cacheItemIndexrecordList = com_obnetix_app_model_db_AccompanyRealmProxy.insert(realm, recordListItem, cache);
                    }
                    recordListOsList.addRow(cacheItemIndexrecordList);
                }
            }
        }
    }

    public static long insertOrUpdate(Realm realm, VideoFeedAccompanySelectRecord object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(VideoFeedAccompanySelectRecord.class);
        long tableNativePtr = table.getNativePtr();
        VideoFeedAccompanySelectRecordColumnInfo columnInfo = (VideoFeedAccompanySelectRecordColumnInfo) realm.getSchema().getColumnInfo(VideoFeedAccompanySelectRecord.class);
        long pkColumnKey = columnInfo.userIdColKey;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = ((com_obnetix_app_model_db_VideoFeedAccompanySelectRecordRealmProxyInterface) object).realmGet$userId();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Unlike insert, a matching row is reused and its list is rewritten, so a repeated userId
        // updates the row instead of failing.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        OsList recordListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.recordListColKey);
        RealmList<Accompany> recordListList = ((com_obnetix_app_model_db_VideoFeedAccompanySelectRecordRealmProxyInterface) object).realmGet$recordList();
        if (recordListList != null && recordListOsList.size() == recordListList.size()) {
            // Update all linked RealmModels individually instead of clearing the OsList.
            // Deleting the OsList could result in more expensive cascading deletes.
            int objectCount = recordListList.size();
            for (int i = 0; i < objectCount; i++) {
                Accompany recordListItem = recordListList.get(i);
                Long cacheItemIndexrecordList = cache.get(recordListItem);
                if (cacheItemIndexrecordList == null) {
                    cacheItemIndexrecordList = com_obnetix_app_model_db_AccompanyRealmProxy.insertOrUpdate(realm, recordListItem, cache);
                }
                recordListOsList.setRow(i, cacheItemIndexrecordList);
            }
        } else {
            // Example: 2 stored links and 2 source items give two setRow calls above, while 3
            // source items give removeAll and then 3 addRow calls. A null source list also empties
            // the stored list.
            recordListOsList.removeAll();
            if (recordListList != null) {
                for (Accompany recordListItem : recordListList) {
                    Long cacheItemIndexrecordList = cache.get(recordListItem);
                    if (cacheItemIndexrecordList == null) {
                        cacheItemIndexrecordList = com_obnetix_app_model_db_AccompanyRealmProxy.insertOrUpdate(realm, recordListItem, cache);
                    }
                    recordListOsList.addRow(cacheItemIndexrecordList);
                }
            }
        }
        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(VideoFeedAccompanySelectRecord.class);
        long tableNativePtr = table.getNativePtr();
        VideoFeedAccompanySelectRecordColumnInfo columnInfo = (VideoFeedAccompanySelectRecordColumnInfo) realm.getSchema().getColumnInfo(VideoFeedAccompanySelectRecord.class);
        long pkColumnKey = columnInfo.userIdColKey;
        VideoFeedAccompanySelectRecord object = null;
        // Applies the single-object insertOrUpdate steps to each element, with lookups done once.
        // Cached objects are skipped, and live proxies of this file only record their key.
        while (objects.hasNext()) {
            object = (VideoFeedAccompanySelectRecord) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            String primaryKeyValue = ((com_obnetix_app_model_db_VideoFeedAccompanySelectRecordRealmProxyInterface) object).realmGet$userId();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            OsList recordListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.recordListColKey);
            RealmList<Accompany> recordListList = ((com_obnetix_app_model_db_VideoFeedAccompanySelectRecordRealmProxyInterface) object).realmGet$recordList();
            if (recordListList != null && recordListOsList.size() == recordListList.size()) {
                // Update all linked RealmModels individually instead of clearing the OsList.
                // Deleting the OsList could result in more expensive cascading deletes.
                int objectCount = recordListList.size();
                for (int i = 0; i < objectCount; i++) {
                    Accompany recordListItem = recordListList.get(i);
                    Long cacheItemIndexrecordList = cache.get(recordListItem);
                    if (cacheItemIndexrecordList == null) {
                        cacheItemIndexrecordList = com_obnetix_app_model_db_AccompanyRealmProxy.insertOrUpdate(realm, recordListItem, cache);
                    }
                    recordListOsList.setRow(i, cacheItemIndexrecordList);
                }
            } else {
                recordListOsList.removeAll();
                if (recordListList != null) {
                    for (Accompany recordListItem : recordListList) {
                        Long cacheItemIndexrecordList = cache.get(recordListItem);
                        if (cacheItemIndexrecordList == null) {
                            cacheItemIndexrecordList = com_obnetix_app_model_db_AccompanyRealmProxy.insertOrUpdate(realm, recordListItem, cache);
                        }
                        recordListOsList.addRow(cacheItemIndexrecordList);
                    }
                }
            }
        }
    }

    public static com_obnetix_app_model_db_VideoFeedAccompanySelectRecordRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(VideoFeedAccompanySelectRecord.class), false, Collections.<String>emptyList());
        com_obnetix_app_model_db_VideoFeedAccompanySelectRecordRealmProxy obj = new com_obnetix_app_model_db_VideoFeedAccompanySelectRecordRealmProxy();
        // The context is cleared right after construction, so the next proxy built on this thread
        // does not pick up this row.
        objectContext.clear();
        return obj;
    }

    public static VideoFeedAccompanySelectRecord createDetachedCopy(VideoFeedAccompanySelectRecord realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null for a null object or once the depth exceeds maxDepth.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        VideoFeedAccompanySelectRecord unmanagedObject;
        // The cache records the shallowest depth at which each object was copied. A visit at the
        // same or a deeper depth reuses the copy, while a shallower visit refills it so its links
        // reach further. Example: first seen at depth 2 with maxDepth 2, the list is set to null;
        // seen again at depth 1, the list is rebuilt.
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new VideoFeedAccompanySelectRecord();
            // The copy is cached before its links are followed, so a cycle back to this object
            // returns the same unmanaged instance.
            cache.put(realmObject, new CacheData(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (VideoFeedAccompanySelectRecord) cachedObject.object;
            }
            unmanagedObject = (VideoFeedAccompanySelectRecord) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        com_obnetix_app_model_db_VideoFeedAccompanySelectRecordRealmProxyInterface unmanagedCopy = (com_obnetix_app_model_db_VideoFeedAccompanySelectRecordRealmProxyInterface) unmanagedObject;
        com_obnetix_app_model_db_VideoFeedAccompanySelectRecordRealmProxyInterface realmSource = (com_obnetix_app_model_db_VideoFeedAccompanySelectRecordRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$userId(realmSource.realmGet$userId());
        // At the depth limit the list is set to null rather than copied. Otherwise, each element
        // is detached at the next depth into a new list attached to the copy.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$recordList(null);
        } else {
            RealmList<Accompany> managedrecordListList = realmSource.realmGet$recordList();
            RealmList<Accompany> unmanagedrecordListList = new RealmList<Accompany>();
            unmanagedCopy.realmSet$recordList(unmanagedrecordListList);
            int nextDepth = currentDepth + 1;
            int size = managedrecordListList.size();
            for (int i = 0; i < size; i++) {
                Accompany item = com_obnetix_app_model_db_AccompanyRealmProxy.createDetachedCopy(managedrecordListList.get(i), nextDepth, maxDepth, cache);
                unmanagedrecordListList.add(item);
            }
        }
        return unmanagedObject;
    }

    public static VideoFeedAccompanySelectRecord update(Realm realm, VideoFeedAccompanySelectRecordColumnInfo columnInfo, VideoFeedAccompanySelectRecord realmObject, VideoFeedAccompanySelectRecord newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Rewrites the matched object from newObject. userId is written with the value it was
        // found by, and recordList is replaced by a list of cached results or copyOrUpdate results
        // with update forced to true.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(VideoFeedAccompanySelectRecord.class), flags);
        // Add all non-"object reference" fields
        builder.addString(columnInfo.userIdColKey, ((com_obnetix_app_model_db_VideoFeedAccompanySelectRecordRealmProxyInterface) newObject).realmGet$userId());
        // Add all object references and cache the new objects
        RealmList<Accompany> recordListList = ((com_obnetix_app_model_db_VideoFeedAccompanySelectRecordRealmProxyInterface) newObject).realmGet$recordList();
        if (recordListList != null) {
            RealmList<Accompany> recordListManagedCopy = new RealmList<Accompany>();
            for (int i = 0; i < recordListList.size(); i++) {
                Accompany recordListItem = recordListList.get(i);
                Accompany cache_recordList = (Accompany) cache.get(recordListItem);
                if (cache_recordList != null) {
                    recordListManagedCopy.add(cache_recordList);
                } else {
                    recordListManagedCopy.add(com_obnetix_app_model_db_AccompanyRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_AccompanyRealmProxy.AccompanyColumnInfo) realm.getSchema().getColumnInfo(Accompany.class), recordListItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.recordListColKey, recordListManagedCopy);
        } else {
            // A null source list is written as an empty list, so update clears any stored links.
            builder.addObjectList(columnInfo.recordListColKey, new RealmList<Accompany>());
        }
        // Applies the collected values to the existing object and returns the proxy that
        // copyOrUpdate already bound to it.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public String toString() {
        // Shows userId and only the size of recordList, for example VideoFeedAccompanySelectRecord
        // = proxy[{userId:u1},{recordList:RealmList<Accompany>[3]}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("VideoFeedAccompanySelectRecord = proxy[");
        stringBuilder.append("{userId:");
        stringBuilder.append(realmGet$userId() != null ? realmGet$userId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{recordList:");
        stringBuilder.append("RealmList<Accompany>[").append(realmGet$recordList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Combines the Realm file path, table name and object key with multiplier 31. The key's
        // high and low 32 bits are XORed into one int. Field values take no part, so the hash
        // stays stable when they change.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_obnetix_app_model_db_VideoFeedAccompanySelectRecordRealmProxy aVideoFeedAccompanySelectRecord = (com_obnetix_app_model_db_VideoFeedAccompanySelectRecordRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aVideoFeedAccompanySelectRecord.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies of the same row seen at different Realm versions compare as unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aVideoFeedAccompanySelectRecord.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aVideoFeedAccompanySelectRecord.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
