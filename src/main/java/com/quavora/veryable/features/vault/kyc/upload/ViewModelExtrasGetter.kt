/*
 * Returns the given activity's default view-model creation extras on each invoke, packaged as a
 * zero-argument Kotlin function object.
 */
package com.quavora.veryable.features.vault.kyc.upload

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ViewModelExtrasGetter(val activity: ComponentActivity) :
    Lambda<CreationExtras>(0), Function0<CreationExtras> {

    override fun invoke(): CreationExtras = activity.defaultViewModelCreationExtras
}
