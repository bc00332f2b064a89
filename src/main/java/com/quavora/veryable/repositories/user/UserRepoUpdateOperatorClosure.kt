/*
 * Holds no state, so its single shared instance can be passed to any caller that expects a () ->
 * Unit.
 */
package com.quavora.veryable.repositories.user

// No-op callback.
internal object UserRepoUpdateOperatorClosure : () -> Unit {
    override fun invoke() {}
}
