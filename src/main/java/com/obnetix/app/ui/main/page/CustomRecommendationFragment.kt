/*
 * Shows the recommendation list for one named custom feed. newInstance stores the name in the
 * arguments, and fetchCards and loadPage both read it back to request a page of cards from
 * SquareService. Apart from that, it changes only the page name and the empty-state layout of the
 * base fragment.
 */
package com.obnetix.app.ui.main.page

import android.os.Bundle
import android.widget.FrameLayout

import com.obnetix.app.R
import com.obnetix.app.model.data.card.RecommendedCardResult
import com.obnetix.app.request.http.SquareService
import com.pelmebex.bidding.CommonUtils

import io.reactivex.Observable

class CustomRecommendationFragment : BaseRecommendationFragment() {
    companion object {
        const val argsKeyCustomName = "args_key_custom_name"

        /**
         * Create instances only through this factory; without the arguments, either
         * requireArguments or the !! in fetchCards and loadPage throws.
         */
        fun newInstance(customName: String): CustomRecommendationFragment {
            val bundle = Bundle()
            bundle.putString(argsKeyCustomName, customName)
            val fragment = CustomRecommendationFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getPageName(): String {
        return "customRecommend"
    }

    /**
     * Requests the given page for the stored feed name; loadPage below builds the same request.
     */
    override fun fetchCards(
        squareService: SquareService,
        page: Int
    ): Observable<RecommendedCardResult> {
        val customName = requireArguments().getString(argsKeyCustomName)
        return squareService.getCustomRecommendedCards(page, customName!!)
    }

    override fun loadPage(
        squareService: SquareService,
        page: Int
    ): Observable<RecommendedCardResult> {
        val customName = requireArguments().getString(argsKeyCustomName)
        return squareService.getCustomRecommendedCards(page, customName!!)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // 调整空页面样式
        val layoutParams = binding.viewStub.layoutParams as FrameLayout.LayoutParams
        // The empty-state stub is moved 120dp down; its layout params are read, changed and set
        // back so the new margin takes effect.
        layoutParams.topMargin = CommonUtils.dpToPxInt(120F)
        binding.viewStub.layoutParams = layoutParams

        // Swaps in the empty_no_items layout as this page's empty view.
        binding.viewStub.setLayoutResource(R.layout.empty_no_items)
    }
}
