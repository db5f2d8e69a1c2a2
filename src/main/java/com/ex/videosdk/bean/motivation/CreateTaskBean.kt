package com.ex.videosdk.bean.motivation

/** The motivation/create_task answer: the id of the reward task to check later. */
data class CreateTaskBean(
    val task_id: String = ""
)
