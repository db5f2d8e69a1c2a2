package com.obnetix.app.ui.livegroup.multi

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.obnetix.app.base.FullScreenDialogFragment
import com.obnetix.app.databinding.DialogMultiBookedAccompanyListBinding
import com.obnetix.app.model.data.livegroup.LiveGroupShowingPlaceSync
import com.obnetix.app.request.http.SquareService
import com.obnetix.app.ui.livegroup.activity.LiveGroupActivity
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.ApplyEvent
import com.pelmebex.bidding.RoleHolder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import javax.inject.Inject

/**
 * The booked accompaniment slots of a multi-mode live group (the showing places that hold a show),
 * listed by MultiAccompanyItemAdapter. MultiModeLiveGroupFragment refreshes it when the places are
 * synced and dismisses it when the group ends.
 */
class MultiBookedAccompanyListDialog : FullScreenDialogFragment() {

    companion object {
        const val TAG = "MultiBookedAccompanyListDialog"

        @JvmStatic
        fun dismiss(fm: FragmentManager) {
            (fm.findFragmentByTag(TAG) as? MultiBookedAccompanyListDialog)?.dismissAllowingStateLoss()
        }

        @JvmStatic
        fun refresh(fm: FragmentManager) {
            (fm.findFragmentByTag(TAG) as? MultiBookedAccompanyListDialog)?.refreshList()
        }
    }

    @Inject
    lateinit var squareService: SquareService

    private var binding: DialogMultiBookedAccompanyListBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppComponentHolder.getAppComponent().inject(this)
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val b = DialogMultiBookedAccompanyListBinding.inflate(inflater, container, false)
        binding = b
        b.ivClose.setOnClickListener { dismissAllowingStateLoss() }
        b.mask.setOnClickListener { dismissAllowingStateLoss() }
        b.rvUsers.layoutManager = LinearLayoutManager(requireContext())
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refreshList()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /** Lists the places that hold a show, from the group room's last places sync. */
    fun refreshList() {
        val b = binding ?: return
        val activity = lifecycleActivity as? LiveGroupActivity ?: return
        val booked: List<LiveGroupShowingPlaceSync> = activity.getShowingPlacesSyncList()?.filter { it.show != null } ?: emptyList()
        b.rvUsers.adapter = MultiAccompanyItemAdapter(this, booked)
        b.tvEmpty.visibility = if (booked.isEmpty()) View.VISIBLE else View.GONE
    }

    /** A role change (manager or not) changes which play buttons the rows show. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleLiveGroupRoleUpdateEvent(event: RoleHolder) {
        refreshList()
    }

    /** An accompaniment was booked: the list is shown again with it. */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = -1)
    fun handleAccompanySelectedEvent(event: ApplyEvent) {
        refreshList()
    }
}
