/*
 * Extends la5 with one query that returns an ArrayList of type parameters.
 */
package unnamed;

import java.util.ArrayList;

public interface TypeParametersOwner extends la5 {
   ArrayList getTypeParameters();
}
