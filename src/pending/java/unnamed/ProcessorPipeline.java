/*
 * Plugin contract with one hook for each event type, each taking an event and returning one, plus
 * flush.
 */
package unnamed;

public interface ProcessorPipeline extends PipelinePlugin {
    AnalyticsEvent2 processFirst(AnalyticsEvent2 event);

    GroupIdentifyEvent processFourth(GroupIdentifyEvent event);

    IdentifyEvent processSecond(IdentifyEvent event);

    RevenueEvent processThird(RevenueEvent event);

    void flush();
}
