/*
 * Hands back the wrapped ComponentActivity's viewModelStore each time it is invoked, typed only as
 * Any.
 */
package com.quavora.veryable.utilities.notification.router

import kotlin.jvm.functions.Function0
import androidx.activity.ComponentActivity as ActivityAccess

class StoreGetter(private val activity: ActivityAccess) : Function0<Any> {
    override fun invoke(): Any {
        return activity.viewModelStore
    }
}
