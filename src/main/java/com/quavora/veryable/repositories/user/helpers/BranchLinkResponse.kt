package com.quavora.veryable.repositories.user.helpers

/**
 * Response holding a link URL created through Branch.io
 */
data class BranchLinkResponse(val url: String)
