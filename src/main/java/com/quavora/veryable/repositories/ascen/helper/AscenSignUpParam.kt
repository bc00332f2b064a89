/*
 * Sign-up body whose email and names default to UserRepo's operator when built; only businessId is
 * required.
 */
package com.quavora.veryable.repositories.ascen.helper

import com.quavora.veryable.repositories.user.UserRepo

data class AscenSignUpParam(
    val email: String = UserRepo.operatorEmail,
    val firstName: String = UserRepo.operator.firstName,
    val lastName: String = UserRepo.operator.lastName,
    val businessId: Int
)
