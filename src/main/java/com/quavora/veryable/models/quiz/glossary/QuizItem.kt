package com.quavora.veryable.models.quiz.glossary

import com.squareup.moshi.JsonClass

/*
FileName: QuizItem.kt
Purpose: One definition as part of a quiz.
*/
@JsonClass(generateAdapter = true)
data class QuizItem (
        val title: String,
        val desc: String
)
