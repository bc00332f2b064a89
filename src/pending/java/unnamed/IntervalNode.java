/*
 * Singly linked list of position intervals, each with start and end Endpoints plus a pivot, tag
 * and priority that are copied whole when a node splits. insertInterval removes a given range from
 * the list and returns the new head.
 */
package unnamed;

public final class IntervalNode {
    public Endpoint endPoint;
    public IntervalNode next;
    public Endpoint pivot;
    public int priority;
    public Endpoint startPoint;
    public String tag;

    /**
     * Handles the tail first, then trims this node against the range from endpoint to endpoint2,
     * where a null endpoint2 means Integer.MAX_VALUE. No overlap keeps the node, full cover drops
     * it, partial cover moves one bound, and a range strictly inside splits it. Example: node
     * 10..30 with range 15..20 gives 10..15 followed by 20..30.
     */
    public static IntervalNode insertInterval(IntervalNode intervalNode, Endpoint endpoint, Endpoint endpoint2) {
        if (intervalNode == null) {
            return null;
        }
        intervalNode.next = insertInterval(intervalNode.next, endpoint, endpoint2);
        int i = intervalNode.startPoint.position;
        int i2 = intervalNode.endPoint.position;
        int i3 = endpoint.position;
        int i4 = Integer.MAX_VALUE;
        if (endpoint2 != null) {
            i4 = endpoint2.position;
        }
        if (i3 >= i2 || i4 <= i) {
            return intervalNode;
        }
        if (i3 <= i) {
            if (i4 >= i2) {
                return intervalNode.next;
            }
            intervalNode.startPoint = endpoint2;
            return intervalNode;
        } else if (i4 >= i2) {
            intervalNode.endPoint = endpoint;
            return intervalNode;
        } else {
            IntervalNode intervalNode2 = new IntervalNode();
            intervalNode2.startPoint = endpoint2;
            intervalNode2.endPoint = intervalNode.endPoint;
            intervalNode2.pivot = intervalNode.pivot;
            intervalNode2.tag = intervalNode.tag;
            intervalNode2.priority = intervalNode.priority;
            intervalNode2.next = intervalNode.next;
            intervalNode.endPoint = endpoint;
            intervalNode.next = intervalNode2;
            return intervalNode;
        }
    }
}
