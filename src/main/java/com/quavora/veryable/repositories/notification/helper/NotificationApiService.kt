/*
 * Declares the Retrofit endpoints for the notification feature: reading the operator's message
 * feed, marking messages read, checking unread status, reading and updating message preferences,
 * and reporting push delivery. Every method is a suspend call returning Response, so callers
 * inspect the HTTP status and body themselves. The operator-scoped routes default the path id to
 * UserRepo.operatorId and the message type to the VERYABLE server name, so callers may pass only a
 * body or nothing.
 */
package com.quavora.veryable.repositories.notification.helper

import com.quavora.veryable.models.notification.NotificationDataType
import com.quavora.veryable.models.notification.NotificationList
import com.quavora.veryable.models.notification.UnreadNotificationsResponse
import com.quavora.veryable.models.notification.settings.NotificationSetting
import com.quavora.veryable.repositories.user.UserRepo
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import java.util.HashMap

/**
 * Endpoint for notification feature
 */
interface NotificationApiService {
    /**
     * Kotlin evaluates the defaults at each call, so a changed UserRepo.operatorId is picked up
     * without rebuilding the service.
     */
    @GET("operators/{operatorId}/message-feeds")
    suspend fun getMessageFeed(
        @Path("operatorId") id: Int = UserRepo.operatorId,
        @Query("messageType") type: String = NotificationDataType.VERYABLE.serverName,
    ): Response<NotificationList>

    /**
     * Sends MessageReadParams as the PATCH body, serialized through its Moshi adapter.
     */
    @PATCH("operators/{operatorId}/message-feeds")
    suspend fun markMessageAsRead(
        @Path("operatorId") id: Int = UserRepo.operatorId,
        @Body param: MessageReadParams
    ): Response<Any>

    /**
     * Get the notification settings
     */
    @GET("message-preferences")
    suspend fun getMessagePrefs(
        @QueryMap param: HashMap<String, Any>
    ): Response<NotificationSetting>

    /**
     * Endpoint for updating the push notification settings
     */
    @PUT("message-preferences")
    suspend fun toggleMessagePrefs(
        @Body param: UpdateMessagePrefsParam
    ): Response<NotificationSetting>

    /**
     * Same route prefix and defaults as getMessageFeed.
     */
    @GET("operators/{operatorId}/message-feeds/unread-status")
    suspend fun hasUnreadNotifications(
        @Path("operatorId") id: Int = UserRepo.operatorId,
        @Query("messageType") type: String = NotificationDataType.VERYABLE.serverName,
    ): Response<UnreadNotificationsResponse>

    /**
     * The route has no operator id; the body carries the delivery id, signature and status.
     */
    @POST("notifications-ms/mobile-push-events")
    suspend fun mobilePush(@Body param: MobilePushParam): Response<Any>
}
