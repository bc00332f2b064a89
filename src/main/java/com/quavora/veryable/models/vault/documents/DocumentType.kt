/*
 * Lists the document kinds, each paired with a string resource for its display label. The @Json
 * names are the strings Moshi reads and writes, so the JSON spelling differs from the constant
 * names.
 */
package com.quavora.veryable.models.vault.documents

import androidx.annotation.StringRes
import com.squareup.moshi.Json
import com.quavora.veryable.R

/**
 *  Describes the name of the document type.
 */
enum class DocumentType(@StringRes val displayName: Int) {

    @Json(name = "AddressVerification")
    ADDRESS_VERIFICATION(displayName = R.string.address_verification),

    @Json(name = "SocialSecurityCard")
    SSN_VERIFICATION(displayName = R.string.ssn_card),

    @Json(name = "IdDocument")
    ID_VERIFICATION(displayName = R.string.photo_id),

    @Json(name = "Passport")
    PASSPORT(displayName = R.string.passport),

    @Json(name = "CertificateOfIncorporation")
    CERTIFICATE_OF_INCORPORATION(displayName = R.string.certificate_of_incorporation),

    @Json(name = "EmployerIdentificationNumberConfirmation")
    EIN_CONFIRMATION(displayName = R.string.ein_confirmation),

    @Json(name = "ClientRequested")
    CLIENT_REQUESTED(displayName = R.string.client_requested_verification),

    @Json(name = "SelfieVerification")
    SELFIE_VERIFICATION(displayName = R.string.selfie_verification)
}
