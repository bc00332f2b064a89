/*
 * Picks the process-wide Delay once, at class load: the main dispatcher when the system property
 * kotlinx.coroutines.main.delay parses as true and that dispatcher implements Delay, otherwise
 * DefaultExecutor.
 */
package unnamed;

public final class DefaultExecutorKt {
    public static final Delay DefaultDelay;

    static {
        Delay defaultDelay;
        int propsValue = SystemPropsKt.a;
        String system = null;
        try {
            system = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException ignored) {
        }

        if (system != null && Boolean.parseBoolean(system)) {
            Dispatchers dispatchers = Dispatchers.INSTANCE;
            MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
            mainDispatcher.getClass();
            defaultDelay = mainDispatcher instanceof Delay
                    ? (Delay) mainDispatcher
                    : DefaultExecutor.INSTANCE;
        } else {
            defaultDelay = DefaultExecutor.INSTANCE;
        }
        DefaultDelay = defaultDelay;
    }
}
