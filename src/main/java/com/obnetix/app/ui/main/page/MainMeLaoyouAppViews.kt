/*
 * Builds the "me" page section of the app inside a given container and keeps its items in step
 * with cached and freshly loaded data. At construction it inflates the layout, binds views and
 * fills counters from preferences, wallet values and a Realm instance it opens itself. A network
 * refresh starts only when loadData is called. The forest controller, the contributors loader and
 * the task-center request then write their results into that Realm and update item visibility, red
 * points and the two icon animations. The Realm is closed when the owning fragment reaches
 * ON_DESTROY, and most Realm work after that is skipped through isClosed checks.
 */
package com.obnetix.app.ui.main.page

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.obnetix.app.R
import com.obnetix.app.forest.ForestUserEntryController
import com.obnetix.app.model.data.forest.ForestTree
import com.obnetix.app.model.data.forest.ForestUserEntry
import com.obnetix.app.model.data.forest.ForestWaterDropsStatistic
import com.obnetix.app.model.data.taskcenter.TaskCenterCheckInRewardsProgress
import com.obnetix.app.model.data.taskcenter.TaskCenterEntry
import com.obnetix.app.model.data.user.Contributor
import com.obnetix.app.model.data.user.ContributorResult
import com.obnetix.app.model.data.user.MyProfileResult
import com.obnetix.app.model.db.AppConfigs
import com.obnetix.app.model.db.UserInvitationCodeSetting
import com.obnetix.app.request.http.SquareService
import com.obnetix.app.rn.ReactNativeActivity
import com.obnetix.app.ui.custom.CircleImageGroupView
import com.obnetix.app.ui.custom.SettingItem
import com.obnetix.app.ui.custom.SettingItemBlock
import com.obnetix.app.ui.feed.CommunityMyFeedsActivity
import com.obnetix.app.ui.finance.IncomeSummaryActivity
import com.obnetix.app.ui.finance.PurchaseActivity
import com.obnetix.app.ui.livegroup.activity.MyLiveGroupsActivity
import com.obnetix.app.ui.main.customui.MainMeIconAnim
import com.obnetix.app.ui.main.fragment.InvitationCodeInputDialog
import com.obnetix.app.ui.main.laoyou.LaoYouAppActivity
import com.obnetix.app.ui.medal.activity.MedalsListActivity
import com.obnetix.app.ui.profile.ContributorsActivity
import com.obnetix.app.ui.profile.ContributorsProfileView
import com.obnetix.app.ui.profile.MyRecordingShowsActivity
import com.obnetix.app.ui.taskcenter.TaskCenterActivity
import com.pelmebex.bidding.Analytics
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.AppPreferences
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.WalletManager
import com.pelmebex.bidding.ImageLoader4
import com.pelmebex.bidding.Logger2
import com.pelmebex.bidding.MyProfileStore
import com.pelmebex.bidding.RxTransformers
import com.pelmebex.bidding.TimeUtils
import com.pelmebex.bidding.SquareRouter

import io.realm.Realm
import io.realm.RealmResults

import javax.inject.Inject

/**
 * The constructor does all view setup, so the object is usable as soon as it is built. The
 * container's context must be a LaoYouAppActivity, because the cast in the activity field throws
 * otherwise.
 */
class MainMeLaoyouAppViews(val fragment: LaoYouMainMeFragment, container: FrameLayout) : LifecycleObserver, ContributorsProfileView.ContributorsListener {
    @Inject lateinit var squareService: SquareService

    @BindView(R.id.star_contributors_preview) lateinit var starContributorsPreview: CircleImageGroupView

    @BindView(R.id.my_noble) lateinit var myNobleItem: SettingItemBlock
    @BindView(R.id.my_medals) lateinit var myMedalsItem: SettingItemBlock
    @BindView(R.id.my_level) lateinit var myLevelItem: SettingItemBlock
    @BindView(R.id.my_feeds) lateinit var myFeedsItem: SettingItem
    @BindView(R.id.my_live_groups) lateinit var myLiveGroupsItem: SettingItem
    @BindView(R.id.my_recording_shows) lateinit var myRecordingShowsItem: SettingItem
    @BindView(R.id.my_extractable_income) lateinit var extractableIncomeItem: SettingItem
    @BindView(R.id.invitation) lateinit var invitationItem: SettingItem
    @BindView(R.id.ll_invitation) lateinit var llInvitation: LinearLayout
    @BindView(R.id.tv_vip_title) lateinit var tvVipTitle: TextView
    @BindView(R.id.tv_vip_purchase) lateinit var tvVipPurchase: TextView
    @BindView(R.id.purchase) lateinit var purchaseItem: SettingItem

