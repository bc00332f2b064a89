/*
 * Holds a quiz grade result read from JSON; ratingValue turns a missing rating into 0f, and a
 * rating of 0.75 into 0.75f.
 */
package com.quavora.veryable.models.quiz

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuizGradeResponse(
    val numCorrect: Int,
    @Json(name = "totalQuestions") val total: Int,
    val didPass: Boolean,
    val rating: Double?
) {
    val ratingValue: Float get() = (rating ?: 0.0).toFloat()
}
