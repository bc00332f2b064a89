package unnamed;

/**
 * Single-method interface that computes a long from a time, a float, a ComposerScope and an int.
 */
public interface ValueComputation {
  long compute(long time, float callback, ComposerScope receiver, int value);
}
