/*
 * Semantics lambda for a scrollable collection. On its receiver it sets a Boolean property to
 * true, registers the index mapping and sets the axis range. It adds scroll-by and scroll-to-index
 * actions only for non-null functions, and finally sets the collection info.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SemanticsConfigLambda extends km5 implements Function1 {
   public final Function1<Object, Integer> mapping;
   public final boolean vertical;
   public final vg9 axisRange;
   public final Function2<Float, Float, Boolean> scrollBy;
   public final Function1<Integer, Boolean> scrollToIndex;
   public final np1 collectionInfo;

   public SemanticsConfigLambda(
      ft5 mapping, boolean vertical, vg9 axisRange, ht5 scrollBy, jt5 scrollToIndex, np1 collectionInfo
   ) {
      super(1);
      this.mapping = mapping;
      this.vertical = vertical;
      this.axisRange = axisRange;
      this.scrollBy = scrollBy;
      this.scrollToIndex = scrollToIndex;
      this.collectionInfo = collectionInfo;
   }

   @Override
   public final Object invoke(Object o) {
      ol9 receiver = (ol9)o;
      g65.f(receiver, "$this$semantics");
      rh5<Object>[] properties = ll9.a;
      il9.l.a(receiver, properties[6], Boolean.TRUE);
      Function1<Object, Integer> mapping = this.mapping;
      g65.f(mapping, "mapping");
      receiver.b(il9.C, mapping);
      vg9 axisRange = this.axisRange;
      // A vertical range is set through il9.p with properties[9], a horizontal one through il9.o
      // with properties[8].
      if (this.vertical) {
         g65.f(axisRange, "<set-?>");
         il9.p.a(receiver, properties[9], axisRange);
      } else {
         g65.f(axisRange, "<set-?>");
         il9.o.a(receiver, properties[8], axisRange);
      }

      Function2<Float, Float, Boolean> scrollBy = this.scrollBy;
      // A null scrollBy or scrollToIndex leaves that action off the receiver. A present one is
      // wrapped in an f4 whose first argument is null.
      if (scrollBy != null) {
         receiver.b(vk9.d, new f4<>(null, scrollBy));
      }

      Function1<Integer, Boolean> scrollToIndex = this.scrollToIndex;
      if (scrollToIndex != null) {
         receiver.b(vk9.e, new f4<>(null, scrollToIndex));
      }

      np1 collectionInfo = this.collectionInfo;
      g65.f(collectionInfo, "<set-?>");
      il9.f_2.a(receiver, properties[16], collectionInfo);
      return Unit.INSTANCE;
   }
}
