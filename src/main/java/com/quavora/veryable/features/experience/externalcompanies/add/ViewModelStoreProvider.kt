/*
 * Function object returning the activity's ViewModelStore, which scopes lazily created view models
 * to that activity.
 */
package com.quavora.veryable.features.experience.externalcompanies.add

import androidx.activity.ComponentActivity

import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity)
    : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
