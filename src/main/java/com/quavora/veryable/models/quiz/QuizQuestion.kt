/*
 * One quiz question with its answer options; the question text is read from the JSON key
 * questionText.
 */
package com.quavora.veryable.models.quiz

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class QuizQuestion(
    val id: Int,
    @Json(name = "questionText") val question: String,
    val options: List<QuizOption>
): Serializable
