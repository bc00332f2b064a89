package com.pelleza.internal.core.protos.link.workflow.nodes.panes

/**
 * Creates a [TextInputValidation] with all fields at their default values.
 */
public class TextInputValidationDefaultFactory public constructor() :
    Function0<TextInputValidation> {
    /**
     * Returns a fresh default whose rules list starts empty.
     */
    override fun invoke(): TextInputValidation = TextInputValidation()

    /**
     * The factory holds no state, so this one shared instance serves every caller.
     */
    public companion object {
        /**
         * Static instance of this factory class.
         */
        @JvmField
        public val instance: TextInputValidationDefaultFactory = TextInputValidationDefaultFactory()
    }
}
