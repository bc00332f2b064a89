/*
 * Contract for turning a RequestInfo into an EncodedText.
 */
package com.visa.mobileEnablement.displayCard.callback

interface Converter2 {

    fun convert(
        requestInfo: RequestInfo
    ): EncodedText
}
