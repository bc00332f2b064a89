package unnamed

/**
 * An immutable set of ints. Ids from [lowerBase] up to `lowerBase + 127` are kept as bits in
 * [lowerBits] and [upperBits]; ids below [lowerBase] are kept in the sorted array [lowerIds].
 */
class SnapshotIdSet(
  /**
   * The second 64 elements of the bit set, i.e. if element `n` is in the set then bit
   * `1 shl (n - lowerBase - 64)` is set.
   */
  val upperBits: Long,
  /**
   * The first 64 elements of the bit set, i.e. if element `n` is in the set then bit
   * `1 shl (n - lowerBase)` is set.
   */
  val lowerBits: Long,
  /**
   * The base value to map to the bits in [lowerBits]. The element `n` maps to the bit
   * `1 shl (n - lowerBase)` when `n - lowerBase` is greater than or equal to 0 and less than 64.
   */
  val lowerBase: Int,
  /**
   * The sorted ids below [lowerBase], or `null` if there are none.
   */
  val lowerIds: IntArray?
) : Iterable<Int> {

  /** Add [snapshotId] to the set of snapshot ids. */
  fun set(snapshotId: Int): SnapshotIdSet {
    // Ids are split by their offset from the base: 0..63 go to lowerBits, 64..127 to upperBits,
    // below 0 to the sorted array, and 128 or more force the window to slide up.
    val relative = snapshotId - lowerBase
    if (relative in 0..63) {
      val bit = 1L shl relative
      // An id already present falls through to return this, so adding a duplicate never allocates
      // a new set.
      if (lowerBits and bit == 0L) return SnapshotIdSet(upperBits, lowerBits or bit, lowerBase, lowerIds)
    } else if (relative in 64..127) {
      val bit = 1L shl (relative - 64)
      if (upperBits and bit == 0L) return SnapshotIdSet(upperBits or bit, lowerBits, lowerBase, lowerIds)
    } else if (relative >= 128) {
      if (!contains(snapshotId)) {
        // Move the bit window up, moving the ids that fall below the new base into the array
        var newBase = (snapshotId + 1) / 64 * 64
        var base = lowerBase
        var newLowerBits = lowerBits
        var newUpperBits = upperBits
        var newIds: MutableList<Int>? = null
        while (true) {
          // The window only moves in steps of 64 from the old base, so the base actually used may
          // stop below the computed target.
          if (base >= newBase) {
            newBase = base
            break
          }
          if (newLowerBits != 0L) {
            if (newIds == null) {
              val list = ArrayList<Int>()
              // Ids spilled from the bits are all at or above the old base, so appending them
              // after the existing array keeps it sorted.
              lowerIds?.forEach { list.add(it) }
              newIds = list
            }
            for (bit in 0 until 64) {
              if ((1L shl bit) and newLowerBits != 0L) newIds.add(bit + base)
            }
          }
          // Once the upper word is empty nothing else can move, so the window stops here and the
          // lower word starts empty.
          if (newUpperBits == 0L) {
            newLowerBits = 0L
            break
          }
          base += 64
          newLowerBits = newUpperBits
          newUpperBits = 0L
        }
        // The recursive set lands in the bit range when the window reached its target; otherwise
        // it slides again from the new base.
        return SnapshotIdSet(
          newUpperBits,
          newLowerBits,
          newBase,
          newIds?.toIntArray() ?: lowerIds
        ).set(snapshotId)
      }
    } else {
      if (lowerIds == null) {
        // No ids below the base yet
        return SnapshotIdSet(upperBits, lowerBits, lowerBase, intArrayOf(snapshotId))
      }
      // Add to the array part of the set
      val index = lowerIds.indexOfId(snapshotId)
      if (index < 0) {
        // A missing id gives -(insertion point) - 1, so invert it back to get the
        // actual index.
        val insertAt = -(index + 1)
        val currentSize = lowerIds.size
        val newSet = IntArray(currentSize + 1)
        // Copy the parts that don't change
        lowerIds.copyInto(newSet, 0, 0, insertAt)
        // The tail shifts right by one slot so the array stays sorted.
        lowerIds.copyInto(newSet, insertAt + 1, insertAt, currentSize)
        // Insert the id
        newSet[insertAt] = snapshotId
        return SnapshotIdSet(upperBits, lowerBits, lowerBase, newSet)
      }
    }

    return this
  }

  /**
   * Test if [id] is in the current set. This is O(log(size of set)) where size of set is the number
   * of snapshot ids below the base id.
   */
  operator fun contains(id: Int): Boolean {
    val relative = id - lowerBase
    if (relative in 0..63) return lowerBits and (1L shl relative) != 0L
    if (relative in 64..127) return upperBits and (1L shl (relative - 64)) != 0L
    // Ids 128 or more above the base can only be in the set after the window slides, so they are
    // absent.
    if (relative > 0) return false
    return lowerIds?.indexOfId(id)?.let { it >= 0 } ?: false
  }

  /**
   * Create the union of this set and the set [other].
   */
  fun or(other: SnapshotIdSet): SnapshotIdSet {
    if (other === EMPTY) return this
    if (this === EMPTY) return other
    // When both sets share the base and the very same array instance, the union is a plain OR of
    // the bit words.
    if (other.lowerBase == lowerBase && other.lowerIds === lowerIds)
      return SnapshotIdSet(
        upperBits = upperBits or other.upperBits,
        lowerBits = lowerBits or other.lowerBits,
        lowerBase = lowerBase,
        lowerIds = lowerIds
      )

    // The elements of a set without ids below its base are added to the other set.
    return if (lowerIds == null) fold(other, SnapshotIdSet::set)
    else other.fold(this, SnapshotIdSet::set)
  }

  /**
   * Remove [id] from the set.
   */
  fun clear(id: Int): SnapshotIdSet {
    val relative = id - lowerBase
    if (relative in 0..63) {
      val bitMask = 1L shl relative
      if (lowerBits and bitMask != 0L)
        return SnapshotIdSet(
          upperBits = upperBits,
          lowerBits = lowerBits and bitMask.inv(),
          lowerBase = lowerBase,
          lowerIds = lowerIds
        )
    } else if (relative in 64..127) {
      val bitMask = 1L shl (relative - 64)
      if (upperBits and bitMask != 0L)
        return SnapshotIdSet(
          upperBits = upperBits and bitMask.inv(),
          lowerBits = lowerBits,
          lowerBase = lowerBase,
          lowerIds = lowerIds
        )
    } else if (relative < 0) {
      val oldSet = lowerIds
      if (oldSet != null) {
        val at = oldSet.indexOfId(id)
        if (at >= 0) {
          // The array can't be empty here, as the id was found in it.
          val newSize = oldSet.size
          val newSetSize = newSize - 1
          // Removing the only array id stores null, so an empty array is never kept.
          if (newSetSize == 0) {
            return SnapshotIdSet(
              upperBits = upperBits,
              lowerBits = lowerBits,
              lowerBase = lowerBase,
              lowerIds = null
            )
          } else {
            val newSet = IntArray(newSetSize)

            if (at > 0) {
              oldSet.copyInto(
                destination = newSet,
                destinationOffset = 0,
                startIndex = 0,
                endIndex = at
              )
            }

            // When the last element is removed, the tail is empty and there is nothing to copy.
            if (at < newSetSize)
              oldSet.copyInto(
                destination = newSet,
                destinationOffset = at,
                startIndex = at + 1,
                endIndex = newSize
              )

            return SnapshotIdSet(
              upperBits = upperBits,
              lowerBits = lowerBits,
              lowerBase = lowerBase,
              lowerIds = newSet
            )
          }
        }
      }
    }
    return this
  }

  /**
   * Remove all the bits in this set that are set in `other`. This is similar to computing
   * `this & ~other` only in the domain on sets.
   */
  fun andNot(other: SnapshotIdSet): SnapshotIdSet {
    if (other === EMPTY) return this
    if (this === EMPTY) return EMPTY

    // A quick check to handle the fast case for the most common representation.
    val initial = if (
      other.lowerBase == lowerBase &&
      other.lowerIds === lowerIds
    ) {
      // With the same base and array instance, the array ids are identical on both sides, so only
      // the bit words need masking.
      return SnapshotIdSet(
        upperBits = upperBits and other.upperBits.inv(),
        lowerBits = lowerBits and other.lowerBits.inv(),
        lowerBase = lowerBase,
        lowerIds = lowerIds,
      )
    } else this

    // Every id of other is cleared one by one, so ids missing from this set leave it unchanged.
    return other.fold(initial, SnapshotIdSet::clear)
  }

  override fun iterator(): Iterator<Int> {
    return iterator {
      // Array ids yield first, then the lower word, then the upper word, so iteration is in
      // ascending order.
      lowerIds?.forEach { yield(it) }
      (0 until 64).forEach { each -> if (lowerBits and (1L shl each) != 0L) yield(lowerBase + each) }
      (0 until 64).forEach { each -> if (upperBits and (1L shl each) != 0L) yield(lowerBase + 64 + each) }
    }
  }

  override fun toString(): String {
    val values = map { "$it" }
    return "${super.toString()} [${values.joinToString()}]"
  }

  companion object {
    @JvmField
    val EMPTY = SnapshotIdSet(
      upperBits = 0,
      lowerBits = 0,
      lowerBase = 0,
      lowerIds = null
    )
  }
}
