/*
 * Models one task-center user task as read from JSON, with its status, stage counters, reward
 * envelope id, icon tag, optional progress and optional stages. Equality and hashing look only at
 * title, status, currentStage and luckyRedEnvelopeId, so two tasks that differ in any other field
 * still compare equal and share a hash. The companion holds the integer codes for the status and
 * type fields.
 */
package com.obnetix.app.model.data.taskcenter

import com.google.gson.annotations.SerializedName

class TaskCenterUserTask(var title: String,
                         var description: String,
                         var status: Int,
                         @SerializedName(value = "redirect_url") var redirectUrl: String,
                         @SerializedName(value = "lucky_red_envelope_id") var luckyRedEnvelopeId: String?,
                         @SerializedName(value = "all_stage") var allStage: Int,
                         @SerializedName(value = "current_stage") var currentStage: Int,
                         @SerializedName(value = "icon_url") var iconUrl: String,
                         @SerializedName(value = "tag_with_icon") var tagWithIcon: TaskCenterTagWithIcon?,
                         val type: Int,
                         val button: String,
                         val progress: TaskCenterProgress?,
                         val stages: List<TaskCenterStage>?) {

    /**
     * Only title, status, currentStage and luckyRedEnvelopeId affect equality; they are also the
     * fields that feed the hash.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other is TaskCenterUserTask && title == other.title && status == other.status &&
                currentStage == other.currentStage && luckyRedEnvelopeId == other.luckyRedEnvelopeId
    }

    override fun hashCode(): Int {
        // Folds fields with the multiplier 31: a title hash of 7, status 1 and currentStage 2 give
        // (7*31+1)*31+2 = 6760.
        var hashCode = title.hashCode() * 31 + status
        hashCode = hashCode * 31 + currentStage
        // A null id skips the last fold, so two equal tasks with null ids still hash alike.
        if (luckyRedEnvelopeId != null) {
            hashCode = hashCode * 31 + luckyRedEnvelopeId!!.hashCode()
        }
        return hashCode
    }

    /**
     * Omits type, button, progress and stages, and prints a null id as 'null' in quotes.
     */
    override fun toString(): String {
        return "TaskCenterUserTask(title='$title', description='$description', status=$status, redirectUrl='$redirectUrl', luckyRedEnvelopeId='$luckyRedEnvelopeId', allStage=$allStage, currentStage=$currentStage, iconUrl='$iconUrl', tagWithIcon=$tagWithIcon)"
    }

    companion object {
        /**
         * Values for the status field.
         */
        const val STATUS_UNCOMPLETED = 0
        const val STATUS_HAS_REWARDS = 1
        const val STATUS_COMPLETED = 2

        const val TASK_TYPE_NORMAL = 0
        const val TASK_TYPE_PROGRESS = 1
        const val TASK_TYPE_STAGE = 2

        const val TASK_TYPE_SHORT_PLAY_DAILY_WATCH = 300
    }
}
