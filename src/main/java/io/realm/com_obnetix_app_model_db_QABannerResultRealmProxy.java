/*
 * Maps the QABannerResult model onto a Realm table whose only column is a list of links to Banner
 * rows. QABannerResultColumnInfo resolves that column's key from the schema by name.
 * newProxyInstance fills the thread-local object context, and realm$injectObjectContext reads it,
 * so proxyState and columnInfo are set before the constructor or any accessor runs.
 * realmGet$banners and realmSet$banners work on the live native list. The static helpers create
 * rows from JSON or from unmanaged objects, and make detached copies back out, each threading an
 * identity cache so that one source object maps to one row or copy.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.obnetix.app.model.data.banner.Banner;
import com.obnetix.app.model.db.QABannerResult;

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

public class com_obnetix_app_model_db_QABannerResultRealmProxy extends QABannerResult
    implements RealmObjectProxy, com_obnetix_app_model_db_QABannerResultRealmProxyInterface {

    /**
     * Holds the key of the banners column, looked up by name in the QABannerResult object schema.
     * Copies carry the same key so a separate mutable or immutable snapshot can be kept.
     */
    public static final class QABannerResultColumnInfo extends ColumnInfo {
        long bannersColKey;

        public QABannerResultColumnInfo(OsSchemaInfo schemaInfo) {
            // One column is declared here, matching the single addColumnDetails call that follows.
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("QABannerResult");
            this.bannersColKey = addColumnDetails("banners", "banners", objectSchemaInfo);
        }

        public QABannerResultColumnInfo(ColumnInfo src, boolean mutable) {
            // The base copy runs first, then copy(src, this) transfers bannersColKey so both
            // instances point at the same column.
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new QABannerResultColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be QABannerResultColumnInfo; any other ColumnInfo subtype fails
            // the cast with ClassCastException.
            final QABannerResultColumnInfo src = (QABannerResultColumnInfo) rawSrc;
            final QABannerResultColumnInfo dst = (QABannerResultColumnInfo) rawDst;
            dst.bannersColKey = src.bannersColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private QABannerResultColumnInfo columnInfo;
    /**
     * The only place this is assigned is realm$injectObjectContext; the constructor dereferences
     * it, so construction must go through the prepared object context.
     */
    private ProxyState<QABannerResult> proxyState;
    /**
     * Lazily created wrapper around the native list, cached so repeated reads return the same
     * RealmList instance.
     */
    private RealmList<Banner> bannersRealmList;

    public com_obnetix_app_model_db_QABannerResultRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Once the state is set, later calls return early, so the row and Realm this proxy is
        // bound to are never replaced.
        if (this.proxyState != null) {
            return;
        }
        // Reads the realm, row, column info, default-value flag and excluded fields that
        // newProxyInstance placed into the thread-local context just before calling the
        // constructor.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (QABannerResultColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<QABannerResult>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<Banner> realmGet$banners() {
        // Validity is checked before the cache is consulted, so a cached list is never returned
        // from an unusable Realm.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (bannersRealmList != null) {
            return bannersRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.bannersColKey);
            bannersRealmList = new RealmList<Banner>(Banner.class, osList, proxyState.getRealm$realm());
            return bannersRealmList;
        }
    }

    @Override
    public void realmSet$banners(RealmList<Banner> value) {
        // During construction a value is applied only if the context accepts defaults and
        // "banners" is not excluded; newProxyInstance passes false, and
        // createOrUpdateUsingJsonObject excludes "banners" when the JSON has that key.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("banners")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Banner> original = value;
                value = new RealmList<Banner>();
                for (Banner item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.bannersColKey);
        // Example: the stored list has 3 links and value has 3 items, so slot 0, 1 and 2 are
        // overwritten in place; with 2 items instead, the list is emptied and both are appended
        // with addRow.
        if (value != null && value.size() == modelList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are backed by the same row.
            int i = 0;
            for (Banner linkedObject : value) {
                // Each item must pass checkValidObject before it is cast to RealmObjectProxy and
                // its row's object key is read.
                proxyState.checkValidObject(linkedObject);
                modelList.setRow(i++, ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            modelList.removeAll();
            // A null value ends with the native list emptied rather than left with its previous
            // links.
            if (value == null) {
                return;
            }
            for (Banner linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares one persisted property, banners, as a list of links to the Banner class, under
        // the same name that QABannerResultColumnInfo looks up.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "QABannerResult", false, 1, 0);
        builder.addPersistedLinkProperty("", "banners", RealmFieldType.LIST, "Banner");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static QABannerResultColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new QABannerResultColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "QABannerResult";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "QABannerResult";
    }

    @SuppressWarnings("cast")
    public static QABannerResult createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Excluding banners when the JSON carries it stops createObjectInternal from applying a
        // default list that the JSON value would then replace.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("banners")) {
            excludeFields.add("banners");
        }
        QABannerResult obj = realm.createObjectInternal(QABannerResult.class, true, excludeFields);
        final com_obnetix_app_model_db_QABannerResultRealmProxyInterface objProxy = (com_obnetix_app_model_db_QABannerResultRealmProxyInterface) obj;
        if (json.has("banners")) {
            // A JSON null empties the list through realmSet$banners. A missing key leaves the list
            // as created.
            if (json.isNull("banners")) {
                objProxy.realmSet$banners(null);
            } else {
                // The list is cleared before appending so the result holds exactly the array's
                // elements, in array order. Example: two JSON objects produce two Banner rows,
                // each created or updated by the Banner proxy with the same update flag.
                objProxy.realmGet$banners().clear();
                JSONArray array = json.getJSONArray("banners");
                for (int i = 0; i < array.length(); i++) {
                    Banner item = com_obnetix_app_model_data_banner_BannerRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$banners().add(item);
                }
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static QABannerResult createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The object is built unmanaged while streaming and only copied into the Realm at the end,
        // so the Banner items can be attached as plain objects first.
        QABannerResult obj = new QABannerResult();
        final com_obnetix_app_model_db_QABannerResultRealmProxyInterface objProxy = (com_obnetix_app_model_db_QABannerResultRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("banners")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null token must still be consumed with skipValue, or the reader would
                    // stay positioned on it.
                    objProxy.realmSet$banners(null);
                } else {
                    objProxy.realmSet$banners(new RealmList<Banner>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Banner item = com_obnetix_app_model_data_banner_BannerRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$banners().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Keys other than banners are skipped, value and all, so unknown fields do not
                // break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm returns the managed copy; the unmanaged object built above is discarded.
        obj = realm.copyToRealm(obj);
        return obj;
    }

    public static QABannerResult copyOrUpdate(Realm realm, QABannerResultColumnInfo columnInfo, QABannerResult object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed, non-frozen object from a Realm on another thread is rejected. One from a
        // Realm at the same path is returned unchanged, since it already lives here. Frozen
        // objects fall through and are copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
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
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to copies made earlier in this operation, so an object
        // reached twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (QABannerResult) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static QABannerResult copy(Realm realm, QABannerResultColumnInfo columnInfo, QABannerResult newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (QABannerResult) cachedRealmObject;
        } else {
            // The import flags are passed to the builder, which creates the new row.
            OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(QABannerResult.class), flags);

            // Create the underlying object and cache it before setting any object/objectlist references,
            // so that cyclic references resolve to this copy.
            com_obnetix_app_model_db_QABannerResultRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
            // Caching before the list is filled lets a Banner that links back to this object reuse
            // this copy instead of recursing forever.
            cache.put(newObject, realmObjectCopy);

            // A null source list leaves the new row's list untouched. Otherwise the list is
            // cleared and rebuilt item by item, reusing cached copies and sending the rest through
            // the Banner proxy's copyOrUpdate with Banner's column info.
            RealmList<Banner> bannersList = newObject.realmGet$banners();
            if (bannersList != null) {
                RealmList<Banner> bannersRealmList = realmObjectCopy.realmGet$banners();
                bannersRealmList.clear();
                for (int i = 0; i < bannersList.size(); i++) {
                    Banner bannersItem = bannersList.get(i);
                    Banner cachebannersItem = (Banner) cache.get(bannersItem);
                    if (cachebannersItem != null) {
                        bannersRealmList.add(cachebannersItem);
                    } else {
                        bannersRealmList.add(com_obnetix_app_model_data_banner_BannerRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_data_banner_BannerRealmProxy.BannerColumnInfo) realm.getSchema().getColumnInfo(Banner.class), bannersItem, update, cache, flags));
                    }
                }
            }

            return realmObjectCopy;
        }
    }

    /**
     * Returns the row key of the object. A managed object from a Realm at the same path yields its
     * existing key and no new row. Otherwise a new row is created and its key is cached before the
     * banners are walked, so cycles back to this object resolve to that key. Banner items not yet
     * in the cache are inserted recursively, and each is linked by key.
     */
    public static long insert(Realm realm, QABannerResult object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(QABannerResult.class);
        table.getNativePtr();
        QABannerResultColumnInfo columnInfo = (QABannerResultColumnInfo) realm.getSchema().getColumnInfo(QABannerResult.class);
        long key = OsObject.createRow(table);
        cache.put(object, key);

        RealmList<Banner> bannersList = object.realmGet$banners();
        if (bannersList != null) {
            OsList bannersOsList = new OsList(table.getUncheckedRow(key), columnInfo.bannersColKey);
            for (Banner bannersItem : bannersList) {
                Long cacheItemIndexbanners = cache.get(bannersItem);
                if (cacheItemIndexbanners == null) {
                    cacheItemIndexbanners = com_obnetix_app_model_data_banner_BannerRealmProxy.insert(realm, bannersItem, cache);
                }
                bannersOsList.addRow(cacheItemIndexbanners);
            }
        }

        return key;
    }

    /**
     * Batch form of insert, sharing one table and column lookup across all objects. Objects
     * already in the cache are skipped entirely. Managed objects from a Realm at the same path
     * have their existing key recorded, with no new row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(QABannerResult.class);
        table.getNativePtr();
        QABannerResultColumnInfo columnInfo = (QABannerResultColumnInfo) realm.getSchema().getColumnInfo(QABannerResult.class);
        QABannerResult object = null;
        while (objects.hasNext()) {
            object = (QABannerResult) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long key = OsObject.createRow(table);
                cache.put(object, key);

                RealmList<Banner> bannersList = object.realmGet$banners();
                if (bannersList != null) {
                    OsList bannersOsList = new OsList(table.getUncheckedRow(key), columnInfo.bannersColKey);
                    for (Banner bannersItem : bannersList) {
                        Long cacheItemIndexbanners = cache.get(bannersItem);
                        if (cacheItemIndexbanners == null) {
                            cacheItemIndexbanners = com_obnetix_app_model_data_banner_BannerRealmProxy.insert(realm, bannersItem, cache);
                        }
                        bannersOsList.addRow(cacheItemIndexbanners);
                    }
                }

            }
        }
    }

    /**
     * Like insert, but Banner items go through the Banner proxy's insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, QABannerResult object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(QABannerResult.class);
        table.getNativePtr();
        QABannerResultColumnInfo columnInfo = (QABannerResultColumnInfo) realm.getSchema().getColumnInfo(QABannerResult.class);
        long key = OsObject.createRow(table);
        cache.put(object, key);

        // The row was just created, so this list starts with size 0. Example: a 3-item bannersList
        // takes the removeAll path and appends three keys, while an empty bannersList takes the
        // equal-length branch and sets nothing.
        OsList bannersOsList = new OsList(table.getUncheckedRow(key), columnInfo.bannersColKey);
        RealmList<Banner> bannersList = object.realmGet$banners();
        if (bannersList != null && bannersList.size() == bannersOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are backed by the same row.
            Banner bannersItem;
            int objects = bannersList.size();
            for (int i = 0; i < objects; i++) {
                bannersItem = bannersList.get(i);
                Long cacheItemIndexbanners = cache.get(bannersItem);
                if (cacheItemIndexbanners == null) {
                    cacheItemIndexbanners = com_obnetix_app_model_data_banner_BannerRealmProxy.insertOrUpdate(realm, bannersItem, cache);
                }
                bannersOsList.setRow(i, cacheItemIndexbanners);
            }
        } else {
            bannersOsList.removeAll();
            if (bannersList != null) {
                for (Banner bannersItem : bannersList) {
                    Long cacheItemIndexbanners = cache.get(bannersItem);
                    if (cacheItemIndexbanners == null) {
                        cacheItemIndexbanners = com_obnetix_app_model_data_banner_BannerRealmProxy.insertOrUpdate(realm, bannersItem, cache);
                    }
                    bannersOsList.addRow(cacheItemIndexbanners);
                }
            }
        }

        return key;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache skip and same-path shortcut as the batch
     * insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(QABannerResult.class);
        table.getNativePtr();
        QABannerResultColumnInfo columnInfo = (QABannerResultColumnInfo) realm.getSchema().getColumnInfo(QABannerResult.class);
        QABannerResult object = null;
        while (objects.hasNext()) {
            object = (QABannerResult) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long key = OsObject.createRow(table);
                cache.put(object, key);

                OsList bannersOsList = new OsList(table.getUncheckedRow(key), columnInfo.bannersColKey);
                RealmList<Banner> bannersList = object.realmGet$banners();
                if (bannersList != null && bannersList.size() == bannersOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are backed by the same row.
                    Banner bannersItem;
                    int size = bannersList.size();
                    for (int i = 0; i < size; i++) {
                        bannersItem = bannersList.get(i);
                        Long cacheItemIndexbanners = cache.get(bannersItem);
                        if (cacheItemIndexbanners == null) {
                            cacheItemIndexbanners = com_obnetix_app_model_data_banner_BannerRealmProxy.insertOrUpdate(realm, bannersItem, cache);
                        }
                        bannersOsList.setRow(i, cacheItemIndexbanners);
                    }
                } else {
                    bannersOsList.removeAll();
                    if (bannersList != null) {
                        for (Banner bannersItem : bannersList) {
                            Long cacheItemIndexbanners = cache.get(bannersItem);
                            if (cacheItemIndexbanners == null) {
                                cacheItemIndexbanners = com_obnetix_app_model_data_banner_BannerRealmProxy.insertOrUpdate(realm, bannersItem, cache);
                            }
                            bannersOsList.addRow(cacheItemIndexbanners);
                        }
                    }
                }

            }
        }
    }

    /**
     * Returns null past maxDepth or for a null input. Each managed object is recorded in the cache
     * with the shallowest depth at which it was reached.
     */
    public static QABannerResult createDetachedCopy(QABannerResult realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        QABannerResult unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new QABannerResult();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (QABannerResult) cachedObject.object;
            }
            unmanagedObject = (QABannerResult) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // At the depth limit the list is set to null rather than copied. Example: with maxDepth 1,
        // the root at depth 0 gets its Banner items copied at depth 1.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$banners(null);

        } else {
            RealmList<Banner> managedbannersList = realmObject.realmGet$banners();
            RealmList<Banner> unmanagedbannersList = new RealmList<Banner>();
            // The empty list is attached before it is filled, so the detached object holds this
            // same instance as items are added.
            unmanagedObject.realmSet$banners(unmanagedbannersList);
            int nextDepth = currentDepth + 1;
            int size = managedbannersList.size();
            for (int i = 0; i < size; i++) {
                Banner item = com_obnetix_app_model_data_banner_BannerRealmProxy.createDetachedCopy(managedbannersList.get(i), nextDepth, maxDepth, cache);
                unmanagedbannersList.add(item);
            }
        }
        return unmanagedObject;
    }

    /**
     * Sets the context, constructs the proxy and clears the context, so the values apply to this
     * construction only and not to a later one on the same thread.
     */
    public static com_obnetix_app_model_db_QABannerResultRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(QABannerResult.class), false, Collections.<String> emptyList());
        com_obnetix_app_model_db_QABannerResultRealmProxy obj = new com_obnetix_app_model_db_QABannerResultRealmProxy();
        objectContext.clear();
        return obj;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String toString() {
        // RealmObject.isValid is false for deleted objects or closed Realms; then a fixed text is
        // returned instead of touching the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("QABannerResult = proxy[");
        stringBuilder.append("{banners:");
        // Only the list size is printed. Example: two linked banners give "QABannerResult =
        // proxy[{banners:RealmList<Banner>[2]}]".
        stringBuilder.append("RealmList<Banner>[").append(realmGet$banners().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Combines the Realm path, table name and object key with the 17/31 scheme; the key's high
        // and low 32 bits are XORed into one int.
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

        com_obnetix_app_model_db_QABannerResultRealmProxy aQABannerResult = (com_obnetix_app_model_db_QABannerResultRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aQABannerResult.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        // Besides path, table and key, equals also requires the same frozen state and Realm
        // version, so one row seen at two versions is unequal. hashCode leaves these out, which
        // still keeps equal objects hashing alike.
        if (proxyState.getRealm$realm().isFrozen() != aQABannerResult.proxyState.getRealm$realm().isFrozen()) return false;
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(aQABannerResult.proxyState.getRealm$realm().sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aQABannerResult.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aQABannerResult.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
