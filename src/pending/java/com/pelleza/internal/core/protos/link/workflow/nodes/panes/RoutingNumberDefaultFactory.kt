package com.pelleza.internal.core.protos.link.workflow.nodes.panes

import com.pelleza.internal.core.protos.link.workflow.nodes.panes.TextInputValidation.Rule

/**
 * Creates a [Rule.RoutingNumber] with all fields at their default values.
 */
public class RoutingNumberDefaultFactory public constructor() :
    Function0<Rule.RoutingNumber> {
    /**
     * The message has no fields, so every default instance carries the same content.
     */
    override fun invoke(): Rule.RoutingNumber = Rule.RoutingNumber()

    /**
     * The factory holds no state, so this one shared instance serves every caller.
     */
    public companion object {
        /**
         * Static instance of this factory class.
         */
        @JvmField
        public val instance: RoutingNumberDefaultFactory = RoutingNumberDefaultFactory()
    }
}
