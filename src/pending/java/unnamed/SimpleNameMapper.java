/*
 * Shared Function1 that maps a Class to its simple name, used to list the supported classes in the
 * ViewModel factory's error message.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SimpleNameMapper extends Lambda implements Function1 {
    public static final SimpleNameMapper INSTANCE = new SimpleNameMapper(1);

    @Override
    public final Object invoke(Object obj) {
        // A non-Class argument fails here with ClassCastException.
        Class cls = (Class) obj;
        Intrinsics.checkNotNullParameter(cls, "it");
        return cls.getSimpleName();
    }

    public SimpleNameMapper(int i) {
        super(i);
    }
}
