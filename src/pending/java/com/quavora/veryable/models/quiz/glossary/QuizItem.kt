package com.quavora.veryable.models.quiz.glossary

import unnamed.JsonModel

/*
FileName: QuizItem.kt
Purpose: One definition as part of a quiz.
*/
@JsonModel(generateAdapter = true)
data class QuizItem (
        val title: String,
        val desc: String
)
