/*
 * Shows one live show channel as a horizontal strip of channel tabs above a pager that holds one
 * recommendation fragment per channel. onCreate reads the channel id from the intent, wires up the
 * strip and the pager, then loadChannels fetches the channel and its related channels together.
 * With no related channels the strip is hidden and a title with a single page is shown. Otherwise
 * the requested channel comes first, followed by the related ones. selectChannel keeps the
 * selected flags, currentPosition and the pager in step, whether it is reached through
 * OnChannelSelectedListener or by a page swipe.
 */
package com.obnetix.app.ui.main.page.channel

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.drakeet.multitype.MultiTypeAdapter
import com.obnetix.app.base.BaseActivity
import com.obnetix.app.databinding.ActivityLiveShowChannelBinding
import com.obnetix.app.model.data.card.LiveShowChannel
import com.obnetix.app.request.http.SquareService
import com.obnetix.app.ui.main.adapter.MainPagerAdapter
import com.obnetix.app.ui.main.viewbinder.LiveShowChannelViewBinder
import com.pelmebex.bidding.Analytics
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.OnChannelSelectedListener
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.Logger2
import com.pelmebex.bidding.RxTransformers
import javax.inject.Inject

class LiveShowChannelActivity : BaseActivity(), OnChannelSelectedListener {

    companion object {

        const val ARG_LIVE_SHOW_CHANNEL_ID = "arg_live_show_channel_id"

        /**
         * The id must be non-null, because onCreate reads this extra with !! and a launch without
         * it crashes.
         */
        fun start(context: Context, liveShowChannelId: String) {
            context.startActivity(Intent(context, LiveShowChannelActivity::class.java).apply {
                putExtra(ARG_LIVE_SHOW_CHANNEL_ID, liveShowChannelId)
            })
        }
    }

    @Inject
    lateinit var squareService: SquareService

    private lateinit var binding: ActivityLiveShowChannelBinding

    private lateinit var liveShowChannelId: String

    /**
     * Backs the tab adapter, and fragments is filled from it in the same order, so tab i always
     * matches pager page i.
     */
    private val channels = arrayListOf<LiveShowChannel>()

    private val adapter = MultiTypeAdapter(channels)

    /**
     * Index of the tab that is currently flagged selected; selectChannel clears this one before it
     * flags the new one.
     */
    private var currentPosition = 0

    /**
     * MainPagerAdapter gets this same list, so new pages appear only when the list is filled and
     * the pager adapter is notified.
     */
    private val fragments = arrayListOf<Fragment>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLiveShowChannelBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run before loadChannels, which uses squareService.
        AppComponentHolder.appComponent.inject(this)

        liveShowChannelId = intent.getStringExtra(ARG_LIVE_SHOW_CHANNEL_ID)!!

        initView()
        loadChannels()
    }

    private fun initView() {
        binding.flRoot.setPadding(0, CommonUtils.getStatusBarHeight(), 0, 0)
        binding.ivBack.setOnClickListener {
            finish()
        }
        adapter.register(LiveShowChannel::class.java,
            LiveShowChannelViewBinder(this)
        )
        binding.liveShowChannelList.apply {
            layoutManager = LinearLayoutManager(this@LiveShowChannelActivity,
                RecyclerView.HORIZONTAL, false)
            adapter = this@LiveShowChannelActivity.adapter
            // With no item animator, the notifyItemChanged calls in selectChannel redraw the tabs
            // without the default change animation.
            itemAnimator = null
        }

        binding.content.adapter = MainPagerAdapter(supportFragmentManager, fragments)
        binding.content.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                selectChannel(position)
            }
        })
    }

    fun loadChannels() {
        // zipWith waits for both requests and builds the screen only when both have answered. If
        // either one fails, nothing is built and the error is only logged. For example, one
        // channel with three related channels gives four tabs and four pages, with tab 0 selected.
        squareService.getLiveShowChannel(liveShowChannelId)
            .compose(RxTransformers.bindLifecycle(this))
            .zipWith(squareService.getRelatedLiveShowChannels(liveShowChannelId)
                .compose(RxTransformers.bindLifecycle(this))) { channel, relatedChannel ->
                if (relatedChannel.liveShowChannels.isEmpty()) {
                    // Single-channel mode: channels stays empty and the pager gets exactly one
                    // page.
                    binding.title.visibility = View.VISIBLE
                    binding.liveShowChannelList.visibility = View.GONE
                    binding.title.text = channel.name
                    fragments.add(LiveShowChannelFragment.newInstance(channel.id, channel.name))
                    trackChannelSelect(channel)
                } else {
                    binding.title.visibility = View.GONE
                    binding.liveShowChannelList.visibility = View.VISIBLE
                    channels.add(channel)
                    channels.addAll(relatedChannel.liveShowChannels)
                    // Flags the requested channel as selected so that it matches pager page 0,
                    // which the pager shows first.
                    channels[0].selected = true
                    currentPosition = 0
                    adapter.notifyDataSetChanged()
                    channels.forEach {
                        fragments.add(LiveShowChannelFragment.newInstance(it.id, it.name))
                    }
                    trackChannelSelect(channels[0])
                }
                // Runs after fragments is filled in either branch, so the pager picks up the new
                // pages.
                binding.content.adapter?.notifyDataSetChanged()
                // The zip combiner must return a value, and the empty onNext ignores it.
                Unit
            }
            .compose(RxTransformers.bindLifecycle(this))
            .subscribe({}, { Logger2.errorThrowable(it) })
    }

    /**
     * Clears the old tab before setting the new one and moves both the strip and the pager. Each
     * position must be a valid index into channels.
     */
    override fun selectChannel(position: Int) {
        channels[currentPosition].selected = false
        adapter.notifyItemChanged(currentPosition)
        channels[position].selected = true
        adapter.notifyItemChanged(position)
        currentPosition = position
        binding.liveShowChannelList.scrollToPosition(position)

        // When the pager has to move, setCurrentItem re-enters here through onPageSelected, and
        // that inner call logs the selection.
        val pagerMoving = binding.content.currentItem != position
        binding.content.setCurrentItem(position, false)
        if (!pagerMoving) trackChannelSelect(channels[position])
    }

    /**
     * Sends the selected channel's id and name under a single event name.
     */
    fun trackChannelSelect(liveShowChannel: LiveShowChannel) {
        Analytics.trackEvent("RecommendationLiveChannelSelect", mapOf(
            "channel_id" to liveShowChannel.id,
            "channel_name" to liveShowChannel.name
        ))
    }
}
