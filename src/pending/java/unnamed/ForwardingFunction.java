/*
 * A transform that hands both forward and inverse to delegate. The delegate must be assigned
 * before either method is called.
 */
package unnamed;

public final class ForwardingFunction extends BaseTransform {
   public DoubleTransform delegate;

   @Override
   public final double forward(double oldProgress) {
      return this.delegate.forward(oldProgress);
   }

   @Override
   public final double inverse(double oldProgress) {
      return this.delegate.inverse(oldProgress);
   }
}
