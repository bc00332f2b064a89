/*
 * Plain mutable holder for one int length, with no behaviour.
 */
package com.visa.mobileEnablement.displayCard.crypto;

/**
 * A record holding a token length.
 */
public final class LengthRecord {
  public int length;
}
