package com.quavora.veryable.features.prereqs.taxform

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Function to return the view model store
 */
class ViewModelStoreGetter(private val activity: ComponentActivity) : () -> ViewModelStore {

    /**
     * Return the view model store
     */
    override fun invoke() = activity.viewModelStore
}
