/*
 * Gson response body holding the hot question list read from the hot_questions key.
 */
package com.obnetix.app.model.data.qa

import com.google.gson.annotations.SerializedName
import com.obnetix.app.model.db.HotQA

class RecommendQAResult(
    @field:SerializedName("hot_questions")
    val hotQuestions: List<HotQA>
)
