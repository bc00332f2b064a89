package unnamed

/** One chip of the drawer header: its text (no chip when null), icon and tint attribute. */
data class ChipInfo(val label: String?, val icon: Int, val attrId: Int)
