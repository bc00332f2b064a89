/*
 * Answer option for a quiz question; hasSelected sits outside the constructor, so equality ignores
 * it.
 */
package com.quavora.veryable.models.quiz

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class QuizOption(
    val id: Int,
    val text: String
): Serializable {
    var hasSelected: Boolean = false
}
