/*
 * Question and answer pair with a mutable selectIndex, whose values 1 and 2 are named by the
 * companion constants.
 */
package com.obnetix.app.model.data.chat

class QuestionsAnswerPayload(
        val id: String,
        val question: String,
        val answer: String,
        var selectIndex: Int

) {
    companion object {
        // 点赞
        const val SELECTED_LIKED = 1

        // 点踩
        const val SELECTED_DISLIKED = 2
    }
}
