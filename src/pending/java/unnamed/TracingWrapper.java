/*
 * Component factory that runs a registration's factory inside an Android trace section named by
 * name; the finally block ends the section even when creation throws.
 */
package unnamed;

import android.os.Trace;

public final class TracingWrapper implements ComponentFactory4 {
   public final String name;
   public final ComponentRegistration delegate;

   public TracingWrapper(String name, ComponentRegistration delegate) {
      this.name = name;
      this.delegate = delegate;
   }

   @Override
   public final Object create(ServiceLocator locator) {
      try {
         Trace.beginSection(this.name);
         Object created = this.delegate.factory.create(locator);
         return created;
      } finally {
         Trace.endSection();
      }
   }
}
