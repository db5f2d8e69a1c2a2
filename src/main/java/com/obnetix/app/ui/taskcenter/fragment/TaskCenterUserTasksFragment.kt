/*
 * Shows a user's grouped tasks in a vertical RecyclerView on a view-pager page by fetching them
 * from SquareService and flattening each TaskGroup's items into one adapter list. On each load
 * result, the current items are first copied into a snapshot and each group's end-label status is
 * saved by title. The groups are then rebuilt from the response, and the snapshot is compared with
 * the new list through DataChangedCallback. The adapter and the groups share one items list, which
 * is mutated in place, and adapter must be set by initRecyclerView before a result or a show-more
 * toggle arrives.
 */
package com.obnetix.app.ui.taskcenter.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.ButterKnife

import com.drakeet.multitype.MultiTypeAdapter
import com.obnetix.app.base.BaseActivity
import com.obnetix.app.base.BaseViewPagerFragment
import com.obnetix.app.common.taskcenter.GroupTasksEndLabelProvider
import com.obnetix.app.common.taskcenter.GroupTasksTitleProvider
import com.obnetix.app.databinding.FragmentTaskCenterTaskBinding
import com.obnetix.app.model.data.taskcenter.TaskCenterUserTask
import com.obnetix.app.model.data.taskcenter.TaskCenterUserTasksList
import com.obnetix.app.request.http.SquareService
import com.obnetix.app.ui.taskcenter.adapter.TaskCenterUserTasksViewBinder
import com.pelmebex.bidding.Analytics
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.GroupEndLabelItem
import com.pelmebex.bidding.GroupTitleItem
import com.pelmebex.bidding.RxTransformers
import com.pelmebex.bidding.TaskGroup

import javax.inject.Inject

class TaskCenterUserTasksFragment : BaseViewPagerFragment() {

  private val groups = mutableListOf<TaskGroup>()
  private lateinit var adapter: MultiTypeAdapter
  private var _binding: FragmentTaskCenterTaskBinding? = null
  /**
   * Valid only between onCreateView and onDestroyView; outside that window the !! throws.
   */
  private val binding: FragmentTaskCenterTaskBinding get() = _binding!!
  /**
   * This exact instance is handed to MultiTypeAdapter, so it is cleared and refilled rather than
   * reassigned, which would leave the adapter showing a stale list.
   */
  private var items = mutableListOf<Any>()

  override fun onVisible() {
    super.onVisible()
    Analytics.trackEvent("TaskCenterTaskTabShown")
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    _binding = FragmentTaskCenterTaskBinding.inflate(inflater, container, false)
    AppComponentHolder.getAppComponent().inject(this)
    ButterKnife.bind(this, binding.root)
    return binding.root
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    initRecyclerView()
  }

  fun loadUserTasks() {
    // Before onCreateView has run the injection, the service is unset and the call does nothing.
    if (::mSquareService.isInitialized) {
      mSquareService.getTaskCenterUserTasksList().compose(RxTransformers.bindToLifecycle(this)).subscribe({ list ->
        val temporaryHolder = mutableListOf<Any>()
        // Keyed by group title, so if two groups share a title, the later one's status overwrites
        // the earlier.
        val lastEndLabelStateMap = hashMapOf<String, Int>()
        resetGroups(temporaryHolder, lastEndLabelStateMap)
        // Groups are added in response order, which becomes the display order in dispatchDiff.
        buildGroups(list!!, lastEndLabelStateMap)
        dispatchDiff(temporaryHolder)
      }, { it.printStackTrace() })
    }
  }

  private fun initRecyclerView() {
    adapter = MultiTypeAdapter(items)
    // The host activity must be a BaseActivity, or this cast throws.
    adapter.register(TaskCenterUserTask::class.java, TaskCenterUserTasksViewBinder(lifecycleActivity as BaseActivity))
    adapter.register(GroupEndLabelItem::class.java, GroupTasksEndLabelProvider(this))
    adapter.register(GroupTitleItem::class.java, GroupTasksTitleProvider())
    binding.rvTask.layoutManager = LinearLayoutManager(lifecycleActivity, RecyclerView.VERTICAL, false)
    binding.rvTask.adapter = adapter
    // With no animator, diff updates are applied without change animations.
    binding.rvTask.itemAnimator = null
  }

  fun updateGroupShowMore(mGroupTitle: String, toShowMore: Boolean) {
    // Only the first group with a matching title is updated; an unknown title changes nothing.
    val group = groups.firstOrNull {
      it.titleItem.title == mGroupTitle
    }
    group?.updateShowMore(toShowMore, items, adapter)
  }

  private fun buildGroups(taskList: TaskCenterUserTasksList, lastEndLabelStateMap: HashMap<String, Int>) {
    taskList.userGroupedTasks.forEach { serviceTaskGroup ->
      val group = TaskGroup(serviceTaskGroup.title)
      group.addTask(serviceTaskGroup, lastEndLabelStateMap)
      groups.add(group)
    }
  }

  // Moves the current items into oldList and remembers each group's end-label state before clearing.
  private fun resetGroups(oldList: MutableList<Any>, lastEndLabelStateMap: HashMap<String, Int>) {
    // This must run before the clears below, because once they run there is nothing left to
    // snapshot.
    groups.forEach {
      it.syncWith(oldList)
      lastEndLabelStateMap[it.titleItem.title] = it.endLabel.status
    }
    groups.clear()
    items.clear()
  }

  private fun dispatchDiff(oldList: MutableList<Any>) {
    // The items are refilled in group order, then the last item is switched off if it is an end
    // label.
    groups.forEach { group -> items.addAll(group.items) }
    (items.lastOrNull() as? GroupEndLabelItem)?.toggleLabel(false)
    // An empty snapshot, as on the first load, gets a full refresh instead of a diff.
    if (oldList.isEmpty()) {
      adapter.notifyDataSetChanged()
    } else {
      val result = DiffUtil.calculateDiff(DataChangedCallback(oldList, items))
      result.dispatchUpdatesTo(adapter)
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }

  @Inject
  lateinit var mSquareService: SquareService

  companion object {
    const val MAX_PREVIEW_GROUPS = 5

    fun newInstance() = TaskCenterUserTasksFragment()
  }

  /**
   * Item identity depends on type: tasks and group titles match by title, end labels match by
   * groupKey, and a pair of different types never matches.
   */
  class DataChangedCallback(val oldList: List<Any>, val newList: List<Any>) :
      DiffUtil.Callback() {
    override fun getNewListSize(): Int {
      return newList.size
    }

    override fun getOldListSize(): Int {
      return oldList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
      val oldItem = oldList[oldItemPosition]
      val newItem = newList[newItemPosition]
      when {
        oldItem is TaskCenterUserTask && newItem is TaskCenterUserTask -> {
          return oldItem.title == newItem.title
        }
        oldItem is GroupTitleItem && newItem is GroupTitleItem -> {
          return oldItem.title == newItem.title
        }
        oldItem is GroupEndLabelItem && newItem is GroupEndLabelItem -> {
          return oldItem.groupKey == newItem.groupKey
        }
      }
      return false
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
      val oldItem = oldList[oldItemPosition]
      val newItem = newList[newItemPosition]
      // End labels are always reported as changed, so every diff rebinds them even when equal.
      if (oldItem is GroupEndLabelItem && newItem is GroupEndLabelItem) {
        return false
      }
      return oldItem == newItem
    }

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
      // The payload handed to the adapter is the new item itself.
      return newList[newItemPosition]
    }
  }
}
