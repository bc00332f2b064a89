/*
 * Holds a value of type T with its vector form and changes it through a MutationGuard: snapTo and
 * animateTo$default each wrap their work in a GuardedMutation at Default priority and hand it to
 * kotlinx.coroutines.e.c with the caller's continuation. Snapping clears the running flag, resets
 * the vector in internalState.c, clamps the target and writes it to both internalState.b and
 * valueState. Bounds are per-component vectors; the constructor starts them as all-infinite
 * vectors, and clampToBounds skips conversion when the bounds match those vectors.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class Animatable2<T, V extends AnimationVector> {

    public final V maxBounds;
    public final V maxBoundVector;
    public final V minBounds;
    public final V minBoundVector;
    /*
       This is the util class which controls the internal animation state and communicate with
       the Animation framework
    */
    public final pq<T, V> internalState;
    public final SnapshotValue isRunning;
    public final StateConverter<T, V> converter;
    public final SnapshotValue valueState;
    public final MutationGuard scope;
    public final T targetValue;

    public final T currentValue() {
        return (T) internalState.b.getValue();
    }

    /**
     * Bit 4 of constructMask drops targetValueInternal: with mask 4 targetValue becomes null, and
     * with mask 0 it is kept. The label is always "Animatable".
     */
    public Animatable2(Object initialValue, DefaultStateConverter typeConverter, Object targetValueInternal, int constructMask) {
        this((T) initialValue, typeConverter, (T) ((constructMask & 4) != 0 ? null : targetValueInternal), "Animatable");
    }

    public final Object snapTo(T targetValue, b32<? super Unit> continuation) {
        Animatable2 animatable2 = this;

        MutationPriority mutatePriority = MutationPriority.Default;
        MutationGuard scopeTarget = animatable2.scope;
        scopeTarget.getClass();

        Object result = kotlinx.coroutines.e.c(new GuardedMutation(mutatePriority, scopeTarget,new SnapToTarget(targetValue, null) , null), continuation);

        // A suspended result is passed up unchanged so the caller suspends; any other result means
        // the snap finished, and it is reported as Unit.
        if (result == d72.COROUTINE_SUSPENDED) {
            return result;
        }

        return Unit.INSTANCE;
    }

    private final class SnapToTarget extends iha implements Function1 {
        private final Object target;

        SnapToTarget(Object target, b32<? super SnapToTarget> continuation) {
            super(1, (b32) continuation);
            this.target = target;
        }

        @Override
        public final b32<Unit> create(b32<?> continuation) {
            return (b32<Unit>) (b32) new SnapToTarget(target, (b32) continuation);
        }

        @Override
        public final Object invoke(Object ignore) {
            return ((SnapToTarget) (Object) create((b32<?>) ignore)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            d72 coroutineSingletons = d72.COROUTINE_SUSPENDED;
            u39.b(obj);

            Animatable2 animatable2 = Animatable2.this;
            pq state = animatable2.internalState;
            AnimationVector velocity = state.c;
            // The vector in internalState.c is reset and internalState.d is set to Long.MIN_VALUE
            // before the value is written, so nothing from an earlier run carries over.
            velocity.reset();
            state.d = Long.MIN_VALUE;
            animatable2.isRunning.setValue(Boolean.FALSE);
            // The target is clamped once and the same result is written to both states, which
            // keeps them equal.
            Object clamped = Animatable2.clampToBounds(animatable2, target);
            animatable2.internalState.b.setValue(clamped);
            animatable2.valueState.setValue(clamped);

            return Unit.INSTANCE;
        }
    }

    /**
     * Converts value to its vector and coerces each component into [lower, upper]; for example,
     * bounds 0..10 turn a component of 12 into 10 and leave 5 alone. If no component was out of
     * range, the original value object is returned without converting back; otherwise the changed
     * vector is turned back into T.
     */
    public static final Object clampToBounds(Animatable2 animatable, Object value) {
        AnimationVector negativeBounds = animatable.minBoundVector;
        AnimationVector lower = animatable.minBounds;
        AnimationVector upper = animatable.maxBounds;
        // When g65.a holds for both bound pairs, the value is returned with no conversion at all.
        if (g65.a(lower, negativeBounds)) {
            if (g65.a(upper, animatable.maxBoundVector)) {
                return value;
            }
        }
        StateConverter converter = animatable.converter;
        AnimationVector vector = (AnimationVector) converter.toStateFunction().invoke(value);
        int count = vector.getCount();
        boolean needClamping = false;
        for (int i2 = 0; i2 < count; i2++) {
            if (vector.getProgress(i2) < lower.getProgress(i2) || vector.getProgress(i2) > upper.getProgress(i2)) {
                vector.setValue(kotlin.ranges.RangesKt.coerceIn(vector.getProgress(i2), lower.getProgress(i2), upper.getProgress(i2)), i2);
                needClamping = true;
            }
        }
        if (!needClamping) {
            return value;
        }
        return converter.fromStateFunction().invoke(vector);
    }

    // Initializes internal state and vectors.
    public Animatable2(T initialValue, StateConverter<T, V> typeConverter, T targetValueInternal, String label) {
        g65.f(typeConverter, "typeConverter");
        g65.f(label, "label");
        this.converter = typeConverter;
        this.targetValue = targetValueInternal;
        this.internalState = new pq<>(typeConverter, initialValue, null, 60);
        EqualityPolicy policy = EqualityPolicy.DEFAULT;
        this.isRunning = LocationUtils.newState(Boolean.FALSE, policy);
        this.valueState = LocationUtils.newState(initialValue, policy);
        this.scope = new MutationGuard();

        // Each bound vector is built from initialValue only to get the right component count.
        // Every component is then overwritten with negative infinity here, or with positive
        // infinity below.
        AnimationVector lowerVector = (AnimationVector) typeConverter.toStateFunction().invoke(initialValue);
        int count = lowerVector.getCount();
        for (int i2 = 0; i2 < count; i2++) {
            lowerVector.setValue(Float.NEGATIVE_INFINITY, i2);
        }
        this.minBoundVector = (V) lowerVector;

        AnimationVector upperVector = (AnimationVector) typeConverter.toStateFunction().invoke(initialValue);
        int upperCount = upperVector.getCount();
        for (int i = 0; i < upperCount; i++) {
            upperVector.setValue(Float.POSITIVE_INFINITY, i);
        }
        this.maxBoundVector = (V) upperVector;

        // The active bounds start as the infinite vectors themselves.
        this.minBounds = this.minBoundVector;
        this.maxBounds = this.maxBoundVector;
    }

    /**
     * Bit 8 of i replaces onFrame with null. The animation starts from currentValue(), and its
     * initial vector comes from internalState.c, converted to T and back. The run coroutine also
     * receives internalState.d. The result of kotlinx.coroutines.e.c is returned as is, including
     * a suspended marker.
     */
    public static Object animateTo$default(Animatable2 animatable, Object endState, nq animationSpec, Function1 onFrame, b32 continuation, int i) {
        Object updateAndTickFrame;
        if ((i & 8) != 0) {
            onFrame = null;
        }

        Object startState = animatable.converter.fromStateFunction().invoke(animatable.internalState.c);
        Object startValue = animatable.currentValue();
        g65.f(animationSpec, "animationSpec");
        StateConverter typeConverter = animatable.converter;
        g65.f(typeConverter, "typeConverter");

        TargetAnimation<Object, AnimationVector> animation = new TargetAnimation<Object, AnimationVector>(animationSpec, typeConverter, startValue, endState, (AnimationVector)typeConverter.toStateFunction().invoke(startState));

        
        AnimatableRunAnimationCoroutine runScopeFactory = new AnimatableRunAnimationCoroutine(animatable, startState, animation, animatable.internalState.d, onFrame, null);

        MutationPriority priority = MutationPriority.Default;
        MutationGuard runner = animatable.scope;

        runner.getClass();
        updateAndTickFrame = kotlinx.coroutines.e.c(new GuardedMutation(priority, runner,  runScopeFactory , null), continuation);

        return updateAndTickFrame;
    }

}
