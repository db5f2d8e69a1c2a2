/*
 * Maps the UserChat model onto a Realm table: each accessor reads or writes one column of the row
 * this proxy is bound to, and the static methods build the table's schema, resolve column keys,
 * and move data in from JSON, from unmanaged objects or through bulk inserts, and out again as
 * detached copies. A proxy gets its realm, row and column info from the thread-local
 * BaseRealm.objectContext; callers set that context, construct the proxy, then clear it. Setters
 * work in two modes: while the proxy is under construction they write default values (or drop
 * them), and afterwards they validate the realm and write straight to the row. The chatId column
 * is the primary key, and a lookup by it decides whether an import updates an existing row or
 * creates a new one. The sender link is handled by calling the ChatSender proxy's matching method
 * with the same cache map, so each ChatSender instance in one operation is written at most once
 * and cycles terminate.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.obnetix.app.model.db.ChatSender;
import com.obnetix.app.model.db.UserChat;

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
 * Subclasses UserChat so managed instances can be returned where a UserChat is expected, with
 * every field access going to the database row instead of Java fields.
 */
public class com_obnetix_app_model_db_UserChatRealmProxy extends UserChat
    implements RealmObjectProxy, com_obnetix_app_model_db_UserChatRealmProxyInterface {

    /**
     * Holds the column key of each UserChat field for one schema; the accessors and import methods
     * pass these keys to Row and Table instead of looking columns up by name.
     */
    public static final class UserChatColumnInfo extends ColumnInfo {
        long chatIdColKey;
        long typeColKey;
        long senderColKey;
        long sentAtColKey;
        long contentColKey;
        long imgUrlColKey;
        long bindingUserIdColKey;

        /**
         * super(7) sizes the info for the seven persisted properties, matching the count given in
         * createExpectedObjectSchemaInfo; each addColumnDetails call resolves one field name to
         * its column key in the "UserChat" object schema.
         */
        public UserChatColumnInfo(OsSchemaInfo schemaInfo) {
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserChat");
            this.chatIdColKey = this.addColumnDetails("chatId", "chatId", objectSchemaInfo);
            this.typeColKey = this.addColumnDetails("type", "type", objectSchemaInfo);
            this.senderColKey = this.addColumnDetails("sender", "sender", objectSchemaInfo);
            this.sentAtColKey = this.addColumnDetails("sentAt", "sentAt", objectSchemaInfo);
            this.contentColKey = this.addColumnDetails("content", "content", objectSchemaInfo);
            this.imgUrlColKey = this.addColumnDetails("imgUrl", "imgUrl", objectSchemaInfo);
            this.bindingUserIdColKey = this.addColumnDetails("bindingUserId", "bindingUserId", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); the base constructor records mutability and
         * copy(src, this) then transfers the seven keys.
         */
        public UserChatColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new UserChatColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final UserChatColumnInfo src = (UserChatColumnInfo) rawSrc;
            final UserChatColumnInfo dst = (UserChatColumnInfo) rawDst;
            dst.chatIdColKey = src.chatIdColKey;
            dst.typeColKey = src.typeColKey;
            dst.senderColKey = src.senderColKey;
            dst.sentAtColKey = src.sentAtColKey;
            dst.contentColKey = src.contentColKey;
            dst.imgUrlColKey = src.imgUrlColKey;
            dst.bindingUserIdColKey = src.bindingUserIdColKey;
        }
    }

    /**
     * Passed as the public-name argument to the schema builder, so each property is registered
     * under its internal name only.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the Realm this proxy belongs to; set only in realm$injectObjectContext.
     */
    private UserChatColumnInfo columnInfo;
    /**
     * Realm, row and construction flags for this proxy; null until realm$injectObjectContext runs,
     * after which that method returns early, so the state is set at most once.
     */
    private ProxyState<UserChat> proxyState;

    /**
     * Uses proxyState, so it must already have been filled from the object context before this
     * line; once construction is marked finished, every setter call takes the checked,
     * direct-write branch instead of the default-value branch.
     */
    public com_obnetix_app_model_db_UserChatRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (UserChatColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<UserChat>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$chatId() {
        // checkIfValid throws if the realm is closed or used from the wrong thread, before the row
        // is read; the other getters start the same way.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.chatIdColKey);
    }

    @Override
    public void realmSet$chatId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field, if any, is ignored
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // The validity check runs first, so a closed or wrong-thread realm reports that error
            // instead of the primary-key message.
            throw new RealmException("Primary key field 'chatId' cannot be changed after object was created.");
        }
    }

    @Override
    public int realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        // Stored as a 64-bit integer column and narrowed to int, so only the low 32 bits of a
        // stored value come back.
        return (int) proxyState.getRow$realm().getLong(columnInfo.typeColKey);
    }

    @Override
    public void realmSet$type(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.typeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.typeColKey, value);
    }

    @Override
    public ChatSender realmGet$sender() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.senderColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ChatSender.class, proxyState.getRow$realm().getLink(columnInfo.senderColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$sender(ChatSender value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("sender")) {
                return;
            }
            // A sender that is not managed is first stored with copyToRealmOrUpdate, because a
            // link can only point at a row that exists in this realm.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.senderColKey);
            } else {
                // checkValidObject rejects a sender that cannot be linked from this proxy's realm
                // before its object key is read.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.senderColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // A null value clears the link instead of storing a key.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.senderColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.senderColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$sentAt() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sentAtColKey);
    }

    @Override
    public void realmSet$sentAt(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sentAtColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.sentAtColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sentAtColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sentAtColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$content() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.contentColKey);
    }

    @Override
    public void realmSet$content(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.contentColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.contentColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.contentColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.contentColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$imgUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.imgUrlColKey);
    }

    @Override
    public void realmSet$imgUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.imgUrlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.imgUrlColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.imgUrlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.imgUrlColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$bindingUserId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.bindingUserIdColKey);
    }

    @Override
    public void realmSet$bindingUserId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bindingUserIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.bindingUserIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bindingUserIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.bindingUserIdColKey, value);
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UserChat = proxy[");
        stringBuilder.append("{chatId:");
        stringBuilder.append(realmGet$chatId() != null ? realmGet$chatId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sender:");
        stringBuilder.append(realmGet$sender() != null ? "ChatSender" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sentAt:");
        stringBuilder.append(realmGet$sentAt() != null ? realmGet$sentAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{content:");
        stringBuilder.append(realmGet$content() != null ? realmGet$content() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imgUrl:");
        stringBuilder.append(realmGet$imgUrl() != null ? realmGet$imgUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bindingUserId:");
        stringBuilder.append(realmGet$bindingUserId() != null ? realmGet$bindingUserId() : "null");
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
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folding the upper 32 bits into the lower ones keeps keys that differ only above bit 31
        // from always colliding after the cast.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_obnetix_app_model_db_UserChatRealmProxy aUserChat = (com_obnetix_app_model_db_UserChatRealmProxy)o;

        BaseRealm otherRealm = aUserChat.proxyState.getRealm$realm();
        BaseRealm realm = this.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        // A frozen and a live view of the same row are treated as different objects.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Objects from different versions of the same realm are not equal even if they point at
        // the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aUserChat.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aUserChat.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }

    /**
     * Supplies the schema this class expects, for comparison with or creation of the stored table.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the "UserChat" class with seven persisted properties and no computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "UserChat", false, 7, 0);
        // chatId is declared as the primary key and is not required, so a null chatId is a valid
        // key value; the import methods handle that case with findFirstNull.
        builder.addPersistedProperty(NO_ALIAS, "chatId", RealmFieldType.STRING, true, false, false);
        // type is the only required property, which is why null for it in JSON is rejected.
        builder.addPersistedProperty(NO_ALIAS, "type", RealmFieldType.INTEGER, false, false, true);
        // A single link to the ChatSender class, stored as an object key and cleared by
        // nullifyLink.
        builder.addPersistedLinkProperty(NO_ALIAS, "sender", RealmFieldType.OBJECT, "ChatSender");
        builder.addPersistedProperty(NO_ALIAS, "sentAt", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "content", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "imgUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "bindingUserId", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Resolves column keys against the given schema; keys can differ between realm files, so each
     * realm needs its own info.
     */
    public static UserChatColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserChatColumnInfo(schemaInfo);
    }

    /**
     * The table's class name, which is the same as INTERNAL_CLASS_NAME below.
     */
    public static String getSimpleClassName() {
        return "UserChat";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "UserChat";
    }

    /**
     * With update true, an existing row with the JSON's chatId is reused and overwritten field by
     * field; otherwise, or if no row matches, a new row is created with that key. Only fields
     * present in the JSON are written, so absent keys keep their current or default values.
     */
    @SuppressWarnings("cast")
    public static UserChat createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
        boolean update) throws JSONException {
        // Listing "sender" here makes the setter skip any sender assigned while the new object is
        // built, since the JSON value is written after construction.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("sender")) {
            excludeFields.add("sender");
        }
        com_obnetix_app_model_db_UserChatRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(UserChat.class);
            UserChatColumnInfo columnInfo = (UserChatColumnInfo) realm.getSchema().getColumnInfo(UserChat.class);
            long pkColumnKey = columnInfo.chatIdColKey;
            long rowIndex = Table.NO_MATCH;
            // A JSON null for chatId matches a row whose key is null; a missing chatId reaches
            // getString and throws JSONException here.
            if (json.isNull("chatId")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("chatId"));
            }
            // NO_MATCH leaves obj null, so the creation branch below runs even in update mode.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The proxy is bound to the found row with defaults refused, so construction
                    // writes nothing over the stored values.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(UserChat.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_obnetix_app_model_db_UserChatRealmProxy();
                } finally {
                    // Clearing in finally keeps a failed construction from leaving this row in the
                    // thread's context for the next proxy.
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            if (json.has("chatId")) {
                if (json.isNull("chatId")) {
                    // createObjectInternal gets the primary key value directly, since chatId
                    // cannot be set after creation; defaults are accepted here except for excluded
                    // fields.
                    obj = (io.realm.com_obnetix_app_model_db_UserChatRealmProxy) realm.createObjectInternal(UserChat.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_obnetix_app_model_db_UserChatRealmProxy) realm.createObjectInternal(UserChat.class, json.getString("chatId"), true, excludeFields);
                }
            } else {
                // Only reached when creation is needed, so in update mode a missing chatId fails
                // earlier at getString rather than here.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'chatId'.");
            }
        }
        // getInt accepts numeric strings and doubles that org.json can convert, and the int cast
        // keeps the result as is; a null value throws because the column is required.
        if (json.has("type")) {
            if (json.isNull("type")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            } else {
                obj.realmSet$type((int) json.getInt("type"));
            }
        }
        if (json.has("sender")) {
            if (json.isNull("sender")) {
                obj.realmSet$sender(null);
            } else {
                // The nested sender is imported with the same update flag, so a sender with an
                // existing key can be merged as well.
                ChatSender sendersObj = com_obnetix_app_model_db_ChatSenderRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("sender"), update);
                obj.realmSet$sender(sendersObj);
            }
        }
        if (json.has("sentAt")) {
            if (json.isNull("sentAt")) {
                obj.realmSet$sentAt(null);
            } else {
                obj.realmSet$sentAt((String) json.getString("sentAt"));
            }
        }
        if (json.has("content")) {
            if (json.isNull("content")) {
                obj.realmSet$content(null);
            } else {
                obj.realmSet$content((String) json.getString("content"));
            }
        }
        if (json.has("imgUrl")) {
            if (json.isNull("imgUrl")) {
                obj.realmSet$imgUrl(null);
            } else {
                obj.realmSet$imgUrl((String) json.getString("imgUrl"));
            }
        }
        if (json.has("bindingUserId")) {
            if (json.isNull("bindingUserId")) {
                obj.realmSet$bindingUserId(null);
            } else {
                obj.realmSet$bindingUserId((String) json.getString("bindingUserId"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(11)
    public static UserChat createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Setters here run on a plain UserChat, not a proxy, so the construction rules in this
        // class do not apply until the copy step.
        UserChat obj = new UserChat();
        boolean foundPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("chatId")) {
                // A null token must be consumed with skipValue, or the reader would stay on it and
                // the next nextName call would fail.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$chatId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$chatId(null);
                }
                // Set for a null chatId too, because null is a valid primary key value.
                foundPrimaryKey = true;
            } else if (name.equals("type")) {
                // The null token is consumed before throwing, though the reader is not resumed
                // after the exception.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
                } else {
                    obj.realmSet$type((int) reader.nextInt());
                }
            } else if (name.equals("sender")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$sender(null);
                } else {
                    // The nested object is read by the ChatSender proxy from the current reader
                    // position, so the reader continues after its closing brace.
                    ChatSender sendersObj = com_obnetix_app_model_db_ChatSenderRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$sender(sendersObj);
                }
            } else if (name.equals("sentAt")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$sentAt((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$sentAt(null);
                }
            } else if (name.equals("content")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$content((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$content(null);
                }
            } else if (name.equals("imgUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$imgUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$imgUrl(null);
                }
            } else if (name.equals("bindingUserId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$bindingUserId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$bindingUserId(null);
                }
            } else {
                // Unknown keys are skipped, including nested objects or arrays, so extra JSON
                // fields are tolerated.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs only after the whole object is read, so a missing chatId is reported even
        // if other fields were valid.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'chatId'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed UserChat for the given object: the object itself if already managed by
     * this realm, a cached copy from this operation, the updated existing row when update is true
     * and a row with the same chatId exists, or otherwise a new row from copy.
     */
    public static UserChat copyOrUpdate(Realm realm, UserChatColumnInfo columnInfo, UserChat object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are always copied as data.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm cachedRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // Managed objects from a realm on another thread are rejected before any read,
                // since their fields cannot be accessed from here.
                if (cachedRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file path means the object already lives in this realm and can be returned
                // unchanged.
                if (cachedRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed counterparts within one copy operation,
        // so an object reached twice, for example through a cycle, is stored once.
        RealmModel realmObject = (RealmObjectProxy) cache.get(object);
        if (realmObject != null) {
            return (UserChat) realmObject;
        }

        UserChat realmObject_ = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(UserChat.class);
            long pkColumnKey = columnInfo.chatIdColKey;
            long rowIndex;
            // A null chatId matches the row whose key is null, if any.
            if (object.realmGet$chatId() == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, object.realmGet$chatId());
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject_ = new io.realm.com_obnetix_app_model_db_UserChatRealmProxy();
                    // Cached before update runs so the sender recursion can find this object if it
                    // is reached again.
                    cache.put(object, (RealmObjectProxy) realmObject_);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No row with this key exists, so the object is created by copy instead, still
                // passing update so nested senders can be merged.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, columnInfo, realmObject_, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from all plain fields in one builder call, then links the sender; returns
     * a cached copy immediately if this source object was already handled.
     */
    public static UserChat copy(Realm realm, UserChatColumnInfo columnInfo, UserChat newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache check lets the cycle-breaking in the existing comments below take effect when
        // the recursion comes back to this object.
        RealmObjectProxy realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (UserChat) realmObject;
        }

        // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
        Table table = realm.getTable(UserChat.class);
        // The import flags are passed to the builder, which applies them when the row is written.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.chatIdColKey, newObject.realmGet$chatId());
        // All scalar fields including nulls are passed, because the new row is built from the
        // builder alone.
        builder.addInteger(columnInfo.typeColKey, newObject.realmGet$type());
        builder.addString(columnInfo.sentAtColKey, newObject.realmGet$sentAt());
        builder.addString(columnInfo.contentColKey, newObject.realmGet$content());
        builder.addString(columnInfo.imgUrlColKey, newObject.realmGet$imgUrl());
        builder.addString(columnInfo.bindingUserIdColKey, newObject.realmGet$bindingUserId());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        com_obnetix_app_model_db_UserChatRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        ChatSender senderObj = newObject.realmGet$sender();
        if (senderObj == null) {
            realmObjectCopy.realmSet$sender(null);
        } else {
            // A sender already copied in this operation is linked directly, without copying it
            // again.
            ChatSender cachesender = (ChatSender) cache.get(senderObj);
            if (cachesender != null) {
                realmObjectCopy.realmSet$sender(cachesender);
            } else {
                // The sender is copied or merged with the same update flag and cache, and the
                // returned managed object is what the link stores.
                realmObjectCopy.realmSet$sender(com_obnetix_app_model_db_ChatSenderRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_ChatSenderRealmProxy.ChatSenderColumnInfo) realm.getSchema().getColumnInfo(ChatSender.class), senderObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object straight to the table and returns its object key; the cache receives the
     * key of every UserChat and ChatSender written so links to them can be reused.
     */
    public static long insert(Realm realm, UserChat object, Map<RealmModel,Long> cache) {
        // An object already managed by this realm is not written again; its existing key is
        // returned, and it is not put in the cache.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy aObject = (RealmObjectProxy) object;
            if (aObject.realmGet$proxyState().getRealm$realm() != null) {
                String path1 = aObject.realmGet$proxyState().getRealm$realm().getPath();
                String path2 = realm.getPath();
                if (path1.equals(path2)) {
                    return aObject.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        Table table = realm.getTable(UserChat.class);
        long tableNativePtr = table.getNativePtr();
        UserChatColumnInfo columnInfo = (UserChatColumnInfo) realm.getSchema().getColumnInfo(UserChat.class);
        long pkColumnKey = columnInfo.chatIdColKey;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = object.realmGet$chatId();
        // The key lookup decides between creating a row and failing: insert never overwrites.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // A row with this chatId already exists, so this throws and no fields are written.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the link is followed, so a ChatSender path leading back to this object
        // finds its key.
        cache.put(object, rowIndex);
        long nativePtr = table.getNativePtr();
        long objKey = rowIndex;
        // The last argument false marks this as a normal write, not a default.
        Table.nativeSetLong(nativePtr, columnInfo.typeColKey, objKey, object.realmGet$type(), false);

        ChatSender senderObj = object.realmGet$sender();
        // A null sender is not written because the newly created row has no link yet.
        if (senderObj != null) {
            Long cachesender = cache.get(senderObj);
            if (cachesender == null) {
                cachesender = com_obnetix_app_model_db_ChatSenderRealmProxy.insert(realm, senderObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.senderColKey, objKey, cachesender, false);
        }

        // Null strings are skipped for the same reason: a new row's nullable columns start out
        // null.
        String sentAt = object.realmGet$sentAt();
        if (sentAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sentAtColKey, objKey, sentAt, false);
        }
        String content = object.realmGet$content();
        if (content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentColKey, objKey, content, false);
        }
        String imgUrl = object.realmGet$imgUrl();
        if (imgUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imgUrlColKey, objKey, imgUrl, false);
        }
        String bindingUserId = object.realmGet$bindingUserId();
        if (bindingUserId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bindingUserIdColKey, objKey, bindingUserId, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insert sharing one table pointer and column info across the iterator; objects
     * already in the cache are skipped, and managed objects of this realm only record their
     * existing key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(UserChat.class);
        long tableNativePtr = table.getNativePtr();
        UserChatColumnInfo columnInfo = (UserChatColumnInfo) realm.getSchema().getColumnInfo(UserChat.class);
        long pkColumnKey = columnInfo.chatIdColKey;
        UserChat object = null;
        while (objects.hasNext()) {
            object = (UserChat) objects.next();
            // A cached object was written earlier in this run, either as an item or as a linked
            // target, so it is not written twice.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy aObject = (RealmObjectProxy) object;
                if (aObject.realmGet$proxyState().getRealm$realm() != null) {
                    String path1 = aObject.realmGet$proxyState().getRealm$realm().getPath();
                    String path2 = realm.getPath();
                    if (path1.equals(path2)) {
                        cache.put(object, aObject.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
            }
            long rowIndex = Table.NO_MATCH;
            String primaryKeyValue = object.realmGet$chatId();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            // As in the single insert, an existing chatId throws and ends the whole batch at this
            // item.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            long nativePtr = table.getNativePtr();
            long objKey = rowIndex;
            Table.nativeSetLong(nativePtr, columnInfo.typeColKey, objKey, object.realmGet$type(), false);

            ChatSender senderObj = object.realmGet$sender();
            if (senderObj != null) {
                Long cachesender = cache.get(senderObj);
                if (cachesender == null) {
                    cachesender = com_obnetix_app_model_db_ChatSenderRealmProxy.insert(realm, senderObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.senderColKey, objKey, cachesender, false);
            }

            String sentAt = object.realmGet$sentAt();
            if (sentAt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sentAtColKey, objKey, sentAt, false);
            }
            String content = object.realmGet$content();
            if (content != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contentColKey, objKey, content, false);
            }
            String imgUrl = object.realmGet$imgUrl();
            if (imgUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imgUrlColKey, objKey, imgUrl, false);
            }
            String bindingUserId = object.realmGet$bindingUserId();
            if (bindingUserId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bindingUserIdColKey, objKey, bindingUserId, false);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same chatId is reused and every column is
     * overwritten, so fields that are null on the object are set to null in the row.
     */
    public static long insertOrUpdate(Realm realm, UserChat object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy aObject = (RealmObjectProxy) object;
            if (aObject.realmGet$proxyState().getRealm$realm() != null) {
                String path1 = aObject.realmGet$proxyState().getRealm$realm().getPath();
                String path2 = realm.getPath();
                if (path1.equals(path2)) {
                    return aObject.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        Table table = realm.getTable(UserChat.class);
        long tableNativePtr = table.getNativePtr();
        UserChatColumnInfo columnInfo = (UserChatColumnInfo) realm.getSchema().getColumnInfo(UserChat.class);
        long pkColumnKey = columnInfo.chatIdColKey;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = object.realmGet$chatId();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Only a missing key creates a row; a found row is kept and updated, which is the
        // difference from insert.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        long nativePtr = table.getNativePtr();
        long objKey = rowIndex;
        Table.nativeSetLong(nativePtr, columnInfo.typeColKey, objKey, object.realmGet$type(), false);

        ChatSender senderObj = object.realmGet$sender();
        if (senderObj != null) {
            Long cachesender = cache.get(senderObj);
            if (cachesender == null) {
                cachesender = com_obnetix_app_model_db_ChatSenderRealmProxy.insertOrUpdate(realm, senderObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.senderColKey, objKey, cachesender, false);
        } else {
            // The row may already link to a sender, so a null sender clears the old link instead
            // of leaving it.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.senderColKey, objKey);
        }

        String sentAt = object.realmGet$sentAt();
        if (sentAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sentAtColKey, objKey, sentAt, false);
        } else {
            // Explicit null writes replace old values on a reused row; content, imgUrl and
            // bindingUserId below follow the same rule.
            Table.nativeSetNull(tableNativePtr, columnInfo.sentAtColKey, objKey, false);
        }
        String content = object.realmGet$content();
        if (content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentColKey, objKey, content, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contentColKey, objKey, false);
        }
        String imgUrl = object.realmGet$imgUrl();
        if (imgUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imgUrlColKey, objKey, imgUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imgUrlColKey, objKey, false);
        }
        String bindingUserId = object.realmGet$bindingUserId();
        if (bindingUserId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bindingUserIdColKey, objKey, bindingUserId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bindingUserIdColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate: each item not yet cached is matched by chatId, created if new,
     * and then has every column overwritten, with nulls clearing old values.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(UserChat.class);
        long tableNativePtr = table.getNativePtr();
        UserChatColumnInfo columnInfo = (UserChatColumnInfo) realm.getSchema().getColumnInfo(UserChat.class);
        long pkColumnKey = columnInfo.chatIdColKey;
        UserChat object = null;
        while (objects.hasNext()) {
            object = (UserChat) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy aObject = (RealmObjectProxy) object;
                if (aObject.realmGet$proxyState().getRealm$realm() != null) {
                    String path1 = aObject.realmGet$proxyState().getRealm$realm().getPath();
                    String path2 = realm.getPath();
                    if (path1.equals(path2)) {
                        cache.put(object, aObject.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
            }
            long rowIndex = Table.NO_MATCH;
            String primaryKeyValue = object.realmGet$chatId();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            // Rows are reused on a key match, so several items with the same chatId in one batch
            // leave the last item's values in the row.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            long nativePtr = table.getNativePtr();
            long objKey = rowIndex;
            Table.nativeSetLong(nativePtr, columnInfo.typeColKey, objKey, object.realmGet$type(), false);

            ChatSender senderObj = object.realmGet$sender();
            if (senderObj != null) {
                Long cachesender = cache.get(senderObj);
                if (cachesender == null) {
                    cachesender = com_obnetix_app_model_db_ChatSenderRealmProxy.insertOrUpdate(realm, senderObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.senderColKey, objKey, cachesender, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.senderColKey, objKey);
            }

            String sentAt = object.realmGet$sentAt();
            if (sentAt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sentAtColKey, objKey, sentAt, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sentAtColKey, objKey, false);
            }
            String content = object.realmGet$content();
            if (content != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contentColKey, objKey, content, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.contentColKey, objKey, false);
            }
            String imgUrl = object.realmGet$imgUrl();
            if (imgUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imgUrlColKey, objKey, imgUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.imgUrlColKey, objKey, false);
            }
            String bindingUserId = object.realmGet$bindingUserId();
            if (bindingUserId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.bindingUserIdColKey, objKey, bindingUserId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.bindingUserIdColKey, objKey, false);
            }
        }
    }

    /**
     * Builds an unmanaged UserChat holding the values of a managed one; links are followed to
     * maxDepth, so with maxDepth 1 the top object (depth 0) and its sender (depth 1) are copied,
     * and links below the sender come out null.
     */
    public static UserChat createDetachedCopy(UserChat realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null input or a depth past the limit returns null, which becomes a null link in the
        // parent copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserChat unmanagedObject;
        // The first visit caches the new object with its depth, so a cycle back to this object
        // reuses it instead of recursing.
        if (cachedObject == null) {
            unmanagedObject = new UserChat();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already copied at this depth or shallower, so its links reached at least as deep
                // and it is returned as is; a shallower visit falls through and refills the same
                // object so its links are copied deeper.
                return (UserChat) cachedObject.object;
            }
            unmanagedObject = (UserChat) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Reads the owning realm; the proxy cast throws if an unmanaged object is passed in.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.realmSet$chatId(realmObject.realmGet$chatId());
        unmanagedObject.realmSet$type(realmObject.realmGet$type());

        // Deep copy of sender
        unmanagedObject.realmSet$sender(com_obnetix_app_model_db_ChatSenderRealmProxy.createDetachedCopy(realmObject.realmGet$sender(), currentDepth + 1, maxDepth, cache));

        // Plain values are copied one by one onto the unmanaged object.
        unmanagedObject.realmSet$sentAt(realmObject.realmGet$sentAt());
        unmanagedObject.realmSet$content(realmObject.realmGet$content());
        unmanagedObject.realmSet$imgUrl(realmObject.realmGet$imgUrl());
        unmanagedObject.realmSet$bindingUserId(realmObject.realmGet$bindingUserId());

        return unmanagedObject;
    }

    /**
     * Rewrites every column of the existing row for realmObject from newObject through one
     * builder; the builder looks up that row by the chatId value it is given.
     */
    public static UserChat update(Realm realm, UserChatColumnInfo columnInfo, UserChat realmObject, UserChat newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(UserChat.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.chatIdColKey, newObject.realmGet$chatId());
        // The builder must hold the primary key so updateExistingTopLevelObject can find the row
        // to overwrite.
        builder.addInteger(columnInfo.typeColKey, newObject.realmGet$type());

        // Add all object references and merge their properties into the objects below.
        ChatSender senderObj = newObject.realmGet$sender();
        // A null sender is written as a null link, clearing any sender the row held before.
        if (senderObj == null) {
            builder.addNull(columnInfo.senderColKey);
        } else {
            ChatSender cachesender = (ChatSender) cache.get(senderObj);
            if (cachesender != null) {
                builder.addObject(columnInfo.senderColKey, cachesender);
            } else {
                // The sender is always merged with update set to true, so a ChatSender with an
                // existing key is overwritten too.
                builder.addObject(columnInfo.senderColKey, com_obnetix_app_model_db_ChatSenderRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_ChatSenderRealmProxy.ChatSenderColumnInfo) realm.getSchema().getColumnInfo(ChatSender.class), senderObj, true, cache, flags));
            }
        }

        builder.addString(columnInfo.sentAtColKey, newObject.realmGet$sentAt());
        builder.addString(columnInfo.contentColKey, newObject.realmGet$content());
        builder.addString(columnInfo.imgUrlColKey, newObject.realmGet$imgUrl());
        builder.addString(columnInfo.bindingUserIdColKey, newObject.realmGet$bindingUserId());

        // Writes all collected values in one call; the proxy already bound to the row sees the new
        // values on its next read.
        builder.updateExistingTopLevelObject();
        // The proxy created in copyOrUpdate is returned, not a new one.
        return realmObject;
    }

    /**
     * Wraps an existing row in a proxy of this class for callers that already have the row, such
     * as copy after creating it.
     */
    public static com_obnetix_app_model_db_UserChatRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Defaults are refused and no fields excluded, so constructing the proxy does not write to
        // the row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(UserChat.class), false, Collections.<String> emptyList());
        com_obnetix_app_model_db_UserChatRealmProxy obj = new io.realm.com_obnetix_app_model_db_UserChatRealmProxy();
        // The context is cleared right after construction so the next proxy built on this thread
        // does not pick up this row.
        objectContext.clear();
        return obj;
    }
}
