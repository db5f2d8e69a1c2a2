/*
 * Shows a recommendation feed limited to one live show channel. newInstance stores the channel id
 * and name in the arguments, and onCreate copies them into fields. fetchCards and loadPage both
 * send the page number and that id to the same channel request. fragmentTag reads the name
 * straight from the arguments instead of from the field.
 */
package com.obnetix.app.ui.main.page.channel

import android.os.Bundle
import com.obnetix.app.R
import com.obnetix.app.model.data.card.RecommendedCardResult
import com.obnetix.app.request.http.SquareService
import com.obnetix.app.ui.main.page.BaseRecommendationFragment
import io.reactivex.Observable

/**
 * Open so that ReceivedJointLiveShowChannelFragment can reuse the argument keys, the fields and
 * the card requests.
 */
open class LiveShowChannelFragment : BaseRecommendationFragment() {

    companion object {

        const val ARG_LIVE_SHOW_CHANNEL_ID = "arg_live_show_channel_id"
        const val ARG_LIVE_SHOW_CHANNEL_NAME = "arg_live_show_channel_name"

        fun newInstance(liveShowChannelId: String, liveShowChannelName: String): LiveShowChannelFragment {

            val fragment = LiveShowChannelFragment()
            val bundle = Bundle().apply {
                putString(ARG_LIVE_SHOW_CHANNEL_ID, liveShowChannelId)
                putString(ARG_LIVE_SHOW_CHANNEL_NAME, liveShowChannelName)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Both are set only in onCreate, so reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var liveShowChannelId: String
    lateinit var liveShowChannelName: String

    override fun fetchCards(squareService: SquareService,
        page: Int): Observable<RecommendedCardResult> {
        return squareService.getRecommendedCardsWithChannel(page, liveShowChannelId)
    }

    /**
     * Identical to fetchCards, so the first load and later pages hit the same channel endpoint.
     */
    override fun loadPage(squareService: SquareService,
        page: Int): Observable<RecommendedCardResult> {
        return squareService.getRecommendedCardsWithChannel(page, liveShowChannelId)
    }

    override fun getPageName(): String = "liveShowChannel"

    /**
     * Reading from the arguments means this works even before onCreate has filled the fields.
     */
    override val fragmentTag: String?
        get() = requireArguments().getString(ARG_LIVE_SHOW_CHANNEL_NAME)!!

    override val emptyLayoutRes: Int
        get() = R.layout.layout_channel_live_show_empty

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both arguments are required; newInstance in this class and in the subclass always sets
        // them.
        liveShowChannelId = requireArguments().getString(ARG_LIVE_SHOW_CHANNEL_ID)!!
        liveShowChannelName = requireArguments().getString(ARG_LIVE_SHOW_CHANNEL_NAME)!!
    }
}
