package com.pelmebex.bidding

import com.obnetix.app.model.data.chat.QuestionAnswerMessage

/** Told which feedback (1 like, 2 dislike) the user gave to an answer row at a position. */
interface QuestionAnswerListener {
    fun answerQuestion(message: QuestionAnswerMessage, selectIndex: Int, position: Int)
}
