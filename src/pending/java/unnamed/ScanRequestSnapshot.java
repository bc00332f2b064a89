/*
 * AutoValue type: the generated subclass supplies equals, hashCode, toString and storage for these
 * five properties.
 */
package unnamed;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ScanRequestSnapshot {
  public abstract String getKey();

  public abstract Event<?> getOutcome();

  public abstract RequestClock getClock();

  public abstract GeoSource getGeoSource();

  public abstract MultiplexCallback getPolicy();
}
