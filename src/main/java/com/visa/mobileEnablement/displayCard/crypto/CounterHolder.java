/*
 * Plain mutable holder for one int count, with no behaviour.
 */
package com.visa.mobileEnablement.displayCard.crypto;

/**
 * Holds a mutable counter.
 */
public final class CounterHolder {
  public int count;
}
