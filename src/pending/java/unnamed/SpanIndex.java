/*
 * Builds, from an ordered item list, a map from item id to its list position, start offset and
 * span, where each start is the sum of the spans before it. resize later changes one span and
 * shifts the starts that follow. The lookup in lazyLookup is built on first use from this index.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Tracks the start offset and span of each item, keyed by item id.
 */
public final class SpanIndex {
   public final List<SpanItem> items;
   public final int startIndex;
   public final ArrayList offsets;
   public final HashMap<Integer, SpanInfo> entries;
   public final LazyValue lazyLookup;
   public int cursor;

   public SpanIndex(ArrayList<SpanItem> items, int startIndex) {
      this.items = items;
      this.startIndex = startIndex;
      // A negative start index is rejected before any state is built.
      if (startIndex < 0) {
         String message = "Invalid start index";
         throw new IllegalArgumentException(message.toString());
      } else {
         this.offsets = new ArrayList();
         HashMap<Integer, SpanInfo> result = new HashMap<>();
         int count = items.size();
         int offset = 0;

         // Example: spans 2, 3 and 1 give starts 0, 2 and 5; if an id repeats, only the last item
         // with that id keeps its entry.
         for(int i = 0; i < count; ++i) {
            SpanItem next = this.items.get(i);
            result.put(next.id, new SpanInfo(i, offset, next.span));
            offset += next.span;
         }

         this.entries = result;
         this.lazyLookup = LazyKt__LazyJVMKt.lazy(new SpanLookupBuilder(this));
      }
   }

   public final int indexOf(SpanItem item) {
      SpanInfo entry = this.entries.get(item.id);
      // Returns the start recorded for the item's id, or -1 when the id is unknown.
      return entry != null ? entry.start : -1;
   }

   // Updates an item's span and shifts the start of the items after it by the difference.
   public final boolean resize(int itemId, int span) {
      HashMap<Integer, SpanInfo> entries = this.entries;
      SpanInfo spanInfo = entries.get(itemId);
      if (spanInfo != null) {
         int startAt = spanInfo.start;
         // Example with starts 0, 2, 5 and spans 2, 3, 1: resizing the second item to 5 gives diff
         // 2, so the third start becomes 7 and the first stays at 0.
         int diff = span - spanInfo.span;
         spanInfo.span = span;
         if (diff != 0) {
            ArrayList<SpanInfo> affected = new ArrayList<>();
            Iterator<SpanInfo> iterator = entries.values().iterator();

            while(iterator.hasNext()) {
               SpanInfo value = iterator.next();
               // Other entries whose start equals the resized item's start, such as zero-span
               // neighbors, are shifted as well.
               if (value.start >= startAt && !NullChecks.areEqual(value, spanInfo)) {
                  affected.add(value);
               }
            }

            iterator = affected.iterator();

            while(iterator.hasNext()) {
               SpanInfo shifted = iterator.next();
               int target = shifted.start + diff;
               // A shift that would go below zero is skipped, leaving that start unchanged.
               if (target >= 0) {
                  shifted.start = target;
               }
            }
         }

         // Returns true for any known id, even when the span is unchanged; an unknown id returns
         // false and changes nothing.
         return true;
      } else {
         return false;
      }
   }
}
