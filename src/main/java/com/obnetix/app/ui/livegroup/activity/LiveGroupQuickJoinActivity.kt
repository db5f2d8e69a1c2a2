/*
 * Quick-join screen offering up to three kinds of live group: multi place, single place and FTL.
 * onCreate injects the service, wires the clicks and starts one request, and a successful reply is
 * stored and hides the buttons for kinds it lacks. A click routes to the chosen group and closes,
 * but only once an entry exists. Tapping the mask closes without routing.
 */
package com.obnetix.app.ui.livegroup.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.obnetix.app.R
import com.obnetix.app.databinding.ActivityQuickJoinBinding
import com.obnetix.app.model.data.livegroup.LiveGroupQuickJoinEntry
import com.obnetix.app.request.http.SquareService
import com.pelmebex.bidding.Analytics
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.RxTransformers
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity
import javax.inject.Inject

/*
* K房快速加入
* */
class LiveGroupQuickJoinActivity : RxAppCompatActivity() {

    private lateinit var binding: ActivityQuickJoinBinding

    @Inject
    lateinit var squareService: SquareService

    /**
     * Stays null until the request succeeds, and also when it fails.
     */
    private var quickJoinEntry: LiveGroupQuickJoinEntry? = null

    companion object {

        fun start(context: Context) {
            context.startActivity(Intent(context, LiveGroupQuickJoinActivity::class.java))
        }

    }

    private fun onCloseClick(view: View) {
        finish()
    }

    /**
     * Before the entry loads, only the analytics event fires and the screen stays open. With an
     * entry but no ftlLiveGroup, routing is skipped yet the screen still finishes.
     */
    private fun onFtlClick(view: View) {
        quickJoinEntry?.ftlLiveGroup?.route(this)
        Analytics.trackEvent("KaraokeRoomQuickJoinFTLClick")
        if (quickJoinEntry != null) {
            finish()
        }
    }

    /**
     * Same pattern as onFtlClick, for the single-place group.
     */
    private fun onSinglePlaceClick(view: View) {
        quickJoinEntry?.singleModeLiveGroup?.route(this)
        Analytics.trackEvent("KaraokeRoomQuickJoinSinglePlaceClick")
        if (quickJoinEntry != null) {
            finish()
        }
    }

    /**
     * Same pattern as onFtlClick, for the multi-place group.
     */
    private fun onMultiPlaceClick(view: View) {
        quickJoinEntry?.multiModeLiveGroup?.route(this)
        Analytics.trackEvent("KaraokeRoomQuickJoinMultiPlaceClick")
        if (quickJoinEntry != null) {
            finish()
        }
    }

    /**
     * Only hides and never reshows, so every button stays visible until a reply arrives.
     */
    private fun hideUnavailableButtons() {
        if (quickJoinEntry?.multiModeLiveGroup == null) {
            binding.flMultiLiveGroup.visibility = View.GONE
        }
        if (quickJoinEntry?.singleModeLiveGroup == null) {
            binding.flSingleLiveGroup.visibility = View.GONE
        }
        if (quickJoinEntry?.ftlLiveGroup == null) {
            binding.flFtlLiveGroup.visibility = View.GONE
        }
    }

    private fun loadQuickJoinEntry() {
        squareService
            .getLiveGroupQuickJoinEntry()
            .compose(RxTransformers.bindLifecycle(this))
            .subscribe({
                quickJoinEntry = it
                hideUnavailableButtons()
            }, {
                // Keep the screen open with all buttons shown when the entry cannot load.
            })
    }

    override fun finish() {
        super.finish()
        // 0 gives the revealed screen no enter animation. This runs on every finish, including the
        // ones from the click handlers.
        overridePendingTransition(0, R.anim.activity_exit_fade)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQuickJoinBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run before loadQuickJoinEntry reads the lateinit squareService, or that read throws
        // UninitializedPropertyAccessException.
        AppComponentHolder.getAppComponent().inject(this)
        binding.flMultiLiveGroup.setOnClickListener { onMultiPlaceClick(it) }
        binding.flSingleLiveGroup.setOnClickListener { onSinglePlaceClick(it) }
        binding.flFtlLiveGroup.setOnClickListener { onFtlClick(it) }
        binding.mask.setOnClickListener { onCloseClick(it) }
        loadQuickJoinEntry()
    }

}
