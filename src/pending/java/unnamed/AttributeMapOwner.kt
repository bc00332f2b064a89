package unnamed

/** Keeps attributes in an [ArrayMap], indexed by the id registered for each attribute name. */
abstract class AttributeMapOwner<K, T> : AbstractPlayPendAttributeOwner<K, T>() {
    @Suppress("UNCHECKED_CAST")
    private var attributes: ArrayMap<T> = EmptyArrayMap as ArrayMap<T>

    final override fun getAttributes(): ArrayMap<T> {
        return attributes
    }

    /**
     * The map moves from empty to single to multi storage as attributes arrive, so each step only
     * casts to the type the size implies.
     */
    @Suppress("UNCHECKED_CAST")
    fun setAttribute(attribute: Attribute, name: String) {
        val index = AttributeIndex.getId(name)
        when (attributes.b()) {
            0 -> {
                // Store the attribute as the only element
                attributes = OneElementArrayMap<T>(attribute as T, index)
            }
            1 -> {
                val single = attributes as OneElementArrayMap<T>
                val existingIndex = single.b
                // Setting the same name again replaces the value instead of growing the map.
                if (existingIndex == index) {
                    // Replace the single element map
                    attributes = OneElementArrayMap<T>(attribute as T, index)
                } else {
                    // Going from one element to many
                    val newMap = MultiElementArrayMap<T>()
                    // Add the existing value
                    newMap.h(
                        existingIndex,
                        single.a
                    )
                    // The existing entry is copied in before the switch, so the old value is kept
                    // when the new one goes in.
                    attributes = newMap
                    // Add the new value
                    attributes.h(index, attribute as T)
                }
            }
            else -> attributes.h(index, attribute as T)
        }
    }
}
