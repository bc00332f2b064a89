/*
 * Holds an application's status, its optional id and its optional document list. The status is
 * mutable, and getWalkMeStatus turns it into a display label.
 */
package com.quavora.veryable.models.vault.application

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.quavora.veryable.models.vault.documents.Document
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class VaultApplication(
    var status: VaultApplicationStatus,
    val applicationId: String?,
    val documents: MutableList<Document>?
) : Parcelable {

    /**
     * The when covers all seven statuses, so a new status will not compile until it is mapped
     * here. AWAITING_DOCUMENTS, PENDING_REVIEW and PENDING all return "Pending".
     */
    fun getWalkMeStatus(): String {
        return when (status) {
            VaultApplicationStatus.NOT_STARTED -> "Not Started"
            VaultApplicationStatus.AWAITING_DOCUMENTS -> "Pending"
            VaultApplicationStatus.PENDING_REVIEW -> "Pending"
            VaultApplicationStatus.PENDING -> "Pending"
            VaultApplicationStatus.APPROVED -> "Approved"
            VaultApplicationStatus.DENIED -> "Denied"
            VaultApplicationStatus.CANCELED -> "Canceled"
        }
    }
}
