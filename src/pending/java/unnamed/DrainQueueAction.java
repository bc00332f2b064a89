/*
 * Delivers pending change notifications for a snapshot observer. While holding the owner's queue
 * lock, and unless the sending flag is already set, it calls each queued scope map's change
 * callback on every element of that map's pending set and then clears the set. A finally block
 * resets the flag even if a callback throws. The pass repeats while drainChanges returns true.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DrainQueueAction extends LambdaBase implements Function0 {
   public final SnapshotObserver owner;

   public DrainQueueAction(SnapshotObserver owner) {
      super(0);
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      do {
         SnapshotObserver owner = this.owner;
         synchronized(owner.queue) {
            // Skips the pass if a callback re-enters on this thread, since the lock is reentrant
            // and the flag is already set.
            if (!owner.sending) {
               owner.sending = true;

               try {
                  ActionQueue queue = owner.queue;
                  int size = queue.size;
                  if (size > 0) {
                     Object[] content = queue.content;
                     int index = 0;

                     do {
                        SnapshotObserver.ObservedScopeMap scopeMap = (SnapshotObserver.ObservedScopeMap)content[index];
                        HashedSet pending = scopeMap.pending;
                        Object[] elements = pending.elements;
                        long[] metadata = pending.metadata;
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                           int group = 0;

                           // Each metadata word holds eight control bytes; a byte below 0x80 marks a filled slot
                           while(true) {
                              long word = metadata[group];
                              // Skips a word when all eight of its bytes have the high bit set and
                              // the next bit clear, meaning no slot in it is filled.
                              if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                 // Yields 8 for words before lastGroup and 7 at lastGroup: for
                                 // group 2 with lastGroup 2 it is 8 - 1 = 7, and that value ends
                                 // the scan below.
                                 int slotCount = 8 - (~(group - lastGroup) >>> 31);

                                 for(int slot = 0; slot < slotCount; ++slot) {
                                    if ((word & 0xffL) < 128L) {
                                       // The slot index is group * 8 + slot; e.g. group 1, slot 3
                                       // reads elements[11].
                                       Object element = elements[(group << 3) + slot];
                                       scopeMap.onChanged.invoke(element);
                                    }

                                    word >>= 8;
                                 }

                                 if (slotCount != 8) {
                                    break;
                                 }
                              }

                              if (group == lastGroup) {
                                 break;
                              }

                              ++group;
                           }
                        }

                        pending.clear();
                        ++index;
                     } while(index < size);
                  }
               } finally {
                  owner.sending = false;
               }
            }

            Unit unused = Unit.INSTANCE;
         }
      } while(SnapshotObserver.drainChanges(this.owner));

      return Unit.INSTANCE;
   }
}
