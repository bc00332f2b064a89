/*
 * Plain mutable holder of three public ints, with no behaviour.
 */
package com.visa.mobileEnablement.displayCard.crypto;

/**
 * Holds three ints.
 */
public final class IntTriple {

  public int first;
  public int second;
  public int third;

}
