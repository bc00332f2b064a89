/*
 * Retrofit POST endpoints that exchange a ZendeskAuthParam for a JWT; ChatRepo uses the messaging
 * variant.
 */
package com.quavora.veryable.repositories.chat.helper

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface ChatApiService {
  @POST("zendesk/zendesk-chat-auth")
  fun getZendeskChatAuthToken(@Body param: ZendeskAuthParam): Call<ZendeskChatAuthRes>

  @POST("zendesk/zendesk-chat-auth-messaging")
  fun getZendeskMessagingAuthToken(@Body param: ZendeskAuthParam): Call<ZendeskChatAuthRes>
}
