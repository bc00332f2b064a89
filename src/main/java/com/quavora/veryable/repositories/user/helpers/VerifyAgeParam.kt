/*
 * Request body for the verify-age call, holding the date of birth.
 */
package com.quavora.veryable.repositories.user.helpers

import java.util.Date

data class VerifyAgeParam(val dateOfBirth: Date)
