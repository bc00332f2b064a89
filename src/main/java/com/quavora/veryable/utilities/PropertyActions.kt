/*
 * Enumerates two property actions, INCREMENT and DECREMENT, with no attached data.
 */
package com.quavora.veryable.utilities

import androidx.annotation.Keep

@Keep
enum class PropertyActions {
    INCREMENT,
    DECREMENT
}
