/*
 * Reads the pool size once at class load from a system property. If the property is missing, is
 * not an integer, or reading it throws, POOL_SIZE falls back to 1048576.
 */
package unnamed;

public final class JsonCharPool {
    public static int counter;
    public static final JsonCharPool INSTANCE = new JsonCharPool();
    public static final ObjectPool<char[]> pool = new ObjectPool<>();
    public static final int POOL_SIZE;

    static {
        Object obj;
        try {
            Result.Companion companion = Result.Companion;
            obj = StringUtils.toIntOrNull(System.getProperty("kotlinx.serialization.json.pool.size"));
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            obj = ResultKt2.createFailure(th);
        }
        // A captured failure is treated the same as a missing value.
        Integer num = (Integer) (obj instanceof Result.Failure ? null : obj);
        POOL_SIZE = num == null ? 1048576 : num.intValue();
    }
}
