package com.ex.videosdk.bean.motivation

/**
 * The motivation/check_task answer: the task id (empty while the server has no task yet), state 1
 * when the reward unlocked episodes, and the episode numbers unlocked.
 */
data class CheckTaskBean(
    val task_id: String = "",
    val state: Int = 0,
    val unlock_episode_list: MutableList<String>? = null
)
