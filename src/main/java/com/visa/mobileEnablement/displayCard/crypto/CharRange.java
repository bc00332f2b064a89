/*
 * Plain mutable holder of two chars plus an int start and end.
 */
package com.visa.mobileEnablement.displayCard.crypto;

/**
 * The placeholder for char-range.
 */
public final class CharRange {
  public char key;
  public char marker;
  public int start;
  public int end;
}
