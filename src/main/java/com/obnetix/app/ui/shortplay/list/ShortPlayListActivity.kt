package com.obnetix.app.ui.shortplay.list

import com.pelmebex.bidding.ExtensionsKt
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.obnetix.app.R
import com.obnetix.app.base.BaseActivity
import com.obnetix.app.databinding.ActivityShortPlayListBinding
import com.pelmebex.bidding.IndicatorAdapter
import net.lucode.hackware.magicindicator.ViewPagerHelper
import com.pelmebex.bidding.CommonUtils
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class ShortPlayListActivity : BaseActivity() {

    companion object {
        /**
         * These are intent values, not pager positions. initView maps PURCHASED_PAGE to pager
         * position 1.
         */
        const val HISTORY_PAGE = 1
        const val PURCHASED_PAGE = 2
        const val ARGS_SELECTED_PAGE = "args_selected_page"
        fun startPurchased(context: Context) {
            startPage(context, PURCHASED_PAGE)
        }

        fun startHistory(context: Context) {
            startPage(context, HISTORY_PAGE)
        }

        fun startPage(context: Context, page: Int) {
            val intent = Intent(context, ShortPlayListActivity::class.java)
            intent.putExtra(ARGS_SELECTED_PAGE, page)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityShortPlayListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShortPlayListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        CommonUtils.setStatusBarDarkMode(this, true)
        initView()
    }

    private fun onCloseClicked(view: View) {
        finish()
    }

    private fun initView() {
        val adapter = ShortPlayPageAdapter(this)
        binding.vpShortPlay.adapter = adapter
        val commonNavigator = CommonNavigator(this)
        // The title order must match ShortPlayPageAdapter: history at position 0, purchased at
        // position 1.
        commonNavigator.adapter =
            IndicatorAdapter(
                binding.vpShortPlay,
                arrayOf(getString(R.string.short_play_history), getString(R.string.purchased)),
                ExtensionsKt.scaleToInt(35f)
            )
        binding.indicator.navigator = commonNavigator
        MagicIndicatorBinder.bindViewPager(binding.indicator, binding.vpShortPlay)
        binding.ivBack.setOnClickListener(this::onCloseClicked)
        // Without the extra the history tab is shown, which the pager already opens on.
        val page = intent.getIntExtra(ARGS_SELECTED_PAGE, HISTORY_PAGE)
        // The purchased list is the pager's second tab
        if (page == PURCHASED_PAGE) {
            binding.vpShortPlay.setCurrentItem(1)
        }
    }
}
