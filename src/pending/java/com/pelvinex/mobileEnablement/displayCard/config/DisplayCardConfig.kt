package com.pelvinex.mobileEnablement.displayCard.config

import android.content.Context
import com.pelvinex.mobileEnablement.service.EnvironmentConfiguration
import com.pelvinex.mobileFoundation.dataProvider.HttpConfiguration

class DisplayCardConfig(val context: Context, val environmentConfiguration: EnvironmentConfiguration, val httpConfiguration: HttpConfiguration, val settings: EnvironmentSettings)
