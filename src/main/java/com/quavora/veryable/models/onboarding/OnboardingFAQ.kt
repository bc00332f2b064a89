/*
 * Bundles an FAQ entry's icon, texts, video URL, article id and event tag.
 */
package com.quavora.veryable.models.onboarding

data class OnboardingFAQ(
        val icon: Int,
        val title: String,
        val description: String,
        val videoUrl: String,
        val articleId: String,
        val onboardingFAQEvent: OnboardingFAQEvent
)
