package com.pelmebex.bidding

/** Title row of a task group in the task center's task list. */
data class GroupTitleItem(val title: String)
