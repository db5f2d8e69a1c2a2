/*
 * Binds the ChatSession model to a Realm table row. Each realmGet$/realmSet$ accessor reads or
 * writes one column of the bound row, using column keys held in ChatSessionColumnInfo. Static
 * helpers move data into the Realm: copyOrUpdate, copy and update build managed objects from plain
 * ones, insert and insertOrUpdate write rows through native table calls, and two JSON readers turn
 * a JSONObject or a JsonReader stream into rows. These write paths look up rows by the sessionId
 * primary key. They recurse into the proxies of SavedUser, SavedChatMessageObject and
 * ChattingUserProperty for the three link fields, passing a shared cache so an object reached
 * twice maps to one row. createDetachedCopy goes the other way and builds an unmanaged ChatSession
 * tree down to a depth limit, while a proxy instance gets its realm, row and column info only from
 * the thread-local object context, which must be set before construction and cleared after.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.obnetix.app.model.db.ChatSession;
import com.obnetix.app.model.db.ChattingUserProperty;
import com.obnetix.app.model.db.SavedChatMessageObject;
import com.obnetix.app.model.db.SavedUser;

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
 * Managed form of ChatSession. It overrides every field accessor so reads and writes go to the
 * bound row instead of Java fields, and it exposes its ProxyState so other proxies and the copy
 * paths can reach its row key and realm.
 */
