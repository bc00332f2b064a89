/*
 * Groups constraint widgets that are tied together along one axis and keeps the groups in a list
 * owned by the caller; axis 0 uses horizontalGroup and axis 1 uses verticalGroup. resolveGroup
 * stores each widget's group id on the widget and merges two groups when they meet. It then hands
 * the group and the list to each anchor on that axis through the anchor's c method.
 * isDimensionDependent is a separate test on four dimension behaviours.
 */
package unnamed;

import java.util.ArrayList;

public final class ChainResolver {
    /**
     * Returns the group the widget ends up in, which may differ from the group passed in; that
     * group may be null. When the widget carries another group id found in the list, the passed
     * group's widgets move into that group and the passed group is removed from the list.
     */
    public static WidgetGroup resolveGroup(ConstraintWidget constraintWidget, int i, ArrayList<WidgetGroup> arrayList, WidgetGroup widgetGroup) {
        int groupId;
        int childGroupId;
        if (i == 0) {
            groupId = constraintWidget.horizontalGroup;
        } else {
            groupId = constraintWidget.verticalGroup;
        }
        if (groupId != -1 && (widgetGroup == null || groupId != widgetGroup.b)) {
            int index = 0;
            while (true) {
                if (index >= arrayList.size()) {
                    break;
                }
                WidgetGroup widgetGroup2 = arrayList.get(index);
                if (widgetGroup2.b == groupId) {
                    if (widgetGroup != null) {
                        widgetGroup.moveTo(i, widgetGroup2);
                        arrayList.remove(widgetGroup);
                    }
                    widgetGroup = widgetGroup2;
                    break;
                } else {
                    index++;
                }
            }
        } else if (groupId != -1) {
            return widgetGroup;
        }
        // No group yet: a HelperWidget takes the first group id set on one of its widgets for this
        // axis, looked up in the list; failing that, a new group is made.
        if (widgetGroup == null) {
            if (constraintWidget instanceof HelperWidget) {
                HelperWidget helperWidget = (HelperWidget) constraintWidget;
                int childIndex = 0;
                while (true) {
                    if (childIndex >= helperWidget.mWidgetsCount) {
                        childGroupId = -1;
                        break;
                    }
                    ConstraintWidget constraintWidget2 = helperWidget.mWidgets[childIndex];
                    if (i == 0) {
                        childGroupId = constraintWidget2.horizontalGroup;
                        if (childGroupId != -1) {
                            break;
                        }
                    }
                    if (i == 1) {
                        childGroupId = constraintWidget2.verticalGroup;
                        if (childGroupId != -1) {
                            break;
                        }
                    }
                    childIndex++;
                }
                if (childGroupId != -1) {
                    int groupIndex = 0;
                    while (true) {
                        if (groupIndex < arrayList.size()) {
                            WidgetGroup widgetGroup3 = arrayList.get(groupIndex);
                            if (widgetGroup3.b == childGroupId) {
                                widgetGroup = widgetGroup3;
                                break;
                            }
                            groupIndex++;
                        } else {
                            break;
                        }
                    }
                }
            }
            if (widgetGroup == null) {
                ArrayList arrayList2 = new ArrayList();
                // Ids come from the static counter WidgetGroup.f, which is bumped after each use.
                // For example, a counter of 4 gives this group id 4 and leaves the counter at 5.
                int nextId = WidgetGroup.f;
                WidgetGroup widgetGroup4 = new WidgetGroup();
                widgetGroup4.a = arrayList2;
                widgetGroup4.d = null;
                widgetGroup4.e = -1;
                widgetGroup4.b = nextId;
                widgetGroup4.c = i;
                WidgetGroup.f = nextId + 1;
                widgetGroup = widgetGroup4;
            }
            arrayList.add(widgetGroup);
        }
        ArrayList<ConstraintWidget> arrayList3 = widgetGroup.a;
        // A widget is added only once, so a repeated call for the same widget and group does no
        // further anchor work.
        if (!arrayList3.contains(constraintWidget)) {
            arrayList3.add(constraintWidget);
            if (constraintWidget instanceof Guideline) {
                Guideline guideline = (Guideline) constraintWidget;
                int orientation = guideline.mOrientation;
                // a guideline pulls in widgets along the axis opposite to its own orientation
                guideline.mAnchor.c(orientation == 0 ? 1 : 0, widgetGroup, arrayList);
            }
            // The id is written before the anchors are visited, so any later call that reaches
            // this widget with the same group takes the early return.
            int id = widgetGroup.b;
            if (i == 0) {
                constraintWidget.horizontalGroup = id;
                constraintWidget.mLeft.c(i, widgetGroup, arrayList);
                constraintWidget.mRight.c(i, widgetGroup, arrayList);
            } else {
                constraintWidget.verticalGroup = id;
                constraintWidget.mTop.c(i, widgetGroup, arrayList);
                constraintWidget.mBaseline.c(i, widgetGroup, arrayList);
                constraintWidget.mBottom.c(i, widgetGroup, arrayList);
            }
            constraintWidget.mCenter.c(i, widgetGroup, arrayList);
        }
        return widgetGroup;
    }

    /**
     * True if either side qualifies: the third (or fourth) behaviour is FIXED or WRAP_CONTENT, or
     * it is MATCH_PARENT while the first (or second) is not WRAP_CONTENT. For example, third
     * MATCH_PARENT with first WRAP_CONTENT fails that side, but a fourth of FIXED still returns
     * true.
     */
    public static boolean isDimensionDependent(ConstraintWidget.DimensionBehaviour dimensionBehaviour, ConstraintWidget.DimensionBehaviour dimensionBehaviour2, ConstraintWidget.DimensionBehaviour dimensionBehaviour3, ConstraintWidget.DimensionBehaviour dimensionBehaviour4) {
        ConstraintWidget.DimensionBehaviour dimensionBehaviour5 = ConstraintWidget.DimensionBehaviour.FIXED;
        ConstraintWidget.DimensionBehaviour dimensionBehaviour6 = ConstraintWidget.DimensionBehaviour.MATCH_PARENT;
        ConstraintWidget.DimensionBehaviour dimensionBehaviour7 = ConstraintWidget.DimensionBehaviour.WRAP_CONTENT;
        boolean z = dimensionBehaviour3 == dimensionBehaviour5 || dimensionBehaviour3 == dimensionBehaviour7 || (dimensionBehaviour3 == dimensionBehaviour6 && dimensionBehaviour != dimensionBehaviour7);
        boolean z2 = dimensionBehaviour4 == dimensionBehaviour5 || dimensionBehaviour4 == dimensionBehaviour7 || (dimensionBehaviour4 == dimensionBehaviour6 && dimensionBehaviour2 != dimensionBehaviour7);
        if (z || z2) {
            return true;
        }
        return false;
    }
}
