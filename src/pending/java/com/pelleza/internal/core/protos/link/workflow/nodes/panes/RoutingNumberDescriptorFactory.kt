package com.pelleza.internal.core.protos.link.workflow.nodes.panes

import com.pelleza.internal.core.protos.link.workflow.nodes.panes.TextInputValidation.Rule
import pbandk.MessageDescriptor

/**
 * Builds the [MessageDescriptor] of [Rule.RoutingNumber], which has no fields.
 */
public class RoutingNumberDescriptorFactory public constructor() :
    Function0<MessageDescriptor<Rule.RoutingNumber>> {
    /**
     * The field list is empty because the message only marks which rule is chosen and carries no
     * data.
     */
    override fun invoke(): MessageDescriptor<Rule.RoutingNumber> = MessageDescriptor(
        Rule.RoutingNumber::class,
        Rule.RoutingNumber.Companion,
        emptyList()
    )

    /**
     * The factory holds no state, so this one shared instance serves every caller.
     */
    public companion object {
        /**
         * Static instance of this factory class.
         */
        @JvmField
        public val instance: RoutingNumberDescriptorFactory = RoutingNumberDescriptorFactory()
    }
}
