package com.pelvinex.mobileEnablement.displayCard.data2;

import com.pelvinex.mobileEnablement.displayCard.profiling.DisplayRequest;
import com.pelvinex.mobileEnablement.displayCard.profiling.ProfilingResult;

import unnamed.Continuation;

/**
 * Async source of card profiling data; loading suspends through the continuation.
 */
public interface CardDataSource {
    Object loadCardData(Continuation<? super ProfilingResult> continuation);

    void updateCardData(DisplayRequest displayRequest);
}
