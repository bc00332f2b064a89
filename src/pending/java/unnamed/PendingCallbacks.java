/*
 * Shared state made of a lock, a list of pending unit continuations with a spare list, and a flag
 * that starts active.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public final class PendingCallbacks {

   public final Object lock = new Object();

   public List<ContinuationHandle<Unit>> pending = new ArrayList<>();

   public List<ContinuationHandle<Unit>> spare = new ArrayList<>();

   public boolean active = true;
}
