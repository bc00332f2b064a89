/*
 * Models a closed set of in-app display states, where only the selected state carries an ErrorCard
 * and the others are singletons.
 */
package com.visa.mobileEnablement.module.inAppCore

import com.visa.mobileEnablement.displayCard.session.ErrorCard

sealed class InAppState {

    public object IdleState : InAppState()

    /**
     * The card is private and can only be read through getInfo, so callers cannot replace it.
     */
    public class SelectedState(private val info: ErrorCard) : InAppState() {
        fun getInfo(): ErrorCard = info
    }

    public object ShownState : InAppState()

    public object DismissedState : InAppState()
}
