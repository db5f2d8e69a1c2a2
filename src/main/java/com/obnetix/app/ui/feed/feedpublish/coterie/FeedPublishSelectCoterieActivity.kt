/*
 * Lets the user pick a coterie for a post from two pager tabs, "my" and "discover", and returns
 * the choice to the caller. start passes in any existing selection, and onCreate reads it back
 * before initView builds the tabs. initView also restores the last tab from preferences and saves
 * each later tab change. Fragments report a pick through updateSelectedCoterie, which pushes it to
 * every added coterie fragment and keeps it for the confirm button's result.
 */
package com.obnetix.app.ui.feed.feedpublish.coterie

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.obnetix.app.R
import com.obnetix.app.base.BaseActivity
import com.obnetix.app.databinding.ActivityMomentGetCoterieBinding
import com.obnetix.app.model.data.coteries.Coterie
import com.pelmebex.bidding.AppPreferences
import com.pelmebex.bidding.IndicatorAdapter
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.scaleToInt
import com.pelmebex.bidding.bindViewPager
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class FeedPublishSelectCoterieActivity : BaseActivity() {
    companion object {
        const val TAB_MY_COTERIE = "tab_my_coterie"
        const val TAB_DISCOVER_COTERIE = "tab_discover_coterie"

        const val EXTRA_SELECTED_COTERIE = "args_selected_coterie"

        /**
         * Result code sent when the user confirms; the cancel path sends RESULT_CANCELED instead.
         */
        const val RESULT_SELECTED = Activity.RESULT_OK

        fun start(context: Activity, selectedCoterie: Coterie?) {
            val intent = Intent(context, FeedPublishSelectCoterieActivity::class.java)
            // With no selection the extra is left out, so the read in onCreate yields null.
            selectedCoterie?.let {
                intent.putExtra(EXTRA_SELECTED_COTERIE, it)
            }
            // The caller must match request code 104 when handling the result.
            context.startActivityForResult(intent, 104)
        }
    }

    lateinit var binding: ActivityMomentGetCoterieBinding

    /**
     * Starts from the intent extra; if the user confirms without picking, it is returned
     * unchanged.
     */
    var selectedCoterie: Coterie? = null

    private fun initView() {
        // Falls back to the my tab when nothing has been saved yet.
        val lastTab = AppPreferences.getInstance()
            .getString(R.string.saved_coterie_publish_last_select_tab, TAB_MY_COTERIE)

        // The first listener cancels and the second confirms; the confirm result may carry a null
        // coterie.
        binding.coterieTitleLayout.setClickListeners({
            setResult(Activity.RESULT_CANCELED)
            finish()
        }, {
            Intent().apply {
                putExtra(EXTRA_SELECTED_COTERIE, selectedCoterie)
                setResult(RESULT_SELECTED, this)
                finish()
            }
        })
        binding.vpCoterie.adapter = FeedPublishCoteriePageAdapter(this)

        val commonNavigator = CommonNavigator(this).apply {
            adapter = IndicatorAdapter(
                binding.vpCoterie, arrayOf(
                    getString(R.string.coterie_my),
                    getString(R.string.coterie_discover)
                ), 15f.scaleToInt()
            ).apply {
                setSmoothSwitchPage(true)
                setTextSize(16f)
                setColors(0xFF666666.toInt(), 0xFF333333.toInt())
            }
        }
        binding.indicator.navigator = commonNavigator
        binding.indicator.bindViewPager(binding.vpCoterie)

        // Only the discover key moves the pager; any other saved value leaves it on page 0.
        if (lastTab == TAB_DISCOVER_COTERIE) {
            binding.vpCoterie.setCurrentItem(1)
        }

        // Registered after the restore, so restoring the tab does not write the same value back.
        binding.vpCoterie.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Positions other than 0 and 1 map to null and save nothing.
                when (position) {
                    0 -> TAB_MY_COTERIE
                    1 -> TAB_DISCOVER_COTERIE
                    else -> null
                }?.let {
                    AppPreferences.getInstance().putString(
                        R.string.saved_coterie_publish_last_select_tab,
                        it
                    )
                }
            }
        })
    }

    fun selectPage(position: Int) {
        binding.vpCoterie.setCurrentItem(position)
    }

    fun updateSelectedCoterie(coterie: Coterie) {
        // Every added fragment of the base type gets the pick, so both tabs show the same
        // selection.
        supportFragmentManager.fragments.forEach {
            if (it.isAdded && it is BaseFeedPublishCoterieFragment) {
                it.setSelectedCoterie(coterie)
            }
        }
        selectedCoterie = coterie
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMomentGetCoterieBinding.inflate(layoutInflater)
        setContentView(binding.root)

        CommonUtils.setStatusBarStyle(this, true)

        // Null when start was called without a selection.
        selectedCoterie = intent.getParcelableExtra(EXTRA_SELECTED_COTERIE)

        initView()
    }
}
