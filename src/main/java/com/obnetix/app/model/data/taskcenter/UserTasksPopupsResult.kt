/*
 * Wraps the popup list read from the JSON key user_task_popups.
 */
package com.obnetix.app.model.data.taskcenter

import com.google.gson.annotations.SerializedName

class UserTasksPopupsResult(@SerializedName(value = "user_task_popups") var userTaskPopups: List<UserTaskPopup>)
