package com.quavora.veryable.models.backup

import com.quavora.veryable.models.bid.Bid

// Response model for a backup operation
data class BackupResponse(
    val message: String,
    val updatedBid: Bid?
)
