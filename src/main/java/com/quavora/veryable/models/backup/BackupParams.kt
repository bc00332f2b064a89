/*
 * Holds the two integer ids that identify a backup request.
 */
package com.quavora.veryable.models.backup

data class BackupParams(
    val operatorId: Int,
    val opId: Int
)
