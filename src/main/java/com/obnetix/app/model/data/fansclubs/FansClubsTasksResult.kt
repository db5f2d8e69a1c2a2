/*
 * Gson result wrapping the task list read from the key tasks.
 */
package com.obnetix.app.model.data.fansclubs

class FansClubsTasksResult(
        val tasks: List<FasClubsTask>
)
