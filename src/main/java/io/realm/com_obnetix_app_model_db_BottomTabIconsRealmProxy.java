/*
 * Maps the BottomTabIcons model onto a stored table of three nullable links to ThemeItem rows,
 * named home, profile and startShow. A nested ColumnInfo holds the column key of each link. The
 * proxy's getters and setters read and write those keys on the bound row through its ProxyState.
 * Static helpers build the expected schema and bring objects into a Realm from a JSONObject, a
 * JsonReader or a plain object graph, either as proxies or as raw rows. They can also make
 * unmanaged deep copies. Each of these helpers passes an identity cache through the ThemeItem
 * proxy's matching helpers, so an object reached twice maps to one row or copy, and cycles end.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.obnetix.app.model.db.BottomTabIcons;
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class com_obnetix_app_model_db_BottomTabIconsRealmProxy extends BottomTabIcons
        implements RealmObjectProxy, com_obnetix_app_model_db_BottomTabIconsRealmProxyInterface {

    /**
     * Caches the column key of each of the three link properties, found by name in the live
     * schema, so accessors never look columns up per call.
     */
    public static final class BottomTabIconsColumnInfo extends ColumnInfo {
        /**
         * Column keys are opaque handles returned by addColumnDetails and are only meaningful for
         * the schema they were read from.
         */
        long homeColKey;
        long profileColKey;
        long startShowColKey;

        public BottomTabIconsColumnInfo(OsSchemaInfo schemaInfo) {
            // Sizes the base for exactly three columns, one per addColumnDetails call below.
            super(3);
            // Looks up the class by its internal name, which must match the name used in
            // createExpectedObjectSchemaInfo and getSimpleClassName.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("BottomTabIcons");
            this.homeColKey = addColumnDetails("home", "home", objectSchemaInfo);
            this.profileColKey = addColumnDetails("profile", "profile", objectSchemaInfo);
            this.startShowColKey = addColumnDetails("startShow", "startShow", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); the base records the mutable flag and copy(src,
         * this) carries over the three keys.
         */
        public BottomTabIconsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new BottomTabIconsColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be BottomTabIconsColumnInfo instances, or the casts throw
         * ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final BottomTabIconsColumnInfo src = (BottomTabIconsColumnInfo) rawSrc;
            final BottomTabIconsColumnInfo dst = (BottomTabIconsColumnInfo) rawDst;
            dst.homeColKey = src.homeColKey;
            dst.profileColKey = src.profileColKey;
            dst.startShowColKey = src.startShowColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext; the accessors read it without a null check.
     */
    private BottomTabIconsColumnInfo columnInfo;
    /**
     * Holds the Realm, row, default-value flag and excluded fields for this instance; it stays
     * null until realm$injectObjectContext runs.
     */
    private ProxyState<BottomTabIcons> proxyState;

    public com_obnetix_app_model_db_BottomTabIconsRealmProxy() {
        // Marks construction finished, so later setter calls take the normal write path instead of
        // the default-value path.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the first context rather than rebinding the proxy to another row.
        if (this.proxyState != null) {
            return;
        }
        // Reads the context that newProxyInstance or a similar caller fills in just before
        // constructing the proxy; without it, columnInfo and the row would be missing.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (BottomTabIconsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<BottomTabIcons>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public ThemeItem realmGet$home() {
        // checkIfValid throws if the Realm is closed or used from the wrong thread, so a stale
        // proxy fails here instead of reading freed native state.
        proxyState.getRealm$realm().checkIfValid();
        // A null link reads back as null instead of producing a ThemeItem bound to a missing row.
        if (proxyState.getRow$realm().isNullLink(columnInfo.homeColKey)) {
            return null;
        }
        // Fetches a ThemeItem proxy for the linked object key, with default values turned off and
        // no excluded fields.
        return (ThemeItem) proxyState.getRealm$realm().get(ThemeItem.class, proxyState.getRow$realm().getLink(columnInfo.homeColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$home(ThemeItem value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        // While the constructor is still running, a write here can only come from field
        // initialisers in BottomTabIcons, so it counts as a default value.
        if (proxyState.isUnderConstruction()) {
            // When defaults are not accepted, for example in newProxyInstance, the initialiser's
            // value is dropped and the row keeps its stored link.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Fields named in the JSON import are excluded here, so the explicit value set
            // afterwards is not overwritten by the default.
            if (proxyState.getExcludeFields$realm().contains("home")) {
                return;
            }
            // A link can only point at a row, so an unmanaged default ThemeItem is first copied
            // into this Realm.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.homeColKey);
            } else {
                proxyState.checkValidObject(value);
                // Passing true as the last argument marks this link write as a default value.
                row.getTable().setLink(columnInfo.homeColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        // Outside construction, the Realm must be open and on its own thread before the row is
        // changed.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.homeColKey);
            return;
        }
        // checkValidObject rejects a value that is not a valid managed object of this Realm;
        // unmanaged values are not copied on this path.
        proxyState.checkValidObject(value);
        // Stores only the target's object key, so the link follows that row, not the Java
        // instance.
        proxyState.getRow$realm().setLink(columnInfo.homeColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @SuppressWarnings("cast")
    @Override
    public ThemeItem realmGet$profile() {
        // Same read steps as realmGet$home, applied to the profile column.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.profileColKey)) {
            return null;
        }
        return (ThemeItem) proxyState.getRealm$realm().get(ThemeItem.class, proxyState.getRow$realm().getLink(columnInfo.profileColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$profile(ThemeItem value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        // Same construction-time default handling as realmSet$home, checked against the "profile"
        // name.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("profile")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.profileColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.profileColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        // Normal write path for profile: null clears the link, and anything else must be a valid
        // managed ThemeItem.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.profileColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.profileColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @SuppressWarnings("cast")
    @Override
    public ThemeItem realmGet$startShow() {
        // Same read steps as realmGet$home, applied to the startShow column.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.startShowColKey)) {
            return null;
        }
        return (ThemeItem) proxyState.getRealm$realm().get(ThemeItem.class, proxyState.getRow$realm().getLink(columnInfo.startShowColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$startShow(ThemeItem value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        // Same construction-time default handling as realmSet$home, checked against the
        // "startShow" name.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("startShow")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.startShowColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.startShowColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        // Normal write path for startShow, with the same null and validity rules as the other two
        // links.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.startShowColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.startShowColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Describes the schema this proxy expects, with room for three persisted properties, which
     * must match the columns looked up in BottomTabIconsColumnInfo.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "BottomTabIcons", false, 3, 0);
        // Each property is an OBJECT link whose target class is ThemeItem.
        builder.addPersistedLinkProperty("", "home", RealmFieldType.OBJECT, "ThemeItem");
        builder.addPersistedLinkProperty("", "profile", RealmFieldType.OBJECT, "ThemeItem");
        builder.addPersistedLinkProperty("", "startShow", RealmFieldType.OBJECT, "ThemeItem");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called with the live schema, so the keys reflect the file actually opened rather than the
     * expected schema.
     */
    public static BottomTabIconsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new BottomTabIconsColumnInfo(schemaInfo);
    }

    /**
     * Returns the same class name used for schema lookups throughout the file.
     */
    public static String getSimpleClassName() {
        return "BottomTabIcons";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "BottomTabIcons";
    }

    /**
     * Creates a new BottomTabIcons row and fills only the links present in the JSON; update is
     * passed on to nested ThemeItem imports only, because this object is always newly created.
     */
    @SuppressWarnings("cast")
    public static BottomTabIcons createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update) throws JSONException {
        // Keys present in the JSON are excluded from default values, so an initialiser cannot
        // write a link that the JSON then replaces; for example, {"home": null} excludes only
        // home.
        final List<String> excludeFields = new ArrayList<String>(3);
        if (json.has("home")) {
            excludeFields.add("home");
        }
        if (json.has("profile")) {
            excludeFields.add("profile");
        }
        if (json.has("startShow")) {
            excludeFields.add("startShow");
        }
        // The true argument accepts default values for fields not named in the JSON.
        BottomTabIcons obj = realm.createObjectInternal(BottomTabIcons.class, true, excludeFields);

        if (json.has("home")) {
            // An explicit JSON null clears the link, while an absent key leaves whatever default
            // the object got.
            if (json.isNull("home")) {
                ((com_obnetix_app_model_db_BottomTabIconsRealmProxyInterface) obj).realmSet$home(null);
            } else {
                // Builds or updates the nested ThemeItem from its own JSON object before linking
                // to it; a non-object value makes getJSONObject throw JSONException.
                ThemeItem homeObj = com_obnetix_app_model_db_ThemeItemRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("home"), update);
                ((com_obnetix_app_model_db_BottomTabIconsRealmProxyInterface) obj).realmSet$home(homeObj);
            }
        }
        if (json.has("profile")) {
            if (json.isNull("profile")) {
                ((com_obnetix_app_model_db_BottomTabIconsRealmProxyInterface) obj).realmSet$profile(null);
            } else {
                ThemeItem profileObj = com_obnetix_app_model_db_ThemeItemRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("profile"), update);
                ((com_obnetix_app_model_db_BottomTabIconsRealmProxyInterface) obj).realmSet$profile(profileObj);
            }
        }
        if (json.has("startShow")) {
            if (json.isNull("startShow")) {
                ((com_obnetix_app_model_db_BottomTabIconsRealmProxyInterface) obj).realmSet$startShow(null);
            } else {
                ThemeItem startShowObj = com_obnetix_app_model_db_ThemeItemRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("startShow"), update);
                ((com_obnetix_app_model_db_BottomTabIconsRealmProxyInterface) obj).realmSet$startShow(startShowObj);
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into an unmanaged BottomTabIcons and copies the result into the Realm
     * at the end, so the row is created only after the whole object has parsed.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static BottomTabIcons createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Plain unmanaged instance, so the setters below just assign Java fields and touch no row.
        final BottomTabIcons obj = new BottomTabIcons();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("home")) {
                // A JSON null must still be consumed with skipValue, or the next nextName call
                // would meet the pending null token.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_obnetix_app_model_db_BottomTabIconsRealmProxyInterface) obj).realmSet$home(null);
                } else {
                    ThemeItem homeObj = com_obnetix_app_model_db_ThemeItemRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_obnetix_app_model_db_BottomTabIconsRealmProxyInterface) obj).realmSet$home(homeObj);
                }
            } else if (name.equals("profile")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_obnetix_app_model_db_BottomTabIconsRealmProxyInterface) obj).realmSet$profile(null);
                } else {
                    ThemeItem profileObj = com_obnetix_app_model_db_ThemeItemRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_obnetix_app_model_db_BottomTabIconsRealmProxyInterface) obj).realmSet$profile(profileObj);
                }
            } else if (name.equals("startShow")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_obnetix_app_model_db_BottomTabIconsRealmProxyInterface) obj).realmSet$startShow(null);
                } else {
                    ThemeItem startShowObj = com_obnetix_app_model_db_ThemeItemRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_obnetix_app_model_db_BottomTabIconsRealmProxyInterface) obj).realmSet$startShow(startShowObj);
                }
            } else {
                // Unknown keys are skipped together with their whole value, so extra JSON fields
                // are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm turns the parsed graph into rows, including any nested ThemeItem that is not
        // yet managed.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the object itself when it is already managed by a Realm at the same path; otherwise
     * it reuses a cached copy or makes a new one.
     */
    public static BottomTabIcons copyOrUpdate(Realm realm, BottomTabIconsColumnInfo columnInfo,
            BottomTabIcons object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        // Frozen objects skip this check and are always copied, even if they come from the same
        // file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // A live object from a Realm instance on another thread cannot be read here, so it
                // is rejected with IllegalArgumentException.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their new proxies, so an object reachable through
        // several links is copied once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (BottomTabIcons) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row for newObject and copies each link, reusing cached ThemeItem copies and
     * recursing through the ThemeItem proxy for new ones.
     */
    public static BottomTabIcons copy(Realm realm, BottomTabIconsColumnInfo columnInfo,
            BottomTabIcons newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        // Checked again because copy can be called directly, not only through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (BottomTabIcons) cachedRealmObject;
        }

        // The builder applies the given import flags to the new row in the BottomTabIcons table.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(BottomTabIcons.class), flags);

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // newProxyInstance binds the proxy with defaults off, so field initialisers leave the
        // fresh row untouched.
        com_obnetix_app_model_db_BottomTabIconsRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Reading through realmGet$home works for managed and unmanaged sources alike.
        ThemeItem homeObj = newObject.realmGet$home();
        if (homeObj == null) {
            realmObjectCopy.realmSet$home(null);
        } else {
            // A ThemeItem already copied earlier in this call, for example the same item used for
            // both home and profile, is linked rather than copied twice.
            ThemeItem cacheobj = (ThemeItem) cache.get(homeObj);
            if (cacheobj != null) {
                realmObjectCopy.realmSet$home(cacheobj);
            } else {
                // Looks up the ThemeItem column info from this Realm's schema, which the nested
                // copy needs.
                com_obnetix_app_model_db_ThemeItemRealmProxy.ThemeItemColumnInfo columnInfo_p1 = (com_obnetix_app_model_db_ThemeItemRealmProxy.ThemeItemColumnInfo) realm.getSchema().getColumnInfo(ThemeItem.class);

                // copyOrUpdate returns a managed ThemeItem, which realmSet$home can then link by
                // object key.
                realmObjectCopy.realmSet$home(com_obnetix_app_model_db_ThemeItemRealmProxy.copyOrUpdate(realm, columnInfo_p1, homeObj, update, cache, flags));
            }
        }

        ThemeItem profileObj = newObject.realmGet$profile();
        if (profileObj == null) {
            realmObjectCopy.realmSet$profile(null);
        } else {
            ThemeItem cacheobj = (ThemeItem) cache.get(profileObj);
            if (cacheobj != null) {
                realmObjectCopy.realmSet$profile(cacheobj);
            } else {
                com_obnetix_app_model_db_ThemeItemRealmProxy.ThemeItemColumnInfo columnInfo_p1 = (com_obnetix_app_model_db_ThemeItemRealmProxy.ThemeItemColumnInfo) realm.getSchema().getColumnInfo(ThemeItem.class);

                realmObjectCopy.realmSet$profile(com_obnetix_app_model_db_ThemeItemRealmProxy.copyOrUpdate(realm, columnInfo_p1, profileObj, update, cache, flags));
            }
        }

        ThemeItem startShowObj = newObject.realmGet$startShow();
        if (startShowObj == null) {
            realmObjectCopy.realmSet$startShow(null);
        } else {
            ThemeItem cacheobj = (ThemeItem) cache.get(startShowObj);
            if (cacheobj != null) {
                realmObjectCopy.realmSet$startShow(cacheobj);
            } else {
                com_obnetix_app_model_db_ThemeItemRealmProxy.ThemeItemColumnInfo columnInfo_p1 = (com_obnetix_app_model_db_ThemeItemRealmProxy.ThemeItemColumnInfo) realm.getSchema().getColumnInfo(ThemeItem.class);

                realmObjectCopy.realmSet$startShow(com_obnetix_app_model_db_ThemeItemRealmProxy.copyOrUpdate(realm, columnInfo_p1, startShowObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes the object as a raw row without creating proxies and returns its object key; a
     * managed object from a Realm at the same path returns its existing key.
     */
    public static long insert(Realm realm, BottomTabIcons object, Map<RealmModel, Long> cache) {
        // Frozen objects are always written as new rows, even when they come from the same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        // The table pointer and column info are fetched once and reused for every link write
        // below.
        Table table = realm.getTable(BottomTabIcons.class);
        long tableNativePtr = table.getNativePtr();
        BottomTabIconsColumnInfo columnInfo = (BottomTabIconsColumnInfo) realm.getSchema().getColumnInfo(BottomTabIcons.class);
        // The new row starts with all three links empty, so null links need no write here.
        long objKey = OsObject.createRow(table);
        // The key is cached before links are followed, so a cycle that leads back to this object
        // finds it instead of inserting it again.
        cache.put(object, objKey);
        ThemeItem homeObj = object.realmGet$home();
        // A null link is left as is, since the row was just created.
        if (homeObj != null) {
            Long cacheitem_home = cache.get(homeObj);
            if (cacheitem_home == null) {
                // Inserts an unseen ThemeItem first, so its key exists before the link is set.
                cacheitem_home = com_obnetix_app_model_db_ThemeItemRealmProxy.insert(realm, homeObj, cache);
            }
            // Passing false as the last argument marks this as an explicit value, not a default.
            Table.nativeSetLink(tableNativePtr, columnInfo.homeColKey, objKey, cacheitem_home, false);
        }

        ThemeItem profileObj = object.realmGet$profile();
        if (profileObj != null) {
            Long cacheitem_profile = cache.get(profileObj);
            if (cacheitem_profile == null) {
                cacheitem_profile = com_obnetix_app_model_db_ThemeItemRealmProxy.insert(realm, profileObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.profileColKey, objKey, cacheitem_profile, false);
        }

        ThemeItem startShowObj = object.realmGet$startShow();
        if (startShowObj != null) {
            Long cacheitem_startShow = cache.get(startShowObj);
            if (cacheitem_startShow == null) {
                cacheitem_startShow = com_obnetix_app_model_db_ThemeItemRealmProxy.insert(realm, startShowObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.startShowColKey, objKey, cacheitem_startShow, false);
        }
        return objKey;
    }

    /**
     * Writes each object from the iterator as a raw row, sharing one cache across all of them.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(BottomTabIcons.class);
        long tableNativePtr = table.getNativePtr();
        BottomTabIconsColumnInfo columnInfo = (BottomTabIconsColumnInfo) realm.getSchema().getColumnInfo(BottomTabIcons.class);
        BottomTabIcons object = null;
        while (objects.hasNext()) {
            object = (BottomTabIcons) objects.next();
            // An object already in the cache, such as a duplicate in the iterator or an item
            // reached earlier through a link, is written only once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object from the same file has its existing key recorded, so later
                    // links to it point at that row.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // From here on the steps match the single-object insert, with the table and column
            // info fetched once for the whole batch.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            ThemeItem homeObj = object.realmGet$home();
            if (homeObj != null) {
                Long cacheitem_home = cache.get(homeObj);
                if (cacheitem_home == null) {
                    cacheitem_home = com_obnetix_app_model_db_ThemeItemRealmProxy.insert(realm, homeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.homeColKey, objKey, cacheitem_home, false);
            }

            ThemeItem profileObj = object.realmGet$profile();
            if (profileObj != null) {
                Long cacheitem_profile = cache.get(profileObj);
                if (cacheitem_profile == null) {
                    cacheitem_profile = com_obnetix_app_model_db_ThemeItemRealmProxy.insert(realm, profileObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.profileColKey, objKey, cacheitem_profile, false);
            }

            ThemeItem startShowObj = object.realmGet$startShow();
            if (startShowObj != null) {
                Long cacheitem_startShow = cache.get(startShowObj);
                if (cacheitem_startShow == null) {
                    cacheitem_startShow = com_obnetix_app_model_db_ThemeItemRealmProxy.insert(realm, startShowObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.startShowColKey, objKey, cacheitem_startShow, false);
            }
        }
    }

    /**
     * Like insert, but nested ThemeItem objects go through insertOrUpdate and a null link is
     * cleared explicitly.
     */
    public static long insertOrUpdate(Realm realm, BottomTabIcons object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(BottomTabIcons.class);
        long tableNativePtr = table.getNativePtr();
        BottomTabIconsColumnInfo columnInfo = (BottomTabIconsColumnInfo) realm.getSchema().getColumnInfo(BottomTabIcons.class);
        // A new row is created on every call, because BottomTabIcons has no key to match an
        // existing row against.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        ThemeItem homeObj = object.realmGet$home();
        if (homeObj != null) {
            Long cacheitem_home = cache.get(homeObj);
            if (cacheitem_home == null) {
                cacheitem_home = com_obnetix_app_model_db_ThemeItemRealmProxy.insertOrUpdate(realm, homeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.homeColKey, objKey, cacheitem_home, false);
        } else {
            // Writes the null link explicitly rather than relying on the new row's empty state.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.homeColKey, objKey);
        }

        ThemeItem profileObj = object.realmGet$profile();
        if (profileObj != null) {
            Long cacheitem_profile = cache.get(profileObj);
            if (cacheitem_profile == null) {
                cacheitem_profile = com_obnetix_app_model_db_ThemeItemRealmProxy.insertOrUpdate(realm, profileObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.profileColKey, objKey, cacheitem_profile, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.profileColKey, objKey);
        }

        ThemeItem startShowObj = object.realmGet$startShow();
        if (startShowObj != null) {
            Long cacheitem_startShow = cache.get(startShowObj);
            if (cacheitem_startShow == null) {
                cacheitem_startShow = com_obnetix_app_model_db_ThemeItemRealmProxy.insertOrUpdate(realm, startShowObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.startShowColKey, objKey, cacheitem_startShow, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.startShowColKey, objKey);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate with the same cache, skip and managed-object rules as the batch
     * insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(BottomTabIcons.class);
        long tableNativePtr = table.getNativePtr();
        BottomTabIconsColumnInfo columnInfo = (BottomTabIconsColumnInfo) realm.getSchema().getColumnInfo(BottomTabIcons.class);
        BottomTabIcons object = null;
        while (objects.hasNext()) {
            object = (BottomTabIcons) objects.next();
            // Duplicates and objects already handled through earlier links are skipped.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            ThemeItem homeObj = object.realmGet$home();
            if (homeObj != null) {
                Long cacheitem_home = cache.get(homeObj);
                if (cacheitem_home == null) {
                    cacheitem_home = com_obnetix_app_model_db_ThemeItemRealmProxy.insertOrUpdate(realm, homeObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.homeColKey, objKey, cacheitem_home, false);
            } else {
                // Clears the link explicitly for a null value, as the single-object insertOrUpdate
                // does.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.homeColKey, objKey);
            }

            ThemeItem profileObj = object.realmGet$profile();
            if (profileObj != null) {
                Long cacheitem_profile = cache.get(profileObj);
                if (cacheitem_profile == null) {
                    cacheitem_profile = com_obnetix_app_model_db_ThemeItemRealmProxy.insertOrUpdate(realm, profileObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.profileColKey, objKey, cacheitem_profile, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.profileColKey, objKey);
            }

            ThemeItem startShowObj = object.realmGet$startShow();
            if (startShowObj != null) {
                Long cacheitem_startShow = cache.get(startShowObj);
                if (cacheitem_startShow == null) {
                    cacheitem_startShow = com_obnetix_app_model_db_ThemeItemRealmProxy.insertOrUpdate(realm, startShowObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.startShowColKey, objKey, cacheitem_startShow, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.startShowColKey, objKey);
            }
        }
    }

    /**
     * Creates a proxy bound to an existing row by filling the shared object context that the
     * proxy's realm$injectObjectContext reads during construction.
     */
    public static com_obnetix_app_model_db_BottomTabIconsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Passes false for defaults and no excluded fields, so every construction-time setter
        // returns early.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(BottomTabIcons.class), false, Collections.<String> emptyList());
        com_obnetix_app_model_db_BottomTabIconsRealmProxy obj = new com_obnetix_app_model_db_BottomTabIconsRealmProxy();
        // Clears the context after construction so it cannot leak into the next proxy built on
        // this thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Builds an unmanaged copy of a managed object, following links until maxDepth and sharing one
     * cache so that each source maps to a single copy.
     */
    public static BottomTabIcons createDetachedCopy(BottomTabIcons realmObject, int currentDepth,
            int maxDepth,
            Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past maxDepth, or for a null link, the copy gets null; with maxDepth 0 the top object is
        // copied but all three links come back null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Each cache entry records the shallowest depth at which the object was copied, because a
        // shallower visit can reach further.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        BottomTabIcons unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new BottomTabIcons();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reached again at the same or a deeper depth, the existing copy is already at least
            // as complete.
            if (currentDepth >= cachedObject.minDepth) {
                return (BottomTabIcons) cachedObject.object;
            }
            // Reached at a shallower depth, the same copy is reused and its links are filled
            // again. For example, with maxDepth 1, an item first met at depth 1 got null links;
            // met later at depth 0, it is refilled down to depth 1.
            unmanagedObject = (BottomTabIcons) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Deep copy of home
        unmanagedObject.realmSet$home(com_obnetix_app_model_db_ThemeItemRealmProxy.createDetachedCopy(realmObject.realmGet$home(), currentDepth + 1, maxDepth, cache));
        // Deep copy of profile
        unmanagedObject.realmSet$profile(com_obnetix_app_model_db_ThemeItemRealmProxy.createDetachedCopy(realmObject.realmGet$profile(), currentDepth + 1, maxDepth, cache));
        // Deep copy of startShow
        unmanagedObject.realmSet$startShow(com_obnetix_app_model_db_ThemeItemRealmProxy.createDetachedCopy(realmObject.realmGet$startShow(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    /**
     * Exposes the row binding to other proxies' setters and helpers, which read its object key and
     * Realm path.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String toString() {
        // A deleted object, or one whose Realm is closed, prints "Invalid object" rather than
        // throwing.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("BottomTabIcons = proxy[");
        stringBuilder.append("{home:");
        // Linked ThemeItem objects print only as their type name or null, so the output never
        // walks into nested objects.
        stringBuilder.append(realmGet$home() != null ? "ThemeItem" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{profile:");
        stringBuilder.append(realmGet$profile() != null ? "ThemeItem" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startShow:");
        stringBuilder.append(realmGet$startShow() != null ? "ThemeItem" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Two proxies are equal only when they point to the same object key in the same table, file,
     * frozen state and Realm version.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // A plain unmanaged BottomTabIcons is never equal to a proxy, because the runtime classes
        // differ.
        if (o == null || getClass() != o.getClass()) return false;

        com_obnetix_app_model_db_BottomTabIconsRealmProxy aBottomTabIcons = (com_obnetix_app_model_db_BottomTabIconsRealmProxy) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aBottomTabIcons.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Paths are compared null-safely, so two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // A live and a frozen view, or two frozen views at different versions, of the same row are
        // not equal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aBottomTabIcons.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys are only compared once path, state, version and table all match, because a
        // key alone does not identify an object.
        return proxyState.getRow$realm().getObjectKey() == aBottomTabIcons.proxyState.getRow$realm().getObjectKey();
    }

    /**
     * Combines path, table name and object key, a subset of the fields equals checks, so equal
     * proxies always produce the same hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowObjectKey = proxyState.getRow$realm().getObjectKey();

        // Starts from 17 and multiplies by 31 before each field is added.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR-ing its upper half into its lower half; key 5
        // gives 5, and key 4294967297 gives 4294967296, which casts to 0.
        result = 31 * result + (int) (rowObjectKey ^ (rowObjectKey >>> 32));
        return result;
    }
}
