/*
 * Groups the integer reason codes for suspending, resuming and deleting a token into three nested
 * objects. The values 1–3, 0x0B–0x0C and 0x15–0x17 do not overlap between the groups.
 */
package com.visa.mobileEnablement.pushProvisioning

object VPTokenOperationReason {
    object VPTokenSuspendReason {
        const val SUSPEND_MISPLACED = 0x00000001
        const val SUSPEND_LOST_OR_STOLEN = 0x00000002
        const val SUSPEND_OTHER = 0x00000003
    }

    object VPTokenResumeReason {
        const val RESUME_FOUND = 0x0000000B
        const val RESUME_OTHER = 0x0000000C
    }

    object VPTokenDeleteReason {
        const val REMOVE_FRAUD = 0x00000015
        const val REMOVE_ACCOUNT_CLOSED = 0x00000016
        const val REMOVE_LOST_OR_STOLEN = 0x00000017
    }
}
