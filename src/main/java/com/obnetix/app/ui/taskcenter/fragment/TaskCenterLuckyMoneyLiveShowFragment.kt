/*
 * Shows lucky-money live shows in a three-column grid, together with the number of grabs left.
 * onCreateView inflates the layout, injects squareService, binds the click handlers and registers
 * with EventBus. onActivityCreated then builds LuckyMoneyShowPresenter around this fragment, wires
 * the adapter to the presenter's shows list, loads the count and starts the timer. onDestroyView
 * unregisters, clears the presenter and drops the binding, after which any binding!! access would
 * throw.
 */
package com.obnetix.app.ui.taskcenter.fragment

import org.greenrobot.eventbus.EventBus
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import butterknife.ButterKnife
import butterknife.OnClick
import com.drakeet.multitype.MultiTypeAdapter
import com.obnetix.app.R
import com.obnetix.app.base.BaseViewPagerFragment
import com.obnetix.app.databinding.FragmentTaskCenterLuckyMoneyBinding
import com.obnetix.app.model.data.taskcenter.TaskCenterLuckyMoneyLiveShowWithAnimState
import com.obnetix.app.model.data.timerluckymoney.TimerLuckyMoneyResultEvent
import com.obnetix.app.request.http.SquareService
import com.obnetix.app.ui.taskcenter.adapter.TaskCenterLuckyMoneyLiveShowViewBinder
import com.pelmebex.bidding.Analytics
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.MainSwitchLauncher
import com.pelmebex.bidding.LuckyMoneyShowPresenter
import com.pelmebex.bidding.RxTransformers
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import javax.inject.Inject

class TaskCenterLuckyMoneyLiveShowFragment : BaseViewPagerFragment() {
    companion object {
        private const val DEFAULT_TYPE = 6

        fun newInstance() = TaskCenterLuckyMoneyLiveShowFragment()
    }

    @Inject
    lateinit var squareService: SquareService

    /**
     * Assigned in onActivityCreated, and both setupRecyclerView and loadGrabTimes read it, so it
     * must be set before either of them runs.
     */
    private lateinit var luckyMoneyManager: LuckyMoneyShowPresenter

