/*
 * Carries first and last name as a NAME user update.
 */
package com.quavora.veryable.repositories.user.helpers

data class UpdateOperatorNameParam(val firstName: String, val lastName: String) :
    UpdateUserParams(UpdateUserType.NAME)
