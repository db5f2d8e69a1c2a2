/*
 * Shows the details of one medal on a screen that opens and closes with no transition animation.
 * The caller uses start to put the medal and its activation flag into the intent. onCreate
 * inflates the binding and then calls initView, which reads both extras back. initView passes them
 * to the details view, together with an image request manager tied to this activity.
 */
package com.obnetix.app.ui.medal.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import com.obnetix.app.base.BaseActivity
import com.obnetix.app.databinding.ActivityMedalDetailsBinding
import com.obnetix.app.model.data.medals.MedalInfo
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.ImageLoader4

class MedalDetailsActivity : BaseActivity() {

    /**
     * start is the only launcher shown. initView requires the medal extra, so an intent built
     * without it would crash at the non-null assertion there.
     */
    companion object Launcher {
        const val EXTRA_MEDAL_INFO = "args_medal_info"
        const val EXTRA_IS_ACTIVED = "args_is_actived"

        fun start(context: Context, medalInfo: MedalInfo, isActived: Boolean) {
            val intent = Intent(context, MedalDetailsActivity::class.java)
            intent.putExtra(EXTRA_MEDAL_INFO, medalInfo)
            intent.putExtra(EXTRA_IS_ACTIVED, isActived)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityMedalDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing 0 for both the enter and exit animation shows this screen with no transition.
        // finish does the same when the screen closes.
        overridePendingTransition(0, 0)
        binding = ActivityMedalDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    private fun initView() {
        // Push the details view below the status bar.
        val lp = binding.medalDetails.layoutParams as FrameLayout.LayoutParams
        // The margin is added to whatever top margin the layout already declares, so it runs once
        // per view creation.
        lp.topMargin += CommonUtils.getStatusBarHeight()
        binding.medalDetails.layoutParams = lp

        binding.medalDetails.ivBack.setOnClickListener {
            onBackClick(it)
        }

        // The non-null assertion throws if the medal extra is missing. A missing activation flag
        // instead falls back to false on the next line.
        val medalInfo = intent.getParcelableExtra<MedalInfo>(EXTRA_MEDAL_INFO)!!
        val isActived = intent.getBooleanExtra(EXTRA_IS_ACTIVED, false)
        val requestManager = ImageLoader4.with(this@MedalDetailsActivity)
        binding.medalDetails.bindMedal(requestManager, medalInfo, isActived)
    }

    override fun finish() {
        super.finish()
        // This call comes after super.finish() so that the zero animations replace the default
        // closing transition.
        overridePendingTransition(0, 0)
    }

    private fun onBackClick(view: View) {
        finish()
    }
}
