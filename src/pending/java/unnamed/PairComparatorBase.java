/*
 * onPair passes both items and their names to g65.f, then delegates to comparePair, which
 * subclasses implement.
 */
package unnamed;

public abstract class PairComparatorBase extends InstanceCreator {
   @Override
   public final void onPair(PairItem first, PairItem second) {
      g65.f(first, "first");
      g65.f(second, "second");
      this.comparePair(first, second);
   }

   public abstract void comparePair(PairItem first, PairItem second);
}
