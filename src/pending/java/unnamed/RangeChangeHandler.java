/*
 * Accepts any Number for both ends and converts each to float before launching. The call returns
 * at once without waiting for the launched step.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

// Function2 lambda：用两个浮点值启动 RangeAnimationStep 协程，并返回 true。
public final class RangeChangeHandler extends LambdaBase implements Function2 {

    public final CoroutineScopeProvider coroutineScope;
    public final boolean reverse;
    public final AnimationStyle style;

    public RangeChangeHandler(CoroutineScopeProvider coroutineScope, boolean reverse, AnimationStyle style) {
        super(2);
        this.coroutineScope = coroutineScope;
        this.reverse = reverse;
        this.style = style;
    }

    @Override
    public final Object invoke(Object start, Object end) {
        float startValue = ((Number) start).floatValue();
        float endValue = ((Number) end).floatValue();
        // Argument order matters: endValue is passed before startValue, after the reverse flag and
        // style.
        RangeAnimationStep step = new RangeAnimationStep(reverse, style, endValue, startValue, null);
        CoroutineBuilders2.launch(coroutineScope, null, null, step, 3);
        // Returns true for every call, whatever the launched step later does.
        Boolean boolean_ = true;
        return boolean_;
    }
}
