/*
 * Shows the feed switch that decides whether inserting QuCoin needs confirmation, loads its value
 * from SquareService and writes each toggle back. FeedSwitchesObserver stores the loaded result in
 * userSwitches and only then attaches the listener, so onNeedConfirmChanged always finds an object
 * to change. Unlike the privacy screen, nothing is saved to AppPreferences. The server and the
 * in-memory result are the only copies.
 */
package com.obnetix.app.ui.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.obnetix.app.base.BaseActivity
import com.obnetix.app.databinding.ActivityQuCoinsSettingBinding
import com.obnetix.app.model.data.feed.FeedConfirmInsertQuCoin
import com.obnetix.app.model.data.feed.FeedUserSwitchesResult
import com.obnetix.app.request.http.SquareService
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.RxTransformers
import javax.inject.Inject

class QuCoinsSettingActivity : BaseActivity() {
    @Inject
    lateinit var squareService: SquareService

    lateinit var binding: ActivityQuCoinsSettingBinding

    var userSwitches: FeedUserSwitchesResult? = null

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, QuCoinsSettingActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQuCoinsSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AppComponentHolder.appComponent.inject(this)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)


        // If the load fails, the error is dropped, so the switch never gets a listener and
        // toggling it sends nothing.
        squareService.getFeedUserSwitches().compose(RxTransformers.bindLifecycle(this)).subscribe(FeedSwitchesObserver(), { })

    }

    private inner class FeedSwitchesObserver : (FeedUserSwitchesResult) -> Unit {

        override fun invoke(result: FeedUserSwitchesResult) {
            userSwitches = result
            binding.needConfirmInsertQuCoin.setChecked(result.needConfirmInsertQuCoin)
            binding.needConfirmInsertQuCoin.setSwitchCheckChangeListener { _, isChecked ->
                onNeedConfirmChanged(isChecked)
            }
        }
    }

    private fun onNeedConfirmChanged(needConfirmInsertQuCoin: Boolean) {
        userSwitches?.let {
            it.needConfirmInsertQuCoin = needConfirmInsertQuCoin
            binding.needConfirmInsertQuCoin.setChecked(it.needConfirmInsertQuCoin)
            // The outcome of this request is ignored. After a failure, the switch and userSwitches
            // keep the new value while the server keeps the old one.
            squareService.putSwitchFeedConfirmInsertQuCoin(FeedConfirmInsertQuCoin(it.needConfirmInsertQuCoin))
                    .compose(RxTransformers.bindLifecycle(this)).subscribe({ }, { })
        }
    }
}
