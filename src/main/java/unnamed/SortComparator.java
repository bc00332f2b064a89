/*
 * One comparator class whose kind picks the ordering: kind 0 compares boxed Doubles by value, and
 * any other kind compares certificates by name in natural order.
 */
package unnamed;

import com.quavora.veryable.models.certificate.Certificate;

import java.util.Comparator;

public final class SortComparator implements Comparator {
  public final int kind;

  public SortComparator(int kind) {
    this.kind = kind;
  }

  @Override
  public final int compare(Object first, Object last) {
    switch (kind) {
      case 0: {
        // Any argument that is not a Double fails here with a ClassCastException.
        return ((Double) first).compareTo(((Double) last));
      }
      default: {
        Comparable name1 = ((Certificate) first).getCertName();
        return name1.compareTo(((Certificate) last).getCertName());
      }
    }
  }
}
