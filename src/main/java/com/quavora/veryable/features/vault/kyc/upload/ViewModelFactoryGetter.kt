/*
 * Returns the given activity's default view-model provider factory on each invoke, packaged as a
 * zero-argument Kotlin function object.
 */
package com.quavora.veryable.features.vault.kyc.upload

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class ViewModelFactoryGetter(val activity: ComponentActivity) :
    Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
