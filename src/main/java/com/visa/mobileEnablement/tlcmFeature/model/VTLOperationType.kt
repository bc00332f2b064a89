package com.visa.mobileEnablement.tlcmFeature.model

/**
 * Plain Int constants 1 to 3, not an enum, so any Int compiles where these are expected.
 */
abstract class VTLOperationType {
    companion object {
        // Suspended the specified token(s)
        const val SUSPEND = 1

        // Resumed the specified token(s)
        const val RESUME = 2

        // Deleted the specified token(s)
        const val DELETE = 3
    }
}
