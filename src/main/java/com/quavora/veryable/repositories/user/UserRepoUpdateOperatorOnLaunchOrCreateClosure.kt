/*
 * An object with no fields whose invoke only returns Unit, which makes it usable as a shared () ->
 * Unit argument.
 */
package com.quavora.veryable.repositories.user

// No-op callback.
internal object UserRepoUpdateOperatorOnLaunchOrCreateClosure : () -> Unit {
    override fun invoke() {}
}
