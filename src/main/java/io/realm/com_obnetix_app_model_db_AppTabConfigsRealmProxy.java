/*
 * Maps the AppTabConfigs model onto a Realm table that has three object links: home and liveShow
 * point to FixBannerModeConfig rows, and entertainment points to an EntertainmentTabConfig row. A
 * managed instance reads and writes those links straight through its Row, using column keys
 * resolved once into AppTabConfigsColumnInfo. Static helpers move whole object graphs: the JSON
 * builders and copy/copyOrUpdate create managed objects, insert and insertOrUpdate write rows
 * without returning proxies, and createDetachedCopy goes the other way, producing unmanaged
 * objects. The copy, insert and detach walks pass an identity cache through the linked classes'
 * own helpers, so a shared reference maps to a single row or copy. newProxyInstance builds a proxy
 * by staging a thread-local context that realm$injectObjectContext reads before the constructor
 * marks construction finished.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.obnetix.app.model.db.AppTabConfigs;
import com.obnetix.app.model.db.EntertainmentTabConfig;
import com.obnetix.app.model.db.FixBannerModeConfig;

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

/**
 * Extends the model class, so code holding an AppTabConfigs reference gets managed behaviour: each
 * realmGet$/realmSet$ override here reads or writes the backing Row through proxyState.
 */