    @BindView(R.id.task_center) lateinit var taskCenterItem: SettingItem

    /**
     * Holds the last task-center entry, which may be a Realm-managed object read in
     * loadCountersFromCache, so readers check isValid before use.
     */
    var taskCenterEntry: TaskCenterEntry? = null

    /**
     * Holds either a Realm-managed entry from the cache or the entry delivered by the forest
     * controller's onLoaded.
     */
    var forestUserEntry: ForestUserEntry? = null

    @BindView(R.id.forest_user_entry) lateinit var forestUserItem: SettingItem

    /**
     * Opened once per instance and closed in listenDestroy; the guarded methods below return or
     * skip their work once it is closed.
     */
    private val realm = Realm.getDefaultInstance()
    private val context = container.context
    private val activity = context as LaoYouAppActivity
    private val customSettingAnim: MainMeIconAnim
    private val customSettingAnimSecondary: MainMeIconAnim
    private lateinit var forestUserEntryController: ForestUserEntryController
    /**
     * Read once in init from the first AppConfigs row; it stays false when there is no row or no
     * forest config, which hides the forest item for the lifetime of this object.
     */
    private var forestVisible = false

    private val contributorsLoader: ContributorsProfileView

    init {
        // With attachToRoot true, inflate returns the container itself, so ButterKnife looks up
        // the bound views among the container's children.
        val view = LayoutInflater.from(context).inflate(R.layout.custom_main_me_laoyou_app, container, true)
        ButterKnife.bind(this, view)
        // Injection must happen before loadTaskCenterEntry uses squareService.
        AppComponentHolder.getAppComponent().inject(this)
        // Registering here is what lets listenDestroy close the Realm when the fragment is
        // destroyed.
        fragment.lifecycle.addObserver(this)
        // Both animations wrap image views inside bound items, so they can only be built after
        // ButterKnife.bind has filled the lateinit fields.
        customSettingAnim = MainMeIconAnim(activity,
                forestUserItem.mIvCustomSetting, 300)
        customSettingAnimSecondary = MainMeIconAnim(activity,
                taskCenterItem.mIvCustomSetting, 300)
        forestUserEntryController = ForestUserEntryController("my_profile", MyProfileStore.getUserId(), object : ForestUserEntryController.ForestEntryListener {
            override fun onUnavailable() {
                // When no fresh entry arrives, the item is re-rendered from whatever entry is
                // already held, which may be the cached one or null.
                updateForestUserEntry(forestUserEntry)
            }

            override fun onLoaded(forestUserEntry: ForestUserEntry) {
                this@MainMeLaoyouAppViews.forestUserEntry = forestUserEntry
                // All stored entries and trees are removed before the copy, so the store holds one
                // entry, and the findFirst in loadCountersFromCache returns it next time.
                if (!realm.isClosed) {
                    realm.executeTransaction {
                        it.where(ForestUserEntry::class.java).findAll().deleteAllFromRealm()
                        it.where(ForestTree::class.java).findAll().deleteAllFromRealm()
                        it.copyToRealm(forestUserEntry)
                    }
                }
                updateForestUserEntry(forestUserEntry)
            }
        })
        forestVisible = realm.where(AppConfigs::class.java).findFirst()?.forest?.visible ?: false

        taskCenterItem.hideSettingRedPoint()
        contributorsLoader = ContributorsProfileView(MyProfileStore.getUserId())
        // Cached values are shown right away, so the page is filled before any network result
        // arrives.
        loadCountersFromCache()
    }

    private fun logError(it: Throwable) {
        Logger2.errorThrowable(it)
    }

    /**
     * Runs inside a caller's transaction; passing null just clears the stored setting.
     */
    private fun saveInvitationCodeSetting(userInvitationCodeSetting: UserInvitationCodeSetting?, realm: Realm) {
        realm.where(UserInvitationCodeSetting::class.java).findAll().deleteAllFromRealm()
        if (userInvitationCodeSetting != null) realm.copyToRealm(userInvitationCodeSetting)
    }

    /**
     * Stored contributors are deleted and the new list is upserted with copyToRealmOrUpdate, so
     * only the latest list stays cached.
     */
    private fun saveContributors(results: RealmResults<Contributor>,
                                 contributors: List<Contributor>, realm: Realm) {
        if (!results.isEmpty()) results.deleteAllFromRealm()
        realm.copyToRealmOrUpdate(contributors)
    }

