/*
 * Wraps the notification service calls in suspend functions that never throw. Feed and preference
 * loads become MSResponse values, the read marks become a Boolean, and the push receipt discards
 * its result.
 */
package com.quavora.veryable.repositories.notification

import com.quavora.veryable.models.notification.NotificationDataType
import com.quavora.veryable.models.notification.NotificationList
import com.quavora.veryable.models.notification.settings.NotificationSetting
import com.quavora.veryable.network.ApiRequest
import com.quavora.veryable.network.errorhandling.ms.MSResponse
import com.quavora.veryable.repositories.notification.helper.MessageReadParams
import com.quavora.veryable.repositories.notification.helper.MobilePushParam
import com.quavora.veryable.repositories.notification.helper.NotificationApiService
import unnamed.toMSResponse

/** The operator's notification feed, its read marks, the message preferences and push receipts. */
object NotificationRepo {
    /**
     * Resolved when the object first loads, which is also when ApiRequest builds the notification
     * proxy.
     */
    val api: NotificationApiService = ApiRequest.notificationApi

    /**
     * The call name and its arguments go to toMSResponse together with the result or the
     * exception.
     */
    suspend fun getNotifications(type: NotificationDataType): MSResponse<NotificationList> =
        runCatching { api.getMessageFeed(type = type.serverName) }.toMSResponse("getMessageFeed", "type: $type")

    /** True when the server took the read marks. */
    suspend fun markNotificationsAsRead(ids: List<Long>): Boolean =
        runCatching { api.markMessageAsRead(param = MessageReadParams(ids)).isSuccessful }.getOrDefault(false)

    suspend fun getMessagePrefs(param: HashMap<String, Any>): MSResponse<NotificationSetting> =
        runCatching { api.getMessagePrefs(param) }.toMSResponse("getMessagePrefs", param.toString())

    /** Tells the notification service that the push arrived. */
    suspend fun sendMobilePushDelivery(deliveryId: String, signature: String) {
        // Exceptions are caught and dropped; the caller learns nothing of the outcome.
        runCatching { api.mobilePush(MobilePushParam(deliveryId, signature)) }
    }
}