    /**
     * Nullable so that onDestroyView can release the views; it is non-null only between
     * onCreateView and onDestroyView.
     */
    private var binding: FragmentTaskCenterLuckyMoneyBinding? = null
    private lateinit var adapter: MultiTypeAdapter
    private lateinit var viewBinder: TaskCenterLuckyMoneyLiveShowViewBinder

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentTaskCenterLuckyMoneyBinding.inflate(inflater, container, false)
        AppComponentHolder.appComponent.inject(this)
        ButterKnife.bind(this, binding!!.root)
        EventBus.getDefault().register(this)
        return binding!!.root
    }

    private fun setupRecyclerView() {
        // With no item animator, notifyItemChanged redraws items in place instead of animating the
        // change.
        binding!!.rvLuckyMoney.itemAnimator = null
        binding!!.rvLuckyMoney.layoutManager = GridLayoutManager(context, 3)
        // The adapter uses the presenter's shows list as its items, so adapter positions are
        // positions in that list.
        adapter = MultiTypeAdapter(luckyMoneyManager.shows)
        viewBinder = TaskCenterLuckyMoneyLiveShowViewBinder(this.requireContext())
        adapter.register(TaskCenterLuckyMoneyLiveShowWithAnimState::class.java, viewBinder)
        binding!!.rvLuckyMoney.adapter = adapter
    }

    override fun onVisible() {
        super.onVisible()
        Analytics.logEvent("TaskCenterRedEnvelopeTabShown")
    }

    /**
     * Called without an argument, it requests DEFAULT_TYPE. A failure is only printed, so the
     * count label keeps its previous text.
     */
    fun loadGrabTimes(type: Int = DEFAULT_TYPE) {
        squareService.getTaskCenterLuckyMoneyLiveShowGrabTimesInfo(type)
            .compose(RxTransformers.bindLifecycle(this))
            .subscribe({
                // The label is the remaining count followed by a fixed suffix, so 3 becomes "3次".
                binding!!.tvLuckyMoneyCount.text = "${it.remainGrabTimes}次"
                luckyMoneyManager.onGrabTimesLoaded(type, it)
            }, { it.printStackTrace() })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleTimerLuckyMoneyResultEvent(event: TimerLuckyMoneyResultEvent) {
        // Each TimerLuckyMoneyResultEvent arrives on the main thread and reloads the count with
        // the default type.
        loadGrabTimes()
    }

    @OnClick(R.id.ll_refresh_task_center_lucky_money, R.id.tv_find_more_lucky_money)
    fun onClick(v: View) {
        when (v.id) {
            R.id.ll_refresh_task_center_lucky_money -> {
                Analytics.logEvent("TaskCenterRedEnvelopesRefresh")
                loadGrabTimes()
            }

            R.id.tv_find_more_lucky_money -> MainSwitchLauncher.start(requireContext())
        }
    }

    /**
     * Positions are notified one at a time, and RecyclerView shifts the later items after each
     * removal. Each index must therefore already account for the earlier ones: removing original
     * items 1 and 2 takes [2, 1] or [1, 1].
     */
    fun sometimesNaive(removedItemList: List<Int>) {
        for (integer in removedItemList) {
            adapter.notifyItemRemoved(integer)
        }
    }

    fun tooSimple(changedItemList: List<Int>) {
        for (integer in changedItemList) {
            adapter.notifyItemChanged(integer)
        }
    }

    fun tooYoung(oldList: MutableList<TaskCenterLuckyMoneyLiveShowWithAnimState>, mShowLuckyMoneyList: MutableList<TaskCenterLuckyMoneyLiveShowWithAnimState>) {
        binding!!.rvLuckyMoney.visibility = View.VISIBLE
        binding!!.llEmptyLuckyMoney.visibility = View.GONE
        binding!!.llFindMoreLuckyMoney.visibility = View.GONE
        // The diff matches items by liveShow and then compares them with equals, and the result is
        // sent to the adapter as separate insert, remove, move and change notifications.
        DiffUtil.calculateDiff(LuckyMoneyDataCallback(oldList, mShowLuckyMoneyList)).dispatchUpdatesTo(adapter)
    }

    class LuckyMoneyDataCallback(
            var oldList: MutableList<TaskCenterLuckyMoneyLiveShowWithAnimState>,
            var newList: MutableList<TaskCenterLuckyMoneyLiveShowWithAnimState>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].mTaskCenterLuckyMoneyLiveShow.liveShow == newList[newItemPosition].mTaskCenterLuckyMoneyLiveShow.liveShow
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }

        /**
         * The new item is passed on as the payload, so a partial rebind gets the updated state
         * directly.
         */
        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
            return newList[newItemPosition]
        }
    }

    /**
     * Shows only the find-more row and hides the list, the empty view and the refresh row.
     */
    fun showLoading() {
        binding!!.llFindMoreLuckyMoney.visibility = View.VISIBLE
        binding!!.llEmptyLuckyMoney.visibility = View.GONE
        binding!!.rvLuckyMoney.visibility = View.GONE
        binding!!.llRefreshTaskCenterLuckyMoney.visibility = View.GONE
    }

    /**
     * Shows the empty view and hides the find-more row, and leaves the list and the refresh row as
     * they were.
     */
    fun showContent() {
        binding!!.llEmptyLuckyMoney.visibility = View.VISIBLE
        binding!!.llFindMoreLuckyMoney.visibility = View.GONE
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The presenter must exist before setupRecyclerView reads its shows list and before
        // loadGrabTimes reports to it.
        luckyMoneyManager = LuckyMoneyShowPresenter(this)
        setupRecyclerView()
        loadGrabTimes()
        luckyMoneyManager.startTimer()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistering here pairs with the registration in onCreateView, so the next onCreateView
        // can register again.
        EventBus.getDefault().unregister(this)
        luckyMoneyManager.clearAll()
        binding = null
    }
}
