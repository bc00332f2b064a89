/*
 * Transition segment extension that builds enter and exit transitions from a direction, an
 * animation spec and an offset function; the nested Equality helper compares two ints.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface ComponentFactory2<S> extends Transition.Segment<S> {

     public final class Equality {
        public static final boolean intsEqual(int i, int i2) {
            return i == i2;
        }
    }

    EnterTransition createEnterTransition(int direction, FiniteAnimationSpec animationSpec, Function1 offset);

    ExitTransition createExitTransition(int direction, FiniteAnimationSpec animationSpec, Function1 offset);
}
