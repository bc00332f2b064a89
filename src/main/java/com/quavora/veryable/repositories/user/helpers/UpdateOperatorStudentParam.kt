/*
 * Update body setting student status, with an optional student email.
 */
package com.quavora.veryable.repositories.user.helpers

data class UpdateOperatorStudentParam(
    val isStudent: Boolean,
    val studentEmail: String? = null
) : UpdateUserParams(UpdateUserType.STUDENT)
