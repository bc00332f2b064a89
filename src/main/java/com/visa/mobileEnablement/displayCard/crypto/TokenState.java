/*
 * Plain mutable holder of five ints and two chars, with no behaviour.
 */
package com.visa.mobileEnablement.displayCard.crypto;

/**
 * Mutable token state.
 */
public final class TokenState {
  public int offset;
  public int limit;
  public int flags;
  public int mode;
  public int depth;
  public char quote;
  public char separator;
}
