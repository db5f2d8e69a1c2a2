package com.pelmebex.bidding

/**
 * Last row of a task group in the task center's task list: the "see more" / "collapse" toggle.
 * [groupKey] is the group's title. status 1: expanded, 2: collapsed, 3: no toggle (all tasks shown).
 */
class GroupEndLabelItem(val groupKey: String) {

    var status: Int = STATUS_NO_TOGGLE

    /** The last group of the list shows no dividing line under its label. */
    var showDividingLine: Boolean = true

    fun toggleLabel(showDividingLine: Boolean) {
        this.showDividingLine = showDividingLine
    }

    companion object {
        const val STATUS_EXPANDED = 1
        const val STATUS_COLLAPSED = 2
        const val STATUS_NO_TOGGLE = 3
    }
}
