package com.quavora.veryable.features.experience.externalcompanies.add

import androidx.activity.ComponentActivity

import unnamed.ViewModelProviderFactory

/**
 * Lets ViewModelLazy read the activity's default factory when it first needs it.
 */
class DefaultFactoryProvider(private val activity: ComponentActivity)
    : () -> ViewModelProviderFactory {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
