/*
 * Groups user tasks under a title; the JSON key user_tasks fills the list.
 */
package com.obnetix.app.model.data.taskcenter

import com.google.gson.annotations.SerializedName

class TaskCenterUserGroupTask(var title: String,
                              @SerializedName(value = "user_tasks") var userTasks: List<TaskCenterUserTask>)
