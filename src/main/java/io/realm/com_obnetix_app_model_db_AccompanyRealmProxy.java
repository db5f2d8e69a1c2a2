/*
 * Maps the Accompany model onto a Realm table with seven columns: a nullable string primary key
 * id, a nullable string name, and single-object links to KtvAudio, KtvLyric, KtvSinger, KtvLct and
 * LocalSong. AccompanyColumnInfo resolves each column key from the live schema, and every proxy
 * accessor reads or writes its bound Row through those keys. The static helpers move whole object
 * graphs in three directions: in from unmanaged objects (copyOrUpdate, then copy or update; insert
 * and insertOrUpdate), in from JSON, and out as detached copies. Each helper recurses into the
 * linked classes' matching helpers and shares one identity cache, so shared or cyclic links map to
 * a single row or copy. A proxy can only be built while the per-thread BaseRealm.objectContext
 * holds its realm, row and column info, so every construction sets that context immediately before
 * and clears it immediately after.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.obnetix.app.model.data.ktv.LocalSong;
import com.obnetix.app.model.db.Accompany;
import com.obnetix.app.model.db.KtvAudio;
import com.obnetix.app.model.db.KtvLct;
import com.obnetix.app.model.db.KtvLyric;
import com.obnetix.app.model.db.KtvSinger;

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
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed view of one Accompany row. While the object is still under construction, its setters
 * follow a default-value path; afterwards they write straight to the row.
 */
