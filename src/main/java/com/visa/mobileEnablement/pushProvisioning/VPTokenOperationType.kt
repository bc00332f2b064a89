/*
 * Integer codes for the three token operations, suspend, resume and remove, valued 1 to 3.
 */
package com.visa.mobileEnablement.pushProvisioning

object VPTokenOperationType {
    const val OPERATION_SUSPEND = 0x00000001
    const val OPERATION_RESUME = 0x00000002
    const val OPERATION_REMOVE = 0x00000003
}
