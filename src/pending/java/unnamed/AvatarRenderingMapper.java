/*
 * A one-argument function that rebuilds an avatar view rendering. It copies the input's field a
 * into a fresh builder, replaces that field with the result of a ba0 built from parentConfig, and
 * returns a new fa0.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class AvatarRenderingMapper extends km5 implements Function1 {
   public final s21.a parentConfig;

   public AvatarRenderingMapper(s21.a config) {
      super(1);
      this.parentConfig = config;
   }

   @Override
   public final Object invoke(Object o) {
      fa0 rendering = (fa0) o;
      g65.f(rendering, "avatarViewRendering");
      fa0.a builder = new fa0.a();
      builder.a = rendering.a;
      builder.a = (ga0)(new ba0(this.parentConfig)).invoke(builder.a);
      return new fa0(builder);
   }

}
