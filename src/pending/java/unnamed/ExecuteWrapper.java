/*
 * Deferred call that, when executed, passes target and attemptIndex + 1 to owner.d.a and returns
 * null.
 */
package unnamed;

public final class ExecuteWrapper implements bja.a {
   public final int attemptIndex;
   public final bbb owner;
   public final t0b target;

   public ExecuteWrapper(bbb owner, t0b target, int attemptIndex) {
      this.owner = owner;
      this.target = target;
      this.attemptIndex = attemptIndex;
   }

   @Override
   public final Object execute() {
      // Example: attemptIndex 0 passes 1.
      int nextAttempt = this.attemptIndex + 1;
      this.owner.d.a(this.target, nextAttempt);
      return null;
   }
}
