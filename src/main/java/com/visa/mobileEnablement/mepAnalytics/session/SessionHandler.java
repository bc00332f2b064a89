/*
 * Declares start and stop operations using Kotlin's suspend-function convention, where each result
 * is either completion or the suspension marker.
 */
package com.visa.mobileEnablement.mepAnalytics.session;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface SessionHandler {

    Object start(Continuation<? super Unit> continuation);

    Object stop(Continuation<? super Unit> continuation);
}
