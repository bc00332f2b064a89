package com.pelvinex.mobileEnablement.mepAnalytics.session;

public interface SessionObserver {
}
