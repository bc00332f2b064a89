/*
 * ASN.1-style two-element sequence holding an integer version and an algorithm identifier.
 * getInstance returns an existing instance unchanged, parses any other non-null encodable as a
 * sequence and returns null for null. toASN1Primitive writes the fields back in the same order,
 * version first.
 */
package unnamed;

public final class TwoFieldSequence extends BaseNode {
  public final ZInt version;
  public final AlgorithmId algorithm;

  public static final TwoFieldSequence getInstance(final Encodable repr) {
    if (repr instanceof TwoFieldSequence) {
      return (TwoFieldSequence)repr;
    }
    return repr != null ? new TwoFieldSequence(SequenceNode.getInstance(repr)) : null;
  }

  @Override
  public final Primitive toASN1Primitive() {
    final ElementList composite = new ElementList();
    composite.add(version);
    composite.add(algorithm);
    return new PrimitiveSequence(composite);
  }

  public TwoFieldSequence(final SequenceNode seq) {
    // Element 0 must be the version and element 1 the algorithm; any further elements are ignored.
    this.version = ZInt.getInstance(seq.getObjectAt(0));
    this.algorithm = AlgorithmId.getInstance(seq.getObjectAt(1));
  }

  public TwoFieldSequence(AlgorithmId id) {
    // When only an algorithm is given, the version is fixed at 0.
    this.version = new ZInt(0L);
    this.algorithm = id;
  }
}
