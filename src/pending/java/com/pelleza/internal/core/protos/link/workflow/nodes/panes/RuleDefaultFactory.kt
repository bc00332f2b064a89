package com.pelleza.internal.core.protos.link.workflow.nodes.panes

import com.pelleza.internal.core.protos.link.workflow.nodes.panes.TextInputValidation.Rule

/**
 * Creates a [Rule] with all fields at their default values.
 */
public class RuleDefaultFactory public constructor() :
    Function0<Rule> {
    /**
     * Returns a fresh default with no oneof member chosen and no display error set.
     */
    override fun invoke(): Rule = Rule()

    /**
     * The factory holds no state, so this one shared instance serves every caller.
     */
    public companion object {
        /**
         * Static instance of this factory class.
         */
        @JvmField
        public val instance: RuleDefaultFactory = RuleDefaultFactory()
    }
}
