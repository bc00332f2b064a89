package com.visa.mobileEnablement.tlcmService.remote.data

/**
 * Return type for the list tokens request
 */

class ListTokenResponse : ArrayList<ListToken>()
