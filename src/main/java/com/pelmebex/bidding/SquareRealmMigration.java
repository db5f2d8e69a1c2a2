/*
 * Upgrades an app's Realm database from any older schema version through a chain of numbered
 * steps, and also moves some SharedPreferences data and deletes some files along the way. Realm
 * calls migrate with the stored version; each `if` block there matches one version, changes the
 * shared RealmSchema and sometimes rows, then bumps oldVersion so the next block runs too. The
 * public static helpers are per-row callbacks handed to RealmObjectSchema.transform by particular
 * steps; they read and write fields by string name and often look up other rows in the same
 * DynamicRealm. Many steps depend on classes or fields that earlier steps created or renamed, so
 * the steps must stay in ascending order. Two instance helpers copy preference files through
 * CryptoHelper and delete recently modified files in a directory.
 */
package com.pelmebex.bidding;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.StringRes;

import com.google.gson.Gson;
import com.obnetix.app.R;
import com.obnetix.app.base.SquareApp;
import com.obnetix.app.model.data.chat.ImageChatPayload;
import com.obnetix.app.model.data.chat.PushReceivedImageChatPayload;
import com.obnetix.app.model.data.chat.PushReceivedVideoChatPayload;
import com.obnetix.app.model.data.chat.VideoChatPayload;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.FieldAttribute;
import io.realm.RealmList;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmResults;
import io.realm.RealmSchema;

import java.io.File;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Realm invokes migrate when the version stored on disk is lower than the configured one. Besides
 * that entry point, the class holds the row-level transform callbacks, which later steps call by
 * method reference or lambda.
 */
public class SquareRealmMigration implements RealmMigration {

    public static final int DEFAULT_CODE = 97;

    /**
     * Rewrites the JSON in a chat message's "payload" column into the newer payload format,
     * choosing the parser by the int "type" column. Type 3 is read as an image payload and type 5
     * as a video payload; rows of any other type keep their payload untouched. Step 76 calls this
     * for every SavedChatMessageObject row through transformChatMessages, sharing one Gson
     * instance across all rows.
     */
    public static void migrateChatPayload(Gson gson, DynamicRealmObject obj) {
        int type = obj.getInt("type");
        if (type == 3) {
            PushReceivedImageChatPayload payload = gson.fromJson(obj.getString("payload"), PushReceivedImageChatPayload.class);
            ImageChatPayload newPayload = new ImageChatPayload(payload);
            String imageUrl = payload.getImageUrl();
            if ("file".equals(FileUtils2.getUriScheme(imageUrl))) {
                newPayload.getImageInfo().setImageUrl(null);
                newPayload.getImageInfo().setLocalPath(imageUrl);
                newPayload.getImageInfo().setThumbnail(imageUrl);
            }
            // The converted object is serialized back into the same string column, replacing the
            // old JSON for this row.
            obj.setString("payload", gson.toJson(newPayload));
        } else if (type == 5) {
            PushReceivedVideoChatPayload payload = gson.fromJson(obj.getString("payload"), PushReceivedVideoChatPayload.class);
            VideoChatPayload newPayload = new VideoChatPayload(payload);
            String videoUrl = payload.getVideoUrl();
            // The video and its cover are checked separately, so either one can be local while the
            // other stays remote. Only the cover gets a thumbnail; the video info gets just its
            // local path.
            if ("file".equals(FileUtils2.getUriScheme(videoUrl))) {
                newPayload.getVideoInfo().setVideoUrl(null);
                newPayload.getVideoInfo().setLocalPath(videoUrl);
            }

            String coverUrl = payload.getCoverUrl();
            if ("file".equals(FileUtils2.getUriScheme(coverUrl))) {
                newPayload.getCoverImageInfo().setImageUrl(null);
                newPayload.getCoverImageInfo().setLocalPath(coverUrl);
                newPayload.getCoverImageInfo().setThumbnail(coverUrl);
            }
            // Same write-back as the image branch: the row keeps its type and only the JSON text
            // changes.
            obj.setString("payload", gson.toJson(newPayload));
        }
    }

    /**
     * Fills the two fields that step 74 adds to the renamed ChatSession rows. bindingUserId comes
     * from the first MyProfile row, so with no profile it stays as the fresh field left it;
     * chatProperty links to the ChattingUserProperty whose sessionId matches this row's, and stays
     * unset when none matches.
     */
    public static void linkSessionDefaults(DynamicRealm realm, DynamicRealmObject obj) {
        String sessionId = obj.getString("sessionId");
        DynamicRealmObject myProfile = realm.where("MyProfile").findFirst();
        if (myProfile != null) {
            obj.setString("bindingUserId", myProfile.getString("id"));
        }
        DynamicRealmObject property = realm.where("ChattingUserProperty").equalTo("sessionId", sessionId).findFirst();
        if (property != null) {
            obj.setObject("chatProperty", property);
        }
    }

    /**
     * Step 68 derives the new isStranger flag as the inverse of isMyselfChatFollowing: following
     * true gives stranger false, and following false gives stranger true. The step chains this
     * transform before removeField, so the source column still exists when each row is read; step
     * 55 made that column non-nullable, so the unboxing cast always has a value.
     */
    public static void setStrangerFlag(DynamicRealmObject obj) {
        obj.setBoolean("isStranger", !((Boolean) obj.get("isMyselfChatFollowing")));
    }

    /**
     * Step 55 re-points SessionMap.chattingUser from the old sender object to a SavedUser with the
     * same id. An existing SavedUser is reused; otherwise one is created and name, photoUrl, sex,
     * levelIconUrl and medalUrl are copied into it. Reusing matters because SavedUser's id is its
     * primary key, and several sessions and messages can refer to the same person.
     */
    public static void copyChattingUser(DynamicRealm realm, DynamicRealmObject obj) {
        DynamicRealmObject chattingUser = obj.get("chattingUser");
        if (chattingUser == null) {
            return;
        }
        String id = chattingUser.getString("id");
        // id is SavedUser's primary key, so this finds at most one row and get(0) below is that
        // row.
        RealmResults<DynamicRealmObject> savedUsers = realm.where("SavedUser").equalTo("id", id).findAll();
        if (savedUsers.isEmpty()) {
            DynamicRealmObject user = realm.createObject("SavedUser", id);
            user.setString("name", chattingUser.getString("name"));
            user.setString("photoUrl", chattingUser.getString("photoUrl"));
            user.setInt("sex", chattingUser.getInt("sex"));
            user.setString("levelIconUrl", chattingUser.getString("levelIconUrl"));
            user.setString("medalUrl", chattingUser.getString("medalUrl"));
            // The link goes into the temporary field; step 55 then drops the old chattingUser
            // field and renames this one into its place.
            obj.setObject("chattingUser_tmp", user);
        } else {
            obj.setObject("chattingUser_tmp", savedUsers.get(0));
        }
    }

    /**
     * Step 55 callback for SavedChatMessageObject that does two independent conversions. It turns
     * the string serverCreateTime into epoch milliseconds in serverCreateTime_tmp, then moves the
     * sender link to a SavedUser the same way copyChattingUser does. The time is set before the
     * sender check, so messages with no sender still get a converted time.
     */
    public static void copySenderAndTime(DynamicRealm realm, DynamicRealmObject obj) {
        String time = obj.getString("serverCreateTime");
        // TextUtils.isEmpty covers both null and "". Such rows get 0, and computeTimestamp in step
        // 79 treats a server time of 0 as absent.
        if (TextUtils.isEmpty(time)) {
            obj.setLong("serverCreateTime_tmp", 0L);
        } else {
            obj.setLong("serverCreateTime_tmp", TimeUtils.parseFlexibleDate(time).getTime());
        }
        // Step 45 emptied the ChatSender table, so messages carried over from that step have a
        // null sender and leave this method here with sender_tmp unset.
        DynamicRealmObject sender = obj.get("sender");
        if (sender == null) {
            return;
        }
        String id = sender.getString("id");
        RealmResults<DynamicRealmObject> savedUsers = realm.where("SavedUser").equalTo("id", id).findAll();
        if (savedUsers.isEmpty()) {
            DynamicRealmObject user = realm.createObject("SavedUser", id);
            user.setString("name", sender.getString("name"));
            user.setString("photoUrl", sender.getString("photoUrl"));
            user.setInt("sex", sender.getInt("sex"));
            user.setString("levelIconUrl", sender.getString("levelIconUrl"));
            user.setString("medalUrl", sender.getString("medalUrl"));
            obj.setObject("sender_tmp", user);
        } else {
            obj.setObject("sender_tmp", savedUsers.get(0));
        }
    }

    /**
     * Step 54 callback giving each Contributor an "id" equal to the id of its linked SavedUser.
     * The value goes through untyped get/set, so the new String column receives SavedUser's String
     * primary key unchanged. The user link is read without a check, so each Contributor row is
     * expected to carry one.
     */
    public static void copyUserId(DynamicRealmObject obj) {
        DynamicRealmObject user = obj.getObject("user");
        obj.set("id", user.get("id"));
    }

    /**
     * Step 51 callback that re-points CurrentTimingLuckyMoneyInfo.from from a ShowAudience row to
     * a SavedUser with the same id, reusing an existing SavedUser when there is one. No medalUrl
     * is copied because SavedUser only gains that field in step 55; the other two user-copy
     * helpers run after that and do copy it.
     */
    public static void copyFromUser(DynamicRealm realm, DynamicRealmObject obj) {
        DynamicRealmObject from = obj.getObject("from");
        if (from == null) {
            return;
        }
        String id = from.getString("id");
        RealmResults<DynamicRealmObject> savedUsers = realm.where("SavedUser").equalTo("id", id).findAll();
        if (savedUsers.isEmpty()) {
            DynamicRealmObject result = realm.createObject("SavedUser", id);
            result.setString("name", from.getString("name"));
            result.setString("signature", from.getString("signature"));
            result.setString("photoUrl", from.getString("photoUrl"));
            result.setInt("sex", from.getInt("sex"));
            result.setString("levelIconUrl", from.getString("levelIconUrl"));
            obj.setObject("from_tmp", result);
        } else {
            obj.setObject("from_tmp", savedUsers.get(0));
        }
    }

    /**
     * Step 45 callback for rows just turned from announcements into chat messages. Each row is
     * marked as sent and finished, and localCreateTime is parsed from serverCreateTime. The step
     * renames sentAt to serverCreateTime earlier in the same chain, so the field exists under that
     * name by the time this runs.
     */
    public static void initSendState(DynamicRealmObject obj) {
        obj.setBoolean("isSending", false);
        obj.setBoolean("isSendSuccess", true);
        obj.setLong("localCreateTime", TimeUtils.parseFlexibleDate(obj.getString("serverCreateTime")).getTime());
    }

    /**
     * Step 5 callback copying the sender link into sender_tmp. The step then removes sender and
     * renames sender_tmp to sender, the add/copy/remove/rename pattern used throughout this
     * migration to replace a field's definition while keeping its data.
     */
    public static void copySenderTmp(DynamicRealmObject obj) {
        obj.setObject("sender_tmp", obj.getObject("sender"));
    }

    /**
     * Step 90 callback: each FeedUnreadStatistics row gets its own freshly created FeedStatistics
     * object, with its count left at the field's default, instead of a null link.
     */
    public static void setReceivedQuCoins(DynamicRealm realm, DynamicRealmObject obj) {
        DynamicRealmObject statistics = realm.createObject("FeedStatistics");
        obj.set("receivedQuCoins", statistics);
    }

    /**
     * Step 87 callback filling LaoyouProfileExtra.suffixRecMedalUrl from the first MyProfile row.
     * It must run before that step removes suffixRecMedalUrl from MyProfile, which is why the
     * removeField call comes after this transform.
     */
    public static void copyRecMedalUrl(DynamicRealm realm, DynamicRealmObject obj) {
        DynamicRealmObject profile = realm.where("MyProfile").findFirst();
        if (profile != null) {
            obj.setString("suffixRecMedalUrl", profile.getString("suffixRecMedalUrl"));
        }
    }

