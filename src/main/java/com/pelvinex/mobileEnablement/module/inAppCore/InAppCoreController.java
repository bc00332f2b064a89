package com.pelvinex.mobileEnablement.module.inAppCore;

import kotlin.Unit;

import unnamed.Continuation;

public interface InAppCoreController {

    Object startCore(Continuation<? super Unit> continuation);

    Object stopCore(Continuation<? super Unit> continuation);
}
