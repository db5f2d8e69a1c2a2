/*
 * Shows the user's coteries in one list, with the coteries they created first and the ones they
 * joined after, under sticky section headers. The first loadCoteries call fetches the created
 * coteries and stores their count in createdCount, then chains into page 1 of the joined coteries.
 * Later calls fetch only further joined pages. createdCount is what divides list positions between
 * the two headers. After each joined page, the empty and content layouts are switched depending on
 * whether the list has any items.
 */
package com.obnetix.app.ui.feed.feedpublish.coterie

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.gavin.com.library.PowerfulStickyDecoration
import com.obnetix.app.R
import com.obnetix.app.databinding.PagerFeedCoterieMyBinding
import com.obnetix.app.model.data.coteries.Coterie
import com.pelmebex.bidding.FooterList
import com.pelmebex.bidding.RxTransformers
import com.gavin.com.library.listener.PowerGroupListener

class FeedPublishMyCoterieFragment : BaseFeedPublishCoterieFragment() {
    private var _binding: PagerFeedCoterieMyBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * Number of created coteries at the head of the list; with 3 created, positions 0–2 get the
     * created header and 3 onward get the joined header.
     */
    var createdCount = 0
    /**
     * Makes only the first loadCoteries call start from the created list; the reload button
     * bypasses it by calling loadCreatedCoteries directly.
     */
    private var firstLoad = true

    companion object {
        fun newInstance() = FeedPublishMyCoterieFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = PagerFeedCoterieMyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun initView() {
        super.initView()

        // Asks the host activity to switch its pager to page 1.
        binding.goToDiscoverText.setOnClickListener {
            parentActivity.selectPage(1)
        }

        // Reruns the whole chain: created coteries, then page 1 of the joined coteries.
        binding.reloadText.setOnClickListener {
            loadCreatedCoteries()
        }
    }

    override fun bindLoadMoreList(coterieLoadMoreList: FooterList<Coterie>) {
        val sectionDecoration: PowerfulStickyDecoration = PowerfulStickyDecoration.Builder
            .init(
                object : PowerGroupListener {
                    override fun getGroupName(position: Int): String {
                        return if (position < createdCount) {
                            getString(R.string.coterie_my_create)
                        } else {
                            getString(R.string.coterie_my_joined)
                        }
                    }

                    // Inflates a new header view with no parent on each call; its label follows
                    // the same createdCount split as getGroupName.
                    override fun getGroupView(position: Int): View {
                        val titleView =
                            layoutInflater.inflate(R.layout.item_feed_coterie_title, null, false)
                        val tvCoterieGroup: TextView = titleView.findViewById<TextView>(R.id.tv_title)!!
                        if (position < createdCount) {
                            tvCoterieGroup.text = getString(R.string.coterie_my_create)
                        } else {
                            tvCoterieGroup.text = getString(R.string.coterie_my_joined)
                        }
                        return titleView
                    }
                }
            )
            .setCacheEnable(true)
            .build()
        // Headers are drawn by an item decoration, not added as list items, so the raw adapter
        // positions can be compared directly with createdCount.
        binding.coterieRecycler.addItemDecoration(sectionDecoration)
    }

    override fun loadCoteries(page: Int) {
        // The page argument is ignored on the first call, which always starts with the created
        // list.
        if (firstLoad) {
            firstLoad = false
            loadCreatedCoteries()
        } else {
            loadJoinedCoteries(page)
        }
    }

    private fun loadCreatedCoteries() {
        squareService.getCoteriesCreated(false)
            .compose(RxTransformers.bindLifecycle(this))
            .subscribe({
                // Set before updateCoteries so that header lookups at the next layout see the new
                // split.
                createdCount = it.coteries.size
                updateCoteries(it.coteries.map {
                    it.coterie
                }, getString(R.string.coterie_my_create))
                loadJoinedCoteries()
            }) {
                // Joined coteries still load if the created request fails; createdCount then keeps
                // its earlier value, which is 0 on the first load.
                loadJoinedCoteries()
            }
    }

    private fun loadJoinedCoteries(page: Int = 1) {
        // Page 1 means a fresh joined list, so the load-more listener's state is reset before the
        // request.
        if (page == 1) {
            coterieLoadMoreListener.resetState()
        }
        // Requests 30 joined coteries per page, sorted by "created_at".
        squareService.getCoteriesJoined(page, 30, false, false, "created_at")
            .compose(RxTransformers.bindLifecycle(this))
            .subscribe({
                updateCoteries(it.coteries.map {
                    it.coterie
                }, getString(R.string.coterie_my_joined))
                refreshEmptyState()
                updateEmptyState()
            }) {
                // On failure an empty page is still passed on, but refreshEmptyState is skipped,
                // so the layouts keep their current visibility.
                updateCoteries(listOf(), getString(R.string.coterie_my_joined))
                updateEmptyState()
            }
    }

    private fun refreshEmptyState() {
        if (isCoterieListEmpty()) {
            binding.coterieParentLayout.visibility = View.GONE
            binding.coterieEmptyLayout.visibility = View.VISIBLE
        } else {
            binding.coterieParentLayout.visibility = View.VISIBLE
            binding.coterieEmptyLayout.visibility = View.GONE
        }
    }
}
