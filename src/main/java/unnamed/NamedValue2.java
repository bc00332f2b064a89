package unnamed;

import com.google.auto.value.AutoValue;

/** A name and value pair. */
@AutoValue
public abstract class NamedValue2 {

  /**
   * Name half of the pair.
   */
  public abstract String getName();

  public abstract String getValue();
}
