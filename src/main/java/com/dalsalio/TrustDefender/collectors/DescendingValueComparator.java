package com.dalsalio.TrustDefender.collectors;

import java.util.Comparator;
import java.util.Map;

/**
 * Comparator class that sorts entries of a Map<String, Long>
 * by decreasing value.
 */

public final class DescendingValueComparator implements Comparator<Map.Entry<String, Long>> {

    @Override
    public int compare(final Map.Entry<String, Long> lhs, final Map.Entry<String, Long> rhs) {
        return rhs.getValue().compareTo(lhs.getValue());
    }

}
