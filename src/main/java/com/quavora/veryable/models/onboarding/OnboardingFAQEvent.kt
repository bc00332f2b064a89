/*
 * Five tags, one per FAQ topic, that an OnboardingFAQ entry carries.
 */
package com.quavora.veryable.models.onboarding

enum class OnboardingFAQEvent {
    SUBMIT_BID_FAQ,
    RECALL_BID_FAQ,
    WITHDRAW_FAQ,
    PAYMENT_SCHEDULE_FAQ,
    ACCESS_FUNDS_FAQ
}
