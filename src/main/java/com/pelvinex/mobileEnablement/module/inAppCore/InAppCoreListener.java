package com.pelvinex.mobileEnablement.module.inAppCore;

public interface InAppCoreListener {
}
