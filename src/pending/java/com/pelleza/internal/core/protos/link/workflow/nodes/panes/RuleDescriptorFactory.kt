package com.pelleza.internal.core.protos.link.workflow.nodes.panes

import com.pelleza.internal.core.protos.link.workflow.nodes.panes.TextInputValidation.Rule
import pbandk.FieldDescriptor
import pbandk.MessageDescriptor

/**
 * Builds the [MessageDescriptor] of [Rule]; every field after the display error
 * is a member of the rule oneof.
 */
public class RuleDescriptorFactory public constructor() : Function0<MessageDescriptor<Rule>> {
    /**
     * Only display_error, tag 1, is passed false; tags 2 to 6 are passed true as oneof members, so
     * setting one clears the others.
     */
    override fun invoke(): MessageDescriptor<Rule> = run {
        // Each FieldDescriptor ties its tag to a Kotlin property, so a new rule kind needs both a
        // new tag and a matching property here.
        val messageCompanion = Rule.Companion
        // Renumbering any of tags 1 to 6 would make previously encoded rules decode as the wrong
        // kind.
        MessageDescriptor(
            Rule::class,
            messageCompanion,
            listOf(
                FieldDescriptor(
                    messageCompanion::descriptor,
                    "display_error",
                    1,
                    FieldDescriptor.Type.Message(LocalizedString.Companion),
                    Rule::displayError,
                    false,
                    "displayError"
                ),
                FieldDescriptor(
                    messageCompanion::descriptor,
                    "length",
                    2,
                    FieldDescriptor.Type.Message(Rule.Length.Companion),
                    Rule::length,
                    true,
                    "length"
                ),
                FieldDescriptor(
                    messageCompanion::descriptor,
                    "value",
                    3,
                    FieldDescriptor.Type.Message(Rule.Value.Companion),
                    Rule::value,
                    true,
                    "value"
                ),
                FieldDescriptor(
                    messageCompanion::descriptor,
                    "regex",
                    4,
                    FieldDescriptor.Type.Message(Rule.Regex.Companion),
                    Rule::regex,
                    true,
                    "regex"
                ),
                FieldDescriptor(
                    messageCompanion::descriptor,
                    "equality",
                    5,
                    FieldDescriptor.Type.Message(Rule.Equality.Companion),
                    Rule::equality,
                    true,
                    "equality"
                ),
                FieldDescriptor(
                    messageCompanion::descriptor,
                    "routing",
                    6,
                    FieldDescriptor.Type.Message(Rule.RoutingNumber.Companion),
                    Rule::routing,
                    true,
                    "routing"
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
        public val instance: RuleDescriptorFactory = RuleDescriptorFactory()
    }
}
