package com.pelleza.internal.core.protos.link.workflow.nodes.panes

import com.pelleza.internal.core.protos.link.workflow.nodes.panes.TextInputValidation.Rule

/**
 * Creates a [Rule.Regex] with all fields at their default values.
 */
public class RegexDefaultFactory public constructor() :
    Function0<Rule.Regex> {
    /**
     * Returns a fresh default, so the pattern starts as the proto3 string default.
     */
    override fun invoke(): Rule.Regex = Rule.Regex()

    /**
     * The factory holds no state, so this one shared instance serves every caller.
     */
    public companion object {
        /**
         * Static instance of this factory class.
         */
        @JvmField
        public val instance: RegexDefaultFactory = RegexDefaultFactory()
    }
}
