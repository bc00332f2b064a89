package com.pelleza.internal.core.protos.link.workflow.nodes.panes

import com.pelleza.internal.core.protos.link.workflow.nodes.panes.TextInputValidation.Rule
import pbandk.FieldDescriptor
import pbandk.MessageDescriptor

/**
 * Builds the [MessageDescriptor] of [Rule.Regex].
 */
public class RegexDescriptorFactory public constructor() :
    Function0<MessageDescriptor<Rule.Regex>> {
    /**
     * Tag 1 and the name "regex" fix the wire and JSON identity of the pattern, so changing either
     * breaks previously encoded data.
     */
    override fun invoke(): MessageDescriptor<Rule.Regex> = run {
        val messageCompanion = Rule.Regex.Companion
        MessageDescriptor(
            Rule.Regex::class,
            messageCompanion,
            listOf(
                FieldDescriptor(
                    messageCompanion::descriptor,
                    "regex",
                    1,
                    FieldDescriptor.Type.Primitive.String(),
                    Rule.Regex::regex,
                    false,
                    "regex"
                )
            )
        )
    }

    /**
     * The factory holds no state, so this one shared instance serves every caller.
     */
    public companion object {
        /**
         * Static instance of this factory class.
         */
        @JvmField
        public val instance: RegexDescriptorFactory = RegexDescriptorFactory()
    }
}
