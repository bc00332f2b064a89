package unnamed

class StateMapValues<K, V>(map: SnapshotStateMap<K, V>) :
    AbstractStateMapCollection<K, V, V>(map) {

    override fun add(element: V): Boolean {
        SnapshotLock.reportReadOnly()
        throw NullPointerException()
    }

    override fun addAll(elements: Collection<V>): Boolean {
        SnapshotLock.reportReadOnly()
        throw NullPointerException()
    }

    /**
     * Only checks values; keys play no part.
     */
    override fun contains(element: V): Boolean = map.containsValue(element)

    override fun containsAll(elements: Collection<V>): Boolean =
        elements.all { map.containsValue(it) }

    override fun iterator(): MutableIterator<V> = StateMapIterator(
        map,
        map.readable().map.entries.iterator()
    )

    override fun remove(element: V): Boolean {
        // Removes just the first entry holding this value; other keys with an equal value stay.
        val entry = map.entries.firstOrNull { it.value == element }
        return if (entry != null) {
            map.remove(entry.key)
            true
        } else {
            false
        }
    }

    override fun removeAll(elements: Collection<V>): Boolean {
        // An empty collection removes nothing.
        val removers = elements.toSet()   // Guarantee that we walk this collection only once
        var changed = false

        // As we can only modify the map atomically wrap the operation in a do/while
        // as we must repeat if the operation attempted on a snapshot does not get applied
        // to the current snapshot.
        do {
            // Take the current map and its modification count
            var oldMap: PersistentMap<K, V>?
            var modification: Int
            // The record is read under SnapshotLock.lock, so the map and its modification count
            // are taken as one pair.
            synchronized(SnapshotLock.lock) {
                val readable = current(map.firstStateRecord as SnapshotStateMap.StateMapStateRecord<K, V>)
                oldMap = readable.map
                modification = readable.modification
            }

            // Build a new map by applying removals to this map
            val builder = oldMap!!.builder()
            for ((key, value) in map.entries) {
                if (value in removers) {
                    builder.remove(key)
                    changed = true
                }
            }
            val newMap = builder.build()

            // Nothing matched, so the method returns without writing or notifying.
            if (newMap == oldMap) return changed

            // Write the new map only if no other write changed the record meanwhile
            val record = map.firstStateRecord as SnapshotStateMap.StateMapStateRecord<K, V>
            val snapshot: Snapshot
            var applied = false
            synchronized(lock) {
                snapshot = currentSnapshot()
                val writable = record.writableRecord(map, snapshot)
                synchronized(SnapshotLock.lock) {
                    // The modification count acts as a version: a different count means another
                    // write got in first. The write is then skipped and the loop rebuilds from the
                    // new map.
                    if (writable.modification == modification) {
                        writable.map = newMap
                        // Bumping the count makes any other writer that read the old count retry.
                        writable.modification++
                        applied = true
                    }
                }
            }
            notifyWrite(snapshot, map)
        } while (!applied)
        return changed
    }

    override fun retainAll(elements: Collection<V>): Boolean {
        // An empty collection removes every entry.
        val retainers = elements.toSet()  // Guarantee that we walk this collection only once
        var changed = false

        // As we can only modify the map atomically wrap the operation in a do/while
        // as we must repeat if the operation attempted on a snapshot does not get applied
        // to the current snapshot.
        do {
            // Take the current map and its modification count
            var oldMap: PersistentMap<K, V>?
            var modification: Int
            synchronized(SnapshotLock.lock) {
                val readable = current(map.firstStateRecord as SnapshotStateMap.StateMapStateRecord<K, V>)
                oldMap = readable.map
                modification = readable.modification
            }

            // Build a new map by applying removals to this map
            val builder = oldMap!!.builder()
            for ((key, value) in map.entries) {
                if (value !in retainers) {
                    builder.remove(key)
                    changed = true
                }
            }
            val newMap = builder.build()

            // Every value was kept, so the method returns without writing or notifying.
            if (newMap == oldMap) return changed

            // Write the new map only if no other write changed the record meanwhile
            val record = map.firstStateRecord as SnapshotStateMap.StateMapStateRecord<K, V>
            val snapshot: Snapshot
            var applied = false
            synchronized(lock) {
                snapshot = currentSnapshot()
                val writable = record.writableRecord(map, snapshot)
                synchronized(SnapshotLock.lock) {
                    // Same versioned write as in removeAll: applied only if the count read above
                    // is unchanged.
                    if (writable.modification == modification) {
                        writable.map = newMap
                        writable.modification++
                        applied = true
                    }
                }
            }
            notifyWrite(snapshot, map)
        } while (!applied)
        return changed
    }
}
