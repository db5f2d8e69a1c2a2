/*
 * Backs a LiveGroupGiftResult with a stored row whose only column is an ordered list of links to
 * GiftTab rows. Instances come from newProxyInstance, which puts the realm, row and column keys
 * into a thread-local context. realm$injectObjectContext reads that context during construction,
 * and the tabs accessors then work through the resulting proxy state. The static methods bring
 * data into the database from JSON, from unmanaged objects by copying, or by direct row insertion,
 * and they detach managed objects back out up to a depth limit. Each of these recurses into the
 * matching GiftTab proxy methods, and the copy and insert paths share a cache so that an object
 * already handled maps to the row recorded for it.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.obnetix.app.model.db.GiftTab;
import com.obnetix.app.model.db.LiveGroupGiftResult;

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
public class com_obnetix_app_model_db_LiveGroupGiftResultRealmProxy extends LiveGroupGiftResult
    implements RealmObjectProxy, com_obnetix_app_model_db_LiveGroupGiftResultRealmProxyInterface {

    /**
     * Holds the column key of the "tabs" list for one schema, so accessors and insert methods
     * reuse it instead of resolving the column by name each time.
     */
    public static final class LiveGroupGiftResultColumnInfo extends ColumnInfo {
        long tabsColKey;

        public LiveGroupGiftResultColumnInfo(OsSchemaInfo schemaInfo) {
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LiveGroupGiftResult");
            // Looks up the "tabs" column in the "LiveGroupGiftResult" object schema and keeps its
            // key for later row access.
            this.tabsColKey = addColumnDetails("tabs", "tabs", objectSchemaInfo);
        }

        public LiveGroupGiftResultColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // After the base class copies its own state, copies the tabs key so the new instance
            // addresses the same column.
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean immutable) {
            return new LiveGroupGiftResultColumnInfo(this, immutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final LiveGroupGiftResultColumnInfo src = (LiveGroupGiftResultColumnInfo) rawSrc;
            final LiveGroupGiftResultColumnInfo dst = (LiveGroupGiftResultColumnInfo) rawDst;
            // This single key is the whole transfer; any further column key added to this class
            // would need copying here too.
            dst.tabsColKey = src.tabsColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo returns this same instance
     * every time.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set together with proxyState by realm$injectObjectContext and used for every column lookup
     * on this proxy's row.
     */
    private LiveGroupGiftResultColumnInfo columnInfo;
    private ProxyState<LiveGroupGiftResult> proxyState;
    /**
     * Lazily created wrapper around the stored list, kept so that repeated reads of tabs return
     * the same RealmList object.
     */
    private RealmList<GiftTab> tabsRealmList;

    public com_obnetix_app_model_db_LiveGroupGiftResultRealmProxy() {
        // proxyState must already be filled in here by realm$injectObjectContext, which reads the
        // context that newProxyInstance sets just before calling this constructor. Marking
        // construction as finished ends the phase in which realmSet$tabs applies the default-value
        // and excluded-field rules.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returning early keeps a second call from replacing the state of a proxy that is already
        // initialized.
        if (this.proxyState != null) {
            return;
        }

        // The context is thread-local, so it holds the realm and row only when the caller set it
        // on this same thread, as newProxyInstance does.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (LiveGroupGiftResultColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<LiveGroupGiftResult>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<GiftTab> realmGet$tabs() {
        // Fails on a closed or invalid realm before any access to the row.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (tabsRealmList != null) {
            return tabsRealmList;
        } else {
            // The first read wraps the row's native list in a RealmList bound to this realm; later
            // reads return that cached wrapper.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.tabsColKey);
            tabsRealmList = new RealmList<GiftTab>(GiftTab.class, osList, proxyState.getRealm$realm());
            return tabsRealmList;
        }
    }

    @Override
    public void realmSet$tabs(RealmList<GiftTab> value) {
        // While the proxy is being built, a default for tabs is applied only if the context
        // accepts defaults and tabs is not excluded. createOrUpdateUsingJsonObject excludes tabs
        // whenever the JSON supplies its own value.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("tabs")) {
                return;
            }
            // copy unmanaged items into the Realm before linking them
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<GiftTab> original = value;
                value = new RealmList<GiftTab>();
                for (GiftTab item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.tabsColKey);
        // A null value counts as zero items.
        int objects = (value != null) ? value.size() : 0;
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && (objects == modelList.size())) {
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // The item is checked before the cast below, which reads it as a managed proxy to
                // get its object key.
                proxyState.checkValidObject(linkedObject);
                modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            modelList.removeAll();
            // A null value therefore leaves the stored list empty rather than absent.
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares "tabs" as a persisted list of links to the "GiftTab" class, the shape the
        // stored schema is expected to have.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "LiveGroupGiftResult", false, 1, 0);
        builder.addPersistedLinkProperty("", "tabs", RealmFieldType.LIST, "GiftTab");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static LiveGroupGiftResultColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LiveGroupGiftResultColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "LiveGroupGiftResult";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "LiveGroupGiftResult";
    }

    @SuppressWarnings("cast")
    public static LiveGroupGiftResult createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
                                                                    boolean update)
        throws JSONException {
        // Lists the fields that the JSON supplies, so that createObjectInternal does not first
        // fill them with defaults (see realmSet$tabs).
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("tabs")) {
            excludeFields.add("tabs");
        }
        LiveGroupGiftResult obj = realm.createObjectInternal(LiveGroupGiftResult.class, true, excludeFields);

        final com_obnetix_app_model_db_LiveGroupGiftResultRealmProxyInterface objProxy = (com_obnetix_app_model_db_LiveGroupGiftResultRealmProxyInterface) obj;
        // If the "tabs" key is missing, the list stays as created. An explicit null clears it
        // through realmSet$tabs(null). An array replaces the contents, with each element created
        // or updated through the GiftTab proxy using the same update flag.
        if (json.has("tabs")) {
            if (json.isNull("tabs")) {
                objProxy.realmSet$tabs(null);
            } else {
                objProxy.realmGet$tabs().clear();
                JSONArray array = json.getJSONArray("tabs");
                // Example: {"tabs":[{...},{...}]} clears the list and appends two GiftTab objects
                // in array order.
                for (int i = 0; i < array.length(); i++) {
                    GiftTab item = com_obnetix_app_model_db_GiftTabRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$tabs().add(item);
                }
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static LiveGroupGiftResult createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Fields are gathered into an unmanaged object first, and the whole object is copied into
        // the realm once the JSON object has been read.
        LiveGroupGiftResult obj = new LiveGroupGiftResult();
        final com_obnetix_app_model_db_LiveGroupGiftResultRealmProxyInterface objProxy = (com_obnetix_app_model_db_LiveGroupGiftResultRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Keys other than "tabs" are skipped with skipValue, so unknown JSON fields are
            // ignored.
            if (name.equals("tabs")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$tabs(null);
                } else {
                    // A fresh list is set before the array is read, so an empty array yields an
                    // empty, non-null list.
                    objProxy.realmSet$tabs(new RealmList<GiftTab>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        GiftTab item = com_obnetix_app_model_db_GiftTabRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$tabs().add(item);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    public static LiveGroupGiftResult copyOrUpdate(Realm realm, LiveGroupGiftResultColumnInfo columnInfo, LiveGroupGiftResult object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live proxy already in a realm at the same path is returned as it is. One from a realm
        // on another thread is rejected before anything is written. Frozen proxies fall through
        // and get copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already copied in this same operation returns that copy, so shared or cyclic
        // references produce one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LiveGroupGiftResult) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static LiveGroupGiftResult copy(Realm realm, LiveGroupGiftResultColumnInfo columnInfo, LiveGroupGiftResult newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LiveGroupGiftResult) cachedRealmObject;
        }

        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(LiveGroupGiftResult.class), flags);

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        com_obnetix_app_model_db_LiveGroupGiftResultRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        // A null source list leaves the new row's list as created; otherwise the list is cleared
        // and refilled in source order.
        RealmList<GiftTab> tabsList = newObject.realmGet$tabs();
        if (tabsList != null) {
            RealmList<GiftTab> tabsManagedCopy = realmObjectCopy.realmGet$tabs();
            tabsManagedCopy.clear();
            for (int i = 0; i < tabsList.size(); i++) {
                GiftTab tabsItem = tabsList.get(i);
                // Tabs already in the cache are linked to their existing copy, and the others are
                // copied through GiftTab's copyOrUpdate with the same cache.
                GiftTab cachetabs = (GiftTab) cache.get(tabsItem);
                if (cachetabs != null) {
                    tabsManagedCopy.add(cachetabs);
                } else {
                    com_obnetix_app_model_db_GiftTabRealmProxy.GiftTabColumnInfo giftTabColumnInfo = (com_obnetix_app_model_db_GiftTabRealmProxy.GiftTabColumnInfo) realm.getSchema().getColumnInfo(GiftTab.class);
                    tabsManagedCopy.add(com_obnetix_app_model_db_GiftTabRealmProxy.copyOrUpdate(realm, giftTabColumnInfo, tabsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Returns the object key of the row written. An object already managed by a realm at the same
     * path is not inserted again; its existing key is returned instead.
     */
    public static long insert(Realm realm, LiveGroupGiftResult object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(LiveGroupGiftResult.class);
        table.getNativePtr();
        LiveGroupGiftResultColumnInfo columnInfo = (LiveGroupGiftResultColumnInfo) realm.getSchema().getColumnInfo(LiveGroupGiftResult.class);
        long objKey = OsObject.createRow(table);
        // Recording the key before walking the tabs lets a link back to this object resolve from
        // the cache instead of inserting it again.
        cache.put(object, objKey);
        RealmList<GiftTab> tabsList = object.realmGet$tabs();
        if (tabsList != null) {
            OsList tabsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.tabsColKey);
            for (GiftTab tabsItem : tabsList) {
                // Example: a GiftTab listed twice is inserted the first time and linked by its
                // cached key the second time, so the list holds two links to one row.
                Long cacheItemIndextabs = cache.get(tabsItem);
                if (cacheItemIndextabs == null) {
                    cacheItemIndextabs = com_obnetix_app_model_db_GiftTabRealmProxy.insert(realm, tabsItem, cache);
                }
                tabsOsList.addRow(cacheItemIndextabs);
            }
        }
        return objKey;
    }

    /**
     * Works like the single-object insert but looks up the table and column info only once for the
     * whole batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(LiveGroupGiftResult.class);
        table.getNativePtr();
        LiveGroupGiftResultColumnInfo columnInfo = (LiveGroupGiftResultColumnInfo) realm.getSchema().getColumnInfo(LiveGroupGiftResult.class);
        LiveGroupGiftResult object = null;
        while (objects.hasNext()) {
            object = (LiveGroupGiftResult) objects.next();
            // Objects already in the cache are skipped, whether they were inserted earlier in the
            // batch or reached through another object's links.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object in this realm is only recorded with its existing key,
                        // so later links to it resolve without a new row.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                RealmList<GiftTab> tabsList = ((com_obnetix_app_model_db_LiveGroupGiftResultRealmProxyInterface) object).realmGet$tabs();
                if (tabsList != null) {
                    OsList tabsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.tabsColKey);
                    for (GiftTab tabsItem : tabsList) {
                        Long cacheItemIndextabs = cache.get(tabsItem);
                        if (cacheItemIndextabs == null) {
                            cacheItemIndextabs = com_obnetix_app_model_db_GiftTabRealmProxy.insert(realm, tabsItem, cache);
                        }
                        tabsOsList.addRow(cacheItemIndextabs);
                    }
                }
            }
        }
    }

    /**
     * Differs from insert in that tab items go through GiftTab's insertOrUpdate. An unmanaged
     * LiveGroupGiftResult itself still always gets a new row.
     */
    public static long insertOrUpdate(Realm realm, LiveGroupGiftResult object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(LiveGroupGiftResult.class);
        table.getNativePtr();
        LiveGroupGiftResultColumnInfo columnInfo = (LiveGroupGiftResultColumnInfo) realm.getSchema().getColumnInfo(LiveGroupGiftResult.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        OsList tabsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.tabsColKey);
        RealmList<GiftTab> tabsList = object.realmGet$tabs();
        // With equal sizes, links are overwritten index by index; otherwise the list is emptied
        // and rebuilt in source order. A null source leaves the list empty.
        if (tabsList != null && tabsList.size() == tabsOsList.size()) {
            // Replace all items in the list
            int objects = tabsList.size();
            for (int i = 0; i < objects; i++) {
                GiftTab tabsItem = tabsList.get(i);
                Long cacheItemIndextabs = cache.get(tabsItem);
                if (cacheItemIndextabs == null) {
                    cacheItemIndextabs = com_obnetix_app_model_db_GiftTabRealmProxy.insertOrUpdate(realm, tabsItem, cache);
                }
                tabsOsList.setRow(i, cacheItemIndextabs);
            }
        } else {
            // Delete all of the existing elements and add any new elements
            tabsOsList.removeAll();
            if (tabsList != null) {
                for (GiftTab tabsItem : tabsList) {
                    Long cacheItemIndextabs = cache.get(tabsItem);
                    if (cacheItemIndextabs == null) {
                        cacheItemIndextabs = com_obnetix_app_model_db_GiftTabRealmProxy.insertOrUpdate(realm, tabsItem, cache);
                    }
                    tabsOsList.addRow(cacheItemIndextabs);
                }
            }
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate: it skips cached objects, records managed ones by their
     * existing key, and writes the others as new rows.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(LiveGroupGiftResult.class);
        table.getNativePtr();
        LiveGroupGiftResultColumnInfo columnInfo = (LiveGroupGiftResultColumnInfo) realm.getSchema().getColumnInfo(LiveGroupGiftResult.class);
        LiveGroupGiftResult object = null;
        while (objects.hasNext()) {
            object = (LiveGroupGiftResult) objects.next();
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
                OsList tabsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.tabsColKey);
                RealmList<GiftTab> tabsList = ((com_obnetix_app_model_db_LiveGroupGiftResultRealmProxyInterface) object).realmGet$tabs();
                // Follows the same rule as the single-object insertOrUpdate: overwrite by index
                // when sizes match, otherwise clear and append.
                if (tabsList != null && tabsList.size() == tabsOsList.size()) {
                    int objectss = tabsList.size();
                    for (int i = 0; i < objectss; i++) {
                        GiftTab tabsItem = tabsList.get(i);
                        Long cacheItemIndextabs = cache.get(tabsItem);
                        if (cacheItemIndextabs == null) {
                            cacheItemIndextabs = com_obnetix_app_model_db_GiftTabRealmProxy.insertOrUpdate(realm, tabsItem, cache);
                        }
                        tabsOsList.setRow(i, cacheItemIndextabs);
                    }
                } else {
                    tabsOsList.removeAll();
                    if (tabsList != null) {
                        for (GiftTab tabsItem : tabsList) {
                            Long cacheItemIndextabs = cache.get(tabsItem);
                            if (cacheItemIndextabs == null) {
                                cacheItemIndextabs = com_obnetix_app_model_db_GiftTabRealmProxy.insertOrUpdate(realm, tabsItem, cache);
                            }
                            tabsOsList.addRow(cacheItemIndextabs);
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy that follows links down to maxDepth levels. Returns null for a null
     * object or when currentDepth is already past maxDepth.
     */
    public static LiveGroupGiftResult createDetachedCopy(LiveGroupGiftResult realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed object to its unmanaged copy and to the shallowest depth at
        // which that copy was filled.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LiveGroupGiftResult standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new LiveGroupGiftResult();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (LiveGroupGiftResult)cachedObject.object;
            }
            // When the object is reached at a shallower depth than before, its existing copy is
            // refilled so it gets the deeper subtree that this depth allows. Example: with
            // maxDepth 2, a copy first filled at depth 2 had null tabs; reached again at depth 1,
            // its tabs are now copied.
            standaloneObject = (LiveGroupGiftResult) cachedObject.object;
            // Reset unmanged object for reuse.
            cachedObject.minDepth = currentDepth;
        }
        com_obnetix_app_model_db_LiveGroupGiftResultRealmProxyInterface unmanagedObject = (com_obnetix_app_model_db_LiveGroupGiftResultRealmProxyInterface) standaloneObject;
        com_obnetix_app_model_db_LiveGroupGiftResultRealmProxyInterface realmSource = (com_obnetix_app_model_db_LiveGroupGiftResultRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // At the depth limit the tabs link is cut to null instead of copied. Example: maxDepth 0
        // gives a copy with null tabs, while maxDepth 1 copies the tabs, with each GiftTab copied
        // at depth 1.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$tabs(null);
        } else {
            RealmList<GiftTab> managedtabsList = realmSource.realmGet$tabs();
            RealmList<GiftTab> unmanagedtabsList = new RealmList<GiftTab>();
            unmanagedObject.realmSet$tabs(unmanagedtabsList);
            int nextDepth = currentDepth + 1;
            int size = managedtabsList.size();
            for (int i = 0; i < size; i++) {
                GiftTab item = com_obnetix_app_model_db_GiftTabRealmProxy.createDetachedCopy(managedtabsList.get(i), nextDepth, maxDepth, cache);
                unmanagedtabsList.add(item);
            }
        }
        return standaloneObject;
    }

    public static com_obnetix_app_model_db_LiveGroupGiftResultRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Puts the realm, row and column info into this thread's context for
        // realm$injectObjectContext to read, with defaults not accepted and no fields excluded.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(LiveGroupGiftResult.class), false, Collections.<String>emptyList());
        com_obnetix_app_model_db_LiveGroupGiftResultRealmProxy obj = new com_obnetix_app_model_db_LiveGroupGiftResultRealmProxy();
        // Clearing the context right after construction keeps a later, unrelated construction on
        // this thread from picking it up.
        objectContext.clear();
        return obj;
    }

    @Override
    public String toString() {
        // An invalid object prints a fixed message instead of touching its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("LiveGroupGiftResult = proxy[");
        stringBuilder.append("{tabs:");
        // Only the list size is printed, for example "LiveGroupGiftResult =
        // proxy[{tabs:RealmList<GiftTab>[2]}]".
        stringBuilder.append("RealmList<GiftTab>[").append(realmGet$tabs().size()).append("]");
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
        // The hash uses the realm path, table name and object key, a subset of what equals
        // compares, so proxies that are equal always hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XORing its high and low halves; for example, a key
        // of 5 contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only proxies of exactly this class can compare equal.
        if (o == null || getClass() != o.getClass()) return false;

        com_obnetix_app_model_db_LiveGroupGiftResultRealmProxy aLiveGroupGiftResult = (com_obnetix_app_model_db_LiveGroupGiftResultRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aLiveGroupGiftResult.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        // Two proxies for the same row are unequal if one realm is frozen and the other is not, or
        // if they are at different versions.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aLiveGroupGiftResult.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The same path, frozen state, version, table and object key identify the same stored row.
        if (proxyState.getRow$realm().getObjectKey() != aLiveGroupGiftResult.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
