/*
 * Collects a.c, putting each item at index 0 of b and assigning b to c.value.
 */
package unnamed

internal suspend fun DebuggerLogMessageManager.startCollecting() {
        a.c.collect {
          b.add(0, it)
          c.value = b
        }
      }
