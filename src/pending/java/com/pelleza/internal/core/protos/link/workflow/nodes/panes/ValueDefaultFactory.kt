package com.pelleza.internal.core.protos.link.workflow.nodes.panes

import com.pelleza.internal.core.protos.link.workflow.nodes.panes.TextInputValidation.Rule

/**
 * Creates a [Rule.Value] with all fields at their default values.
 */
public class ValueDefaultFactory public constructor() :
    Function0<Rule.Value> {
    /**
     * Returns a fresh default, with both bounds starting out unset.
     */
    override fun invoke(): Rule.Value = Rule.Value()

    /**
     * The factory holds no state, so this one shared instance serves every caller.
     */
    public companion object {
        /**
         * Static instance of this factory class.
         */
        @JvmField
        public val instance: ValueDefaultFactory = ValueDefaultFactory()
    }
}
