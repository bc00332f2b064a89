/*
 * Creates a DelegateLastClassLoader, which looks in its own dex path before it asks the given
 * parent loader.
 */
package unnamed;

import dalvik.system.DelegateLastClassLoader;

public final class DelegateClassLoaderFactory {
   public static DelegateLastClassLoader create(String dexPath, ClassLoader parent) {
      return new DelegateLastClassLoader(dexPath, parent);
   }
}
