/*
 * Update body setting whether the operator is a veteran, tagged VETERAN.
 */
package com.quavora.veryable.repositories.user.helpers

data class VeteranParams(
    val isVeteran: Boolean
): UpdateUserParams(UpdateUserType.VETERAN) {
}
