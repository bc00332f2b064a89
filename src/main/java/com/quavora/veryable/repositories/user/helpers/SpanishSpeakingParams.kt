/*
 * Carries the Spanish-speaking flag as a SPANISH_SPEAKING user update.
 */
package com.quavora.veryable.repositories.user.helpers

data class SpanishSpeakingParams(val isSpanishSpeaking: Boolean) :
    UpdateUserParams(UpdateUserType.SPANISH_SPEAKING)