@SuppressWarnings("all")
public class com_obnetix_app_model_db_AppTabConfigsRealmProxy extends AppTabConfigs
    implements RealmObjectProxy, com_obnetix_app_model_db_AppTabConfigsRealmProxyInterface {

    /**
     * Holds the column keys for the three link columns. The keys are looked up from the schema
     * once, then reused by every getter, setter and insert path, so a row access needs no name
     * lookup.
     */
    public static final class AppTabConfigsColumnInfo extends ColumnInfo {
        long homeColKey;
        long liveShowColKey;
        long entertainmentColKey;

        public AppTabConfigsColumnInfo(OsSchemaInfo schemaInfo) {
            // The 3 matches the three columns registered below. Adding a link field means changing
            // this number and adding a key field, a copy line and a schema property, all together.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AppTabConfigs");
            // addColumnDetails resolves the column by its Java name and its internal name, which
            // are the same here, and returns the key kept for later row access.
            this.homeColKey = addColumnDetails("home", "home", objectSchemaInfo);
            this.liveShowColKey = addColumnDetails("liveShow", "liveShow", objectSchemaInfo);
            this.entertainmentColKey = addColumnDetails("entertainment", "entertainment", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean). The mutable flag goes to the base class, and the
         * three keys are filled by copy(src, this).
         */
        public AppTabConfigsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new AppTabConfigsColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AppTabConfigsColumnInfo src = (AppTabConfigsColumnInfo) rawSrc;
            final AppTabConfigsColumnInfo dst = (AppTabConfigsColumnInfo) rawDst;
            dst.homeColKey = src.homeColKey;
            dst.liveShowColKey = src.liveShowColKey;
            dst.entertainmentColKey = src.entertainmentColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and handed out by getExpectedObjectSchemaInfo, so
     * every caller shares the same schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both stay null until realm$injectObjectContext runs. Every getter and setter dereferences
     * them, so a proxy works only after that injection.
     */
    private AppTabConfigsColumnInfo columnInfo;
    private ProxyState<AppTabConfigs> proxyState;

    /**
     * proxyState must already be set from the thread's object context by
     * realm$injectObjectContext. Setters called before this point take their under-construction
     * branch; marking construction finished switches every later setter call to the managed
     * branch.
     */
    public com_obnetix_app_model_db_AppTabConfigsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early on a repeat call, so an existing proxyState is never replaced.
        if (this.proxyState != null) {
            return;
        }
        // Reads the context that newProxyInstance staged on this thread just before calling the
        // constructor. The realm, row, column keys and default-value rules all come from it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AppTabConfigsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<AppTabConfigs>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public FixBannerModeConfig realmGet$home() {
        // Fails before touching the row if the Realm instance is no longer valid for use.
        proxyState.getRealm$realm().checkIfValid();
        // A null link yields null. Otherwise the linked FixBannerModeConfig is fetched by its
        // object key, with defaults refused and no fields excluded.
        if (proxyState.getRow$realm().isNullLink(columnInfo.homeColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(FixBannerModeConfig.class, proxyState.getRow$realm().getLink(columnInfo.homeColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$home(FixBannerModeConfig value) {
        // The cast to Realm is needed only for the copyToRealm call in the under-construction
        // branch.
        Realm realm = (Realm) proxyState.getRealm$realm();
        // Two paths. While the proxy is still being constructed, the call counts as applying a
        // default value and is filtered by the context's rules. Afterwards it is an ordinary write
        // to the managed row.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The JSON builder lists the keys it is about to set in excludeFields, so their
            // defaults are skipped here instead of being written and then overwritten.
            if (proxyState.getExcludeFields$realm().contains("home")) {
                return;
            }
            // An unmanaged default is copied into this Realm first, because a link can only hold
            // the object key of an existing row.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            // The link is written using this row's own key together with the target's key, which
            // is read from the target's proxy state.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.homeColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.homeColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            // Outside construction the write goes straight to the row. Unlike the construction
            // branch, an unmanaged value is not copied in here; it reaches checkValidObject as it
            // is.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                // Passing null clears the stored link.
                proxyState.getRow$realm().nullifyLink(columnInfo.homeColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.homeColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Same pattern as realmGet$home but on liveShowColKey. home and liveShow share
     * FixBannerModeConfig as their target class yet are separate columns, so one object can be
     * linked from both.
     */
    @SuppressWarnings("cast")
    @Override
    public FixBannerModeConfig realmGet$liveShow() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.liveShowColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(FixBannerModeConfig.class, proxyState.getRow$realm().getLink(columnInfo.liveShowColKey), false, Collections.<String>emptyList());
    }

    /**
     * Mirrors realmSet$home with the "liveShow" column and exclusion name. excludeFields is
     * matched by exact text, so this literal must stay equal to the schema property name.
     */
    @Override
    public void realmSet$liveShow(FixBannerModeConfig value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("liveShow")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.liveShowColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.liveShowColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.liveShowColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.liveShowColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Same null-or-fetch pattern as the other getters, but it resolves an EntertainmentTabConfig
     * through entertainmentColKey.
     */
    @SuppressWarnings("cast")
    @Override
    public EntertainmentTabConfig realmGet$entertainment() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.entertainmentColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(EntertainmentTabConfig.class, proxyState.getRow$realm().getLink(columnInfo.entertainmentColKey), false, Collections.<String>emptyList());
    }

    /**
     * Mirrors realmSet$home for the EntertainmentTabConfig link. The "entertainment" literal must
     * match both the schema property and the key the JSON builder adds to excludeFields.
     */
    @Override
    public void realmSet$entertainment(EntertainmentTabConfig value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("entertainment")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.entertainmentColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.entertainmentColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.entertainmentColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.entertainmentColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Describes the table as this class expects to find it: three persisted properties of type
     * OBJECT, each naming its target class by internal name. Two of them, home and liveShow,
     * target the same class.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "AppTabConfigs", false, 3, 0);
        builder.addPersistedLinkProperty(NO_ALIAS, "home", RealmFieldType.OBJECT, "FixBannerModeConfig");
        builder.addPersistedLinkProperty(NO_ALIAS, "liveShow", RealmFieldType.OBJECT, "FixBannerModeConfig");
        builder.addPersistedLinkProperty(NO_ALIAS, "entertainment", RealmFieldType.OBJECT, "EntertainmentTabConfig");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh column info from the schema of the opened file, so the keys reflect that file
     * rather than expectedObjectSchemaInfo.
     */
    public static AppTabConfigsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AppTabConfigsColumnInfo(schemaInfo);
    }

    /**
     * Returns the internal table name. It must equal the name given to the schema builder and the
     * name AppTabConfigsColumnInfo looks up.
     */
    public static String getSimpleClassName() {
        return "AppTabConfigs";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "AppTabConfigs";
    }

    /**
     * Creates a new managed AppTabConfigs from a JSONObject and builds each nested link through
     * the target class's own JSON helper, passing update down to it. A key absent from the JSON
     * leaves the link at its default. A key holding JSON null clears the link. Any other value
     * must be a JSON object, or getJSONObject throws JSONException. Example:
     * {"home":null,"liveShow":{...}} excludes home and liveShow from defaults, clears home, builds
     * liveShow from the nested object, and leaves entertainment to its default.
     */
    @SuppressWarnings("cast")
    public static AppTabConfigs createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Link fields present in the JSON are set below, so they are excluded from default values
        final List<String> excludeFields = new ArrayList<String>(3);
        if (json.has("home")) {
            excludeFields.add("home");
        }
        if (json.has("liveShow")) {
            excludeFields.add("liveShow");
        }
        if (json.has("entertainment")) {
            excludeFields.add("entertainment");
        }
        // The object is created only after excludeFields is complete, so defaults are skipped for
        // exactly the keys the JSON carries.
        AppTabConfigs obj = realm.createObjectInternal(AppTabConfigs.class, true, excludeFields);

        if (json.has("home")) {
            if (json.isNull("home")) {
                // Each nested object is fully built by its own helper before being passed to the
                // setter, so the setter receives a ready value.
                obj.realmSet$home(null);
            } else {
                FixBannerModeConfig homeObj = com_obnetix_app_model_db_FixBannerModeConfigRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("home"), update);
                obj.realmSet$home(homeObj);
            }
        }
        if (json.has("liveShow")) {
            if (json.isNull("liveShow")) {
                obj.realmSet$liveShow(null);
            } else {
                FixBannerModeConfig liveShowObj = com_obnetix_app_model_db_FixBannerModeConfigRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("liveShow"), update);
                obj.realmSet$liveShow(liveShowObj);
            }
        }
        if (json.has("entertainment")) {
            if (json.isNull("entertainment")) {
                obj.realmSet$entertainment(null);
            } else {
                EntertainmentTabConfig entertainmentObj = com_obnetix_app_model_db_EntertainmentTabConfigRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("entertainment"), update);
                obj.realmSet$entertainment(entertainmentObj);
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(11)
    public static AppTabConfigs createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final AppTabConfigs obj = new AppTabConfigs();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("home")) {
                // peek does not consume the null token, so skipValue is needed to move past it
                // before the next name is read.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$home(null);
                } else {
                    FixBannerModeConfig homeObj = com_obnetix_app_model_db_FixBannerModeConfigRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$home(homeObj);
                }
            } else if (name.equals("liveShow")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$liveShow(null);
                } else {
                    FixBannerModeConfig liveShowObj = com_obnetix_app_model_db_FixBannerModeConfigRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$liveShow(liveShowObj);
                }
            } else if (name.equals("entertainment")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$entertainment(null);
                } else {
                    EntertainmentTabConfig entertainmentObj = com_obnetix_app_model_db_EntertainmentTabConfigRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$entertainment(entertainmentObj);
                }
            } else {
                // A value under an unknown key is skipped whole, nested objects and arrays
                // included, so the loop stays aligned on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a proxy. It stages the realm, row and column info in the thread's
     * object context, constructs the proxy, then clears the context. Defaults are refused and no
     * fields are excluded, so any setter that runs during construction returns early and the
     * stored links are left untouched.
     */
    @SuppressWarnings("cast")
    public static com_obnetix_app_model_db_AppTabConfigsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(AppTabConfigs.class), false, Collections.<String> emptyList());
        com_obnetix_app_model_db_AppTabConfigsRealmProxy obj = new com_obnetix_app_model_db_AppTabConfigsRealmProxy();
        // Clearing right after construction stops the staged row from being picked up by the next
        // proxy built on this thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed AppTabConfigs for object in realm. A live proxy already in a Realm with
     * the same path is returned as is, and a proxy from another thread's Realm is rejected.
     * Anything else is copied: frozen objects, proxies from other files, proxies without a Realm,
     * and plain objects.
     */
    public static AppTabConfigs copyOrUpdate(Realm realm, AppTabConfigsColumnInfo columnInfo, AppTabConfigs object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final io.realm.internal.RealmObjectProxy proxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // The thread check runs before the path check, so an object of the same file
                // opened on another thread throws instead of being returned.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already copied earlier in the same operation gets its existing copy back, so
        // repeated references end up on one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AppTabConfigs) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row for newObject, wraps it with newProxyInstance, then sets the three links,
     * recursing into the linked classes' copyOrUpdate with the same cache and flags.
     */
    public static AppTabConfigs copy(Realm realm, AppTabConfigsColumnInfo columnInfo, AppTabConfigs newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AppTabConfigs) cachedRealmObject;
        }

        // The builder is given no field values, because AppTabConfigs has only link fields and
        // those are set afterwards through the proxy.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(AppTabConfigs.class), flags);

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        com_obnetix_app_model_db_AppTabConfigsRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        FixBannerModeConfig realmSourceHome = newObject.realmGet$home();
        if (realmSourceHome == null) {
            realmObjectCopy.realmSet$home(null);
        } else {
            // A hit means this FixBannerModeConfig was already copied in this operation. For
            // example, when home and liveShow refer to the same object, the second link reuses the
            // first copy instead of creating another row.
            FixBannerModeConfig cacheHome = (FixBannerModeConfig) cache.get(realmSourceHome);
            if (cacheHome != null) {
                realmObjectCopy.realmSet$home(cacheHome);
            } else {
                realmObjectCopy.realmSet$home(com_obnetix_app_model_db_FixBannerModeConfigRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_FixBannerModeConfigRealmProxy.FixBannerModeConfigColumnInfo) realm.getSchema().getColumnInfo(FixBannerModeConfig.class), realmSourceHome, update, cache, flags));
            }
        }

        FixBannerModeConfig realmSourceLiveShow = newObject.realmGet$liveShow();
        if (realmSourceLiveShow == null) {
            realmObjectCopy.realmSet$liveShow(null);
        } else {
            FixBannerModeConfig cacheLiveShow = (FixBannerModeConfig) cache.get(realmSourceLiveShow);
            if (cacheLiveShow != null) {
                realmObjectCopy.realmSet$liveShow(cacheLiveShow);
            } else {
                realmObjectCopy.realmSet$liveShow(com_obnetix_app_model_db_FixBannerModeConfigRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_FixBannerModeConfigRealmProxy.FixBannerModeConfigColumnInfo) realm.getSchema().getColumnInfo(FixBannerModeConfig.class), realmSourceLiveShow, update, cache, flags));
            }
        }

        EntertainmentTabConfig realmSourceEntertainment = newObject.realmGet$entertainment();
        if (realmSourceEntertainment == null) {
            realmObjectCopy.realmSet$entertainment(null);
        } else {
            EntertainmentTabConfig cacheEntertainment = (EntertainmentTabConfig) cache.get(realmSourceEntertainment);
            if (cacheEntertainment != null) {
                realmObjectCopy.realmSet$entertainment(cacheEntertainment);
            } else {
                realmObjectCopy.realmSet$entertainment(com_obnetix_app_model_db_EntertainmentTabConfigRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_EntertainmentTabConfigRealmProxy.EntertainmentTabConfigColumnInfo) realm.getSchema().getColumnInfo(EntertainmentTabConfig.class), realmSourceEntertainment, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes object as a new row without building a proxy and returns its object key. A live
     * managed object of this same file is not written again; its existing key is returned. Null
     * links are skipped, which leaves the new row's link columns as createRow created them.
     */
    public static long insert(Realm realm, AppTabConfigs object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        long tableNativePtr = realm.getTable(AppTabConfigs.class).getNativePtr();
        AppTabConfigsColumnInfo columnInfo = (AppTabConfigsColumnInfo) realm.getSchema().getColumnInfo(AppTabConfigs.class);
        long objKey = OsObject.createRow(realm.getTable(AppTabConfigs.class));
        // Caching the key before the links are written lets a nested insert that reaches this
        // object again reuse objKey instead of creating a second row.
        cache.put(object, objKey);

        FixBannerModeConfig homeObj = object.realmGet$home();
        if (homeObj != null) {
            // The cache maps each object already written to its key, so an object linked from two
            // columns is written once and both links get the same key.
            Long cacheHome = cache.get(homeObj);
            if (cacheHome == null) {
                cacheHome = com_obnetix_app_model_db_FixBannerModeConfigRealmProxy.insert(realm, homeObj, cache);
            }
            // The native call uses the table pointer and column info fetched once above and sets
            // the link by raw keys, without going through a proxy.
            Table.nativeSetLink(tableNativePtr, columnInfo.homeColKey, objKey, cacheHome, false);
        }

        FixBannerModeConfig liveShowObj = object.realmGet$liveShow();
        if (liveShowObj != null) {
            Long cacheLiveShow = cache.get(liveShowObj);
            if (cacheLiveShow == null) {
                cacheLiveShow = com_obnetix_app_model_db_FixBannerModeConfigRealmProxy.insert(realm, liveShowObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.liveShowColKey, objKey, cacheLiveShow, false);
        }

        EntertainmentTabConfig entertainmentObj = object.realmGet$entertainment();
        if (entertainmentObj != null) {
            Long cacheEntertainment = cache.get(entertainmentObj);
            if (cacheEntertainment == null) {
                cacheEntertainment = com_obnetix_app_model_db_EntertainmentTabConfigRealmProxy.insert(realm, entertainmentObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.entertainmentColKey, objKey, cacheEntertainment, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insert: the table pointer and column info are fetched once for all elements.
     * Each element must be an AppTabConfigs, or the cast throws ClassCastException. Nothing is
     * returned; the new keys are left in cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        long tableNativePtr = realm.getTable(AppTabConfigs.class).getNativePtr();
        AppTabConfigsColumnInfo columnInfo = (AppTabConfigsColumnInfo) realm.getSchema().getColumnInfo(AppTabConfigs.class);
        AppTabConfigs object = null;
        while (objects.hasNext()) {
            object = (AppTabConfigs) objects.next();
            // Skipping cached objects means an element repeated in the iterator, or already
            // written earlier as a link target, is written only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && !RealmObject.isFrozen(object)
                        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of this same file is recorded with its existing key and no
                    // new row is made.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long objKey = OsObject.createRow(realm.getTable(AppTabConfigs.class));
                cache.put(object, objKey);

                FixBannerModeConfig homeObj = object.realmGet$home();
                if (homeObj != null) {
                    Long cacheHome = cache.get(homeObj);
                    if (cacheHome == null) {
                        cacheHome = com_obnetix_app_model_db_FixBannerModeConfigRealmProxy.insert(realm, homeObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.homeColKey, objKey, cacheHome, false);
                }

                FixBannerModeConfig liveShowObj = object.realmGet$liveShow();
                if (liveShowObj != null) {
                    Long cacheLiveShow = cache.get(liveShowObj);
                    if (cacheLiveShow == null) {
                        cacheLiveShow = com_obnetix_app_model_db_FixBannerModeConfigRealmProxy.insert(realm, liveShowObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.liveShowColKey, objKey, cacheLiveShow, false);
                }

                EntertainmentTabConfig entertainmentObj = object.realmGet$entertainment();
                if (entertainmentObj != null) {
                    Long cacheEntertainment = cache.get(entertainmentObj);
                    if (cacheEntertainment == null) {
                        cacheEntertainment = com_obnetix_app_model_db_EntertainmentTabConfigRealmProxy.insert(realm, entertainmentObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.entertainmentColKey, objKey, cacheEntertainment, false);
                }
            }
        }
    }

    /**
     * Like the single-object insert, but linked objects go through the targets' insertOrUpdate,
     * and a null link is written as a cleared link instead of being skipped.
     */
    public static long insertOrUpdate(Realm realm, AppTabConfigs object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        long tableNativePtr = realm.getTable(AppTabConfigs.class).getNativePtr();
        AppTabConfigsColumnInfo columnInfo = (AppTabConfigsColumnInfo) realm.getSchema().getColumnInfo(AppTabConfigs.class);
        long objKey = OsObject.createRow(realm.getTable(AppTabConfigs.class));
        cache.put(object, objKey);

        FixBannerModeConfig homeObj = object.realmGet$home();
        if (homeObj != null) {
            Long cacheHome = cache.get(homeObj);
            if (cacheHome == null) {
                cacheHome = com_obnetix_app_model_db_FixBannerModeConfigRealmProxy.insertOrUpdate(realm, homeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.homeColKey, objKey, cacheHome, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.homeColKey, objKey);
        }

        FixBannerModeConfig liveShowObj = object.realmGet$liveShow();
        if (liveShowObj != null) {
            Long cacheLiveShow = cache.get(liveShowObj);
            if (cacheLiveShow == null) {
                cacheLiveShow = com_obnetix_app_model_db_FixBannerModeConfigRealmProxy.insertOrUpdate(realm, liveShowObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.liveShowColKey, objKey, cacheLiveShow, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.liveShowColKey, objKey);
        }

        EntertainmentTabConfig entertainmentObj = object.realmGet$entertainment();
        if (entertainmentObj != null) {
            Long cacheEntertainment = cache.get(entertainmentObj);
            if (cacheEntertainment == null) {
                cacheEntertainment = com_obnetix_app_model_db_EntertainmentTabConfigRealmProxy.insertOrUpdate(realm, entertainmentObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.entertainmentColKey, objKey, cacheEntertainment, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.entertainmentColKey, objKey);
        }
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate. It follows the same skip rules as the bulk insert, and every
     * new row has each link either set or cleared.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        long tableNativePtr = realm.getTable(AppTabConfigs.class).getNativePtr();
        AppTabConfigsColumnInfo columnInfo = (AppTabConfigsColumnInfo) realm.getSchema().getColumnInfo(AppTabConfigs.class);
        AppTabConfigs object = null;
        while (objects.hasNext()) {
            object = (AppTabConfigs) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && !RealmObject.isFrozen(object)
                        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long objKey = OsObject.createRow(realm.getTable(AppTabConfigs.class));
                cache.put(object, objKey);

                FixBannerModeConfig homeObj = object.realmGet$home();
                if (homeObj != null) {
                    Long cacheHome = cache.get(homeObj);
                    if (cacheHome == null) {
                        cacheHome = com_obnetix_app_model_db_FixBannerModeConfigRealmProxy.insertOrUpdate(realm, homeObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.homeColKey, objKey, cacheHome, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.homeColKey, objKey);
                }

                FixBannerModeConfig liveShowObj = object.realmGet$liveShow();
                if (liveShowObj != null) {
                    Long cacheLiveShow = cache.get(liveShowObj);
                    if (cacheLiveShow == null) {
                        cacheLiveShow = com_obnetix_app_model_db_FixBannerModeConfigRealmProxy.insertOrUpdate(realm, liveShowObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.liveShowColKey, objKey, cacheLiveShow, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.liveShowColKey, objKey);
                }

                EntertainmentTabConfig entertainmentObj = object.realmGet$entertainment();
                if (entertainmentObj != null) {
                    Long cacheEntertainment = cache.get(entertainmentObj);
                    if (cacheEntertainment == null) {
                        cacheEntertainment = com_obnetix_app_model_db_EntertainmentTabConfigRealmProxy.insertOrUpdate(realm, entertainmentObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.entertainmentColKey, objKey, cacheEntertainment, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.entertainmentColKey, objKey);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of realmObject down to maxDepth. The cache is shared with the
     * linked classes, so each source object maps to one unmanaged copy. Returns null for a null
     * object or once currentDepth passes maxDepth. Example: with currentDepth 0 and maxDepth 0,
     * the copy is made, but each link call gets depth 1, which exceeds 0, so all three links come
     * back null.
     */
    public static AppTabConfigs createDetachedCopy(AppTabConfigs realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AppTabConfigs unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new AppTabConfigs();
            // Caching before the links are copied lets a path that leads back to this object
            // resolve to the same unmanaged instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (AppTabConfigs)cachedObject.object;
            }
            unmanagedObject = (AppTabConfigs) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Copy object graph
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // All three links share nextDepth, so maxDepth limits each branch on its own.
        final int nextDepth = currentDepth + 1;

        // Deep copy of home
        unmanagedObject.realmSet$home(com_obnetix_app_model_db_FixBannerModeConfigRealmProxy.createDetachedCopy(realmObject.realmGet$home(), nextDepth, maxDepth, cache));

        // Deep copy of liveShow
        unmanagedObject.realmSet$liveShow(com_obnetix_app_model_db_FixBannerModeConfigRealmProxy.createDetachedCopy(realmObject.realmGet$liveShow(), nextDepth, maxDepth, cache));

        // Deep copy of entertainment
        unmanagedObject.realmSet$entertainment(com_obnetix_app_model_db_EntertainmentTabConfigRealmProxy.createDetachedCopy(realmObject.realmGet$entertainment(), nextDepth, maxDepth, cache));
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first so that none of the getters below runs on an invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AppTabConfigs = proxy[");
        stringBuilder.append("{home:");
        // Only presence is shown: a set link prints its class name, not its content. A row with
        // only home set prints AppTabConfigs =
        // proxy[{home:FixBannerModeConfig},{liveShow:null},{entertainment:null}].
        stringBuilder.append(realmGet$home() != null ? "FixBannerModeConfig" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{liveShow:");
        stringBuilder.append(realmGet$liveShow() != null ? "FixBannerModeConfig" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{entertainment:");
        stringBuilder.append(realmGet$entertainment() != null ? "EntertainmentTabConfig" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the file path, table name and object key, all of which equals also compares, so
     * equal proxies hash alike. Frozen state and version are left out, so proxies that differ only
     * in those share a hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits. For key 2^32 + 2, rowIndex >>> 32 is 1, the XOR gives
        // 2^32 + 3, and the int cast keeps 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they hold the same object key in the same table of the same
     * file, and both Realms agree on frozen state and version. A frozen snapshot and a live proxy
     * of the same row are therefore not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means a plain AppTabConfigs never equals a proxy, even when its links
        // match.
        if (o == null || getClass() != o.getClass()) return false;

        com_obnetix_app_model_db_AppTabConfigsRealmProxy otherAppTabConfigs = (com_obnetix_app_model_db_AppTabConfigsRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = otherAppTabConfigs.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies of the same file at different versions are not equal, even if they hold the same
        // object key.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = otherAppTabConfigs.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != otherAppTabConfigs.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }
}
