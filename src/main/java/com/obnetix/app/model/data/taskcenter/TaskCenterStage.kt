/*
 * Describes one task stage by name, title, icon tag and integer status; the JSON key duration
 * fills the nullable shortPlayWatchTotalDuration.
 */
package com.obnetix.app.model.data.taskcenter

import com.google.gson.annotations.SerializedName

class TaskCenterStage(val name: String,
                      val title: String,
                      @SerializedName(value = "tag_with_icon") val tagWithIcon: TaskCenterTagWithIcon,
                      val status: Int,
                      @SerializedName(value = "duration") val shortPlayWatchTotalDuration: Int?)