    /**
     * Step 87 callback copying city and age from the first LaoyouProfileExtra row into MyProfile.
     * It runs before that step drops both fields from LaoyouProfileExtra. When no extra row
     * exists, the new fields keep their defaults.
     */
    public static void copyCityAndAge(DynamicRealm realm, DynamicRealmObject obj) {
        DynamicRealmObject extra = realm.where("LaoyouProfileExtra").findFirst();
        if (extra != null) {
            obj.setString("city", extra.getString("city"));
            obj.setInt("age", extra.getInt("age"));
        }
    }

    /**
     * Step 81 callback moving signature from the first LaoyouProfileExtra into MyProfile. It runs
     * before the same step removes signature from LaoyouProfileExtra.
     */
    public static void copySignature(DynamicRealm realm, DynamicRealmObject obj) {
        DynamicRealmObject extra = realm.where("LaoyouProfileExtra").findFirst();
        if (extra != null) {
            obj.setString("signature", extra.getString("signature"));
        }
    }

    /**
     * Step 79 callback merging the two time columns into one "timestamp". The local time wins
     * unless it is 0 while the server time is not. For example local 0 and server 5000 give 5000,
     * local 1500 and server 5000 give 1500, and both 0 give 0. Both source columns are removed
     * right after this transform.
     */
    public static void computeTimestamp(DynamicRealmObject obj) {
        long serverCreate = obj.getLong("serverCreateTime");
        long localCreate = obj.getLong("localCreateTime");
        if (localCreate == 0 && serverCreate != 0) {
            obj.setLong("timestamp", serverCreate);
        } else {
            obj.setLong("timestamp", localCreate);
        }
    }

    /**
     * Step 74 callback preparing ChatAbility and AbilityState for their new primary keys. The
     * linked ChatAbility takes the property's sessionId, and each linked ability slot gets the key
     * "<slot>-<sessionId>". For sessionId "s1" that gives "text-s1", "voice-s1",
     * "giftAbilityState-s1", and so on. Keys are therefore distinct per session and per slot,
     * which addPrimaryKey on "key" needs.
     */
    public static void prefixChatAbilityKeys(DynamicRealmObject obj) {
        String sessionId = obj.getString("sessionId");
        // The ChatAbility link is dereferenced without a null check, so each ChattingUserProperty
        // row is expected to have one.
        DynamicRealmObject chatAbility = obj.getObject("chatAbility");
        chatAbility.set("sessionId", sessionId);

        DynamicRealmObject ability;

        // Slots left unset are skipped. Their AbilityState rows, and any others no property
        // reaches, keep a null key and are deleted by step 74 before the primary key is added.
        ability = chatAbility.getObject("text");
        if (ability != null) {
            ability.set("key", "text-" + sessionId);
        }
        ability = chatAbility.getObject("voice");
        if (ability != null) {
            ability.set("key", "voice-" + sessionId);
        }
        ability = chatAbility.getObject("videoLiveChat");
        if (ability != null) {
            ability.set("key", "videoLiveChat-" + sessionId);
        }
        ability = chatAbility.getObject("audioLiveChat");
        if (ability != null) {
            ability.set("key", "audioLiveChat-" + sessionId);
        }
        ability = chatAbility.getObject("mediaAbilityState");
        if (ability != null) {
            ability.set("key", "mediaAbilityState-" + sessionId);
        }
        ability = chatAbility.getObject("giftAbilityState");
        if (ability != null) {
            ability.set("key", "giftAbilityState-" + sessionId);
        }
    }

    /**
     * Step 4 callback copying the old userId, userName and userPhotoUrl values into the new id,
     * name and photoUrl fields. The step then indexes id, makes it the primary key and removes the
     * old three fields.
     */
    public static void copyUserIdFields(DynamicRealmObject obj) {
        obj.setString("id", obj.getString("userId"));
        obj.setString("name", obj.getString("userName"));
        obj.setString("photoUrl", obj.getString("userPhotoUrl"));
    }

    /**
     * Step 4 dedup callback. The first Contributor seen for a userId is marked _tempActive true
     * and later rows with the same userId are marked false. For example, rows with userIds A, B, A
     * get true, true, false, and step 4 then deletes the third row. The raw set is shared across
     * all calls, so the order in which transform visits the rows decides which duplicate survives.
     */
    public static void markActiveContributor(Set userIds, DynamicRealmObject obj) {
        String userId = obj.getString("userId");
        if (userIds.contains(userId)) {
            obj.setBoolean("_tempActive", false);
        } else {
            userIds.add(userId);
            obj.setBoolean("_tempActive", true);
        }
    }

    /**
     * Step 23 helper copying every entry from one preference file, named by a string resource,
     * into another. Each value is decrypted with CryptoHelper, except the entry whose key equals
     * the encoded realm-encryption-key resource string. Keys are written unchanged, so the target
     * keeps the source's encoded key form. The source file is not cleared, and each entry is
     * applied with its own editor.
     */
    public final void migrateSharedPreferences(@StringRes int fromFileRes, @StringRes int toFileRes) {
        // migrate receives no Context, so the application context is taken from SquareApp.
        Context context = SquareApp.appContext();
        SharedPreferences from = context.getSharedPreferences(context.getString(fromFileRes), Context.MODE_PRIVATE);
        SharedPreferences to = context.getSharedPreferences(context.getString(toFileRes), Context.MODE_PRIVATE);
        for (Map.Entry<String, ?> entry : from.getAll().entrySet()) {
            // The key resource is encoded with the same encodeKey that steps 12 and 13 applied to
            // stored keys, so it can be matched against entry keys directly. An empty encoded key
            // never matches because of the isEmpty test below.
            String realmKey = CryptoHelper.encodeKey(context.getString(R.string.saved_realm_encryption_key));
            String entryValue;
            // The realm key entry is copied as is, every other value is decrypted.
            if (!TextUtils.isEmpty(realmKey) && realmKey.equals(entry.getKey())) {
                entryValue = String.valueOf(entry.getValue());
            } else {
                entryValue = CryptoHelper.getInstance().decrypt(String.valueOf(entry.getValue()));
            }
            // Every value is written with putString, so whatever the stored type was, the target
            // holds its String.valueOf form.
            to.edit().putString(entry.getKey(), entryValue).apply();
        }
    }

