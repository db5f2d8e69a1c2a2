/*
 * Maps the QAPillBannerResult model onto a Realm table whose only column, "banners", is a list of
 * links to Banner rows. Static methods move objects between unmanaged instances, JSON and table
 * rows: copy, copyOrUpdate, createDetachedCopy, the JSON builders, insert and insertOrUpdate. Each
 * hands every Banner element to the matching method of the Banner proxy and passes along one
 * identity cache, so each source object ends up as a single row or copy. Managed instances are
 * made by newProxyInstance, which fills the thread-local object context that
 * realm$injectObjectContext reads into proxyState and columnInfo. realmGet$banners and
 * realmSet$banners then use the column key held there.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.obnetix.app.model.data.banner.Banner;
import com.obnetix.app.model.db.QAPillBannerResult;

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

/**
 * Realm模型实体类的代理类
 */
@SuppressWarnings("all")
public class com_obnetix_app_model_db_QAPillBannerResultRealmProxy extends QAPillBannerResult
    implements RealmObjectProxy, com_obnetix_app_model_db_QAPillBannerResultRealmProxyInterface {

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Holds the banners column key for this proxy's table; taken from the object context in
     * realm$injectObjectContext.
     */
    private QAPillBannerResultColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; afterwards holds the owning Realm, the row, the
     * accept-default-values flag and the excluded field names that realmSet$banners consults.
     */
    private ProxyState<QAPillBannerResult> proxyState;
    /**
     * Wrapper over the row's banners list, built on the first realmGet$banners call and reused
     * afterwards.
     */
    private RealmList<Banner> bannersRealmList;

    /**
     * Dereferences proxyState, so the context must already have been injected by the time this
     * body runs; newProxyInstance arranges that by filling the thread-local context before calling
     * new.
     */
    public com_obnetix_app_model_db_QAPillBannerResultRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Creates a fresh row for newObject and returns its managed proxy. The proxy is put in the
     * cache before any banner is copied, so a Banner graph that leads back to newObject resolves
     * to this same copy instead of recursing. Each banner is reused from the cache when already
     * copied; otherwise it is copied through the Banner proxy's copyOrUpdate with the same update
     * flag, cache and flags.
     */
    public static QAPillBannerResult copy(Realm realm, QAPillBannerResultColumnInfo columnInfo,
            QAPillBannerResult newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        // A source object reached twice in one copy operation yields the proxy created the first
        // time.
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (QAPillBannerResult) realmObjectProxy;
        }

        Table table = realm.getTable(QAPillBannerResult.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        com_obnetix_app_model_db_QAPillBannerResultRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<Banner> bannersList = ((com_obnetix_app_model_db_QAPillBannerResultRealmProxyInterface) newObject).realmGet$banners();
        // A null source list leaves the new row's list as the builder created it. A non-null list
        // is cleared and refilled in the source order.
        if (bannersList != null) {
            RealmList<Banner> bannersRealmList = ((com_obnetix_app_model_db_QAPillBannerResultRealmProxyInterface) realmObjectCopy).realmGet$banners();
            bannersRealmList.clear();
            for (int i = 0; i < bannersList.size(); i++) {
                Banner bannersItem = bannersList.get(i);
                Banner cacheBanner = (Banner) cache.get(bannersItem);
                if (cacheBanner != null) {
                    bannersRealmList.add(cacheBanner);
                } else {
                    bannersRealmList.add(com_obnetix_app_model_data_banner_BannerRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_data_banner_BannerRealmProxy.BannerColumnInfo) realm.getSchema().getColumnInfo(Banner.class), bannersItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Returns the object itself when it is a live, unfrozen proxy already managed by a Realm with
     * the same file path. It throws when that Realm belongs to another thread. Otherwise it
     * returns a cached copy or falls through to copy. Frozen objects always take the copy path,
     * even from the same file.
     */
    public static QAPillBannerResult copyOrUpdate(Realm realm, QAPillBannerResultColumnInfo columnInfo,
        QAPillBannerResult object, boolean update, Map<RealmModel,RealmObjectProxy> cache,
        Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Runs before the path check, so a live object from another thread is rejected
                // even when it lives in the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy realmObjectProxy = cache.get(object);
        if (realmObjectProxy != null) {
            return (QAPillBannerResult) realmObjectProxy;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds an unmanaged copy of a managed object down to maxDepth. Example: at currentDepth 0
     * with maxDepth 1, the banners list is filled with Banner copies made at depth 1; with
     * maxDepth 0, banners is set to null.
     */
    public static QAPillBannerResult createDetachedCopy(QAPillBannerResult realmObject, int currentDepth,
            int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null for a null source or a depth past the limit.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        QAPillBannerResult unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new QAPillBannerResult();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (QAPillBannerResult) cachedObject.object;
            } else {
                unmanagedObject = (QAPillBannerResult) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        com_obnetix_app_model_db_QAPillBannerResultRealmProxyInterface unmanagedCopy = (com_obnetix_app_model_db_QAPillBannerResultRealmProxyInterface) unmanagedObject;
        com_obnetix_app_model_db_QAPillBannerResultRealmProxyInterface realmSource = (com_obnetix_app_model_db_QAPillBannerResultRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of banners
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$banners(null);
        } else {
            RealmList<Banner> managedbannersList = realmSource.realmGet$banners();
            RealmList<Banner> unmanagedbannersList = new RealmList<Banner>();
            unmanagedCopy.realmSet$banners(unmanagedbannersList);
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
     * Reads the thread-local context at most once. A later call returns early, so an existing
     * proxyState and cached list are never replaced.
     */
    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        this.columnInfo = (QAPillBannerResultColumnInfo) objectContext.getColumnInfo();
        this.proxyState = new ProxyState<QAPillBannerResult>(this);
        proxyState.setRealm$realm(objectContext.getRealm());
        proxyState.setRow$realm(objectContext.getRow());
        proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<Banner> realmGet$banners() {
        // Validates the owning Realm on every call, including when the cached list is returned.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (bannersRealmList != null) {
            return bannersRealmList;
        } else {
            // The list is a live view of the row, so changes made through it write to the stored
            // links.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.bannersColKey);
            bannersRealmList = new RealmList<Banner>(Banner.class, osList, proxyState.getRealm$realm());
            return bannersRealmList;
        }
    }

    /**
     * While the object is still being constructed, the value is dropped if default values are not
     * accepted or "banners" is excluded. Otherwise, an unmanaged list is rebuilt so that each
     * unmanaged element is first copied in with copyOrUpdate; null and managed elements are kept
     * as they are. The links are then written to the row.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$banners(RealmList<Banner> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("banners")) {
                return;
            }
            // Only an unmanaged list needs its elements copied, because a managed list already
            // refers to rows.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<Banner> original = value;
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
        // When the sizes match, the links are overwritten position by position. Example: 3 stored
        // links and 3 new ones give three setRow calls. Two new ones instead give removeAll
        // followed by two addRow calls. A null value clears the stored list and leaves it empty.
        if ((value != null) && (value.size() == modelList.size())) {
            int i = 0;
            for (Banner linkedObject : value) {
                // Each element is checked before its object key is read and stored in the list.
                proxyState.checkValidObject(linkedObject);
                modelList.setRow(i++, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            modelList.removeAll();
            if (value == null) return;
            for (Banner linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @SuppressWarnings("cast")
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the banners column key from the given schema, so the result belongs to that Realm
     * file.
     */
    public static QAPillBannerResultColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new QAPillBannerResultColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "QAPillBannerResult";
    }

    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the "QAPillBannerResult" class with one persisted property and no computed
        // ones, matching the single link list added next.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "QAPillBannerResult", false, 1, 0);
        builder.addPersistedLinkProperty(NO_ALIAS, "banners", RealmFieldType.LIST, "Banner");
        return builder.build();
    }

    /**
     * Creates a managed object and applies the "banners" key from the JSON. A missing key leaves
     * the list as created. A JSON null empties it. An array replaces its contents with Banner
     * objects built or updated from each element, using the same update flag.
     */
    public static QAPillBannerResult createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        // When JSON supplies banners, the field is excluded from default values at creation, so
        // the JSON value is what ends up stored.
        if (json.has("banners")) {
            excludeFields.add("banners");
        }
        QAPillBannerResult obj = realm.createObjectInternal(QAPillBannerResult.class, true, excludeFields);
        com_obnetix_app_model_db_QAPillBannerResultRealmProxyInterface objProxy = (com_obnetix_app_model_db_QAPillBannerResultRealmProxyInterface) obj;
        if (json.has("banners")) {
            if (json.isNull("banners")) {
                objProxy.realmSet$banners(null);
            } else {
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

    @SuppressWarnings("cast")
    @TargetApi(11)
    public static QAPillBannerResult createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Builds an unmanaged object while streaming, skipping every key except "banners", and
        // copies the whole graph into the Realm only after the closing brace.
        QAPillBannerResult obj = new QAPillBannerResult();
        com_obnetix_app_model_db_QAPillBannerResultRealmProxyInterface objProxy = (com_obnetix_app_model_db_QAPillBannerResultRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("banners")) {
                // A JSON null is consumed with skipValue so the reader stays positioned on the
                // next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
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
                reader.skipValue();
            }
        }
        reader.endObject();
        // Returns the managed copy; the unmanaged object built above is not itself added to the
        // Realm.
        return realm.copyToRealm(obj);
    }

    /**
     * Writes the object straight into the table without creating proxies and returns its object
     * key. A live, unfrozen object already in a Realm with the same path just returns its existing
     * key. The new key is cached before the banners are linked, so cycles reuse it. Each Banner is
     * taken from the cache or inserted.
     */
    public static long insert(Realm realm, QAPillBannerResult object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(QAPillBannerResult.class);
        table.getNativePtr();
        QAPillBannerResultColumnInfo columnInfo = (QAPillBannerResultColumnInfo) realm.getSchema().getColumnInfo(QAPillBannerResult.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);

        RealmList<Banner> bannersList = ((com_obnetix_app_model_db_QAPillBannerResultRealmProxyInterface) object).realmGet$banners();
        // A null list leaves the new row's banners list empty; elements are appended in source
        // order.
        if (bannersList != null) {
            OsList bannersOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.bannersColKey);
            for (Banner bannersItem : bannersList) {
                Long cacheItemIndexbanners = cache.get(bannersItem);
                if (cacheItemIndexbanners == null) {
                    cacheItemIndexbanners = com_obnetix_app_model_data_banner_BannerRealmProxy.insert(realm, bannersItem, cache);
                }
                bannersOsList.addRow(cacheItemIndexbanners);
            }
        }

        return objKey;
    }

    /**
     * Bulk form of insert sharing one cache across the iterator. Objects already in the cache are
     * skipped, so an object appearing twice gets one row. Live objects from the same file only
     * have their existing key recorded.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(QAPillBannerResult.class);
        table.getNativePtr();
        QAPillBannerResultColumnInfo columnInfo = (QAPillBannerResultColumnInfo) realm.getSchema().getColumnInfo(QAPillBannerResult.class);
        QAPillBannerResult object = null;
        while (objects.hasNext()) {
            object = (QAPillBannerResult) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);

            RealmList<Banner> bannersList = ((com_obnetix_app_model_db_QAPillBannerResultRealmProxyInterface) object).realmGet$banners();
            if (bannersList != null) {
                OsList bannersOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.bannersColKey);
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

    /**
     * Like insert, except that Banner elements go through insertOrUpdate. Stored links are
     * overwritten in place when the sizes match; otherwise they are cleared and appended.
     */
    public static long insertOrUpdate(Realm realm, QAPillBannerResult object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(QAPillBannerResult.class);
        table.getNativePtr();
        QAPillBannerResultColumnInfo columnInfo = (QAPillBannerResultColumnInfo) realm.getSchema().getColumnInfo(QAPillBannerResult.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);

        // The list wrapper is created before the null check so that removeAll can run even when
        // the source list is null.
        OsList bannersOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.bannersColKey);
        RealmList<Banner> bannersList = ((com_obnetix_app_model_db_QAPillBannerResultRealmProxyInterface) object).realmGet$banners();
        if (bannersList != null && bannersList.size() == bannersOsList.size()) {
            int objects = bannersList.size();
            for (int i = 0; i < objects; i++) {
                Banner bannersItem = bannersList.get(i);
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

        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate with the same cache-based skipping of duplicates and same-file
     * objects as the bulk insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(QAPillBannerResult.class);
        table.getNativePtr();
        QAPillBannerResultColumnInfo columnInfo = (QAPillBannerResultColumnInfo) realm.getSchema().getColumnInfo(QAPillBannerResult.class);
        QAPillBannerResult object = null;
        while (objects.hasNext()) {
            object = (QAPillBannerResult) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);

            OsList bannersOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.bannersColKey);
            RealmList<Banner> bannersList = ((com_obnetix_app_model_db_QAPillBannerResultRealmProxyInterface) object).realmGet$banners();
            // Same in-place or clear-and-append choice as the single-object insertOrUpdate, made
            // for each row.
            if (bannersList != null && bannersList.size() == bannersOsList.size()) {
                int objectsSize = bannersList.size();
                for (int i = 0; i < objectsSize; i++) {
                    Banner bannersItem = bannersList.get(i);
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

    /**
     * Loads the Realm, the row, this class's column info, no default values and no excluded fields
     * into the thread-local context for the constructor to consume. It clears the context
     * afterwards so a later construction cannot pick up this row.
     */
    public static com_obnetix_app_model_db_QAPillBannerResultRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(QAPillBannerResult.class), false, Collections.<String>emptyList());
        com_obnetix_app_model_db_QAPillBannerResultRealmProxy obj = new com_obnetix_app_model_db_QAPillBannerResultRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Two proxies are equal only when they come from the same file path, have the same frozen
     * state and the same Realm version, and point at the same table and object key. The same row
     * seen through two frozen Realms at different versions is therefore not equal.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_obnetix_app_model_db_QAPillBannerResultRealmProxy aQAPillBannerResult = (com_obnetix_app_model_db_QAPillBannerResultRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aQAPillBannerResult.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Version comparison keeps snapshots of different versions apart even when path, table and
        // key match.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aQAPillBannerResult.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aQAPillBannerResult.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Combines path, table name and object key with the usual 31 multiplier. The version is left
     * out, which still keeps equal objects at equal hashes. The key is folded to 32 bits, so for
     * example objKey 5 contributes 5.
     */
    @Override
    @SuppressWarnings("cast")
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
     * An invalid object prints "Invalid object"; otherwise only the size of the banners list is
     * shown. Example: with two banners the result is "QAPillBannerResult =
     * proxy[{banners:RealmList<Banner>[2]}]".
     */
    @Override
    @SuppressWarnings("cast")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("QAPillBannerResult = proxy[");
        {
            stringBuilder.append("{banners:");
            stringBuilder.append("RealmList<Banner>[").append(realmGet$banners().size()).append("]");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Caches the column key of "banners" for one schema so accessors can use the key instead of
     * looking the column up by name.
     */
    public static final class QAPillBannerResultColumnInfo extends ColumnInfo {
        long bannersColKey;

        public QAPillBannerResultColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the single column registered below.
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("QAPillBannerResult");
            this.bannersColKey = addColumnDetails("banners", "banners", objectSchemaInfo);
        }

        /**
         * Copies the column key from src; the mutable flag goes to the base class.
         */
        public QAPillBannerResultColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new QAPillBannerResultColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be QAPillBannerResultColumnInfo, or the casts throw
         * ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final QAPillBannerResultColumnInfo src = (QAPillBannerResultColumnInfo) rawSrc;
            final QAPillBannerResultColumnInfo dst = (QAPillBannerResultColumnInfo) rawDst;
            dst.bannersColKey = src.bannersColKey;
        }
    }

    public static final class ClassNameHelper {
        /**
         * Matches the class name registered in the schema and returned by getSimpleClassName.
         */
        public static final String INTERNAL_CLASS_NAME = "QAPillBannerResult";
    }
}
