/*
 * Sealed base for operator update bodies, each tagged with its update kind.
 */
package com.quavora.veryable.repositories.user.helpers

sealed class UpdateUserParams(val type: UpdateUserType) {
}
