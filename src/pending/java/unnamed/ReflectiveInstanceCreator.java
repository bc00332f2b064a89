/*
 * Creates instances by invoking a stored constructor with no arguments, and describes itself by
 * the target class name.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class ReflectiveInstanceCreator extends InstanceCreator {

   public final Constructor<?> constructor;

   public final Class<?> type;

   public ReflectiveInstanceCreator(Constructor<?> constructor, Class<?> type) {
      super(0);
      this.constructor = constructor;
      this.type = type;
   }

   @Override
   public Object createInstance() throws IllegalAccessException, InvocationTargetException, InstantiationException {
      // Constructor.newInstance treats a null argument array as zero arguments. Exceptions thrown
      // by the constructor arrive wrapped in InvocationTargetException.
      return this.constructor.newInstance((Object[])null);
   }

   @Override
   public String toString() {
      return this.type.getName();
   }
}
