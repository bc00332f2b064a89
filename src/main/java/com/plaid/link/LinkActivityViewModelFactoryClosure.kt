/*
 * A function object that returns the given activity's default view-model factory; LinkActivity
 * passes it to ViewModelLazy as the factory producer.
 */
package com.plaid.link

import androidx.activity.ComponentActivity

import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the activity's default view model factory lazily, so it is read only when the view
 * model is first requested.
 */
class LinkActivityViewModelFactoryClosure(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
