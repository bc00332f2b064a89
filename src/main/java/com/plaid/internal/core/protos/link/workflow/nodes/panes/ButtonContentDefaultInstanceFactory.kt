/*
 * Supplies an all-default ButtonContent for the lazy defaultInstance.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

internal object ButtonContentDefaultInstanceFactory : () -> ButtonContent {
    override fun invoke(): ButtonContent {
        return ButtonContent()
    }
}
