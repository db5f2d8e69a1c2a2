/*
 * Shows the current profile's medals as a two-page pager of active and inactive medals, under a
 * header with a medal count. onCreate inflates the layouts, injects squareService, builds the
 * views and then requests the medal summary. The header first shows any count the launcher passed
 * in. When the summary request succeeds, the header switches to the server count, which is also
 * written to preferences. The two tab buttons restyle each other and switch the pager page. As a
 * MedalStatusListener, the activity opens the details screen whenever it is called back.
 */
package com.obnetix.app.ui.medal.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.obnetix.app.R
import com.obnetix.app.base.BaseActivity
import com.obnetix.app.databinding.ActivityMedalBinding
import com.obnetix.app.databinding.LayoutMedalBgBinding
import com.obnetix.app.model.data.medals.MedalInfo
import com.obnetix.app.model.data.medals.MedalsSummary
import com.obnetix.app.model.db.MyProfile
import com.obnetix.app.request.http.SquareService
import com.obnetix.app.ui.medal.fragment.ActivedMedalsListFragment
import com.obnetix.app.ui.medal.fragment.InactivedMedalsListFragment
import com.obnetix.app.ui.medal.fragment.MedalRulesDialog
import com.pelmebex.bidding.Analytics
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.AppPreferences
import com.pelmebex.bidding.ImageLoader5
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.MedalStatusListener
import com.pelmebex.bidding.MyProfileStore
import com.pelmebex.bidding.RxTransformers
import javax.inject.Inject

class MedalsListActivity : BaseActivity(), MedalStatusListener {
    @Inject
    lateinit var squareService: SquareService

    private lateinit var binding: ActivityMedalBinding
    private lateinit var includeBinding: LayoutMedalBgBinding
    /**
     * The profile is read once, when the activity object is constructed and before onCreate runs.
     * Its id keys both fragments and the summary request, and its photoUrl supplies the avatar.
     */
    private val profile: MyProfile = MyProfileStore.requireProfile()

