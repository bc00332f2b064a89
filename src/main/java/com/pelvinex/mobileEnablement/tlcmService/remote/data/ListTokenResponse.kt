package com.pelvinex.mobileEnablement.tlcmService.remote.data

/**
 * Return type for the list tokens request
 */

class ListTokenResponse : ArrayList<ListToken>()
