/*
 * Carries app version, OS and player id as a LAUNCH update.
 */
package com.quavora.veryable.repositories.user.helpers

data class UpdateOperatorParam(
    val lastUsedAppVersion: String,
    val lastUsedOs: String,
    val playerId: String
) : UpdateUserParams(UpdateUserType.LAUNCH)
