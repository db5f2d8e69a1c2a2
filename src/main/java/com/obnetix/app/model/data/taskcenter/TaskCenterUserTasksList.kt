/*
 * Wraps the grouped task list read from the JSON key user_grouped_tasks.
 */
package com.obnetix.app.model.data.taskcenter

import com.google.gson.annotations.SerializedName

class TaskCenterUserTasksList(@SerializedName("user_grouped_tasks") var userGroupedTasks: List<TaskCenterUserGroupTask>)
