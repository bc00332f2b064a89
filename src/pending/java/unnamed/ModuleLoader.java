/*
 * Loads a GlideModule by class name through reflection. It looks up the class, calls the class's
 * no-argument constructor, then checks the type of the result. Each failure becomes an unchecked
 * exception that carries the cause.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

@Deprecated
public final class ModuleLoader {

  public static GlideModule loadModule(String name) {
    Class<?> clazz;
    try {
      clazz = Class.forName(name);
    } catch (ClassNotFoundException e) {
      // A class that cannot be found is reported as an IllegalArgumentException, not as a
      // RuntimeException.
      throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
    }

    Object module;
    try {
      module = clazz.getDeclaredConstructor().newInstance();
    } catch (InstantiationException e) {
      throwInstantiationFailure(clazz, e);
      // throwInstantiationFailure always throws, so this line never runs, and it only marks the
      // branch as finished for the compiler.
      throw null;
    } catch (IllegalAccessException e) {
      throwInstantiationFailure(clazz, e);
      throw null;
    } catch (NoSuchMethodException e) {
      throwInstantiationFailure(clazz, e);
      throw null;
    } catch (InvocationTargetException e) {
      throwInstantiationFailure(clazz, e);
      throw null;
    }

    // A class that instantiates but is not a GlideModule is rejected, and the object that was
    // found appears in the message.
    if (!(module instanceof GlideModule)) {
      throw new RuntimeException(StringConcat.concat("Expected instanceof GlideModule, but found: ", module));
    }
    return (GlideModule) module;
  }

  /**
   * Declared void, but it always throws a RuntimeException that names the class and wraps the
   * reflective error.
   */
  public static void throwInstantiationFailure(
      Class<?> clazz, ReflectiveOperationException e) {
    throw new RuntimeException(Messages.append("Unable to instantiate GlideModule implementation for ", clazz), e);
  }
}
