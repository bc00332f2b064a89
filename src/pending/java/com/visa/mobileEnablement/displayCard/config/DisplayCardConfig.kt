/*
 * Groups an Android Context with the EnvironmentConfiguration, HttpConfiguration and
 * EnvironmentSettings into one read-only holder.
 */
package com.visa.mobileEnablement.displayCard.config

import android.content.Context
import com.visa.mobileEnablement.service.EnvironmentConfiguration
import com.visa.mobileFoundation.dataProvider.HttpConfiguration

class DisplayCardConfig(val context: Context, val environmentConfiguration: EnvironmentConfiguration, val httpConfiguration: HttpConfiguration, val settings: EnvironmentSettings)
