/*
 * Graph search handler that collects static-scope members from the classes it visits. For each
 * visited class descriptor other than the start, if the static scope is a StaticClassScope, it
 * adds what scopeProvider returns for it to the shared collected set and tells the search to stop
 * going further from that class. The handler's result is always Unit; callers read the collected
 * set instead.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScopeCollectorVisitor extends GraphSearch.Handler {
   public final ClassDescriptor start;
   public final Function1<MemberScope, Collection<Object>> scopeProvider;
   public final Set<Object> collected;

   public ScopeCollectorVisitor(SourceClassDescriptor start, Set collected, Function1 scopeProvider) {
      this.start = start;
      this.collected = collected;
      this.scopeProvider = scopeProvider;
   }

   @Override
   public final Object result() {
      return Unit.INSTANCE;
   }

   @Override
   public final boolean visit(Object o) {
      ClassDescriptor current = (ClassDescriptor) o;
      Intrinsics.f(current, "current");
      ClassDescriptor start = this.start;
      boolean proceed = true;
      // The start class itself is never collected and always returns true.
      if (current != start) {
         MemberScope staticScope = current.getStaticScope();
         Intrinsics.e(staticScope, "getStaticScope(...)");
         if (staticScope instanceof StaticClassScope) {
            Collection<Object> scopes = scopeProvider.invoke(staticScope);
            // Adding to a Set drops members already collected through another path.
            collected.addAll(scopes);
            // Classes whose static scope is not a StaticClassScope return true, so the search
            // continues past them.
            proceed = false;
         }
      }
      return proceed;
   }
}
