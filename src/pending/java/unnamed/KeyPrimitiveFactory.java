/*
 * Abstract factory that pairs a key class with a primitive class and turns a key into a primitive.
 * The one-argument constructor always records BoundPrimitive as the primitive class, whatever
 * PrimitiveT is. The no-argument constructor always throws a NullPointerException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public abstract class KeyPrimitiveFactory<KeyT extends AbstractEncoder, PrimitiveT> {
  public final Class<KeyT> keyClass;
  public final Class<PrimitiveT> primitiveClass;

  public KeyPrimitiveFactory(Class keyClass) {
    this.keyClass = keyClass;
    this.primitiveClass = (Class<PrimitiveT>) BoundPrimitive.class;
  }

  public KeyPrimitiveFactory() {
    throw null;
  }

  public abstract PrimitiveT createPrimitive(KeyT key) throws GeneralSecurityException;

  public interface PrimitiveCreator<KeyT extends AbstractEncoder, PrimitiveT> {
    PrimitiveT create(KeyT keyProto) throws GeneralSecurityException;
  }
}
