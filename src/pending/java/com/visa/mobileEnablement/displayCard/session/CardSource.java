package com.visa.mobileEnablement.displayCard.session;

import com.visa.mobileEnablement.displayCard.provider.Lease;

import kotlin.Unit;

import unnamed.Continuation;

/**
 * Contract for a card source whose suspending operations take a Continuation and return Object,
 * plus one synchronous method that registers a Lease as listener.
 */
public interface CardSource {
    Object clearAll(Continuation<? super Unit> continuation);

    void registerListener(Lease lease);

    Object setEnabled(boolean enabled, Continuation<? super Unit> continuation);

    Object updateCard(String first, String second, Continuation<? super Unit> continuation);

    Object fetchCard(String first, String second, String third, String fourth, String fifth, Continuation<? super Unit> continuation);
}