    companion object Launcher {
        // This extra is optional. initView reads it with a default of -1 and treats that value as
        // meaning no cached count.
        const val EXTRA_CACHE_MEDALS_COUNT = "args_cache_medals_count"

        fun start(context: Context, medalsCounts: Int) {
            val intent = Intent(context, MedalsListActivity::class.java)
            intent.putExtra(EXTRA_CACHE_MEDALS_COUNT, medalsCounts)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMedalBinding.inflate(layoutInflater)
        // The second binding wraps the same root view so that the background views in the included
        // layout can be reached.
        includeBinding = LayoutMedalBgBinding.bind(binding.root)
        setContentView(binding.root)
        // Injection must happen before loadMedalsSummary on the lines below. Otherwise the
        // lateinit squareService is still unset and reading it throws.
        AppComponentHolder.getAppComponent().inject(this)
        initView()
        loadMedalsSummary()
    }

    private fun initView() {
        // Extend the title bar under the status bar.
        val lp = binding.titleBar.flTitleBar.layoutParams as LinearLayout.LayoutParams
        // The bar grows by the status bar height and gets the same amount as top padding. Its
        // background therefore reaches under the status bar while its content stays below it. For
        // example, a 48-unit bar with a 24-unit status bar becomes 72 tall with 24 of padding.
        lp.height += CommonUtils.getStatusBarHeight()
        binding.titleBar.flTitleBar.layoutParams = lp
        binding.titleBar.flTitleBar.setPadding(0, CommonUtils.getStatusBarHeight(), 0, 0)
        binding.titleBar.tvTitleName.setText(R.string.medal)

        val flp = includeBinding.ivMedalBg2.layoutParams as FrameLayout.LayoutParams
        // The background image is moved down by the same status bar height so that it lines up
        // with the shifted title content.
        flp.topMargin += CommonUtils.getStatusBarHeight()
        includeBinding.ivMedalBg2.layoutParams = flp

        binding.titleBar.ivBack.setOnClickListener {
            onBackClick(it)
        }
        binding.titleBar.ivRules.setOnClickListener {
            onRulesClick(it)
        }

        val photoUrl = profile.photoUrl

        ImageLoader5.loadAvatar(photoUrl, binding.user)

        binding.activedMedals.setOnClickListener {
            onActivedTabClick(it)
        }
        binding.inactiveMedals.setOnClickListener {
            onInactivedTabClick(it)
        }

        // The order of this list fixes the pager positions: active medals at 0 and inactive at 1.
        // The tab click handlers rely on these indexes in setCurrentItem.
        val fragments = mutableListOf<Fragment>()
        val activedMedals = ActivedMedalsListFragment.newInstance(profile.id)
        fragments.add(activedMedals)
        val inactiveMedalsFragment = InactivedMedalsListFragment.newInstance(profile.id)
        fragments.add(inactiveMedalsFragment)
        val adapter = FragmentAdapter(supportFragmentManager, fragments)
        binding.medalsPager.adapter = adapter

        // Show the cached count until the summary request returns.
        val cacheCounts = intent.getIntExtra(EXTRA_CACHE_MEDALS_COUNT, -1)
        // A cached count of zero is still shown. Only the -1 default, used when the extra is
        // absent, is skipped.
        if (cacheCounts != -1) {
            binding.medalsCounts.text = MedalsSummary.getMedalsCountsStr(cacheCounts)
        }
    }

    fun loadMedalsSummary() {
        // The request is composed with bindLifecycle before subscribing. On success, the header
        // text and the saved preference both take activedMedalsCount, so the cached value shown
        // earlier is replaced.
        squareService.getMedalsSummary(profile.id)
                .compose(RxTransformers.bindLifecycle(this))
                .subscribe({ summary ->
                    binding.medalsCounts.text = MedalsSummary.getMedalsCountsStr(summary.activedMedalsCount)
                    AppPreferences.getInstance().putInt(R.string.saved_my_medals_count, summary.activedMedalsCount)
                }, { _ ->
                    // Keep showing the cached count when the request fails.
                })
    }

    /**
     * This opens the details screen with the same medal and activation flag that the listener
     * callback received.
     */
    override fun onMedalStatusChanged(medalInfo: MedalInfo, isActived: Boolean) {
        MedalDetailsActivity.Launcher.start(this, medalInfo, isActived)
    }

    private fun onRulesClick(view: View) {
        MedalRulesDialog.show(supportFragmentManager)
    }

    /**
     * This handler and onActivedTabClick mirror each other. The selected tab gets the stroked
     * shape and 0xFFFFE080 text, and the other tab gets the plain shape and 0xFFCBCBCB text.
     * Passing false makes the pager jump to the page without a scroll animation.
     */
    private fun onInactivedTabClick(view: View) {
        binding.activedMedals.setBackgroundResource(R.drawable.shape_rc_3c5487_70)
        binding.activedMedals.setTextColor(0xffCBCBCB.toInt())
        binding.inactiveMedals.setBackgroundResource(R.drawable.shape_rc_3c5487_stroke1_ffe080)
        binding.inactiveMedals.setTextColor(0xffFFE080.toInt())
        binding.medalsPager.setCurrentItem(1, false)

        Analytics.trackEvent("InactivedMedalsClick")
    }

    private fun onActivedTabClick(view: View) {
        binding.activedMedals.setBackgroundResource(R.drawable.shape_rc_3c5487_stroke1_ffe080)
        binding.activedMedals.setTextColor(0xffFFE080.toInt())
        binding.inactiveMedals.setBackgroundResource(R.drawable.shape_rc_3c5487_70)
        binding.inactiveMedals.setTextColor(0xffCBCBCB.toInt())
        binding.medalsPager.setCurrentItem(0, false)

        Analytics.trackEvent("ActivedMedalsClick")
    }

    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches the resumed state.
     * getItem hands back the fragment instances built in initView rather than creating new ones.
     */
    class FragmentAdapter(fm: FragmentManager, private val fragments: List<Fragment>) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getCount(): Int {
            return fragments.size
        }

        /**
         * A position outside the list would throw, but the pager asks only for positions from 0 to
         * getCount minus 1.
         */
        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }
    }
}
