/*
 * Builds the profile page that subclasses share. onCreateView inflates fragment_main_me, binds the
 * views, injects dependencies and registers on EventBus before setupViews runs, and onDestroyView
 * undoes each of these steps. setupViews opens the Realm that onDestroyView closes, so the two
 * must stay paired. The followers red point is first set from a saved preference and then updated
 * by NewFollowersEvent.
 */
package com.obnetix.app.ui.main.page

import org.greenrobot.eventbus.EventBus
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder

import com.obnetix.app.R
import com.obnetix.app.events.live.NewFollowersEvent
import com.obnetix.app.request.http.SquareService
import com.obnetix.app.ui.custom.UserProfileLayout
import com.obnetix.app.ui.main.customui.ProfileAdView
import com.obnetix.app.ui.profile.UserProfileNavigator
import com.obnetix.app.ui.setting.SettingMainActivity
import com.obnetix.app.ui.webview.SquareWebViewActivity
import com.pelmebex.bidding.Analytics
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.AppPreferences
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.LiveConstants
import com.pelmebex.bidding.MyProfileStore
import com.pelmebex.bidding.NewYearTheme

import io.realm.Realm

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 我的页面的基类
 */
abstract class BaseMainMeFragment : AppMainTab() {

    @BindView(R.id.tv_title)
    lateinit var tvTitle: TextView
    @BindView(R.id.iv_setting)
    lateinit var ivSetting: ImageView
    @BindView(R.id.ll_parent)
    lateinit var lLParent: LinearLayout
    @BindView(R.id.user_profile)
    lateinit var userProfile: UserProfileLayout
    @BindView(R.id.enrich_rewards_red_point)
    lateinit var enrichRewardsRedPoint: View
    @BindView(R.id.ll_enrich_rewards)
    lateinit var llEnrichRewards: LinearLayout
    @BindView(R.id.fl_profile_parent)
    lateinit var flProfileParent: FrameLayout
    @BindView(R.id.fl_laoyou_app_custom_container)
    lateinit var flLaoyouAppCustomContainer: FrameLayout

    /**
     * Nullable, unlike the other bound views, so each use is guarded with ?.
     */
    @BindView(R.id.profile_ad)
    @JvmField
    var profileAdView: ProfileAdView? = null

    /**
     * Set only in setupViews and closed in onDestroyView; an override of setupViews that skips
     * super leaves it uninitialized, and onDestroyView then throws.
     */
    lateinit var realm: Realm
    lateinit var unbinder: Unbinder

    @Inject
    lateinit var squareService: SquareService

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(
            R.layout.fragment_main_me,
            container,
            false
        ).also {
            // Binding comes before setupViews because setupViews reads the bound views; the
            // Unbinder is kept so onDestroyView can release them.
            unbinder = ButterKnife.bind(this, it)
        }
        // Injection happens before setupViews, so squareService is ready for any override of it.
        AppComponentHolder.getAppComponent().inject(this)
        // Paired with unregister in onDestroyView; EventBus throws if the same object registers
        // twice without unregistering in between.
        EventBus.getDefault().register(this)
        setupViews()
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Mirrors the addObserver in setupViews, so the ad view stops getting fragment lifecycle
        // callbacks once the view is torn down.
        profileAdView?.also { lifecycle.removeObserver(it) }
        unbinder.unbind()
        realm.close()
        EventBus.getDefault().unregister(this)
    }

    open fun setupViews() {
        realm = Realm.getDefaultInstance()
        // Shows the stored followers flag at once; later changes arrive through
        // handleNewFollowersEvent.
        refreshFollowersRedPoint()

        // Top padding for the status bar
        lLParent.setPadding(
            0, CommonUtils.getStatusBarHeight(), 0,
            CommonUtils.dpToPxInt(60F)
        )

        // Title color and setting icon
        if (NewYearTheme.isNewYear()) {
            // The new-year theme switches the title colour and the setting icon together, and the
            // colours are packed ARGB ints.
            tvTitle.setTextColor(-8368605)
            ivSetting.setImageResource(R.drawable.icon_setting_new_year)
        } else {
            tvTitle.setTextColor(-13421773)
            ivSetting.setImageResource(R.drawable.icon_setting)
        }

        // 主页点击当前用户去主页
        userProfile.llParent.setOnClickListener {
            openPendingUrl()
        }
        // 广告
        profileAdView?.also { lifecycle.addObserver(it) }
    }

    /**
     * Delivered on the main thread, so it can touch userProfile directly; it only fires while
     * registered between onCreateView and onDestroyView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleNewFollowersEvent(e: NewFollowersEvent) {
        // 有新粉丝
        userProfile.mFollowersNum.setRedPointVisibility(e.haveNewFollowers)
    }

    /**
     * Opens the current user's profile, and a tap does nothing when no user id is stored.
     * Subclasses may override it to send the tap elsewhere.
     */
    open fun openPendingUrl() {
        val localUserId = MyProfileStore.getUserId()

        // 查看当前用户的主页
        if (localUserId != null) {
            UserProfileNavigator.openUserProfile(requireActivity(), localUserId)
        }
    }

    @OnClick(
        R.id.iv_setting,
        R.id.product_qualifications
    )
    open fun onClick(view: View) {
        when (view.id) {
            // Opens settings and logs the tap; ids not listed in the when do nothing.
            R.id.iv_setting -> SettingMainActivity.start(context).also { Analytics.logEvent("ItemSettingClick") }
            R.id.product_qualifications -> SquareWebViewActivity.start(context, LiveConstants.PRODUCT_QUALIFICATIONS_URL)
        }
    }

    /**
     * Reads the saved_have_new_followers flag, which defaults to false, so a flag that was never
     * written hides the red point.
     */
    private fun refreshFollowersRedPoint() {
        val needShowFollowersNew = AppPreferences.getInstance()
            .getBoolean(R.string.saved_have_new_followers, false)
        userProfile.mFollowersNum.setRedPointVisibility(needShowFollowersNew)
    }
}
