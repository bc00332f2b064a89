/*
 * Declares a factory that builds a PlainRow from a given RowSpec.
 */
package unnamed;

public interface ControllerFactory {
   PlainRow create(RowSpec spec);
}
