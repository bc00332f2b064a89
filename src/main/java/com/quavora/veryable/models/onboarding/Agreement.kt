/*
 * Holds an agreement's name, revision id and URL; Moshi generates its JSON adapter.
 */
package com.quavora.veryable.models.onboarding

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Agreement(val name: String, val revisionId: Int, val url: String)
