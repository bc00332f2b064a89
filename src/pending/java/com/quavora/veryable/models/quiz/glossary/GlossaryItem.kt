/*
 * Pairs a title with its desc text, and GlossaryItemJsonAdapter requires both.
 */
package com.quavora.veryable.models.quiz.glossary

import unnamed.b22

@b22(generateAdapter = true)
data class GlossaryItem (
        val title: String,
        val desc: String
)
