package com.quavora.veryable.models.op

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/** The data class representing each contact of an [Op] */
@Parcelize
@JsonClass(generateAdapter = true)
data class OpContact(
    val contactPerson: String,
    var phoneNumber: String,
    val phoneExt: String?
) : Parcelable
