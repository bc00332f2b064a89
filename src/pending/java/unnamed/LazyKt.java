package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public class LazyKt {
    /**
     * Chooses the lazy implementation from the mode's ordinal: 0 is synchronized, 1 is safe
     * publication and 2 is unsafe. The initializer runs on first access. The two non-synchronized
     * kinds start with UninitializedValue as the marker for a value that is not yet computed.
     */
    public static <T> Lazy<T> lazyWithMode(LazyThreadSafetyMode lazyThreadSafetyMode, Function0<? extends T> function0) {
        Intrinsics.checkNotNullParameter(function0, "initializer");
        // Any other ordinal throws NoWhenBranchMatchedException, and a null mode fails at the
        // ordinal call.
        switch (lazyThreadSafetyMode.ordinal()) {
            case 0:
                return new SynchronizedLazyImpl<>(function0, null, 2, null);
            case 1: {
                SafePublicationLazyImpl lazy = new SafePublicationLazyImpl<>(0);
                lazy.initializer = function0;
                lazy.value = UninitializedValue.INSTANCE;
                return lazy;
            }
            case 2: {
                UnsafeLazyImpl lazy = new UnsafeLazyImpl<>();
                lazy.initializer = function0;
                lazy.value = UninitializedValue.INSTANCE;
                return lazy;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Always uses the synchronized kind, the same as ordinal 0 above.
     */
    public static <T> Lazy<T> lazyDefault(Function0<? extends T> function0) {
        Intrinsics.checkNotNullParameter(function0, "initializer");
        return new SynchronizedLazyImpl<>(function0, null, 2, null);
    }
}
