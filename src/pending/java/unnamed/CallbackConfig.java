/*
 * Immutable holder of completion and error callbacks plus settings, built from a mutable Builder.
 * toBuilder copies the three values into a fresh Builder, so a changed copy can be made without
 * touching the original.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackConfig {
   public final CallbackSettings settings;
   public final Function0<Unit> onComplete;
   public final Function0<Unit> onError;

   public CallbackConfig() {
      this(new Builder());
   }

   public CallbackConfig(Builder builder) {
      this.onComplete = builder.onComplete;
      this.onError = builder.onError;
      this.settings = builder.settings;
   }

   public final Builder toBuilder() {
      Builder builder = new Builder();
      builder.onComplete = this.onComplete;
      builder.onError = this.onError;
      builder.settings = this.settings;
      return builder;
   }

   public static final class Builder {
      public Function0<Unit> onComplete;
      public Function0<Unit> onError;
      public CallbackSettings settings;

      /**
       * The defaults are the shared no-op callbacks and settings built with 0, so a config from
       * the no-argument constructor has all three values set.
       */
      public Builder() {
         this.onComplete = (Function0)NoOpAction.INSTANCE;
         this.onError = (Function0)NoOpErrorAction.INSTANCE;
         this.settings = new CallbackSettings(0);
      }

      /**
       * The block receives the current settings, and its return value replaces them. It must
       * return a CallbackSettings, or the cast throws.
       */
      public final void configure(Function1 block) {
         this.settings = (CallbackSettings)block.invoke(this.settings);
      }
   }
}
