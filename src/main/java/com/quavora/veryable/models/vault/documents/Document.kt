package com.quavora.veryable.models.vault.documents

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 *  The content contained within a response specific to documents.
 *
 * Parameter [id]: Unique identifier of the current document
 * Parameter [documentType]: The type of document.
 * Parameter [status]: The current status of the document.
 * Parameter [description]: Description of the document.
 * Parameter [reason]: Reason for the status, optional
 */
@JsonClass(generateAdapter = true)
data class Document(
    val id: String,
    val documentType: DocumentType,
    var status: DocumentStatus,
    val description: String,
    var reason: String?
) : Parcelable {

    /**
     *  Describes the kinds of special objects contained in this Parcelable instance's marshaled representation.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     *  Flatten this object to a [Parcel].
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order must match the read order in createFromParcel, because a Parcel carries
        // no field names.
        parcel.writeString(id)
        // Enums are written by name so that valueOf can rebuild them, so renaming a constant
        // breaks parcels written before the rename.
        parcel.writeString(documentType.name)
        parcel.writeString(status.name)
        parcel.writeString(description)
        // The only nullable field, so it is written last and read back without a non-null
        // assertion.
        parcel.writeString(reason)
    }

    companion object {
        /**
         * Used to regenerate the object.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Document> = Creator()
    }

    /**
     * Generates instances of [Document] from a Parcel.
     */
    class Creator : Parcelable.Creator<Document> {

        /**
         * Create a new instance of [Document] out of a [Parcel].
         *
         * @param parcelIn The [Parcel] to read.
         * @return [Document] to be created.
         */
        override fun createFromParcel(parcelIn: Parcel): Document {
            // Every field except reason is asserted non-null, so a missing value throws instead of
            // producing a partial Document.
            return Document(
                parcelIn.readString()!!,
                DocumentType.valueOf(parcelIn.readString()!!),
                DocumentStatus.valueOf(parcelIn.readString()!!),
                parcelIn.readString()!!,
                parcelIn.readString()
            )
        }

        /**
         * Create a new array of [Document].
         *
         * @param size Size of the array.
         *
         * @return Array of [Document] of size [size]
         */
        override fun newArray(size: Int): Array<Document?> {
            // The array comes back filled with nulls and the platform fills the slots.
            return arrayOfNulls(size)
        }
    }
}
