package com.plaid.link

import com.plaid.link.configuration.LinkTokenConfiguration

/** Builds the configuration a link session is opened with: `linkTokenConfiguration { token = ... }`. */
fun linkTokenConfiguration(block: LinkTokenConfiguration.Builder.() -> Unit): LinkTokenConfiguration =
    LinkTokenConfiguration.Builder().apply(block).build()