    /**
     * Runs migrateChatPayload over every SavedChatMessageObject row, with one Gson instance
     * created once and captured by the lambda.
     */
    public final void transformChatMessages(RealmSchema schema) {
        final Gson gson = new Gson();
        schema.get("SavedChatMessageObject").transform(obj -> migrateChatPayload(gson, obj));
    }

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        // The schema is fetched once, and each step uses create or get to obtain RealmObjectSchema
        // handles that it passes to addRealmObjectField and addRealmListField to build links.
        RealmSchema schema = realm.getSchema();
        // Step 1. Boxed types such as Integer.class are added as nullable columns, so
        // setNullable(false) makes audioLength a required int. The same add-then-setNullable
        // pattern recurs in nearly every later step.
        if (oldVersion == 1) {
            schema.create("SavedAudio")
                    .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("audioPath", String.class)
                    .addField("name", String.class)
                    .addField("audioLength", Integer.class)
                    .setNullable("audioLength", false)
                    .addField("audioUrl", String.class)
                    .addField("singerName", String.class)
                    .addField("singerPhoto", String.class)
                    .addField("lyricUrl", String.class);
            oldVersion++;
        }
        // Step 2: adds a nullable phone string to User; existing users get null.
        if (oldVersion == 2) {
            schema.get("User").addField("phone", String.class);
            oldVersion++;
        }
        // Step 3 creates the push cache and the announcement class. The announcement links to a
        // sender class, and senderSchema is kept in a variable so the link can be declared on it.
        if (oldVersion == 3) {
            schema.create("PushCache")
                    .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("timeStamp", Long.class)
                    .setNullable("timeStamp", false);
            RealmObjectSchema senderSchema = schema.create("PushSender").addField("photoUrl", String.class);
            schema.create("SystemAnnouncement")
                    .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("type", Long.class)
                    .setNullable("type", false)
                    .addRealmObjectField("sender", senderSchema)
                    .addField("sentAt", String.class)
                    .addField("expireAt", String.class)
                    .addField("content", String.class)
                    .addField("redirectUrl", String.class);
            oldVersion++;
        }
        // Step 4 makes Contributor.id a unique primary key: duplicates per userId are removed
        // first, then the identity fields are renamed through copies.
        if (oldVersion == 4) {
            // A raw Set local to this step, captured by the transform lambda; it collects every
            // userId seen so far.
            final Set userIds = new HashSet();
            schema.get("Contributor")
                    .addField("_tempActive", Boolean.class)
                    .setNullable("_tempActive", false)
                    .transform(obj -> markActiveContributor(userIds, obj));
            // The temporary flag set by markActiveContributor is queried right away, and every
            // duplicate row is deleted before any primary key exists.
            RealmResults<DynamicRealmObject> stale = realm.where("Contributor").equalTo("_tempActive", false).findAll();
            stale.deleteAllFromRealm();
            // The order in this chain matters: new fields are added, values are copied, then id is
            // indexed and made the primary key while the rows are already unique, and only then
            // are the old fields and the temporary flag removed. sex is added last as a required
            // int.
            schema.get("Contributor")
                    .addField("id", String.class)
                    .addField("name", String.class)
                    .addField("photoUrl", String.class)
                    .transform(SquareRealmMigration::copyUserIdFields)
                    .addIndex("id")
                    .addPrimaryKey("id")
                    .removeField("userId")
                    .removeField("userName")
                    .removeField("userPhotoUrl")
                    .removeField("_tempActive")
                    .addField("sex", Integer.class)
                    .setNullable("sex", false);
            // Clearing the set only frees memory; the transform has finished with it.
            userIds.clear();
            oldVersion++;
        }
        // Step 5 renames PushSender to ChatSender, then re-links SystemAnnouncement.sender to it
        // through a temporary field copied by copySenderTmp.
        if (oldVersion == 5) {
            schema.rename("PushSender", "ChatSender");
            RealmObjectSchema senderSchema = schema.get("ChatSender");
            schema.get("SystemAnnouncement")
                    .addRealmObjectField("sender_tmp", senderSchema)
                    .transform(SquareRealmMigration::copySenderTmp)
                    .removeField("sender")
                    .renameField("sender_tmp", "sender");
            // UserChat reuses the same ChatSender schema for its own sender link.
            schema.create("UserChat")
                    .addField("chatId", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("type", Integer.class)
                    .setNullable("type", false)
                    .addRealmObjectField("sender", senderSchema)
                    .addField("sentAt", String.class)
                    .addField("content", String.class)
                    .addField("imgUrl", String.class);
            oldVersion++;
        }
        // Step 6: new Gift class with required cost and giftType ints.
        if (oldVersion == 6) {
            schema.create("Gift")
                    .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("name", String.class)
                    .addField("cost", Integer.class)
                    .setNullable("cost", false)
                    .addField("giftType", Integer.class)
                    .setNullable("giftType", false)
                    .addField("iconUrl", String.class)
                    .addField("imageUrl", String.class);
            oldVersion++;
        }
        // Step 7: splash screen data plus ThemeItem, a link target with no primary key shared by
        // three tab-icon slots.
        if (oldVersion == 7) {
            schema.create("SplashScreen")
                    .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("imageUrl", String.class)
                    .addField("redirectUrl", String.class)
                    .addField("skippable", Boolean.class)
                    .setNullable("skippable", false)
                    .addField("onlineAt", String.class)
                    .addField("offlineAt", String.class);
            RealmObjectSchema themeSchema = schema.create("ThemeItem")
                    .addField("defaultUrl", String.class)
                    .addField("selectedUrl", String.class)
                    .addField("pressedUrl", String.class);
            schema.create("BottomTabIcons")
                    .addRealmObjectField("home", themeSchema)
                    .addRealmObjectField("profile", themeSchema)
                    .addRealmObjectField("startShow", themeSchema);
            oldVersion++;
        }
        // Step 8 adds the same two URL fields to User and Contributor, and a required exp to Gift.
        if (oldVersion == 8) {
            schema.get("User")
                    .addField("levelIconUrl", String.class)
                    .addField("medalUrl", String.class);
            schema.get("Contributor")
                    .addField("levelIconUrl", String.class)
                    .addField("medalUrl", String.class);
            schema.get("Gift")
                    .addField("exp", Integer.class)
                    .setNullable("exp", false);
            oldVersion++;
        }
        // Step 9: AppConfigs links to a tips object, and ABTest gets a required boolean.
        if (oldVersion == 9) {
            RealmObjectSchema appTips = schema.create("AppTips").addField("share", String.class);
            schema.create("AppConfigs").addRealmObjectField("tips", appTips);
            schema.create("ABTest").addField("tutorial", Boolean.class).setNullable("tutorial", false);
            oldVersion++;
        }
        // Step 10: a set of shown popup ids, stored as primary-key-only rows.
        if (oldVersion == 10) {
            schema.create("ShownMainPopup").addField("id", String.class, FieldAttribute.PRIMARY_KEY);
            oldVersion++;
        }
        // Step 11 builds the KTV model: Accompany links to separate audio, lyric and singer
        // objects, while search history is keyed by keyword.
        if (oldVersion == 11) {
            schema.create("KtvSearchHistory")
                    .addField("keyword", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("timeStamp", Long.class)
                    .setNullable("timeStamp", false);
            RealmObjectSchema ktvAudio = schema.create("KtvAudio")
                    .addField("length", Integer.class)
                    .setNullable("length", false)
                    .addField("url", String.class);
            RealmObjectSchema ktvLyric = schema.create("KtvLyric")
                    .addField("url", String.class);
            RealmObjectSchema ktvSinger = schema.create("KtvSinger")
                    .addField("name", String.class)
                    .addField("photoUrl", String.class);
            schema.create("Accompany")
                    .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("name", String.class)
                    .addRealmObjectField("audio", ktvAudio)
                    .addRealmObjectField("lyric", ktvLyric)
                    .addRealmObjectField("singer", ktvSinger);
            oldVersion++;
        }
        // Step 12, besides one AppConfigs field, moves both preference files into their encrypted
        // counterparts. Each key is passed through encodeKey and each value is stringified and
        // encrypted; for example key "k" with value 5 becomes encodeKey("k") mapped to
        // encrypt("5").
        if (oldVersion == 12) {
            schema.get("AppConfigs")
                    .addField("isNeedCertification", Boolean.class)
                    .setNullable("isNeedCertification", false);

            Context context = SquareApp.appContext();

            SharedPreferences oldPrefs = context.getSharedPreferences(context.getString(R.string.shared_preference_file_key), Context.MODE_PRIVATE);
            SharedPreferences newPrefs = context.getSharedPreferences(context.getString(R.string.shared_preference_file_key_encrypt), Context.MODE_PRIVATE);

            // Each entry opens and applies its own editor, so entries are queued one at a time.
            for (Map.Entry<String, ?> entry : oldPrefs.getAll().entrySet()) {
                newPrefs.edit()
                        .putString(
                                CryptoHelper.encodeKey(entry.getKey()),
                                CryptoHelper.getInstance().encrypt(String.valueOf(entry.getValue()))
                        )
                        .apply();
            }
            // The plain file is emptied only after every entry has been queued into the encrypted
            // file.
            oldPrefs.edit().clear().apply();

            // The same move repeated for the user-scoped preference files.
            oldPrefs = context.getSharedPreferences(context.getString(R.string.shared_preference_user_file_key), Context.MODE_PRIVATE);
            newPrefs = context.getSharedPreferences(context.getString(R.string.shared_preference_user_file_key_encrypt), Context.MODE_PRIVATE);

            for (Map.Entry<String, ?> entry : oldPrefs.getAll().entrySet()) {
                newPrefs.edit()
                        .putString(
                                CryptoHelper.encodeKey(entry.getKey()),
                                CryptoHelper.getInstance().encrypt(String.valueOf(entry.getValue()))
                        )
                        .apply();
            }
            oldPrefs.edit().clear().apply();

            oldVersion++;
        }
        // Step 13 normalizes keys in the encrypted general file. A key whose decrypt result is
        // non-empty is replaced by encodeKey of that result, keeping its value as is. If the
        // encoded key already exists, that existing value is kept and the old entry is only
        // removed. Keys whose decrypt result is empty are left alone.
        if (oldVersion == 13) {
            Context context = SquareApp.appContext();
            SharedPreferences spf = context.getSharedPreferences(context.getString(R.string.shared_preference_file_key_encrypt), Context.MODE_PRIVATE);
            for (Iterator<? extends Map.Entry<String, ?>> iterator = spf.getAll().entrySet().iterator(); iterator.hasNext(); ) {
                Map.Entry<String, ?> entry = iterator.next();
                String key = entry.getKey();
                String decryptKey = CryptoHelper.getInstance().decrypt(key);
                if (!TextUtils.isEmpty(decryptKey)) {
                    // This test prevents an entry already stored under the encoded form from being
                    // overwritten by a value under the old key.
                    if (!spf.contains(CryptoHelper.encodeKey(decryptKey))) {
                        spf.edit().putString(CryptoHelper.encodeKey(decryptKey), String.valueOf(entry.getValue())).apply();
                    }
                    spf.edit().remove(key).apply();
                }
            }

            // Same key normalization for the encrypted user file.
            spf = context.getSharedPreferences(context.getString(R.string.shared_preference_user_file_key_encrypt), Context.MODE_PRIVATE);
            for (Iterator<? extends Map.Entry<String, ?>> iterator = spf.getAll().entrySet().iterator(); iterator.hasNext(); ) {
                Map.Entry<String, ?> entry = iterator.next();
                String key = entry.getKey();
                String decryptKey = CryptoHelper.getInstance().decrypt(key);
                if (!TextUtils.isEmpty(decryptKey)) {
                    if (!spf.contains(CryptoHelper.encodeKey(decryptKey))) {
                        spf.edit().putString(CryptoHelper.encodeKey(decryptKey), String.valueOf(entry.getValue())).apply();
                    }
                    spf.edit().remove(key).apply();
                }
            }
            oldVersion++;
        }
        // Step 14: announcements get a nullable payload string, which later becomes the chat
        // message payload that migrateChatPayload converts.
        if (oldVersion == 14) {
            schema.get("SystemAnnouncement").addField("payload", String.class);
            oldVersion++;
        }
        if (oldVersion == 15) {
            schema.get("ABTest").addField("taskBottom", Boolean.class).setNullable("taskBottom", false);
            oldVersion++;
        }
        if (oldVersion == 16) {
            schema.get("KtvAudio").addField("encryptedUrl", String.class);
            oldVersion++;
        }
        // Step 17 adds tagUrl only when Gift lacks it, because Realm rejects adding a field name
        // that already exists. This keeps the step working whether or not the column is already
        // present.
        if (oldVersion == 17) {
            RealmObjectSchema gift = schema.get("Gift");
            if (!gift.hasField("tagUrl")) {
                gift.addField("tagUrl", String.class);
            }
            oldVersion++;
        }
        // Step 18 adds two nullable strings; existing rows get null.
        if (oldVersion == 18) {
            schema.get("Gift").addField("spineUrl", String.class);
            schema.get("AppConfigs").addField("followWeixinMpGuideText", String.class);
            oldVersion++;
        }
        // Step 19: ComboGift gets a string primary key, and Gift gets a required withCombo flag.
        if (oldVersion == 19) {
            schema.create("ComboGift")
                    .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("name", String.class)
                    .addField("spineUrl", String.class)
                    .addField("hitCombo", Integer.class)
                    .setNullable("hitCombo", false);
            schema.get("Gift")
                    .addField("withCombo", Boolean.class)
                    .setNullable("withCombo", false);
            schema.get("AppConfigs")
                    .addField("followWeixinMpRedirectUrl", String.class);
            oldVersion++;
        }
        // Step 20: AppConfigs links to a new live-show config holding one required boolean.
        if (oldVersion == 20) {
            RealmObjectSchema watchLiveShowSchema = schema.create("AppLiveShowConfig")
                    .addField("showFollowGuideAfter5Min", Boolean.class)
                    .setNullable("showFollowGuideAfter5Min", false);
            schema.get("AppConfigs")
                    .addRealmObjectField("watchLiveShow", watchLiveShowSchema);
            oldVersion++;
        }
        // Step 21: LiveGroupRemind is keyed by group id; step 32 removes this class again.
        if (oldVersion == 21) {
            schema.create("LiveGroupRemind")
                    .addField("liveGroupId", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("hasNew", Boolean.class)
                    .setNullable("hasNew", false);
            schema.get("AppConfigs")
                    .addField("holidayTheme", String.class);
            oldVersion++;
        }
        // Step 22: ShownMainPopup gains a required shownTime, and Accompany links to a new KtvLct
        // object.
        if (oldVersion == 22) {
            schema.get("ShownMainPopup")
                    .addField("shownTime", Long.class)
                    .setNullable("shownTime", false);
            RealmObjectSchema lct = schema.create("KtvLct")
                    .addField("url", String.class);
            schema.get("Accompany")
                    .addRealmObjectField("lct", lct);
            oldVersion++;
        }
        // Step 23 reverses step 12's direction, copying the encrypted general and user files back
        // into the plain files and decrypting values along the way.
        if (oldVersion == 23) {
            migrateSharedPreferences(R.string.shared_preference_file_key_encrypt, R.string.shared_preference_file_key);
            migrateSharedPreferences(R.string.shared_preference_user_file_key_encrypt, R.string.shared_preference_user_file_key);
            oldVersion++;
        }
        // Step 24: AppConfigs links to a new invitation config; UserInvitationCodeSetting is
        // created as a standalone class.
        if (oldVersion == 24) {
            RealmObjectSchema cashInvitationConfig = schema.create("CashInvitationConfig")
                    .addField("url", String.class)
                    .addField("text", String.class)
                    .addField("visible", Boolean.class)
                    .setNullable("visible", false);
            schema.get("AppConfigs")
                    .addRealmObjectField("cashInvitationConfig", cashInvitationConfig);
            schema.create("UserInvitationCodeSetting")
                    .addField("slogan", String.class)
                    .addField("officialInvitationCode", String.class);
            oldVersion++;
        }
        // Step 25: one required AppConfigs boolean.
        if (oldVersion == 25) {
            schema.get("AppConfigs")
                    .addField("forceBindNewWechat", Boolean.class)
                    .setNullable("forceBindNewWechat", false);
            oldVersion++;
        }
        // Step 26: CustomProfileThemeIcon is created here and removed again in step 62.
        if (oldVersion == 26) {
            schema.create("CustomProfileThemeIcon")
                    .addField("activeImageUrl", String.class)
                    .addField("inactiveImageUrl", String.class);
            oldVersion++;
        }
        // Step 27 changes nothing but still bumps the version, so databases at 27 reach step 28.
        if (oldVersion == 27) {
            oldVersion++;
        }
        // Step 28: Gift and ComboGift each get a required position int.
        if (oldVersion == 28) {
            schema.get("Gift")
                    .addField("position", Integer.class)
                    .setNullable("position", false);
            schema.get("ComboGift")
                    .addField("position", Integer.class)
                    .setNullable("position", false);
            oldVersion++;
        }
        // Step 29, like step 27, only advances the version.
        if (oldVersion == 29) {
            oldVersion++;
        }
        // Step 30: ABTest gets a required boolean that step 31 replaces.
        if (oldVersion == 30) {
            schema.get("ABTest")
                    .addField("bindPhoneAfterUserCreation", Boolean.class)
                    .setNullable("bindPhoneAfterUserCreation", false);
            oldVersion++;
        }
        // Step 31 replaces an ABTest flag by removing it and adding a differently named field, so
        // stored values are not carried over and the new flag starts at its default.
        if (oldVersion == 31) {
            schema.get("AppConfigs")
                    .addField("txSendOldSEI", Boolean.class)
                    .setNullable("txSendOldSEI", false);
            schema.get("ABTest")
                    .removeField("bindPhoneAfterUserCreation")
                    .addField("forceBindPhoneAfterUserCreation", Boolean.class)
                    .setNullable("forceBindPhoneAfterUserCreation", false);
            oldVersion++;
        }
        // Step 32 adds bindingUserId to both message classes and drops three whole classes
        // together with their rows.
        if (oldVersion == 32) {
            schema.get("UserChat").addField("bindingUserId", String.class);
            schema.get("SystemAnnouncement").addField("bindingUserId", String.class);

            schema.remove("Token");
            schema.remove("LiveGroupRemind");
            schema.remove("SavedAudio");
            oldVersion++;
        }
        // Step 33: AppConfigs links to a singing-score config with a required float.
        if (oldVersion == 33) {
            RealmObjectSchema singingScore = schema.create("SingingScoreConfig")
                    .addField("weightForLoudspeaker", Float.class)
                    .setNullable("weightForLoudspeaker", false);
            schema.get("AppConfigs")
                    .addRealmObjectField("singingScore", singingScore);
            oldVersion++;
        }
        // Step 34: AppConfigs links to a short-video config with a required boolean.
        if (oldVersion == 34) {
            RealmObjectSchema videoConfig = schema.create("ShortVideoAppConfig")
                    .addField("showIncome", Boolean.class)
                    .setNullable("showIncome", false);
            schema.get("AppConfigs")
                    .addRealmObjectField("shortVideoConfig", videoConfig);
            oldVersion++;
        }
        // Step 35: in HpkpData, data is a required string while decryptedData may be null;
        // KtvAudio gets another URL field.
        if (oldVersion == 35) {
            schema.create("HpkpData")
                    .addField("data", String.class)
                    .setNullable("data", false)
                    .addField("decryptedData", String.class);
            schema.get("KtvAudio").addField("originalAudioUrl", String.class);
            oldVersion++;
        }
        // Steps 36 and 37 each add one nullable string to AppConfigs.
        if (oldVersion == 36) {
            schema.get("AppConfigs").addField("beautySDK", String.class);
            oldVersion++;
        }
        if (oldVersion == 37) {
            schema.get("AppConfigs").addField("wechatShareAppId", String.class);
            oldVersion++;
        }
        // Step 38 creates ShowAudience with a string primary key, then lucky-money info that links
        // to it through "from"; step 51 moves that link to SavedUser.
        if (oldVersion == 38) {
            RealmObjectSchema showAudience = schema.create("ShowAudience")
                    .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("name", String.class)
                    .addField("photoUrl", String.class)
                    .addField("sex", Integer.class)
                    .setNullable("sex", false)
                    .addField("type", String.class)
                    .addField("levelIconUrl", String.class)
                    .addField("medalUrl", String.class)
                    .addField("liveGroupMedalUrl", String.class)
                    .addField("signature", String.class)
                    .addField("city", String.class);
            schema.create("CurrentTimingLuckyMoneyInfo")
                    .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                    .addRealmObjectField("from", showAudience)
                    .addField("amount", Integer.class)
                    .setNullable("amount", false)
                    .addField("sharesCount", Integer.class)
                    .setNullable("sharesCount", false)
                    .addField("status", Integer.class)
                    .setNullable("status", false)
                    .addField("ttl", Float.class)
                    .setNullable("ttl", false)
                    .addField("remark", String.class);
            oldVersion++;
        }
        // Step 39: a new config linked from AppConfigs plus a required ABTest flag.
        if (oldVersion == 39) {
            RealmObjectSchema createLiveShowAppConfigs = schema.create("CreateLiveShowAppConfigs")
                    .addField("showShareTip", Boolean.class)
                    .setNullable("showShareTip", false);
            schema.get("AppConfigs")
                    .addRealmObjectField("createLiveShowConfigs", createLiveShowAppConfigs);
            schema.get("ABTest")
                    .addField("showBindPhoneAfterUserCreation", Boolean.class)
                    .setNullable("showBindPhoneAfterUserCreation", false);
            oldVersion++;
        }
        // Step 40 links AppConfigs to UserTaskConfig; step 41 removes that link again.
        if (oldVersion == 40) {
            RealmObjectSchema userTaskConfigSchema = schema.create("UserTaskConfig")
                    .addField("tutorialTip", String.class);
            schema.get("AppConfigs")
                    .addRealmObjectField("userTaskConfig", userTaskConfigSchema);
            oldVersion++;
        }
        // Step 41 adds a list of strings and drops the userTaskConfig link; the UserTaskConfig
        // class itself stays in the schema.
        if (oldVersion == 41) {
            schema.get("AppConfigs")
                    .addRealmListField("fastReplies", String.class);
            schema.get("AppConfigs")
                    .removeField("userTaskConfig");

            oldVersion++;
        }
        // Step 42: a record of shown task popups and a required currency type on lucky-money info.
        if (oldVersion == 42) {
            schema.create("ShowUserTasksPopup")
                    .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("shownTime", Long.class).setNullable("shownTime", false);
            schema.get("CurrentTimingLuckyMoneyInfo")
                    .addField("currencyType", Integer.class)
                    .setNullable("currencyType", false);

            oldVersion++;
        }
        // Step 43 builds a two-level config: AppConfigs links to MomentConfig, which links to
        // ForwardConfig.
        if (oldVersion == 43) {
            RealmObjectSchema forwardSchema = schema.create("ForwardConfig")
                    .addField("postscriptTextAllowBlank", Boolean.class)
                    .setNullable("postscriptTextAllowBlank", false);
            RealmObjectSchema momentSchema = schema.create("MomentConfig")
                    .addRealmObjectField("forward", forwardSchema);
            schema.get("AppConfigs")
                    .addRealmObjectField("moment", momentSchema);
            oldVersion++;
        }
        // Step 44: effect parameters keyed by idNode, each with a required float value.
        if (oldVersion == 44) {
            schema.create("SavedBytedEffectParam")
                    .addField("idNode", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("value", Float.class)
                    .setNullable("value", false);
            oldVersion++;
        }
        // Step 45 turns SystemAnnouncement into SavedChatMessageObject by renaming the class, so
        // existing rows, with their type and payload, become chat messages. sentAt is renamed
        // rather than re-created, which keeps its text for initSendState, and the transform comes
        // after all the fields it writes.
        if (oldVersion == 45) {
            schema.get("SystemAnnouncement")
                    .setClassName("SavedChatMessageObject")
                    .removeField("content")
                    .removeField("redirectUrl")
                    .renameField("sentAt", "serverCreateTime")
                    .addField("sessionId", String.class)
                    .addField("localCreateTime", Long.class)
                    .setNullable("localCreateTime", false)
                    .addField("isSending", Boolean.class)
                    .setNullable("isSending", false)
                    .addField("isSendSuccess", Boolean.class)
                    .setNullable("isSendSuccess", false)
                    .transform(SquareRealmMigration::initSendState);
            // All ChatSender rows are deleted before id is added as a primary key, since existing
            // rows would otherwise all share the same initial id. Links from messages and UserChat
            // to those senders become null as a result.
            realm.where("ChatSender").findAll().deleteAllFromRealm();
            RealmObjectSchema chatSender = schema.get("ChatSender")
                    .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("medalUrl", String.class)
                    .addField("name", String.class)
                    .addField("levelIconUrl", String.class)
                    .addField("sex", Integer.class)
                    .setNullable("sex", false)
                    .addField("squareId", String.class)
                    .addField("allowReply", Boolean.class)
                    .setNullable("allowReply", false)
                    .addField("isFeedbackUser", Boolean.class)
                    .setNullable("isFeedbackUser", false);
            // SessionMap and ChatMessageReadRecord are keyed by sessionId; SessionMap links its
            // chatting user to the rebuilt ChatSender.
            schema.create("SessionMap")
                    .addField("sessionId", String.class, FieldAttribute.PRIMARY_KEY)
                    .addRealmObjectField("chattingUser", chatSender)
                    .addField("bindingUserId", String.class);
            schema.create("ChatMessageReadRecord")
                    .addField("sessionId", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("lastReadTimestamp", Long.class)
                    .setNullable("lastReadTimestamp", false)
                    .addField("bindingUserId", String.class);
            oldVersion++;
        }
        // Step 46: two required AppConfigs booleans.
        if (oldVersion == 46) {
            schema.get("AppConfigs")
                    .addField("validToGetLiveShowAnchorReward", Boolean.class)
                    .setNullable("validToGetLiveShowAnchorReward", false)
                    .addField("validToGetLiveGroupReward", Boolean.class)
                    .setNullable("validToGetLiveGroupReward", false);
            oldVersion++;
        }
        // Step 47: ShowAudience gets a required contribution int.
        if (oldVersion == 47) {
            schema.get("ShowAudience")
                    .addField("contribution", Integer.class)
                    .setNullable("contribution", false);
            oldVersion++;
        }
        // Step 48: Gift gets a required supportDoodle flag.
        if (oldVersion == 48) {
            schema.get("Gift")
                    .addField("supportDoodle", Boolean.class)
                    .setNullable("supportDoodle", false);
            oldVersion++;
        }
        // Step 49: ShowAudience and Contributor link to one shared medal schema.
        if (oldVersion == 49) {
            RealmObjectSchema fansClubsMedal = schema.create("FansClubsMedal")
                    .addField("bgUrl", String.class)
                    .addField("text", String.class);
            schema.get("ShowAudience")
                    .addRealmObjectField("fansClubsMedal", fansClubsMedal);
            schema.get("Contributor")
                    .addRealmObjectField("fansClubsMedal", fansClubsMedal);
            oldVersion++;
        }

        // Step 50 adds md5 to three KTV classes; step 59 removes all three again.
        if (oldVersion == 50) {
            schema.get("KtvAudio").addField("md5", String.class);
            schema.get("KtvLyric").addField("md5", String.class);
            schema.get("KtvLct").addField("md5", String.class);
            oldVersion++;
        }

        // Step 51 splits the old User into MyProfile, for the signed-in user, and SavedUser, for
        // other people. It moves lucky-money senders to SavedUser, then drops User, ShowAudience,
        // FansClubsMedal and the old Contributor, recreating Contributor as a bare link to
        // SavedUser.
        if (oldVersion == 51) {
            schema.create("MyProfile")
                    .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("name", String.class)
                    .addField("signature", String.class)
                    .addField("squareId", String.class)
                    .addField("hometown", String.class)
                    .addField("city", String.class)
                    .addField("photoUrl", String.class)
                    .addField("levelIconUrl", String.class)
                    .addField("medalUrl", String.class)
                    .addField("suffixRecMedalUrl", String.class)
                    .addField("birthday", String.class)
                    .addField("phone", String.class)
                    .addField("sex", Integer.class)
                    .setNullable("sex", false)
                    .addField("followersCount", Integer.class)
                    .setNullable("followersCount", false)
                    .addField("followingCount", Integer.class)
                    .setNullable("followingCount", false)
                    .addField("consumption", Integer.class)
                    .setNullable("consumption", false)
                    .addField("income", Integer.class)
                    .setNullable("income", false)
                    .addField("emotionalState", Integer.class)
                    .setNullable("emotionalState", false)
                    .addField("extractableIncome", Integer.class)
                    .setNullable("extractableIncome", false)
                    .addField("balance", Integer.class)
                    .setNullable("balance", false)
                    .addField("level", Integer.class)
                    .setNullable("level", false);

            RealmObjectSchema savedUser = schema.create("SavedUser")
                    .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("name", String.class)
                    .addField("signature", String.class)
                    .addField("photoUrl", String.class)
                    .addField("levelIconUrl", String.class)
                    .addField("sex", Integer.class)
                    .setNullable("sex", false)
                    .addField("suffixRecMedalUrl", String.class);

            // Only the first User row is copied into MyProfile. Fields User does not supply here,
            // such as balance, level or suffixRecMedalUrl, keep their defaults. This has to happen
            // before User is removed a few lines below.
            RealmResults<DynamicRealmObject> currentUsers = realm.where("User").findAll();
            if (!currentUsers.isEmpty()) {
                DynamicRealmObject user = currentUsers.get(0);
                DynamicRealmObject profile = realm.createObject("MyProfile", user.getString("id"));
                profile.setString("name", user.getString("name"));
                profile.setInt("sex", user.getInt("sex"));
                profile.setString("signature", user.getString("signature"));
                profile.setString("squareId", user.getString("squareId"));
                profile.setString("hometown", user.getString("hometown"));
                profile.setInt("followersCount", user.getInt("followersCount"));
                profile.setInt("followingCount", user.getInt("followingCount"));
                profile.setInt("consumption", user.getInt("consumption"));
                profile.setInt("income", user.getInt("income"));
                profile.setInt("emotionalState", user.getInt("emotionalState"));
                profile.setString("city", user.getString("city"));
                profile.setString("photoUrl", user.getString("photoUrl"));
                profile.setString("birthday", user.getString("birthday"));
                profile.setString("phone", user.getString("phone"));
                profile.setString("levelIconUrl", user.getString("levelIconUrl"));
                profile.setString("medalUrl", user.getString("medalUrl"));
            }

            // The transform runs before ShowAudience is removed, because copyFromUser still reads
            // the old "from" object.
            schema.get("CurrentTimingLuckyMoneyInfo")
                    .addRealmObjectField("from_tmp", savedUser)
                    .transform(table -> copyFromUser(realm, table))
                    .removeField("from")
                    .renameField("from_tmp", "from");

            // Dropping Contributor discards all its rows; the new Contributor class starts empty
            // with a single user link.
            schema.remove("ShowAudience");
            schema.remove("User");
            schema.remove("Contributor");
            schema.remove("FansClubsMedal");
            schema.create("Contributor")
                    .addRealmObjectField("user", savedUser);

            // Banner has a primary key and is shared by both banner list results.
            RealmObjectSchema banner = schema.create("Banner")
                    .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("imageUrl", String.class)
                    .addField("redirectUrl", String.class);
            schema.create("HotQA")
                    .addField("id", String.class)
                    .addField("question", String.class)
                    .addField("webDetailAnswerUrl", String.class);
            schema.create("QAPillBannerResult")
                    .addRealmListField("banners", banner);
            schema.create("QABannerResult")
                    .addRealmListField("banners", banner);
            oldVersion++;
        }

        // Step 52: forest configs; ForestUserEntry links to a ForestTree.
        if (oldVersion == 52) {
            RealmObjectSchema forestConfig = schema.create("ForestConfig")
                    .addField("visible", Boolean.class)
                    .setNullable("visible", false);
            schema.get("AppConfigs")
                    .addRealmObjectField("forest", forestConfig);

            schema.create("TaskCenterEntry")
                    .addField("visible", Boolean.class)
                    .setNullable("visible", false);

            RealmObjectSchema forestTree = schema.create("ForestTree")
                    .addField("isSapling", Boolean.class)
                    .setNullable("isSapling", false)
                    .addField("imageUrl", String.class)
                    .addField("text", String.class)
                    .addField("textColor", String.class)
                    .addField("leftBgColor", String.class)
                    .addField("rightBgColor", String.class);
            schema.create("ForestUserEntry")
                    .addRealmObjectField("tree", forestTree)
                    .addField("redirectUrl", String.class);
            oldVersion++;
        }

        // Step 53 turns every current lucky-money row into a grabbed record with the same id,
        // stamped with the current time, then deletes the originals. System.currentTimeMillis is
        // read per row, so the stamps can differ slightly.
        if (oldVersion == 53) {
            schema.create("GrabbedTimingLuckyMoneyInfo")
                    .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("grabbedTimeStamp", Long.class)
                    .setNullable("grabbedTimeStamp", false);

            RealmResults<DynamicRealmObject> objects = realm.where("CurrentTimingLuckyMoneyInfo").findAll();
            for (DynamicRealmObject obj : objects) {
                DynamicRealmObject grabbed = realm.createObject("GrabbedTimingLuckyMoneyInfo", obj.get("id"));
                grabbed.setLong("grabbedTimeStamp", System.currentTimeMillis());
            }
            // Deletion happens after the loop, so the results are not emptied while they are being
            // iterated.
            objects.deleteAllFromRealm();

            oldVersion++;
        }
        // Step 54 replaces Gift's single tagUrl with a tagUrls list. The old value is removed, not
        // copied into the list. GiftTab holds lists of gifts, and Contributor gains id through
        // copyUserId.
        if (oldVersion == 54) {
            schema.get("AppConfigs").addField("rnUrl", String.class);

            RealmObjectSchema gift = schema.get("Gift")
                    .addField("isAllow", Boolean.class)
                    .setNullable("isAllow", false)
                    .addField("forbiddenMessage", String.class)
                    .addRealmListField("tagUrls", String.class)
                    .removeField("tagUrl");
            schema.create("GiftTab")
                    .addField("name", String.class)
                    .addRealmListField("gifts", gift);

            schema.create("PackGift")
                    .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("name", String.class)
                    .addField("giftType", Integer.class)
                    .setNullable("giftType", false)
                    .addField("imageUrl", String.class)
                    .addField("count", Integer.class)
                    .setNullable("count", false)
                    .addField("expiredAt", String.class);

            schema.get("Contributor")
                    .addField("id", String.class)
                    .transform(SquareRealmMigration::copyUserId)
                    .addField("isAnonymous", Boolean.class)
                    .setNullable("isAnonymous", false);
            oldVersion++;
        }
        // Step 55 moves chat senders and session users onto SavedUser and converts message times
        // from text to epoch milliseconds. medalUrl is added to SavedUser first, so the copy
        // helpers used below can fill it.
        if (oldVersion == 55) {
            schema.create("ChatGiftResult")
                    .addRealmListField("gifts", schema.get("Gift"));

            RealmObjectSchema savedUser = schema.get("SavedUser")
                    .addField("medalUrl", String.class);

            // One AbilityState schema serves two ChatAbility slots; step 68 adds four more slots
            // of the same type.
            RealmObjectSchema abilityState = schema.create("AbilityState")
                    .addField("available", Boolean.class)
                    .setNullable("available", false)
                    .addField("disableTip", String.class);
            RealmObjectSchema chatAbility = schema.create("ChatAbility")
                    .addRealmObjectField("mediaAbilityState", abilityState)
                    .addRealmObjectField("giftAbilityState", abilityState);
            // allowReply, isFeedbackUser and isMyselfChatFollowing are all made required after
            // they are added.
            schema.create("ChattingUserProperty")
                    .addField("sessionId", String.class, FieldAttribute.PRIMARY_KEY)
                    .addRealmObjectField("chatSender", savedUser)
                    .addField("isOfficial", Boolean.class)
                    .setNullable("isOfficial", false)
                    .addField("allowReply", Boolean.class)
                    .addField("isFeedbackUser", Boolean.class)
                    .addField("isMyselfChatFollowing", Boolean.class)
                    .setNullable("allowReply", false)
                    .setNullable("isFeedbackUser", false)
                    .setNullable("isMyselfChatFollowing", false)
                    .addRealmObjectField("chatAbility", chatAbility);

            // Both the sender and the time go through temporary fields that copySenderAndTime
            // fills, then replace the originals by remove and rename, which turns serverCreateTime
            // from a string into a long.
            schema.get("SavedChatMessageObject")
                    .addRealmObjectField("sender_tmp", savedUser)
                    .addField("serverCreateTime_tmp", Long.class)
                    .setNullable("serverCreateTime_tmp", false)
                    .transform(obj -> copySenderAndTime(realm, obj))
                    .removeField("sender")
                    .renameField("sender_tmp", "sender")
                    .removeField("serverCreateTime")
                    .renameField("serverCreateTime_tmp", "serverCreateTime");

            // The same temporary-field swap for SessionMap.chattingUser, filled by
            // copyChattingUser.
            schema.get("SessionMap")
                    .addRealmObjectField("chattingUser_tmp", savedUser)
                    .transform(obj -> copyChattingUser(realm, obj))
                    .removeField("chattingUser")
                    .renameField("chattingUser_tmp", "chattingUser");

            // PackGiftResult is created here and removed in step 58.
            schema.create("PackGiftResult")
                    .addRealmListField("gifts", schema.get("PackGift"));

            // Dropping this field leaves read records keyed only by sessionId.
            schema.get("ChatMessageReadRecord").removeField("bindingUserId");
            oldVersion++;
        }
        // Step 56 adds the same nullable medal URL to SavedUser and MyProfile.
        if (oldVersion == 56) {
            schema.get("SavedUser")
                    .addField("nobleMedalUrl", String.class);

            schema.get("MyProfile")
                    .addField("nobleMedalUrl", String.class);

            oldVersion++;
        }
        // Step 57 drops lucky-money info, whose rows step 53 had already converted and deleted.
        if (oldVersion == 57) {
            schema.remove("CurrentTimingLuckyMoneyInfo");
            oldVersion++;
        }
        // Step 58 groups gifts into tabs for every gift result class, including ChatGiftResult,
        // whose flat list is replaced and not carried over.
        if (oldVersion == 58) {
            schema.get("Gift")
                    .addField("forbiddenType", Integer.class).setNullable("forbiddenType", false);
            schema.get("PackGift")
                    .addRealmListField("tagUrls", String.class);

            RealmObjectSchema giftTab = schema.get("GiftTab");
            schema.create("LiveShowGiftResult")
                    .addRealmListField("tabs", giftTab);
            schema.create("LiveGroupGiftResult")
                    .addRealmListField("tabs", giftTab);
            schema.create("MVGiftResult")
                    .addRealmListField("tabs", giftTab);
            schema.get("ChatGiftResult")
                    .removeField("gifts")
                    .addRealmListField("tabs", giftTab);

            schema.remove("PackGiftResult");
            oldVersion++;
        }
        // Step 59 renames the KtvAudio URL fields, which keeps their values, and drops the md5
        // fields added in step 50.
        if (oldVersion == 59) {
            schema.get("KtvAudio")
                    .removeField("md5")
                    .renameField("url", "plainBackgroundUrl")
                    .renameField("encryptedUrl", "encryptedBackgroundUrl")
                    .renameField("originalAudioUrl", "originalUrl");
            schema.get("KtvLyric").removeField("md5");
            schema.get("KtvLct").removeField("md5");
            oldVersion++;
        }
        // Step 60: one required ABTest flag.
        if (oldVersion == 60) {
            schema.get("ABTest")
                    .addField("anchorInteractionLiveShowPreview", Boolean.class)
                    .setNullable("anchorInteractionLiveShowPreview", false);

            oldVersion++;
        }
        // Step 61 links AppConfigs to two new configs; ReceivedJointConfig links on to a channel
        // config.
        if (oldVersion == 61) {
            RealmObjectSchema recommendCards = schema.create("RecommendCardsConfig")
                    .addField("fixedBannerVisible", Boolean.class)
                    .setNullable("fixedBannerVisible", false);
            RealmObjectSchema liveShowChannelConfig = schema.create("LiveShowChannelConfig")
                    .addField("id", String.class)
                    .addField("name", String.class);
            RealmObjectSchema receivedJointConfig = schema.create("ReceivedJointConfig")
                    .addRealmObjectField("liveShowChannelConfig", liveShowChannelConfig);
            schema.get("AppConfigs")
                    .addRealmObjectField("recommendCards", recommendCards)
                    .addRealmObjectField("receivedJoints", receivedJointConfig);
            oldVersion++;
        }
        // Step 62: hideWall flags on both gift classes, CustomProfileThemeIcon removed, and a
        // record class keyed by jointId.
        if (oldVersion == 62) {
            schema.get("Gift")
                    .addField("hideWall", Boolean.class)
                    .setNullable("hideWall", false);
            schema.get("PackGift")
                    .addField("hideWall", Boolean.class)
                    .setNullable("hideWall", false);
            schema.remove("CustomProfileThemeIcon");
            schema.create("InviteAudienceJointApplyRecord")
                    .addField("jointId", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("timestamp", Long.class)
                    .setNullable("timestamp", false);
            oldVersion++;
        }
        // Step 63 changes no schema; it only deletes the app's external "spineIcons" directory and
        // its contents.
        if (oldVersion == 63) {
            FileUtils2.deleteRecursive(SquareApp.appContext().getExternalFilesDir("spineIcons"));
            oldVersion++;
        }
        // Step 64: AppConfigs links to global live-show configs, which link to a threshold object.
        if (oldVersion == 64) {
            RealmObjectSchema liveShowBusyWsThreshold = schema.create("LiveShowBusyWsThreshold")
                    .addField("audienceCount", Integer.class)
                    .setNullable("audienceCount", false);
            RealmObjectSchema liveShowGlobalConfigs = schema.create("LiveShowGlobalConfigs")
                    .addRealmObjectField("busyWsThreshold", liveShowBusyWsThreshold);
            schema.get("AppConfigs")
                    .addRealmObjectField("liveShowGlobalConfigs", liveShowGlobalConfigs);
            oldVersion++;
        }
        // Step 65 adds photoBorderUrl to both profile classes.
        if (oldVersion == 65) {
            schema.get("MyProfile")
                    .addField("photoBorderUrl", String.class);
            schema.get("SavedUser")
                    .addField("photoBorderUrl", String.class);
            oldVersion++;
        }
        // Step 66: a set of ids stored as primary-key-only rows.
        if (oldVersion == 66) {
            schema.create("SavedShowNewbieBannerHint")
                    .addField("id", String.class, FieldAttribute.PRIMARY_KEY);
            oldVersion++;
        }
        // Step 67 adds the same three fields to both profile classes and swaps a boolean banner
        // flag for an int mode, starting from the default.
        if (oldVersion == 67) {
            schema.get("MyProfile")
                    .addField("age", Integer.class)
                    .setNullable("age", false)
                    .addField("geoInfo", String.class)
                    .addField("activeInfo", String.class);
            schema.get("SavedUser")
                    .addField("age", Integer.class)
                    .setNullable("age", false)
                    .addField("geoInfo", String.class)
                    .addField("activeInfo", String.class);
            schema.get("RecommendCardsConfig")
                    .removeField("fixedBannerVisible")
                    .addField("fixedBannerMode", Integer.class)
                    .setNullable("fixedBannerMode", false);
            oldVersion++;
        }
        // Step 68 extends chat abilities with four more slots and a price, adds chat config
        // classes, and replaces isMyselfChatFollowing with isStranger through setStrangerFlag.
        if (oldVersion == 68) {
            schema.get("MyProfile")
                    .addRealmListField("userPhotos", String.class);
            RealmObjectSchema abilityState = schema.get("AbilityState")
                    .addField("visible", Boolean.class)
                    .addField("price", Integer.class)
                    .setNullable("visible", false)
                    .setNullable("price", false);
            schema.get("ChatAbility")
                    .addRealmObjectField("text", abilityState)
                    .addRealmObjectField("voice", abilityState)
                    .addRealmObjectField("videoLiveChat", abilityState)
                    .addRealmObjectField("audioLiveChat", abilityState);
            RealmObjectSchema liveChatConfig = schema.create("AppConfigLiveChatConfig")
                    .addField("chargeRemindTTL", Integer.class)
                    .setNullable("chargeRemindTTL", false);
            RealmObjectSchema randomLiveChatMatches = schema.create("RandomLiveChatMatches")
                    .addField("visible", Boolean.class)
                    .setNullable("visible", false);
            RealmObjectSchema youLiaoAppConfigs = schema.create("YouLiaoAppConfigs")
                    .addRealmObjectField("matches", randomLiveChatMatches);
            RealmObjectSchema appConfigChatConfig = schema.create("AppConfigChatConfig")
                    .addRealmObjectField("liveChatConfig", liveChatConfig);
            schema.get("AppConfigs")
                    .addRealmObjectField("chat", appConfigChatConfig)
                    .addRealmObjectField("youLiaoAppConfigs", youLiaoAppConfigs);
            // The transform is chained between adding isStranger and removing
            // isMyselfChatFollowing, so both exist while rows are converted.
            schema.get("ChattingUserProperty")
                    .addField("lastShowChatType", Integer.class)
                    .setNullable("lastShowChatType", false)
                    .addField("isStranger", Boolean.class)
                    .setNullable("isStranger", false)
                    .transform(SquareRealmMigration::setStrangerFlag)
                    .removeField("isMyselfChatFollowing");
            schema.create("LiveChatEventUnreadRecord")
                    .addField("sessionId", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("unReadCount", Integer.class)
                    .setNullable("unReadCount", false);
            oldVersion++;
        }
        // Step 69: a profile-completion form keyed by userId.
        if (oldVersion == 69) {
            schema.create("CompleteProfileForm")
                    .addField("userId", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("photoUrl", String.class)
                    .addField("name", String.class)
                    .addField("sex", Integer.class)
                    .setNullable("sex", false)
                    .addField("birthday", String.class);
            oldVersion++;
        }
        // Step 70 renames RecommendCardsConfig and reuses it for two tab slots. The matches class
        // gets streamType instead of visible, and AppConfigs links it directly. YouLiaoAppConfigs
        // is removed only after AppConfigs stops linking to it.
        if (oldVersion == 70) {
            RealmObjectSchema randomMatches = schema.get("RandomLiveChatMatches")
                    .removeField("visible")
                    .addField("streamType", Integer.class)
                    .setNullable("streamType", false);
            RealmObjectSchema fixedBannerMode = schema.rename("RecommendCardsConfig", "FixBannerModeConfig");
            RealmObjectSchema appTabConfigs = schema.create("AppTabConfigs")
                    .addRealmObjectField("home", fixedBannerMode)
                    .addRealmObjectField("liveShow", fixedBannerMode);
            schema.get("AppConfigs")
                    .removeField("recommendCards")
                    .removeField("youLiaoAppConfigs")
                    .addRealmObjectField("tabs", appTabConfigs)
                    .addRealmObjectField("randomLiveChatMatches", randomMatches);
            schema.remove("YouLiaoAppConfigs");
            oldVersion++;
        }
        // Step 71: a required friendsCount on MyProfile.
        if (oldVersion == 71) {
            schema.get("MyProfile")
                    .addField("friendsCount", Integer.class)
                    .setNullable("friendsCount", false);
            oldVersion++;
        }
        // Step 72: ABTest links to a new test object with one required flag.
        if (oldVersion == 72) {
            RealmObjectSchema youyuan = schema.create("YouYuanAbTest")
                    .addField("liveShowVisible", Boolean.class)
                    .setNullable("liveShowVisible", false);
            schema.get("ABTest")
                    .addRealmObjectField("youYuanAbTest", youyuan);
            oldVersion++;
        }
        // Step 73 builds a cached chat list: items link to their latest message and to a
        // SavedUser, and the cache groups items by bindingUserId.
        if (oldVersion == 73) {
            RealmObjectSchema chatMsg = schema.get("SavedChatMessageObject")
                    .addField("income", Integer.class)
                    .setNullable("income", false);
            RealmObjectSchema chattingUser = schema.get("SavedUser");

            RealmObjectSchema listItem = schema.create("ChatListItem")
                    .addField("sessionId", String.class, FieldAttribute.PRIMARY_KEY)
                    .addRealmObjectField("latestMsg", chatMsg)
                    .addRealmObjectField("chattingUser", chattingUser)
                    .addField("unreadCount", Integer.class)
                    .setNullable("unreadCount", false)
                    .addField("type", Integer.class)
                    .setNullable("type", false)
                    .addField("isStranger", Boolean.class)
                    .setNullable("isStranger", false);
            schema.create("ChatListCache")
                    .addField("bindingUserId", String.class, FieldAttribute.PRIMARY_KEY)
                    .addRealmListField("cachedList", listItem);
            oldVersion++;
        }
        // Step 74 turns ChatListItem into ChatSession linked to its ChattingUserProperty, gives
        // ChatAbility and AbilityState primary keys, and drops four older session classes.
        // schema.get returns null for a missing class, hence the check before renaming.
        if (oldVersion == 74) {
            RealmObjectSchema property = schema.get("ChattingUserProperty");
            RealmObjectSchema session = schema.get("ChatListItem");
            if (session != null) {
                session.setClassName("ChatSession")
                        .removeField("type")
                        .removeField("isStranger")
                        .addField("bindingUserId", String.class)
                        .addRealmObjectField("chatProperty", property)
                        .transform(table -> linkSessionDefaults(realm, table));
            }

            schema.get("ChatAbility")
                    .addField("sessionId", String.class);
            schema.get("AbilityState")
                    .addField("key", String.class);

            // prefixChatAbilityKeys runs after sessionId and key exist on the linked classes and
            // before the primary keys are added.
            property.transform(SquareRealmMigration::prefixChatAbilityKeys);

            // Rows no property reached still have null keys; deleting them leaves only unique,
            // non-null values for addPrimaryKey.
            realm.where("ChatAbility").isNull("sessionId").findAll().deleteAllFromRealm();
            realm.where("AbilityState").isNull("key").findAll().deleteAllFromRealm();

            schema.get("ChatAbility")
                    .addPrimaryKey("sessionId");
            schema.get("AbilityState")
                    .addPrimaryKey("key");

            // These classes go only after their data has been read into ChatSession.
            schema.remove("SessionMap");
            schema.remove("ChatListCache");
            schema.remove("LiveChatEventUnreadRecord");
            schema.remove("ChatMessageReadRecord");
            oldVersion++;
        }
        // Step 75: intimacy fields on chat properties, which step 87 removes again, plus new
        // YouYuan configs linked from AppConfigs.
        if (oldVersion == 75) {
            schema.get("ChattingUserProperty")
                    .addField("intimacy", Float.class)
                    .setNullable("intimacy", false)
                    .addField("isIntimateUser", Boolean.class)
                    .setNullable("isIntimateUser", false);
            schema.create("ShowPrivilegeDialogUser")
                    .addField("userId", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("bindingUserId", String.class);
            schema.get("AbilityState")
                    .addField("intimacyThreshold", Float.class)
                    .addField("disableTipView", Integer.class);
            RealmObjectSchema youyuanConfig = schema.create("YouYuanConfigs")
                    .addField("guardianVisible", Boolean.class)
                    .setNullable("guardianVisible", false);
            schema.get("AppConfigs")
                    .addRealmObjectField("youYuanConfigs", youyuanConfig);
            oldVersion++;
        }
        // Step 76 converts stored image and video payloads to the newer JSON format before adding
        // its schema fields.
        if (oldVersion == 76) {
            transformChatMessages(schema);
            schema.get("YouYuanConfigs")
                    .addField("customGreetingsVisible", Boolean.class)
                    .setNullable("customGreetingsVisible", false);
            schema.create("YouLiaoExtraProfiles")
                    .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("career", String.class)
                    .addField("degree", String.class)
                    .addField("annualIncome", String.class)
                    .addField("height", String.class)
                    .addField("weight", String.class)
                    .addField("figure", String.class)
                    .addField("character", String.class);
            oldVersion++;
        }
        // Step 77 renames MyProfile to LaoyouMyProfile, which keeps its row, and creates
        // YouLiaoMyProfile with separate follow-stats, finance and photo objects. Step 80 merges
        // both into a new MyProfile.
        if (oldVersion == 77) {
            schema.remove("YouLiaoExtraProfiles");
            schema.get("MyProfile")
                    .setClassName("LaoyouMyProfile");
            schema.get("ChattingUserProperty")
                    .addField("showHitOn", Boolean.class)
                    .setNullable("showHitOn", false);

            RealmObjectSchema youyuanHitOn = schema.create("YouYuanHitOnConfigs")
                    .addField("price", Integer.class)
                    .setNullable("price", false);
            schema.get("YouYuanConfigs")
                    .addRealmObjectField("hitOns", youyuanHitOn)
                    .addField("customChargeVisible", Boolean.class)
                    .setNullable("customChargeVisible", false);

            RealmObjectSchema userPhoto = schema.create("UserPhoto")
                    .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("photoUrl", String.class);

            RealmObjectSchema profileFollowStats = schema.create("YouLiaoUserFollowStats")
                    .addField("userId", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("followersCount", Integer.class)
                    .setNullable("followersCount", false)
                    .addField("followingCount", Integer.class)
                    .setNullable("followingCount", false)
                    .addField("friendsCount", Integer.class)
                    .setNullable("friendsCount", false);
            RealmObjectSchema profileFinance = schema.create("YouLiaoUserFinance")
                    .addField("userId", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("balance", Integer.class)
                    .setNullable("balance", false)
                    .addField("extractableIncome", Integer.class)
                    .setNullable("extractableIncome", false);
            schema.create("YouLiaoMyProfile")
                    .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("name", String.class)
                    .addField("levelIconUrl", String.class)
                    .addField("sex", Integer.class)
                    .setNullable("sex", false)
                    .addField("age", Integer.class)
                    .setNullable("age", false)
                    .addField("squareId", String.class)
                    .addField("suffixRecMedalUrl", String.class)
                    .addField("medalUrl", String.class)
                    .addField("birthday", String.class)
                    .addRealmObjectField("followStats", profileFollowStats)
                    .addRealmObjectField("finance", profileFinance)
                    .addRealmListField("userPhotos", userPhoto)
                    // youliao extra
                    .addField("career", String.class)
                    .addField("degree", String.class)
                    .addField("annualIncome", String.class)
                    .addField("height", String.class)
                    .addField("weight", String.class)
                    .addField("figure", String.class)
                    .addField("character", String.class)
                    .addField("hometown", String.class)
                    .addField("emotionalState", Integer.class)
                    .setNullable("emotionalState", false);
            oldVersion++;
        }
        // Step 78: ChatAbility gets another slot of the shared AbilityState type, which gains
        // per-minute fields; RandomLiveChatMatches is removed after its AppConfigs link.
        if (oldVersion == 78) {
            RealmObjectSchema abilityState = schema.get("AbilityState");
            schema.get("ChatAbility").addRealmObjectField("fastSayHi", abilityState);

            schema.get("AbilityState")
                    .addField("costPerMin", Integer.class)
                    .setNullable("costPerMin", false)
                    .addField("incomePerMin", Integer.class)
                    .setNullable("incomePerMin", false)
                    .addField("payerUserId", String.class);

            final RealmObjectSchema liveChatConfig = schema.create("YouYuanLiveChatConfig")
                    .addField("costPerMin", Integer.class)
                    .setNullable("costPerMin", false);
            schema.get("YouYuanConfigs")
                    .addRealmObjectField("randomAudioLiveChat", liveChatConfig)
                    .addRealmObjectField("randomVideoLiveChat", liveChatConfig);

            schema.get("AppConfigs")
                    .removeField("randomLiveChatMatches");
            schema.remove("RandomLiveChatMatches");
            oldVersion++;
        }
        // Step 79 adds message finance fields, then collapses the two time columns into
        // "timestamp" through computeTimestamp.
        if (oldVersion == 79) {
            schema.get("SavedUser")
                    .addField("isRealUser", Boolean.class)
                    .setNullable("isRealUser", false);
            schema.get("SavedChatMessageObject")
                    .addField("financeStatus", Integer.class)
                    .setNullable("financeStatus", false)
                    .addField("originIncome", Integer.class)
                    .setNullable("originIncome", false)
                    .addField("purpose", String.class);

            schema.get("SavedChatMessageObject")
                    .addField("timestamp", Long.class)
                    .setNullable("timestamp", false)
                    .transform(SquareRealmMigration::computeTimestamp)
                    .removeField("serverCreateTime")
                    .removeField("localCreateTime");

            oldVersion++;
        }
        // Step 80 rebuilds MyProfile from the first LaoyouMyProfile row, taking follow stats,
        // finance, photos and extra fields from the first YouLiaoMyProfile when one exists, and
        // from the Laoyou row otherwise. Both old profile classes are then removed, even when no
        // Laoyou row existed and nothing was copied.
        if (oldVersion == 80) {
            final RealmObjectSchema laoyouMyProfile = schema.get("LaoyouMyProfile");
            // The rename must come first, because the photo fallback below reads the list as
            // "photoUrls".
            laoyouMyProfile.renameField("userPhotos", "photoUrls");

            RealmObjectSchema profileFollowStats = schema.rename("YouLiaoUserFollowStats", "ProfileFollowStats");
            RealmObjectSchema profileFinance = schema.rename("YouLiaoUserFinance", "ProfileFinance");
            RealmObjectSchema youliaoExtra =
                    schema.create("YouliaoProfileExtra")
                            .addField("userId", String.class, FieldAttribute.PRIMARY_KEY)
                            .addField("career", String.class)
                            .addField("degree", String.class)
                            .addField("annualIncome", String.class)
                            .addField("height", String.class)
                            .addField("weight", String.class)
                            .addField("character", String.class)
                            .addField("city", String.class);
            RealmObjectSchema laoyouExtra =
                    schema.create("LaoyouProfileExtra")
                            .addField("userId", String.class, FieldAttribute.PRIMARY_KEY)
                            .addField("consumption", Integer.class)
                            .setNullable("consumption", false)
                            .addField("income", Integer.class)
                            .setNullable("income", false)
                            .addField("city", String.class)
                            .addField("nobleMedalUrl", String.class)
                            .addField("photoBorderUrl", String.class)
                            .addField("age", Integer.class)
                            .setNullable("age", false)
                            .addField("signature", String.class)
                            .addField("phone", String.class)
                            .addField("geoInfo", String.class)
                            .addField("activeInfo", String.class);
            schema.create("MyProfile")
                    .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("name", String.class)
                    .addField("levelIconUrl", String.class)
                    .addField("sex", Integer.class)
                    .setNullable("sex", false)
                    .addField("squareId", String.class)
                    .addField("suffixRecMedalUrl", String.class)
                    .addField("medalUrl", String.class)
                    .addField("birthday", String.class)
                    .addField("hometown", String.class)
                    .addField("emotionalState", Integer.class)
                    .setNullable("emotionalState", false)
                    .addField("level", Integer.class)
                    .setNullable("level", false)
                    .addRealmObjectField("followStats", profileFollowStats)
                    .addRealmObjectField("finance", profileFinance)
                    .addRealmListField("userPhotos", schema.get("UserPhoto"))
                    .addRealmObjectField("youliaoExtra", youliaoExtra)
                    .addRealmObjectField("laoyouExtra", laoyouExtra);

            DynamicRealmObject laoyouMyProfileDyn = realm.where("LaoyouMyProfile").findFirst();
            DynamicRealmObject youliaoMyProfile = realm.where("YouLiaoMyProfile").findFirst();
            if (laoyouMyProfileDyn != null) {
                DynamicRealmObject profile = realm.createObject("MyProfile", laoyouMyProfileDyn.getString("id"));
                profile.setString("name", laoyouMyProfileDyn.getString("name"));
                profile.setString("levelIconUrl", laoyouMyProfileDyn.getString("levelIconUrl"));
                profile.setInt("sex", laoyouMyProfileDyn.getInt("sex"));
                profile.setString("squareId", laoyouMyProfileDyn.getString("squareId"));
                profile.setString("suffixRecMedalUrl", laoyouMyProfileDyn.getString("suffixRecMedalUrl"));
                profile.setString("medalUrl", laoyouMyProfileDyn.getString("medalUrl"));
                profile.setString("birthday", laoyouMyProfileDyn.getString("birthday"));
                profile.setString("hometown", laoyouMyProfileDyn.getString("hometown"));
                profile.setInt("emotionalState", laoyouMyProfileDyn.getInt("emotionalState"));
                profile.setInt("level", laoyouMyProfileDyn.getInt("level"));

                DynamicRealmObject followStats;
                if (youliaoMyProfile != null) {
                    followStats = youliaoMyProfile.getObject("followStats");
                } else {
                    // Without a YouLiao profile, new follow-stats and finance rows are keyed by
                    // the Laoyou profile id and filled from its counters.
                    followStats = realm.createObject("ProfileFollowStats", laoyouMyProfileDyn.getString("id"));
                    followStats.setInt("followersCount", laoyouMyProfileDyn.getInt("followersCount"));
                    followStats.setInt("followingCount", laoyouMyProfileDyn.getInt("followingCount"));
                    followStats.setInt("friendsCount", laoyouMyProfileDyn.getInt("friendsCount"));
                }
                profile.setObject("followStats", followStats);

                DynamicRealmObject finance;
                if (youliaoMyProfile != null) {
                    finance = youliaoMyProfile.getObject("finance");
                } else {
                    finance = realm.createObject("ProfileFinance", laoyouMyProfileDyn.getString("id"));
                    finance.setInt("balance", laoyouMyProfileDyn.getInt("balance"));
                    finance.setInt("extractableIncome", laoyouMyProfileDyn.getInt("extractableIncome"));
                }
                profile.setObject("finance", finance);

                RealmList<DynamicRealmObject> userPhotos;
                if (youliaoMyProfile != null) {
                    userPhotos = youliaoMyProfile.getList("userPhotos");
                } else {
                    // Each stored URL becomes its own UserPhoto row with a generated id, in the
                    // same order. For example, URLs "a" and "b" give two UserPhoto rows and a
                    // two-element list.
                    userPhotos = new RealmList<>();
                    for (String photoUrl : laoyouMyProfileDyn.getList("photoUrls", String.class)) {
                        DynamicRealmObject userPhoto = realm.createObject("UserPhoto", CommonUtils.generateUuid());
                        userPhoto.set("photoUrl", photoUrl);
                        userPhotos.add(userPhoto);
                    }
                }
                profile.setList("userPhotos", userPhotos);

                // YouliaoProfileExtra is created only when a YouLiao profile existed; otherwise
                // youliaoExtra stays unset.
                if (youliaoMyProfile != null) {
                    DynamicRealmObject youliaoProfileExtra = realm.createObject("YouliaoProfileExtra", laoyouMyProfileDyn.getString("id"));
                    youliaoProfileExtra.setString("career", youliaoMyProfile.getString("career"));
                    youliaoProfileExtra.setString("degree", youliaoMyProfile.getString("degree"));
                    youliaoProfileExtra.setString("annualIncome", youliaoMyProfile.getString("annualIncome"));
                    youliaoProfileExtra.setString("height", youliaoMyProfile.getString("height"));
                    youliaoProfileExtra.setString("weight", youliaoMyProfile.getString("weight"));
                    youliaoProfileExtra.setString("character", youliaoMyProfile.getString("character"));
                    profile.setObject("youliaoExtra", youliaoProfileExtra);
                }

                // LaoyouProfileExtra is always created for the copied profile, keyed by the same
                // id.
                DynamicRealmObject laoyouExtraProfile = realm.createObject("LaoyouProfileExtra", laoyouMyProfileDyn.getString("id"));
                laoyouExtraProfile.setInt("consumption", laoyouMyProfileDyn.getInt("consumption"));
                laoyouExtraProfile.setInt("income", laoyouMyProfileDyn.getInt("income"));
                laoyouExtraProfile.setString("city", laoyouMyProfileDyn.getString("city"));
                laoyouExtraProfile.setString("nobleMedalUrl", laoyouMyProfileDyn.getString("nobleMedalUrl"));
                laoyouExtraProfile.setString("photoBorderUrl", laoyouMyProfileDyn.getString("photoBorderUrl"));
                laoyouExtraProfile.setInt("age", laoyouMyProfileDyn.getInt("age"));
                laoyouExtraProfile.setString("signature", laoyouMyProfileDyn.getString("signature"));
                laoyouExtraProfile.setString("phone", laoyouMyProfileDyn.getString("phone"));
                laoyouExtraProfile.setString("geoInfo", laoyouMyProfileDyn.getString("geoInfo"));
                laoyouExtraProfile.setString("activeInfo", laoyouMyProfileDyn.getString("activeInfo"));
                profile.setObject("laoyouExtra", laoyouExtraProfile);
            }
            schema.remove("YouLiaoMyProfile");
            schema.remove("LaoyouMyProfile");

            // One remind-config schema is shared by two YouYuanConfigs slots.
            RealmObjectSchema youyuanRemind = schema.create("YouYuanRemindConfigs")
                    .addField("frequency", Integer.class)
                    .setNullable("frequency", false)
                    .addField("maxCount", Integer.class)
                    .setNullable("maxCount", false);
            schema.get("YouYuanConfigs")
                    .addRealmObjectField("locationPermissionRemind", youyuanRemind)
                    .addRealmObjectField("cubidSwitchRemind", youyuanRemind);

            RealmObjectSchema flipCard = schema.create("ProfileAdFlipCard")
                    .addField("iconUrl", String.class)
                    .addField("content", String.class);
            schema.create("ProfileAd")
                    .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("iconUrl", String.class)
                    .addField("title", String.class)
                    .addField("redirectUrl", String.class)
                    .addRealmListField("flipCards", flipCard);
            oldVersion++;
        }
        // Step 81 moves signature from LaoyouProfileExtra into MyProfile through copySignature and
        // extends the profile form.
        if (oldVersion == 81) {
            schema.get("MyProfile")
                    .addField("signature", String.class)
                    .transform(table -> copySignature(realm, table));
            schema.get("LaoyouProfileExtra")
                    .removeField("signature");

            schema.get("CompleteProfileForm")
                    .addField("isNameFromRandom", Boolean.class)
                    .setNullable("isNameFromRandom", false)
                    .addField("isPhotoFromRandom", Boolean.class)
                    .setNullable("isPhotoFromRandom", false)
                    .addField("localPhotoUri", String.class);

            RealmObjectSchema rewardConfigs = schema.create("EnrichProfileRewardConfigs")
                    .addRealmObjectField("mainPhotoWithFaceRemind", schema.get("YouYuanRemindConfigs"));
            schema.get("YouYuanConfigs")
                    .addRealmObjectField("enrichProfileReward", rewardConfigs);
            oldVersion++;
        }
        // Step 82: YouYuanAbTest links to a moment-feed test object.
        if (oldVersion == 82) {
            RealmObjectSchema momentFeedAbTest = schema.create("YouYuanMomentFeedAbTest")
                    .addField("visible", Boolean.class)
                    .addField("hiddenSlide", String.class)
                    .setNullable("visible", false);
            schema.get("YouYuanAbTest")
                    .addRealmObjectField("momentFeed", momentFeedAbTest);
            oldVersion++;
        }
        // Step 83: one required AppConfigs flag.
        if (oldVersion == 83) {
            schema.get("AppConfigs")
                    .addField("allowRecommend", Boolean.class)
                    .setNullable("allowRecommend", false);
            oldVersion++;
        }
        // Step 84: a ranks config with three slots sharing one item schema.
        if (oldVersion == 84) {
            RealmObjectSchema youyuanItem = schema.create("YouYuanRankItemConfigs")
                    .addField("visible", Boolean.class)
                    .setNullable("visible", false)
                    .addField("localVisible", Boolean.class)
                    .setNullable("localVisible", false);

            RealmObjectSchema youyuanRank = schema.create("YouYuanRanksConfigs")
                    .addField("visible", Boolean.class)
                    .setNullable("visible", false)
                    .addRealmObjectField("couple", youyuanItem)
                    .addRealmObjectField("femaleIncome", youyuanItem)
                    .addRealmObjectField("contribution", youyuanItem);
            schema.get("YouYuanConfigs")
                    .addRealmObjectField("ranks", youyuanRank);
            oldVersion++;
        }

        // Step 85: MomentConfig links to a send-gift availability config, which links to one gift
        // config.
        if (oldVersion == 85) {
            RealmObjectSchema giftSchema = schema.create("SendGiftConfigs")
                    .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("imageUrl", String.class)
                    .addField("name", String.class)
                    .addField("cost", Integer.class).setNullable("cost", false);

            RealmObjectSchema availableSchema = schema.create("SendGiftAvailableConfigs")
                    .addField("available", Boolean.class).setNullable("available", false)
                    .addRealmObjectField("gift", giftSchema);

            schema.get("MomentConfig")
                    .addRealmObjectField("sendGiftAvailableConfigs", availableSchema);
            oldVersion++;
        }

        // Step 86 drops the primary key that step 85 gave SendGiftConfigs; the id field itself
        // stays.
        if (oldVersion == 86) {
            schema.get("SendGiftConfigs")
                    .removePrimaryKey();
            ++oldVersion;
        }

        // Step 87 moves city and age into MyProfile and suffixRecMedalUrl into LaoyouProfileExtra,
        // then removes the YouYuan configuration tree, YouliaoProfileExtra and the intimacy
        // fields. Fields that link to a class are removed before that class is removed.
        if (oldVersion == 87) {
            RealmObjectSchema xiaozhanExtra = schema.create("XiaoZhanProfileExtra")
                    .addField("userId", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("receivedLikeCount", Integer.class).setNullable("receivedLikeCount", false);

            schema.get("MyProfile")
                    .addField("city", String.class)
                    .addField("age", Integer.class)
                    .setNullable("age", false)
                    .addRealmObjectField("xiaoZhanExtra", xiaozhanExtra)
                    .transform(table -> copyCityAndAge(realm, table));
            schema.get("LaoyouProfileExtra")
                    .removeField("city")
                    .removeField("age")
                    .addField("suffixRecMedalUrl", String.class)
                    .transform(table -> copyRecMedalUrl(realm, table));
            // Removed only after copyRecMedalUrl, in the transform just above, has read it.
            schema.get("MyProfile")
                    .removeField("suffixRecMedalUrl");

            schema.get("AppConfigs").removeField("youYuanConfigs");
            schema.get("ABTest").removeField("youYuanAbTest");

            schema.get("MyProfile").removeField("youliaoExtra");
            schema.get("YouYuanConfigs").removeField("hitOns");
            schema.get("YouYuanConfigs").removeField("randomAudioLiveChat");
            schema.get("YouYuanConfigs").removeField("randomVideoLiveChat");
            schema.get("YouYuanConfigs").removeField("cubidSwitchRemind");
            schema.get("YouYuanConfigs").removeField("locationPermissionRemind");
            schema.get("YouYuanConfigs").removeField("enrichProfileReward");
            schema.get("YouYuanConfigs").removeField("ranks");
            schema.get("EnrichProfileRewardConfigs").removeField("mainPhotoWithFaceRemind");
            schema.get("YouYuanRanksConfigs").removeField("couple");
            schema.get("YouYuanRanksConfigs").removeField("femaleIncome");
            schema.get("YouYuanRanksConfigs").removeField("contribution");
            schema.remove("YouYuanAbTest");
            schema.remove("YouYuanMomentFeedAbTest");
            schema.remove("YouYuanHitOnConfigs");
            schema.remove("YouYuanLiveChatConfig");
            schema.remove("YouYuanRemindConfigs");
            schema.remove("EnrichProfileRewardConfigs");
            schema.remove("YouYuanRanksConfigs");
            schema.remove("YouYuanRankItemConfigs");
            schema.remove("YouYuanConfigs");

            schema.remove("YouliaoProfileExtra");

            schema.get("ChattingUserProperty").removeField("intimacy").removeField("isIntimateUser");
            schema.get("AbilityState").removeField("intimacyThreshold");

            // One FeedStatistics schema is reused for three unread-counter slots, and in step 90
            // for a fourth.
            RealmObjectSchema feedStatistics = schema.create("FeedStatistics")
                    .addField("count", Integer.class)
                    .setNullable("count", false);
            schema.create("FeedUnreadStatistics")
                    .addRealmObjectField("receivedLikes", feedStatistics)
                    .addRealmObjectField("receivedForwards", feedStatistics)
                    .addRealmObjectField("receivedComments", feedStatistics);

            schema.get("SavedUser").removeField("isRealUser");
            ++oldVersion;
        }
        // Step 88: local songs with a required Long primary key; Accompany links to one, and a
        // record class keeps a list of accompaniments per user.
        if (oldVersion == 88) {
            schema.create("VideoFeedPublishCache")
                    .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("videoPath", String.class)
                    .setNullable("videoPath", false);

            RealmObjectSchema localSong = schema.create("LocalSong")
                    .addField("id", Long.class, FieldAttribute.PRIMARY_KEY)
                    .setNullable("id", false)
                    .addField("artistName", String.class)
                    .addField("duration", Integer.class)
                    .setNullable("duration", false)
                    .addField("title", String.class)
                    .addField("mimeType", String.class)
                    .addField("localCachePath", String.class);

            RealmObjectSchema accompany = schema.get("Accompany")
                    .addRealmObjectField("localSong", localSong);

            schema.create("VideoFeedAccompanySelectRecord")
                    .addField("userId", String.class, FieldAttribute.PRIMARY_KEY)
                    .addRealmListField("recordList", accompany);
            ++oldVersion;
        }

        // Step 89: three required int encoder settings under the live-show global configs.
        if (oldVersion == 89) {
            RealmObjectSchema publishConfig = schema.create("LiveShowPublishConfig")
                    .addField("minVideoBitRate", Integer.class).setNullable("minVideoBitRate", false)
                    .addField("maxVideoBitRate", Integer.class).setNullable("maxVideoBitRate", false)
                    .addField("videoEncodeGop", Integer.class).setNullable("videoEncodeGop", false)
            ;
            schema.get("LiveShowGlobalConfigs")
                    .addRealmObjectField("publishConfig", publishConfig);
            ++oldVersion;
        }
        // Step 90 adds profile coin fields and a price config, and gives every
        // FeedUnreadStatistics row its own receivedQuCoins object through setReceivedQuCoins.
        if (oldVersion == 90) {
            schema.get("XiaoZhanProfileExtra")
                    .addField("quCoin", Float.class).setNullable("quCoin", false)
                    .addField("momentUserLevel", Integer.class).setNullable("momentUserLevel", false);

            RealmObjectSchema insertQuCoinConfig = schema.create("InsertQuCoinConfig")
                    .addField("price", Integer.class).setNullable("price", false);
            schema.get("MomentConfig")
                    .addRealmObjectField("insertQuCoinConfig", insertQuCoinConfig);

            RealmObjectSchema feedStatistics = schema.get("FeedStatistics");
            schema.get("FeedUnreadStatistics")
                    .addRealmObjectField("receivedQuCoins", feedStatistics)
                    .transform(table -> setReceivedQuCoins(realm, table));
            ++oldVersion;
        }
        // Step 91: AppConfigs links to a visibility config.
        if (oldVersion == 91) {
            RealmObjectSchema coterieAppConfig = schema.create("CoterieAppConfig")
                    .addField("visible", Boolean.class).setNullable("visible", false);
            schema.get("AppConfigs")
                    .addRealmObjectField("coterie", coterieAppConfig);
            ++oldVersion;
        }
        // Step 92: nullable mp4Url on both gift classes.
        if (oldVersion == 92) {
            schema.get("ComboGift").addField("mp4Url", String.class);
            schema.get("Gift").addField("mp4Url", String.class);
            ++oldVersion;
        }

        // Step 93: a nullable quality string on the publish config.
        if (oldVersion == 93) {
            schema.get("LiveShowPublishConfig").addField("quality", String.class);
            ++oldVersion;
        }

        // Step 94 creates the tab config inline and links it from AppTabConfigs in one expression.
        if (oldVersion == 94) {
            schema.get("AppTabConfigs").addRealmObjectField("entertainment",
                    schema.create("EntertainmentTabConfig")
                            .addField("defaultSelectedTab", String.class));
            ++oldVersion;
        }

        // Step 95: a standalone navigation-button class and a required AppConfigs flag.
        if (oldVersion == 95) {
            schema.create("ShortPlayNavigationButton")
                    .addField("redirectUrl", String.class)
                    .addField("imageUrl", String.class)
                    .addField("title", String.class);
            schema.get("AppConfigs")
                    .addField("showAdSplashScreen", Boolean.class)
                    .setNullable("showAdSplashScreen", false);
            ++oldVersion;
        }

        // Step 96 is the last block and does not bump oldVersion, since no later block would read
        // it.
        if (oldVersion == 96) {
            schema.get("LaoyouProfileExtra")
                    .addField("isVip", Boolean.class).setNullable("isVip", false)
                    .addField("vipMedalUrl", String.class);
            schema.get("SavedUser")
                    .addField("isVip", Boolean.class).setNullable("isVip", false)
                    .addField("vipMedalUrl", String.class);
        }
    }


    /**
     * Deletes each direct entry of dir whose last-modified time is later than a fixed cutoff and
     * keeps older ones. A missing or null dir returns at once. File.delete results are ignored,
     * and non-empty subdirectories are not removed. Any exception is logged and ends the loop.
     */
    public final void deleteDamagedFiles(File dir) {
        if (null == dir || !dir.exists()) {
            return;
        }
        try {
            // The cutoff is in epoch milliseconds, the same unit as File.lastModified. Since that
            // call returns 0 when a time can't be read, such files are kept.
            long sLastModifiedTime = 1527782400000L;
            // listFiles returns null when dir is not a directory or can't be read; the resulting
            // exception lands in the catch below.
            for (File file : dir.listFiles()) {
                if (file.lastModified() > sLastModifiedTime) {
                    Logger2.debug("SquareMigration", "deleteDamagedKtvFiles: " + file.getName());
                    file.delete();
                }
            }
        } catch (Exception e) {
            Logger2.errorThrowable(e);
        }
    }
}
