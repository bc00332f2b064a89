/*
 * Hands out tagged loggers built from two shared, swappable sinks. Each logger receives the sink
 * references current when it is created.
 */
package unnamed;

public final class LoggerFactory {

    public static final LoggerFactory INSTANCE = new LoggerFactory();
    /**
     * Mutable static, shared by every caller.
     */
    public static boolean debugEnabled;
    /**
     * Volatile, so a new sink set on one thread is seen by createLogger on others; loggers made
     * earlier keep the old reference.
     */
    public static volatile LogSink defaultSink = NoOpLogSink.INSTANCE;
    public static volatile LogHandler logSink = new StringBuilders();

    public static final TaggedLogger createLogger(String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        return new TaggedLogger(tag, defaultSink, logSink);
    }
}
