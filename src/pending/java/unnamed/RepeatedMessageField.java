/*
 * An ElementSet that writes its elements under tag 49 and reports their encoded size.
 */
package unnamed;

import java.io.IOException;

public final class RepeatedMessageField extends ElementSet {
  @Override
  public final void writeTo(TlvWriter tlvWriter, boolean tag) throws IOException {
    tlvWriter.writeElements(tag, 49, elements);
  }

  @Override
  public final int getSerializedSize() throws IOException {
    int size = 0;
    for (TlvElement object : elements) {
      // Each element is sized through its primitive form.
      size += object.toPrimitive().getSerializedSize();
    }
    // The total is the element sizes plus 4; for two elements of 10 and 6, the result is 20.
    size += 4;
    return size;
  }

  public RepeatedMessageField() {}

  public RepeatedMessageField(TlvReader tlvReader) {
    super(tlvReader);
  }

  public RepeatedMessageField(ElementList element) {
    super(element);
  }

  public RepeatedMessageField(boolean hasNull, TlvElement[] value) {
    super(hasNull, value);
  }
}
