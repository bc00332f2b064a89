/*
 * Carries an unread message count and the showPreReq flag, both required, decoded from JSON
 * through Moshi's generated adapter.
 */
package com.quavora.veryable.models.sidebar

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SidebarRes(
        val unreadMsgCount: Int,
        val showPreReq: Boolean
)
