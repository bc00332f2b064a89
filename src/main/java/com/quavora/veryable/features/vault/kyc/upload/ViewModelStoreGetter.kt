/*
 * Returns the given activity's view-model store on each invoke, packaged as a zero-argument Kotlin
 * function object.
 */
package com.quavora.veryable.features.vault.kyc.upload

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class ViewModelStoreGetter(val activity: ComponentActivity) :
    Lambda<ViewModelStore>(0), Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore = activity.viewModelStore
}
