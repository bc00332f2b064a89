package unnamed

/** How fast a Vault transfer is sent: the same day, or in the normal ACH window. */
enum class DeliverySpeed {
    SAME_DAY,
    NORMAL
}
