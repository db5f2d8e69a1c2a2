/*
 * Maps the ThemeItem model onto a Realm table row: the instance accessors read and write three
 * optional string columns through a ProxyState whose Realm, row and column keys come from the
 * thread-local object context. newProxyInstance fills that context, constructs the proxy and then
 * clears it, so construction has to happen inside that window. Static helpers describe the
 * expected schema, resolve column keys, build objects from JSON, copy unmanaged objects into a
 * Realm through copyOrUpdate and copy, bulk-write rows by native table pointer in insert and
 * insertOrUpdate, and turn managed rows back into plain objects with createDetachedCopy. Identity
 * in equals and hashCode comes from Realm path, table and object key, not from field values.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.obnetix.app.model.db.ThemeItem;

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
 * The overriding accessors below never touch the fields inherited from ThemeItem; every read and
 * write goes to the backing row through proxyState.
 */
public class com_obnetix_app_model_db_ThemeItemRealmProxy extends ThemeItem
    implements RealmObjectProxy, com_obnetix_app_model_db_ThemeItemRealmProxyInterface {

    /**
     * Holds the native column keys for the three properties, resolved by name against the
     * "ThemeItem" object schema and read by every accessor and bulk writer.
     */
    public static final class ThemeItemColumnInfo extends ColumnInfo {
        long defaultUrlColKey;
        long selectedUrlColKey;
        long pressedUrlColKey;

        public ThemeItemColumnInfo(OsSchemaInfo schemaInfo) {
            // The 3 passed to super matches the three addColumnDetails calls below.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ThemeItem");
            this.defaultUrlColKey = addColumnDetails("defaultUrl", "defaultUrl", objectSchemaInfo);
            this.selectedUrlColKey = addColumnDetails("selectedUrl", "selectedUrl", objectSchemaInfo);
            this.pressedUrlColKey = addColumnDetails("pressedUrl", "pressedUrl", objectSchemaInfo);
        }

        /**
         * The mutable flag is handed to ColumnInfo, and copy(src, this) then fills all three keys
         * on the new instance.
         */
        public ThemeItemColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new ThemeItemColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ThemeItemColumnInfo src = (ThemeItemColumnInfo) rawSrc;
            final ThemeItemColumnInfo dst = (ThemeItemColumnInfo) rawDst;
            dst.defaultUrlColKey = src.defaultUrlColKey;
            dst.selectedUrlColKey = src.selectedUrlColKey;
            dst.pressedUrlColKey = src.pressedUrlColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext; null until then, so any accessor call before
     * injection throws NullPointerException.
     */
    private ThemeItemColumnInfo columnInfo;
    private ProxyState<ThemeItem> proxyState;

    public com_obnetix_app_model_db_ThemeItemRealmProxy() {
        // Relies on proxyState already being set by realm$injectObjectContext; once this call
        // runs, setters stop using the construction-time branch and write straight to the row.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Injection happens at most once per proxy; a second call keeps the original row and
        // column info.
        if (this.proxyState != null) {
            return;
        }
        // This is the context newProxyInstance fills just before constructing the proxy; read at
        // any other time it would not hold this object's row.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (ThemeItemColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<ThemeItem>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether setter calls made during construction reach the row,
        // as the second branch of each setter shows.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$defaultUrl() {
        // Checks the owning Realm before reading; the value comes straight from the row, so a null
        // column yields null.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.defaultUrlColKey);
    }

    @Override
    public void realmSet$defaultUrl(String value) {
        // After construction a write goes directly to the row, and a null value becomes setNull on
        // that column.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.defaultUrlColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.defaultUrlColKey, value);
            return;
        }

        // During construction writes are dropped unless the context allowed default values;
        // newProxyInstance passes false, so setter calls made while constructing leave the
        // existing row unchanged.
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            // The trailing true marks this as a default-value write at the table level.
            row.getTable().setNull(columnInfo.defaultUrlColKey, row.getObjectKey(), true);
            return;
        }
        row.getTable().setString(columnInfo.defaultUrlColKey, row.getObjectKey(), value, true);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$selectedUrl() {
        proxyState.getRealm$realm().checkIfValid();
        // Same read path as realmGet$defaultUrl, against the selectedUrl column key.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.selectedUrlColKey);
    }

    @Override
    public void realmSet$selectedUrl(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.selectedUrlColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.selectedUrlColKey, value);
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(columnInfo.selectedUrlColKey, row.getObjectKey(), true);
            return;
        }
        row.getTable().setString(columnInfo.selectedUrlColKey, row.getObjectKey(), value, true);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$pressedUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pressedUrlColKey);
    }

    /**
     * Follows the same two-phase rule as realmSet$defaultUrl: direct row write after construction,
     * default-value write during construction only when allowed.
     */
    @Override
    public void realmSet$pressedUrl(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.pressedUrlColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.pressedUrlColKey, value);
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(columnInfo.pressedUrlColKey, row.getObjectKey(), true);
            return;
        }
        row.getTable().setString(columnInfo.pressedUrlColKey, row.getObjectKey(), value, true);
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Deleted objects and closed Realms report "Invalid object" instead of reaching the
        // getters below.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // With values "a", null and "c" this builds ThemeItem =
        // proxy[{defaultUrl:a},{selectedUrl:null},{pressedUrl:c}]; each getter runs twice per
        // field, once for the null test and once for the value.
        StringBuilder stringBuilder = new StringBuilder("ThemeItem = proxy[");
        stringBuilder.append("{defaultUrl:");
        stringBuilder.append(realmGet$defaultUrl() != null ? realmGet$defaultUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{selectedUrl:");
        stringBuilder.append(realmGet$selectedUrl() != null ? realmGet$selectedUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pressedUrl:");
        stringBuilder.append(realmGet$pressedUrl() != null ? realmGet$pressedUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Static helpers read this to find an object's Realm and row key when deciding whether to
        // copy it.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash uses only Realm path, table name and object key, all of which equals also
        // compares, so equal proxies hash alike and changing a URL does not change the hash.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits: key 0x100000005 gives 0x100000005 ^ 0x1 =
        // 0x100000004, whose low int is 4.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        //noinspection EqualsBetweenInconvertibleTypes
        if (getClass() != o.getClass()) return false;

        com_obnetix_app_model_db_ThemeItemRealmProxy aThemeItem = (com_obnetix_app_model_db_ThemeItemRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aThemeItem.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Objects from different Realm files differ even when their keys match.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live view of the same row are not equal, and neither are two views at
        // different versions.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aThemeItem.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // With file, frozen state, version and table all matching, the object key alone decides
        // equality; field values are never compared.
        if (proxyState.getRow$realm().getObjectKey() != aThemeItem.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The class name used here must match the strings in ThemeItemColumnInfo,
        // getSimpleClassName and ClassNameHelper.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ThemeItem", false, 3, 0);

        // All three are STRING properties; the setters and insertOrUpdate write null into them, so
        // each must accept null.
        builder.addPersistedProperty("", "defaultUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "selectedUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "pressedUrl", RealmFieldType.STRING, false, false, false);

        return builder.build();
    }

    /**
     * Column keys come from the given schema, so the result is only valid for Realms using that
     * schema.
     */
    public static ThemeItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ThemeItemColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "ThemeItem";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ThemeItem";
    }

    @SuppressWarnings("cast")
    public static ThemeItem createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No fields are excluded, and the object is created managed right away, so this must run
        // inside a write transaction.
        final List<String> excludeFields = Collections.<String> emptyList();
        ThemeItem obj = realm.createObjectInternal(ThemeItem.class, true, excludeFields);
        final com_obnetix_app_model_db_ThemeItemRealmProxyInterface objProxy = (com_obnetix_app_model_db_ThemeItemRealmProxyInterface) obj;
        // A missing key leaves the column as created, while an explicit JSON null writes null;
        // {"defaultUrl":null,"pressedUrl":"p"} sets defaultUrl to null, leaves selectedUrl
        // untouched and sets pressedUrl to "p".
        if (json.has("defaultUrl")) {
            if (json.isNull("defaultUrl")) {
                objProxy.realmSet$defaultUrl(null);
            } else {
                objProxy.realmSet$defaultUrl((String) json.getString("defaultUrl"));
            }
        }
        if (json.has("selectedUrl")) {
            if (json.isNull("selectedUrl")) {
                objProxy.realmSet$selectedUrl(null);
            } else {
                objProxy.realmSet$selectedUrl((String) json.getString("selectedUrl"));
            }
        }
        if (json.has("pressedUrl")) {
            if (json.isNull("pressedUrl")) {
                objProxy.realmSet$pressedUrl(null);
            } else {
                objProxy.realmSet$pressedUrl((String) json.getString("pressedUrl"));
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static ThemeItem createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Parsing fills a plain unmanaged ThemeItem first; nothing reaches the Realm until
        // copyToRealm at the end.
        ThemeItem obj = new ThemeItem();
        final com_obnetix_app_model_db_ThemeItemRealmProxyInterface objProxy = (com_obnetix_app_model_db_ThemeItemRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("defaultUrl")) {
                // A null token has to be consumed with skipValue, or the following nextName call
                // would meet the unread value and fail.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$defaultUrl(null);
                } else {
                    objProxy.realmSet$defaultUrl((String) reader.nextString());
                }
            } else if (name.equals("selectedUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$selectedUrl(null);
                } else {
                    objProxy.realmSet$selectedUrl((String) reader.nextString());
                }
            } else if (name.equals("pressedUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$pressedUrl(null);
                } else {
                    objProxy.realmSet$pressedUrl((String) reader.nextString());
                }
            } else {
                // Unknown keys are skipped, so extra JSON members are ignored rather than raising
                // an error.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The managed copy is returned, not obj, and this step needs an open write transaction.
        return realm.copyToRealm(obj);
    }

    public static ThemeItem copyOrUpdate(Realm realm, ThemeItemColumnInfo columnInfo, ThemeItem object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only live managed objects are checked here; frozen and unmanaged ones always go on to
        // the cache lookup and copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Objects managed by a Realm on another thread are rejected with
                // IllegalArgumentException before anything is copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // An object already in this Realm file is returned unchanged, so no duplicate row
                // is written.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to copies made earlier in the same operation, so one
        // source reached twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ThemeItem) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static ThemeItem copy(Realm realm, ThemeItemColumnInfo columnInfo, ThemeItem newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Repeats the cache lookup so direct callers also get one copy per source object.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ThemeItem) cachedRealmObject;
        }

        com_obnetix_app_model_db_ThemeItemRealmProxyInterface realmObjectSource = (com_obnetix_app_model_db_ThemeItemRealmProxyInterface) newObject;

        Table table = realm.getTable(ThemeItem.class);
        // All three values are gathered in the builder, and createNewObject then creates the row
        // in one native step.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.defaultUrlColKey, realmObjectSource.realmGet$defaultUrl());
        builder.addString(columnInfo.selectedUrlColKey, realmObjectSource.realmGet$selectedUrl());
        builder.addString(columnInfo.pressedUrlColKey, realmObjectSource.realmGet$pressedUrl());

        // newProxyInstance wraps the new row; caching it lets later references to the same source
        // return this copy.
        com_obnetix_app_model_db_ThemeItemRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, managedCopy);

        return managedCopy;
    }

    public static long insert(Realm realm, ThemeItem object, Map<RealmModel,Long> cache) {
        // An object already managed by this Realm file gets its existing key back and nothing is
        // written.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ThemeItem.class);
        long tableNativePtr = table.getNativePtr();
        ThemeItemColumnInfo columnInfo = (ThemeItemColumnInfo) realm.getSchema().getColumnInfo(ThemeItem.class);
        // The row is created and its key cached before any field is written.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$defaultUrl = object.realmGet$defaultUrl();
        // Null strings are skipped, so the new row keeps whatever the column holds on creation;
        // insertOrUpdate instead writes an explicit null.
        if (realmGet$defaultUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.defaultUrlColKey, objKey, realmGet$defaultUrl, false);
        }
        String realmGet$selectedUrl = object.realmGet$selectedUrl();
        if (realmGet$selectedUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.selectedUrlColKey, objKey, realmGet$selectedUrl, false);
        }
        String realmGet$pressedUrl = object.realmGet$pressedUrl();
        if (realmGet$pressedUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pressedUrlColKey, objKey, realmGet$pressedUrl, false);
        }
        return objKey;
    }

    /**
     * Same rules as the single-object insert, applied to each element with one table and
     * column-info lookup for the whole batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ThemeItem.class);
        long tableNativePtr = table.getNativePtr();
        ThemeItemColumnInfo columnInfo = (ThemeItemColumnInfo) realm.getSchema().getColumnInfo(ThemeItem.class);
        ThemeItem object = null;
        while (objects.hasNext()) {
            // Every element is cast to ThemeItem, so an iterator mixing in other model classes
            // throws ClassCastException.
            object = (ThemeItem) objects.next();
            // Objects already in the cache, including repeats within this iterator, are not
            // written again.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // Objects already in this Realm are recorded with their existing key but
                        // not rewritten.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$defaultUrl = ((com_obnetix_app_model_db_ThemeItemRealmProxyInterface) object).realmGet$defaultUrl();
                if (realmGet$defaultUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.defaultUrlColKey, objKey, realmGet$defaultUrl, false);
                }
                String realmGet$selectedUrl = ((com_obnetix_app_model_db_ThemeItemRealmProxyInterface) object).realmGet$selectedUrl();
                if (realmGet$selectedUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.selectedUrlColKey, objKey, realmGet$selectedUrl, false);
                }
                String realmGet$pressedUrl = ((com_obnetix_app_model_db_ThemeItemRealmProxyInterface) object).realmGet$pressedUrl();
                if (realmGet$pressedUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pressedUrlColKey, objKey, realmGet$pressedUrl, false);
                }
            }
        }
    }

    /**
     * Creates a new row for any object not already in this Realm; unlike insert, each null field
     * is written as an explicit null.
     */
    public static long insertOrUpdate(Realm realm, ThemeItem object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ThemeItem.class);
        long tableNativePtr = table.getNativePtr();
        ThemeItemColumnInfo columnInfo = (ThemeItemColumnInfo) realm.getSchema().getColumnInfo(ThemeItem.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$defaultUrl = object.realmGet$defaultUrl();
        if (realmGet$defaultUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.defaultUrlColKey, objKey, realmGet$defaultUrl, false);
        } else {
            // The explicit null keeps the column matching a null field on the source rather than
            // leaving the creation value.
            Table.nativeSetNull(tableNativePtr, columnInfo.defaultUrlColKey, objKey, false);
        }
        String realmGet$selectedUrl = object.realmGet$selectedUrl();
        if (realmGet$selectedUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.selectedUrlColKey, objKey, realmGet$selectedUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.selectedUrlColKey, objKey, false);
        }
        String realmGet$pressedUrl = object.realmGet$pressedUrl();
        if (realmGet$pressedUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pressedUrlColKey, objKey, realmGet$pressedUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pressedUrlColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate: same cache and same-Realm checks as the batch insert, with
     * null fields written as nulls.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ThemeItem.class);
        long tableNativePtr = table.getNativePtr();
        ThemeItemColumnInfo columnInfo = (ThemeItemColumnInfo) realm.getSchema().getColumnInfo(ThemeItem.class);
        ThemeItem object = null;
        while (objects.hasNext()) {
            object = (ThemeItem) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$defaultUrl = ((com_obnetix_app_model_db_ThemeItemRealmProxyInterface) object).realmGet$defaultUrl();
                if (realmGet$defaultUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.defaultUrlColKey, objKey, realmGet$defaultUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.defaultUrlColKey, objKey, false);
                }
                String realmGet$selectedUrl = ((com_obnetix_app_model_db_ThemeItemRealmProxyInterface) object).realmGet$selectedUrl();
                if (realmGet$selectedUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.selectedUrlColKey, objKey, realmGet$selectedUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.selectedUrlColKey, objKey, false);
                }
                String realmGet$pressedUrl = ((com_obnetix_app_model_db_ThemeItemRealmProxyInterface) object).realmGet$pressedUrl();
                if (realmGet$pressedUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pressedUrlColKey, objKey, realmGet$pressedUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.pressedUrlColKey, objKey, false);
                }
            }
        }
    }

    /**
     * Copies a managed ThemeItem into a plain one; returns null for a null input or once
     * currentDepth exceeds maxDepth.
     */
    public static ThemeItem createDetachedCopy(ThemeItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ThemeItem unmanagedObject;
        // On first visit the new plain object is cached with the depth it was met at, so later
        // visits to the same row reuse it.
        if (cachedObject == null) {
            unmanagedObject = new ThemeItem();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // An object cached at depth 2 is returned as is when met again at depth 3, but at
                // depth 1 it is refilled and its minDepth lowered to 1.
                return (ThemeItem)cachedObject.object;
            }
            unmanagedObject = (ThemeItem)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_obnetix_app_model_db_ThemeItemRealmProxyInterface unmanagedCopy = (com_obnetix_app_model_db_ThemeItemRealmProxyInterface) unmanagedObject;
        com_obnetix_app_model_db_ThemeItemRealmProxyInterface realmSource = (com_obnetix_app_model_db_ThemeItemRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // The source getters read the row, so the source must still be valid; the plain object's
        // setters store the values in its own fields.
        unmanagedCopy.realmSet$defaultUrl(realmSource.realmGet$defaultUrl());
        unmanagedCopy.realmSet$selectedUrl(realmSource.realmGet$selectedUrl());
        unmanagedCopy.realmSet$pressedUrl(realmSource.realmGet$pressedUrl());

        return unmanagedObject;
    }

    public static com_obnetix_app_model_db_ThemeItemRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The context is thread-local and holds this row only for the length of the constructor
        // call.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // With acceptDefaultValue false and no excluded fields, setter calls made while
        // constructing do not write to the existing row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ThemeItem.class), false, Collections.<String> emptyList());
        com_obnetix_app_model_db_ThemeItemRealmProxy obj = new com_obnetix_app_model_db_ThemeItemRealmProxy();
        // Cleared so a later proxy built on this thread cannot pick up this row.
        objectContext.clear();
        return obj;
    }
}
