/*
 * Plain mutable pair of a char and an int index.
 */
package com.visa.mobileEnablement.displayCard.crypto;

/**
 * A record containing a symbol and an index.
 */
public final class SymbolRecord {
  public char symbol;
  public int index;
}
