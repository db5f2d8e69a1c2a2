/*
 * Shows a full-screen list of people who can be invited into the live group's show. The list is
 * fetched page by page from squareService and stored in a FooterList whose raw list backs a
 * MultiTypeAdapter. Setup runs in onActivityCreated, after onCreateView has inflated the binding.
 * It injects dependencies, takes the room id and the MultiModeLiveGroupFragment from the hosting
 * LiveGroupActivity, wires the list and its scroll listener, then requests page 1. Each response
 * goes through onCandidatesLoaded, while seat actions are passed on to the fragment.
 */
package com.obnetix.app.ui.livegroup.dialog

import com.pelmebex.bidding.HttpResponse
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.MultiTypeAdapter
import com.obnetix.app.base.FullScreenDialogFragment
import com.obnetix.app.common.OnLoadMoreListener
import com.obnetix.app.common.multitypes.LoadMoreViewProvider
import com.obnetix.app.databinding.DialogMultiLiveGroupInvitationBinding
import com.obnetix.app.model.data.livegroup.LiveGroupShowCandidate
import com.obnetix.app.model.data.livegroup.LiveGroupShowCandidateResult
import com.obnetix.app.request.http.SquareService
import com.obnetix.app.ui.livegroup.activity.LiveGroupActivity
import com.obnetix.app.ui.livegroup.adapter.LiveGroupShowInvitationUserProvider
import com.obnetix.app.ui.livegroup.multi.MultiModeLiveGroupFragment
import com.pelmebex.bidding.ApiCallback
import com.pelmebex.bidding.Analytics
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.FooterList
import com.pelmebex.bidding.NoMoreState
import javax.inject.Inject

class MultiLiveGroupInvitationDialog : FullScreenDialogFragment() {
    companion object {
        /**
         * Bundle key that initView reads back and hands to the row provider as the preselected
         * position.
         */
        const val ARGS_SPECIFIED_INVITE_POSITION = "args_specified_invite_position"

        // Adds the dialog without a state check; -1 means no preselected position
        fun showWithPosition(fragmentManager: FragmentManager, selectPosition: Int) {
            val fragment = MultiLiveGroupInvitationDialog().apply {
                arguments = Bundle().apply { putInt(ARGS_SPECIFIED_INVITE_POSITION, selectPosition) }
            }
            fragmentManager.beginTransaction()
                .add(fragment, "MultiLiveGroupInvitationDialog")
                .commitAllowingStateLoss()
        }

        fun show(fragmentManager: FragmentManager) {
            // Uses -1, the same value initView falls back to when the argument is absent.
            showWithPosition(fragmentManager, -1)
        }
    }

    @Inject
    lateinit var squareService: SquareService
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var onLoadMoreListener: OnLoadMoreListener
    /**
     * Holds the rows plus their footer and more-pages state; the adapter below is built on its
     * rawList, so changes here appear after notifyDataSetChanged.
     */
    private val candidates = FooterList<LiveGroupShowCandidate>()
    private val adapter = MultiTypeAdapter(candidates.rawList)
    lateinit var liveGroupId: String
    private var _binding: DialogMultiLiveGroupInvitationBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, since onDestroyView sets _binding back to
     * null.
     */
    private val binding get() = _binding!!
    private lateinit var multiModeLiveGroupFragment: MultiModeLiveGroupFragment

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // By this point onCreateView has already run, so binding is usable inside initView.
        initView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogMultiLiveGroupInvitationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun initView() {
        // Injection must come before loadCandidates at the end of this method, which uses
        // squareService.
        AppComponentHolder.getAppComponent().inject(this)
        val liveGroupActivity = lifecycleActivity as LiveGroupActivity
        val fragment = liveGroupActivity.currentFragment
        if (fragment is MultiModeLiveGroupFragment) {
            multiModeLiveGroupFragment = liveGroupActivity.currentFragment as MultiModeLiveGroupFragment
        } else {
            dismissAllowingStateLoss()
        }
        liveGroupId = liveGroupActivity.roomId
        binding.ivClose.setOnClickListener(::onBackClick)
        binding.mask.setOnClickListener(::onCloseClick)
        binding.flBottomShare.setOnClickListener(::onShareClick)
        // A missing arguments bundle and a missing key both give -1.
        val position = arguments?.getInt(ARGS_SPECIFIED_INVITE_POSITION, -1) ?: -1
        adapter.register(LiveGroupShowCandidate::class.java, LiveGroupShowInvitationUserProvider(this, position))
        adapter.register(NoMoreState::class.java, LoadMoreViewProvider())
        layoutManager = LinearLayoutManager(context)
        // When scrolling nears the end, the listener reports the next page number, which
        // loadCandidates passes to the server.
        onLoadMoreListener = object : OnLoadMoreListener(layoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                loadCandidates(page)
            }
        }
        binding.rvUsers.adapter = adapter
        binding.rvUsers.layoutManager = layoutManager
        binding.rvUsers.addOnScrollListener(onLoadMoreListener)
        binding.rvUsers.setEmptyView(binding.tvEmpty)
        // The default page 1 also resets the scroll listener's paging state.
        loadCandidates()
    }

    private fun onBackClick(view: View) {
        dismissAllowingStateLoss()
    }

    private fun onCloseClick(view: View) {
        dismissAllowingStateLoss()
    }

    private fun onShareClick(view: View) {
        (lifecycleActivity as LiveGroupActivity).share(null, "KaraokeRoomShare")
        Analytics.trackEvent("KaraokeRoomUserInvitationDialogShareButtonClick")
    }

    /**
     * Asks the fragment to open its unlock dialog for the given seat position.
     */
    internal fun selectPosition(position: Int) {
        multiModeLiveGroupFragment.showUnlockDialogAt(position)
    }

    /**
     * The current user takes a place without a fixed seat, through the fragment's apply path.
     */
    internal fun inviteMyself() {
        multiModeLiveGroupFragment.showPlaceApplyDialog()
    }

    /**
     * Page 1 replaces the list and later pages append to it. For example, page 1 with [A, B]
     * clears the list and adds A and B; page 2 with [B, C] then adds only C. An empty page keeps
     * the current rows and marks that no more pages exist.
     */
    internal fun onCandidatesLoaded(newCandidates: List<LiveGroupShowCandidate>, page: Int) {
        if (page == 1) {
            candidates.clear()
        }
        if (newCandidates.isEmpty()) {
            candidates.setHaveMore(false)
        } else {
            // Skip candidates that are already listed
            for (candidate in newCandidates) {
                if (!candidates.containsItem(candidate)) {
                    candidates.addItem(candidate)
                }
            }
            candidates.shouldLoadMore(layoutManager.findLastCompletelyVisibleItemPosition())
        }
        adapter.notifyDataSetChanged()
    }

    internal fun loadCandidates(page: Int = 1) {
        if (page == 1) {
            // Restarting from page 1 must also restart the listener's page count, or later scrolls
            // would ask for stale page numbers.
            onLoadMoreListener.resetState()
        }
        squareService.getLiveGroupShowCandidates(liveGroupId, page)
            .enqueue(object : ApiCallback<LiveGroupShowCandidateResult>() {
                override fun onResponse(response: HttpResponse<LiveGroupShowCandidateResult>) {
                    // Unsuccessful responses leave the list as it is.
                    if (response.isSuccessful) {
                        onCandidatesLoaded(response.data.showCandidates, page)
                        adapter.notifyDataSetChanged()
                    }
                }
            })
    }

    /**
     * Refreshes the fragment's seat places, not this candidate list.
     */
    fun refresh() {
        multiModeLiveGroupFragment.refreshShowingPlaces()
    }
}
