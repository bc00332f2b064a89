/*
 * Describes a stored business file and picks an icon for it from its file name.
 */
package com.quavora.veryable.models.business

import com.quavora.veryable.R
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BusinessDocument(
    val id: Int,
    val key: String,
    val name: String,
    val url: String
) {
    val displayImage: Int
        get() {
            // Text after the last dot, or empty if there is none, so "scan.JPG" gives "JPG" and
            // the image icon, while "notes" gives "" and the generic document icon.
            val type = name.substringAfterLast('.', "")
            return if (type.equals("jpg", ignoreCase = true) ||
                type.equals("jpeg", ignoreCase = true) ||
                type.equals("png", ignoreCase = true) ||
                type.equals("gif", ignoreCase = true)
            ) {
                R.drawable.ic_action_img
            } else if (type.equals("pdf", ignoreCase = true)) {
                R.drawable.ic_action_pdf
            } else {
                R.drawable.ic_action_doc
            }
        }
}
