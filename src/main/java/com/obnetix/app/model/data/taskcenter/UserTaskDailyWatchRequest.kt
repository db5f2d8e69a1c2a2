/*
 * Wraps a single name value, the only data of a daily-watch request.
 */
package com.obnetix.app.model.data.taskcenter

class UserTaskDailyWatchRequest(
        val name: String
)
