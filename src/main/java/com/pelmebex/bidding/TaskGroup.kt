package com.pelmebex.bidding

import androidx.recyclerview.widget.RecyclerView
import com.obnetix.app.model.data.taskcenter.TaskCenterUserGroupTask
import com.obnetix.app.model.data.taskcenter.TaskCenterUserTask
import com.obnetix.app.ui.taskcenter.fragment.TaskCenterUserTasksFragment

/**
 * One group of the task center's task list: its title row, its tasks and its end label. A
 * collapsed group shows only its first tasks; the end label expands it.
 */
class TaskGroup(title: String) {

    val titleItem = GroupTitleItem(title)

    val endLabel = GroupEndLabelItem(title)

    private val tasks = mutableListOf<TaskCenterUserTask>()

    /** The rows this group shows, in list order. */
    val items: List<Any>
        get() = mutableListOf<Any>(titleItem).apply {
            addAll(visibleTasks())
            add(endLabel)
        }

    private fun visibleTasks(): List<TaskCenterUserTask> =
        if (endLabel.status == GroupEndLabelItem.STATUS_COLLAPSED) tasks.take(PREVIEW_COUNT) else tasks

    /** Takes the group's tasks; a group seen before keeps its expanded or collapsed state. */
    fun addTask(group: TaskCenterUserGroupTask, lastEndLabelStateMap: Map<String, Int>) {
        tasks.addAll(group.userTasks)
        endLabel.status = if (tasks.size <= PREVIEW_COUNT) {
            GroupEndLabelItem.STATUS_NO_TOGGLE
        } else {
            lastEndLabelStateMap[titleItem.title]
                ?.takeIf { it != GroupEndLabelItem.STATUS_NO_TOGGLE }
                ?: GroupEndLabelItem.STATUS_COLLAPSED
        }
    }

    /** Adds the rows this group shows now to [oldList], the snapshot the next diff starts from. */
    fun syncWith(oldList: MutableList<Any>) {
        oldList.addAll(items)
    }

    /** Shows or hides the tasks after the first ones, in the adapter's list [listItems]. */
    fun updateShowMore(toShowMore: Boolean, listItems: MutableList<Any>, adapter: RecyclerView.Adapter<*>) {
        val hidden = tasks.drop(PREVIEW_COUNT)
        if (hidden.isEmpty()) return
        val labelIndex = listItems.indexOf(endLabel)
        if (labelIndex < 0) return
        if (toShowMore) {
            listItems.addAll(labelIndex, hidden)
            adapter.notifyItemRangeInserted(labelIndex, hidden.size)
        } else {
            val start = labelIndex - hidden.size
            repeat(hidden.size) { listItems.removeAt(start) }
            adapter.notifyItemRangeRemoved(start, hidden.size)
        }
    }

    companion object {
        /** Tasks a collapsed group shows. */
        const val PREVIEW_COUNT = TaskCenterUserTasksFragment.MAX_PREVIEW_GROUPS
    }
}
