/*
 * Turns a map's entries into a list of Pairs, in the map's iteration order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

public class MapPairsUtil extends MapHelpersBase {
  public MapPairsUtil() {
    super(0);
  }

  public static <K, V> List<Pair<K, V>> toPairList(Map<? extends K, ? extends V> map) {
    // An empty map gives EmptyLists.EMPTY, and a single entry gives a one-element
    // ListFactory.listOf list. Two or more entries give an ArrayList sized to the map, e.g. {a=1,
    // b=2} gives [(a, 1), (b, 2)].
    if (map.size() == 0) {
      return EmptyLists.EMPTY;
    }
    Iterator iterator = map.entrySet().iterator();
    if (!iterator.hasNext()) {
      return EmptyLists.EMPTY;
    }
    Map.Entry entry = (Map.Entry)iterator.next();
    if (!iterator.hasNext()) {
      return ListFactory.listOf(new Pair(entry.getKey(), entry.getValue()));
    }
    ArrayList arrayList = new ArrayList(map.size());
    arrayList.add(
            new Pair(
                    entry.getKey(),
                    entry.getValue()));
    // The first entry is already in the list, so each pass adds the next entry before testing
    // hasNext. Entering the loop is safe because the earlier check proved a second entry exists.
    while (true) {
      Map.Entry entry2 = (Map.Entry)iterator.next();
      arrayList.add(
              new Pair(
                      entry2.getKey(),
                      entry2.getValue()));
      if (!iterator.hasNext())
        return arrayList;
    }
  }
}
