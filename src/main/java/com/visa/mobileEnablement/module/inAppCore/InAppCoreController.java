/*
 * Declares start and stop operations for the in-app core using Kotlin's suspend-function
 * convention.
 */
package com.visa.mobileEnablement.module.inAppCore;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface InAppCoreController {

    /**
     * The continuation receives completion if the call suspends instead of finishing at once.
     */
    Object startCore(Continuation<? super Unit> continuation);

    Object stopCore(Continuation<? super Unit> continuation);
}
