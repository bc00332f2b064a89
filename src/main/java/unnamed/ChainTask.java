package unnamed;

/** A holder handed to AnalyticsHolder's constructor; it is not read. */
public class ChainTask {
}