public class com_obnetix_app_model_db_AccompanyRealmProxy extends Accompany
    implements RealmObjectProxy, com_obnetix_app_model_db_AccompanyRealmProxyInterface {

    /**
     * Holds the table column key of each persisted field, resolved once by name so the accessors
     * never look names up per call.
     */
    public static final class AccompanyColumnInfo extends ColumnInfo {
        long idColKey;
        long nameColKey;
        long audioColKey;
        long lyricColKey;
        long singerColKey;
        long lctColKey;
        long localSongColKey;

        /**
         * Resolves all seven keys from the schema of the opened Realm. The names must match those
         * in createExpectedObjectSchemaInfo, or the lookups cannot find the columns.
         */
        public AccompanyColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the seven columns registered just below.
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Accompany");
            // Java field name and internal column name are identical for every field here, which
            // is why each name is passed twice.
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.audioColKey = addColumnDetails("audio", "audio", objectSchemaInfo);
            this.lyricColKey = addColumnDetails("lyric", "lyric", objectSchemaInfo);
            this.singerColKey = addColumnDetails("singer", "singer", objectSchemaInfo);
            this.lctColKey = addColumnDetails("lct", "lct", objectSchemaInfo);
            this.localSongColKey = addColumnDetails("localSong", "localSong", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The superclass copies its own state and the
         * mutable flag, then copy(src, this) fills the seven key fields.
         */
        public AccompanyColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new AccompanyColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AccompanyColumnInfo src = (AccompanyColumnInfo) rawSrc;
            final AccompanyColumnInfo dst = (AccompanyColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.nameColKey = src.nameColKey;
            dst.audioColKey = src.audioColKey;
            dst.lyricColKey = src.lyricColKey;
            dst.singerColKey = src.singerColKey;
            dst.lctColKey = src.lctColKey;
            dst.localSongColKey = src.localSongColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads. getExpectedObjectSchemaInfo hands out this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned in realm$injectObjectContext from the thread's object context. Every accessor uses
     * it to address its column.
     */
    private AccompanyColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. It binds this proxy to its Realm, its row, the
     * default-value flag and the excluded-field list.
     */
    private ProxyState<Accompany> proxyState;

    /**
     * Requires proxyState to be non-null by the time this body runs; otherwise the call below
     * throws NullPointerException. realm$injectObjectContext fills it from the thread context,
     * which newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject set just before
     * constructing. Ending construction switches every setter from the default-value path to the
     * direct-write path.
     */
    public com_obnetix_app_model_db_AccompanyRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early when already bound, so a second call can never move this proxy to a
        // different row.
        if (this.proxyState != null) {
            return;
        }
        // Only meaningful inside the window where a caller has set the context and not yet cleared
        // it. Outside that window there is no row to bind.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AccompanyColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Accompany>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // These two values matter only while the object is under construction: they decide whether
        // and which setter calls reach the row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$id() {
        // checkIfValid makes a closed or invalid Realm fail here, before the native row is read.
        // Every getter starts the same way.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(String value) {
        // The primary key is fixed. After construction any call throws, even one passing the
        // current value. During construction the argument is ignored, because the key is written
        // when the row itself is created, through createRowWithPrimaryKey, OsObjectBuilder or
        // createObjectInternal.
        if (!proxyState.isUnderConstruction()) {
            // Validity is checked first, so a closed Realm reports that problem rather than the
            // primary-key error.
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    @Override
    public void realmSet$name(String value) {
        // Normal path: the value goes straight into the row, and null clears the nullable cell.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.nameColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
            return;
        }
        // During construction the value is written only when default values are accepted.
        // newProxyInstance and the row lookups in copyOrUpdate and createOrUpdateUsingJsonObject
        // pass false, so setter calls made while such a proxy is built leave the stored row
        // untouched.
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            // Writes through the table rather than the row; the trailing true marks this as a
            // default-value write.
            row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey(), true);
            return;
        }
        row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
    }

    @Override
    public KtvAudio realmGet$audio() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link becomes null rather than a proxy.
        if (proxyState.getRow$realm().isNullLink(columnInfo.audioColKey)) {
            return null;
        }
        // Otherwise the linked KtvAudio row is wrapped in a new proxy, with default values off
        // (false) and no excluded fields. Each call therefore returns a fresh instance for the
        // same row.
        return proxyState.getRealm$realm().get(KtvAudio.class, proxyState.getRow$realm().getLink(columnInfo.audioColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$audio(KtvAudio value) {
        // After construction, checkValidObject throws unless value is a valid managed object. The
        // link then stores the target row's object key, and null unlinks.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.audioColKey);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.audioColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
            return;
        }
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        // Cast to Realm because copyToRealm, used below, belongs to the typed Realm.
        Realm realm = (Realm) proxyState.getRealm$realm();
        // A field in the exclude list is about to be set by the caller itself;
        // createOrUpdateUsingJsonObject lists every link present in its JSON. Skipping here avoids
        // creating a throwaway linked object that would be replaced immediately.
        if (proxyState.getExcludeFields$realm().contains("audio")) {
            return;
        }
        // An unmanaged default value is first copied into the Realm as a new KtvAudio row, so the
        // link has a real row key to point at.
        if (value != null && !(RealmObject.isManaged(value))) {
            value = realm.copyToRealm(value);
        }

        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.nullifyLink(columnInfo.audioColKey);
        } else {
            proxyState.checkValidObject(value);
            // Same default-value marker as in realmSet$name, applied to the link write.
            row.getTable().setLink(columnInfo.audioColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        }
    }

    @Override
    public KtvLyric realmGet$lyric() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.lyricColKey)) {
            return null;
        }
        // Same lookup as realmGet$audio, returning a fresh KtvLyric proxy or null.
        return proxyState.getRealm$realm().get(KtvLyric.class, proxyState.getRow$realm().getLink(columnInfo.lyricColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$lyric(KtvLyric value) {
        // Follows the same two-phase rule as realmSet$audio, for the KtvLyric link.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.lyricColKey);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.lyricColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
            return;
        }
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Realm realm = (Realm) proxyState.getRealm$realm();
        // Skipped when the caller sets lyric explicitly during construction.
        if (proxyState.getExcludeFields$realm().contains("lyric")) {
            return;
        }
        // An unmanaged default lyric is stored as a new row through copyToRealm.
        if (value != null && !(RealmObject.isManaged(value))) {
            value = realm.copyToRealm(value);
        }

        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.nullifyLink(columnInfo.lyricColKey);
        } else {
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.lyricColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        }
    }

    @Override
    public KtvSinger realmGet$singer() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.singerColKey)) {
            return null;
        }
        // Same lookup as realmGet$audio, returning a fresh KtvSinger proxy or null.
        return proxyState.getRealm$realm().get(KtvSinger.class, proxyState.getRow$realm().getLink(columnInfo.singerColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$singer(KtvSinger value) {
        // Follows the same two-phase rule as realmSet$audio, for the KtvSinger link.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.singerColKey);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.singerColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
            return;
        }
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.getExcludeFields$realm().contains("singer")) {
            return;
        }
        // An unmanaged default singer is stored as a new row through copyToRealm.
        if (value != null && !(RealmObject.isManaged(value))) {
            value = realm.copyToRealm(value);
        }

        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.nullifyLink(columnInfo.singerColKey);
        } else {
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.singerColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        }
    }

    @Override
    public KtvLct realmGet$lct() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.lctColKey)) {
            return null;
        }
        // Same lookup as realmGet$audio, returning a fresh KtvLct proxy or null.
        return proxyState.getRealm$realm().get(KtvLct.class, proxyState.getRow$realm().getLink(columnInfo.lctColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$lct(KtvLct value) {
        // Follows the same two-phase rule as realmSet$audio, for the KtvLct link.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.lctColKey);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.lctColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
            return;
        }
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.getExcludeFields$realm().contains("lct")) {
            return;
        }
        // An unmanaged default lct is stored as a new row through copyToRealm.
        if (value != null && !(RealmObject.isManaged(value))) {
            value = realm.copyToRealm(value);
        }

        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.nullifyLink(columnInfo.lctColKey);
        } else {
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.lctColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        }
    }

    @Override
    public LocalSong realmGet$localSong() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.localSongColKey)) {
            return null;
        }
        // Same lookup as realmGet$audio, returning a fresh LocalSong proxy or null.
        return proxyState.getRealm$realm().get(LocalSong.class, proxyState.getRow$realm().getLink(columnInfo.localSongColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$localSong(LocalSong value) {
        // Follows the same two-phase rule as the other link setters, except in how an unmanaged
        // default value is stored.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.localSongColKey);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.localSongColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
            return;
        }
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.getExcludeFields$realm().contains("localSong")) {
            return;
        }
        if (value != null && !(RealmObject.isManaged(value))) {
            // Unlike the other four links, an unmanaged LocalSong goes through
            // copyToRealmOrUpdate. A stored LocalSong with the same primary key is therefore
            // updated and reused instead of being added as a second row.
            value = realm.copyToRealmOrUpdate(value);
        }

        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.nullifyLink(columnInfo.localSongColKey);
        } else {
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.localSongColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        }
    }

    /**
     * Describes the table this class expects, which the opened file is compared against. id is a
     * STRING primary key that is neither indexed separately nor required, name is an optional
     * STRING, and the rest are single-object links to the named classes.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // false marks Accompany as a top-level, not embedded, class. The counts 7 and 0 (persisted
        // and computed properties) must equal the properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Accompany", false, 7, 0);
        // Because id is not required, null is a legal key value. The lookups in insert,
        // insertOrUpdate and copyOrUpdate search for it with findFirstNull.
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "audio", RealmFieldType.OBJECT, "KtvAudio");
        builder.addPersistedLinkProperty("", "lyric", RealmFieldType.OBJECT, "KtvLyric");
        builder.addPersistedLinkProperty("", "singer", RealmFieldType.OBJECT, "KtvSinger");
        builder.addPersistedLinkProperty("", "lct", RealmFieldType.OBJECT, "KtvLct");
        // The target class name must match the LocalSong class's own internal name for the link to
        // resolve.
        builder.addPersistedLinkProperty("", "localSong", RealmFieldType.OBJECT, "LocalSong");
        return builder.build();
    }

    /**
     * Returns the expected object schema info.
     *
     * @return the expected {@link OsObjectSchemaInfo}.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates and initializes the {@link AccompanyColumnInfo} from the {@link OsSchemaInfo}.
     *
     * @param schemaInfo the {@link OsSchemaInfo} holding information about the schema.
     * @return the new {@link AccompanyColumnInfo}.
     */
    public static AccompanyColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AccompanyColumnInfo(schemaInfo);
    }

    /**
     * Returns the simple (non-fully-qualified) class name of the real model class.
     *
     * @return the simple class name of the RealmModel this proxy "impersonates"
     */
    public static String getSimpleClassName() {
        // Must stay equal to the class name used by the schema builder and AccompanyColumnInfo.
        return "Accompany";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Accompany";
    }

    /**
     * Creates an unmanaged copy of a managed object, copying linked objects down to {@code maxDepth}.
     *
     * @return the unmanaged copy, or {@code null} if the depth is exceeded or the object is {@code null}.
     */
    public static Accompany createDetachedCopy(Accompany realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Depth counts link hops from the starting object. With maxDepth 1, the root at depth 0
        // and its direct links at depth 1 are copied, while their own links, at depth 2, come back
        // null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already in the cache.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.obnetix.app.model.db.Accompany unmanagedObject;
        // The cache maps each managed object to its copy and the smallest depth at which it was
        // copied, so an object reached along several paths yields one shared copy.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.obnetix.app.model.db.Accompany) cachedObject.object;
            } else {
                unmanagedObject = (com.obnetix.app.model.db.Accompany) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new com.obnetix.app.model.db.Accompany();
            // Cached before any link is followed, so a cycle back to this object returns this same
            // instance instead of recursing without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Scalars are copied as they are. Each link is then copied one level deeper by its own
        // class's createDetachedCopy, sharing the same cache.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());

        // Deep copy of audio
        unmanagedObject.realmSet$audio(com_obnetix_app_model_db_KtvAudioRealmProxy.createDetachedCopy(realmObject.realmGet$audio(), currentDepth + 1, maxDepth, cache));

        // Deep copy of lyric
        unmanagedObject.realmSet$lyric(com_obnetix_app_model_db_KtvLyricRealmProxy.createDetachedCopy(realmObject.realmGet$lyric(), currentDepth + 1, maxDepth, cache));

        // Deep copy of singer
        unmanagedObject.realmSet$singer(com_obnetix_app_model_db_KtvSingerRealmProxy.createDetachedCopy(realmObject.realmGet$singer(), currentDepth + 1, maxDepth, cache));

        // Deep copy of lct
        unmanagedObject.realmSet$lct(com_obnetix_app_model_db_KtvLctRealmProxy.createDetachedCopy(realmObject.realmGet$lct(), currentDepth + 1, maxDepth, cache));

        // Deep copy of localSong
        unmanagedObject.realmSet$localSong(com_obnetix_app_model_data_ktv_LocalSongRealmProxy.createDetachedCopy(realmObject.realmGet$localSong(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Writes object as a brand-new row and returns its object key. The cache, keyed by source
     * object, lets shared or cyclic links reuse the row already written in this pass.
     */
    public static long insert(Realm realm, Accompany object, Map<RealmModel, Long> cache) {
        // An unfrozen object already managed by a Realm at this same path is not written again;
        // its existing key is returned. Frozen objects, and those from another file, fall through
        // and are written as new rows.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Accompany.class);
        long tableNativePtr = table.getNativePtr();
        AccompanyColumnInfo columnInfo = (AccompanyColumnInfo) realm.getSchema().getColumnInfo(Accompany.class);
        long primaryKeyColumnIndex = columnInfo.idColKey;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex;
        // A null id is looked up with the null search, and any other id by exact string match.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
        }
        // -1 means no row has this key yet, so one is created with the key set. A match makes
        // insert throw a duplicate-key exception; that is what separates it from insertOrUpdate.
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the links are written, so a link path leading back to this object finds
        // its key instead of inserting it again.
        cache.put(object, rowIndex);
        String realmGet$name = object.realmGet$name();
        // A null name is not written, leaving the fresh row's cell as created. insertOrUpdate
        // writes an explicit null instead, because its row may already hold a value.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        }

        KtvAudio audio = object.realmGet$audio();
        // A linked KtvAudio already in the cache reuses its key; otherwise it is inserted first,
        // and its key is then stored in the link column.
        if (audio != null) {
            Long cacheaudio = cache.get(audio);
            if (cacheaudio == null) {
                cacheaudio = com_obnetix_app_model_db_KtvAudioRealmProxy.insert(realm, audio, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.audioColKey, rowIndex, cacheaudio, false);
        }

        KtvLyric lyric = object.realmGet$lyric();
        if (lyric != null) {
            Long cachelyric = cache.get(lyric);
            if (cachelyric == null) {
                cachelyric = com_obnetix_app_model_db_KtvLyricRealmProxy.insert(realm, lyric, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.lyricColKey, rowIndex, cachelyric, false);
        }

        KtvSinger singer = object.realmGet$singer();
        if (singer != null) {
            Long cachesinger = cache.get(singer);
            if (cachesinger == null) {
                cachesinger = com_obnetix_app_model_db_KtvSingerRealmProxy.insert(realm, singer, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.singerColKey, rowIndex, cachesinger, false);
        }

        KtvLct lct = object.realmGet$lct();
        if (lct != null) {
            Long cachelct = cache.get(lct);
            if (cachelct == null) {
                cachelct = com_obnetix_app_model_db_KtvLctRealmProxy.insert(realm, lct, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.lctColKey, rowIndex, cachelct, false);
        }

        LocalSong localSong = object.realmGet$localSong();
        // Same cache-then-insert step for LocalSong, delegated to that class's insert.
        if (localSong != null) {
            Long cacheLocalSong = cache.get(localSong);
            if (cacheLocalSong == null) {
                cacheLocalSong = com_obnetix_app_model_data_ktv_LocalSongRealmProxy.insert(realm, localSong, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.localSongColKey, rowIndex, cacheLocalSong, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, column info and key column are looked up once for the whole
     * iterator, and every element must be an Accompany or the cast throws.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Accompany.class);
        long tableNativePtr = table.getNativePtr();
        AccompanyColumnInfo columnInfo = (AccompanyColumnInfo) realm.getSchema().getColumnInfo(Accompany.class);
        long primaryKeyColumnIndex = columnInfo.idColKey;
        while (objects.hasNext()) {
            Accompany object = (Accompany) objects.next();
            // Already handled in this pass, either earlier in the iterator or as a link of an
            // earlier element. The same object listed twice is therefore written once; two
            // distinct objects with the same id still hit the duplicate-key exception.
            if(cache.containsKey(object)) {
                continue;
            }
            // A managed object of this same file is only recorded in the cache, so later links can
            // point at its existing row.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = object.realmGet$id();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
            }

            KtvAudio audio = object.realmGet$audio();
            if (audio != null) {
                Long cacheaudio = cache.get(audio);
                if (cacheaudio == null) {
                    cacheaudio = com_obnetix_app_model_db_KtvAudioRealmProxy.insert(realm, audio, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.audioColKey, rowIndex, cacheaudio, false);
            }

            KtvLyric lyric = object.realmGet$lyric();
            if (lyric != null) {
                Long cachelyric = cache.get(lyric);
                if (cachelyric == null) {
                    cachelyric = com_obnetix_app_model_db_KtvLyricRealmProxy.insert(realm, lyric, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.lyricColKey, rowIndex, cachelyric, false);
            }

            KtvSinger singer = object.realmGet$singer();
            if (singer != null) {
                Long cachesinger = cache.get(singer);
                if (cachesinger == null) {
                    cachesinger = com_obnetix_app_model_db_KtvSingerRealmProxy.insert(realm, singer, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.singerColKey, rowIndex, cachesinger, false);
            }

            KtvLct lct = object.realmGet$lct();
            if (lct != null) {
                Long cachelct = cache.get(lct);
                if (cachelct == null) {
                    cachelct = com_obnetix_app_model_db_KtvLctRealmProxy.insert(realm, lct, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.lctColKey, rowIndex, cachelct, false);
            }

            LocalSong localSong = object.realmGet$localSong();
            if (localSong != null) {
                Long cacheLocalSong = cache.get(localSong);
                if (cacheLocalSong == null) {
                    cacheLocalSong = com_obnetix_app_model_data_ktv_LocalSongRealmProxy.insert(realm, localSong, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.localSongColKey, rowIndex, cacheLocalSong, false);
            }
        }
    }

    /**
     * Upsert form of insert. A row with the same id is reused, and every field is then written,
     * nulls included, so the row ends up mirroring object exactly. Linked objects are upserted
     * through their classes' insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, Accompany object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Accompany.class);
        long tableNativePtr = table.getNativePtr();
        AccompanyColumnInfo columnInfo = (AccompanyColumnInfo) realm.getSchema().getColumnInfo(Accompany.class);
        long primaryKeyColumnIndex = columnInfo.idColKey;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
        }
        // No duplicate check here: an existing row is simply overwritten. Example: upserting id
        // "a" with name "x", then again with name null, leaves that single row with a null name.
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        } else {
            // The explicit null clears any name stored by an earlier write to this row.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
        }

        KtvAudio audio = object.realmGet$audio();
        if (audio != null) {
            Long cacheaudio = cache.get(audio);
            if (cacheaudio == null) {
                cacheaudio = com_obnetix_app_model_db_KtvAudioRealmProxy.insertOrUpdate(realm, audio, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.audioColKey, rowIndex, cacheaudio, false);
        } else {
            // A null link likewise clears whatever link the existing row held.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.audioColKey, rowIndex);
        }

        KtvLyric lyric = object.realmGet$lyric();
        if (lyric != null) {
            Long cachelyric = cache.get(lyric);
            if (cachelyric == null) {
                cachelyric = com_obnetix_app_model_db_KtvLyricRealmProxy.insertOrUpdate(realm, lyric, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.lyricColKey, rowIndex, cachelyric, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.lyricColKey, rowIndex);
        }

        KtvSinger singer = object.realmGet$singer();
        if (singer != null) {
            Long cachesinger = cache.get(singer);
            if (cachesinger == null) {
                cachesinger = com_obnetix_app_model_db_KtvSingerRealmProxy.insertOrUpdate(realm, singer, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.singerColKey, rowIndex, cachesinger, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.singerColKey, rowIndex);
        }

        KtvLct lct = object.realmGet$lct();
        if (lct != null) {
            Long cachelct = cache.get(lct);
            if (cachelct == null) {
                cachelct = com_obnetix_app_model_db_KtvLctRealmProxy.insertOrUpdate(realm, lct, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.lctColKey, rowIndex, cachelct, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.lctColKey, rowIndex);
        }

        LocalSong localSong = object.realmGet$localSong();
        if (localSong != null) {
            Long cacheLocalSong = cache.get(localSong);
            if (cacheLocalSong == null) {
                cacheLocalSong = com_obnetix_app_model_data_ktv_LocalSongRealmProxy.insertOrUpdate(realm, localSong, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.localSongColKey, rowIndex, cacheLocalSong, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.localSongColKey, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch upsert with the same skip rules as the batch insert. Every element found or created is
     * overwritten field by field, exactly as in the single-object form.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Accompany.class);
        long tableNativePtr = table.getNativePtr();
        AccompanyColumnInfo columnInfo = (AccompanyColumnInfo) realm.getSchema().getColumnInfo(Accompany.class);
        long primaryKeyColumnIndex = columnInfo.idColKey;
        while (objects.hasNext()) {
            Accompany object = (Accompany) objects.next();
            // Skipping elements already cached means an object repeated in the iterator is written
            // only once per pass.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = object.realmGet$id();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
            }
            // Either creates the row or keeps the found one; a matching id never throws here.
            if (rowIndex == -1) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
            }

            KtvAudio audio = object.realmGet$audio();
            if (audio != null) {
                Long cacheaudio = cache.get(audio);
                if (cacheaudio == null) {
                    cacheaudio = com_obnetix_app_model_db_KtvAudioRealmProxy.insertOrUpdate(realm, audio, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.audioColKey, rowIndex, cacheaudio, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.audioColKey, rowIndex);
            }

            KtvLyric lyric = object.realmGet$lyric();
            if (lyric != null) {
                Long cachelyric = cache.get(lyric);
                if (cachelyric == null) {
                    cachelyric = com_obnetix_app_model_db_KtvLyricRealmProxy.insertOrUpdate(realm, lyric, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.lyricColKey, rowIndex, cachelyric, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.lyricColKey, rowIndex);
            }

            KtvSinger singer = object.realmGet$singer();
            if (singer != null) {
                Long cachesinger = cache.get(singer);
                if (cachesinger == null) {
                    cachesinger = com_obnetix_app_model_db_KtvSingerRealmProxy.insertOrUpdate(realm, singer, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.singerColKey, rowIndex, cachesinger, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.singerColKey, rowIndex);
            }

            KtvLct lct = object.realmGet$lct();
            if (lct != null) {
                Long cachelct = cache.get(lct);
                if (cachelct == null) {
                    cachelct = com_obnetix_app_model_db_KtvLctRealmProxy.insertOrUpdate(realm, lct, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.lctColKey, rowIndex, cachelct, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.lctColKey, rowIndex);
            }

            LocalSong localSong = object.realmGet$localSong();
            if (localSong != null) {
                Long cacheLocalSong = cache.get(localSong);
                if (cacheLocalSong == null) {
                    cacheLocalSong = com_obnetix_app_model_data_ktv_LocalSongRealmProxy.insertOrUpdate(realm, localSong, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.localSongColKey, rowIndex, cacheLocalSong, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.localSongColKey, rowIndex);
            }
        }
    }

    @SuppressWarnings("cast")
    public static com_obnetix_app_model_db_AccompanyRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context carries realm, row and column info, with default values off and nothing
        // excluded, so the constructor binds to this row without any setter overwriting it.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Accompany.class), false, Collections.<String> emptyList());
        com_obnetix_app_model_db_AccompanyRealmProxy obj = new com_obnetix_app_model_db_AccompanyRealmProxy();
        // Cleared right after construction, so no later construction on this thread picks up this
        // row by mistake.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed Accompany for object, choosing in order among four results. An object
     * already living in this Realm file is returned itself. An object this pass already handled
     * returns the cached result. When update is set and a row with its id exists, that row is
     * updated. Otherwise a new row is made by copy.
     */
    @SuppressWarnings("cast")
    public static Accompany copyOrUpdate(Realm realm, AccompanyColumnInfo columnInfo, Accompany object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                // A managed object owned by a Realm instance on another thread is rejected
                // outright.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file, same thread: the object is already managed here and is returned
                // unchanged. A different file falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        // The cache spans the whole copy of a graph, so an object reached twice yields one managed
        // object.
        if (cachedRealmObject != null) {
            return (Accompany) cachedRealmObject;
        }

        Accompany realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Accompany.class);
            long pkColumnKey = columnInfo.idColKey;
            String value = ((com_obnetix_app_model_db_AccompanyRealmProxyInterface) object).realmGet$id();
            long objKey = Table.NO_MATCH;
            if (value == null) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, value);
            }
            // An existing row with this id is wrapped in a proxy, built with default values off so
            // the constructor does not alter the stored values.
            if (objKey != Table.NO_MATCH) {
                try {
                    // The context is set only for the constructor call and cleared in finally, so
                    // even an exception cannot leave it pointing at this row.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_obnetix_app_model_db_AccompanyRealmProxy();
                    // Cached before update runs, so a cycle that leads back to this object reuses
                    // the proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No row has this id, so the update request turns into a plain copy; the flag
                // still flows into copy for the links.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row holding newObject's scalar values, wraps it in a proxy, then attaches each
     * link by recursing into the linked class's copyOrUpdate with the same update flag, cache and
     * flags.
     */
    public static Accompany copy(Realm realm, AccompanyColumnInfo columnInfo, Accompany newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returns the proxy made earlier in this pass for the same source object, instead of
        // creating a second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Accompany) cachedRealmObject;
        }

        Table table = realm.getTable(Accompany.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // The id is written as part of creation, because the primary-key setter refuses changes
        // afterwards.
        builder.addString(columnInfo.idColKey, ((com_obnetix_app_model_db_AccompanyRealmProxyInterface) newObject).realmGet$id());
        builder.addString(columnInfo.nameColKey, ((com_obnetix_app_model_db_AccompanyRealmProxyInterface) newObject).realmGet$name());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // This proxy is built with default values off, and construction ends in its constructor,
        // so the setters below write directly.
        com_obnetix_app_model_db_AccompanyRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        KtvAudio audioObj = ((com_obnetix_app_model_db_AccompanyRealmProxyInterface) newObject).realmGet$audio();
        if (audioObj == null) {
            // A null source link explicitly clears the link on the new row.
            realmObjectCopy.realmSet$audio(null);
        } else {
            // Looked up in the cache first, so an object shared by several links, or one forming a
            // cycle, maps to a single managed row.
            KtvAudio cacheaudio = (KtvAudio) cache.get(audioObj);
            if (cacheaudio != null) {
                realmObjectCopy.realmSet$audio(cacheaudio);
            } else {
                // Recursion passes update through, so a linked KtvAudio with an existing key is
                // either updated or copied, following the same rules as this class.
                realmObjectCopy.realmSet$audio(com_obnetix_app_model_db_KtvAudioRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_KtvAudioRealmProxy.KtvAudioColumnInfo) realm.getSchema().getColumnInfo(KtvAudio.class), audioObj, update, cache, flags));
            }
        }

        KtvLyric lyricObj = ((com_obnetix_app_model_db_AccompanyRealmProxyInterface) newObject).realmGet$lyric();
        if (lyricObj == null) {
            realmObjectCopy.realmSet$lyric(null);
        } else {
            KtvLyric cachelyric = (KtvLyric) cache.get(lyricObj);
            if (cachelyric != null) {
                realmObjectCopy.realmSet$lyric(cachelyric);
            } else {
                realmObjectCopy.realmSet$lyric(com_obnetix_app_model_db_KtvLyricRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_KtvLyricRealmProxy.KtvLyricColumnInfo) realm.getSchema().getColumnInfo(KtvLyric.class), lyricObj, update, cache, flags));
            }
        }

        KtvSinger singerObj = ((com_obnetix_app_model_db_AccompanyRealmProxyInterface) newObject).realmGet$singer();
        if (singerObj == null) {
            realmObjectCopy.realmSet$singer(null);
        } else {
            KtvSinger cachesinger = (KtvSinger) cache.get(singerObj);
            if (cachesinger != null) {
                realmObjectCopy.realmSet$singer(cachesinger);
            } else {
                realmObjectCopy.realmSet$singer(com_obnetix_app_model_db_KtvSingerRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_KtvSingerRealmProxy.KtvSingerColumnInfo) realm.getSchema().getColumnInfo(KtvSinger.class), singerObj, update, cache, flags));
            }
        }

        KtvLct lctObj = ((com_obnetix_app_model_db_AccompanyRealmProxyInterface) newObject).realmGet$lct();
        if (lctObj == null) {
            realmObjectCopy.realmSet$lct(null);
        } else {
            KtvLct cachelct = (KtvLct) cache.get(lctObj);
            if (cachelct != null) {
                realmObjectCopy.realmSet$lct(cachelct);
            } else {
                realmObjectCopy.realmSet$lct(com_obnetix_app_model_db_KtvLctRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_KtvLctRealmProxy.KtvLctColumnInfo) realm.getSchema().getColumnInfo(KtvLct.class), lctObj, update, cache, flags));
            }
        }

        LocalSong localSongObj = ((com_obnetix_app_model_db_AccompanyRealmProxyInterface) newObject).realmGet$localSong();
        if (localSongObj == null) {
            realmObjectCopy.realmSet$localSong(null);
        } else {
            LocalSong cacheLocalSong = (LocalSong) cache.get(localSongObj);
            if (cacheLocalSong != null){
                realmObjectCopy.realmSet$localSong(cacheLocalSong);
            } else {
                // LocalSong is resolved the same way, through its own class's copyOrUpdate.
                realmObjectCopy.realmSet$localSong(com_obnetix_app_model_data_ktv_LocalSongRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_data_ktv_LocalSongRealmProxy.LocalSongColumnInfo) realm.getSchema().getColumnInfo(LocalSong.class), localSongObj, update, cache, flags));
            }
        }
        return realmObjectCopy;
    }

    /**
     * Builds or updates a managed Accompany from a JSON object. With update set and a row whose id
     * matches, that row is reused. Otherwise a new row is created with the JSON id, whose key must
     * be present although its value may be null. Only keys present in the JSON are applied: a
     * missing key leaves the field as it is, and an explicit null clears it.
     */
    public static Accompany createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Room for the five link names that may be excluded below.
        List<String> excludeFields = new ArrayList<String>(5);
        com_obnetix_app_model_db_AccompanyRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(Accompany.class);
            AccompanyColumnInfo columnInfo = (AccompanyColumnInfo) realm.getSchema().getColumnInfo(Accompany.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is true both for a JSON null and for a missing key. A missing id
            // therefore searches for the row whose key is null; if that row exists and update is
            // set, it is reused even though the JSON has no id.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Default values are off and nothing is excluded while this existing row is
                    // wrapped, so construction leaves its stored values alone.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Accompany.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_obnetix_app_model_db_AccompanyRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (obj == null) {
            // Links present in the JSON are listed as excluded, so during construction of the new
            // row their setters skip the default-value write. The JSON values are applied just
            // below instead.
            if (json.has("audio")) {
                excludeFields.add("audio");
            }
            if (json.has("lyric")) {
                excludeFields.add("lyric");
            }
            if (json.has("singer")) {
                excludeFields.add("singer");
            }
            if (json.has("lct")) {
                excludeFields.add("lct");
            }
            if (json.has("localSong")) {
                excludeFields.add("localSong");
            }
            // Reached only when no existing row was reused. The key must be present here, though
            // its value may be null.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // createObjectInternal creates the row with the given key; true lets the
                    // setters apply default values for every field not excluded.
                    obj = (io.realm.com_obnetix_app_model_db_AccompanyRealmProxy) realm.createObjectInternal(Accompany.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_obnetix_app_model_db_AccompanyRealmProxy) realm.createObjectInternal(Accompany.class, json.getString("id"), true, excludeFields);
                }
            } else {
                // Thrown only when no existing row was reused, so the error depends on update and
                // on what the table already holds.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // obj is a managed proxy whose construction has finished, so these setters write straight
        // to the row.
        if (json.has("name")) {
            if (json.isNull("name")) {
                ((com_obnetix_app_model_db_AccompanyRealmProxyInterface) obj).realmSet$name(null);
            } else {
                ((com_obnetix_app_model_db_AccompanyRealmProxyInterface) obj).realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("audio")) {
            if (json.isNull("audio")) {
                ((com_obnetix_app_model_db_AccompanyRealmProxyInterface) obj).realmSet$audio(null);
            } else {
                // The nested JSON object is created or updated recursively with the same update
                // flag, and the resulting managed object is then linked.
                KtvAudio audio = com_obnetix_app_model_db_KtvAudioRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("audio"), update);
                ((com_obnetix_app_model_db_AccompanyRealmProxyInterface) obj).realmSet$audio(audio);
            }
        }
        if (json.has("lyric")) {
            if (json.isNull("lyric")) {
                ((com_obnetix_app_model_db_AccompanyRealmProxyInterface) obj).realmSet$lyric(null);
            } else {
                KtvLyric lyric = com_obnetix_app_model_db_KtvLyricRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("lyric"), update);
                ((com_obnetix_app_model_db_AccompanyRealmProxyInterface) obj).realmSet$lyric(lyric);
            }
        }
        if (json.has("singer")) {
            if (json.isNull("singer")) {
                ((com_obnetix_app_model_db_AccompanyRealmProxyInterface) obj).realmSet$singer(null);
            } else {
                KtvSinger singer = com_obnetix_app_model_db_KtvSingerRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("singer"), update);
                ((com_obnetix_app_model_db_AccompanyRealmProxyInterface) obj).realmSet$singer(singer);
            }
        }
        if (json.has("lct")) {
            if (json.isNull("lct")) {
                ((com_obnetix_app_model_db_AccompanyRealmProxyInterface) obj).realmSet$lct(null);
            } else {
                KtvLct lct = com_obnetix_app_model_db_KtvLctRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("lct"), update);
                ((com_obnetix_app_model_db_AccompanyRealmProxyInterface) obj).realmSet$lct(lct);
            }
        }
        if (json.has("localSong")) {
            if (json.isNull("localSong")) {
                ((com_obnetix_app_model_db_AccompanyRealmProxyInterface) obj).realmSet$localSong(null);
            } else {
                // Same recursive create-or-update, delegated to the LocalSong class.
                LocalSong localSong = com_obnetix_app_model_data_ktv_LocalSongRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("localSong"), update);
                ((com_obnetix_app_model_db_AccompanyRealmProxyInterface) obj).realmSet$localSong(localSong);
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged Accompany, then saves it with
     * copyToRealmOrUpdate. An existing row with the same id is therefore updated rather than
     * rejected. Unknown keys are skipped, and the id key must appear (its value may be null) or
     * the method throws once the object has been consumed.
     */
    @TargetApi(11)
    @SuppressWarnings("cast")
    public static Accompany createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // An unmanaged instance collects the values first; nothing touches the Realm until the
        // final save.
        Accompany obj = new Accompany();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_obnetix_app_model_db_AccompanyRealmProxyInterface) obj).realmSet$id((String) reader.nextString());
                } else {
                    // A JSON null must be consumed before continuing; otherwise the next nextName
                    // call would find the null token instead of a name.
                    reader.skipValue();
                    ((com_obnetix_app_model_db_AccompanyRealmProxyInterface) obj).realmSet$id(null);
                }
                // Set for a null id too: only the absence of the key is an error.
                jsonHasPrimaryKey = true;
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_obnetix_app_model_db_AccompanyRealmProxyInterface) obj).realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_obnetix_app_model_db_AccompanyRealmProxyInterface) obj).realmSet$name(null);
                }
            } else if (name.equals("audio")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_obnetix_app_model_db_AccompanyRealmProxyInterface) obj).realmSet$audio(null);
                } else {
                    // The nested call reads the whole nested object from this same reader, leaving
                    // it positioned at the next key of this object.
                    KtvAudio audio = com_obnetix_app_model_db_KtvAudioRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_obnetix_app_model_db_AccompanyRealmProxyInterface) obj).realmSet$audio(audio);
                }
            } else if (name.equals("lyric")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_obnetix_app_model_db_AccompanyRealmProxyInterface) obj).realmSet$lyric(null);
                } else {
                    KtvLyric lyric = com_obnetix_app_model_db_KtvLyricRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_obnetix_app_model_db_AccompanyRealmProxyInterface) obj).realmSet$lyric(lyric);
                }
            } else if (name.equals("singer")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_obnetix_app_model_db_AccompanyRealmProxyInterface) obj).realmSet$singer(null);
                } else {
                    KtvSinger singer = com_obnetix_app_model_db_KtvSingerRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_obnetix_app_model_db_AccompanyRealmProxyInterface) obj).realmSet$singer(singer);
                }
            } else if (name.equals("lct")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_obnetix_app_model_db_AccompanyRealmProxyInterface) obj).realmSet$lct(null);
                } else {
                    KtvLct lct = com_obnetix_app_model_db_KtvLctRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_obnetix_app_model_db_AccompanyRealmProxyInterface) obj).realmSet$lct(lct);
                }
            } else if (name.equals("localSong")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_obnetix_app_model_db_AccompanyRealmProxyInterface) obj).realmSet$localSong(null);
                } else {
                    LocalSong localSong = com_obnetix_app_model_data_ktv_LocalSongRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_obnetix_app_model_db_AccompanyRealmProxyInterface) obj).realmSet$localSong(localSong);
                }
            } else {
                // Keys this class does not know are consumed whole, nested values included, so
                // parsing stays aligned.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so the stream has already been read past this object when
        // the exception is thrown.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Saves the collected graph in one call, together with the linked objects read above.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Rewrites the existing row for newObject's id. Every field, nulls included, is collected in a
     * builder and applied in a single updateExistingTopLevelObject call, keyed by the id added
     * first. Links are resolved with copyOrUpdate with update forced to true, so linked rows with
     * matching keys are updated too. Returns realmObject, the proxy already bound to that row.
     */
    public static Accompany update(Realm realm, AccompanyColumnInfo columnInfo, Accompany realmObject, Accompany newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(Accompany.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idColKey, ((com_obnetix_app_model_db_AccompanyRealmProxyInterface) newObject).realmGet$id());
        builder.addString(columnInfo.nameColKey, ((com_obnetix_app_model_db_AccompanyRealmProxyInterface) newObject).realmGet$name());

        KtvAudio audioObj = ((com_obnetix_app_model_db_AccompanyRealmProxyInterface) newObject).realmGet$audio();
        if (audioObj == null) {
            // A null link is recorded as an explicit null, so the update clears any link the row
            // held before.
            builder.addNull(columnInfo.audioColKey);
        } else {
            // A linked object already handled in this pass supplies its managed result from the
            // cache, so no second row is created for it.
            KtvAudio cacheaudio = (KtvAudio) cache.get(audioObj);
            if (cacheaudio != null) {
                builder.addObject(columnInfo.audioColKey, cacheaudio);
            } else {
                // Otherwise the linked KtvAudio is copied or updated first; the builder needs a
                // managed object to link to.
                builder.addObject(columnInfo.audioColKey, com_obnetix_app_model_db_KtvAudioRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_KtvAudioRealmProxy.KtvAudioColumnInfo) realm.getSchema().getColumnInfo(KtvAudio.class), audioObj, true, cache, flags));
            }
        }

        KtvLyric lyricObj = ((com_obnetix_app_model_db_AccompanyRealmProxyInterface) newObject).realmGet$lyric();
        if (lyricObj == null) {
            builder.addNull(columnInfo.lyricColKey);
        } else {
            KtvLyric cachelyric = (KtvLyric) cache.get(lyricObj);
            if (cachelyric != null) {
                builder.addObject(columnInfo.lyricColKey, cachelyric);
            } else {
                builder.addObject(columnInfo.lyricColKey, com_obnetix_app_model_db_KtvLyricRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_KtvLyricRealmProxy.KtvLyricColumnInfo) realm.getSchema().getColumnInfo(KtvLyric.class), lyricObj, true, cache, flags));
            }
        }

        KtvSinger singerObj = ((com_obnetix_app_model_db_AccompanyRealmProxyInterface) newObject).realmGet$singer();
        if (singerObj == null) {
            builder.addNull(columnInfo.singerColKey);
        } else {
            KtvSinger cachesinger = (KtvSinger) cache.get(singerObj);
            if (cachesinger != null) {
                builder.addObject(columnInfo.singerColKey, cachesinger);
            } else {
                builder.addObject(columnInfo.singerColKey, com_obnetix_app_model_db_KtvSingerRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_KtvSingerRealmProxy.KtvSingerColumnInfo) realm.getSchema().getColumnInfo(KtvSinger.class), singerObj, true, cache, flags));
            }
        }

        KtvLct lctObj = ((com_obnetix_app_model_db_AccompanyRealmProxyInterface) newObject).realmGet$lct();
        if (lctObj == null) {
            builder.addNull(columnInfo.lctColKey);
        } else {
            KtvLct cachelct = (KtvLct) cache.get(lctObj);
            if (cachelct != null) {
                builder.addObject(columnInfo.lctColKey, cachelct);
            } else {
                builder.addObject(columnInfo.lctColKey, com_obnetix_app_model_db_KtvLctRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_KtvLctRealmProxy.KtvLctColumnInfo) realm.getSchema().getColumnInfo(KtvLct.class), lctObj, true, cache, flags));
            }
        }

        LocalSong localSongObj = ((com_obnetix_app_model_db_AccompanyRealmProxyInterface) newObject).realmGet$localSong();
        if (localSongObj == null) {
            builder.addNull(columnInfo.localSongColKey);
        } else {
            LocalSong cacheLocalSong = (LocalSong) cache.get(localSongObj);
            if (cacheLocalSong != null) {
                builder.addObject(columnInfo.localSongColKey, cacheLocalSong);
            } else {
                // LocalSong follows the same rule, through its own class's copyOrUpdate with
                // update forced on.
                builder.addObject(columnInfo.localSongColKey, com_obnetix_app_model_data_ktv_LocalSongRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_data_ktv_LocalSongRealmProxy.LocalSongColumnInfo) realm.getSchema().getColumnInfo(LocalSong.class), localSongObj, true, cache, flags));
            }
        }

        // Nothing reaches the row until this call; the scalars and links collected above are
        // applied together.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Null until realm$injectObjectContext has run on this proxy.
        return proxyState;
    }
}
