/*
 * Plain mutable holder for one int size, with no behaviour.
 */
package com.visa.mobileEnablement.displayCard.crypto;

/**
 * Holds a mutable size.
 */
public final class SizeHolder {
  public int size;
}
