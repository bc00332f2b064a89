/*
 * Backend token response; Moshi reads it through a generated adapter.
 */
package com.quavora.veryable.repositories.chat.helper

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ZendeskChatAuthRes(
  val jwt: String
)
