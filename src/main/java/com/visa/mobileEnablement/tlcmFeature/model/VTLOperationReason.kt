package com.visa.mobileEnablement.tlcmFeature.model

/**
 * Reason codes are grouped by tens per operation type: 1 to 3 suspend, 11 to 12 resume, 21 to 23
 * delete.
 */
abstract class VTLOperationReason {
    /**
     * Plain Int constants, so the compiler does not stop a reason code from one group being used
     * with another operation.
     */
    companion object {

        /**
         * Category of reason code valid for SUSPEND operation
         **/

        // Misplaced Card
        const val SUSPEND_MISPLACED = 1

        // Lost or Stolen Card
        const val SUSPEND_LOST_OR_STOLEN = 2

        // Other
        const val SUSPEND_OTHER = 3


        /**
         * Category of reason code valid for RESUME operation
         **/

        // Found
        const val RESUME_FOUND = 11

        // Other
        const val RESUME_OTHER = 12


        /**
         * Category of reason code valid for DELETE operation
         **/

        // Fraud
        const val DELETE_FRAUD = 21

        // Account Closed or Replaced
        const val DELETE_ACCOUNT_CLOSED = 22

        // Lost or Stolen Card
        const val DELETE_LOST_OR_STOLEN = 23
    }
}