    // The forest icon animates while water drops can be grabbed, otherwise the task center icon until today's check-in
    fun updateCheckInIcons() {
        val forestWaterDropsStatistic = activity.waterDropsStatistic
        // Forest drops take priority. For example, grabble true with today not yet checked in
        // animates only the forest icon. With no statistic and no progress, or with today already
        // checked in, both animations are cancelled.
        if (forestWaterDropsStatistic?.grabble == true) {
            customSettingAnim.start()
            customSettingAnimSecondary.cancel()
            return
        }
        val todayChecked = activity.checkInProgress
        if (todayChecked != null && !todayChecked.todayChecked) {
            customSettingAnim.cancel()
            customSettingAnimSecondary.start()
            return
        }
        customSettingAnim.cancel()
        customSettingAnimSecondary.cancel()
    }


    /**
     * Both conditions must hold; isValid is false once the Realm object has been deleted or its
     * Realm closed.
     */
    fun hasValidForestUserEntry(): Boolean {
        return forestVisible && forestUserEntry?.isValid == true
    }

    /**
     * The write runs asynchronously on another Realm instance; any failure is only logged, and the
     * call does nothing once the Realm is closed.
     */
    fun saveInvitationCodeSettingAsync(userInvitationCodeSetting: UserInvitationCodeSetting?) = run {
        if (!realm.isClosed) {
            realm.executeTransactionAsync({ secondRealm ->
                saveInvitationCodeSetting(userInvitationCodeSetting, secondRealm)
            }, Realm.Transaction.OnError {
                logError(it)
            })
        }
    }


    /**
     * Runs on the calling thread. The existing rows are queried before the transaction, and
     * executeTransaction passes back this same Realm, so the delete and the insert happen in one
     * transaction.
     */
    fun saveContributorsSync(contributors: List<Contributor>) = run {
        if (!realm.isClosed) {
            val results = realm.where(Contributor::class.java).findAll()
            realm.executeTransaction { secondRealm ->
                saveContributors(results, contributors, secondRealm)
            }
        }
    }


    /**
     * Returns null after the Realm is closed or when nothing is stored; otherwise the first stored
     * setting.
     */
    fun queryInvitationCodeSetting(): UserInvitationCodeSetting? {
        if (realm.isClosed) return null
        val results = realm.where(UserInvitationCodeSetting::class.java).findAll()
        return if (results.isNotEmpty()) results[0] else null
    }

    /**
     * The counts are shown as plain numbers. invitorCode goes through updateInvitationCode, so a
     * null code hides the invitation block.
     */
    fun bindProfile(result: MyProfileResult) {
        myRecordingShowsItem.currentValue = result.totalRecordingShowsCount.toString()
        myLiveGroupsItem.currentValue = result.totalLiveGroupsCount.toString()
        myFeedsItem.currentValue = result.totalMomentFeedsCount.toString()

        extractableIncomeItem.currentValue = CommonUtils.getFormattedString(R.string.income_num, result.myProfile.extractableIncome)
        updateInvitationCode(result.invitorCode)
    }

    /**
     * The activity's current check-in progress and water-drop data are applied first, then the
     * forest, contributors and task-center loads start. Their results arrive later through the
     * listener callbacks, onDetailLoaded and loadTaskCenterEntry's subscriber.
     */
    fun loadData() {
        updateCheckInProgress(activity.checkInProgress)
        updateForestWaterDrops(activity.waterDropsStatistic)
        forestUserEntryController.fetchForestUserEntry(RxTransformers.apiTransformer(fragment))
        contributorsLoader.loadContributors(1, 3, RxTransformers.apiTransformer(fragment), this)
        loadTaskCenterEntry()
    }

    fun updateTaskCenterEntry(taskCenterEntry: TaskCenterEntry?) {
        // A null, deleted or not-visible entry hides the item.
        if (taskCenterEntry?.isValid == true && taskCenterEntry.visible) {
            taskCenterItem.visibility = View.VISIBLE
        } else {
            taskCenterItem.visibility = View.GONE
        }
        updateCheckInIcons()
    }

    fun updateForestUserEntry(forestUserEntry: ForestUserEntry?) {
        // Visibility depends on the field, through hasValidForestUserEntry, not on the parameter.
        // The non-null assertion below relies on every shown caller passing that same field value.
        if (hasValidForestUserEntry()) {
            forestUserItem.visibility = View.VISIBLE
            forestUserItem.currentValue = forestUserEntry!!.getForestDescription().toString()
            forestUserEntry.loadForestTreeIcon(forestUserItem.mIvCustomSetting, ImageLoader4.with(fragment))
        } else {
            forestUserItem.visibility = View.GONE
        }
        updateCheckInIcons()
    }

