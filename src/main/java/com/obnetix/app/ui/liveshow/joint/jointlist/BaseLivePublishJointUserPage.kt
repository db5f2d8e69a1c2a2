/*
 * Loads a list of joint users from a request supplied by a subclass and shows it in a vertical
 * RecyclerView, with swipe-to-refresh and an empty-state view. Subclasses provide the header text,
 * the request and the adapter. The base class casts its host activity in onCreate and its parent
 * fragment in onActivityCreated, builds the views, then runs the first load. Each successful load
 * replaces the shared jointUsers list, notifies the adapter and passes the raw result to the
 * tooSimple hook.
 */
package com.obnetix.app.ui.liveshow.joint.jointlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.obnetix.app.base.BaseFragment
import com.obnetix.app.databinding.FragmentLivePublishJointUserPageBinding
import com.obnetix.app.request.http.SquareService
import com.obnetix.app.ui.liveshow.LivePublishActivity
import com.pelmebex.bidding.SwipeRefreshHelper
import com.pelmebex.bidding.RxTransformers
import io.reactivex.Observable
import javax.inject.Inject

abstract class BaseLivePublishJointUserPage<JOINT_USER> : BaseFragment() {

    @Inject
    lateinit var squareService: SquareService

    private var binding: FragmentLivePublishJointUserPageBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val requireBinding get() = binding!!
    /**
     * Holds the last successful result; each load clears it before refilling it.
     */
    val jointUsers = mutableListOf<JOINT_USER>()
    lateinit var adapter: BaseLivePublishJointUserAdapter<*>
    lateinit var mDialog: LivePublishJointListDialog
    lateinit var mActivity: LivePublishActivity

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentLivePublishJointUserPageBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is no longer referenced.
        binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host activity must be a LivePublishActivity, or this cast throws.
        mActivity = lifecycleActivity as LivePublishActivity
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This page must be a child of LivePublishJointListDialog. initView runs before the load
        // because the load writes to the adapter and the binding.
        mDialog = parentFragment as LivePublishJointListDialog
        initView()
        sometimesNaive()
    }

    private fun initView() {
        SwipeRefreshHelper.setup(requireBinding.swipeRefreshLayout)
        requireBinding.swipeRefreshLayout.setOnRefreshListener {
            requireBinding.swipeRefreshLayout.isRefreshing = true
            sometimesNaive()
        }
        // With no item animator, notifyDataSetChanged redraws the list without item animations.
        requireBinding.rvJointUser.itemAnimator = null
        requireBinding.rvJointUser.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        adapter = createAdapter()
        requireBinding.rvJointUser.adapter = adapter
        requireBinding.tvJointEmpty.text = headerText
    }

    abstract val headerText: String

    abstract fun requestUsers(): Observable<MutableList<JOINT_USER>>

    abstract fun createAdapter(): BaseLivePublishJointUserAdapter<*>

    fun sometimesNaive() {
        requestUsers()
            .compose(RxTransformers.bindToLifecycle(this))
            .doFinally { requireBinding.swipeRefreshLayout.isRefreshing = false }
            .subscribe({
                jointUsers.clear()
                // An empty result still clears the old list, so stale users vanish and only the
                // empty view shows.
                if (it.isEmpty()) {
                    requireBinding.flJointEmpty.visibility = View.VISIBLE
                } else {
                    requireBinding.flJointEmpty.visibility = View.GONE
                    jointUsers.addAll(it)
                }
                adapter.notifyDataSetChanged()
                tooSimple(it)
            }, { it.printStackTrace() })
    }

    /**
     * Called after each successful load, including empty ones; the base version does nothing.
     */
    open fun tooSimple(it: MutableList<JOINT_USER>) {
        // do  nothing
    }
}
