package com.pelleza.internal.core.protos.link.workflow.nodes.panes

import com.pelleza.internal.core.protos.link.workflow.nodes.panes.TextInputValidation.Rule

/**
 * Creates a [Rule.Length] with all fields at their default values.
 */
public class LengthDefaultFactory public constructor() :
    Function0<Rule.Length> {
    /**
     * Returns a fresh default, so both bounds start at zero as the proto3 scalar default.
     */
    override fun invoke(): Rule.Length = Rule.Length()

    /**
     * The factory holds no state, so this one shared instance serves every caller.
     */
    public companion object {
        /**
         * Static instance of this factory class.
         */
        @JvmField
        public val instance: LengthDefaultFactory = LengthDefaultFactory()
    }
}
