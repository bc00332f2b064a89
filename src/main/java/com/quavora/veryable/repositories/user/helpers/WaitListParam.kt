/*
 * Waitlist request body; district defaults to UserRepo's operator district when built.
 */
package com.quavora.veryable.repositories.user.helpers

import com.quavora.veryable.repositories.user.UserRepo

data class WaitListParam(val district: String = UserRepo.getOperatorDistrict())
