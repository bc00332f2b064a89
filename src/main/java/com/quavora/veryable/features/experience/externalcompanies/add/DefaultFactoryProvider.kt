/*
 * Function object that ViewModelLazy calls to get the activity's default view model factory.
 */
package com.quavora.veryable.features.experience.externalcompanies.add

import androidx.activity.ComponentActivity

import androidx.lifecycle.ViewModelProvider

class DefaultFactoryProvider(private val activity: ComponentActivity)
    : () -> ViewModelProvider.Factory {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