@SuppressWarnings("all")
public class com_obnetix_app_model_db_ChatSessionRealmProxy extends ChatSession
    implements RealmObjectProxy, com_obnetix_app_model_db_ChatSessionRealmProxyInterface {

    /**
     * Holds the six column keys of the ChatSession table, resolved once by property name from the
     * schema. Every accessor and static helper passes these keys to Row or Table calls instead of
     * looking columns up by name.
     */
    public static final class ChatSessionColumnInfo extends ColumnInfo {
        long sessionIdColKey;
        long chattingUserColKey;
        long bindingUserIdColKey;
        long latestMsgColKey;
        long unreadCountColKey;
        long chatPropertyColKey;

        public ChatSessionColumnInfo(OsSchemaInfo schemaInfo) {
            // The 6 passed to the base class must match the number of addColumnDetails calls
            // below. Adding a persisted field means raising both this count and the count in
            // createExpectedObjectSchemaInfo.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ChatSession");
            // Each call finds the named property in the ChatSession object schema and returns its
            // column key. The Java field name and the stored property name are the same string for
            // all six fields.
            this.sessionIdColKey = addColumnDetails("sessionId", "sessionId", objectSchemaInfo);
            this.chattingUserColKey = addColumnDetails("chattingUser", "chattingUser", objectSchemaInfo);
            this.bindingUserIdColKey = addColumnDetails("bindingUserId", "bindingUserId", objectSchemaInfo);
            this.latestMsgColKey = addColumnDetails("latestMsg", "latestMsg", objectSchemaInfo);
            this.unreadCountColKey = addColumnDetails("unreadCount", "unreadCount", objectSchemaInfo);
            this.chatPropertyColKey = addColumnDetails("chatProperty", "chatProperty", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base class takes the mutability flag, then
         * copy(src, this) transfers the six keys one by one.
         */
        public ChatSessionColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            // Returns a new instance with the same six keys, so a caller can hold a snapshot whose
            // mutability it chooses independently of this one.
            return new ChatSessionColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume the arguments are ChatSessionColumnInfo instances. Any other
            // ColumnInfo subclass would end in a ClassCastException before a key is copied.
            final ChatSessionColumnInfo src = (ChatSessionColumnInfo) rawSrc;
            final ChatSessionColumnInfo dst = (ChatSessionColumnInfo) rawDst;
            dst.sessionIdColKey = src.sessionIdColKey;
            dst.chattingUserColKey = src.chattingUserColKey;
            dst.bindingUserIdColKey = src.bindingUserIdColKey;
            dst.latestMsgColKey = src.latestMsgColKey;
            dst.unreadCountColKey = src.unreadCountColKey;
            dst.chatPropertyColKey = src.chatPropertyColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and handed out unchanged by
     * getExpectedObjectSchemaInfo, so the schema description is not rebuilt on each call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both this field and proxyState stay null until realm$injectObjectContext runs. Every
     * accessor dereferences them without a null check, so a proxy used before injection fails with
     * a NullPointerException.
     */
    private ChatSessionColumnInfo columnInfo;
    private ProxyState<ChatSession> proxyState;

    public com_obnetix_app_model_db_ChatSessionRealmProxy() {
        // proxyState is dereferenced here, so realm$injectObjectContext must already have run for
        // this instance by the time this body executes. Marking construction finished switches the
        // setters from their default-value branch to their normal write branch.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return makes injection happen once per instance. A second call keeps the first
        // realm, row and settings even if the thread-local context has changed since.
        if (this.proxyState != null) {
            return;
        }
        // The context comes from a thread-local. Callers such as newProxyInstance, copyOrUpdate
        // and createOrUpdateUsingJsonObject fill it just before calling the constructor and clear
        // it right after, so the values read here belong to the object being built on this thread.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ChatSessionColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ChatSession>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // These two settings only matter while the proxy is under construction. The link and
        // scalar setters consult them to decide whether a default assignment made during
        // construction is written or dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$sessionId() {
        // Every getter first calls checkIfValid on the owning realm, so a read through a realm
        // that can no longer be used fails before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sessionIdColKey);
    }

    @Override
    public void realmSet$sessionId(String value) {
        // While under construction the call is dropped, because the row already carries its key
        // from the moment it was created. Once construction has finished, any call, even one with
        // the value the row already holds, passes the validity check and then throws
        // RealmException.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field must be always set for string type.
            return;
        }

        // This is a primary key field. Don't allow duplicates.
        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'sessionId' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public SavedUser realmGet$chattingUser() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link reads as null. Otherwise the linked row key is wrapped as a SavedUser
        // through realm.get, with default values off and no excluded fields, so the result is a
        // managed object bound to the target row.
        if (proxyState.getRow$realm().isNullLink(columnInfo.chattingUserColKey)) {
            return null;
        }
        return (com.obnetix.app.model.db.SavedUser) proxyState.getRealm$realm().get(com.obnetix.app.model.db.SavedUser.class, proxyState.getRow$realm().getLink(columnInfo.chattingUserColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$chattingUser(SavedUser value) {
        // The realm is cast to Realm up front because copyToRealmOrUpdate below needs it. The
        // method has two branches: one for defaults assigned while the proxy is being constructed,
        // and one for ordinary writes after construction.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // When the builder of this proxy has turned default values off, a default assignment
            // made during construction is ignored and the link keeps whatever the row already
            // holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // createOrUpdateUsingJsonObject puts chattingUser on the exclude list when the JSON
            // carries that key, so a default set during construction cannot write over the value
            // the JSON supplies right afterwards.
            if (proxyState.getExcludeFields$realm().contains("chattingUser")) {
                return;
            }
            // A link can only point at a row key, so an unmanaged default value is first copied
            // into the realm, or merged with an existing row of the same key, to obtain a managed
            // object with a row.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }

            final Row row = proxyState.getRow$realm();

            if (value == null) {
                row.nullifyLink(columnInfo.chattingUserColKey);
            } else {
                proxyState.checkValidObject(value);
                // The construction-time write goes through the table with a trailing true flag and
                // the row's own object key, while the post-construction branch below writes
                // through Row methods.
                row.getTable().setLink(columnInfo.chattingUserColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        // Ordinary writes first check the realm, then either clear the link or point it at the row
        // key of the given object after checkValidObject has accepted that object.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.chattingUserColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.chattingUserColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$bindingUserId() {
        // bindingUserId is a nullable string column, so a null stored value reads back as null
        // rather than as an empty string.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.bindingUserIdColKey);
    }

    @Override
    public void realmSet$bindingUserId(String value) {
        // Unlike the link setters, no exclude list is consulted here. During construction the
        // default is dropped only when default values are off; otherwise it is written through the
        // table, with null mapped to setNull.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bindingUserIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.bindingUserIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After construction null clears the column and any other value replaces it, both after
        // the realm validity check.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bindingUserIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.bindingUserIdColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public SavedChatMessageObject realmGet$latestMsg() {
        // Reads latestMsg the same way chattingUser is read: a null link gives null, and otherwise
        // the target row is wrapped as a managed SavedChatMessageObject.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.latestMsgColKey)) {
            return null;
        }
        return (com.obnetix.app.model.db.SavedChatMessageObject) proxyState.getRealm$realm().get(com.obnetix.app.model.db.SavedChatMessageObject.class, proxyState.getRow$realm().getLink(columnInfo.latestMsgColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$latestMsg(SavedChatMessageObject value) {
        // Mirrors realmSet$chattingUser. The construction branch honours the default-value switch
        // and the exclude list and copies unmanaged values in first, while the normal branch
        // validates the realm and the value before linking.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // The exclude name has to match the JSON key checked in createOrUpdateUsingJsonObject
            // exactly, or a default would overwrite the value read from JSON.
            if (proxyState.getExcludeFields$realm().contains("latestMsg")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }

            final Row row = proxyState.getRow$realm();

            if (value == null) {
                row.nullifyLink(columnInfo.latestMsgColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.latestMsgColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.latestMsgColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.latestMsgColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public int realmGet$unreadCount() {
        proxyState.getRealm$realm().checkIfValid();
        // The INTEGER column holds a long and the cast keeps only its low 32 bits. A stored
        // 4294967297 (2^32 + 1) therefore reads back as 1, while values written through this class
        // start as int and round-trip unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.unreadCountColKey);
    }

    @Override
    public void realmSet$unreadCount(int value) {
        // A primitive int can't be null and the field has no exclude entry, so the construction
        // branch only checks the default-value switch before writing through the table.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.unreadCountColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.unreadCountColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public ChattingUserProperty realmGet$chatProperty() {
        // Reads chatProperty like the other two links, returning null for an empty link and a
        // managed ChattingUserProperty otherwise.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.chatPropertyColKey)) {
            return null;
        }
        return (com.obnetix.app.model.db.ChattingUserProperty) proxyState.getRealm$realm().get(com.obnetix.app.model.db.ChattingUserProperty.class, proxyState.getRow$realm().getLink(columnInfo.chatPropertyColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$chatProperty(ChattingUserProperty value) {
        // Same two-phase logic as the other link setters, with chatProperty as the exclude name
        // and ChattingUserProperty rows as targets.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            if (proxyState.getExcludeFields$realm().contains("chatProperty")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }

            final Row row = proxyState.getRow$realm();

            if (value == null) {
                row.nullifyLink(columnInfo.chatPropertyColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.chatPropertyColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.chatPropertyColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.chatPropertyColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes the table this proxy expects. The numeric arguments reserve room for six
        // persisted and zero computed properties, which must match the six add calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ChatSession", false, 6, 0);
        // arguments: primary key, indexed, required
        builder.addPersistedProperty("", "sessionId", RealmFieldType.STRING, true, false, false);
        // Each link property names its target class by schema name. That name must match the
        // internal class name of SavedUser, SavedChatMessageObject or ChattingUserProperty for the
        // link to resolve.
        builder.addPersistedLinkProperty("", "chattingUser", RealmFieldType.OBJECT, "SavedUser");
        builder.addPersistedProperty("", "bindingUserId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "latestMsg", RealmFieldType.OBJECT, "SavedChatMessageObject");
        // unreadCount is the only field marked required, matching its primitive int type. This is
        // why both JSON readers reject a null unreadCount outright.
        builder.addPersistedProperty("", "unreadCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty("", "chatProperty", RealmFieldType.OBJECT, "ChattingUserProperty");
        return builder.build();
    }

    /**
     * Returns the schema description built at class initialisation, which is shared between
     * callers.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds column info by resolving the six property names against the given schema. The keys
     * reflect that schema, not the expected description above.
     */
    public static ChatSessionColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ChatSessionColumnInfo(schemaInfo);
    }

    /**
     * The name returned here and the one held by ClassNameHelper match the class name given to the
     * schema builder, and all three must change together.
     */
    public static String getSimpleClassName() {
        return "ChatSession";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ChatSession";
    }

    @SuppressWarnings("cast")
    public static ChatSession createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
            throws JSONException {
        // The list is sized for the three link fields, the only fields that can be excluded from
        // construction-time defaults.
        final List<String> excludeFields = new ArrayList<String>(3);
        ChatSession obj = null;
        // With update on, the row is looked up by sessionId first. A JSON null key searches for
        // the row whose key is null, and any other value is read with getString, so a numeric key
        // is matched by its string form.
        if (update) {
            Table table = realm.getTable(ChatSession.class);
            ChatSessionColumnInfo columnInfo = (ChatSessionColumnInfo) realm.getSchema().getColumnInfo(ChatSession.class);
            long pkColumnKey = columnInfo.sessionIdColKey;
            long rowIndex = Table.NO_MATCH;
            if (json.isNull("sessionId")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("sessionId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The object context is filled so the new proxy binds to the found row, and
                    // cleared in finally so a failed construction can't leave a stale context for
                    // the next object built on this thread.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ChatSession.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_obnetix_app_model_db_ChatSessionRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is off or no row matched. For example, with
        // {"sessionId":"s1","latestMsg":null} and update off, the exclude list becomes
        // ["latestMsg"], a row keyed "s1" is created, and latestMsg is then set to null further
        // down.
        if (obj == null) {
            if (json.has("chattingUser")) {
                excludeFields.add("chattingUser");
            }
            if (json.has("latestMsg")) {
                excludeFields.add("latestMsg");
            }
            if (json.has("chatProperty")) {
                excludeFields.add("chatProperty");
            }
            // The key must be present even though null is allowed: {"sessionId":null} creates a
            // null-keyed row, while a JSON object without the sessionId key throws.
            if (!json.has("sessionId")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'sessionId'.");
            }
            if (json.isNull("sessionId")) {
                obj = (io.realm.com_obnetix_app_model_db_ChatSessionRealmProxy) realm.createObjectInternal(ChatSession.class, null, true, excludeFields);
            } else {
                obj = (io.realm.com_obnetix_app_model_db_ChatSessionRealmProxy) realm.createObjectInternal(ChatSession.class, json.getString("sessionId"), true, excludeFields);
            }
        }
        // Each link key present in the JSON is applied. A JSON null clears the link, and a nested
        // object is built or merged by the target proxy with the same update flag before being
        // linked.
        if (json.has("chattingUser")) {
            if (json.isNull("chattingUser")) {
                ((com_obnetix_app_model_db_ChatSessionRealmProxyInterface) obj).realmSet$chattingUser(null);
            } else {
                SavedUser chattingUserObj = com_obnetix_app_model_db_SavedUserRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("chattingUser"), update);
                ((com_obnetix_app_model_db_ChatSessionRealmProxyInterface) obj).realmSet$chattingUser(chattingUserObj);
            }
        }
        // A missing bindingUserId key leaves the column untouched, so on an updated row the old
        // value survives, while an explicit JSON null clears it.
        if (json.has("bindingUserId")) {
            if (json.isNull("bindingUserId")) {
                ((com_obnetix_app_model_db_ChatSessionRealmProxyInterface) obj).realmSet$bindingUserId(null);
            } else {
                ((com_obnetix_app_model_db_ChatSessionRealmProxyInterface) obj).realmSet$bindingUserId((String) json.getString("bindingUserId"));
            }
        }
        if (json.has("latestMsg")) {
            if (json.isNull("latestMsg")) {
                ((com_obnetix_app_model_db_ChatSessionRealmProxyInterface) obj).realmSet$latestMsg(null);
            } else {
                SavedChatMessageObject latestMsgObj = com_obnetix_app_model_db_SavedChatMessageObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("latestMsg"), update);
                ((com_obnetix_app_model_db_ChatSessionRealmProxyInterface) obj).realmSet$latestMsg(latestMsgObj);
            }
        }
        // An explicit null is rejected because the column is required. An absent key leaves the
        // current or default count in place, and getInt converts numeric JSON values to int.
        if (json.has("unreadCount")) {
            if (json.isNull("unreadCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'unreadCount' to null.");
            } else {
                ((com_obnetix_app_model_db_ChatSessionRealmProxyInterface) obj).realmSet$unreadCount((int) json.getInt("unreadCount"));
            }
        }
        if (json.has("chatProperty")) {
            if (json.isNull("chatProperty")) {
                ((com_obnetix_app_model_db_ChatSessionRealmProxyInterface) obj).realmSet$chatProperty(null);
            } else {
                ChattingUserProperty chatPropertyObj = com_obnetix_app_model_db_ChattingUserPropertyRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("chatProperty"), update);
                ((com_obnetix_app_model_db_ChatSessionRealmProxyInterface) obj).realmSet$chatProperty(chatPropertyObj);
            }
        }
        // Returns the created or updated managed object. Fields whose keys were absent from the
        // JSON keep their previous values on an updated row.
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(11)
    public static ChatSession createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        boolean jsonHasPrimaryKey = false;
        // The stream is read into a plain, unmanaged ChatSession first and copied into the realm
        // only at the end. Because of that, the setters called in the loop act on the model object
        // and not on a row.
        final ChatSession obj = new ChatSession();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("sessionId")) {
                // A null key is recorded by consuming the null token and setting null. Either way
                // the primary-key flag is raised, because only a missing key is an error.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_obnetix_app_model_db_ChatSessionRealmProxyInterface) obj).realmSet$sessionId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_obnetix_app_model_db_ChatSessionRealmProxyInterface) obj).realmSet$sessionId(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("chattingUser")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_obnetix_app_model_db_ChatSessionRealmProxyInterface) obj).realmSet$chattingUser(null);
                } else {
                    // A non-null nested object is handed to the target proxy's stream reader on
                    // the same reader. That reader consumes the nested value, and its result is
                    // linked to the unmanaged ChatSession.
                    SavedUser chattingUserObj = com_obnetix_app_model_db_SavedUserRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_obnetix_app_model_db_ChatSessionRealmProxyInterface) obj).realmSet$chattingUser(chattingUserObj);
                }
            } else if (name.equals("bindingUserId")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_obnetix_app_model_db_ChatSessionRealmProxyInterface) obj).realmSet$bindingUserId((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_obnetix_app_model_db_ChatSessionRealmProxyInterface) obj).realmSet$bindingUserId(null);
                }
            } else if (name.equals("latestMsg")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_obnetix_app_model_db_ChatSessionRealmProxyInterface) obj).realmSet$latestMsg(null);
                } else {
                    SavedChatMessageObject latestMsgObj = com_obnetix_app_model_db_SavedChatMessageObjectRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_obnetix_app_model_db_ChatSessionRealmProxyInterface) obj).realmSet$latestMsg(latestMsgObj);
                }
            } else if (name.equals("unreadCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null token is consumed before the exception is raised, matching the null
                    // handling of the other fields.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'unreadCount' to null.");
                } else {
                    ((com_obnetix_app_model_db_ChatSessionRealmProxyInterface) obj).realmSet$unreadCount((int) reader.nextInt());
                }
            } else if (name.equals("chatProperty")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_obnetix_app_model_db_ChatSessionRealmProxyInterface) obj).realmSet$chatProperty(null);
                } else {
                    ChattingUserProperty chatPropertyObj = com_obnetix_app_model_db_ChattingUserPropertyRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_obnetix_app_model_db_ChatSessionRealmProxyInterface) obj).realmSet$chatProperty(chatPropertyObj);
                }
            } else {
                // Unknown names have their values skipped, so extra keys in the stream are
                // tolerated and ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The key check runs only after the whole object has been read, since sessionId may appear
        // anywhere among the names.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'sessionId'.");
        }
        // copyToRealmOrUpdate merges into an existing row with the same sessionId instead of
        // failing on a duplicate key, and the managed copy it returns becomes the result.
        return realm.copyToRealmOrUpdate(obj);
    }

    public static ChatSession copyOrUpdate(Realm realm, ChatSessionColumnInfo columnInfo, ChatSession object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live managed object from a realm on another thread is rejected. One already in a realm
        // with the same path is returned as it is. Frozen objects and unmanaged objects fall
        // through and are copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the managed objects already produced in this operation,
        // so an object reached twice, including through a cycle, yields the same row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ChatSession) cachedRealmObject;
        }

        ChatSession realmObject = null;
        boolean canUpdate = update;
        // With update requested, the row with the same sessionId is looked up, with a null key
        // matching a null-keyed row. If none exists, canUpdate drops to false and the object is
        // copied as new.
        if (canUpdate) {
            Table table = realm.getTable(ChatSession.class);
            long pkColumnKey = columnInfo.sessionIdColKey;
            long rowIndex = Table.NO_MATCH;
            String value = ((com_obnetix_app_model_db_ChatSessionRealmProxyInterface) object).realmGet$sessionId();
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_obnetix_app_model_db_ChatSessionRealmProxy();
                    // The found row is cached before update runs, so links that lead back to this
                    // source object resolve to the same row instead of recursing again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Existing rows are overwritten field by field through update, and everything else goes
        // through copy. The update flag is still passed to copy so that linked objects can be
        // merged.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static ChatSession copy(Realm realm, ChatSessionColumnInfo columnInfo, ChatSession newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already copied in this operation returns its earlier copy, which ends cycles
        // and shared references.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ChatSession) cachedRealmObject;
        }

        // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(ChatSession.class), flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.sessionIdColKey, ((com_obnetix_app_model_db_ChatSessionRealmProxyInterface) newObject).realmGet$sessionId());
        // The scalar fields go into the builder in one pass, and createNewObject below writes them
        // together with the key. A null bindingUserId is passed on as is.
        builder.addString(columnInfo.bindingUserIdColKey, ((com_obnetix_app_model_db_ChatSessionRealmProxyInterface) newObject).realmGet$bindingUserId());
        builder.addInteger(columnInfo.unreadCountColKey, ((com_obnetix_app_model_db_ChatSessionRealmProxyInterface) newObject).realmGet$unreadCount());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This is needed for cyclic references to work.
        com_obnetix_app_model_db_ChatSessionRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // After creation the three links are set through the new proxy's setters, which now take
        // their normal post-construction branch.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        SavedUser chattingUserObj = ((com_obnetix_app_model_db_ChatSessionRealmProxyInterface) newObject).realmGet$chattingUser();
        // A null source link is written as an explicit null, so the new row never points at a
        // linked row the source didn't have.
        if (chattingUserObj == null) {
            ((com_obnetix_app_model_db_ChatSessionRealmProxyInterface) realmObjectCopy).realmSet$chattingUser(null);
        } else {
            // A target already in the cache is reused. Otherwise it is copied or merged through
            // the SavedUser proxy with the same update flag, flags and cache.
            SavedUser cachechattingUser = (SavedUser) cache.get(chattingUserObj);
            if (cachechattingUser != null) {
                ((com_obnetix_app_model_db_ChatSessionRealmProxyInterface) realmObjectCopy).realmSet$chattingUser(cachechattingUser);
            } else {
                ((com_obnetix_app_model_db_ChatSessionRealmProxyInterface) realmObjectCopy).realmSet$chattingUser(com_obnetix_app_model_db_SavedUserRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_SavedUserRealmProxy.SavedUserColumnInfo) realm.getSchema().getColumnInfo(SavedUser.class), chattingUserObj, update, cache, flags));
            }
        }

        // latestMsg follows the same null, cached and recursive cases as chattingUser, using the
        // SavedChatMessageObject proxy.
        SavedChatMessageObject latestMsgObj = ((com_obnetix_app_model_db_ChatSessionRealmProxyInterface) newObject).realmGet$latestMsg();
        if (latestMsgObj == null) {
            ((com_obnetix_app_model_db_ChatSessionRealmProxyInterface) realmObjectCopy).realmSet$latestMsg(null);
        } else {
            SavedChatMessageObject cachelatestMsg = (SavedChatMessageObject) cache.get(latestMsgObj);
            if (cachelatestMsg != null) {
                ((com_obnetix_app_model_db_ChatSessionRealmProxyInterface) realmObjectCopy).realmSet$latestMsg(cachelatestMsg);
            } else {
                ((com_obnetix_app_model_db_ChatSessionRealmProxyInterface) realmObjectCopy).realmSet$latestMsg(com_obnetix_app_model_db_SavedChatMessageObjectRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_SavedChatMessageObjectRealmProxy.SavedChatMessageObjectColumnInfo) realm.getSchema().getColumnInfo(SavedChatMessageObject.class), latestMsgObj, update, cache, flags));
            }
        }

        // chatProperty follows the same three cases, using the ChattingUserProperty proxy.
        ChattingUserProperty chatPropertyObj = ((com_obnetix_app_model_db_ChatSessionRealmProxyInterface) newObject).realmGet$chatProperty();
        if (chatPropertyObj == null) {
            ((com_obnetix_app_model_db_ChatSessionRealmProxyInterface) realmObjectCopy).realmSet$chatProperty(null);
        } else {
            ChattingUserProperty cachechatProperty = (ChattingUserProperty) cache.get(chatPropertyObj);
            if (cachechatProperty != null) {
                ((com_obnetix_app_model_db_ChatSessionRealmProxyInterface) realmObjectCopy).realmSet$chatProperty(cachechatProperty);
            } else {
                ((com_obnetix_app_model_db_ChatSessionRealmProxyInterface) realmObjectCopy).realmSet$chatProperty(com_obnetix_app_model_db_ChattingUserPropertyRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_ChattingUserPropertyRealmProxy.ChattingUserPropertyColumnInfo) realm.getSchema().getColumnInfo(ChattingUserProperty.class), chatPropertyObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Inserts without creating proxies and returns the row key. An object already managed by a
     * realm with the same path is not written again; only its existing key is returned.
     */
    public static long insert(Realm realm, ChatSession object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ChatSession.class);
        long tableNativePtr = table.getNativePtr();
        ChatSessionColumnInfo columnInfo = (ChatSessionColumnInfo) realm.getSchema().getColumnInfo(ChatSession.class);
        long pkColumnKey = columnInfo.sessionIdColKey;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = ((com_obnetix_app_model_db_ChatSessionRealmProxyInterface) object).realmGet$sessionId();
        if (primaryKeyValue == null) {
            // Null keys are looked up with the null search, because a string search can't match a
            // null key.
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // An existing row with the same key makes insert throw instead of overwriting. For
            // example, inserting two objects both keyed "s1" fails on the second.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row key is cached before links are followed, so a linked object that leads back here
        // reuses this row instead of inserting a duplicate.
        cache.put(object, rowIndex);
        SavedUser chattingUserObj = ((com_obnetix_app_model_db_ChatSessionRealmProxyInterface) object).realmGet$chattingUser();
        if (chattingUserObj != null) {
            // A cached linked object reuses its known row key. Otherwise it is inserted first so a
            // key exists to link to.
            Long cacheSavedUser = cache.get(chattingUserObj);
            if (cacheSavedUser == null) {
                cacheSavedUser = com_obnetix_app_model_db_SavedUserRealmProxy.insert(realm, chattingUserObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.chattingUserColKey, rowIndex, cacheSavedUser, false);
        }
        String realmGet$bindingUserId = ((com_obnetix_app_model_db_ChatSessionRealmProxyInterface) object).realmGet$bindingUserId();
        // Null strings and null links are not written at all, because the row is new and those
        // columns are still empty.
        if (realmGet$bindingUserId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bindingUserIdColKey, rowIndex, realmGet$bindingUserId, false);
        }
        SavedChatMessageObject latestMsgObj = ((com_obnetix_app_model_db_ChatSessionRealmProxyInterface) object).realmGet$latestMsg();
        if (latestMsgObj != null) {
            Long cacheSavedChatMessageObject = cache.get(latestMsgObj);
            if (cacheSavedChatMessageObject == null) {
                cacheSavedChatMessageObject = com_obnetix_app_model_db_SavedChatMessageObjectRealmProxy.insert(realm, latestMsgObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.latestMsgColKey, rowIndex, cacheSavedChatMessageObject, false);
        }
        // unreadCount is written unconditionally, since a primitive has no null case.
        Table.nativeSetLong(tableNativePtr, columnInfo.unreadCountColKey, rowIndex, ((com_obnetix_app_model_db_ChatSessionRealmProxyInterface) object).realmGet$unreadCount(), false);
        ChattingUserProperty chatPropertyObj = ((com_obnetix_app_model_db_ChatSessionRealmProxyInterface) object).realmGet$chatProperty();
        if (chatPropertyObj != null) {
            Long cacheChattingUserProperty = cache.get(chatPropertyObj);
            if (cacheChattingUserProperty == null) {
                cacheChattingUserProperty = com_obnetix_app_model_db_ChattingUserPropertyRealmProxy.insert(realm, chatPropertyObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.chatPropertyColKey, rowIndex, cacheChattingUserProperty, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert. The table, native pointer and column info are fetched once for the
     * whole batch instead of once per object.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ChatSession.class);
        long tableNativePtr = table.getNativePtr();
        ChatSessionColumnInfo columnInfo = (ChatSessionColumnInfo) realm.getSchema().getColumnInfo(ChatSession.class);
        long pkColumnKey = columnInfo.sessionIdColKey;
        ChatSession object = null;
        while (objects.hasNext()) {
            object = (ChatSession) objects.next();
            // An object already in the cache is skipped, so the same instance appearing twice in
            // the iterator, or already inserted as a link, is written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Objects already managed by this realm are only recorded with their existing
                    // row key, so links from later objects can point at them.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((com_obnetix_app_model_db_ChatSessionRealmProxyInterface) object).realmGet$sessionId();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // As in the single insert, a key that already exists in the table aborts the
                    // batch with a duplicate-key exception.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                SavedUser chattingUserObj = ((com_obnetix_app_model_db_ChatSessionRealmProxyInterface) object).realmGet$chattingUser();
                if (chattingUserObj != null) {
                    Long cacheSavedUser = cache.get(chattingUserObj);
                    if (cacheSavedUser == null) {
                        cacheSavedUser = com_obnetix_app_model_db_SavedUserRealmProxy.insert(realm, chattingUserObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.chattingUserColKey, rowIndex, cacheSavedUser, false);
                }
                String realmGet$bindingUserId = ((com_obnetix_app_model_db_ChatSessionRealmProxyInterface) object).realmGet$bindingUserId();
                if (realmGet$bindingUserId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bindingUserIdColKey, rowIndex, realmGet$bindingUserId, false);
                }
                SavedChatMessageObject latestMsgObj = ((com_obnetix_app_model_db_ChatSessionRealmProxyInterface) object).realmGet$latestMsg();
                if (latestMsgObj != null) {
                    Long cacheSavedChatMessageObject = cache.get(latestMsgObj);
                    if (cacheSavedChatMessageObject == null) {
                        cacheSavedChatMessageObject = com_obnetix_app_model_db_SavedChatMessageObjectRealmProxy.insert(realm, latestMsgObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.latestMsgColKey, rowIndex, cacheSavedChatMessageObject, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.unreadCountColKey, rowIndex, ((com_obnetix_app_model_db_ChatSessionRealmProxyInterface) object).realmGet$unreadCount(), false);
                ChattingUserProperty chatPropertyObj = ((com_obnetix_app_model_db_ChatSessionRealmProxyInterface) object).realmGet$chatProperty();
                if (chatPropertyObj != null) {
                    Long cacheChattingUserProperty = cache.get(chatPropertyObj);
                    if (cacheChattingUserProperty == null) {
                        cacheChattingUserProperty = com_obnetix_app_model_db_ChattingUserPropertyRealmProxy.insert(realm, chatPropertyObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.chatPropertyColKey, rowIndex, cacheChattingUserProperty, false);
                }
            }
        }
    }

    /**
     * Same lookup as insert, but an existing row with the key is reused instead of rejected, and
     * every column is then rewritten from the object.
     */
    public static long insertOrUpdate(Realm realm, ChatSession object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ChatSession.class);
        long tableNativePtr = table.getNativePtr();
        ChatSessionColumnInfo columnInfo = (ChatSessionColumnInfo) realm.getSchema().getColumnInfo(ChatSession.class);
        long pkColumnKey = columnInfo.sessionIdColKey;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = ((com_obnetix_app_model_db_ChatSessionRealmProxyInterface) object).realmGet$sessionId();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Only a missing key creates a row. With an existing key the row keeps its key, and the
        // writes below replace all its other columns.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        SavedUser chattingUserObj = ((com_obnetix_app_model_db_ChatSessionRealmProxyInterface) object).realmGet$chattingUser();
        if (chattingUserObj != null) {
            Long cacheSavedUser = cache.get(chattingUserObj);
            if (cacheSavedUser == null) {
                cacheSavedUser = com_obnetix_app_model_db_SavedUserRealmProxy.insertOrUpdate(realm, chattingUserObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.chattingUserColKey, rowIndex, cacheSavedUser, false);
        } else {
            // On an existing row a null source link has to clear the old link explicitly;
            // otherwise the row would still point at the previous target.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.chattingUserColKey, rowIndex);
        }
        String realmGet$bindingUserId = ((com_obnetix_app_model_db_ChatSessionRealmProxyInterface) object).realmGet$bindingUserId();
        if (realmGet$bindingUserId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bindingUserIdColKey, rowIndex, realmGet$bindingUserId, false);
        } else {
            // Likewise a null bindingUserId is written as null, so a value left over from the
            // previous row state does not survive.
            Table.nativeSetNull(tableNativePtr, columnInfo.bindingUserIdColKey, rowIndex, false);
        }
        SavedChatMessageObject latestMsgObj = ((com_obnetix_app_model_db_ChatSessionRealmProxyInterface) object).realmGet$latestMsg();
        if (latestMsgObj != null) {
            Long cacheSavedChatMessageObject = cache.get(latestMsgObj);
            if (cacheSavedChatMessageObject == null) {
                cacheSavedChatMessageObject = com_obnetix_app_model_db_SavedChatMessageObjectRealmProxy.insertOrUpdate(realm, latestMsgObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.latestMsgColKey, rowIndex, cacheSavedChatMessageObject, false);
        } else {
            // latestMsg is cleared when the source has none, for the same reason as chattingUser.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.latestMsgColKey, rowIndex);
        }
        // The count overwrites the stored value unconditionally, including with 0.
        Table.nativeSetLong(tableNativePtr, columnInfo.unreadCountColKey, rowIndex, ((com_obnetix_app_model_db_ChatSessionRealmProxyInterface) object).realmGet$unreadCount(), false);
        ChattingUserProperty chatPropertyObj = ((com_obnetix_app_model_db_ChatSessionRealmProxyInterface) object).realmGet$chatProperty();
        if (chatPropertyObj != null) {
            Long cacheChattingUserProperty = cache.get(chatPropertyObj);
            if (cacheChattingUserProperty == null) {
                cacheChattingUserProperty = com_obnetix_app_model_db_ChattingUserPropertyRealmProxy.insertOrUpdate(realm, chatPropertyObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.chatPropertyColKey, rowIndex, cacheChattingUserProperty, false);
        } else {
            // chatProperty is cleared when the source has none, completing the rewrite of all
            // columns.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.chatPropertyColKey, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Bulk insertOrUpdate. It shares the per-object logic of the single form, but skips objects
     * already in the cache and computes the table data once.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ChatSession.class);
        long tableNativePtr = table.getNativePtr();
        ChatSessionColumnInfo columnInfo = (ChatSessionColumnInfo) realm.getSchema().getColumnInfo(ChatSession.class);
        long pkColumnKey = columnInfo.sessionIdColKey;
        ChatSession object = null;
        while (objects.hasNext()) {
            object = (ChatSession) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((com_obnetix_app_model_db_ChatSessionRealmProxyInterface) object).realmGet$sessionId();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                // Unlike bulk insert, an existing key is accepted and its row is updated in place.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                SavedUser chattingUserObj = ((com_obnetix_app_model_db_ChatSessionRealmProxyInterface) object).realmGet$chattingUser();
                if (chattingUserObj != null) {
                    Long cacheSavedUser = cache.get(chattingUserObj);
                    if (cacheSavedUser == null) {
                        cacheSavedUser = com_obnetix_app_model_db_SavedUserRealmProxy.insertOrUpdate(realm, chattingUserObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.chattingUserColKey, rowIndex, cacheSavedUser, false);
                } else {
                    // Every nullable field is explicitly cleared when null, so each processed row
                    // ends up matching its source object.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.chattingUserColKey, rowIndex);
                }
                String realmGet$bindingUserId = ((com_obnetix_app_model_db_ChatSessionRealmProxyInterface) object).realmGet$bindingUserId();
                if (realmGet$bindingUserId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bindingUserIdColKey, rowIndex, realmGet$bindingUserId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.bindingUserIdColKey, rowIndex, false);
                }
                SavedChatMessageObject latestMsgObj = ((com_obnetix_app_model_db_ChatSessionRealmProxyInterface) object).realmGet$latestMsg();
                if (latestMsgObj != null) {
                    Long cacheSavedChatMessageObject = cache.get(latestMsgObj);
                    if (cacheSavedChatMessageObject == null) {
                        cacheSavedChatMessageObject = com_obnetix_app_model_db_SavedChatMessageObjectRealmProxy.insertOrUpdate(realm, latestMsgObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.latestMsgColKey, rowIndex, cacheSavedChatMessageObject, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.latestMsgColKey, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.unreadCountColKey, rowIndex, ((com_obnetix_app_model_db_ChatSessionRealmProxyInterface) object).realmGet$unreadCount(), false);
                ChattingUserProperty chatPropertyObj = ((com_obnetix_app_model_db_ChatSessionRealmProxyInterface) object).realmGet$chatProperty();
                if (chatPropertyObj != null) {
                    Long cacheChattingUserProperty = cache.get(chatPropertyObj);
                    if (cacheChattingUserProperty == null) {
                        cacheChattingUserProperty = com_obnetix_app_model_db_ChattingUserPropertyRealmProxy.insertOrUpdate(realm, chatPropertyObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.chatPropertyColKey, rowIndex, cacheChattingUserProperty, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.chatPropertyColKey, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed ChatSession, following links down to maxDepth. With
     * maxDepth 1, the session at depth 0 is copied, its three linked objects are copied at depth
     * 1, and their links, at depth 2, come back as null.
     */
    public static ChatSession createDetachedCopy(ChatSession realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null source or one past the depth limit yields null, which leaves the corresponding
        // link in the parent copy empty.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ChatSession unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ChatSession();
            // The copy is cached with its depth before its fields are filled, so a cycle back to
            // this object returns the partly built copy instead of recursing forever.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy unless this object is now reached at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ChatSession) cachedObject.object;
            }
            // An object first met at depth 2 and met again at depth 1 keeps its existing copy.
            // That copy is filled again with minDepth lowered to 1, so its links are followed one
            // level further than before.
            unmanagedObject = (ChatSession) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_obnetix_app_model_db_ChatSessionRealmProxyInterface unmanagedCopy = (com_obnetix_app_model_db_ChatSessionRealmProxyInterface) unmanagedObject;
        com_obnetix_app_model_db_ChatSessionRealmProxyInterface realmSource = (com_obnetix_app_model_db_ChatSessionRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // The key, bindingUserId and unreadCount are copied by value. Only the three link fields
        // recurse, each one level deeper than this object.
        unmanagedCopy.realmSet$sessionId(realmSource.realmGet$sessionId());

        // Deep copy of chattingUser
        unmanagedCopy.realmSet$chattingUser(com_obnetix_app_model_db_SavedUserRealmProxy.createDetachedCopy(realmSource.realmGet$chattingUser(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$bindingUserId(realmSource.realmGet$bindingUserId());

        // Deep copy of latestMsg
        unmanagedCopy.realmSet$latestMsg(com_obnetix_app_model_db_SavedChatMessageObjectRealmProxy.createDetachedCopy(realmSource.realmGet$latestMsg(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$unreadCount(realmSource.realmGet$unreadCount());

        // Deep copy of chatProperty
        unmanagedCopy.realmSet$chatProperty(com_obnetix_app_model_db_ChattingUserPropertyRealmProxy.createDetachedCopy(realmSource.realmGet$chatProperty(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Builds a proxy bound to the given row. The context is set immediately before the
     * constructor, so realm$injectObjectContext picks up this realm, row and column info, and it
     * is cleared right after.
     */
    public static com_obnetix_app_model_db_ChatSessionRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ChatSession.class), false, Collections.<String>emptyList());
        com_obnetix_app_model_db_ChatSessionRealmProxy obj = new com_obnetix_app_model_db_ChatSessionRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Overwrites an existing row from a plain object. All six fields go into one builder, and
     * updateExistingTopLevelObject writes them into the row matching the sessionId in the builder.
     * The managed object passed in is returned.
     */
    public static ChatSession update(Realm realm, ChatSessionColumnInfo columnInfo, ChatSession realmObject, ChatSession newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(ChatSession.class);
        // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.sessionIdColKey, ((com_obnetix_app_model_db_ChatSessionRealmProxyInterface) newObject).realmGet$sessionId());

        SavedUser chattingUserObj = ((com_obnetix_app_model_db_ChatSessionRealmProxyInterface) newObject).realmGet$chattingUser();
        if (chattingUserObj == null) {
            // A null link is sent as addNull, so the update clears it instead of keeping the old
            // target.
            builder.addNull(columnInfo.chattingUserColKey);
        } else {
            SavedUser cachechattingUser = (SavedUser) cache.get(chattingUserObj);
            if (cachechattingUser != null) {
                builder.addObject(columnInfo.chattingUserColKey, cachechattingUser);
            } else {
                // Uncached targets are merged with update set to true regardless of the caller's
                // choice, matching the overwrite semantics of this method.
                builder.addObject(columnInfo.chattingUserColKey, com_obnetix_app_model_db_SavedUserRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_SavedUserRealmProxy.SavedUserColumnInfo) realm.getSchema().getColumnInfo(SavedUser.class), chattingUserObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.bindingUserIdColKey, ((com_obnetix_app_model_db_ChatSessionRealmProxyInterface) newObject).realmGet$bindingUserId());

        SavedChatMessageObject latestMsgObj = ((com_obnetix_app_model_db_ChatSessionRealmProxyInterface) newObject).realmGet$latestMsg();
        if (latestMsgObj == null) {
            builder.addNull(columnInfo.latestMsgColKey);
        } else {
            SavedChatMessageObject cachelatestMsg = (SavedChatMessageObject) cache.get(latestMsgObj);
            if (cachelatestMsg != null) {
                builder.addObject(columnInfo.latestMsgColKey, cachelatestMsg);
            } else {
                // latestMsg is resolved the same way: cached target, recursive copyOrUpdate with
                // update true, or an explicit null.
                builder.addObject(columnInfo.latestMsgColKey, com_obnetix_app_model_db_SavedChatMessageObjectRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_SavedChatMessageObjectRealmProxy.SavedChatMessageObjectColumnInfo) realm.getSchema().getColumnInfo(SavedChatMessageObject.class), latestMsgObj, true, cache, flags));
            }
        }
        builder.addInteger(columnInfo.unreadCountColKey, ((com_obnetix_app_model_db_ChatSessionRealmProxyInterface) newObject).realmGet$unreadCount());

        ChattingUserProperty chatPropertyObj = ((com_obnetix_app_model_db_ChatSessionRealmProxyInterface) newObject).realmGet$chatProperty();
        if (chatPropertyObj == null) {
            builder.addNull(columnInfo.chatPropertyColKey);
        } else {
            ChattingUserProperty cachechatProperty = (ChattingUserProperty) cache.get(chatPropertyObj);
            if (cachechatProperty != null) {
                builder.addObject(columnInfo.chatPropertyColKey, cachechatProperty);
            } else {
                // chatProperty is resolved by the same rules through the ChattingUserProperty
                // proxy.
                builder.addObject(columnInfo.chatPropertyColKey, com_obnetix_app_model_db_ChattingUserPropertyRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_ChattingUserPropertyRealmProxy.ChattingUserPropertyColumnInfo) realm.getSchema().getColumnInfo(ChattingUserProperty.class), chatPropertyObj, true, cache, flags));
            }
        }

        // This single call writes all collected values, so the fields change together rather than
        // one setter at a time.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid object, for example one whose row was deleted, prints a fixed marker instead
        // of reading columns.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Links print only their class name, so the output never follows into linked objects. A
        // session keyed "s1" with no links, no bindingUserId and 3 unread prints ChatSession =
        // proxy[{sessionId:s1},{chattingUser:null},{bindingUserId:null},{latestMsg:null},{unreadCount:3},{chatProperty:null}].
        StringBuilder stringBuilder = new StringBuilder("ChatSession = proxy[");
        stringBuilder.append("{sessionId:");
        stringBuilder.append(realmGet$sessionId() != null ? realmGet$sessionId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{chattingUser:");
        stringBuilder.append(realmGet$chattingUser() != null ? "SavedUser" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bindingUserId:");
        stringBuilder.append(realmGet$bindingUserId() != null ? realmGet$bindingUserId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{latestMsg:");
        stringBuilder.append(realmGet$latestMsg() != null ? "SavedChatMessageObject" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unreadCount:");
        stringBuilder.append(realmGet$unreadCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{chatProperty:");
        stringBuilder.append(realmGet$chatProperty() != null ? "ChattingUserProperty" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Other proxies and the copy and insert paths use this to reach the row key and realm of a
        // managed object, so it stays null until realm$injectObjectContext has run.
        return proxyState;
    }
}
