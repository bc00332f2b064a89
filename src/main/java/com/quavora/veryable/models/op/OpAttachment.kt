package com.quavora.veryable.models.op

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The data class representing an attachment of an [Op] */
@Parcelize
data class OpAttachment(val title: String, val link: String) : Parcelable
