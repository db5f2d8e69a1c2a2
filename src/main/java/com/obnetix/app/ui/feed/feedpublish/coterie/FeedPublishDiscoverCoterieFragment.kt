/*
 * Fills the base coterie list from squareService.getCoteriesDiscover, one page per call, and
 * offers a tap-to-reload text that starts again from page 1. The view comes from a view binding
 * that lives only between onCreateView and onDestroyView.
 */
package com.obnetix.app.ui.feed.feedpublish.coterie

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obnetix.app.databinding.PagerFeedCoterieDiscoverBinding
import com.obnetix.app.model.data.coteries.Coterie
import com.obnetix.app.model.data.coteries.CoterieListResult
import com.pelmebex.bidding.FooterList
import com.pelmebex.bidding.RxTransformers

class FeedPublishDiscoverCoterieFragment : BaseFeedPublishCoterieFragment() {

    companion object {
        fun newInstance(): FeedPublishDiscoverCoterieFragment {
            return FeedPublishDiscoverCoterieFragment()
        }
    }

    private var _binding: PagerFeedCoterieDiscoverBinding? = null

    /**
     * Throws if read outside that window, for example from a callback that runs after
     * onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = PagerFeedCoterieDiscoverBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun bindLoadMoreList(coterieLoadMoreList: FooterList<Coterie>) {
    }

    override fun loadCoteries(page: Int) {
        if (page == 1) {
            // Page 1 means a fresh start, so the scroll listener's page count is reset before the
            // request is made.
            coterieLoadMoreListener.resetState()
        }
        squareService.getCoteriesDiscover(page)
            .compose(RxTransformers.bindToLifecycle(this))
            .subscribe({ result: CoterieListResult ->
                updateCoteries(result.coteries.map { it.coterie }, null)
                updateEmptyState()
            }) {
                // A failed request is treated like an empty page: paging stops, and if nothing has
                // been loaded the error layout appears.
                updateCoteries(listOf<Coterie>(), null)
                updateEmptyState()
            }
    }

    override fun initView() {
        super.initView()
        // Reloads from page 1, so the scroll listener is reset too.
        binding.reloadText.setOnClickListener {
            loadCoteries()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
