package com.pelleza.internal.core.protos.link.workflow.nodes.panes

import com.pelleza.internal.core.protos.link.workflow.nodes.panes.TextInputValidation.Rule

/**
 * Creates a [Rule.Equality] with all fields at their default values.
 */
public class EqualityDefaultFactory public constructor() :
    Function0<Rule.Equality> {
    /**
     * Each call returns a new instance rather than a shared one, so a caller's result never
     * aliases another caller's default.
     */
    override fun invoke(): Rule.Equality = Rule.Equality()

    /**
     * Callers can use this shared instance; the factory holds no state, so one instance serves
     * every call.
     */
    public companion object {
        /**
         * Static instance of this factory class.
         */
        @JvmField
        public val instance: EqualityDefaultFactory = EqualityDefaultFactory()
    }
}
