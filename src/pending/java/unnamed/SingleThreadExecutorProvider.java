/*
 * Provider whose get wraps a new single-thread executor in ExecutorWrapper on every call;
 * InstanceHolder keeps one shared provider.
 */
package unnamed;

import java.util.concurrent.Executors;

public final class SingleThreadExecutorProvider implements TypedHolder {
    @Override
    public final Object get() {
        return new ExecutorWrapper(Executors.newSingleThreadExecutor());
    }

    public static final class InstanceHolder {
        public static final SingleThreadExecutorProvider instance = new SingleThreadExecutorProvider();
    }
}