    /**
     * On success the stored entry is replaced and shown; on error the entry already held is
     * re-rendered, so a failed request keeps the cached state.
     */
    fun loadTaskCenterEntry() {
        squareService.getTaskCenterEntry()
                .compose(RxTransformers.apiTransformer(fragment))
                .subscribe({
                    realm.executeTransaction { realm ->
                        realm.where(TaskCenterEntry::class.java).findAll().deleteAllFromRealm()
                        realm.copyToRealm(it)
                    }
                    taskCenterEntry = it
                    updateTaskCenterEntry(taskCenterEntry)
                }, {
                    updateTaskCenterEntry(taskCenterEntry)
                })
    }


    /**
     * Called by contributorsLoader after loadData; the preview updates first and the list is then
     * persisted for the next start-up.
     */
    override fun onDetailLoaded(result: ContributorResult) {
        starContributorsPreview.setContributors(result.contributors)
        saveContributorsSync(result.contributors)
    }

    /**
     * For example, isVip true with a non-null offlineAt shows the purchase label and a title
     * carrying the parsed date; isVip false hides the label and shows the default title whatever
     * offlineAt holds.
     */
    fun updateVipStatus(isVip: Boolean, offlineAt: String?) {
        tvVipPurchase.visibility = if (isVip) View.VISIBLE else View.GONE
        if (offlineAt != null && isVip) {
            val offlineDate = TimeUtils.parseFlexibleDate(offlineAt)
            tvVipTitle.text = CommonUtils.getFormattedString(R.string.vip_offline_date, TimeUtils.formatChineseDate(offlineDate))
        } else {
            tvVipTitle.setText(R.string.profile_vip_title)
        }
    }

    /**
     * Opens the input dialog in the fragment's child fragment manager, seeded with the setting's
     * official invitation code.
     */
    private fun onInvitationClick(userInvitationCodeSetting: UserInvitationCodeSetting, view: View) {
        InvitationCodeInputDialog.showDialog(fragment.childFragmentManager,
                userInvitationCodeSetting.officialInvitationCode)
    }


    fun updateInvitationCode(userInvitationCodeSetting: UserInvitationCodeSetting?) {
        if (userInvitationCodeSetting == null) {
            llInvitation.visibility = View.GONE
        } else {
            llInvitation.visibility = View.VISIBLE
            // The hex literal is larger than Int.MAX_VALUE, so Kotlin types it as Long; toInt
            // keeps the low 32 bits as the ARGB int the setter expects.
            invitationItem.setCurrentValueColor(0xFFF5A623.toInt())
            invitationItem.currentValue = userInvitationCodeSetting.slogan
            // Each call replaces the listener, so a click always uses the setting passed most
            // recently.
            invitationItem.setOnClickListener {
                onInvitationClick(userInvitationCodeSetting, it)
            }
        }
    }

    fun updateCheckInProgress(progress: TaskCenterCheckInRewardsProgress?) {
        // A null progress leaves the red point as it is and does not re-evaluate the icon
        // animations.
        progress ?: return
        if (!progress.todayChecked) {
            taskCenterItem.showRedPoint()
        } else {
            taskCenterItem.hideRedPoint()
        }
        updateCheckInIcons()
    }

    fun updateNobleValue(value: String) {
        // An empty cached noble name, the default in loadCountersFromCache, falls back to the
        // generic noble text.
        if (TextUtils.isEmpty(value)) {
            myNobleItem.setValue(CommonUtils.getString(R.string.noble_detail))
        } else {
            myNobleItem.setValue(value)
        }
    }

    fun updateMedalsValue(value: String) {
        myMedalsItem.setValue(value)
    }

    fun updateLevelValue(value: String) {
        myLevelItem.setValue(value)
    }

    fun updateForestWaterDrops(forestWaterDropsStatistic: ForestWaterDropsStatistic?) {
        // As with check-in progress, null is ignored and the red point keeps its previous state.
        forestWaterDropsStatistic ?: return
        if (forestWaterDropsStatistic.grabble) {
            forestUserItem.showRedPoint()
        } else {
            forestUserItem.hideRedPoint()
        }
        updateCheckInIcons()
    }

