/*
 * Carries first name, last name and zip as a BG_CHECK update.
 */
package com.quavora.veryable.repositories.user.helpers

data class UpdateOperatorBGCheckParams(
    val firstName: String,
    val lastName: String,
    val zip: String
) : UpdateUserParams(UpdateUserType.BG_CHECK)
