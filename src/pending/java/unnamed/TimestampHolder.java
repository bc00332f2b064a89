package unnamed;

public final class TimestampHolder {
    // Created with the default value supplied by TimestampInitializer.
    public static final s93 TIMESTAMP = qx1.c(TimestampInitializer.INSTANCE);

}
