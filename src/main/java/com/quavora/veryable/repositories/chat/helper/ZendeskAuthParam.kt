/*
 * Auth request body; user_token defaults to the operator id as text.
 */
package com.quavora.veryable.repositories.chat.helper

import com.quavora.veryable.repositories.user.UserRepo

data class ZendeskAuthParam(
  val user_token: String = UserRepo.getOperatorId().toString()
)
