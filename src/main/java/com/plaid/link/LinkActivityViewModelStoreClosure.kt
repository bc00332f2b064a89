/*
 * A function object that returns the activity's view-model store; ViewModelLazy uses it as the
 * store producer next to the factory closure.
 */
package com.plaid.link

import androidx.activity.ComponentActivity

import androidx.lifecycle.ViewModelStore

/**
 * Supplies the activity's view model store lazily, so view models share the activity's lifetime.
 */
class LinkActivityViewModelStoreClosure(private val activity: ComponentActivity) :
    () -> ViewModelStore {

    override fun invoke(): ViewModelStore = activity.viewModelStore
}
