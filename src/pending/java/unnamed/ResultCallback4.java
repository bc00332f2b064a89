/*
 * Callback that receives an analytics event together with its source.
 */
package unnamed;

public interface ResultCallback4 {

    void onResult(EventSource source, AnalyticsEvent event);
}
