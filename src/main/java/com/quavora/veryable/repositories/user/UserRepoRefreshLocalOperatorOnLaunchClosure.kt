/*
 * A stateless singleton that can be used wherever a () -> Unit callback is expected.
 */
package com.quavora.veryable.repositories.user

// No-op callback.
internal object UserRepoRefreshLocalOperatorOnLaunchClosure : () -> Unit {
    override fun invoke() {}
}
