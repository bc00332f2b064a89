/*
 * Analytics event with the fixed type "$groupidentify". It is valid only when both the group type
 * and the group value from the base class are set.
 */
package unnamed;

public final class GroupIdentifyEvent extends AnalyticsEvent2 {
  public final String eventName;

  public GroupIdentifyEvent() {
    super();
    eventName = "$groupidentify";
  }

  @Override
  public final String getEventType() {
    return eventName;
  }

  @Override
  public final boolean isValid() {
    return groupType != null && groupValue != null;
  }
}
