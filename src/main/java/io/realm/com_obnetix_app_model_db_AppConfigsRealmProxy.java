/*
 * Backs the AppConfigs model with a Realm database row: each realmGet$ and realmSet$ accessor
 * reads or writes one of 27 columns through a Row. The column keys come from AppConfigsColumnInfo,
 * which looks them up by name in the schema of the opened file. Static helpers bring data in (from
 * a JSONObject, a JSON stream, a copy of an unmanaged object graph, or a bulk insert or
 * insertOrUpdate) and take it out again as detached unmanaged copies. Nested config objects are
 * stored as links and handed to the matching helper on each linked type's proxy. A shared identity
 * cache makes an object that is reached twice, or through a cycle, produce a single row. Proxies
 * must be created through newProxyInstance, which fills the thread-local object context that
 * realm$injectObjectContext reads while the object is built.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.obnetix.app.model.db.AppConfigs;
import com.obnetix.app.model.db.AppTips;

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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed counterpart of AppConfigs. It extends the model class so callers keep the same type, and
 * overrides every accessor so that it works on the database row instead of Java fields. Two
 * proxies count as equal only when they point at the same row of the same file, at the same
 * version and frozen state; matching values are not enough.
 */
@SuppressWarnings("all")
public class com_obnetix_app_model_db_AppConfigsRealmProxy extends com.obnetix.app.model.db.AppConfigs
    implements RealmObjectProxy, com_obnetix_app_model_db_AppConfigsRealmProxyInterface {

    /**
     * Maps each AppConfigs property to its column key in the opened Realm file. The keys are
     * resolved once per schema and then shared by every proxy of this class, so accessors never
     * search for columns by name at run time.
     */
    public static final class AppConfigsColumnInfo extends ColumnInfo {
        /**
         * One key per persisted property, 27 in all, which matches the count passed to super and
         * the capacity given to the schema builder. A key is only meaningful for the file whose
         * schema it was read from.
         */
        long isNeedCertificationColKey;
        long tipsColKey;
        long wechatShareAppIdColKey;
        long beautySDKColKey;
        long validToGetLiveShowAnchorRewardColKey;
        long validToGetLiveGroupRewardColKey;
        long forestColKey;
        long rnUrlColKey;
        long chatColKey;
        long followWeixinMpGuideTextColKey;
        long followWeixinMpRedirectUrlColKey;
        long watchLiveShowColKey;
        long holidayThemeColKey;
        long cashInvitationConfigColKey;
        long forceBindNewWechatColKey;
        long txSendOldSEIColKey;
        long singingScoreColKey;
        long shortVideoConfigColKey;
        long createLiveShowConfigsColKey;
        long liveShowGlobalConfigsColKey;
        long momentColKey;
        long fastRepliesColKey;
        long receivedJointsColKey;
        long tabsColKey;
        long allowRecommendColKey;
        long coterieColKey;
        long showAdSplashScreenColKey;

        /**
         * Resolves every column key from the schema of the opened file. The internal name and the
         * public name passed for each property are the same string, so each column in the file
         * carries the Java field name unchanged.
         */
        public AppConfigsColumnInfo(OsSchemaInfo schemaInfo) {
            // 27 is the number of columns registered below. It has to change together with any
            // added or removed property, or the column details are sized for the wrong count.
            super(27);
            // Finds the object schema under the internal class name AppConfigs, the same name that
            // getSimpleClassName and ClassNameHelper give.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AppConfigs");
            // addColumnDetails returns the key the file assigned to the named column. Lookups are
            // by name, so the order of these calls does not need to match the property order in
            // createExpectedObjectSchemaInfo.
            this.isNeedCertificationColKey = addColumnDetails("isNeedCertification", "isNeedCertification", objectSchemaInfo);
            this.tipsColKey = addColumnDetails("tips", "tips", objectSchemaInfo);
            this.wechatShareAppIdColKey = addColumnDetails("wechatShareAppId", "wechatShareAppId", objectSchemaInfo);
            this.beautySDKColKey = addColumnDetails("beautySDK", "beautySDK", objectSchemaInfo);
            this.validToGetLiveShowAnchorRewardColKey = addColumnDetails("validToGetLiveShowAnchorReward", "validToGetLiveShowAnchorReward", objectSchemaInfo);
            this.validToGetLiveGroupRewardColKey = addColumnDetails("validToGetLiveGroupReward", "validToGetLiveGroupReward", objectSchemaInfo);
            this.forestColKey = addColumnDetails("forest", "forest", objectSchemaInfo);
            this.rnUrlColKey = addColumnDetails("rnUrl", "rnUrl", objectSchemaInfo);
            this.chatColKey = addColumnDetails("chat", "chat", objectSchemaInfo);
            this.followWeixinMpGuideTextColKey = addColumnDetails("followWeixinMpGuideText", "followWeixinMpGuideText", objectSchemaInfo);
            this.followWeixinMpRedirectUrlColKey = addColumnDetails("followWeixinMpRedirectUrl", "followWeixinMpRedirectUrl", objectSchemaInfo);
            this.watchLiveShowColKey = addColumnDetails("watchLiveShow", "watchLiveShow", objectSchemaInfo);
            this.holidayThemeColKey = addColumnDetails("holidayTheme", "holidayTheme", objectSchemaInfo);
            this.cashInvitationConfigColKey = addColumnDetails("cashInvitationConfig", "cashInvitationConfig", objectSchemaInfo);
            this.forceBindNewWechatColKey = addColumnDetails("forceBindNewWechat", "forceBindNewWechat", objectSchemaInfo);
            this.txSendOldSEIColKey = addColumnDetails("txSendOldSEI", "txSendOldSEI", objectSchemaInfo);
            this.singingScoreColKey = addColumnDetails("singingScore", "singingScore", objectSchemaInfo);
            this.shortVideoConfigColKey = addColumnDetails("shortVideoConfig", "shortVideoConfig", objectSchemaInfo);
            this.createLiveShowConfigsColKey = addColumnDetails("createLiveShowConfigs", "createLiveShowConfigs", objectSchemaInfo);
            this.liveShowGlobalConfigsColKey = addColumnDetails("liveShowGlobalConfigs", "liveShowGlobalConfigs", objectSchemaInfo);
            this.momentColKey = addColumnDetails("moment", "moment", objectSchemaInfo);
            this.fastRepliesColKey = addColumnDetails("fastReplies", "fastReplies", objectSchemaInfo);
            this.receivedJointsColKey = addColumnDetails("receivedJoints", "receivedJoints", objectSchemaInfo);
            this.tabsColKey = addColumnDetails("tabs", "tabs", objectSchemaInfo);
            this.allowRecommendColKey = addColumnDetails("allowRecommend", "allowRecommend", objectSchemaInfo);
            this.coterieColKey = addColumnDetails("coterie", "coterie", objectSchemaInfo);
            this.showAdSplashScreenColKey = addColumnDetails("showAdSplashScreen", "showAdSplashScreen", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column info, for example to keep a snapshot. The flag says
         * whether this copy may later be overwritten through copy(src, dst). All 27 keys are
         * transferred by the two-argument copy below.
         */
        public AppConfigsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new instance holding the same keys, so a caller can keep a stable set of keys
         * while the original is refreshed for a changed schema.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new AppConfigsColumnInfo(this, mutable);
        }

        /**
         * Copies every column key field from src to dst. Both arguments must really be
         * AppConfigsColumnInfo or the casts throw ClassCastException. A new property needs its own
         * line here too, or the copy never receives that key.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AppConfigsColumnInfo src = (AppConfigsColumnInfo) rawSrc;
            final AppConfigsColumnInfo dst = (AppConfigsColumnInfo) rawDst;
            dst.isNeedCertificationColKey = src.isNeedCertificationColKey;
            dst.tipsColKey = src.tipsColKey;
            dst.wechatShareAppIdColKey = src.wechatShareAppIdColKey;
            dst.beautySDKColKey = src.beautySDKColKey;
            dst.validToGetLiveShowAnchorRewardColKey = src.validToGetLiveShowAnchorRewardColKey;
            dst.validToGetLiveGroupRewardColKey = src.validToGetLiveGroupRewardColKey;
            dst.forestColKey = src.forestColKey;
            dst.rnUrlColKey = src.rnUrlColKey;
            dst.chatColKey = src.chatColKey;
            dst.followWeixinMpGuideTextColKey = src.followWeixinMpGuideTextColKey;
            dst.followWeixinMpRedirectUrlColKey = src.followWeixinMpRedirectUrlColKey;
            dst.watchLiveShowColKey = src.watchLiveShowColKey;
            dst.holidayThemeColKey = src.holidayThemeColKey;
            dst.cashInvitationConfigColKey = src.cashInvitationConfigColKey;
            dst.forceBindNewWechatColKey = src.forceBindNewWechatColKey;
            dst.txSendOldSEIColKey = src.txSendOldSEIColKey;
            dst.singingScoreColKey = src.singingScoreColKey;
            dst.shortVideoConfigColKey = src.shortVideoConfigColKey;
            dst.createLiveShowConfigsColKey = src.createLiveShowConfigsColKey;
            dst.liveShowGlobalConfigsColKey = src.liveShowGlobalConfigsColKey;
            dst.momentColKey = src.momentColKey;
            dst.fastRepliesColKey = src.fastRepliesColKey;
            dst.receivedJointsColKey = src.receivedJointsColKey;
            dst.tabsColKey = src.tabsColKey;
            dst.allowRecommendColKey = src.allowRecommendColKey;
            dst.coterieColKey = src.coterieColKey;
            dst.showAdSplashScreenColKey = src.showAdSplashScreenColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Description of the class as this code expects it, built once when the class is loaded and
     * then shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the file this proxy reads from. They are taken from the object context in
     * realm$injectObjectContext and never reassigned afterwards.
     */
    private AppConfigsColumnInfo columnInfo;
    /**
     * Holds the Realm, the row, the default-value policy and the excluded field names for this
     * proxy. It stays null until realm$injectObjectContext runs, and every accessor dereferences
     * it.
     */
    private ProxyState<AppConfigs> proxyState;
    /**
     * Lazily built wrapper over this row's fastReplies string list. It is created on the first
     * realmGet$fastReplies call and reused afterwards, so all callers share one RealmList view of
     * the same stored list.
     */
    private RealmList<java.lang.String> fastRepliesRealmList;

    /**
     * Meant to be reached only through newProxyInstance. proxyState has no initializer, so by the
     * time this body runs it must already have been set through realm$injectObjectContext;
     * otherwise the call below throws a NullPointerException.
     */
    public com_obnetix_app_model_db_AppConfigsRealmProxy() {
        // Ends the construction phase. Setter calls made before this point take the default-value
        // branch guarded by isUnderConstruction. From here on they take the normal branch, which
        // checks the Realm and writes directly to the row.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the thread-local object context, filled by newProxyInstance, into this proxy. The
     * method may be called more than once on one object; the guard keeps the first state, so a
     * later call cannot rebind the proxy to another row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread. The proxy must therefore be built on the thread that called
        // objectContext.set, and before that thread calls objectContext.clear.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was filled with this class's column info. newProxyInstance
        // takes it from the schema entry for AppConfigs, so the cast holds on that path.
        this.columnInfo = (AppConfigsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<AppConfigs>(this);
        // Binds the proxy to the Realm and the row it will read and write. Until these two calls
        // run, the object is not attached to any stored data.
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether setter calls made during construction are written. newProxyInstance
        // passes false, so on that path those calls are dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Link and list field names that the caller will fill itself; the construction-time link
        // setters skip these. createOrUpdateUsingJsonObject builds such a list before it creates
        // its object.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the isNeedCertification boolean straight from the row. The column is required, so
     * there is no null case to handle.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$isNeedCertification() {
        // Throws if the Realm is closed or is used from a thread other than its own, before the
        // row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isNeedCertificationColKey);
    }

    /**
     * Writes isNeedCertification. While the object is still being constructed, the value counts as
     * a default and is written only if defaults are accepted. After construction it is a normal
     * write, which needs a valid Realm and, for a live Realm, an open write transaction.
     */
    public void realmSet$isNeedCertification(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // When defaults are refused, as for proxies made by newProxyInstance, an assignment
            // made during construction is ignored and the row keeps the value it already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Writes through the table by object key. The final true marks the value as a default
            // rather than an explicit change.
            row.getTable().setBoolean(columnInfo.isNeedCertificationColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isNeedCertificationColKey, value);
    }

    /**
     * Returns the linked AppTips row, or null when the link is empty. A new proxy object may be
     * returned on each call, so compare results with equals, which matches on file, table and
     * object key, rather than with ==.
     */
    @SuppressWarnings("cast")
    public AppTips realmGet$tips() {
        proxyState.getRealm$realm().checkIfValid();
        // An empty link is the only case that returns null; any other link key is turned into a
        // proxy below.
        if (proxyState.getRow$realm().isNullLink(columnInfo.tipsColKey)) {
            return null;
        }
        // The false and the empty list build the linked proxy without accepting default values and
        // with no excluded fields, so building it does not write to the AppTips row.
        return proxyState.getRealm$realm().get(AppTips.class, proxyState.getRow$realm().getLink(columnInfo.tipsColKey), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears the tips link. During construction, an unmanaged AppTips is first copied into
     * this Realm. After construction the value must already be a managed object of this Realm,
     * because that path makes no copy.
     */
    public void realmSet$tips(AppTips value) {
        // Cast to the typed Realm because copyToRealm, used below for unmanaged defaults, is
        // called on that class.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // tips is left alone when a caller such as createOrUpdateUsingJsonObject will set it
            // from its own input, so no default AppTips row is created for it here.
            if (proxyState.getExcludeFields$realm().contains("tips")) {
                return;
            }
            // A default value built in the model class is an ordinary Java object. It has to
            // become a row of this Realm before a link to it can be stored.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Null clears the link. The AppTips row it pointed to is not deleted and stays in
                // its table.
                row.nullifyLink(columnInfo.tipsColKey);
            } else {
                // Throws when value is not a valid managed object of this same Realm, for example
                // an object from another file.
                proxyState.checkValidObject(value);
                // A link stores the target's object key. The final true marks this as a
                // construction-time default write.
                row.getTable().setLink(columnInfo.tipsColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        // Normal path: checks the Realm, then either clears the link or stores the key of the
        // already-managed target. No copy is made here.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.tipsColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.tipsColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Returns the stored wechatShareAppId text, or null when the column is null; the expected
     * schema allows null in every string column.
     */
    @SuppressWarnings("cast")
    public java.lang.String realmGet$wechatShareAppId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.wechatShareAppIdColKey);
    }

    /**
     * Writes wechatShareAppId using the same construction-versus-normal split as the boolean
     * setters, with a separate null branch on each path.
     */
    public void realmSet$wechatShareAppId(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // During construction, null is also stored as a real null and marked as a default,
            // just like the text branch beside it.
            if (value == null) {
                row.getTable().setNull(columnInfo.wechatShareAppIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.wechatShareAppIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.wechatShareAppIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.wechatShareAppIdColKey, value);
        }
    }

    /**
     * Reads beautySDK after the thread and open-state check. Nothing is cached in the Java object,
     * so each call sees the value currently visible to this Realm.
     */
    @SuppressWarnings("cast")
    public java.lang.String realmGet$beautySDK() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.beautySDKColKey);
    }

    /**
     * Stores beautySDK. Null and text go through separate calls, so a null is kept as null instead
     * of being turned into text.
     */
    public void realmSet$beautySDK(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.beautySDKColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.beautySDKColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // Outside construction, the Realm check runs first, so a write on a closed Realm or from
        // another thread fails before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.beautySDKColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.beautySDKColKey, value);
        }
    }

    /**
     * Reads validToGetLiveShowAnchorReward. The primitive return type matches the required column,
     * so no null check is needed.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$validToGetLiveShowAnchorReward() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.validToGetLiveShowAnchorRewardColKey);
    }

    /**
     * During construction this is a default write that can be refused or applied. After
     * construction it is an ordinary write that needs a valid Realm.
     */
    public void realmSet$validToGetLiveShowAnchorReward(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.validToGetLiveShowAnchorRewardColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.validToGetLiveShowAnchorRewardColKey, value);
    }

    /**
     * Returns validToGetLiveGroupReward from the row on every call; nothing is held in the Java
     * object.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$validToGetLiveGroupReward() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.validToGetLiveGroupRewardColKey);
    }

    /**
     * Neither JSON reader below ever calls this with a null; both reject null for this field with
     * IllegalArgumentException before the setter is reached.
     */
    public void realmSet$validToGetLiveGroupReward(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.validToGetLiveGroupRewardColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.validToGetLiveGroupRewardColKey, value);
    }

    /**
     * Returns the ForestConfig linked from this row, or null if the forest link is empty.
     */
    @SuppressWarnings("cast")
    public com.obnetix.app.model.db.ForestConfig realmGet$forest() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.forestColKey)) {
            return null;
        }
        // The ForestConfig proxy is built with no defaults and no excluded fields, so reading a
        // link never writes anything to the target row.
        return proxyState.getRealm$realm().get(com.obnetix.app.model.db.ForestConfig.class, proxyState.getRow$realm().getLink(columnInfo.forestColKey), false, Collections.<String>emptyList());
    }

    /**
     * Sets the forest link. During construction, the call is ignored if defaults are refused or if
     * forest is an excluded name, and an unmanaged default ForestConfig is copied in first. After
     * construction, only a managed ForestConfig of this Realm is accepted.
     */
    public void realmSet$forest(com.obnetix.app.model.db.ForestConfig value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // When a JSON import will set forest itself, the default built during construction is
            // skipped, so no unused ForestConfig row is added.
            if (proxyState.getExcludeFields$realm().contains("forest")) {
                return;
            }
            // copyToRealm returns the managed copy. The local value is replaced by it, so the link
            // points at the new row and not at the plain Java object.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.forestColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.forestColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        // Normal path: validates the Realm, then either clears the link or points it at the
        // target's object key.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.forestColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.forestColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Returns rnUrl as stored, including null.
     */
    @SuppressWarnings("cast")
    public java.lang.String realmGet$rnUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.rnUrlColKey);
    }

    /**
     * Writes rnUrl. The construction branch goes through the table with the row's object key; the
     * normal branch goes through the row itself.
     */
    public void realmSet$rnUrl(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.rnUrlColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.rnUrlColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.rnUrlColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.rnUrlColKey, value);
        }
    }

    /**
     * Reads the chat link and wraps its target as an AppConfigChatConfig proxy, or returns null
     * when the link is unset.
     */
    @SuppressWarnings("cast")
    public com.obnetix.app.model.db.AppConfigChatConfig realmGet$chat() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.chatColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.obnetix.app.model.db.AppConfigChatConfig.class, proxyState.getRow$realm().getLink(columnInfo.chatColKey), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears chat, following the same rules as the other link setters, with chat as the
     * excluded name that is checked.
     */
    public void realmSet$chat(com.obnetix.app.model.db.AppConfigChatConfig value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The excluded name must match both the JSON key and the property name exactly, or the
            // construction default for chat would be written anyway.
            if (proxyState.getExcludeFields$realm().contains("chat")) {
                return;
            }
            // Only unmanaged values are copied here. A managed value is linked directly once it
            // passes checkValidObject.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.chatColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.chatColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        // On this path a value that belongs to another Realm is not copied; checkValidObject
        // rejects it.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.chatColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.chatColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Reads followWeixinMpGuideText. An empty string and null are stored and returned as different
     * values.
     */
    @SuppressWarnings("cast")
    public java.lang.String realmGet$followWeixinMpGuideText() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.followWeixinMpGuideTextColKey);
    }

    /**
     * Stores followWeixinMpGuideText. During construction the write is skipped entirely when
     * defaults are refused, which leaves the column as the row already had it.
     */
    public void realmSet$followWeixinMpGuideText(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.followWeixinMpGuideTextColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.followWeixinMpGuideTextColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.followWeixinMpGuideTextColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.followWeixinMpGuideTextColKey, value);
        }
    }

    /**
     * Returns followWeixinMpRedirectUrl without checking it; the column can hold any text.
     */
    @SuppressWarnings("cast")
    public java.lang.String realmGet$followWeixinMpRedirectUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.followWeixinMpRedirectUrlColKey);
    }

    /**
     * Writes followWeixinMpRedirectUrl with no format check. Null stores a null.
     */
    public void realmSet$followWeixinMpRedirectUrl(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.followWeixinMpRedirectUrlColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.followWeixinMpRedirectUrlColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.followWeixinMpRedirectUrlColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.followWeixinMpRedirectUrlColKey, value);
        }
    }

    /**
     * Returns the linked AppLiveShowConfig, or null. The returned proxy belongs to the same Realm,
     * and therefore the same thread, as this one.
     */
    @SuppressWarnings("cast")
    public com.obnetix.app.model.db.AppLiveShowConfig realmGet$watchLiveShow() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.watchLiveShowColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.obnetix.app.model.db.AppLiveShowConfig.class, proxyState.getRow$realm().getLink(columnInfo.watchLiveShowColKey), false, Collections.<String>emptyList());
    }

    /**
     * Sets watchLiveShow. A construction-time default is dropped if defaults are refused or the
     * name is excluded; otherwise it is linked, after being copied in if it is unmanaged. Later
     * calls need a managed target from this Realm.
     */
    public void realmSet$watchLiveShow(com.obnetix.app.model.db.AppLiveShowConfig value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("watchLiveShow")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.watchLiveShowColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.watchLiveShowColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.watchLiveShowColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.watchLiveShowColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Returns the holidayTheme text, or null when none is stored.
     */
    @SuppressWarnings("cast")
    public java.lang.String realmGet$holidayTheme() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.holidayThemeColKey);
    }

    /**
     * Writes holidayTheme. A write after construction on a closed Realm fails at the validity
     * check before anything is stored.
     */
    public void realmSet$holidayTheme(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.holidayThemeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.holidayThemeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.holidayThemeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.holidayThemeColKey, value);
        }
    }

    /**
     * Follows the cashInvitationConfig link to a CashInvitationConfig proxy, or returns null when
     * the link is empty.
     */
    @SuppressWarnings("cast")
    public com.obnetix.app.model.db.CashInvitationConfig realmGet$cashInvitationConfig() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.cashInvitationConfigColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.obnetix.app.model.db.CashInvitationConfig.class, proxyState.getRow$realm().getLink(columnInfo.cashInvitationConfigColKey), false, Collections.<String>emptyList());
    }

    /**
     * Links cashInvitationConfig to a row of this Realm, or clears it. Passing null only removes
     * the link and never deletes the previous target row.
     */
    public void realmSet$cashInvitationConfig(com.obnetix.app.model.db.CashInvitationConfig value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("cashInvitationConfig")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.cashInvitationConfigColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.cashInvitationConfigColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.cashInvitationConfigColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.cashInvitationConfigColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Reads forceBindNewWechat. The column is required, so the result is always true or false.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$forceBindNewWechat() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.forceBindNewWechatColKey);
    }

    /**
     * Writes forceBindNewWechat. After construction it needs a valid Realm, used on the thread
     * that owns it.
     */
    public void realmSet$forceBindNewWechat(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.forceBindNewWechatColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.forceBindNewWechatColKey, value);
    }

    /**
     * Reads txSendOldSEI directly from the row.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$txSendOldSEI() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.txSendOldSEIColKey);
    }

    /**
     * Writes txSendOldSEI. During construction the value is written with the default flag, and
     * only when defaults are accepted.
     */
    public void realmSet$txSendOldSEI(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.txSendOldSEIColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.txSendOldSEIColKey, value);
    }

    /**
     * Returns the SingingScoreConfig proxy for the linked row, or null.
     */
    @SuppressWarnings("cast")
    public com.obnetix.app.model.db.SingingScoreConfig realmGet$singingScore() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.singingScoreColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.obnetix.app.model.db.SingingScoreConfig.class, proxyState.getRow$realm().getLink(columnInfo.singingScoreColKey), false, Collections.<String>emptyList());
    }

    /**
     * Sets singingScore. During construction an unmanaged object is copied into the Realm and the
     * copy is linked, so later changes to the original object never reach the row.
     */
    public void realmSet$singingScore(com.obnetix.app.model.db.SingingScoreConfig value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("singingScore")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.singingScoreColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.singingScoreColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.singingScoreColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.singingScoreColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Returns the linked ShortVideoAppConfig, or null if shortVideoConfig is empty.
     */
    @SuppressWarnings("cast")
    public com.obnetix.app.model.db.ShortVideoAppConfig realmGet$shortVideoConfig() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.shortVideoConfigColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.obnetix.app.model.db.ShortVideoAppConfig.class, proxyState.getRow$realm().getLink(columnInfo.shortVideoConfigColKey), false, Collections.<String>emptyList());
    }

    /**
     * Sets shortVideoConfig. The excluded name is checked only during construction; calls made
     * after construction always write.
     */
    public void realmSet$shortVideoConfig(com.obnetix.app.model.db.ShortVideoAppConfig value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("shortVideoConfig")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.shortVideoConfigColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.shortVideoConfigColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.shortVideoConfigColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.shortVideoConfigColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Reads the createLiveShowConfigs link as a CreateLiveShowAppConfigs proxy, or returns null.
     */
    @SuppressWarnings("cast")
    public com.obnetix.app.model.db.CreateLiveShowAppConfigs realmGet$createLiveShowConfigs() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.createLiveShowConfigsColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.obnetix.app.model.db.CreateLiveShowAppConfigs.class, proxyState.getRow$realm().getLink(columnInfo.createLiveShowConfigsColKey), false, Collections.<String>emptyList());
    }

    /**
     * Sets createLiveShowConfigs. When a copy is made, only the local variable is switched to the
     * managed copy; the caller's own object stays unmanaged.
     */
    public void realmSet$createLiveShowConfigs(com.obnetix.app.model.db.CreateLiveShowAppConfigs value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("createLiveShowConfigs")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.createLiveShowConfigsColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.createLiveShowConfigsColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.createLiveShowConfigsColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.createLiveShowConfigsColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Reads liveShowGlobalConfigs as a LiveShowGlobalConfigs proxy, or returns null.
     */
    @SuppressWarnings("cast")
    public com.obnetix.app.model.db.LiveShowGlobalConfigs realmGet$liveShowGlobalConfigs() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.liveShowGlobalConfigsColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.obnetix.app.model.db.LiveShowGlobalConfigs.class, proxyState.getRow$realm().getLink(columnInfo.liveShowGlobalConfigsColKey), false, Collections.<String>emptyList());
    }

    /**
     * Sets liveShowGlobalConfigs. After construction, a null argument clears the link and a
     * non-null one must pass checkValidObject.
     */
    public void realmSet$liveShowGlobalConfigs(com.obnetix.app.model.db.LiveShowGlobalConfigs value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("liveShowGlobalConfigs")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.liveShowGlobalConfigsColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.liveShowGlobalConfigsColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.liveShowGlobalConfigsColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.liveShowGlobalConfigsColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Returns the MomentConfig linked through moment, or null.
     */
    @SuppressWarnings("cast")
    public com.obnetix.app.model.db.MomentConfig realmGet$moment() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.momentColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.obnetix.app.model.db.MomentConfig.class, proxyState.getRow$realm().getLink(columnInfo.momentColKey), false, Collections.<String>emptyList());
    }

    /**
     * Sets moment. As with every link setter here, the construction path writes with the default
     * flag while the normal path uses the row's own setLink.
     */
    public void realmSet$moment(com.obnetix.app.model.db.MomentConfig value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("moment")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.momentColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.momentColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.momentColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.momentColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Returns the live managed list of fastReplies strings. The same RealmList is handed out on
     * every call, so changes made through it are seen by every holder and need a write
     * transaction.
     */
    @SuppressWarnings("cast")
    public RealmList<java.lang.String> realmGet$fastReplies() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (fastRepliesRealmList != null) {
            return fastRepliesRealmList;
        } else {
            // Opens the native string list stored in this row's fastReplies column.
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.fastRepliesColKey, RealmFieldType.STRING_LIST);
            // The RealmList wraps the native list together with the Realm, so its reads and writes
            // go straight to the database. It is kept in fastRepliesRealmList for later calls.
            fastRepliesRealmList = new RealmList<java.lang.String>(java.lang.String.class, osList, proxyState.getRealm$realm());
            return fastRepliesRealmList;
        }
    }

    /**
     * Replaces the whole fastReplies list with the items of value, in order. A null value leaves
     * the list empty. Null items are allowed and are stored as null entries.
     */
    public void realmSet$fastReplies(RealmList<java.lang.String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Excluded during construction when the caller fills the list itself.
            if (proxyState.getExcludeFields$realm().contains("fastReplies")) {
                return;
            }

        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.fastRepliesColKey, RealmFieldType.STRING_LIST);
        // Clears the stored list first, so the result holds only the items of value and not old
        // and new items together.
        osList.removeAll();
        if (value == null) {
            return;
        }
        // For value [a, null, b] the stored list becomes a, null, b; duplicate items are kept as
        // they are.
        for (java.lang.String item : (RealmList<java.lang.String>) value) {
            if (item == null) {
                // Null items are kept as null entries, which the schema permits for this list.
                osList.addNull();
            } else {
                osList.addString(item);
            }
        }
    }

    /**
     * Returns the ReceivedJointConfig linked through receivedJoints, or null.
     */
    @SuppressWarnings("cast")
    public com.obnetix.app.model.db.ReceivedJointConfig realmGet$receivedJoints() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.receivedJointsColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.obnetix.app.model.db.ReceivedJointConfig.class, proxyState.getRow$realm().getLink(columnInfo.receivedJointsColKey), false, Collections.<String>emptyList());
    }

    /**
     * Sets receivedJoints. An unmanaged value is accepted only during construction, when it is
     * copied into the Realm first.
     */
    public void realmSet$receivedJoints(com.obnetix.app.model.db.ReceivedJointConfig value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("receivedJoints")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.receivedJointsColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.receivedJointsColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.receivedJointsColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.receivedJointsColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Returns the AppTabConfigs linked through tabs, or null when the link is unset.
     */
    @SuppressWarnings("cast")
    public com.obnetix.app.model.db.AppTabConfigs realmGet$tabs() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.tabsColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.obnetix.app.model.db.AppTabConfigs.class, proxyState.getRow$realm().getLink(columnInfo.tabsColKey), false, Collections.<String>emptyList());
    }

    /**
     * Sets tabs. During construction the write is dropped if tabs is among the excluded names.
     * After construction, null clears the link.
     */
    public void realmSet$tabs(com.obnetix.app.model.db.AppTabConfigs value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("tabs")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.tabsColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.tabsColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.tabsColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.tabsColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Reads allowRecommend, a required boolean column.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$allowRecommend() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.allowRecommendColKey);
    }

    /**
     * Writes allowRecommend with the same default-versus-normal split as the other boolean
     * setters.
     */
    public void realmSet$allowRecommend(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.allowRecommendColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.allowRecommendColKey, value);
    }

    /**
     * Returns the CoterieAppConfig linked through coterie, or null.
     */
    @SuppressWarnings("cast")
    public com.obnetix.app.model.db.CoterieAppConfig realmGet$coterie() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.coterieColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.obnetix.app.model.db.CoterieAppConfig.class, proxyState.getRow$realm().getLink(columnInfo.coterieColKey), false, Collections.<String>emptyList());
    }

    /**
     * Sets coterie. An unmanaged value passed after construction fails checkValidObject, because
     * only the construction path makes a copy.
     */
    public void realmSet$coterie(com.obnetix.app.model.db.CoterieAppConfig value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("coterie")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.coterieColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.coterieColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.coterieColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.coterieColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Reads showAdSplashScreen, the last of the seven required boolean columns.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$showAdSplashScreen() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.showAdSplashScreenColKey);
    }

    /**
     * Writes showAdSplashScreen. During construction the write addresses the row through its table
     * by object key.
     */
    public void realmSet$showAdSplashScreen(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.showAdSplashScreenColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.showAdSplashScreenColKey, value);
    }

    /**
     * Describes the 27 persisted properties the code expects: 7 required booleans, 6 nullable
     * strings, 13 links to other config classes and one string list.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AppConfigs", false, 27, 0);
        // Each link names its target by class name, which has to match that class's internal name
        // in the same schema.
        builder.addPersistedLinkProperty("", "tips", RealmFieldType.OBJECT, "AppTips");
        // The three flags mean primary key, indexed and required. Every boolean here is required,
        // matching its primitive Java type, and no property is a primary key or indexed.
        builder.addPersistedProperty("", "isNeedCertification", RealmFieldType.BOOLEAN, false, false, true);
        // Strings pass false for required, so their columns accept null, which the string setters
        // write with setNull.
        builder.addPersistedProperty("", "followWeixinMpGuideText", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "followWeixinMpRedirectUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "watchLiveShow", RealmFieldType.OBJECT, "AppLiveShowConfig");
        builder.addPersistedProperty("", "holidayTheme", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "cashInvitationConfig", RealmFieldType.OBJECT, "CashInvitationConfig");
        builder.addPersistedProperty("", "forceBindNewWechat", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "txSendOldSEI", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedLinkProperty("", "singingScore", RealmFieldType.OBJECT, "SingingScoreConfig");
        builder.addPersistedLinkProperty("", "shortVideoConfig", RealmFieldType.OBJECT, "ShortVideoAppConfig");
        builder.addPersistedProperty("", "beautySDK", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "wechatShareAppId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "createLiveShowConfigs", RealmFieldType.OBJECT, "CreateLiveShowAppConfigs");
        builder.addPersistedLinkProperty("", "liveShowGlobalConfigs", RealmFieldType.OBJECT, "LiveShowGlobalConfigs");
        // fastReplies is a list of strings. Its false flag makes the elements nullable, which is
        // why the list writers call addNull for null items.
        builder.addPersistedValueListProperty("", "fastReplies", RealmFieldType.STRING_LIST, false);
        builder.addPersistedLinkProperty("", "moment", RealmFieldType.OBJECT, "MomentConfig");
        builder.addPersistedProperty("", "validToGetLiveShowAnchorReward", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "validToGetLiveGroupReward", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedLinkProperty("", "forest", RealmFieldType.OBJECT, "ForestConfig");
        builder.addPersistedProperty("", "rnUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "tabs", RealmFieldType.OBJECT, "AppTabConfigs");
        builder.addPersistedLinkProperty("", "receivedJoints", RealmFieldType.OBJECT, "ReceivedJointConfig");
        builder.addPersistedLinkProperty("", "chat", RealmFieldType.OBJECT, "AppConfigChatConfig");
        builder.addPersistedProperty("", "allowRecommend", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedLinkProperty("", "coterie", RealmFieldType.OBJECT, "CoterieAppConfig");
        builder.addPersistedProperty("", "showAdSplashScreen", RealmFieldType.BOOLEAN, false, false, true);
        // The property order here differs from the column info. Lookups are by name, so the order
        // does not affect which key belongs to which property.
        return builder.build();
    }

    /**
     * Returns the instance built when the class was loaded; every caller receives the same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Reads the AppConfigs column keys from the schema of an opened file.
     */
    public static AppConfigsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AppConfigsColumnInfo(schemaInfo);
    }

    /**
     * Internal class name of AppConfigs; it matches the name used in the schema and the column
     * info.
     */
    public static String getSimpleClassName() {
        return "AppConfigs";
    }

    /**
     * Exposes the same internal name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "AppConfigs";
    }

    /**
     * Creates a new managed AppConfigs row from a JSONObject. Keys present in the JSON overwrite
     * the row, while absent keys keep whatever defaults construction wrote. It must run inside a
     * write transaction on the given Realm. update is not used to look up an existing AppConfigs
     * row; it is only passed on to the nested helpers and to ProxyUtils.
     */
    @SuppressWarnings("cast")
    public static com.obnetix.app.model.db.AppConfigs createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The capacity of 14 is the number of link and list properties (13 links plus
        // fastReplies), which are the only properties that can be excluded from default values.
        final List<String> excludeFields = new ArrayList<String>(14);
        // Each link or list key present in the JSON, even with a null value, is excluded, so
        // construction does not build a default nested object that the JSON would replace. For
        // {"tips": null, "fastReplies": ["a"]} the list becomes [tips, fastReplies].
        if (json.has("tips")) {
            excludeFields.add("tips");
        }
        if (json.has("watchLiveShow")) {
            excludeFields.add("watchLiveShow");
        }
        if (json.has("cashInvitationConfig")) {
            excludeFields.add("cashInvitationConfig");
        }
        if (json.has("singingScore")) {
            excludeFields.add("singingScore");
        }
        if (json.has("shortVideoConfig")) {
            excludeFields.add("shortVideoConfig");
        }
        if (json.has("createLiveShowConfigs")) {
            excludeFields.add("createLiveShowConfigs");
        }
        if (json.has("liveShowGlobalConfigs")) {
            excludeFields.add("liveShowGlobalConfigs");
        }
        if (json.has("moment")) {
            excludeFields.add("moment");
        }
        // fastReplies is the only list among the excluded names. Its JSON value is applied further
        // down through ProxyUtils.
        if (json.has("fastReplies")) {
            excludeFields.add("fastReplies");
        }
        if (json.has("forest")) {
            excludeFields.add("forest");
        }
        if (json.has("chat")) {
            excludeFields.add("chat");
        }
        if (json.has("tabs")) {
            excludeFields.add("tabs");
        }
        if (json.has("receivedJoints")) {
            excludeFields.add("receivedJoints");
        }
        if (json.has("coterie")) {
            excludeFields.add("coterie");
        }
        // true accepts default values, so assignments made while the model object is constructed
        // are written for every field not named in excludeFields.
        com.obnetix.app.model.db.AppConfigs obj = realm.createObjectInternal(com.obnetix.app.model.db.AppConfigs.class, true, excludeFields);

        // A JSON null clears the link. A JSON object is turned into an AppTips row by that class's
        // own helper and then linked here.
        if (json.has("tips")) {
            if (json.isNull("tips")) {
                ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) obj).realmSet$tips(null);
            } else {
                // getJSONObject throws a JSONException when tips holds something other than an
                // object, such as a string or an array.
                com.obnetix.app.model.db.AppTips tipsObj = com_obnetix_app_model_db_AppTipsRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("tips"), update);
                ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) obj).realmSet$tips(tipsObj);
            }
        }
        // Required booleans: a JSON null throws IllegalArgumentException instead of being read as
        // false.
        if (json.has("isNeedCertification")) {
            if (json.isNull("isNeedCertification")) {
                // The message names the offending field. Values already applied from earlier keys
                // are left on the row as they are.
                throw new IllegalArgumentException("Trying to set non-nullable field 'isNeedCertification' to null.");
            } else {
                ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) obj).realmSet$isNeedCertification((boolean) json.getBoolean("isNeedCertification"));
            }
        }
        // org.json getString turns non-string values into text, so a JSON number 5 is stored as
        // "5".
        if (json.has("wechatShareAppId")) {
            if (json.isNull("wechatShareAppId")) {
                ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) obj).realmSet$wechatShareAppId(null);
            } else {
                ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) obj).realmSet$wechatShareAppId((java.lang.String) json.getString("wechatShareAppId"));
            }
        }
        // Same nullable-string rule as wechatShareAppId: a JSON null stores null, and a missing
        // key leaves the constructed default.
        if (json.has("beautySDK")) {
            if (json.isNull("beautySDK")) {
                ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) obj).realmSet$beautySDK(null);
            } else {
                ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) obj).realmSet$beautySDK((java.lang.String) json.getString("beautySDK"));
            }
        }
        // org.json getBoolean also accepts the strings "true" and "false" in any letter case; any
        // other value raises a JSONException.
        if (json.has("validToGetLiveShowAnchorReward")) {
            if (json.isNull("validToGetLiveShowAnchorReward")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'validToGetLiveShowAnchorReward' to null.");
            } else {
                ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) obj).realmSet$validToGetLiveShowAnchorReward((boolean) json.getBoolean("validToGetLiveShowAnchorReward"));
            }
        }
        if (json.has("validToGetLiveGroupReward")) {
            if (json.isNull("validToGetLiveGroupReward")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'validToGetLiveGroupReward' to null.");
            } else {
                ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) obj).realmSet$validToGetLiveGroupReward((boolean) json.getBoolean("validToGetLiveGroupReward"));
            }
        }
        // Nested objects are created by the linked type's helper, in the same transaction; the new
        // row it returns is then linked here.
        if (json.has("forest")) {
            if (json.isNull("forest")) {
                ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) obj).realmSet$forest(null);
            } else {
                // The update flag is passed down unchanged, so the nested helper applies its own
                // rules for it.
                com.obnetix.app.model.db.ForestConfig forestObj = com_obnetix_app_model_db_ForestConfigRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("forest"), update);
                ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) obj).realmSet$forest(forestObj);
            }
        }
        if (json.has("rnUrl")) {
            if (json.isNull("rnUrl")) {
                ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) obj).realmSet$rnUrl(null);
            } else {
                ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) obj).realmSet$rnUrl((java.lang.String) json.getString("rnUrl"));
            }
        }
        if (json.has("chat")) {
            if (json.isNull("chat")) {
                ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) obj).realmSet$chat(null);
            } else {
                com.obnetix.app.model.db.AppConfigChatConfig chatObj = com_obnetix_app_model_db_AppConfigChatConfigRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("chat"), update);
                ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) obj).realmSet$chat(chatObj);
            }
        }
        if (json.has("followWeixinMpGuideText")) {
            if (json.isNull("followWeixinMpGuideText")) {
                ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) obj).realmSet$followWeixinMpGuideText(null);
            } else {
                ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) obj).realmSet$followWeixinMpGuideText((java.lang.String) json.getString("followWeixinMpGuideText"));
            }
        }
        if (json.has("followWeixinMpRedirectUrl")) {
            if (json.isNull("followWeixinMpRedirectUrl")) {
                ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) obj).realmSet$followWeixinMpRedirectUrl(null);
            } else {
                ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) obj).realmSet$followWeixinMpRedirectUrl((java.lang.String) json.getString("followWeixinMpRedirectUrl"));
            }
        }
        if (json.has("watchLiveShow")) {
            if (json.isNull("watchLiveShow")) {
                ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) obj).realmSet$watchLiveShow(null);
            } else {
                com.obnetix.app.model.db.AppLiveShowConfig watchLiveShowObj = com_obnetix_app_model_db_AppLiveShowConfigRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("watchLiveShow"), update);
                ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) obj).realmSet$watchLiveShow(watchLiveShowObj);
            }
        }
        if (json.has("holidayTheme")) {
            if (json.isNull("holidayTheme")) {
                ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) obj).realmSet$holidayTheme(null);
            } else {
                ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) obj).realmSet$holidayTheme((java.lang.String) json.getString("holidayTheme"));
            }
        }
        if (json.has("cashInvitationConfig")) {
            if (json.isNull("cashInvitationConfig")) {
                ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) obj).realmSet$cashInvitationConfig(null);
            } else {
                com.obnetix.app.model.db.CashInvitationConfig cashInvitationConfigObj = com_obnetix_app_model_db_CashInvitationConfigRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("cashInvitationConfig"), update);
                ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) obj).realmSet$cashInvitationConfig(cashInvitationConfigObj);
            }
        }
        if (json.has("forceBindNewWechat")) {
            if (json.isNull("forceBindNewWechat")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'forceBindNewWechat' to null.");
            } else {
                ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) obj).realmSet$forceBindNewWechat((boolean) json.getBoolean("forceBindNewWechat"));
            }
        }
        if (json.has("txSendOldSEI")) {
            if (json.isNull("txSendOldSEI")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'txSendOldSEI' to null.");
            } else {
                ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) obj).realmSet$txSendOldSEI((boolean) json.getBoolean("txSendOldSEI"));
            }
        }
        if (json.has("singingScore")) {
            if (json.isNull("singingScore")) {
                ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) obj).realmSet$singingScore(null);
            } else {
                com.obnetix.app.model.db.SingingScoreConfig singingScoreObj = com_obnetix_app_model_db_SingingScoreConfigRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("singingScore"), update);
                ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) obj).realmSet$singingScore(singingScoreObj);
            }
        }
        if (json.has("shortVideoConfig")) {
            if (json.isNull("shortVideoConfig")) {
                ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) obj).realmSet$shortVideoConfig(null);
            } else {
                com.obnetix.app.model.db.ShortVideoAppConfig shortVideoConfigObj = com_obnetix_app_model_db_ShortVideoAppConfigRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("shortVideoConfig"), update);
                ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) obj).realmSet$shortVideoConfig(shortVideoConfigObj);
            }
        }
        if (json.has("createLiveShowConfigs")) {
            if (json.isNull("createLiveShowConfigs")) {
                ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) obj).realmSet$createLiveShowConfigs(null);
            } else {
                com.obnetix.app.model.db.CreateLiveShowAppConfigs createLiveShowConfigsObj = com_obnetix_app_model_db_CreateLiveShowAppConfigsRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("createLiveShowConfigs"), update);
                ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) obj).realmSet$createLiveShowConfigs(createLiveShowConfigsObj);
            }
        }
        if (json.has("liveShowGlobalConfigs")) {
            if (json.isNull("liveShowGlobalConfigs")) {
                ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) obj).realmSet$liveShowGlobalConfigs(null);
            } else {
                com.obnetix.app.model.db.LiveShowGlobalConfigs liveShowGlobalConfigsObj = com_obnetix_app_model_db_LiveShowGlobalConfigsRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("liveShowGlobalConfigs"), update);
                ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) obj).realmSet$liveShowGlobalConfigs(liveShowGlobalConfigsObj);
            }
        }
        if (json.has("moment")) {
            if (json.isNull("moment")) {
                ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) obj).realmSet$moment(null);
            } else {
                com.obnetix.app.model.db.MomentConfig momentObj = com_obnetix_app_model_db_MomentConfigRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("moment"), update);
                ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) obj).realmSet$moment(momentObj);
            }
        }
        // Called whether or not fastReplies appears in the JSON. ProxyUtils receives the managed
        // list, the JSON and the key name, and handles the list from there.
        ProxyUtils.setRealmListWithJsonObject(realm, ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) obj).realmGet$fastReplies(), json, "fastReplies", update);
        if (json.has("receivedJoints")) {
            if (json.isNull("receivedJoints")) {
                ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) obj).realmSet$receivedJoints(null);
            } else {
                com.obnetix.app.model.db.ReceivedJointConfig receivedJointsObj = com_obnetix_app_model_db_ReceivedJointConfigRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("receivedJoints"), update);
                ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) obj).realmSet$receivedJoints(receivedJointsObj);
            }
        }
        if (json.has("tabs")) {
            if (json.isNull("tabs")) {
                ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) obj).realmSet$tabs(null);
            } else {
                com.obnetix.app.model.db.AppTabConfigs tabsObj = com_obnetix_app_model_db_AppTabConfigsRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("tabs"), update);
                ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) obj).realmSet$tabs(tabsObj);
            }
        }
        // Like the other required booleans, a null allowRecommend aborts the import with
        // IllegalArgumentException.
        if (json.has("allowRecommend")) {
            if (json.isNull("allowRecommend")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'allowRecommend' to null.");
            } else {
                ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) obj).realmSet$allowRecommend((boolean) json.getBoolean("allowRecommend"));
            }
        }
        if (json.has("coterie")) {
            if (json.isNull("coterie")) {
                ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) obj).realmSet$coterie(null);
            } else {
                com.obnetix.app.model.db.CoterieAppConfig coterieObj = com_obnetix_app_model_db_CoterieAppConfigRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("coterie"), update);
                ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) obj).realmSet$coterie(coterieObj);
            }
        }
        if (json.has("showAdSplashScreen")) {
            if (json.isNull("showAdSplashScreen")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'showAdSplashScreen' to null.");
            } else {
                ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) obj).realmSet$showAdSplashScreen((boolean) json.getBoolean("showAdSplashScreen"));
            }
        }
        // Returns the managed object created above, not a copy of it.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into an unmanaged AppConfigs, then copies the whole
     * result into the Realm with copyToRealm, so it needs an open write transaction. Unlike the
     * JSONObject variant, it starts from the model's own field defaults rather than from a row
     * built with exclusions.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static com.obnetix.app.model.db.AppConfigs createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain model instance, not a proxy. Setters on it write Java fields, so nothing for
        // this object reaches the database until the copyToRealm call at the end.
        com.obnetix.app.model.db.AppConfigs obj = new com.obnetix.app.model.db.AppConfigs();
        // The reader must be positioned at the start of an object, or beginObject throws.
        reader.beginObject();
        // Keys may come in any order and may repeat; a repeated key overwrites the value set
        // earlier.
        while (reader.hasNext()) {
            String name = reader.nextName();
            // A nested object is read in place by the linked type's stream helper, which consumes
            // that whole object so the loop resumes at the next key.
            if (name.equals("tips")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token has to be consumed before moving on, or the next nextName
                    // call would find a value where it expects a name.
                    reader.skipValue();
                    ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) obj).realmSet$tips(null);
                } else {
                    com.obnetix.app.model.db.AppTips tipsObj = com_obnetix_app_model_db_AppTipsRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) obj).realmSet$tips(tipsObj);
                }
            } else if (name.equals("isNeedCertification")) {
                // Required booleans reject a JSON null. The null token is consumed, then the
                // IllegalArgumentException ends the read, so the final copyToRealm is never
                // reached.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isNeedCertification' to null.");
                } else {
                    ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) obj).realmSet$isNeedCertification((boolean) reader.nextBoolean());
                }
            } else if (name.equals("wechatShareAppId")) {
                // nextString also returns numbers as text, so 12 becomes "12".
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) obj).realmSet$wechatShareAppId(null);
                } else {
                    ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) obj).realmSet$wechatShareAppId((java.lang.String) reader.nextString());
                }
            } else if (name.equals("beautySDK")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) obj).realmSet$beautySDK(null);
                } else {
                    ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) obj).realmSet$beautySDK((java.lang.String) reader.nextString());
                }
            } else if (name.equals("validToGetLiveShowAnchorReward")) {
                // nextBoolean throws IllegalStateException when the value is a string such as
                // "true" instead of a JSON boolean.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'validToGetLiveShowAnchorReward' to null.");
                } else {
                    ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) obj).realmSet$validToGetLiveShowAnchorReward((boolean) reader.nextBoolean());
                }
            } else if (name.equals("validToGetLiveGroupReward")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'validToGetLiveGroupReward' to null.");
                } else {
                    ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) obj).realmSet$validToGetLiveGroupReward((boolean) reader.nextBoolean());
                }
            } else if (name.equals("forest")) {
                // A JSON null for forest leaves the unmanaged field null, which the final copy
                // turns into an empty link.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) obj).realmSet$forest(null);
                } else {
                    com.obnetix.app.model.db.ForestConfig forestObj = com_obnetix_app_model_db_ForestConfigRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) obj).realmSet$forest(forestObj);
                }
            } else if (name.equals("rnUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) obj).realmSet$rnUrl(null);
                } else {
                    ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) obj).realmSet$rnUrl((java.lang.String) reader.nextString());
                }
            } else if (name.equals("chat")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) obj).realmSet$chat(null);
                } else {
                    com.obnetix.app.model.db.AppConfigChatConfig chatObj = com_obnetix_app_model_db_AppConfigChatConfigRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) obj).realmSet$chat(chatObj);
                }
            } else if (name.equals("followWeixinMpGuideText")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) obj).realmSet$followWeixinMpGuideText(null);
                } else {
                    ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) obj).realmSet$followWeixinMpGuideText((java.lang.String) reader.nextString());
                }
            } else if (name.equals("followWeixinMpRedirectUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) obj).realmSet$followWeixinMpRedirectUrl(null);
                } else {
                    ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) obj).realmSet$followWeixinMpRedirectUrl((java.lang.String) reader.nextString());
                }
            } else if (name.equals("watchLiveShow")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) obj).realmSet$watchLiveShow(null);
                } else {
                    com.obnetix.app.model.db.AppLiveShowConfig watchLiveShowObj = com_obnetix_app_model_db_AppLiveShowConfigRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) obj).realmSet$watchLiveShow(watchLiveShowObj);
                }
            } else if (name.equals("holidayTheme")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) obj).realmSet$holidayTheme(null);
                } else {
                    ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) obj).realmSet$holidayTheme((java.lang.String) reader.nextString());
                }
            } else if (name.equals("cashInvitationConfig")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) obj).realmSet$cashInvitationConfig(null);
                } else {
                    com.obnetix.app.model.db.CashInvitationConfig cashInvitationConfigObj = com_obnetix_app_model_db_CashInvitationConfigRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) obj).realmSet$cashInvitationConfig(cashInvitationConfigObj);
                }
            } else if (name.equals("forceBindNewWechat")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'forceBindNewWechat' to null.");
                } else {
                    ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) obj).realmSet$forceBindNewWechat((boolean) reader.nextBoolean());
                }
            } else if (name.equals("txSendOldSEI")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'txSendOldSEI' to null.");
                } else {
                    ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) obj).realmSet$txSendOldSEI((boolean) reader.nextBoolean());
                }
            } else if (name.equals("singingScore")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) obj).realmSet$singingScore(null);
                } else {
                    com.obnetix.app.model.db.SingingScoreConfig singingScoreObj = com_obnetix_app_model_db_SingingScoreConfigRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) obj).realmSet$singingScore(singingScoreObj);
                }
            } else if (name.equals("shortVideoConfig")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) obj).realmSet$shortVideoConfig(null);
                } else {
                    com.obnetix.app.model.db.ShortVideoAppConfig shortVideoConfigObj = com_obnetix_app_model_db_ShortVideoAppConfigRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) obj).realmSet$shortVideoConfig(shortVideoConfigObj);
                }
            } else if (name.equals("createLiveShowConfigs")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) obj).realmSet$createLiveShowConfigs(null);
                } else {
                    com.obnetix.app.model.db.CreateLiveShowAppConfigs createLiveShowConfigsObj = com_obnetix_app_model_db_CreateLiveShowAppConfigsRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) obj).realmSet$createLiveShowConfigs(createLiveShowConfigsObj);
                }
            } else if (name.equals("liveShowGlobalConfigs")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) obj).realmSet$liveShowGlobalConfigs(null);
                } else {
                    com.obnetix.app.model.db.LiveShowGlobalConfigs liveShowGlobalConfigsObj = com_obnetix_app_model_db_LiveShowGlobalConfigsRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) obj).realmSet$liveShowGlobalConfigs(liveShowGlobalConfigsObj);
                }
            } else if (name.equals("moment")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) obj).realmSet$moment(null);
                } else {
                    com.obnetix.app.model.db.MomentConfig momentObj = com_obnetix_app_model_db_MomentConfigRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) obj).realmSet$moment(momentObj);
                }
            } else if (name.equals("fastReplies")) {
                ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) obj).realmSet$fastReplies(ProxyUtils.createRealmListWithJsonStream(java.lang.String.class, reader));
            } else if (name.equals("receivedJoints")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) obj).realmSet$receivedJoints(null);
                } else {
                    com.obnetix.app.model.db.ReceivedJointConfig receivedJointsObj = com_obnetix_app_model_db_ReceivedJointConfigRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) obj).realmSet$receivedJoints(receivedJointsObj);
                }
            } else if (name.equals("tabs")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) obj).realmSet$tabs(null);
                } else {
                    com.obnetix.app.model.db.AppTabConfigs tabsObj = com_obnetix_app_model_db_AppTabConfigsRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) obj).realmSet$tabs(tabsObj);
                }
            } else if (name.equals("allowRecommend")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'allowRecommend' to null.");
                } else {
                    ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) obj).realmSet$allowRecommend((boolean) reader.nextBoolean());
                }
            } else if (name.equals("coterie")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) obj).realmSet$coterie(null);
                } else {
                    com.obnetix.app.model.db.CoterieAppConfig coterieObj = com_obnetix_app_model_db_CoterieAppConfigRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) obj).realmSet$coterie(coterieObj);
                }
            } else if (name.equals("showAdSplashScreen")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'showAdSplashScreen' to null.");
                } else {
                    ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) obj).realmSet$showAdSplashScreen((boolean) reader.nextBoolean());
                }
            } else {
                // Unknown keys are skipped along with their whole value, nested objects and arrays
                // included, so extra fields in the input do not stop the read.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, leaving the caller's reader just past this object.
        reader.endObject();
        // Copies the unmanaged object, and through each linked type's copyOrUpdate its nested
        // objects, into the Realm and returns the managed result.
        return realm.copyToRealm(obj);
    }

    /**
     * Entry point for copying an AppConfigs into this Realm. It returns the same object when that
     * object already lives in a file at this path, a cached copy when the same instance was
     * already copied in this operation, and otherwise a new row from copy. update is only passed
     * on to nested copies.
     */
    public static com.obnetix.app.model.db.AppConfigs copyOrUpdate(Realm realm, AppConfigsColumnInfo columnInfo, com.obnetix.app.model.db.AppConfigs object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are always copied, so a frozen object yields a new
        // live row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // Managed objects from another thread cannot be read here, so they are rejected
                // instead of being copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same path means the same file, so the object is returned untouched: no new
                // row is made and no value is rewritten.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to their copies for one copy operation, so an object reached
        // twice, or through a cycle, yields a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.obnetix.app.model.db.AppConfigs) cachedRealmObject;
        } else {
            // copy is reached for unmanaged objects, frozen objects, and managed objects from
            // another file on this thread.
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new AppConfigs row from newObject. Scalar and list values go into one
     * OsObjectBuilder, then each of the 13 links is copied or reused and set on the new proxy.
     * Needs an open write transaction.
     */
    public static com.obnetix.app.model.db.AppConfigs copy(Realm realm, AppConfigsColumnInfo columnInfo, com.obnetix.app.model.db.AppConfigs newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache is checked again here because copy is public and can be called without going
        // through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.obnetix.app.model.db.AppConfigs) cachedRealmObject;
        }

        // The builder collects values by column key and writes them all at once when
        // createNewObject is called, rather than making one native call per field.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(com.obnetix.app.model.db.AppConfigs.class), flags);

        // update the scalar values
        builder.addBoolean(columnInfo.isNeedCertificationColKey, newObject.realmGet$isNeedCertification());
        // Nullable strings are passed as they are; a null source value gives a null column.
        builder.addString(columnInfo.wechatShareAppIdColKey, newObject.realmGet$wechatShareAppId());
        builder.addString(columnInfo.beautySDKColKey, newObject.realmGet$beautySDK());
        builder.addBoolean(columnInfo.validToGetLiveShowAnchorRewardColKey, newObject.realmGet$validToGetLiveShowAnchorReward());
        builder.addBoolean(columnInfo.validToGetLiveGroupRewardColKey, newObject.realmGet$validToGetLiveGroupReward());
        builder.addString(columnInfo.rnUrlColKey, newObject.realmGet$rnUrl());
        builder.addString(columnInfo.followWeixinMpGuideTextColKey, newObject.realmGet$followWeixinMpGuideText());
        builder.addString(columnInfo.followWeixinMpRedirectUrlColKey, newObject.realmGet$followWeixinMpRedirectUrl());
        builder.addString(columnInfo.holidayThemeColKey, newObject.realmGet$holidayTheme());
        builder.addBoolean(columnInfo.forceBindNewWechatColKey, newObject.realmGet$forceBindNewWechat());
        builder.addBoolean(columnInfo.txSendOldSEIColKey, newObject.realmGet$txSendOldSEI());
        // fastReplies, the only list, is written together with the scalar values because it needs
        // no other row.
        builder.addStringList(columnInfo.fastRepliesColKey, newObject.realmGet$fastReplies());
        builder.addBoolean(columnInfo.allowRecommendColKey, newObject.realmGet$allowRecommend());
        builder.addBoolean(columnInfo.showAdSplashScreenColKey, newObject.realmGet$showAdSplashScreen());

        // newProxyInstance refuses default values, so any assignments made while the model object
        // is constructed do not overwrite what the builder has just written.
        com_obnetix_app_model_db_AppConfigsRealmProxy realmObjectCopy = (com_obnetix_app_model_db_AppConfigsRealmProxy) newProxyInstance(realm, builder.createNewObject());
        // Registered before any link is followed, so a nested object that links back to newObject
        // finds this copy in the cache instead of being copied again without end.
        cache.put(newObject, realmObjectCopy);

        // Links are set only once the row exists, because they need the target's key and a target
        // may itself need this row through the cache.
        com.obnetix.app.model.db.AppTips tipsObj = newObject.realmGet$tips();
        if (tipsObj == null) {
            ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) realmObjectCopy).realmSet$tips(null);
        } else {
            // A target already copied in this operation is reused. Otherwise AppTips's own
            // copyOrUpdate copies it, using the AppTips column keys from this Realm's schema.
            com.obnetix.app.model.db.AppTips cachetips = (com.obnetix.app.model.db.AppTips) cache.get(tipsObj);
            if (cachetips != null) {
                ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) realmObjectCopy).realmSet$tips(cachetips);
            } else {
                ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) realmObjectCopy).realmSet$tips(com_obnetix_app_model_db_AppTipsRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_AppTipsRealmProxy.AppTipsColumnInfo) realm.getSchema().getColumnInfo(com.obnetix.app.model.db.AppTips.class), tipsObj, update, cache, flags));
            }
        }

        // Same three cases as tips: null clears the link, a cached copy is reused, and anything
        // else goes to AppLiveShowConfig's copyOrUpdate.
        com.obnetix.app.model.db.AppLiveShowConfig watchLiveShowObj = newObject.realmGet$watchLiveShow();
        if (watchLiveShowObj == null) {
            ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) realmObjectCopy).realmSet$watchLiveShow(null);
        } else {
            com.obnetix.app.model.db.AppLiveShowConfig cachewatchLiveShow = (com.obnetix.app.model.db.AppLiveShowConfig) cache.get(watchLiveShowObj);
            if (cachewatchLiveShow != null) {
                ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) realmObjectCopy).realmSet$watchLiveShow(cachewatchLiveShow);
            } else {
                ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) realmObjectCopy).realmSet$watchLiveShow(com_obnetix_app_model_db_AppLiveShowConfigRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_AppLiveShowConfigRealmProxy.AppLiveShowConfigColumnInfo) realm.getSchema().getColumnInfo(com.obnetix.app.model.db.AppLiveShowConfig.class), watchLiveShowObj, update, cache, flags));
            }
        }

        // The setter on the new proxy takes the normal, non-construction path, so the value it
        // receives must already be managed; both the cached copy and the copyOrUpdate result are.
        com.obnetix.app.model.db.CashInvitationConfig cashInvitationConfigObj = newObject.realmGet$cashInvitationConfig();
        if (cashInvitationConfigObj == null) {
            ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) realmObjectCopy).realmSet$cashInvitationConfig(null);
        } else {
            com.obnetix.app.model.db.CashInvitationConfig cachecashInvitationConfig = (com.obnetix.app.model.db.CashInvitationConfig) cache.get(cashInvitationConfigObj);
            if (cachecashInvitationConfig != null) {
                ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) realmObjectCopy).realmSet$cashInvitationConfig(cachecashInvitationConfig);
            } else {
                ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) realmObjectCopy).realmSet$cashInvitationConfig(com_obnetix_app_model_db_CashInvitationConfigRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_CashInvitationConfigRealmProxy.CashInvitationConfigColumnInfo) realm.getSchema().getColumnInfo(com.obnetix.app.model.db.CashInvitationConfig.class), cashInvitationConfigObj, update, cache, flags));
            }
        }

        com.obnetix.app.model.db.SingingScoreConfig singingScoreObj = newObject.realmGet$singingScore();
        if (singingScoreObj == null) {
            ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) realmObjectCopy).realmSet$singingScore(null);
        } else {
            com.obnetix.app.model.db.SingingScoreConfig cachesingingScore = (com.obnetix.app.model.db.SingingScoreConfig) cache.get(singingScoreObj);
            if (cachesingingScore != null) {
                ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) realmObjectCopy).realmSet$singingScore(cachesingingScore);
            } else {
                ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) realmObjectCopy).realmSet$singingScore(com_obnetix_app_model_db_SingingScoreConfigRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_SingingScoreConfigRealmProxy.SingingScoreConfigColumnInfo) realm.getSchema().getColumnInfo(com.obnetix.app.model.db.SingingScoreConfig.class), singingScoreObj, update, cache, flags));
            }
        }

        com.obnetix.app.model.db.ShortVideoAppConfig shortVideoConfigObj = newObject.realmGet$shortVideoConfig();
        if (shortVideoConfigObj == null) {
            ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) realmObjectCopy).realmSet$shortVideoConfig(null);
        } else {
            com.obnetix.app.model.db.ShortVideoAppConfig cacheshortVideoConfig = (com.obnetix.app.model.db.ShortVideoAppConfig) cache.get(shortVideoConfigObj);
            if (cacheshortVideoConfig != null) {
                ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) realmObjectCopy).realmSet$shortVideoConfig(cacheshortVideoConfig);
            } else {
                ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) realmObjectCopy).realmSet$shortVideoConfig(com_obnetix_app_model_db_ShortVideoAppConfigRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_ShortVideoAppConfigRealmProxy.ShortVideoAppConfigColumnInfo) realm.getSchema().getColumnInfo(com.obnetix.app.model.db.ShortVideoAppConfig.class), shortVideoConfigObj, update, cache, flags));
            }
        }

        com.obnetix.app.model.db.CreateLiveShowAppConfigs createLiveShowConfigsObj = newObject.realmGet$createLiveShowConfigs();
        if (createLiveShowConfigsObj == null) {
            ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) realmObjectCopy).realmSet$createLiveShowConfigs(null);
        } else {
            com.obnetix.app.model.db.CreateLiveShowAppConfigs cachecreateLiveShowConfigs = (com.obnetix.app.model.db.CreateLiveShowAppConfigs) cache.get(createLiveShowConfigsObj);
            if (cachecreateLiveShowConfigs != null) {
                ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) realmObjectCopy).realmSet$createLiveShowConfigs(cachecreateLiveShowConfigs);
            } else {
                ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) realmObjectCopy).realmSet$createLiveShowConfigs(com_obnetix_app_model_db_CreateLiveShowAppConfigsRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_CreateLiveShowAppConfigsRealmProxy.CreateLiveShowAppConfigsColumnInfo) realm.getSchema().getColumnInfo(com.obnetix.app.model.db.CreateLiveShowAppConfigs.class), createLiveShowConfigsObj, update, cache, flags));
            }
        }

        com.obnetix.app.model.db.LiveShowGlobalConfigs liveShowGlobalConfigsObj = newObject.realmGet$liveShowGlobalConfigs();
        if (liveShowGlobalConfigsObj == null) {
            ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) realmObjectCopy).realmSet$liveShowGlobalConfigs(null);
        } else {
            com.obnetix.app.model.db.LiveShowGlobalConfigs cacheliveShowGlobalConfigs = (com.obnetix.app.model.db.LiveShowGlobalConfigs) cache.get(liveShowGlobalConfigsObj);
            if (cacheliveShowGlobalConfigs != null) {
                ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) realmObjectCopy).realmSet$liveShowGlobalConfigs(cacheliveShowGlobalConfigs);
            } else {
                ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) realmObjectCopy).realmSet$liveShowGlobalConfigs(com_obnetix_app_model_db_LiveShowGlobalConfigsRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_LiveShowGlobalConfigsRealmProxy.LiveShowGlobalConfigsColumnInfo) realm.getSchema().getColumnInfo(com.obnetix.app.model.db.LiveShowGlobalConfigs.class), liveShowGlobalConfigsObj, update, cache, flags));
            }
        }

        com.obnetix.app.model.db.MomentConfig momentObj = newObject.realmGet$moment();
        if (momentObj == null) {
            ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) realmObjectCopy).realmSet$moment(null);
        } else {
            com.obnetix.app.model.db.MomentConfig cachemoment = (com.obnetix.app.model.db.MomentConfig) cache.get(momentObj);
            if (cachemoment != null) {
                ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) realmObjectCopy).realmSet$moment(cachemoment);
            } else {
                ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) realmObjectCopy).realmSet$moment(com_obnetix_app_model_db_MomentConfigRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_MomentConfigRealmProxy.MomentConfigColumnInfo) realm.getSchema().getColumnInfo(com.obnetix.app.model.db.MomentConfig.class), momentObj, update, cache, flags));
            }
        }

        com.obnetix.app.model.db.ForestConfig forestObj = newObject.realmGet$forest();
        if (forestObj == null) {
            ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) realmObjectCopy).realmSet$forest(null);
        } else {
            com.obnetix.app.model.db.ForestConfig cacheforest = (com.obnetix.app.model.db.ForestConfig) cache.get(forestObj);
            if (cacheforest != null) {
                ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) realmObjectCopy).realmSet$forest(cacheforest);
            } else {
                ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) realmObjectCopy).realmSet$forest(com_obnetix_app_model_db_ForestConfigRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_ForestConfigRealmProxy.ForestConfigColumnInfo) realm.getSchema().getColumnInfo(com.obnetix.app.model.db.ForestConfig.class), forestObj, update, cache, flags));
            }
        }

        com.obnetix.app.model.db.AppTabConfigs tabsObj = newObject.realmGet$tabs();
        if (tabsObj == null) {
            ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) realmObjectCopy).realmSet$tabs(null);
        } else {
            com.obnetix.app.model.db.AppTabConfigs cachetabs = (com.obnetix.app.model.db.AppTabConfigs) cache.get(tabsObj);
            if (cachetabs != null) {
                ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) realmObjectCopy).realmSet$tabs(cachetabs);
            } else {
                ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) realmObjectCopy).realmSet$tabs(com_obnetix_app_model_db_AppTabConfigsRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_AppTabConfigsRealmProxy.AppTabConfigsColumnInfo) realm.getSchema().getColumnInfo(com.obnetix.app.model.db.AppTabConfigs.class), tabsObj, update, cache, flags));
            }
        }

        com.obnetix.app.model.db.ReceivedJointConfig receivedJointsObj = newObject.realmGet$receivedJoints();
        if (receivedJointsObj == null) {
            ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) realmObjectCopy).realmSet$receivedJoints(null);
        } else {
            com.obnetix.app.model.db.ReceivedJointConfig cachereceivedJoints = (com.obnetix.app.model.db.ReceivedJointConfig) cache.get(receivedJointsObj);
            if (cachereceivedJoints != null) {
                ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) realmObjectCopy).realmSet$receivedJoints(cachereceivedJoints);
            } else {
                ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) realmObjectCopy).realmSet$receivedJoints(com_obnetix_app_model_db_ReceivedJointConfigRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_ReceivedJointConfigRealmProxy.ReceivedJointConfigColumnInfo) realm.getSchema().getColumnInfo(com.obnetix.app.model.db.ReceivedJointConfig.class), receivedJointsObj, update, cache, flags));
            }
        }

        com.obnetix.app.model.db.AppConfigChatConfig chatObj = newObject.realmGet$chat();
        if (chatObj == null) {
            ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) realmObjectCopy).realmSet$chat(null);
        } else {
            com.obnetix.app.model.db.AppConfigChatConfig cachechat = (com.obnetix.app.model.db.AppConfigChatConfig) cache.get(chatObj);
            if (cachechat != null) {
                ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) realmObjectCopy).realmSet$chat(cachechat);
            } else {
                ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) realmObjectCopy).realmSet$chat(com_obnetix_app_model_db_AppConfigChatConfigRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_AppConfigChatConfigRealmProxy.AppConfigChatConfigColumnInfo) realm.getSchema().getColumnInfo(com.obnetix.app.model.db.AppConfigChatConfig.class), chatObj, update, cache, flags));
            }
        }

        com.obnetix.app.model.db.CoterieAppConfig coterieObj = newObject.realmGet$coterie();
        if (coterieObj == null) {
            ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) realmObjectCopy).realmSet$coterie(null);
        } else {
            com.obnetix.app.model.db.CoterieAppConfig cachecoterie = (com.obnetix.app.model.db.CoterieAppConfig) cache.get(coterieObj);
            if (cachecoterie != null) {
                ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) realmObjectCopy).realmSet$coterie(cachecoterie);
            } else {
                ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) realmObjectCopy).realmSet$coterie(com_obnetix_app_model_db_CoterieAppConfigRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_CoterieAppConfigRealmProxy.CoterieAppConfigColumnInfo) realm.getSchema().getColumnInfo(com.obnetix.app.model.db.CoterieAppConfig.class), coterieObj, update, cache, flags));
            }
        }

        // Returns the proxy, which is bound to the new row and already recorded in the cache.
        return realmObjectCopy;
    }

    /**
     * Builds an unmanaged copy of a managed AppConfigs, following links down to maxDepth; deeper
     * links come back as null. The cache, keyed by the managed object, maps shared or cyclic
     * targets to one unmanaged instance. With maxDepth 1, the root is at depth 0, its linked
     * objects are copied at depth 1, and their own links, at depth 2, are null.
     */
    public static com.obnetix.app.model.db.AppConfigs createDetachedCopy(com.obnetix.app.model.db.AppConfigs realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, or for an empty link, the result is null, and that is how the
        // caller's link ends up empty.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // CacheData holds the unmanaged copy and the shallowest depth at which it was filled.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.obnetix.app.model.db.AppConfigs unmanagedObject;
        if (cachedObject == null) {
            // First visit: creates a plain instance and records it at this depth before any link
            // is copied, so a cycle back to realmObject finds it.
            unmanagedObject = new com.obnetix.app.model.db.AppConfigs();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse a copy already made at the same or a shallower depth
            if (currentDepth >= cachedObject.minDepth) {
                // Already filled from this depth or a shallower one, so its links reach at least
                // as deep; it is returned unchanged.
                return (com.obnetix.app.model.db.AppConfigs) cachedObject.object;
            }
            // Reached now at a shallower depth than before, so the same instance is refilled and
            // links that were cut off on the deeper visit can go further. With maxDepth 2, an
            // object first met at depth 2 has null links; met again at depth 1, its links are
            // copied at depth 2.
            unmanagedObject = (com.obnetix.app.model.db.AppConfigs) cachedObject.object;
            // Records the new, shallower depth so later visits at this depth or deeper reuse the
            // copy.
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Every linked object sits one level below this one.
        int nextDepth = currentDepth + 1;
        // Each link is copied by the target type's createDetachedCopy with the shared cache, under
        // the same depth rules.
        unmanagedObject.realmSet$tips(com_obnetix_app_model_db_AppTipsRealmProxy.createDetachedCopy(realmObject.realmGet$tips(), nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$isNeedCertification(realmObject.realmGet$isNeedCertification());
        unmanagedObject.realmSet$followWeixinMpGuideText(realmObject.realmGet$followWeixinMpGuideText());
        unmanagedObject.realmSet$followWeixinMpRedirectUrl(realmObject.realmGet$followWeixinMpRedirectUrl());
        unmanagedObject.realmSet$watchLiveShow(com_obnetix_app_model_db_AppLiveShowConfigRealmProxy.createDetachedCopy(realmObject.realmGet$watchLiveShow(), nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$holidayTheme(realmObject.realmGet$holidayTheme());
        unmanagedObject.realmSet$cashInvitationConfig(com_obnetix_app_model_db_CashInvitationConfigRealmProxy.createDetachedCopy(realmObject.realmGet$cashInvitationConfig(), nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$forceBindNewWechat(realmObject.realmGet$forceBindNewWechat());
        unmanagedObject.realmSet$txSendOldSEI(realmObject.realmGet$txSendOldSEI());
        unmanagedObject.realmSet$singingScore(com_obnetix_app_model_db_SingingScoreConfigRealmProxy.createDetachedCopy(realmObject.realmGet$singingScore(), nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$shortVideoConfig(com_obnetix_app_model_db_ShortVideoAppConfigRealmProxy.createDetachedCopy(realmObject.realmGet$shortVideoConfig(), nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$beautySDK(realmObject.realmGet$beautySDK());
        unmanagedObject.realmSet$wechatShareAppId(realmObject.realmGet$wechatShareAppId());
        unmanagedObject.realmSet$createLiveShowConfigs(com_obnetix_app_model_db_CreateLiveShowAppConfigsRealmProxy.createDetachedCopy(realmObject.realmGet$createLiveShowConfigs(), nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$liveShowGlobalConfigs(com_obnetix_app_model_db_LiveShowGlobalConfigsRealmProxy.createDetachedCopy(realmObject.realmGet$liveShowGlobalConfigs(), nextDepth, maxDepth, cache));
        // The list is copied in full at every depth. A fresh RealmList with no Realm holds plain
        // Java strings, so the copy does not follow later changes to the managed list.
        unmanagedObject.realmSet$fastReplies(new RealmList<java.lang.String>());
        // addAll takes every element of the managed list in order, null entries included.
        unmanagedObject.realmGet$fastReplies().addAll(realmObject.realmGet$fastReplies());
        unmanagedObject.realmSet$moment(com_obnetix_app_model_db_MomentConfigRealmProxy.createDetachedCopy(realmObject.realmGet$moment(), nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$validToGetLiveShowAnchorReward(realmObject.realmGet$validToGetLiveShowAnchorReward());
        unmanagedObject.realmSet$validToGetLiveGroupReward(realmObject.realmGet$validToGetLiveGroupReward());
        unmanagedObject.realmSet$forest(com_obnetix_app_model_db_ForestConfigRealmProxy.createDetachedCopy(realmObject.realmGet$forest(), nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$rnUrl(realmObject.realmGet$rnUrl());
        unmanagedObject.realmSet$tabs(com_obnetix_app_model_db_AppTabConfigsRealmProxy.createDetachedCopy(realmObject.realmGet$tabs(), nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$receivedJoints(com_obnetix_app_model_db_ReceivedJointConfigRealmProxy.createDetachedCopy(realmObject.realmGet$receivedJoints(), nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$chat(com_obnetix_app_model_db_AppConfigChatConfigRealmProxy.createDetachedCopy(realmObject.realmGet$chat(), nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$allowRecommend(realmObject.realmGet$allowRecommend());
        unmanagedObject.realmSet$coterie(com_obnetix_app_model_db_CoterieAppConfigRealmProxy.createDetachedCopy(realmObject.realmGet$coterie(), nextDepth, maxDepth, cache));
        unmanagedObject.realmSet$showAdSplashScreen(realmObject.realmGet$showAdSplashScreen());
        // The result is unmanaged; changes to it do not reach the database until it is copied back
        // into a Realm.
        return unmanagedObject;
    }

    /**
     * Writes an unmanaged AppConfigs and its linked objects into new rows without building
     * proxies, and returns the new object key. Null strings and null links are not written, so
     * those columns keep the values a new row starts with. Needs an open write transaction.
     */
    public static long insert(Realm realm, com.obnetix.app.model.db.AppConfigs object, Map<RealmModel,Long> cache) {
        // An unfrozen managed object already stored in a file at this path is not copied; its
        // existing object key is returned instead.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.obnetix.app.model.db.AppConfigs.class);
        long tableNativePtr = table.getNativePtr();
        AppConfigsColumnInfo columnInfo = (AppConfigsColumnInfo) realm.getSchema().getColumnInfo(com.obnetix.app.model.db.AppConfigs.class);
        // A new row is created on every call that gets past the check above; nothing here looks up
        // an existing AppConfigs row.
        long objKey = OsObject.createRow(table);
        // Recorded before any link is followed, so a linked object that points back here gets this
        // key instead of causing a second row.
        cache.put(object, objKey);
        // For a link, a target already in the cache reuses its key; otherwise it is inserted first
        // through AppTips's own insert, and the key that returns is linked.
        com.obnetix.app.model.db.AppTips tipsObj = object.realmGet$tips();
        if (tipsObj != null) {
            Long cachetips = cache.get(tipsObj);
            if (cachetips == null) {
                cachetips = com_obnetix_app_model_db_AppTipsRealmProxy.insert(realm, tipsObj, cache);
            }
            // The final false marks an explicit value, not a default.
            Table.nativeSetLink(tableNativePtr, columnInfo.tipsColKey, objKey, cachetips, false);
        }
        // Booleans are always written, since a primitive cannot be null.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isNeedCertificationColKey, objKey, (boolean) object.realmGet$isNeedCertification(), false);
        // Strings are written only when they are not null.
        java.lang.String realmGet$wechatShareAppId = object.realmGet$wechatShareAppId();
        if (realmGet$wechatShareAppId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.wechatShareAppIdColKey, objKey, realmGet$wechatShareAppId, false);
        }
        java.lang.String realmGet$beautySDK = object.realmGet$beautySDK();
        if (realmGet$beautySDK != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.beautySDKColKey, objKey, realmGet$beautySDK, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.validToGetLiveShowAnchorRewardColKey, objKey, (boolean) object.realmGet$validToGetLiveShowAnchorReward(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.validToGetLiveGroupRewardColKey, objKey, (boolean) object.realmGet$validToGetLiveGroupReward(), false);
        com.obnetix.app.model.db.ForestConfig forestObj = object.realmGet$forest();
        if (forestObj != null) {
            Long cacheforest = cache.get(forestObj);
            if (cacheforest == null) {
                cacheforest = com_obnetix_app_model_db_ForestConfigRealmProxy.insert(realm, forestObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.forestColKey, objKey, cacheforest, false);
        }
        java.lang.String realmGet$rnUrl = object.realmGet$rnUrl();
        if (realmGet$rnUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rnUrlColKey, objKey, realmGet$rnUrl, false);
        }
        com.obnetix.app.model.db.AppConfigChatConfig chatObj = object.realmGet$chat();
        if (chatObj != null) {
            Long cachechat = cache.get(chatObj);
            if (cachechat == null) {
                cachechat = com_obnetix_app_model_db_AppConfigChatConfigRealmProxy.insert(realm, chatObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.chatColKey, objKey, cachechat, false);
        }
        java.lang.String realmGet$followWeixinMpGuideText = object.realmGet$followWeixinMpGuideText();
        if (realmGet$followWeixinMpGuideText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.followWeixinMpGuideTextColKey, objKey, realmGet$followWeixinMpGuideText, false);
        }
        java.lang.String realmGet$followWeixinMpRedirectUrl = object.realmGet$followWeixinMpRedirectUrl();
        if (realmGet$followWeixinMpRedirectUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.followWeixinMpRedirectUrlColKey, objKey, realmGet$followWeixinMpRedirectUrl, false);
        }
        com.obnetix.app.model.db.AppLiveShowConfig watchLiveShowObj = object.realmGet$watchLiveShow();
        if (watchLiveShowObj != null) {
            Long cachewatchLiveShow = cache.get(watchLiveShowObj);
            if (cachewatchLiveShow == null) {
                cachewatchLiveShow = com_obnetix_app_model_db_AppLiveShowConfigRealmProxy.insert(realm, watchLiveShowObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.watchLiveShowColKey, objKey, cachewatchLiveShow, false);
        }
        java.lang.String realmGet$holidayTheme = object.realmGet$holidayTheme();
        if (realmGet$holidayTheme != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.holidayThemeColKey, objKey, realmGet$holidayTheme, false);
        }
        com.obnetix.app.model.db.CashInvitationConfig cashInvitationConfigObj = object.realmGet$cashInvitationConfig();
        if (cashInvitationConfigObj != null) {
            Long cachecashInvitationConfig = cache.get(cashInvitationConfigObj);
            if (cachecashInvitationConfig == null) {
                cachecashInvitationConfig = com_obnetix_app_model_db_CashInvitationConfigRealmProxy.insert(realm, cashInvitationConfigObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.cashInvitationConfigColKey, objKey, cachecashInvitationConfig, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.forceBindNewWechatColKey, objKey, (boolean) object.realmGet$forceBindNewWechat(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.txSendOldSEIColKey, objKey, (boolean) object.realmGet$txSendOldSEI(), false);
        com.obnetix.app.model.db.SingingScoreConfig singingScoreObj = object.realmGet$singingScore();
        if (singingScoreObj != null) {
            Long cachesingingScore = cache.get(singingScoreObj);
            if (cachesingingScore == null) {
                cachesingingScore = com_obnetix_app_model_db_SingingScoreConfigRealmProxy.insert(realm, singingScoreObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.singingScoreColKey, objKey, cachesingingScore, false);
        }
        com.obnetix.app.model.db.ShortVideoAppConfig shortVideoConfigObj = object.realmGet$shortVideoConfig();
        if (shortVideoConfigObj != null) {
            Long cacheshortVideoConfig = cache.get(shortVideoConfigObj);
            if (cacheshortVideoConfig == null) {
                cacheshortVideoConfig = com_obnetix_app_model_db_ShortVideoAppConfigRealmProxy.insert(realm, shortVideoConfigObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.shortVideoConfigColKey, objKey, cacheshortVideoConfig, false);
        }
        com.obnetix.app.model.db.CreateLiveShowAppConfigs createLiveShowConfigsObj = object.realmGet$createLiveShowConfigs();
        if (createLiveShowConfigsObj != null) {
            Long cachecreateLiveShowConfigs = cache.get(createLiveShowConfigsObj);
            if (cachecreateLiveShowConfigs == null) {
                cachecreateLiveShowConfigs = com_obnetix_app_model_db_CreateLiveShowAppConfigsRealmProxy.insert(realm, createLiveShowConfigsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.createLiveShowConfigsColKey, objKey, cachecreateLiveShowConfigs, false);
        }
        com.obnetix.app.model.db.LiveShowGlobalConfigs liveShowGlobalConfigsObj = object.realmGet$liveShowGlobalConfigs();
        if (liveShowGlobalConfigsObj != null) {
            Long cacheliveShowGlobalConfigs = cache.get(liveShowGlobalConfigsObj);
            if (cacheliveShowGlobalConfigs == null) {
                cacheliveShowGlobalConfigs = com_obnetix_app_model_db_LiveShowGlobalConfigsRealmProxy.insert(realm, liveShowGlobalConfigsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.liveShowGlobalConfigsColKey, objKey, cacheliveShowGlobalConfigs, false);
        }
        com.obnetix.app.model.db.MomentConfig momentObj = object.realmGet$moment();
        if (momentObj != null) {
            Long cachemoment = cache.get(momentObj);
            if (cachemoment == null) {
                cachemoment = com_obnetix_app_model_db_MomentConfigRealmProxy.insert(realm, momentObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.momentColKey, objKey, cachemoment, false);
        }
        RealmList<java.lang.String> fastRepliesList = object.realmGet$fastReplies();
        // A null list adds nothing. Otherwise items are appended in order; for example [a, null,
        // b] is stored as a, null, b.
        if (fastRepliesList != null) {
            // Opens the list on the row just created. A new row's list starts empty, so, unlike
            // insertOrUpdate, no removeAll is needed.
            OsList fastRepliesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.fastRepliesColKey);
            for (java.lang.String fastRepliesItem : fastRepliesList) {
                if (fastRepliesItem == null) {
                    fastRepliesOsList.addNull();
                } else {
                    fastRepliesOsList.addString(fastRepliesItem);
                }
            }
        }
        com.obnetix.app.model.db.ReceivedJointConfig receivedJointsObj = object.realmGet$receivedJoints();
        if (receivedJointsObj != null) {
            Long cachereceivedJoints = cache.get(receivedJointsObj);
            if (cachereceivedJoints == null) {
                cachereceivedJoints = com_obnetix_app_model_db_ReceivedJointConfigRealmProxy.insert(realm, receivedJointsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.receivedJointsColKey, objKey, cachereceivedJoints, false);
        }
        com.obnetix.app.model.db.AppTabConfigs tabsObj = object.realmGet$tabs();
        if (tabsObj != null) {
            Long cachetabs = cache.get(tabsObj);
            if (cachetabs == null) {
                cachetabs = com_obnetix_app_model_db_AppTabConfigsRealmProxy.insert(realm, tabsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.tabsColKey, objKey, cachetabs, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.allowRecommendColKey, objKey, (boolean) object.realmGet$allowRecommend(), false);
        com.obnetix.app.model.db.CoterieAppConfig coterieObj = object.realmGet$coterie();
        if (coterieObj != null) {
            Long cachecoterie = cache.get(coterieObj);
            if (cachecoterie == null) {
                cachecoterie = com_obnetix_app_model_db_CoterieAppConfigRealmProxy.insert(realm, coterieObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.coterieColKey, objKey, cachecoterie, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showAdSplashScreenColKey, objKey, (boolean) object.realmGet$showAdSplashScreen(), false);
        // The key can be used to read the row back or to link to it from another insert.
        return objKey;
    }

    /**
     * Bulk form of insert that looks up the table and the column keys once for all objects. It
     * returns nothing; each written key is left in cache for the caller.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.obnetix.app.model.db.AppConfigs.class);
        long tableNativePtr = table.getNativePtr();
        AppConfigsColumnInfo columnInfo = (AppConfigsColumnInfo) realm.getSchema().getColumnInfo(com.obnetix.app.model.db.AppConfigs.class);
        com.obnetix.app.model.db.AppConfigs object = null;
        while (objects.hasNext()) {
            object = (com.obnetix.app.model.db.AppConfigs) objects.next();
            // An object already in cache was written earlier, in this call or in another that
            // shares the cache, and is skipped, so an object that appears twice in the iterator
            // yields one row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    // A managed object from this file is recorded under its own key, and no row is
                    // written for it.
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // From here on the body matches single insert, but reads values through the proxy
                // interface because the iterator yields RealmModel.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                com.obnetix.app.model.db.AppTips tipsObj = ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) object).realmGet$tips();
                if (tipsObj != null) {
                    Long cachetips = cache.get(tipsObj);
                    if (cachetips == null) {
                        cachetips = com_obnetix_app_model_db_AppTipsRealmProxy.insert(realm, tipsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.tipsColKey, objKey, cachetips, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isNeedCertificationColKey, objKey, (boolean) ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) object).realmGet$isNeedCertification(), false);
                java.lang.String realmGet$wechatShareAppId = ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) object).realmGet$wechatShareAppId();
                if (realmGet$wechatShareAppId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.wechatShareAppIdColKey, objKey, realmGet$wechatShareAppId, false);
                }
                java.lang.String realmGet$beautySDK = ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) object).realmGet$beautySDK();
                if (realmGet$beautySDK != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.beautySDKColKey, objKey, realmGet$beautySDK, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.validToGetLiveShowAnchorRewardColKey, objKey, (boolean) ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) object).realmGet$validToGetLiveShowAnchorReward(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.validToGetLiveGroupRewardColKey, objKey, (boolean) ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) object).realmGet$validToGetLiveGroupReward(), false);
                com.obnetix.app.model.db.ForestConfig forestObj = ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) object).realmGet$forest();
                if (forestObj != null) {
                    Long cacheforest = cache.get(forestObj);
                    if (cacheforest == null) {
                        cacheforest = com_obnetix_app_model_db_ForestConfigRealmProxy.insert(realm, forestObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.forestColKey, objKey, cacheforest, false);
                }
                java.lang.String realmGet$rnUrl = ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) object).realmGet$rnUrl();
                if (realmGet$rnUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.rnUrlColKey, objKey, realmGet$rnUrl, false);
                }
                com.obnetix.app.model.db.AppConfigChatConfig chatObj = ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) object).realmGet$chat();
                if (chatObj != null) {
                    Long cachechat = cache.get(chatObj);
                    if (cachechat == null) {
                        cachechat = com_obnetix_app_model_db_AppConfigChatConfigRealmProxy.insert(realm, chatObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.chatColKey, objKey, cachechat, false);
                }
                java.lang.String realmGet$followWeixinMpGuideText = ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) object).realmGet$followWeixinMpGuideText();
                if (realmGet$followWeixinMpGuideText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.followWeixinMpGuideTextColKey, objKey, realmGet$followWeixinMpGuideText, false);
                }
                java.lang.String realmGet$followWeixinMpRedirectUrl = ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) object).realmGet$followWeixinMpRedirectUrl();
                if (realmGet$followWeixinMpRedirectUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.followWeixinMpRedirectUrlColKey, objKey, realmGet$followWeixinMpRedirectUrl, false);
                }
                com.obnetix.app.model.db.AppLiveShowConfig watchLiveShowObj = ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) object).realmGet$watchLiveShow();
                if (watchLiveShowObj != null) {
                    Long cachewatchLiveShow = cache.get(watchLiveShowObj);
                    if (cachewatchLiveShow == null) {
                        cachewatchLiveShow = com_obnetix_app_model_db_AppLiveShowConfigRealmProxy.insert(realm, watchLiveShowObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.watchLiveShowColKey, objKey, cachewatchLiveShow, false);
                }
                java.lang.String realmGet$holidayTheme = ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) object).realmGet$holidayTheme();
                if (realmGet$holidayTheme != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.holidayThemeColKey, objKey, realmGet$holidayTheme, false);
                }
                com.obnetix.app.model.db.CashInvitationConfig cashInvitationConfigObj = ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) object).realmGet$cashInvitationConfig();
                if (cashInvitationConfigObj != null) {
                    Long cachecashInvitationConfig = cache.get(cashInvitationConfigObj);
                    if (cachecashInvitationConfig == null) {
                        cachecashInvitationConfig = com_obnetix_app_model_db_CashInvitationConfigRealmProxy.insert(realm, cashInvitationConfigObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.cashInvitationConfigColKey, objKey, cachecashInvitationConfig, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.forceBindNewWechatColKey, objKey, (boolean) ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) object).realmGet$forceBindNewWechat(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.txSendOldSEIColKey, objKey, (boolean) ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) object).realmGet$txSendOldSEI(), false);
                com.obnetix.app.model.db.SingingScoreConfig singingScoreObj = ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) object).realmGet$singingScore();
                if (singingScoreObj != null) {
                    Long cachesingingScore = cache.get(singingScoreObj);
                    if (cachesingingScore == null) {
                        cachesingingScore = com_obnetix_app_model_db_SingingScoreConfigRealmProxy.insert(realm, singingScoreObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.singingScoreColKey, objKey, cachesingingScore, false);
                }
                com.obnetix.app.model.db.ShortVideoAppConfig shortVideoConfigObj = ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) object).realmGet$shortVideoConfig();
                if (shortVideoConfigObj != null) {
                    Long cacheshortVideoConfig = cache.get(shortVideoConfigObj);
                    if (cacheshortVideoConfig == null) {
                        cacheshortVideoConfig = com_obnetix_app_model_db_ShortVideoAppConfigRealmProxy.insert(realm, shortVideoConfigObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.shortVideoConfigColKey, objKey, cacheshortVideoConfig, false);
                }
                com.obnetix.app.model.db.CreateLiveShowAppConfigs createLiveShowConfigsObj = ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) object).realmGet$createLiveShowConfigs();
                if (createLiveShowConfigsObj != null) {
                    Long cachecreateLiveShowConfigs = cache.get(createLiveShowConfigsObj);
                    if (cachecreateLiveShowConfigs == null) {
                        cachecreateLiveShowConfigs = com_obnetix_app_model_db_CreateLiveShowAppConfigsRealmProxy.insert(realm, createLiveShowConfigsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.createLiveShowConfigsColKey, objKey, cachecreateLiveShowConfigs, false);
                }
                com.obnetix.app.model.db.LiveShowGlobalConfigs liveShowGlobalConfigsObj = ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) object).realmGet$liveShowGlobalConfigs();
                if (liveShowGlobalConfigsObj != null) {
                    Long cacheliveShowGlobalConfigs = cache.get(liveShowGlobalConfigsObj);
                    if (cacheliveShowGlobalConfigs == null) {
                        cacheliveShowGlobalConfigs = com_obnetix_app_model_db_LiveShowGlobalConfigsRealmProxy.insert(realm, liveShowGlobalConfigsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.liveShowGlobalConfigsColKey, objKey, cacheliveShowGlobalConfigs, false);
                }
                com.obnetix.app.model.db.MomentConfig momentObj = ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) object).realmGet$moment();
                if (momentObj != null) {
                    Long cachemoment = cache.get(momentObj);
                    if (cachemoment == null) {
                        cachemoment = com_obnetix_app_model_db_MomentConfigRealmProxy.insert(realm, momentObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.momentColKey, objKey, cachemoment, false);
                }
                RealmList<java.lang.String> fastRepliesList = ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) object).realmGet$fastReplies();
                if (fastRepliesList != null) {
                    OsList fastRepliesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.fastRepliesColKey);
                    for (java.lang.String fastRepliesItem : fastRepliesList) {
                        if (fastRepliesItem == null) {
                            fastRepliesOsList.addNull();
                        } else {
                            fastRepliesOsList.addString(fastRepliesItem);
                        }
                    }
                }
                com.obnetix.app.model.db.ReceivedJointConfig receivedJointsObj = ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) object).realmGet$receivedJoints();
                if (receivedJointsObj != null) {
                    Long cachereceivedJoints = cache.get(receivedJointsObj);
                    if (cachereceivedJoints == null) {
                        cachereceivedJoints = com_obnetix_app_model_db_ReceivedJointConfigRealmProxy.insert(realm, receivedJointsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.receivedJointsColKey, objKey, cachereceivedJoints, false);
                }
                com.obnetix.app.model.db.AppTabConfigs tabsObj = ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) object).realmGet$tabs();
                if (tabsObj != null) {
                    Long cachetabs = cache.get(tabsObj);
                    if (cachetabs == null) {
                        cachetabs = com_obnetix_app_model_db_AppTabConfigsRealmProxy.insert(realm, tabsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.tabsColKey, objKey, cachetabs, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.allowRecommendColKey, objKey, (boolean) ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) object).realmGet$allowRecommend(), false);
                com.obnetix.app.model.db.CoterieAppConfig coterieObj = ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) object).realmGet$coterie();
                if (coterieObj != null) {
                    Long cachecoterie = cache.get(coterieObj);
                    if (cachecoterie == null) {
                        cachecoterie = com_obnetix_app_model_db_CoterieAppConfigRealmProxy.insert(realm, coterieObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.coterieColKey, objKey, cachecoterie, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.showAdSplashScreenColKey, objKey, (boolean) ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) object).realmGet$showAdSplashScreen(), false);
            }
        }
    }

    /**
     * Like insert, but every nullable column and link is written even when it is null, and
     * fastReplies is cleared before its items are added. Linked objects go through each linked
     * type's insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, com.obnetix.app.model.db.AppConfigs object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.obnetix.app.model.db.AppConfigs.class);
        long tableNativePtr = table.getNativePtr();
        AppConfigsColumnInfo columnInfo = (AppConfigsColumnInfo) realm.getSchema().getColumnInfo(com.obnetix.app.model.db.AppConfigs.class);
        // As in insert, a new row is created on every call that reaches this point; nothing here
        // looks up an existing AppConfigs row.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        com.obnetix.app.model.db.AppTips tipsObj = object.realmGet$tips();
        if (tipsObj != null) {
            Long cachetips = cache.get(tipsObj);
            if (cachetips == null) {
                cachetips = com_obnetix_app_model_db_AppTipsRealmProxy.insertOrUpdate(realm, tipsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.tipsColKey, objKey, cachetips, false);
        } else {
            // An empty source link clears the link explicitly instead of leaving the column
            // untouched.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.tipsColKey, objKey);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isNeedCertificationColKey, objKey, (boolean) object.realmGet$isNeedCertification(), false);
        java.lang.String realmGet$wechatShareAppId = object.realmGet$wechatShareAppId();
        if (realmGet$wechatShareAppId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.wechatShareAppIdColKey, objKey, realmGet$wechatShareAppId, false);
        } else {
            // A null string is written as a null, with false marking an explicit value.
            Table.nativeSetNull(tableNativePtr, columnInfo.wechatShareAppIdColKey, objKey, false);
        }
        java.lang.String realmGet$beautySDK = object.realmGet$beautySDK();
        if (realmGet$beautySDK != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.beautySDKColKey, objKey, realmGet$beautySDK, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.beautySDKColKey, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.validToGetLiveShowAnchorRewardColKey, objKey, (boolean) object.realmGet$validToGetLiveShowAnchorReward(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.validToGetLiveGroupRewardColKey, objKey, (boolean) object.realmGet$validToGetLiveGroupReward(), false);
        com.obnetix.app.model.db.ForestConfig forestObj = object.realmGet$forest();
        if (forestObj != null) {
            Long cacheforest = cache.get(forestObj);
            if (cacheforest == null) {
                cacheforest = com_obnetix_app_model_db_ForestConfigRealmProxy.insertOrUpdate(realm, forestObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.forestColKey, objKey, cacheforest, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.forestColKey, objKey);
        }
        java.lang.String realmGet$rnUrl = object.realmGet$rnUrl();
        if (realmGet$rnUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rnUrlColKey, objKey, realmGet$rnUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rnUrlColKey, objKey, false);
        }
        com.obnetix.app.model.db.AppConfigChatConfig chatObj = object.realmGet$chat();
        if (chatObj != null) {
            Long cachechat = cache.get(chatObj);
            if (cachechat == null) {
                cachechat = com_obnetix_app_model_db_AppConfigChatConfigRealmProxy.insertOrUpdate(realm, chatObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.chatColKey, objKey, cachechat, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.chatColKey, objKey);
        }
        java.lang.String realmGet$followWeixinMpGuideText = object.realmGet$followWeixinMpGuideText();
        if (realmGet$followWeixinMpGuideText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.followWeixinMpGuideTextColKey, objKey, realmGet$followWeixinMpGuideText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.followWeixinMpGuideTextColKey, objKey, false);
        }
        java.lang.String realmGet$followWeixinMpRedirectUrl = object.realmGet$followWeixinMpRedirectUrl();
        if (realmGet$followWeixinMpRedirectUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.followWeixinMpRedirectUrlColKey, objKey, realmGet$followWeixinMpRedirectUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.followWeixinMpRedirectUrlColKey, objKey, false);
        }
        com.obnetix.app.model.db.AppLiveShowConfig watchLiveShowObj = object.realmGet$watchLiveShow();
        if (watchLiveShowObj != null) {
            Long cachewatchLiveShow = cache.get(watchLiveShowObj);
            if (cachewatchLiveShow == null) {
                cachewatchLiveShow = com_obnetix_app_model_db_AppLiveShowConfigRealmProxy.insertOrUpdate(realm, watchLiveShowObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.watchLiveShowColKey, objKey, cachewatchLiveShow, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.watchLiveShowColKey, objKey);
        }
        java.lang.String realmGet$holidayTheme = object.realmGet$holidayTheme();
        if (realmGet$holidayTheme != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.holidayThemeColKey, objKey, realmGet$holidayTheme, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.holidayThemeColKey, objKey, false);
        }
        com.obnetix.app.model.db.CashInvitationConfig cashInvitationConfigObj = object.realmGet$cashInvitationConfig();
        if (cashInvitationConfigObj != null) {
            Long cachecashInvitationConfig = cache.get(cashInvitationConfigObj);
            if (cachecashInvitationConfig == null) {
                cachecashInvitationConfig = com_obnetix_app_model_db_CashInvitationConfigRealmProxy.insertOrUpdate(realm, cashInvitationConfigObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.cashInvitationConfigColKey, objKey, cachecashInvitationConfig, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.cashInvitationConfigColKey, objKey);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.forceBindNewWechatColKey, objKey, (boolean) object.realmGet$forceBindNewWechat(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.txSendOldSEIColKey, objKey, (boolean) object.realmGet$txSendOldSEI(), false);
        com.obnetix.app.model.db.SingingScoreConfig singingScoreObj = object.realmGet$singingScore();
        if (singingScoreObj != null) {
            Long cachesingingScore = cache.get(singingScoreObj);
            if (cachesingingScore == null) {
                cachesingingScore = com_obnetix_app_model_db_SingingScoreConfigRealmProxy.insertOrUpdate(realm, singingScoreObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.singingScoreColKey, objKey, cachesingingScore, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.singingScoreColKey, objKey);
        }
        com.obnetix.app.model.db.ShortVideoAppConfig shortVideoConfigObj = object.realmGet$shortVideoConfig();
        if (shortVideoConfigObj != null) {
            Long cacheshortVideoConfig = cache.get(shortVideoConfigObj);
            if (cacheshortVideoConfig == null) {
                cacheshortVideoConfig = com_obnetix_app_model_db_ShortVideoAppConfigRealmProxy.insertOrUpdate(realm, shortVideoConfigObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.shortVideoConfigColKey, objKey, cacheshortVideoConfig, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.shortVideoConfigColKey, objKey);
        }
        com.obnetix.app.model.db.CreateLiveShowAppConfigs createLiveShowConfigsObj = object.realmGet$createLiveShowConfigs();
        if (createLiveShowConfigsObj != null) {
            Long cachecreateLiveShowConfigs = cache.get(createLiveShowConfigsObj);
            if (cachecreateLiveShowConfigs == null) {
                cachecreateLiveShowConfigs = com_obnetix_app_model_db_CreateLiveShowAppConfigsRealmProxy.insertOrUpdate(realm, createLiveShowConfigsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.createLiveShowConfigsColKey, objKey, cachecreateLiveShowConfigs, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.createLiveShowConfigsColKey, objKey);
        }
        com.obnetix.app.model.db.LiveShowGlobalConfigs liveShowGlobalConfigsObj = object.realmGet$liveShowGlobalConfigs();
        if (liveShowGlobalConfigsObj != null) {
            Long cacheliveShowGlobalConfigs = cache.get(liveShowGlobalConfigsObj);
            if (cacheliveShowGlobalConfigs == null) {
                cacheliveShowGlobalConfigs = com_obnetix_app_model_db_LiveShowGlobalConfigsRealmProxy.insertOrUpdate(realm, liveShowGlobalConfigsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.liveShowGlobalConfigsColKey, objKey, cacheliveShowGlobalConfigs, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.liveShowGlobalConfigsColKey, objKey);
        }
        com.obnetix.app.model.db.MomentConfig momentObj = object.realmGet$moment();
        if (momentObj != null) {
            Long cachemoment = cache.get(momentObj);
            if (cachemoment == null) {
                cachemoment = com_obnetix_app_model_db_MomentConfigRealmProxy.insertOrUpdate(realm, momentObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.momentColKey, objKey, cachemoment, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.momentColKey, objKey);
        }
        // Opens the fastReplies list of the new row so it can be rewritten.
        OsList fastRepliesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.fastRepliesColKey);
        // Cleared first so that the stored list equals the source list exactly; a null source list
        // leaves it empty.
        fastRepliesOsList.removeAll();
        RealmList<java.lang.String> fastRepliesList = object.realmGet$fastReplies();
        if (fastRepliesList != null) {
            for (java.lang.String fastRepliesItem : fastRepliesList) {
                if (fastRepliesItem == null) {
                    fastRepliesOsList.addNull();
                } else {
                    fastRepliesOsList.addString(fastRepliesItem);
                }
            }
        }
        com.obnetix.app.model.db.ReceivedJointConfig receivedJointsObj = object.realmGet$receivedJoints();
        if (receivedJointsObj != null) {
            Long cachereceivedJoints = cache.get(receivedJointsObj);
            if (cachereceivedJoints == null) {
                cachereceivedJoints = com_obnetix_app_model_db_ReceivedJointConfigRealmProxy.insertOrUpdate(realm, receivedJointsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.receivedJointsColKey, objKey, cachereceivedJoints, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.receivedJointsColKey, objKey);
        }
        com.obnetix.app.model.db.AppTabConfigs tabsObj = object.realmGet$tabs();
        if (tabsObj != null) {
            Long cachetabs = cache.get(tabsObj);
            if (cachetabs == null) {
                cachetabs = com_obnetix_app_model_db_AppTabConfigsRealmProxy.insertOrUpdate(realm, tabsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.tabsColKey, objKey, cachetabs, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.tabsColKey, objKey);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.allowRecommendColKey, objKey, (boolean) object.realmGet$allowRecommend(), false);
        com.obnetix.app.model.db.CoterieAppConfig coterieObj = object.realmGet$coterie();
        if (coterieObj != null) {
            Long cachecoterie = cache.get(coterieObj);
            if (cachecoterie == null) {
                cachecoterie = com_obnetix_app_model_db_CoterieAppConfigRealmProxy.insertOrUpdate(realm, coterieObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.coterieColKey, objKey, cachecoterie, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.coterieColKey, objKey);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showAdSplashScreenColKey, objKey, (boolean) object.realmGet$showAdSplashScreen(), false);
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate that looks up the table and the column keys once. Each object is
     * written with explicit nulls and a rebuilt list, as in the single form.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.obnetix.app.model.db.AppConfigs.class);
        long tableNativePtr = table.getNativePtr();
        AppConfigsColumnInfo columnInfo = (AppConfigsColumnInfo) realm.getSchema().getColumnInfo(com.obnetix.app.model.db.AppConfigs.class);
        com.obnetix.app.model.db.AppConfigs object = null;
        while (objects.hasNext()) {
            object = (com.obnetix.app.model.db.AppConfigs) objects.next();
            // Objects already in cache are skipped, so repeats in the iterator write one row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // A new row is created here for every object not skipped above.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                com.obnetix.app.model.db.AppTips tipsObj = ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) object).realmGet$tips();
                if (tipsObj != null) {
                    Long cachetips = cache.get(tipsObj);
                    if (cachetips == null) {
                        cachetips = com_obnetix_app_model_db_AppTipsRealmProxy.insertOrUpdate(realm, tipsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.tipsColKey, objKey, cachetips, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.tipsColKey, objKey);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isNeedCertificationColKey, objKey, (boolean) ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) object).realmGet$isNeedCertification(), false);
                java.lang.String realmGet$wechatShareAppId = ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) object).realmGet$wechatShareAppId();
                if (realmGet$wechatShareAppId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.wechatShareAppIdColKey, objKey, realmGet$wechatShareAppId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.wechatShareAppIdColKey, objKey, false);
                }
                java.lang.String realmGet$beautySDK = ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) object).realmGet$beautySDK();
                if (realmGet$beautySDK != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.beautySDKColKey, objKey, realmGet$beautySDK, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.beautySDKColKey, objKey, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.validToGetLiveShowAnchorRewardColKey, objKey, (boolean) ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) object).realmGet$validToGetLiveShowAnchorReward(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.validToGetLiveGroupRewardColKey, objKey, (boolean) ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) object).realmGet$validToGetLiveGroupReward(), false);
                com.obnetix.app.model.db.ForestConfig forestObj = ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) object).realmGet$forest();
                if (forestObj != null) {
                    Long cacheforest = cache.get(forestObj);
                    if (cacheforest == null) {
                        cacheforest = com_obnetix_app_model_db_ForestConfigRealmProxy.insertOrUpdate(realm, forestObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.forestColKey, objKey, cacheforest, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.forestColKey, objKey);
                }
                java.lang.String realmGet$rnUrl = ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) object).realmGet$rnUrl();
                if (realmGet$rnUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.rnUrlColKey, objKey, realmGet$rnUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.rnUrlColKey, objKey, false);
                }
                com.obnetix.app.model.db.AppConfigChatConfig chatObj = ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) object).realmGet$chat();
                if (chatObj != null) {
                    Long cachechat = cache.get(chatObj);
                    if (cachechat == null) {
                        cachechat = com_obnetix_app_model_db_AppConfigChatConfigRealmProxy.insertOrUpdate(realm, chatObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.chatColKey, objKey, cachechat, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.chatColKey, objKey);
                }
                java.lang.String realmGet$followWeixinMpGuideText = ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) object).realmGet$followWeixinMpGuideText();
                if (realmGet$followWeixinMpGuideText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.followWeixinMpGuideTextColKey, objKey, realmGet$followWeixinMpGuideText, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.followWeixinMpGuideTextColKey, objKey, false);
                }
                java.lang.String realmGet$followWeixinMpRedirectUrl = ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) object).realmGet$followWeixinMpRedirectUrl();
                if (realmGet$followWeixinMpRedirectUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.followWeixinMpRedirectUrlColKey, objKey, realmGet$followWeixinMpRedirectUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.followWeixinMpRedirectUrlColKey, objKey, false);
                }
                com.obnetix.app.model.db.AppLiveShowConfig watchLiveShowObj = ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) object).realmGet$watchLiveShow();
                if (watchLiveShowObj != null) {
                    Long cachewatchLiveShow = cache.get(watchLiveShowObj);
                    if (cachewatchLiveShow == null) {
                        cachewatchLiveShow = com_obnetix_app_model_db_AppLiveShowConfigRealmProxy.insertOrUpdate(realm, watchLiveShowObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.watchLiveShowColKey, objKey, cachewatchLiveShow, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.watchLiveShowColKey, objKey);
                }
                java.lang.String realmGet$holidayTheme = ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) object).realmGet$holidayTheme();
                if (realmGet$holidayTheme != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.holidayThemeColKey, objKey, realmGet$holidayTheme, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.holidayThemeColKey, objKey, false);
                }
                com.obnetix.app.model.db.CashInvitationConfig cashInvitationConfigObj = ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) object).realmGet$cashInvitationConfig();
                if (cashInvitationConfigObj != null) {
                    Long cachecashInvitationConfig = cache.get(cashInvitationConfigObj);
                    if (cachecashInvitationConfig == null) {
                        cachecashInvitationConfig = com_obnetix_app_model_db_CashInvitationConfigRealmProxy.insertOrUpdate(realm, cashInvitationConfigObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.cashInvitationConfigColKey, objKey, cachecashInvitationConfig, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.cashInvitationConfigColKey, objKey);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.forceBindNewWechatColKey, objKey, (boolean) ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) object).realmGet$forceBindNewWechat(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.txSendOldSEIColKey, objKey, (boolean) ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) object).realmGet$txSendOldSEI(), false);
                com.obnetix.app.model.db.SingingScoreConfig singingScoreObj = ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) object).realmGet$singingScore();
                if (singingScoreObj != null) {
                    Long cachesingingScore = cache.get(singingScoreObj);
                    if (cachesingingScore == null) {
                        cachesingingScore = com_obnetix_app_model_db_SingingScoreConfigRealmProxy.insertOrUpdate(realm, singingScoreObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.singingScoreColKey, objKey, cachesingingScore, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.singingScoreColKey, objKey);
                }
                com.obnetix.app.model.db.ShortVideoAppConfig shortVideoConfigObj = ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) object).realmGet$shortVideoConfig();
                if (shortVideoConfigObj != null) {
                    Long cacheshortVideoConfig = cache.get(shortVideoConfigObj);
                    if (cacheshortVideoConfig == null) {
                        cacheshortVideoConfig = com_obnetix_app_model_db_ShortVideoAppConfigRealmProxy.insertOrUpdate(realm, shortVideoConfigObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.shortVideoConfigColKey, objKey, cacheshortVideoConfig, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.shortVideoConfigColKey, objKey);
                }
                com.obnetix.app.model.db.CreateLiveShowAppConfigs createLiveShowConfigsObj = ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) object).realmGet$createLiveShowConfigs();
                if (createLiveShowConfigsObj != null) {
                    Long cachecreateLiveShowConfigs = cache.get(createLiveShowConfigsObj);
                    if (cachecreateLiveShowConfigs == null) {
                        cachecreateLiveShowConfigs = com_obnetix_app_model_db_CreateLiveShowAppConfigsRealmProxy.insertOrUpdate(realm, createLiveShowConfigsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.createLiveShowConfigsColKey, objKey, cachecreateLiveShowConfigs, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.createLiveShowConfigsColKey, objKey);
                }
                com.obnetix.app.model.db.LiveShowGlobalConfigs liveShowGlobalConfigsObj = ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) object).realmGet$liveShowGlobalConfigs();
                if (liveShowGlobalConfigsObj != null) {
                    Long cacheliveShowGlobalConfigs = cache.get(liveShowGlobalConfigsObj);
                    if (cacheliveShowGlobalConfigs == null) {
                        cacheliveShowGlobalConfigs = com_obnetix_app_model_db_LiveShowGlobalConfigsRealmProxy.insertOrUpdate(realm, liveShowGlobalConfigsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.liveShowGlobalConfigsColKey, objKey, cacheliveShowGlobalConfigs, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.liveShowGlobalConfigsColKey, objKey);
                }
                com.obnetix.app.model.db.MomentConfig momentObj = ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) object).realmGet$moment();
                if (momentObj != null) {
                    Long cachemoment = cache.get(momentObj);
                    if (cachemoment == null) {
                        cachemoment = com_obnetix_app_model_db_MomentConfigRealmProxy.insertOrUpdate(realm, momentObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.momentColKey, objKey, cachemoment, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.momentColKey, objKey);
                }
                OsList fastRepliesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.fastRepliesColKey);
                fastRepliesOsList.removeAll();
                RealmList<java.lang.String> fastRepliesList = ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) object).realmGet$fastReplies();
                if (fastRepliesList != null) {
                    for (java.lang.String fastRepliesItem : fastRepliesList) {
                        if (fastRepliesItem == null) {
                            fastRepliesOsList.addNull();
                        } else {
                            fastRepliesOsList.addString(fastRepliesItem);
                        }
                    }
                }
                com.obnetix.app.model.db.ReceivedJointConfig receivedJointsObj = ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) object).realmGet$receivedJoints();
                if (receivedJointsObj != null) {
                    Long cachereceivedJoints = cache.get(receivedJointsObj);
                    if (cachereceivedJoints == null) {
                        cachereceivedJoints = com_obnetix_app_model_db_ReceivedJointConfigRealmProxy.insertOrUpdate(realm, receivedJointsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.receivedJointsColKey, objKey, cachereceivedJoints, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.receivedJointsColKey, objKey);
                }
                com.obnetix.app.model.db.AppTabConfigs tabsObj = ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) object).realmGet$tabs();
                if (tabsObj != null) {
                    Long cachetabs = cache.get(tabsObj);
                    if (cachetabs == null) {
                        cachetabs = com_obnetix_app_model_db_AppTabConfigsRealmProxy.insertOrUpdate(realm, tabsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.tabsColKey, objKey, cachetabs, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.tabsColKey, objKey);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.allowRecommendColKey, objKey, (boolean) ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) object).realmGet$allowRecommend(), false);
                com.obnetix.app.model.db.CoterieAppConfig coterieObj = ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) object).realmGet$coterie();
                if (coterieObj != null) {
                    Long cachecoterie = cache.get(coterieObj);
                    if (cachecoterie == null) {
                        cachecoterie = com_obnetix_app_model_db_CoterieAppConfigRealmProxy.insertOrUpdate(realm, coterieObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.coterieColKey, objKey, cachecoterie, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.coterieColKey, objKey);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.showAdSplashScreenColKey, objKey, (boolean) ((com_obnetix_app_model_db_AppConfigsRealmProxyInterface) object).realmGet$showAdSplashScreen(), false);
            }
        }
    }

    /**
     * Creates a proxy bound to an existing row of this Realm. The thread-local context must be
     * filled before the constructor runs, because the proxy takes its Realm, row and column keys
     * from it. It must be cleared afterwards so that a later construction on this thread does not
     * pick up a stale row.
     */
    public static com_obnetix_app_model_db_AppConfigsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // false refuses default values and the empty list excludes nothing, so assignments made
        // while the model object is constructed leave the row as it is.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.obnetix.app.model.db.AppConfigs.class), false, Collections.<String> emptyList());
        // Setter calls made before the constructor body reaches setConstructionFinished take the
        // construction branch, and with defaults refused they return without writing.
        com_obnetix_app_model_db_AppConfigsRealmProxy obj = new com_obnetix_app_model_db_AppConfigsRealmProxy();
        // Cleared straight after construction, so the context holds this row only while the proxy
        // is being built.
        objectContext.clear();
        return obj;
    }

    /**
     * Gives other helpers, such as copyOrUpdate and insert, access to the Realm and the row behind
     * a proxy.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Two proxies are equal only if they refer to the same row: the same file path, the same
     * frozen state, the same Realm version, the same table and the same object key. Field values
     * are not compared, so two rows with identical contents are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only the exact proxy class can match; an unmanaged AppConfigs is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_obnetix_app_model_db_AppConfigsRealmProxy aAppConfigs = (com_obnetix_app_model_db_AppConfigsRealmProxy)o;

        final BaseRealm otherRealm = aAppConfigs.proxyState.getRealm$realm();
        final BaseRealm thisRealm = proxyState.getRealm$realm();
        final String path = thisRealm.getPath();
        final String otherPath = otherRealm.getPath();
        // Compares paths, allowing null on either side.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen view and a live view of the same row are different objects.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies read at different versions are unequal even on the same row, since their values
        // may differ.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAppConfigs.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Within one table, the object key identifies the row.
        if (proxyState.getRow$realm().getObjectKey() != aAppConfigs.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Combines the path, table name and object key, the same identity that equals uses minus
     * frozen state and version, so equal proxies always get the same hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // 17/31 mixing; a null path or table name adds 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits. Key 5 gives 5, and key 4294967297 (2^32 + 1) gives 0,
        // because its high and low halves are both 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Builds a one-line description for logging. Strings and booleans show their values, links
     * show only the target type name or null, and fastReplies shows its size. The output starts
     * like AppConfigs = proxy[{tips:AppTips},{isNeedCertification:false},...
     */
    @Override
    public String toString() {
        // An invalid object, whether its row was deleted or its Realm closed, is not read at all,
        // since the getters would throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AppConfigs = proxy[");
        stringBuilder.append("{tips:");
        // Links are not expanded, which keeps the output short and avoids following cycles.
        stringBuilder.append(realmGet$tips() != null ? "AppTips" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isNeedCertification:");
        stringBuilder.append(realmGet$isNeedCertification());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{followWeixinMpGuideText:");
        stringBuilder.append(realmGet$followWeixinMpGuideText() != null ? realmGet$followWeixinMpGuideText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{followWeixinMpRedirectUrl:");
        stringBuilder.append(realmGet$followWeixinMpRedirectUrl() != null ? realmGet$followWeixinMpRedirectUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{watchLiveShow:");
        stringBuilder.append(realmGet$watchLiveShow() != null ? "AppLiveShowConfig" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{holidayTheme:");
        stringBuilder.append(realmGet$holidayTheme() != null ? realmGet$holidayTheme() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cashInvitationConfig:");
        stringBuilder.append(realmGet$cashInvitationConfig() != null ? "CashInvitationConfig" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{forceBindNewWechat:");
        stringBuilder.append(realmGet$forceBindNewWechat());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{txSendOldSEI:");
        stringBuilder.append(realmGet$txSendOldSEI());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{singingScore:");
        stringBuilder.append(realmGet$singingScore() != null ? "SingingScoreConfig" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shortVideoConfig:");
        stringBuilder.append(realmGet$shortVideoConfig() != null ? "ShortVideoAppConfig" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{beautySDK:");
        stringBuilder.append(realmGet$beautySDK() != null ? realmGet$beautySDK() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{wechatShareAppId:");
        stringBuilder.append(realmGet$wechatShareAppId() != null ? realmGet$wechatShareAppId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createLiveShowConfigs:");
        stringBuilder.append(realmGet$createLiveShowConfigs() != null ? "CreateLiveShowAppConfigs" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{liveShowGlobalConfigs:");
        stringBuilder.append(realmGet$liveShowGlobalConfigs() != null ? "LiveShowGlobalConfigs" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fastReplies:");
        // Prints only the size, for example RealmList<String>[3] for three replies.
        stringBuilder.append("RealmList<String>[").append(realmGet$fastReplies().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{moment:");
        stringBuilder.append(realmGet$moment() != null ? "MomentConfig" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{validToGetLiveShowAnchorReward:");
        stringBuilder.append(realmGet$validToGetLiveShowAnchorReward());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{validToGetLiveGroupReward:");
        stringBuilder.append(realmGet$validToGetLiveGroupReward());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{forest:");
        stringBuilder.append(realmGet$forest() != null ? "ForestConfig" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rnUrl:");
        stringBuilder.append(realmGet$rnUrl() != null ? realmGet$rnUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tabs:");
        stringBuilder.append(realmGet$tabs() != null ? "AppTabConfigs" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{receivedJoints:");
        stringBuilder.append(realmGet$receivedJoints() != null ? "ReceivedJointConfig" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{chat:");
        stringBuilder.append(realmGet$chat() != null ? "AppConfigChatConfig" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{allowRecommend:");
        stringBuilder.append(realmGet$allowRecommend());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{coterie:");
        stringBuilder.append(realmGet$coterie() != null ? "CoterieAppConfig" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{showAdSplashScreen:");
        stringBuilder.append(realmGet$showAdSplashScreen());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
