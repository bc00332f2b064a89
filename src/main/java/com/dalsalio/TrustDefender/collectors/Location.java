/*
 * Empty holder types; GenericLocation is a nested name with no members.
 */
package com.dalsalio.TrustDefender.collectors;

/**
 * Per-run input a CollectionContext carries; the collectors read none of it.
 */
public final class Location {
    public static final class GenericLocation {
    }
}
