/*
 * Holds the single linkToken string that PlaidLinkResponseJsonAdapter reads and writes.
 */
package com.quavora.veryable.models.payment

import unnamed.b22

@b22(generateAdapter = true)
data class PlaidLinkResponse(val linkToken: String)
