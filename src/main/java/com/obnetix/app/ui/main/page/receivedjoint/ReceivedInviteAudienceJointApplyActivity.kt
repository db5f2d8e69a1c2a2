/*
 * Shows received joint invitations in a ViewPager with a tab indicator above it. The first
 * AppConfigs row in Realm may supply a LiveShowChannelConfig. When it does, there are two pages:
 * the channel fragment, then the invitation record. Otherwise only the record page is shown. Tab
 * titles, page count and page content all derive from hasChannelConfig, so initData must run
 * before initView.
 */
package com.obnetix.app.ui.main.page.receivedjoint

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.obnetix.app.R
import com.obnetix.app.base.BaseActivity
import com.obnetix.app.databinding.ActivityReceivedInviteAudienceJointApplyBinding
import com.obnetix.app.model.db.AppConfigs
import com.obnetix.app.model.db.LiveShowChannelConfig
import com.obnetix.app.request.http.SquareService
import com.obnetix.app.ui.main.page.channel.ReceivedJointLiveShowChannelFragment
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.AppPreferences
import com.pelmebex.bidding.IndicatorAdapter
import net.lucode.hackware.magicindicator.ViewPagerHelper
import com.pelmebex.bidding.CommonUtils
import io.realm.Realm
import javax.inject.Inject
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class ReceivedInviteAudienceJointApplyActivity : BaseActivity() {

    companion object {

        const val EXTRA_DEFAULT_SELECT_TAB_TYPE = "extra_default_select_tab_type"

        const val TAB_CHANNEL = "channel"
        const val TAB_INTERACTION = "interaction"

        fun start(context: Context, defaultSelectTabType: String?) {
            Intent(context, ReceivedInviteAudienceJointApplyActivity::class.java).run {
                defaultSelectTabType?.let { type -> putExtra(EXTRA_DEFAULT_SELECT_TAB_TYPE, type) }
                context.startActivity(this)
            }
            // The last-read invite timestamp is set to the current time right after startActivity
            // is called. A null tab type adds no extra, so the pager stays on its first page.
            AppPreferences.setLastReadInviteTimestamp(System.currentTimeMillis())
        }
    }

    private lateinit var binding: ActivityReceivedInviteAudienceJointApplyBinding

    /**
     * Stays null when there is no AppConfigs row. It is set once in initData and then decides the
     * tab count, the titles and which fragment each page holds.
     */
    private var channelConfig: LiveShowChannelConfig? = null

    private val hasChannelConfig: Boolean get() = channelConfig != null

    private lateinit var mPageAdapter: ReceivedInviteAudienceJointApplyPageAdapter

    @Inject
    lateinit var mSquareService: SquareService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReceivedInviteAudienceJointApplyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AppComponentHolder.appComponent.inject(this)
        CommonUtils.setStatusBarDarkMode(this, true)
        // Must come before initView, because the indicator titles and the page adapter both read
        // channelConfig through hasChannelConfig.
        initData()
        initView()
    }

    private fun initData() {
        Realm.getDefaultInstance().run {
            channelConfig = where(AppConfigs::class.java).findFirst()?.run {
                // copyFromRealm makes a detached copy, so the config can still be read after
                // close() below. A managed Realm object becomes invalid once its instance is
                // closed.
                copyFromRealm(this@run).receivedJoints.liveShowChannelConfig
            }
            close()
        }
    }

    private fun initView() {
        binding.ivBack.setOnClickListener { finish() }
        val commonNavigator = CommonNavigator(this).apply {
            adapter = when (hasChannelConfig) {
                true -> IndicatorAdapter(
                    binding.vpRecommendReceivedJoint,
                    arrayOf<CharSequence>(channelConfig!!.name,
                    CommonUtils.getString(R.string.received_anchor_joint_invitation_record))
                ).apply {
                    // Both branches set the same colors and differ only in their titles. The
                    // channel name comes first and the record label second, matching the page
                    // order in getItem.
                    setColors(-0x666667, -0xCCCCCD)
                }
                else -> IndicatorAdapter(
                    binding.vpRecommendReceivedJoint,
                    arrayOf<CharSequence>(CommonUtils.getString(R.string.received_anchor_joint_invitation_record))
                ).apply {
                    setColors(-0x666667, -0xCCCCCD)
                }
            }
        }
        binding.indicator.navigator = commonNavigator
        ViewPagerHelper.bind(binding.indicator, binding.vpRecommendReceivedJoint)
        mPageAdapter = ReceivedInviteAudienceJointApplyPageAdapter()
        binding.vpRecommendReceivedJoint.adapter = mPageAdapter
        // Runs after the adapter is attached, so setting currentItem refers to pages that exist.
        selectRequestedTab()
    }

    // The interaction tab is the second page only when a channel tab is shown first
    private fun selectRequestedTab() {
        // TAB_CHANNEL or any other value leaves the pager on page 0. Without a channel config the
        // interaction page is already page 0, so nothing needs to change.
        intent.getStringExtra(EXTRA_DEFAULT_SELECT_TAB_TYPE)?.let { type ->
            if (hasChannelConfig && type == TAB_INTERACTION) {
                binding.vpRecommendReceivedJoint.currentItem = 1
            }
        }
    }

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches RESUMED, while the
     * other page stops at STARTED.
     */
    inner class ReceivedInviteAudienceJointApplyPageAdapter :
        FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getCount(): Int {
            if (hasChannelConfig) {
                return 2
            }
            return 1
        }

        /**
         * With a channel config, position 0 gives the channel fragment built from its id and name,
         * and position 1 gives the invitation record fragment. Without one the count is 1, and
         * position 0 gives the record fragment.
         */
        override fun getItem(position: Int): Fragment {
            if (hasChannelConfig) {
                if (position == 0) {
                    return ReceivedJointLiveShowChannelFragment.newInstance(channelConfig!!.id, channelConfig!!.name)
                }
            }
            return ReceivedInviteAudienceJointApplyFragment.newInstance()
        }
    }
}
