/*
 * Supplies children to a tree traversal from a RequestResult node, or from that node's parent when
 * it is built with useParent. A null node, a null parent or a null child collection each yield the
 * shared empty iterable rather than null.
 */
package unnamed;

import java.util.Collection;

public final class ChildrenSelector implements TreeTraverser.ChildrenProvider {
   public final boolean useParent;

   public ChildrenSelector(boolean useParent) {
      this.useParent = useParent;
   }

   @Override
   public final Iterable getChildren(Object item) {
      RequestResult result = (RequestResult) item;
      Collection children = null;
      if (this.useParent) {
         if (result != null) {
            result = result.getParent();
         } else {
            result = null;
         }
      }

      if (result != null) {
         children = result.getChildItems();
      }

      return children == null ? EmptyItems.INSTANCE : (Iterable) children;
   }
}
