/*
 * Binds the ChatAbility model to a Realm table row holding one string primary key, sessionId, and
 * seven links to AbilityState rows. Managed instances read and write that row through proxyState,
 * using the column keys held in ChatAbilityColumnInfo. The static methods move data in several
 * ways: into the table by copying or updating object graphs, by bulk insert through native table
 * calls, or by building from JSON, and back out as detached unmanaged copies. The copy, update,
 * insert and detach paths pass an identity map (cache) down into the matching AbilityState proxy
 * methods, so an object reached twice maps to one row or one copy. Before a proxy is constructed,
 * its Realm, row and column info must be placed in the thread-local BaseRealm.objectContext, which
 * is cleared afterwards.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.obnetix.app.model.db.AbilityState;
import com.obnetix.app.model.db.ChatAbility;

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

public class com_obnetix_app_model_db_ChatAbilityRealmProxy extends ChatAbility
    implements RealmObjectProxy, com_obnetix_app_model_db_ChatAbilityRealmProxyInterface {

    /**
     * Holds the column key of each of the eight persisted fields, looked up once per schema by
     * name, so accessors pass numeric keys to Row and Table instead of field names. The count of
     * eight appears here in super(8) and again in createExpectedObjectSchemaInfo, and the two stay
     * in step with the eight addColumnDetails calls and the eight assignments in copy.
     */
    public static final class ChatAbilityColumnInfo extends ColumnInfo {
        /**
         * Key of the primary-key column; every lookup by sessionId in this class uses it as
         * pkColumnKey.
         */
        long sessionIdColKey;
        /**
         * This key and the six below address link columns whose cells hold the object key of an
         * AbilityState row, or nothing when the link is null.
         */
        long textColKey;
        long fastSayHiColKey;
        long voiceColKey;
        long videoLiveChatColKey;
        long audioLiveChatColKey;
        long mediaAbilityStateColKey;
        long giftAbilityStateColKey;

        public ChatAbilityColumnInfo(OsSchemaInfo schemaInfo) {
            // Sizes the base map for exactly eight columns, one for each addColumnDetails call
            // below.
            super(8);
            // Finds the table schema by its internal name "ChatAbility", the same name
            // ClassNameHelper and createExpectedObjectSchemaInfo use; each addColumnDetails pairs
            // a Java field name with a column name (identical here) and returns the key stored in
            // the field.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ChatAbility");
            this.sessionIdColKey = addColumnDetails("sessionId", "sessionId", objectSchemaInfo);
            this.textColKey = addColumnDetails("text", "text", objectSchemaInfo);
            this.fastSayHiColKey = addColumnDetails("fastSayHi", "fastSayHi", objectSchemaInfo);
            this.voiceColKey = addColumnDetails("voice", "voice", objectSchemaInfo);
            this.videoLiveChatColKey = addColumnDetails("videoLiveChat", "videoLiveChat", objectSchemaInfo);
            this.audioLiveChatColKey = addColumnDetails("audioLiveChat", "audioLiveChat", objectSchemaInfo);
            this.mediaAbilityStateColKey = addColumnDetails("mediaAbilityState", "mediaAbilityState", objectSchemaInfo);
            this.giftAbilityStateColKey = addColumnDetails("giftAbilityState", "giftAbilityState", objectSchemaInfo);
        }

        /**
         * Builds a duplicate of another column info: the base class takes the mutability flag,
         * then copy(src, this) transfers the eight keys.
         */
        public ChatAbilityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            // Returns a new instance instead of this, so a mutable copy can be changed later
            // without altering the source.
            return new ChatAbilityColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ChatAbilityColumnInfo src = (ChatAbilityColumnInfo) rawSrc;
            final ChatAbilityColumnInfo dst = (ChatAbilityColumnInfo) rawDst;
            dst.sessionIdColKey = src.sessionIdColKey;
            dst.textColKey = src.textColKey;
            dst.fastSayHiColKey = src.fastSayHiColKey;
            dst.voiceColKey = src.voiceColKey;
            dst.videoLiveChatColKey = src.videoLiveChatColKey;
            dst.audioLiveChatColKey = src.audioLiveChatColKey;
            dst.mediaAbilityStateColKey = src.mediaAbilityStateColKey;
            dst.giftAbilityStateColKey = src.giftAbilityStateColKey;
        }
    }

    public static final class ClassNameHelper {
        /**
         * Same internal table name as the one passed to getObjectSchemaInfo and to the schema
         * builder below.
         */
        public static final String INTERNAL_CLASS_NAME = "ChatAbility";
    }

    /**
     * Passed wherever the schema builder takes a public name, for the class and for each property.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and returned by getExpectedObjectSchemaInfo on each
     * call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys of the Realm this proxy belongs to, taken from the object context in
     * realm$injectObjectContext.
     */
    private ChatAbilityColumnInfo columnInfo;
    /**
     * Holds this proxy's Realm, row, default-value flag and excluded field list; it stays null
     * until realm$injectObjectContext runs, and every accessor dereferences it.
     */
    private ProxyState<ChatAbility> proxyState;

    public com_obnetix_app_model_db_ChatAbilityRealmProxy() {
        // Ends construction, which moves every setter from its under-construction branch to direct
        // row writes; since proxyState is dereferenced here, the object context has to be injected
        // before this body runs.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the context from the first one.
        if (this.proxyState != null) {
            return;
        }
        // Reads the values that newProxyInstance, copyOrUpdate or createOrUpdateUsingJsonObject
        // placed on this thread just before building the proxy; they are copied into proxyState,
        // so the proxy keeps them after the context is cleared.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ChatAbilityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ChatAbility>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The default-value flag and excluded fields only matter while the object is under
        // construction, where each link setter checks them before writing.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the Realm is still valid, then reads the key straight from the row; a null key
     * stored in the column comes back as null.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$sessionId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sessionIdColKey);
    }

    /**
     * Once construction is over, every call throws, because the primary key identifies the row and
     * cannot move. During construction the call is a no-op, since the key was stored when the row
     * was created with it, by createRowWithPrimaryKey, createObjectInternal or the OsObjectBuilder
     * in copy.
     */
    @Override
    public void realmSet$sessionId(String value) {
        if (proxyState.isUnderConstruction()) {
            return;
        }

        // The validity check comes first, so a closed Realm reports that problem rather than the
        // primary-key error.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'sessionId' cannot be changed after object was created.");
    }

    /**
     * Returns null for an empty link; otherwise it turns the stored object key into a managed
     * AbilityState of the same Realm through BaseRealm.get, with no excluded fields and default
     * values not accepted.
     */
    @SuppressWarnings("cast")
    @Override
    public AbilityState realmGet$text() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.textColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(AbilityState.class, proxyState.getRow$realm().getLink(columnInfo.textColKey), false, Collections.<String>emptyList());
    }

    /**
     * Has two paths. While the proxy is under construction, the write happens only if default
     * values are accepted and "text" is not excluded; an unmanaged value is first stored with
     * copyToRealmOrUpdate, and the link is written through the table. After construction the Realm
     * is checked and the link is cleared or set directly on the row. On both paths null clears the
     * link and leaves the AbilityState row it pointed to in place.
     */
    @Override
    public void realmSet$text(AbilityState value) {
        // Needs the concrete Realm type because only it offers copyToRealmOrUpdate, used below for
        // unmanaged values.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // Proxies built by newProxyInstance, copyOrUpdate or the update branch of
            // createOrUpdateUsingJsonObject get false here, so writes made by a constructor never
            // reach their rows.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // excludeFields lists the links a JSON import will set itself; skipping them here
            // keeps a constructor default from being written only to be replaced moments later.
            if (proxyState.getExcludeFields$realm().contains("text")) {
                return;
            }
            // A link can only point at a managed row, so an unmanaged AbilityState is stored first
            // and the managed result returned by copyToRealmOrUpdate is linked in its place.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            // The row is the one this proxy was bound to in realm$injectObjectContext.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.textColKey);
            } else {
                // checkValidObject rejects a value that is not a valid managed object for this
                // proxy's Realm before its object key is read.
                proxyState.checkValidObject(value);
                // Writes through the owning table with this row's own object key and the target's
                // key; the trailing true is passed as given on this construction path only.
                row.getTable().setLink(columnInfo.textColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            // Outside construction, a closed or otherwise invalid Realm makes this throw before
            // the row is touched.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.textColKey);
            } else {
                proxyState.checkValidObject(value);
                // Only the target's object key is stored, taken from the value's own proxy state;
                // no copy is made on this path, so the value must already be managed by this
                // Realm.
                proxyState.getRow$realm().setLink(columnInfo.textColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Same lookup as realmGet$text, on the fastSayHi column; the link is read again on every call,
     * so a change to fastSayHiColKey made through this Realm shows on the next call.
     */
    @SuppressWarnings("cast")
    @Override
    public AbilityState realmGet$fastSayHi() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.fastSayHiColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(AbilityState.class, proxyState.getRow$realm().getLink(columnInfo.fastSayHiColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same two-path write as realmSet$text for the fastSayHi column; the construction path is
     * governed by the same acceptDefaultValue flag and excluded list, checked here against the
     * name "fastSayHi".
     */
    @Override
    public void realmSet$fastSayHi(AbilityState value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("fastSayHi")) {
                return;
            }
            // An AbilityState that is already managed skips this copy and is linked as it is.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.fastSayHiColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.fastSayHiColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            // From here on the setter behaves like a plain row write: null clears fastSayHiColKey,
            // any other value must be a valid managed object.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.fastSayHiColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.fastSayHiColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Resolves the voice link into a managed AbilityState, or returns null when the column holds
     * no link.
     */
    @SuppressWarnings("cast")
    @Override
    public AbilityState realmGet$voice() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.voiceColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(AbilityState.class, proxyState.getRow$realm().getLink(columnInfo.voiceColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same two-path write as realmSet$text for the voice column; when getAcceptDefaultValue is
     * false, as for every proxy bound by newProxyInstance, a call during construction returns at
     * once and writes nothing.
     */
    @Override
    public void realmSet$voice(AbilityState value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The name checked must match the string added to excludeFields in
            // createOrUpdateUsingJsonObject, or the JSON and the default would both be written.
            if (proxyState.getExcludeFields$realm().contains("voice")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.voiceColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.voiceColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.voiceColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.voiceColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Resolves the videoLiveChat link with the same checks as the other link getters; a closed
     * Realm makes checkIfValid throw before the row is read.
     */
    @SuppressWarnings("cast")
    @Override
    public AbilityState realmGet$videoLiveChat() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.videoLiveChatColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(AbilityState.class, proxyState.getRow$realm().getLink(columnInfo.videoLiveChatColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same two-path write as realmSet$text for videoLiveChat; during construction the link goes
     * through row.getTable().setLink with this row's key, after construction through the Row's own
     * setLink, and both store the target's object key in videoLiveChatColKey.
     */
    @Override
    public void realmSet$videoLiveChat(AbilityState value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("videoLiveChat")) {
                return;
            }
            // Runs only while under construction; after construction an unmanaged value is never
            // copied and fails in checkValidObject instead.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.videoLiveChatColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.videoLiveChatColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.videoLiveChatColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.videoLiveChatColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Resolves the audioLiveChat link; the result is a managed proxy tied to this Realm and stays
     * usable only while that Realm is open.
     */
    @SuppressWarnings("cast")
    @Override
    public AbilityState realmGet$audioLiveChat() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.audioLiveChatColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(AbilityState.class, proxyState.getRow$realm().getLink(columnInfo.audioLiveChatColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same two-path write as realmSet$text for audioLiveChat; the target AbilityState is never
     * deleted here, only the link in this row changes.
     */
    @Override
    public void realmSet$audioLiveChat(AbilityState value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("audioLiveChat")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.audioLiveChatColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.audioLiveChatColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            // A write to a link column of a managed row needs a valid, open Realm on this path.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.audioLiveChatColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.audioLiveChatColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Resolves the mediaAbilityState link with the same rules as realmGet$text.
     */
    @SuppressWarnings("cast")
    @Override
    public AbilityState realmGet$mediaAbilityState() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.mediaAbilityStateColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(AbilityState.class, proxyState.getRow$realm().getLink(columnInfo.mediaAbilityStateColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same two-path write as realmSet$text for mediaAbilityState, with "mediaAbilityState" as the
     * excluded-field name checked during construction.
     */
    @Override
    public void realmSet$mediaAbilityState(AbilityState value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("mediaAbilityState")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.mediaAbilityStateColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.mediaAbilityStateColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.mediaAbilityStateColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.mediaAbilityStateColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Resolves the giftAbilityState link, the last of the seven link columns.
     */
    @SuppressWarnings("cast")
    @Override
    public AbilityState realmGet$giftAbilityState() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.giftAbilityStateColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(AbilityState.class, proxyState.getRow$realm().getLink(columnInfo.giftAbilityStateColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same two-path write as realmSet$text for giftAbilityState; copy, update and the JSON paths
     * all call this setter or write its column key directly.
     */
    @Override
    public void realmSet$giftAbilityState(AbilityState value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("giftAbilityState")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.giftAbilityStateColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.giftAbilityStateColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.giftAbilityStateColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.giftAbilityStateColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Hands out this proxy's state so other code can reach its Realm and row; the setters and
     * static methods read a linked object's key through this on the value being linked.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Returns the schema description built once at class initialisation; it describes the table
     * layout this proxy expects.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Overwrites the existing row that realmObject is bound to with every field of newObject, then
     * returns realmObject. All eight columns go into one OsObjectBuilder, so a null link in
     * newObject is written as null rather than left as it was. Linked AbilityState values come
     * from cache or from copyOrUpdate with update forced to true, so nested objects are merged as
     * well. It expects realmObject to be the proxy copyOrUpdate bound to the row found by
     * newObject's sessionId.
     */
    public static ChatAbility update(Realm realm, ChatAbilityColumnInfo columnInfo, ChatAbility realmObject, ChatAbility newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        final Table table = realm.getTable(ChatAbility.class);
        // The builder gathers values and applies them only at updateExistingTopLevelObject; flags
        // go along with the import options the caller chose.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Writes the same key copyOrUpdate used to find the row, so the key itself does not
        // change.
        builder.addString(columnInfo.sessionIdColKey, newObject.realmGet$sessionId());

        AbilityState textObj = newObject.realmGet$text();
        if (textObj == null) {
            builder.addNull(columnInfo.textColKey);
        } else {
            // An AbilityState already handled in this operation is reused from cache, so one
            // object reached from two fields maps to one row.
            AbilityState cachetext = (AbilityState) cache.get(textObj);
            if (cachetext != null) {
                builder.addObject(columnInfo.textColKey, cachetext);
            }
            else {
                // The recursion passes true even when the caller's original request came through
                // copyOrUpdate, so a linked AbilityState with a matching row is updated instead of
                // copied.
                builder.addObject(columnInfo.textColKey, com_obnetix_app_model_db_AbilityStateRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_AbilityStateRealmProxy.AbilityStateColumnInfo) realm.getSchema().getColumnInfo(AbilityState.class), textObj, true, cache, flags));
            }
        }

        // Same null, cached or copyOrUpdate choice as for text, on the fastSayHi column.
        AbilityState fastSayHiObj = newObject.realmGet$fastSayHi();
        if (fastSayHiObj == null) {
            builder.addNull(columnInfo.fastSayHiColKey);
        } else {
            AbilityState cachefastSayHi = (AbilityState) cache.get(fastSayHiObj);
            if (cachefastSayHi != null) {
                builder.addObject(columnInfo.fastSayHiColKey, cachefastSayHi);
            }
            else {
                builder.addObject(columnInfo.fastSayHiColKey, com_obnetix_app_model_db_AbilityStateRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_AbilityStateRealmProxy.AbilityStateColumnInfo) realm.getSchema().getColumnInfo(AbilityState.class), fastSayHiObj, true, cache, flags));
            }
        }

        // Same choice for voice; the cache passed down is shared, so a voice object equal by
        // identity to the text object gets the same row.
        AbilityState voiceObj = newObject.realmGet$voice();
        if (voiceObj == null) {
            builder.addNull(columnInfo.voiceColKey);
        } else {
            AbilityState cachevoice = (AbilityState) cache.get(voiceObj);
            if (cachevoice != null) {
                builder.addObject(columnInfo.voiceColKey, cachevoice);
            }
            else {
                builder.addObject(columnInfo.voiceColKey, com_obnetix_app_model_db_AbilityStateRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_AbilityStateRealmProxy.AbilityStateColumnInfo) realm.getSchema().getColumnInfo(AbilityState.class), voiceObj, true, cache, flags));
            }
        }

        AbilityState videoLiveChatObj = newObject.realmGet$videoLiveChat();
        if (videoLiveChatObj == null) {
            builder.addNull(columnInfo.videoLiveChatColKey);
        } else {
            AbilityState cachevideoLiveChat = (AbilityState) cache.get(videoLiveChatObj);
            if (cachevideoLiveChat != null) {
                builder.addObject(columnInfo.videoLiveChatColKey, cachevideoLiveChat);
            }
            else {
                builder.addObject(columnInfo.videoLiveChatColKey, com_obnetix_app_model_db_AbilityStateRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_AbilityStateRealmProxy.AbilityStateColumnInfo) realm.getSchema().getColumnInfo(AbilityState.class), videoLiveChatObj, true, cache, flags));
            }
        }

        AbilityState audioLiveChatObj = newObject.realmGet$audioLiveChat();
        if (audioLiveChatObj == null) {
            builder.addNull(columnInfo.audioLiveChatColKey);
        } else {
            AbilityState cacheaudioLiveChat = (AbilityState) cache.get(audioLiveChatObj);
            if (cacheaudioLiveChat != null) {
                builder.addObject(columnInfo.audioLiveChatColKey, cacheaudioLiveChat);
            }
            else {
                builder.addObject(columnInfo.audioLiveChatColKey, com_obnetix_app_model_db_AbilityStateRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_AbilityStateRealmProxy.AbilityStateColumnInfo) realm.getSchema().getColumnInfo(AbilityState.class), audioLiveChatObj, true, cache, flags));
            }
        }

        AbilityState mediaAbilityStateObj = newObject.realmGet$mediaAbilityState();
        if (mediaAbilityStateObj == null) {
            builder.addNull(columnInfo.mediaAbilityStateColKey);
        } else {
            AbilityState cachemediaAbilityState = (AbilityState) cache.get(mediaAbilityStateObj);
            if (cachemediaAbilityState != null) {
                builder.addObject(columnInfo.mediaAbilityStateColKey, cachemediaAbilityState);
            }
            else {
                builder.addObject(columnInfo.mediaAbilityStateColKey, com_obnetix_app_model_db_AbilityStateRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_AbilityStateRealmProxy.AbilityStateColumnInfo) realm.getSchema().getColumnInfo(AbilityState.class), mediaAbilityStateObj, true, cache, flags));
            }
        }

        // Last link column; after it every one of the eight columns has a value in the builder.
        AbilityState giftAbilityStateObj = newObject.realmGet$giftAbilityState();
        if (giftAbilityStateObj == null) {
            builder.addNull(columnInfo.giftAbilityStateColKey);
        } else {
            AbilityState cachegiftAbilityState = (AbilityState) cache.get(giftAbilityStateObj);
            if (cachegiftAbilityState != null) {
                builder.addObject(columnInfo.giftAbilityStateColKey, cachegiftAbilityState);
            }
            else {
                builder.addObject(columnInfo.giftAbilityStateColKey, com_obnetix_app_model_db_AbilityStateRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_AbilityStateRealmProxy.AbilityStateColumnInfo) realm.getSchema().getColumnInfo(AbilityState.class), giftAbilityStateObj, true, cache, flags));
            }
        }

        // Nothing reaches the row before this call; all collected values are written into the
        // existing top-level object at once.
        builder.updateExistingTopLevelObject();
        // Returns the proxy bound before the update began, which now shows the new values.
        return realmObject;
    }

    /**
     * Gives "Invalid object" for a deleted or closed object; otherwise it lists sessionId and only
     * shows whether each link is set. For sessionId "s1" with only text linked, the result is
     * "ChatAbility =
     * proxy[{sessionId:s1},{text:AbilityState},{fastSayHi:null},{voice:null},{videoLiveChat:null},{audioLiveChat:null},{mediaAbilityState:null},{giftAbilityState:null}]".
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ChatAbility = proxy[");
        stringBuilder.append("{sessionId:");
        // The getter is called twice per field here; a null key prints as the text "null".
        stringBuilder.append(realmGet$sessionId() != null ? realmGet$sessionId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{text:");
        stringBuilder.append(realmGet$text() != null ? "AbilityState" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fastSayHi:");
        stringBuilder.append(realmGet$fastSayHi() != null ? "AbilityState" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{voice:");
        stringBuilder.append(realmGet$voice() != null ? "AbilityState" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{videoLiveChat:");
        stringBuilder.append(realmGet$videoLiveChat() != null ? "AbilityState" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{audioLiveChat:");
        stringBuilder.append(realmGet$audioLiveChat() != null ? "AbilityState" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mediaAbilityState:");
        stringBuilder.append(realmGet$mediaAbilityState() != null ? "AbilityState" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{giftAbilityState:");
        stringBuilder.append(realmGet$giftAbilityState() != null ? "AbilityState" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the Realm file path, the table name and the row's object key, so equal proxies from
     * equals produce the same hash; field values do not take part.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Starts at 17 and folds in each part by multiplying by 31; a null path or table name adds
        // 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR with its upper half: key 5 adds 5, while key
        // 4294967297 (2^32 + 1) gives 4294967297 ^ 1 = 4294967296, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they share the class, Realm file path, frozen state, Realm
     * version, table name and object key; field contents are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass, so a plain ChatAbility is never equal to a proxy even with the same data.
        if (o == null || getClass() != o.getClass()) return false;

        com_obnetix_app_model_db_ChatAbilityRealmProxy aChatAbility = (com_obnetix_app_model_db_ChatAbilityRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aChatAbility.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen snapshot never equals the live object for the same row.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Different versions are unequal, so two frozen snapshots of one row taken at different
        // versions differ.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aChatAbility.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The object key decides last, once file, version and table agree.
        return proxyState.getRow$realm().getObjectKey() == aChatAbility.proxyState.getRow$realm().getObjectKey();
    }

    /**
     * Describes the table this class expects: internal name "ChatAbility", eight persisted
     * properties and no computed ones, which matches super(8) in the column info.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "ChatAbility", false, 8, 0);
        // The first flag marks sessionId as the primary key; the key is not required, so null is a
        // legal key, which is why every lookup below handles a null sessionId with findFirstNull.
        builder.addPersistedProperty(NO_ALIAS, "sessionId", RealmFieldType.STRING, true, false, false);
        // Each link property names its target table "AbilityState", the type the getters load and
        // the setters accept.
        builder.addPersistedLinkProperty(NO_ALIAS, "text", RealmFieldType.OBJECT, "AbilityState");
        builder.addPersistedLinkProperty(NO_ALIAS, "fastSayHi", RealmFieldType.OBJECT, "AbilityState");
        builder.addPersistedLinkProperty(NO_ALIAS, "voice", RealmFieldType.OBJECT, "AbilityState");
        builder.addPersistedLinkProperty(NO_ALIAS, "videoLiveChat", RealmFieldType.OBJECT, "AbilityState");
        builder.addPersistedLinkProperty(NO_ALIAS, "audioLiveChat", RealmFieldType.OBJECT, "AbilityState");
        builder.addPersistedLinkProperty(NO_ALIAS, "mediaAbilityState", RealmFieldType.OBJECT, "AbilityState");
        builder.addPersistedLinkProperty(NO_ALIAS, "giftAbilityState", RealmFieldType.OBJECT, "AbilityState");
        return builder.build();
    }

    /**
     * Builds the key map from a live schema; each call looks up all eight columns by name, so
     * callers keep the result rather than rebuilding it per access.
     */
    public static ChatAbilityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ChatAbilityColumnInfo(schemaInfo);
    }

    /**
     * Returns the same name as ClassNameHelper.INTERNAL_CLASS_NAME.
     */
    public static String getSimpleClassName() {
        return "ChatAbility";
    }

    /**
     * Returns a managed ChatAbility for object. An unfrozen object already managed by this Realm
     * file is returned as it is, and one from another thread is rejected. Otherwise, with update
     * true and a row whose sessionId matches, that row is bound to a new proxy and overwritten by
     * update; in every other case copy inserts a new row. The cache maps source objects to results
     * for the whole copy, so a graph is written once per object.
     */
    public static ChatAbility copyOrUpdate(Realm realm, ChatAbilityColumnInfo columnInfo, ChatAbility object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip the fast path and are copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                // Managed objects cannot move between threads, so a source bound to another
                // thread's Realm throws IllegalArgumentException.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Same file path means the object already lives here, so nothing is copied; an
                // object from a different Realm file on the same thread falls through and is
                // copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A hit means this object was already copied earlier in the same operation, for example
        // through a link cycle, and its result is reused.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ChatAbility) cachedRealmObject;
        }

        com_obnetix_app_model_db_ChatAbilityRealmProxy realmObject = null;
        // Starts as the caller's update flag and drops to false when no row with this key exists,
        // which sends the object to copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(ChatAbility.class);
            long pkColumnKey = columnInfo.sessionIdColKey;
            String value = ((com_obnetix_app_model_db_ChatAbilityRealmProxyInterface) object).realmGet$sessionId();
            long objKey = Table.NO_MATCH;
            // A null key is looked up with findFirstNull, any other with findFirstString; for
            // sessionId "abc" stored at object key 12, objKey becomes 12 and the proxy below is
            // bound to row 12.
            if (value == null) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, value);
            }
            // No match means there is nothing to update, so the object is inserted as new by copy.
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Default values are not accepted and no fields are excluded, so constructing
                    // the proxy writes nothing into the existing row.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_obnetix_app_model_db_ChatAbilityRealmProxy();
                    // The proxy is cached before update walks the links, so a cycle leading back
                    // to object ends at this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Runs even if construction throws, so no later proxy on this thread picks up
                    // this row by mistake.
                    objectContext.clear();
                }
            }
        }

        // Either overwrites the row found above or creates a new one; both return the managed
        // result.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row for newObject and returns its managed proxy. The row is first built with
     * only the primary key, then wrapped and cached, and only then are the seven links set one by
     * one, each target taken from cache or copied through AbilityState's copyOrUpdate with the
     * caller's update flag. An object already in cache is returned without any write.
     */
    public static ChatAbility copy(Realm realm, ChatAbilityColumnInfo columnInfo, ChatAbility newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ChatAbility) cachedRealmObject;
        }

        Table table = realm.getTable(ChatAbility.class);
        // Holds the primary key only; createNewObject below turns it into the row.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.sessionIdColKey, ((com_obnetix_app_model_db_ChatAbilityRealmProxyInterface) newObject).realmGet$sessionId());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This is needed for cyclic references to work.
        com_obnetix_app_model_db_ChatAbilityRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        // The cache entry is what lets a link chain that leads back to newObject end at this new
        // proxy.
        cache.put(newObject, realmObject);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        AbilityState textObj = ((com_obnetix_app_model_db_ChatAbilityRealmProxyInterface) newObject).realmGet$text();
        // Each link goes through the proxy setter, which now runs its after-construction branch
        // and writes straight to the row; null clears the column.
        if (textObj == null) {
            ((com_obnetix_app_model_db_ChatAbilityRealmProxyInterface) realmObject).realmSet$text(null);
        } else {
            // A linked object already copied in this operation is reused, keeping shared targets
            // as one row.
            AbilityState cachetext = (AbilityState) cache.get(textObj);
            if (cachetext != null) {
                ((com_obnetix_app_model_db_ChatAbilityRealmProxyInterface) realmObject).realmSet$text(cachetext);
            } else {
                ((com_obnetix_app_model_db_ChatAbilityRealmProxyInterface) realmObject).realmSet$text(com_obnetix_app_model_db_AbilityStateRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_AbilityStateRealmProxy.AbilityStateColumnInfo) realm.getSchema().getColumnInfo(AbilityState.class), textObj, update, cache, flags));
            }
        }

        // Same handling as text; with update false, a linked AbilityState not yet in cache is
        // copied rather than merged.
        AbilityState fastSayHiObj = ((com_obnetix_app_model_db_ChatAbilityRealmProxyInterface) newObject).realmGet$fastSayHi();
        if (fastSayHiObj == null) {
            ((com_obnetix_app_model_db_ChatAbilityRealmProxyInterface) realmObject).realmSet$fastSayHi(null);
        } else {
            AbilityState cachefastSayHi = (AbilityState) cache.get(fastSayHiObj);
            if (cachefastSayHi != null) {
                ((com_obnetix_app_model_db_ChatAbilityRealmProxyInterface) realmObject).realmSet$fastSayHi(cachefastSayHi);
            } else {
                ((com_obnetix_app_model_db_ChatAbilityRealmProxyInterface) realmObject).realmSet$fastSayHi(com_obnetix_app_model_db_AbilityStateRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_AbilityStateRealmProxy.AbilityStateColumnInfo) realm.getSchema().getColumnInfo(AbilityState.class), fastSayHiObj, update, cache, flags));
            }
        }

        // The update flag is passed down unchanged, so nested objects follow the same
        // copy-or-merge rule as the top object.
        AbilityState voiceObj = ((com_obnetix_app_model_db_ChatAbilityRealmProxyInterface) newObject).realmGet$voice();
        if (voiceObj == null) {
            ((com_obnetix_app_model_db_ChatAbilityRealmProxyInterface) realmObject).realmSet$voice(null);
        } else {
            AbilityState cachevoice = (AbilityState) cache.get(voiceObj);
            if (cachevoice != null) {
                ((com_obnetix_app_model_db_ChatAbilityRealmProxyInterface) realmObject).realmSet$voice(cachevoice);
            } else {
                ((com_obnetix_app_model_db_ChatAbilityRealmProxyInterface) realmObject).realmSet$voice(com_obnetix_app_model_db_AbilityStateRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_AbilityStateRealmProxy.AbilityStateColumnInfo) realm.getSchema().getColumnInfo(AbilityState.class), voiceObj, update, cache, flags));
            }
        }

        // Same null, cached or recursive choice for videoLiveChat.
        AbilityState videoLiveChatObj = ((com_obnetix_app_model_db_ChatAbilityRealmProxyInterface) newObject).realmGet$videoLiveChat();
        if (videoLiveChatObj == null) {
            ((com_obnetix_app_model_db_ChatAbilityRealmProxyInterface) realmObject).realmSet$videoLiveChat(null);
        } else {
            AbilityState cachevideoLiveChat = (AbilityState) cache.get(videoLiveChatObj);
            if (cachevideoLiveChat != null) {
                ((com_obnetix_app_model_db_ChatAbilityRealmProxyInterface) realmObject).realmSet$videoLiveChat(cachevideoLiveChat);
            } else {
                ((com_obnetix_app_model_db_ChatAbilityRealmProxyInterface) realmObject).realmSet$videoLiveChat(com_obnetix_app_model_db_AbilityStateRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_AbilityStateRealmProxy.AbilityStateColumnInfo) realm.getSchema().getColumnInfo(AbilityState.class), videoLiveChatObj, update, cache, flags));
            }
        }

        // Same null, cached or recursive choice for audioLiveChat.
        AbilityState audioLiveChatObj = ((com_obnetix_app_model_db_ChatAbilityRealmProxyInterface) newObject).realmGet$audioLiveChat();
        if (audioLiveChatObj == null) {
            ((com_obnetix_app_model_db_ChatAbilityRealmProxyInterface) realmObject).realmSet$audioLiveChat(null);
        } else {
            AbilityState cacheaudioLiveChat = (AbilityState) cache.get(audioLiveChatObj);
            if (cacheaudioLiveChat != null) {
                ((com_obnetix_app_model_db_ChatAbilityRealmProxyInterface) realmObject).realmSet$audioLiveChat(cacheaudioLiveChat);
            } else {
                ((com_obnetix_app_model_db_ChatAbilityRealmProxyInterface) realmObject).realmSet$audioLiveChat(com_obnetix_app_model_db_AbilityStateRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_AbilityStateRealmProxy.AbilityStateColumnInfo) realm.getSchema().getColumnInfo(AbilityState.class), audioLiveChatObj, update, cache, flags));
            }
        }

        // Same null, cached or recursive choice for mediaAbilityState.
        AbilityState mediaAbilityStateObj = ((com_obnetix_app_model_db_ChatAbilityRealmProxyInterface) newObject).realmGet$mediaAbilityState();
        if (mediaAbilityStateObj == null) {
            ((com_obnetix_app_model_db_ChatAbilityRealmProxyInterface) realmObject).realmSet$mediaAbilityState(null);
        } else {
            AbilityState cachemediaAbilityState = (AbilityState) cache.get(mediaAbilityStateObj);
            if (cachemediaAbilityState != null) {
                ((com_obnetix_app_model_db_ChatAbilityRealmProxyInterface) realmObject).realmSet$mediaAbilityState(cachemediaAbilityState);
            } else {
                ((com_obnetix_app_model_db_ChatAbilityRealmProxyInterface) realmObject).realmSet$mediaAbilityState(com_obnetix_app_model_db_AbilityStateRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_AbilityStateRealmProxy.AbilityStateColumnInfo) realm.getSchema().getColumnInfo(AbilityState.class), mediaAbilityStateObj, update, cache, flags));
            }
        }

        // Same null, cached or recursive choice for giftAbilityState, the last link.
        AbilityState giftAbilityStateObj = ((com_obnetix_app_model_db_ChatAbilityRealmProxyInterface) newObject).realmGet$giftAbilityState();
        if (giftAbilityStateObj == null) {
            ((com_obnetix_app_model_db_ChatAbilityRealmProxyInterface) realmObject).realmSet$giftAbilityState(null);
        } else {
            AbilityState cachegiftAbilityState = (AbilityState) cache.get(giftAbilityStateObj);
            if (cachegiftAbilityState != null) {
                ((com_obnetix_app_model_db_ChatAbilityRealmProxyInterface) realmObject).realmSet$giftAbilityState(cachegiftAbilityState);
            } else {
                ((com_obnetix_app_model_db_ChatAbilityRealmProxyInterface) realmObject).realmSet$giftAbilityState(com_obnetix_app_model_db_AbilityStateRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_AbilityStateRealmProxy.AbilityStateColumnInfo) realm.getSchema().getColumnInfo(AbilityState.class), giftAbilityStateObj, update, cache, flags));
            }
        }

        // Returns the proxy created above, with all seven links now set.
        return realmObject;
    }

    /**
     * Inserts object as a new row and returns its object key, without building any proxy. A
     * duplicate sessionId throws instead of overwriting. Links are written only for non-null
     * fields, each target taken from cache or inserted recursively with AbilityState's insert. The
     * cache maps source objects to object keys for the whole graph.
     */
    public static long insert(Realm realm, ChatAbility object, Map<RealmModel, Long> cache) {
        // An unfrozen object already managed by this same Realm file is not inserted again; its
        // existing object key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ChatAbility.class);
        // The native pointer feeds the static native calls below, which skip the Table wrapper.
        long tableNativePtr = table.getNativePtr();
        ChatAbilityColumnInfo columnInfo = (ChatAbilityColumnInfo) realm.getSchema().getColumnInfo(ChatAbility.class);
        long pkColumnKey = columnInfo.sessionIdColKey;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = ((com_obnetix_app_model_db_ChatAbilityRealmProxyInterface) object).realmGet$sessionId();
        // A null key is searched with nativeFindFirstNull, so only one ChatAbility row can have a
        // null sessionId.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // A new key creates a row holding it; an existing key throws through
        // throwDuplicatePrimaryKeyException, so this path never overwrites a row.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the links, so a link cycle that reaches object again finds its key instead
        // of inserting it twice.
        cache.put(object, rowIndex);
        AbilityState textObj = ((com_obnetix_app_model_db_ChatAbilityRealmProxyInterface) object).realmGet$text();
        // A null link writes nothing for this column.
        if (textObj != null) {
            Long cachetext = cache.get(textObj);
            if (cachetext == null) {
                // Recursive insert returns the object key of the linked AbilityState row, which is
                // stored in the link column next.
                cachetext = com_obnetix_app_model_db_AbilityStateRealmProxy.insert(realm, textObj, cache);
            }
            // Writes the linked row's key into textColKey of the new row.
            Table.nativeSetLink(tableNativePtr, columnInfo.textColKey, rowIndex, cachetext, false);
        }

        AbilityState fastSayHiObj = ((com_obnetix_app_model_db_ChatAbilityRealmProxyInterface) object).realmGet$fastSayHi();
        if (fastSayHiObj != null) {
            Long cachefastSayHi = cache.get(fastSayHiObj);
            if (cachefastSayHi == null) {
                cachefastSayHi = com_obnetix_app_model_db_AbilityStateRealmProxy.insert(realm, fastSayHiObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.fastSayHiColKey, rowIndex, cachefastSayHi, false);
        }

        AbilityState voiceObj = ((com_obnetix_app_model_db_ChatAbilityRealmProxyInterface) object).realmGet$voice();
        if (voiceObj != null) {
            Long cachevoice = cache.get(voiceObj);
            if (cachevoice == null) {
                cachevoice = com_obnetix_app_model_db_AbilityStateRealmProxy.insert(realm, voiceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.voiceColKey, rowIndex, cachevoice, false);
        }

        AbilityState videoLiveChatObj = ((com_obnetix_app_model_db_ChatAbilityRealmProxyInterface) object).realmGet$videoLiveChat();
        if (videoLiveChatObj != null) {
            Long cachevideoLiveChat = cache.get(videoLiveChatObj);
            if (cachevideoLiveChat == null) {
                cachevideoLiveChat = com_obnetix_app_model_db_AbilityStateRealmProxy.insert(realm, videoLiveChatObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.videoLiveChatColKey, rowIndex, cachevideoLiveChat, false);
        }

        AbilityState audioLiveChatObj = ((com_obnetix_app_model_db_ChatAbilityRealmProxyInterface) object).realmGet$audioLiveChat();
        if (audioLiveChatObj != null) {
            Long cacheaudioLiveChat = cache.get(audioLiveChatObj);
            if (cacheaudioLiveChat == null) {
                cacheaudioLiveChat = com_obnetix_app_model_db_AbilityStateRealmProxy.insert(realm, audioLiveChatObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.audioLiveChatColKey, rowIndex, cacheaudioLiveChat, false);
        }

        AbilityState mediaAbilityStateObj = ((com_obnetix_app_model_db_ChatAbilityRealmProxyInterface) object).realmGet$mediaAbilityState();
        if (mediaAbilityStateObj != null) {
            Long cachemediaAbilityState = cache.get(mediaAbilityStateObj);
            if (cachemediaAbilityState == null) {
                cachemediaAbilityState = com_obnetix_app_model_db_AbilityStateRealmProxy.insert(realm, mediaAbilityStateObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mediaAbilityStateColKey, rowIndex, cachemediaAbilityState, false);
        }

        AbilityState giftAbilityStateObj = ((com_obnetix_app_model_db_ChatAbilityRealmProxyInterface) object).realmGet$giftAbilityState();
        if (giftAbilityStateObj != null) {
            Long cachegiftAbilityState = cache.get(giftAbilityStateObj);
            if (cachegiftAbilityState == null) {
                cachegiftAbilityState = com_obnetix_app_model_db_AbilityStateRealmProxy.insert(realm, giftAbilityStateObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.giftAbilityStateColKey, rowIndex, cachegiftAbilityState, false);
        }
        return rowIndex;
    }

    /**
     * Inserts every object from the iterator with the same steps as the single-object insert, but
     * fetches table, native pointer and column info only once for the batch. Objects already in
     * cache are skipped, so an object listed twice, or already inserted as a link target, is
     * handled once. Each element is cast to the proxy interface, so the iterator must yield
     * ChatAbility instances.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ChatAbility.class);
        long tableNativePtr = table.getNativePtr();
        ChatAbilityColumnInfo columnInfo = (ChatAbilityColumnInfo) realm.getSchema().getColumnInfo(ChatAbility.class);
        long pkColumnKey = columnInfo.sessionIdColKey;
        RealmModel object = null;
        while (objects.hasNext()) {
            object = objects.next();
            // Skips objects this run has already mapped to a row key.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object from this same Realm file is recorded with its existing
                        // key and skipped, so later links to it resolve without another insert.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((com_obnetix_app_model_db_ChatAbilityRealmProxyInterface) object).realmGet$sessionId();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                // A key not found creates its row; a key already present throws, so the batch
                // stops at the first duplicate.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Cached before links, as in the single-object insert.
                cache.put(object, rowIndex);
                AbilityState textObj = ((com_obnetix_app_model_db_ChatAbilityRealmProxyInterface) object).realmGet$text();
                if (textObj != null) {
                    Long cachetext = cache.get(textObj);
                    if (cachetext == null) {
                        cachetext = com_obnetix_app_model_db_AbilityStateRealmProxy.insert(realm, textObj, cache);
                    }
                    // Stores the linked row's key; a null text link leaves the column unwritten.
                    Table.nativeSetLink(tableNativePtr, columnInfo.textColKey, rowIndex, cachetext, false);
                }

                AbilityState fastSayHiObj = ((com_obnetix_app_model_db_ChatAbilityRealmProxyInterface) object).realmGet$fastSayHi();
                if (fastSayHiObj != null) {
                    Long cachefastSayHi = cache.get(fastSayHiObj);
                    if (cachefastSayHi == null) {
                        cachefastSayHi = com_obnetix_app_model_db_AbilityStateRealmProxy.insert(realm, fastSayHiObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.fastSayHiColKey, rowIndex, cachefastSayHi, false);
                }

                AbilityState voiceObj = ((com_obnetix_app_model_db_ChatAbilityRealmProxyInterface) object).realmGet$voice();
                if (voiceObj != null) {
                    Long cachevoice = cache.get(voiceObj);
                    if (cachevoice == null) {
                        cachevoice = com_obnetix_app_model_db_AbilityStateRealmProxy.insert(realm, voiceObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.voiceColKey, rowIndex, cachevoice, false);
                }

                AbilityState videoLiveChatObj = ((com_obnetix_app_model_db_ChatAbilityRealmProxyInterface) object).realmGet$videoLiveChat();
                if (videoLiveChatObj != null) {
                    Long cachevideoLiveChat = cache.get(videoLiveChatObj);
                    if (cachevideoLiveChat == null) {
                        cachevideoLiveChat = com_obnetix_app_model_db_AbilityStateRealmProxy.insert(realm, videoLiveChatObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.videoLiveChatColKey, rowIndex, cachevideoLiveChat, false);
                }

                AbilityState audioLiveChatObj = ((com_obnetix_app_model_db_ChatAbilityRealmProxyInterface) object).realmGet$audioLiveChat();
                if (audioLiveChatObj != null) {
                    Long cacheaudioLiveChat = cache.get(audioLiveChatObj);
                    if (cacheaudioLiveChat == null) {
                        cacheaudioLiveChat = com_obnetix_app_model_db_AbilityStateRealmProxy.insert(realm, audioLiveChatObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.audioLiveChatColKey, rowIndex, cacheaudioLiveChat, false);
                }

                AbilityState mediaAbilityStateObj = ((com_obnetix_app_model_db_ChatAbilityRealmProxyInterface) object).realmGet$mediaAbilityState();
                if (mediaAbilityStateObj != null) {
                    Long cachemediaAbilityState = cache.get(mediaAbilityStateObj);
                    if (cachemediaAbilityState == null) {
                        cachemediaAbilityState = com_obnetix_app_model_db_AbilityStateRealmProxy.insert(realm, mediaAbilityStateObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.mediaAbilityStateColKey, rowIndex, cachemediaAbilityState, false);
                }

                // Last of the seven links for this object; the loop then moves on to the next
                // element.
                AbilityState giftAbilityStateObj = ((com_obnetix_app_model_db_ChatAbilityRealmProxyInterface) object).realmGet$giftAbilityState();
                if (giftAbilityStateObj != null) {
                    Long cachegiftAbilityState = cache.get(giftAbilityStateObj);
                    if (cachegiftAbilityState == null) {
                        cachegiftAbilityState = com_obnetix_app_model_db_AbilityStateRealmProxy.insert(realm, giftAbilityStateObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.giftAbilityStateColKey, rowIndex, cachegiftAbilityState, false);
                }
            }
        }
    }

    /**
     * Writes object into the row with its sessionId, creating that row if it is missing, and
     * returns the row's object key. Unlike insert, an existing row is reused and overwritten
     * instead of raising a duplicate error. Every link column is written: a null field clears the
     * link, so no stale link from the existing row survives. Linked objects go through
     * AbilityState's insertOrUpdate, so they are merged too.
     */
    public static long insertOrUpdate(Realm realm, ChatAbility object, Map<RealmModel, Long> cache) {
        // An unfrozen object already managed by this Realm file is left alone and its key
        // returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ChatAbility.class);
        long tableNativePtr = table.getNativePtr();
        ChatAbilityColumnInfo columnInfo = (ChatAbilityColumnInfo) realm.getSchema().getColumnInfo(ChatAbility.class);
        long pkColumnKey = columnInfo.sessionIdColKey;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = ((com_obnetix_app_model_db_ChatAbilityRealmProxyInterface) object).realmGet$sessionId();
        // Looks up the key the same way as insert; a null sessionId matches the one row with a
        // null key, if any.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // For sessionId "abc" already at object key 7, rowIndex stays 7 and the fields below
        // overwrite that row; when it is absent a new row is created with the key.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // Cached before links so cycles end at this row.
        cache.put(object, rowIndex);
        AbilityState textObj = ((com_obnetix_app_model_db_ChatAbilityRealmProxyInterface) object).realmGet$text();
        if (textObj != null) {
            Long cachetext = cache.get(textObj);
            if (cachetext == null) {
                // Linked AbilityState objects are merged by their own insertOrUpdate, and the
                // resulting key is stored.
                cachetext = com_obnetix_app_model_db_AbilityStateRealmProxy.insertOrUpdate(realm, textObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.textColKey, rowIndex, cachetext, false);
        } else {
            // Clears the link explicitly, since an existing row may still point at an old
            // AbilityState.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.textColKey, rowIndex);
        }

        AbilityState fastSayHiObj = ((com_obnetix_app_model_db_ChatAbilityRealmProxyInterface) object).realmGet$fastSayHi();
        if (fastSayHiObj != null) {
            Long cachefastSayHi = cache.get(fastSayHiObj);
            if (cachefastSayHi == null) {
                cachefastSayHi = com_obnetix_app_model_db_AbilityStateRealmProxy.insertOrUpdate(realm, fastSayHiObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.fastSayHiColKey, rowIndex, cachefastSayHi, false);
        } else {
            // Clearing here keeps the row matching the source object, where the fastSayHi field is
            // null.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.fastSayHiColKey, rowIndex);
        }

        AbilityState voiceObj = ((com_obnetix_app_model_db_ChatAbilityRealmProxyInterface) object).realmGet$voice();
        if (voiceObj != null) {
            Long cachevoice = cache.get(voiceObj);
            if (cachevoice == null) {
                cachevoice = com_obnetix_app_model_db_AbilityStateRealmProxy.insertOrUpdate(realm, voiceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.voiceColKey, rowIndex, cachevoice, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.voiceColKey, rowIndex);
        }

        AbilityState videoLiveChatObj = ((com_obnetix_app_model_db_ChatAbilityRealmProxyInterface) object).realmGet$videoLiveChat();
        if (videoLiveChatObj != null) {
            Long cachevideoLiveChat = cache.get(videoLiveChatObj);
            if (cachevideoLiveChat == null) {
                cachevideoLiveChat = com_obnetix_app_model_db_AbilityStateRealmProxy.insertOrUpdate(realm, videoLiveChatObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.videoLiveChatColKey, rowIndex, cachevideoLiveChat, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.videoLiveChatColKey, rowIndex);
        }

        AbilityState audioLiveChatObj = ((com_obnetix_app_model_db_ChatAbilityRealmProxyInterface) object).realmGet$audioLiveChat();
        if (audioLiveChatObj != null) {
            Long cacheaudioLiveChat = cache.get(audioLiveChatObj);
            if (cacheaudioLiveChat == null) {
                cacheaudioLiveChat = com_obnetix_app_model_db_AbilityStateRealmProxy.insertOrUpdate(realm, audioLiveChatObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.audioLiveChatColKey, rowIndex, cacheaudioLiveChat, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.audioLiveChatColKey, rowIndex);
        }

        AbilityState mediaAbilityStateObj = ((com_obnetix_app_model_db_ChatAbilityRealmProxyInterface) object).realmGet$mediaAbilityState();
        if (mediaAbilityStateObj != null) {
            Long cachemediaAbilityState = cache.get(mediaAbilityStateObj);
            if (cachemediaAbilityState == null) {
                cachemediaAbilityState = com_obnetix_app_model_db_AbilityStateRealmProxy.insertOrUpdate(realm, mediaAbilityStateObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mediaAbilityStateColKey, rowIndex, cachemediaAbilityState, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.mediaAbilityStateColKey, rowIndex);
        }

        AbilityState giftAbilityStateObj = ((com_obnetix_app_model_db_ChatAbilityRealmProxyInterface) object).realmGet$giftAbilityState();
        if (giftAbilityStateObj != null) {
            Long cachegiftAbilityState = cache.get(giftAbilityStateObj);
            if (cachegiftAbilityState == null) {
                cachegiftAbilityState = com_obnetix_app_model_db_AbilityStateRealmProxy.insertOrUpdate(realm, giftAbilityStateObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.giftAbilityStateColKey, rowIndex, cachegiftAbilityState, false);
        } else {
            // Last link; after this every link column of the row reflects the source object.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.giftAbilityStateColKey, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Runs insertOrUpdate for each object of the iterator, fetching table, native pointer and
     * column info once. Objects already in cache are skipped, and managed objects from this same
     * Realm file are only recorded with their keys. Rows with a matching sessionId are reused and
     * overwritten; null links are cleared, as in the single-object version.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ChatAbility.class);
        long tableNativePtr = table.getNativePtr();
        ChatAbilityColumnInfo columnInfo = (ChatAbilityColumnInfo) realm.getSchema().getColumnInfo(ChatAbility.class);
        long pkColumnKey = columnInfo.sessionIdColKey;
        RealmModel object = null;
        while (objects.hasNext()) {
            object = objects.next();
            // An object already handled in this batch, directly or as a link target, is not
            // written twice.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // Records a managed object's existing key and skips it, so links to it
                        // from later objects resolve without a write.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((com_obnetix_app_model_db_ChatAbilityRealmProxyInterface) object).realmGet$sessionId();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                // A missing key creates the row; an existing one is reused, never reported as a
                // duplicate.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                // Cached before links so cycles inside the batch end at this row.
                cache.put(object, rowIndex);
                AbilityState textObj = ((com_obnetix_app_model_db_ChatAbilityRealmProxyInterface) object).realmGet$text();
                if (textObj != null) {
                    Long cachetext = cache.get(textObj);
                    if (cachetext == null) {
                        cachetext = com_obnetix_app_model_db_AbilityStateRealmProxy.insertOrUpdate(realm, textObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.textColKey, rowIndex, cachetext, false);
                } else {
                    // Clears the text link of a reused row when the source field is null.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.textColKey, rowIndex);
                }

                AbilityState fastSayHiObj = ((com_obnetix_app_model_db_ChatAbilityRealmProxyInterface) object).realmGet$fastSayHi();
                if (fastSayHiObj != null) {
                    Long cachefastSayHi = cache.get(fastSayHiObj);
                    if (cachefastSayHi == null) {
                        cachefastSayHi = com_obnetix_app_model_db_AbilityStateRealmProxy.insertOrUpdate(realm, fastSayHiObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.fastSayHiColKey, rowIndex, cachefastSayHi, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.fastSayHiColKey, rowIndex);
                }

                AbilityState voiceObj = ((com_obnetix_app_model_db_ChatAbilityRealmProxyInterface) object).realmGet$voice();
                if (voiceObj != null) {
                    Long cachevoice = cache.get(voiceObj);
                    if (cachevoice == null) {
                        cachevoice = com_obnetix_app_model_db_AbilityStateRealmProxy.insertOrUpdate(realm, voiceObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.voiceColKey, rowIndex, cachevoice, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.voiceColKey, rowIndex);
                }

                AbilityState videoLiveChatObj = ((com_obnetix_app_model_db_ChatAbilityRealmProxyInterface) object).realmGet$videoLiveChat();
                if (videoLiveChatObj != null) {
                    Long cachevideoLiveChat = cache.get(videoLiveChatObj);
                    if (cachevideoLiveChat == null) {
                        cachevideoLiveChat = com_obnetix_app_model_db_AbilityStateRealmProxy.insertOrUpdate(realm, videoLiveChatObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.videoLiveChatColKey, rowIndex, cachevideoLiveChat, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.videoLiveChatColKey, rowIndex);
                }

                AbilityState audioLiveChatObj = ((com_obnetix_app_model_db_ChatAbilityRealmProxyInterface) object).realmGet$audioLiveChat();
                if (audioLiveChatObj != null) {
                    Long cacheaudioLiveChat = cache.get(audioLiveChatObj);
                    if (cacheaudioLiveChat == null) {
                        cacheaudioLiveChat = com_obnetix_app_model_db_AbilityStateRealmProxy.insertOrUpdate(realm, audioLiveChatObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.audioLiveChatColKey, rowIndex, cacheaudioLiveChat, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.audioLiveChatColKey, rowIndex);
                }

                AbilityState mediaAbilityStateObj = ((com_obnetix_app_model_db_ChatAbilityRealmProxyInterface) object).realmGet$mediaAbilityState();
                if (mediaAbilityStateObj != null) {
                    Long cachemediaAbilityState = cache.get(mediaAbilityStateObj);
                    if (cachemediaAbilityState == null) {
                        cachemediaAbilityState = com_obnetix_app_model_db_AbilityStateRealmProxy.insertOrUpdate(realm, mediaAbilityStateObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.mediaAbilityStateColKey, rowIndex, cachemediaAbilityState, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.mediaAbilityStateColKey, rowIndex);
                }

                AbilityState giftAbilityStateObj = ((com_obnetix_app_model_db_ChatAbilityRealmProxyInterface) object).realmGet$giftAbilityState();
                if (giftAbilityStateObj != null) {
                    Long cachegiftAbilityState = cache.get(giftAbilityStateObj);
                    if (cachegiftAbilityState == null) {
                        cachegiftAbilityState = com_obnetix_app_model_db_AbilityStateRealmProxy.insertOrUpdate(realm, giftAbilityStateObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.giftAbilityStateColKey, rowIndex, cachegiftAbilityState, false);
                } else {
                    // Last link of this object; the loop moves on to the next element.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.giftAbilityStateColKey, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged ChatAbility holding the values of realmObject and of its links down to
     * maxDepth, and returns it. Depth counts link hops from the starting object: with maxDepth 1,
     * the root at depth 0 gets its seven AbilityState copies at depth 1, and anything those link
     * to, at depth 2, becomes null. The cache maps each managed object to its copy and the
     * smallest depth it was reached at, so shared targets keep one copy.
     */
    public static ChatAbility createDetachedCopy(ChatAbility realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null past the depth limit or for a null link, which is how the recursion ends.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        ChatAbility unmanagedObject;
        // The first visit creates the copy and records the depth it was reached at.
        if (cachedObject == null) {
            unmanagedObject = new ChatAbility();
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
        } else {
            // Reached again at the same or a greater depth: the existing copy already goes at
            // least as deep, so it is returned unchanged.
            if (currentDepth >= cachedObject.minDepth) {
                return (ChatAbility) cachedObject.object;
            }
            // Reached again closer to the root: the same copy is reused and its links are filled
            // again below, now reaching further before the limit.
            unmanagedObject = (ChatAbility) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        ((com_obnetix_app_model_db_ChatAbilityRealmProxyInterface) unmanagedObject).realmSet$sessionId(((com_obnetix_app_model_db_ChatAbilityRealmProxyInterface) realmObject).realmGet$sessionId());

        // Deep copy of text
        ((com_obnetix_app_model_db_ChatAbilityRealmProxyInterface) unmanagedObject).realmSet$text(com_obnetix_app_model_db_AbilityStateRealmProxy.createDetachedCopy(((com_obnetix_app_model_db_ChatAbilityRealmProxyInterface) realmObject).realmGet$text(), currentDepth + 1, maxDepth, cache));

        // Deep copy of fastSayHi
        ((com_obnetix_app_model_db_ChatAbilityRealmProxyInterface) unmanagedObject).realmSet$fastSayHi(com_obnetix_app_model_db_AbilityStateRealmProxy.createDetachedCopy(((com_obnetix_app_model_db_ChatAbilityRealmProxyInterface) realmObject).realmGet$fastSayHi(), currentDepth + 1, maxDepth, cache));

        // Deep copy of voice
        ((com_obnetix_app_model_db_ChatAbilityRealmProxyInterface) unmanagedObject).realmSet$voice(com_obnetix_app_model_db_AbilityStateRealmProxy.createDetachedCopy(((com_obnetix_app_model_db_ChatAbilityRealmProxyInterface) realmObject).realmGet$voice(), currentDepth + 1, maxDepth, cache));

        // Deep copy of videoLiveChat
        ((com_obnetix_app_model_db_ChatAbilityRealmProxyInterface) unmanagedObject).realmSet$videoLiveChat(com_obnetix_app_model_db_AbilityStateRealmProxy.createDetachedCopy(((com_obnetix_app_model_db_ChatAbilityRealmProxyInterface) realmObject).realmGet$videoLiveChat(), currentDepth + 1, maxDepth, cache));

        // Deep copy of audioLiveChat
        ((com_obnetix_app_model_db_ChatAbilityRealmProxyInterface) unmanagedObject).realmSet$audioLiveChat(com_obnetix_app_model_db_AbilityStateRealmProxy.createDetachedCopy(((com_obnetix_app_model_db_ChatAbilityRealmProxyInterface) realmObject).realmGet$audioLiveChat(), currentDepth + 1, maxDepth, cache));

        // Deep copy of mediaAbilityState
        ((com_obnetix_app_model_db_ChatAbilityRealmProxyInterface) unmanagedObject).realmSet$mediaAbilityState(com_obnetix_app_model_db_AbilityStateRealmProxy.createDetachedCopy(((com_obnetix_app_model_db_ChatAbilityRealmProxyInterface) realmObject).realmGet$mediaAbilityState(), currentDepth + 1, maxDepth, cache));

        // Deep copy of giftAbilityState
        ((com_obnetix_app_model_db_ChatAbilityRealmProxyInterface) unmanagedObject).realmSet$giftAbilityState(com_obnetix_app_model_db_AbilityStateRealmProxy.createDetachedCopy(((com_obnetix_app_model_db_ChatAbilityRealmProxyInterface) realmObject).realmGet$giftAbilityState(), currentDepth + 1, maxDepth, cache));
        // Returns the unmanaged copy, which keeps its values after the Realm closes.
        return unmanagedObject;
    }

    /**
     * Wraps an existing row in a new proxy: the context is filled for the current thread, the
     * proxy takes its Realm, row and column info from it while being constructed, and the context
     * is cleared so it does not carry over to the next proxy built on this thread.
     */
    public static com_obnetix_app_model_db_ChatAbilityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted for the new proxy
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // No fields are excluded, and default values are not accepted, so construction writes
        // nothing into the row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ChatAbility.class), false, Collections.<String>emptyList());
        com_obnetix_app_model_db_ChatAbilityRealmProxy obj = new com_obnetix_app_model_db_ChatAbilityRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Creates or updates a ChatAbility from a JSONObject and returns the managed result. With
     * update true it first looks for a row with the same sessionId and binds a proxy to it;
     * otherwise, or when none is found, a new object is created with the key from the JSON. Only
     * the links present in the JSON are then set, each nested object built by AbilityState's
     * createOrUpdateUsingJsonObject with the same update flag. A JSON without "sessionId" throws
     * IllegalArgumentException unless an update finds a row with a null key.
     */
    public static ChatAbility createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Initial capacity 7, one slot for each link field that may be named in the JSON.
        final List<String> excludeFields = new ArrayList<String>(7);
        // Each link present in the JSON is excluded so the link setters skip it while the new
        // object is under construction; the JSON value set below is then the only write to that
        // column.
        if (json.has("text")) {
            excludeFields.add("text");
        }
        if (json.has("fastSayHi")) {
            excludeFields.add("fastSayHi");
        }
        if (json.has("voice")) {
            excludeFields.add("voice");
        }
        if (json.has("videoLiveChat")) {
            excludeFields.add("videoLiveChat");
        }
        if (json.has("audioLiveChat")) {
            excludeFields.add("audioLiveChat");
        }
        if (json.has("mediaAbilityState")) {
            excludeFields.add("mediaAbilityState");
        }
        if (json.has("giftAbilityState")) {
            excludeFields.add("giftAbilityState");
        }
        com_obnetix_app_model_db_ChatAbilityRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(ChatAbility.class);
            ChatAbilityColumnInfo columnInfo = (ChatAbilityColumnInfo) realm.getSchema().getColumnInfo(ChatAbility.class);
            long pkColumnKey = columnInfo.sessionIdColKey;
            long rowIndex = Table.NO_MATCH;
            // isNull is true both for an explicit null and for a missing key, so both cases search
            // for the row with a null key.
            if (json.isNull("sessionId")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("sessionId"));
            }
            // A row was found: a proxy is bound to it with default values refused and nothing
            // excluded, so construction leaves the row untouched.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ChatAbility.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_obnetix_app_model_db_ChatAbilityRealmProxy();
                } finally {
                    // Runs even if construction throws, so the context does not leak into later
                    // proxies on this thread.
                    objectContext.clear();
                }
            }
        }
        // Reached with update false, or when no row matched; a new object is created with the key
        // from the JSON.
        if (obj == null) {
            if (json.has("sessionId")) {
                // An explicit JSON null creates the object with a null primary key.
                if (json.isNull("sessionId")) {
                    obj = (io.realm.com_obnetix_app_model_db_ChatAbilityRealmProxy) realm.createObjectInternal(ChatAbility.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_obnetix_app_model_db_ChatAbilityRealmProxy) realm.createObjectInternal(ChatAbility.class, json.getString("sessionId"), true, excludeFields);
                }
            } else {
                // A missing key cannot identify a new row, so the import stops here.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'sessionId'.");
            }
        }
        // Absent fields keep their current value; an explicit null clears the link.
        if (json.has("text")) {
            if (json.isNull("text")) {
                ((com_obnetix_app_model_db_ChatAbilityRealmProxyInterface) obj).realmSet$text(null);
            } else {
                // The nested JSON object becomes a managed AbilityState, created or merged by the
                // same update rule as this object.
                AbilityState textObj = com_obnetix_app_model_db_AbilityStateRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("text"), update);
                ((com_obnetix_app_model_db_ChatAbilityRealmProxyInterface) obj).realmSet$text(textObj);
            }
        }
        // Same present, null or nested handling for fastSayHi.
        if (json.has("fastSayHi")) {
            if (json.isNull("fastSayHi")) {
                ((com_obnetix_app_model_db_ChatAbilityRealmProxyInterface) obj).realmSet$fastSayHi(null);
            } else {
                AbilityState fastSayHiObj = com_obnetix_app_model_db_AbilityStateRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("fastSayHi"), update);
                ((com_obnetix_app_model_db_ChatAbilityRealmProxyInterface) obj).realmSet$fastSayHi(fastSayHiObj);
            }
        }
        // Same handling for voice.
        if (json.has("voice")) {
            if (json.isNull("voice")) {
                ((com_obnetix_app_model_db_ChatAbilityRealmProxyInterface) obj).realmSet$voice(null);
            } else {
                AbilityState voiceObj = com_obnetix_app_model_db_AbilityStateRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("voice"), update);
                ((com_obnetix_app_model_db_ChatAbilityRealmProxyInterface) obj).realmSet$voice(voiceObj);
            }
        }
        // Same handling for videoLiveChat.
        if (json.has("videoLiveChat")) {
            if (json.isNull("videoLiveChat")) {
                ((com_obnetix_app_model_db_ChatAbilityRealmProxyInterface) obj).realmSet$videoLiveChat(null);
            } else {
                AbilityState videoLiveChatObj = com_obnetix_app_model_db_AbilityStateRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("videoLiveChat"), update);
                ((com_obnetix_app_model_db_ChatAbilityRealmProxyInterface) obj).realmSet$videoLiveChat(videoLiveChatObj);
            }
        }
        // Same handling for audioLiveChat.
        if (json.has("audioLiveChat")) {
            if (json.isNull("audioLiveChat")) {
                ((com_obnetix_app_model_db_ChatAbilityRealmProxyInterface) obj).realmSet$audioLiveChat(null);
            } else {
                AbilityState audioLiveChatObj = com_obnetix_app_model_db_AbilityStateRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("audioLiveChat"), update);
                ((com_obnetix_app_model_db_ChatAbilityRealmProxyInterface) obj).realmSet$audioLiveChat(audioLiveChatObj);
            }
        }
        // Same handling for mediaAbilityState.
        if (json.has("mediaAbilityState")) {
            if (json.isNull("mediaAbilityState")) {
                ((com_obnetix_app_model_db_ChatAbilityRealmProxyInterface) obj).realmSet$mediaAbilityState(null);
            } else {
                AbilityState mediaAbilityStateObj = com_obnetix_app_model_db_AbilityStateRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("mediaAbilityState"), update);
                ((com_obnetix_app_model_db_ChatAbilityRealmProxyInterface) obj).realmSet$mediaAbilityState(mediaAbilityStateObj);
            }
        }
        // Same handling for giftAbilityState, the last link.
        if (json.has("giftAbilityState")) {
            if (json.isNull("giftAbilityState")) {
                ((com_obnetix_app_model_db_ChatAbilityRealmProxyInterface) obj).realmSet$giftAbilityState(null);
            } else {
                AbilityState giftAbilityStateObj = com_obnetix_app_model_db_AbilityStateRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("giftAbilityState"), update);
                ((com_obnetix_app_model_db_ChatAbilityRealmProxyInterface) obj).realmSet$giftAbilityState(giftAbilityStateObj);
            }
        }
        // Returns the managed proxy, whether it was found or newly created.
        return obj;
    }

    /**
     * Reads one JSON object from a streaming JsonReader into an unmanaged ChatAbility, then stores
     * it with copyToRealmOrUpdate and returns the managed result. Nested link objects are read
     * recursively by AbilityState's createUsingJsonStream, and names it does not know are skipped
     * with their values. The reader must sit at the start of an object, and "sessionId" has to
     * appear, though it may be null.
     */
    @TargetApi(11)
    public static ChatAbility createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Fields are collected on a plain unmanaged object, so nothing is written to the Realm
        // until the whole object is read.
        ChatAbility obj = new ChatAbility();
        com_obnetix_app_model_db_ChatAbilityRealmProxyInterface objProxy = (com_obnetix_app_model_db_ChatAbilityRealmProxyInterface) obj;
        reader.beginObject();
        // Tracks whether the key appeared at all; a null value still counts as present.
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("sessionId")) {
                // A non-null key is read as a string; a number or boolean in this slot makes
                // nextString throw.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$sessionId((String) reader.nextString());
                } else {
                    // skipValue consumes the null token so the reader moves on to the next name.
                    reader.skipValue();
                    objProxy.realmSet$sessionId(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("text")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$text(null);
                } else {
                    // The reader is at the nested object's start; the recursive call consumes that
                    // object and returns an AbilityState to link.
                    AbilityState textObj = com_obnetix_app_model_db_AbilityStateRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$text(textObj);
                }
            } else if (name.equals("fastSayHi")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$fastSayHi(null);
                } else {
                    AbilityState fastSayHiObj = com_obnetix_app_model_db_AbilityStateRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$fastSayHi(fastSayHiObj);
                }
            } else if (name.equals("voice")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$voice(null);
                } else {
                    AbilityState voiceObj = com_obnetix_app_model_db_AbilityStateRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$voice(voiceObj);
                }
            } else if (name.equals("videoLiveChat")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$videoLiveChat(null);
                } else {
                    AbilityState videoLiveChatObj = com_obnetix_app_model_db_AbilityStateRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$videoLiveChat(videoLiveChatObj);
                }
            } else if (name.equals("audioLiveChat")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$audioLiveChat(null);
                } else {
                    AbilityState audioLiveChatObj = com_obnetix_app_model_db_AbilityStateRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$audioLiveChat(audioLiveChatObj);
                }
            } else if (name.equals("mediaAbilityState")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mediaAbilityState(null);
                } else {
                    AbilityState mediaAbilityStateObj = com_obnetix_app_model_db_AbilityStateRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$mediaAbilityState(mediaAbilityStateObj);
                }
            } else if (name.equals("giftAbilityState")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$giftAbilityState(null);
                } else {
                    AbilityState giftAbilityStateObj = com_obnetix_app_model_db_AbilityStateRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$giftAbilityState(giftAbilityStateObj);
                }
            } else {
                // Names not matched above are skipped along with their whole value, nested content
                // included.
                reader.skipValue();
            }
        }
        // Closes the object before the key check, so the reader has consumed the full object even
        // when the check fails.
        reader.endObject();
        // Raised only after the whole object has been read, when no "sessionId" name was seen.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'sessionId'.");
        }
        // Stores the unmanaged graph in one call: a row with this sessionId is updated, otherwise
        // a new one is created, and the managed object is returned.
        return realm.copyToRealmOrUpdate(obj);
    }
}
