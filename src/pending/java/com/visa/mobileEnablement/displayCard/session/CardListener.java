/*
 * Callback interface for CardStore events: the changed, loaded and updated callbacks also receive
 * an ErrorCard, while cleared, started and stopped receive only the store.
 */
package com.visa.mobileEnablement.displayCard.session;

import unnamed.Intrinsics;

public interface CardListener {
    void onCardChanged(CardStore cardStore, ErrorCard errorCard);

    void onCardCleared(CardStore cardStore);

    void onCardLoaded(CardStore cardStore, ErrorCard errorCard);

    void onCardStarted(CardStore cardStore);

    void onCardStopped(CardStore cardStore);

    void onCardUpdated(CardStore cardStore, ErrorCard errorCard);

    /**
     * Static helpers that take the listener explicitly; each only passes its store (and error) to
     * Intrinsics.checkNotNull and does nothing with the listener.
     */
    public final class DefaultImpls {
        public static void onEvent(CardListener cardListener, CardStore cardStore) {
            Intrinsics.checkNotNull(cardStore, "");
        }

        public static void onEventWith(CardListener cardListener, CardStore cardStore, ErrorCard errorCard) {
            Intrinsics.checkNotNull(cardStore, "");
            Intrinsics.checkNotNull(errorCard, "");
        }
    }
}
