/*
 * Holds a tip heading with its text items and renders the items as one bulleted, styled text.
 */
package com.quavora.veryable.models.quiz.tips

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BulletSpan

import java.util.ArrayList


data class QuizTips(
        val title: String,
        val desc: ArrayList<String>
) {
    fun getBulletListBuilder(): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        for (s in desc) {
            // Two newlines leave a blank line between bullets; an empty list gives an empty
            // builder.
            val append = s + "\n\n"
            builder.append(append, BulletSpan(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return builder
    }
}
