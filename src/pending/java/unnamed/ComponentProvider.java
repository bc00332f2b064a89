/*
 * Supplies a list of components for a given component registrar.
 */
package unnamed;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

public interface ComponentProvider {
  List<Component<?>> getComponents(ComponentRegistrar registrar);
}
