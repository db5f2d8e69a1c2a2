/*
 * Shows the received joint requests in a vertical RecyclerView with pull-to-refresh, and opens a
 * live show on request. onActivityCreated injects the service, creates the progress dialog, wires
 * the list and then loads once; that order matters because loading uses mSquareService, the
 * adapter and binding. loadJointApplies refills the applies list it shares with the adapter, then
 * notifies the adapter and toggles the empty placeholder. The adapter is given this fragment, and
 * both public methods bind their requests to its lifecycle.
 */
package com.obnetix.app.ui.main.page.receivedjoint

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelmebex.bidding.Analytics
import com.obnetix.app.base.BaseFragment
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.RxTransformers
import com.obnetix.app.R
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.Logger2
import com.pelmebex.bidding.SwipeRefreshHelper
import com.pelmebex.bidding.ToastUtils
import com.obnetix.app.databinding.FragmentReceivedInviteAudienceJointApplyBinding
import com.obnetix.app.model.data.joint.ReceivedInviteAudienceJointApply
import com.obnetix.app.model.data.joint.ReceivedInviteAudienceJointApplyInfo
import com.obnetix.app.model.data.liveshow.LiveShowResult
import com.obnetix.app.request.http.SquareService
import javax.inject.Inject

class ReceivedInviteAudienceJointApplyFragment : BaseFragment() {

    @Inject
    lateinit var mSquareService: SquareService
    /**
     * Created in onActivityCreated; enterLiveShow before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var progressDialog: ProgressDialog
    /**
     * Handed to the adapter by reference and only mutated in place, never reassigned, so the
     * adapter sees each refill.
     */
    private val applies = ArrayList<ReceivedInviteAudienceJointApply>()
    private lateinit var adapter: ReceivedInviteAudienceJointApplyAdapter
    private var _binding: FragmentReceivedInviteAudienceJointApplyBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get(): FragmentReceivedInviteAudienceJointApplyBinding = _binding!!

    companion object {

        fun newInstance(): ReceivedInviteAudienceJointApplyFragment {
            return ReceivedInviteAudienceJointApplyFragment()
        }

    }

    private fun setupRecyclerView() {
        binding.rvReceivedJoint.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        adapter = ReceivedInviteAudienceJointApplyAdapter(applies, this)
        binding.rvReceivedJoint.adapter = adapter
        binding.swipeRefreshLayout.setOnRefreshListener {
            // The doFinally in loadJointApplies clears this flag after both success and error.
            binding.swipeRefreshLayout.isRefreshing = true
            loadJointApplies()
        }
        SwipeRefreshHelper.setup(binding.swipeRefreshLayout)
    }

    /**
     * The list is cleared only on success; on error the old rows stay and the error is only
     * logged.
     */
    fun loadJointApplies() {
        mSquareService.getReceivedInviteAudienceJointApplyInfo()
                .compose(RxTransformers.bindToLifecycle(this))
                .doFinally { binding.swipeRefreshLayout.isRefreshing = false }
                .subscribe({ info: ReceivedInviteAudienceJointApplyInfo ->
                    applies.clear()
                    // For example, an empty response clears the list, shows the placeholder and
                    // leaves zero rows.
                    if (info.receivedJointRequests.isEmpty()) {
                        binding.flNoReceivedJoint.visibility = View.VISIBLE
                    } else {
                        binding.flNoReceivedJoint.visibility = View.GONE
                        applies.addAll(info.receivedJointRequests)
                    }
                    // A full refresh, because the whole list content was replaced.
                    adapter.notifyDataSetChanged()
                }, { Logger2.errorThrowable(it) })
    }

    fun enterLiveShow(liveShowId: String, position: Int) {
        // doFinally cancels the dialog on both success and failure.
        progressDialog.show()
        mSquareService.getLiveShowInfo(liveShowId)
                .compose(RxTransformers.bindToLifecycle(this))
                .doFinally { progressDialog.cancel() }
                .subscribe({ result: LiveShowResult ->
                    result.liveShow.enterLiveShow(context, "interactionHistoryInteraction",
                            position)
                }, {
                    ToastUtils.showToast(R.string.enter_live_show_fail)
                })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Must run before loadJointApplies, which reads the injected mSquareService.
        AppComponentHolder.getAppComponent().inject(this)
        progressDialog = CommonUtils.createProgressDialog(context, "")
        setupRecyclerView()
        loadJointApplies()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentReceivedInviteAudienceJointApplyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy so the fragment does not hold it after the view is
        // destroyed.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, not only the first time the fragment is shown.
        Analytics.logEvent("InteractionHistoryInteractionShow")
    }
}
