/*
 * Resolver that looks up a value by cache key or source key. The result type is either Empty or a
 * Value that wraps a resolved value.
 */
package unnamed;

public interface ResultProvider2 extends Resolver {
    abstract class Result {

        public static final class Empty extends Result {
        }

        public static final class Value extends Result {
            public final ResolvedValue value;

            public Value(ResolvedValueImpl value) {
                this.value = value;
            }
        }
    }

    Result.Value resolveCache(CacheKey cacheKey, ResolveContext context);

    Result.Value resolveSource(SourceKey sourceKey, ResolveContext context);
}