    /**
     * The cached invitation setting is shown first, then counts that default to 0, then Realm data
     * if the Realm is open, then medals and level, noble, income and diamond balance.
     */
    fun loadCountersFromCache() {
        updateInvitationCode(queryInvitationCodeSetting())

        val cacheData = AppPreferences.getInstance()
        val savedRecordingShowsCount = cacheData.getInt(R.string.saved_recording_shows_count, 0)
        myRecordingShowsItem.currentValue = savedRecordingShowsCount.toString()
        val savedTotalMyFeedsCount = cacheData.getInt(R.string.saved_total_my_feeds_count, 0)
        myFeedsItem.currentValue = savedTotalMyFeedsCount.toString()
        val savedLiveGroupsCount = cacheData.getInt(R.string.saved_total_live_groups_count, 0)
        myLiveGroupsItem.currentValue = savedLiveGroupsCount.toString()

        if (!realm.isClosed) {
            val results = realm.where(Contributor::class.java).findAll()
            starContributorsPreview.setContributors(results)

            taskCenterEntry = realm.where(TaskCenterEntry::class.java).findFirst()
            updateTaskCenterEntry(taskCenterEntry)

            forestUserEntry = realm.where(ForestUserEntry::class.java).findFirst()
            updateForestUserEntry(forestUserEntry)
        }
        // A value of -1 means nothing was saved, and in that case the medals item keeps its layout
        // text.
        val savedMedalsCount = cacheData.getInt(R.string.saved_my_medals_count, -1)
        if (savedMedalsCount != -1) {
            updateMedalsValue(CommonUtils.getFormattedString(R.string.medals_counts, savedMedalsCount))
        }
        val savedLevelInteger = cacheData.getInt(R.string.saved_my_level_integer, -1)
        if (savedLevelInteger != -1) {
            updateLevelValue(CommonUtils.getFormattedString(R.string.level_count, savedLevelInteger))
        }

        val nobleName = cacheData.getString(R.string.saved_user_noble_name, "")
        updateNobleValue(nobleName)
        extractableIncomeItem.currentValue = CommonUtils.getFormattedString(R.string.income_num, WalletManager.getExtractableIncome())
        purchaseItem.currentValue = CommonUtils.getFormattedString(R.string.diamond_num, WalletManager.getBalance())
    }

    /**
     * Runs once when the fragment is destroyed; after realm.close, the guarded methods stop
     * touching Realm.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun listenDestroy() {
        realm.close()
        fragment.lifecycle.removeObserver(this)
    }

    /**
     * One handler serves all bound clickable items and dispatches on the view id.
     */
    @OnClick(R.id.task_center, R.id.my_noble, R.id.my_extractable_income, R.id.my_recording_shows, R.id.my_medals, R.id.my_live_groups, R.id.my_feeds, R.id.my_level, R.id.purchase, R.id.star_contributors, R.id.forest_user_entry, R.id.fl_vip)
    fun onClick(view: View) {
        when (view.id) {
            R.id.task_center -> {
                TaskCenterActivity.startDefault(activity)
                Analytics.track("TaskCenterEntryClick", "entry", "profile")
            }
            // Routes only when an entry is held and still valid; otherwise the click does nothing.
            R.id.forest_user_entry -> forestUserEntry?.run { if (isValid) SquareRouter.route(context, redirectUrl) }
            R.id.my_recording_shows -> MyRecordingShowsActivity.start(context)
            R.id.my_medals -> {
                Analytics.track("MedalsEntrenceClick", "from", "personalInfoPage")
                MedalsListActivity.start(context, AppPreferences.getInstance().getInt(R.string.saved_my_medals_count))
            }
            R.id.my_live_groups -> MyLiveGroupsActivity.start(context)
            R.id.my_feeds -> CommunityMyFeedsActivity.start(context)
            R.id.my_level -> {
                ReactNativeActivity.startLevelPrivilegesPage(context)
                Analytics.track("CheckMyLevel", "from", "me")
            }
            R.id.my_noble -> ReactNativeActivity.startNoblePrivilegesPage(context)
            R.id.my_extractable_income -> IncomeSummaryActivity.start(context)
            R.id.purchase -> PurchaseActivity.start(activity, "itemPurchase")
            R.id.fl_vip -> {
                Analytics.track("VipPageEntranceClick", "from", "me")
                ReactNativeActivity.startVipPage(context)
            }
            R.id.star_contributors -> {
                val userId = MyProfileStore.getUserId()
                // With no logged-in user id, the click neither opens the contributors screen nor
                // tracks the event.
                if (userId != null) {
                    ContributorsActivity.start(context, userId)
                    Analytics.track("ProfileContributorClick", "from", "me")
                }
            }
        }
    }

}
