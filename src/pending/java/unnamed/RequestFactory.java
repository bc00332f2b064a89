/*
 * Contract for building an AnalyticsRequest from a given AnalyticsClient.
 */
package unnamed;

public interface RequestFactory {
    AnalyticsRequest build(AnalyticsClient analyticsClient);
}
