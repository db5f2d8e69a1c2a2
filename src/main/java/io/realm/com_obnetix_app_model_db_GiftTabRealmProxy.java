/*
 * Binds the GiftTab model to a Realm table with a nullable string column, name, and a list column,
 * gifts, that links to Gift rows. Managed instances read and write through a ProxyState that holds
 * the Realm and the row. realm$injectObjectContext fills that state from the thread-local object
 * context, which newProxyInstance sets and then clears. Static helpers bring objects into the
 * Realm: from JSON objects and streams, through copy and copyOrUpdate for object graphs, and
 * through insert and insertOrUpdate, which write rows and return only keys. Each helper passes
 * gifts items to the matching method of the Gift proxy and shares an identity cache with it.
 * createDetachedCopy goes the other way and builds unmanaged copies down to a depth limit.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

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
public class com_obnetix_app_model_db_GiftTabRealmProxy extends com.obnetix.app.model.db.GiftTab
    implements RealmObjectProxy, com_obnetix_app_model_db_GiftTabRealmProxyInterface {

    /**
     * Holds the column keys of the GiftTab table, resolved at runtime from the schema, so
     * accessors address columns by key rather than by name.
     */
    public static final class GiftTabColumnInfo extends ColumnInfo {
        long nameColKey;
        long giftsColKey;

        /**
         * Looks up both columns by name in the GiftTab schema; super(2) sizes the base for exactly
         * these two columns.
         */
        public GiftTabColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("GiftTab");
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.giftsColKey = addColumnDetails("gifts", "gifts", objectSchemaInfo);
        }

        /**
         * Clones another instance's keys; the mutable flag goes to the base, and the keys
         * themselves are transferred by copy below.
         */
        public GiftTabColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new GiftTabColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final GiftTabColumnInfo src = (GiftTabColumnInfo) rawSrc;
            final GiftTabColumnInfo dst = (GiftTabColumnInfo) rawDst;
            dst.nameColKey = src.nameColKey;
            dst.giftsColKey = src.giftsColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * columnInfo and proxyState are filled by realm$injectObjectContext; giftsRealmList is created
     * lazily by realmGet$gifts and then reused.
     */
    private GiftTabColumnInfo columnInfo;
    private ProxyState<com.obnetix.app.model.db.GiftTab> proxyState;
    private RealmList<com.obnetix.app.model.db.Gift> giftsRealmList;

    public com_obnetix_app_model_db_GiftTabRealmProxy() {
        // Ends the construction phase: after this the setters skip their under-construction branch
        // and write straight to the row after a validity check.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once state exists, so a second call keeps the first context in place.
        if (this.proxyState != null) {
            return;
        }

        // Reads the Realm, row, column info, default-value flag and excluded fields that the
        // caller placed in the thread-local context before constructing this proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (GiftTabColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.obnetix.app.model.db.GiftTab>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The accept-default-value flag and the excluded field names together gate the
        // construction branch of both setters.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    @Override
    public void realmSet$name(String value) {
        // While the object is being built, a value is written only when the context accepts
        // default values; otherwise the call is dropped.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Writes through the table, using the row's object key, instead of through the row; a
            // null value becomes an explicit null in the name column.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
        }
    }

    @Override
    public RealmList<com.obnetix.app.model.db.Gift> realmGet$gifts() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (giftsRealmList != null) {
            return giftsRealmList;
        } else {
            // The first call wraps the row's native list in a RealmList and caches it, so later
            // calls return the same instance.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.giftsColKey);
            giftsRealmList = new RealmList<com.obnetix.app.model.db.Gift>(com.obnetix.app.model.db.Gift.class, osList, proxyState.getRealm$realm());
            return giftsRealmList;
        }
    }

    @Override
    public void realmSet$gifts(RealmList<com.obnetix.app.model.db.Gift> value) {
        // The construction branch only prepares the list; control then falls through to the normal
        // write below.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipped when the caller listed gifts as excluded, which
            // createOrUpdateUsingJsonObject does when the JSON carries its own gifts.
            if (proxyState.getExcludeFields$realm().contains("gifts")) {
                return;
            }
            // An unmanaged list is rebuilt so that each unmanaged Gift is first stored with
            // copyToRealmOrUpdate; managed items are kept as they are.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.obnetix.app.model.db.Gift> original = value;
                value = new RealmList<com.obnetix.app.model.db.Gift>();
                for (com.obnetix.app.model.db.Gift item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.giftsColKey);
        // Example: a stored list of 3 and a new list of 3 give three setRow calls. A new list of 2
        // empties the stored list and then adds the 2 items. A null value empties the stored list
        // and leaves it empty.
        if (value != null && value.size() == modelList.size()) {
            // Same length: overwrite each element in place
            int objects = value.size();
            for (int index = 0; index < objects; index++) {
                com.obnetix.app.model.db.Gift linkedObject = value.get(index);
                // Rejects an item that is not a valid object of this Realm before its object key
                // is read.
                proxyState.checkValidObject(linkedObject);
                final long linkedObjectKey = ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey();
                modelList.setRow(index, linkedObjectKey);
            }
        } else {
            // Delete all of the existing elements and add all of the new ones
            modelList.removeAll();
            if (value != null) {
                for (com.obnetix.app.model.db.Gift linkedObject : value) {
                    proxyState.checkValidObject(linkedObject);
                    final long linkedObjectKey = ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey();
                    modelList.addRow(linkedObjectKey);
                }
            }
        }
    }

    /**
     * Describes the table this class expects: GiftTab with two persisted properties, a STRING name
     * and a LIST gifts whose target class is Gift.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "GiftTab", false, 2, 0);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "gifts", RealmFieldType.LIST, "Gift");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called with the live schema to resolve the two column keys for this Realm.
     */
    public static GiftTabColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new GiftTabColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "GiftTab";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "GiftTab";
    }

    @SuppressWarnings("cast")
    public static com.obnetix.app.model.db.GiftTab createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // When the JSON supplies gifts, that field is excluded from default values at creation, so
        // the list is filled only from the JSON below.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("gifts")) {
            excludeFields.add("gifts");
        }
        // Creates a managed GiftTab with default values accepted; keys absent from the JSON keep
        // whatever values creation gave them.
        com.obnetix.app.model.db.GiftTab obj = realm.createObjectInternal(com.obnetix.app.model.db.GiftTab.class, true, excludeFields);

        final com_obnetix_app_model_db_GiftTabRealmProxyInterface objProxy = (com_obnetix_app_model_db_GiftTabRealmProxyInterface) obj;
        if (json.has("name")) {
            // A JSON null writes a null name; any other value is read with getString.
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("gifts")) {
            // A JSON null empties the list through realmSet$gifts(null).
            if (json.isNull("gifts")) {
                objProxy.realmSet$gifts(null);
            } else {
                // The list is cleared, then each array element is created or updated as a Gift,
                // with update passed through, and appended in array order.
                objProxy.realmGet$gifts().clear();
                JSONArray array = json.getJSONArray("gifts");
                for (int i = 0; i < array.length(); i++) {
                    com.obnetix.app.model.db.Gift item = com_obnetix_app_model_db_GiftRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$gifts().add(item);
                }
            }
        }
        return obj;
    }

    @TargetApi(11)
    @SuppressWarnings("cast")
    public static com.obnetix.app.model.db.GiftTab createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Builds an unmanaged GiftTab first and copies it into the Realm only after the whole JSON
        // object has been read.
        final com.obnetix.app.model.db.GiftTab obj = new com.obnetix.app.model.db.GiftTab();
        final com_obnetix_app_model_db_GiftTabRealmProxyInterface objProxy = (com_obnetix_app_model_db_GiftTabRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            // Example: for {"name":"a","x":1}, name is set to a and x is passed over with
            // skipValue.
            String name = reader.nextName();
            if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                } else {
                    objProxy.realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("gifts")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$gifts(null);
                } else {
                    // A fresh unmanaged list is attached, then each array element is parsed as a
                    // Gift by the Gift proxy and appended.
                    objProxy.realmSet$gifts(new RealmList<com.obnetix.app.model.db.Gift>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.obnetix.app.model.db.Gift item = com_obnetix_app_model_db_GiftRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$gifts().add(item);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm stores the unmanaged object and returns the managed version.
        return realm.copyToRealm(obj);
    }

    public static com_obnetix_app_model_db_GiftTabRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Provide the context the proxy constructor reads its state from
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.obnetix.app.model.db.GiftTab.class), false, Collections.<String>emptyList());
        com_obnetix_app_model_db_GiftTabRealmProxy obj = new com_obnetix_app_model_db_GiftTabRealmProxy();
        // Clearing right after construction keeps this row and Realm from leaking into the next
        // proxy built on this thread.
        objectContext.clear();
        return obj;
    }

    public static com.obnetix.app.model.db.GiftTab copyOrUpdate(Realm realm, GiftTabColumnInfo columnInfo, com.obnetix.app.model.db.GiftTab object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live proxy already in this Realm, matched by file path, is returned as is. One
        // belonging to a Realm on another thread is rejected. Frozen objects skip this check and
        // are copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source object already copied during this operation maps to its earlier copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.obnetix.app.model.db.GiftTab) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row with the name, wraps it in a proxy, then fills gifts; the cache makes each
     * source GiftTab produce one copy per call.
     */
    public static com.obnetix.app.model.db.GiftTab copy(Realm realm, GiftTabColumnInfo columnInfo, com.obnetix.app.model.db.GiftTab newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.obnetix.app.model.db.GiftTab) cachedRealmObject;
        }

        // The flags passed in go to the builder that writes the scalar columns.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(com.obnetix.app.model.db.GiftTab.class), flags);

        // Add all string fields
        builder.addString(columnInfo.nameColKey, ((com_obnetix_app_model_db_GiftTabRealmProxyInterface) newObject).realmGet$name());

        Row row = builder.createNewObject();
        com_obnetix_app_model_db_GiftTabRealmProxy realmObjectCopy = newProxyInstance(realm, row);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        cache.put(newObject, realmObjectCopy);

        // Because this object is cached just above, a Gift that leads back to it gets the new copy
        // instead of a second one.
        RealmList<com.obnetix.app.model.db.Gift> giftsList = ((com_obnetix_app_model_db_GiftTabRealmProxyInterface) newObject).realmGet$gifts();
        if (giftsList != null) {
            RealmList<com.obnetix.app.model.db.Gift> gopGiftsList = ((com_obnetix_app_model_db_GiftTabRealmProxyInterface) realmObjectCopy).realmGet$gifts();
            // The new row's list is cleared and refilled in source order, using cached copies
            // where present and the Gift proxy's copyOrUpdate otherwise.
            gopGiftsList.clear();
            for (int i = 0; i < giftsList.size(); i++) {
                com.obnetix.app.model.db.Gift giftsItem = giftsList.get(i);
                com.obnetix.app.model.db.Gift cachegifts = (com.obnetix.app.model.db.Gift) cache.get(giftsItem);
                if (cachegifts != null) {
                    gopGiftsList.add(cachegifts);
                } else {
                    gopGiftsList.add(com_obnetix_app_model_db_GiftRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_GiftRealmProxy.GiftColumnInfo) realm.getSchema().getColumnInfo(com.obnetix.app.model.db.Gift.class), giftsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes the object to a new row without creating a proxy and returns its object key; an
     * object already managed by this Realm returns its own key and writes nothing.
     */
    public static long insert(Realm realm, com.obnetix.app.model.db.GiftTab object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy)object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.obnetix.app.model.db.GiftTab.class);
        long tableNativePtr = table.getNativePtr();
        GiftTabColumnInfo columnInfo = (GiftTabColumnInfo) realm.getSchema().getColumnInfo(com.obnetix.app.model.db.GiftTab.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before gifts are written, so the same source object met again in this
        // call resolves to this row.
        cache.put(object, objKey);
        String realmGet$name = ((com_obnetix_app_model_db_GiftTabRealmProxyInterface) object).realmGet$name();
        // A null name is not written, so the new row keeps the column's initial value.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
        }

        RealmList<com.obnetix.app.model.db.Gift> giftsList = ((com_obnetix_app_model_db_GiftTabRealmProxyInterface) object).realmGet$gifts();
        if (giftsList != null) {
            // Each Gift takes its key from the cache or is inserted through the Gift proxy, then
            // appended; a Gift listed twice is linked twice to one row.
            OsList giftsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.giftsColKey);
            for (com.obnetix.app.model.db.Gift giftsItem : giftsList) {
                Long cacheItemIndexgifts = cache.get(giftsItem);
                if (cacheItemIndexgifts == null) {
                    cacheItemIndexgifts = com_obnetix_app_model_db_GiftRealmProxy.insert(realm, giftsItem, cache);
                }
                giftsOsList.addRow(cacheItemIndexgifts);
            }
        }

        return objKey;
    }

    /**
     * Bulk form of insert: one table and column lookup serve the whole iterator, and objects
     * already in the cache are skipped.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.obnetix.app.model.db.GiftTab.class);
        long tableNativePtr = table.getNativePtr();
        GiftTabColumnInfo columnInfo = (GiftTabColumnInfo) realm.getSchema().getColumnInfo(com.obnetix.app.model.db.GiftTab.class);
        com.obnetix.app.model.db.GiftTab object = null;
        while (objects.hasNext()) {
            object = (com.obnetix.app.model.db.GiftTab) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy)object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object of this Realm only records its existing key and is not
                        // written again.
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$name = ((com_obnetix_app_model_db_GiftTabRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
                }

                RealmList<com.obnetix.app.model.db.Gift> giftsList = ((com_obnetix_app_model_db_GiftTabRealmProxyInterface) object).realmGet$gifts();
                if (giftsList != null) {
                    OsList giftsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.giftsColKey);
                    for (com.obnetix.app.model.db.Gift giftsItem : giftsList) {
                        Long cacheItemIndexgifts = cache.get(giftsItem);
                        if (cacheItemIndexgifts == null) {
                            cacheItemIndexgifts = com_obnetix_app_model_db_GiftRealmProxy.insert(realm, giftsItem, cache);
                        }
                        giftsOsList.addRow(cacheItemIndexgifts);
                    }
                }

            }
        }
    }

    /**
     * Follows insert, except that a null name is written as an explicit null and gifts are matched
     * by size as in realmSet$gifts.
     */
    public static long insertOrUpdate(Realm realm, com.obnetix.app.model.db.GiftTab object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy)object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.obnetix.app.model.db.GiftTab.class);
        long tableNativePtr = table.getNativePtr();
        GiftTabColumnInfo columnInfo = (GiftTabColumnInfo) realm.getSchema().getColumnInfo(com.obnetix.app.model.db.GiftTab.class);
        // A new row is created for every object not already managed by this Realm; no existing row
        // is looked up here to update.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$name = ((com_obnetix_app_model_db_GiftTabRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
        }

        OsList giftsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.giftsColKey);
        RealmList<com.obnetix.app.model.db.Gift> giftsList = ((com_obnetix_app_model_db_GiftTabRealmProxyInterface) object).realmGet$gifts();
        // Gift keys come from the cache or from the Gift proxy's insertOrUpdate, so each nested
        // Gift is written before its key is linked.
        if (giftsList != null && giftsList.size() == giftsOsList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = giftsList.size();
            for (int i = 0; i < objects; i++) {
                com.obnetix.app.model.db.Gift giftsItem = giftsList.get(i);
                Long cacheItemIndexgifts = cache.get(giftsItem);
                if (cacheItemIndexgifts == null) {
                    cacheItemIndexgifts = com_obnetix_app_model_db_GiftRealmProxy.insertOrUpdate(realm, giftsItem, cache);
                }
                giftsOsList.setRow(i, cacheItemIndexgifts);
            }
        } else {
            // Otherwise we first remove all the objects and then add them in the right order
            giftsOsList.removeAll();
            if (giftsList != null) {
                for (com.obnetix.app.model.db.Gift giftsItem : giftsList) {
                    Long cacheItemIndexgifts = cache.get(giftsItem);
                    if (cacheItemIndexgifts == null) {
                        cacheItemIndexgifts = com_obnetix_app_model_db_GiftRealmProxy.insertOrUpdate(realm, giftsItem, cache);
                    }
                    giftsOsList.addRow(cacheItemIndexgifts);
                }
            }
        }

        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate with the same per-object steps; cached objects are skipped, and
     * managed objects of this Realm only record their key.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.obnetix.app.model.db.GiftTab.class);
        long tableNativePtr = table.getNativePtr();
        GiftTabColumnInfo columnInfo = (GiftTabColumnInfo) realm.getSchema().getColumnInfo(com.obnetix.app.model.db.GiftTab.class);
        com.obnetix.app.model.db.GiftTab object = null;
        while (objects.hasNext()) {
            object = (com.obnetix.app.model.db.GiftTab) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy)object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$name = ((com_obnetix_app_model_db_GiftTabRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
                }

                OsList giftsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.giftsColKey);
                RealmList<com.obnetix.app.model.db.Gift> giftsList = ((com_obnetix_app_model_db_GiftTabRealmProxyInterface) object).realmGet$gifts();
                // The size check compares against the list of the row created just above.
                if (giftsList != null && giftsList.size() == giftsOsList.size()) {
                    // For lists of equal lengths, set each element directly
                    int objectsSize = giftsList.size();
                    for (int i = 0; i < objectsSize; i++) {
                        com.obnetix.app.model.db.Gift giftsItem = giftsList.get(i);
                        Long cacheItemIndexgifts = cache.get(giftsItem);
                        if (cacheItemIndexgifts == null) {
                            cacheItemIndexgifts = com_obnetix_app_model_db_GiftRealmProxy.insertOrUpdate(realm, giftsItem, cache);
                        }
                        giftsOsList.setRow(i, cacheItemIndexgifts);
                    }
                } else {
                    // Otherwise we first remove all the objects and then add them in the right order
                    giftsOsList.removeAll();
                    if (giftsList != null) {
                        for (com.obnetix.app.model.db.Gift giftsItem : giftsList) {
                            Long cacheItemIndexgifts = cache.get(giftsItem);
                            if (cacheItemIndexgifts == null) {
                                cacheItemIndexgifts = com_obnetix_app_model_db_GiftRealmProxy.insertOrUpdate(realm, giftsItem, cache);
                            }
                            giftsOsList.addRow(cacheItemIndexgifts);
                        }
                    }
                }

            }
        }
    }

    /**
     * Returns an unmanaged copy whose gifts reach at most maxDepth levels; beyond maxDepth, or for
     * a null object, it returns null.
     */
    public static com.obnetix.app.model.db.GiftTab createDetachedCopy(com.obnetix.app.model.db.GiftTab realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed object to its copy and the shallowest depth at which it was
        // reached.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.obnetix.app.model.db.GiftTab unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.obnetix.app.model.db.GiftTab();
            // Reference the Unmanaged object and the initial depth (currentDepth)
            // in the cache before traversing its fields
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse a previously cached object and update its depth
            if (currentDepth < cachedObject.minDepth) {
                // Reached again nearer the root: the depth is lowered and the fields are copied
                // again, so a copy cut short earlier now gets the levels it lacked.
                cachedObject.minDepth = currentDepth;
            } else {
                // Reached again at the same or a greater depth: the existing copy is reused
                // unchanged.
                return (com.obnetix.app.model.db.GiftTab) cachedObject.object;
            }
            // Reset its value in order to correctly update the values for depth levels < maxDepth
            unmanagedObject = (com.obnetix.app.model.db.GiftTab) cachedObject.object;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of name
        ((com_obnetix_app_model_db_GiftTabRealmProxyInterface) unmanagedObject).realmSet$name(((com_obnetix_app_model_db_GiftTabRealmProxyInterface) realmObject).realmGet$name());

        // Deep copy of gifts
        if (currentDepth == maxDepth) {
            ((com_obnetix_app_model_db_GiftTabRealmProxyInterface) unmanagedObject).realmSet$gifts(null);
        } else {
            // Example with maxDepth 1 from depth 0: the name is copied and each Gift is copied at
            // depth 1, while a GiftTab met at depth 1 gets a null gifts list.
            RealmList<com.obnetix.app.model.db.Gift> managedgiftsList = ((com_obnetix_app_model_db_GiftTabRealmProxyInterface) realmObject).realmGet$gifts();
            RealmList<com.obnetix.app.model.db.Gift> unmanagedgiftsList = new RealmList<com.obnetix.app.model.db.Gift>();
            ((com_obnetix_app_model_db_GiftTabRealmProxyInterface) unmanagedObject).realmSet$gifts(unmanagedgiftsList);
            int nextDepth = currentDepth + 1;
            int size = managedgiftsList.size();
            for (int i = 0; i < size; i++) {
                com.obnetix.app.model.db.Gift item = com_obnetix_app_model_db_GiftRealmProxy.createDetachedCopy(managedgiftsList.get(i), nextDepth, maxDepth, cache);
                unmanagedgiftsList.add(item);
            }
        }

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object prints as "Invalid object" instead of reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: GiftTab = proxy[{name:a},{gifts:RealmList<Gift>[2]}]; gifts are shown
        // only by their count.
        StringBuilder stringBuilder = new StringBuilder("GiftTab = proxy[");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gifts:");
        stringBuilder.append("RealmList<Gift>[").append(realmGet$gifts().size()).append("]");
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
        // Hashes the Realm path, table name and object key, all of which equals also compares, so
        // equal proxies hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded into an int by XOR of its halves; key 5 gives 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only instances of this exact proxy class can be equal.
        if (o == null || getClass() != o.getClass()) return false;

        com_obnetix_app_model_db_GiftTabRealmProxy aGiftTab = (com_obnetix_app_model_db_GiftTabRealmProxy)o;

        final BaseRealm otherRealm = aGiftTab.proxyState.getRealm$realm();
        final BaseRealm thisRealm = proxyState.getRealm$realm();
        String path = thisRealm.getPath();
        String otherPath = otherRealm.getPath();
        // Proxies must share Realm path, frozen state and version, then table name and object key,
        // so the same row seen at two versions is unequal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aGiftTab.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aGiftTab.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
