package com.quavora.veryable.features.prereqs.taxform

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Return the default view model provider
 */
class DefaultFactoryGetter(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {

    /**
     * Returns the factory
     */
    override fun invoke() = activity.defaultViewModelProviderFactory
}
