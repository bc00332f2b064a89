/*
 * Slot cleaner that treats no two objects as equivalent and calls clear on whatever slot ids it is
 * handed; INSTANCE is the shared object.
 */
package unnamed;

public final class NoOpSlotCleaner implements SlotCleaner {
    public static final NoOpSlotCleaner INSTANCE = new NoOpSlotCleaner();

    @Override
    public final boolean isEquivalent(Object a, Object b) {
        return false;
    }

    @Override
    public final void clearSlots(SlotCleaner.SlotIds slotIds) {
        Intrinsics.f(slotIds, "slotIds");
        slotIds.clear();
    }
}
